/*
 * A scoring rule with nested child rules, inserted recursively under the parent's generated id.
 */
package net.calvevan.evaluate.param;

import java.util.List;

import lombok.Data;

@Data
public class EvaluateRuleAddParam {
	private Long activityId;
	private String name;
	private Double score;
	private List<EvaluateRuleAddParam> items;
}
