/*
 * Mirrors a recommand_base row: BeanPropertyRowMapper fills each field from the matching column,
 * and details carries the per-judge scores that gradeRecomandBase inserts for this work.
 */
package net.calvevan.evaluate.dto;

import java.util.*;

import lombok.Data;

@Data
public class RecommandBaseDto {
	private Long id;
	private Long factiveId;
	private Long userId;
	private String fuser;
	private Long teacherId;
	private Long schoolId;
	private Long classId;
	private Long districtCode;
	private String fschool;
	private String fclass;
	private String ftitle;
	private Double fscore;
	private Double fcheckScore;
	/**
	 * Kept equal to fscore plus fcheckScore by updateScore.
	 */
	private Double ftotal;
	private String fresult;
	private String status;
	private Date createTime;
	private String name;
	private String schoolName;
	private String className;
	private String districtName;
	private List<RecommandDetailDto> details;
}
