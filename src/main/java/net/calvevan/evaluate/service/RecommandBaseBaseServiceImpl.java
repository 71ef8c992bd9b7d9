/*
 * Runs the recommand_base SQL through named parameters taken from a bean or a map. Each optional
 * filter is written as ':x is null or column = :x', so one statement serves every mix of set and
 * unset filters. updateScore reads recommand_detail, so it has to run after details change for
 * fscore and ftotal to follow them.
 */
package net.calvevan.evaluate.service;

import java.util.List;
import java.util.stream.Collectors;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.PagingQueryForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;

@Service
public class RecommandBaseBaseServiceImpl implements IRecommandBaseBaseService {

	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<RecommandBaseDto> list(PagingQueryForm pagingQueryForm) {
		// Sorts by status text first, then highest total first within each status.
		return jdbcTemplate.query("select * from recommand_base where (:activityId is null or factive_id = :activityId)"
				+ " and (:status is null or status = :status) and (:teacherId is null or teacher_id = :teacherId)"
				+ " and (:schoolId is null or school_id = :schoolId) and (:classId is null or class_id = :classId)"
				+ " and (:districtCode is null or district_code = :districtCode) order by status, ftotal desc",
				new BeanPropertySqlParameterSource(pagingQueryForm), new BeanPropertyRowMapper<>(RecommandBaseDto.class));
	}

	public int updateByName(RecommandBaseDto recommandBaseDto) {
		// Matches by user_id when one is given; only when userId is null does the fuser name pick
		// the row, because AND binds tighter than OR.
		return jdbcTemplate.update("update recommand_base set fresult = :fresult where factive_id = :factiveId"
				+ " and (user_id = :userId or :userId is null and fuser = :fuser)", new BeanPropertySqlParameterSource(recommandBaseDto));
	}

	public int updateStatus(Long activityId, Long teacherId, List<Long> ids, String status) {
		// ids expands into the IN list; a null activityId or teacherId removes that check, leaving
		// the update bounded by ids alone.
		return jdbcTemplate.update("update recommand_base set status = :status where id in (:ids)"
				+ " and (:activityId is null or factive_id = :activityId) and (:teacherId is null or teacher_id = :teacherId)",
				new MapSqlParameterSource("status", status).addValue("ids", ids)
						.addValue("activityId", activityId).addValue("teacherId", teacherId));
	}

	public List<EvaluateCount> countStatus(Long activityId, Long teacherId) {
		// The single aggregate row becomes one EvaluateCount per column alias, in select order.
		// count(cond or null) counts only rows where cond is true, since false or null yields null
		// and count skips nulls; online counts works that have at least one detail row.
		return jdbcTemplate.queryForMap("select count(*) `new`, count(status = 'new' or null) offLine,"
				+ " count(exists (select 1 from recommand_detail d where d.recommand_id = b.id) or null) online,"
				+ " count(status = 'offLineEval' or null) offLineEval, count(status = 'onlineEval' or null) onlineEval"
				+ " from recommand_base b where factive_id = :activityId and (:teacherId is null or teacher_id = :teacherId)",
				new MapSqlParameterSource("activityId", activityId).addValue("teacherId", teacherId))
				.entrySet().stream().map(e -> new EvaluateCount(e.getKey(), ((Number) e.getValue()).longValue()))
				.collect(Collectors.toList());
	}

	public int updateScore(List<Long> ids) {
		// fscore becomes the sum of all detail scores of the work over its number of distinct
		// judges, 0 when it has none; MySQL applies the assignments left to right, so ftotal uses
		// the new fscore. Example: one judge gives 8 and 6, another 4 and 6: 24 / 2 = 12, and with
		// fcheck_score 1 ftotal is 13.
		return jdbcTemplate.update("update recommand_base b set fscore = coalesce((select sum(score) / count(distinct user_id)"
				+ " from recommand_detail d where d.recommand_id = b.id), 0), ftotal = fscore + fcheck_score where id in (:ids)",
				new MapSqlParameterSource("ids", ids));
	}
}
