/*
 * Input for batch inserts: one activity, a type, and the ids or names to add.
 */
package net.calvevan.evaluate.param;

import java.util.List;

import lombok.Data;

@Data
public class ObjectParams {
	private Long activityId;
	private Integer type;
	private List<Long> ids;
	private List<String> names;
}
