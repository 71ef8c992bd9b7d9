/*
 * Optional filters on grading rows; a null field matches every row.
 */
package net.calvevan.evaluate.param;

import lombok.Data;

@Data
public class RecommandDetailQueryForm {
	private Long activityId;
	private Long recommandId;
	private Long userId;
	private Long ruleId;
}
