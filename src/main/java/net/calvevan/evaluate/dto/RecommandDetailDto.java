/*
 * Mirrors one recommand_detail row, a single judge's score for one rule of one work.
 */
package net.calvevan.evaluate.dto;

import java.util.Date;

import lombok.Data;

@Data
public class RecommandDetailDto {
	private Long id;
	private Long recommandId;
	private Long userId;
	private Long ruleId;
	private Double score;
	private String remark;
	private Date createTime;
}
