/*
 * Administers an activity's review setup. Listing, counting and batch status changes go through
 * IRecommandBaseBaseService, while process steps, rules and reviewer assignments are inserted and
 * read with JdbcTemplate. delByActivity clears one activity's works, their details and its
 * assignments.
 */
package net.calvevan.service;

import com.we.core.db.page.Page;

import java.util.*;
import java.util.stream.*;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.*;
import net.calvevan.evaluate.service.IRecommandBaseBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.stereotype.Service;

@Service
public class OpusReviewServiceImpl implements IOpusReviewService {

	@Autowired
	private IRecommandBaseBaseService recommandBaseBaseService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public Page opusReviewList(PagingQueryForm pagingQueryForm, Page page) {
		return page.fill(recommandBaseBaseService.list(pagingQueryForm));
	}

	public Map<String, Long> opusReviewStatusCount(PagingQueryForm pagingQueryForm) {
		// Counts in memory over the filtered list, so a status with no works is absent rather than
		// 0, and a work with a null status makes groupingBy throw.
		return recommandBaseBaseService.list(pagingQueryForm).stream()
				.collect(Collectors.groupingBy(RecommandBaseDto::getStatus, Collectors.counting()));
	}

	public int updateBathOpus(OpusBizUpdateDto opusBizUpdateDto) {
		// No activity or teacher check applies, so exactly the listed ids change.
		return recommandBaseBaseService.updateStatus(null, null, opusBizUpdateDto.getIds(), opusBizUpdateDto.getStatus());
	}

	public int addReviewProcess(ObjectParams objectParams) {
		List<String> names = objectParams.getNames();
		// Steps get sort values 1..n in list order, so names [a, b] insert sort 1 and 2. Returns
		// the batch statement count.
		return jdbcTemplate.batchUpdate("insert into evaluate_flow (activity_id, name, sort) values (?, ?, ?)",
				IntStream.range(0, names.size()).mapToObj(i -> new Object[] {objectParams.getActivityId(), names.get(i), i + 1})
						.collect(Collectors.toList())).length;
	}

	public List<Map<String, Object>> findReviewProcess(Long activityId) {
		return jdbcTemplate.queryForList("select id, name, sort from evaluate_flow where activity_id = ? order by sort", activityId);
	}

	public long addReviewRule(EvaluateRuleAddParam evaluateRuleAddParam) {
		return addRule(evaluateRuleAddParam.getActivityId(), evaluateRuleAddParam, null);
	}

	private long addRule(Long activityId, EvaluateRuleAddParam rule, Long parentId) {
		// Inserts this rule first, then each child with this rule's generated id as parent_id, so
		// ids grow depth-first. Every level takes the top activity id, and the items' own
		// activityId is ignored.
		long id = new SimpleJdbcInsert(jdbcTemplate).withTableName("evaluate_rule").usingGeneratedKeyColumns("id")
				.executeAndReturnKey(new MapSqlParameterSource("activity_id", activityId).addValue("parent_id", parentId)
						.addValue("name", rule.getName()).addValue("score", rule.getScore())).longValue();
		if (rule.getItems() != null) {
			rule.getItems().forEach(item -> addRule(activityId, item, id));
		}
		return id;
	}

	public List<Map<String, Object>> findReviewRule(Long activityId) {
		// A flat list in id order; parentId links each child to its rule and is null on top-level
		// rules.
		return jdbcTemplate.queryForList("select id, parent_id parentId, name, score from evaluate_rule where activity_id = ? order by id", activityId);
	}

	public int addReviewJudges(ObjectParams objectParams) {
		// One row per id, all sharing the activity and type; returns the batch statement count.
		return jdbcTemplate.batchUpdate("insert into evaluater (activity_id, user_id, type) values (?, ?, ?)",
				objectParams.getIds().stream().map(id -> new Object[] {objectParams.getActivityId(), id, objectParams.getType()})
						.collect(Collectors.toList())).length;
	}

	public List<Map<String, Object>> findReviewJudges(Long activityId) {
		return jdbcTemplate.queryForList("select id, user_id userId, type from evaluater where activity_id = ?", activityId);
	}

	public void delByActivity(long activityId) {
		// The multi-table delete removes the activity's works and, through the left join, their
		// details; works without details are deleted too. evaluate_flow and evaluate_rule rows are
		// left in place.
		jdbcTemplate.update("delete b, d from recommand_base b left join recommand_detail d on d.recommand_id = b.id where b.factive_id = ?", activityId);
		jdbcTemplate.update("delete from evaluater where activity_id = ?", activityId);
	}
}
