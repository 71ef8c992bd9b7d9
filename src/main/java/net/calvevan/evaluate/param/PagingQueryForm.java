/*
 * Optional filters for listing works; a field left null drops that condition from the query.
 */
package net.calvevan.evaluate.param;

import lombok.Data;

@Data
public class PagingQueryForm {
	private Long activityId;
	private String status;
	private Long teacherId;
	private Long schoolId;
	private Long classId;
	private Long districtCode;
}
