/*
 * Shared request input: the acting user, an activity, target work ids and a rule.
 */
package net.calvevan.evaluate.param;

import java.util.List;

import lombok.Data;

@Data
public class TeacherTransferParam {
	private Long idUser;
	private Long activityId;
	private List<Long> ids;
	private Long ruleId;
}
