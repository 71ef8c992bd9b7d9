/*
 * Administration of an activity's review: listing and counting works, batch status changes, and
 * setting up process steps, scoring rules and reviewers, plus removing an activity's works and
 * assignments.
 */
package net.calvevan.service;

import com.we.core.db.page.Page;

import java.util.*;

import net.calvevan.evaluate.dto.OpusBizUpdateDto;
import net.calvevan.evaluate.param.*;

public interface IOpusReviewService {

	Page opusReviewList(PagingQueryForm pagingQueryForm, Page page);

	Map<String, Long> opusReviewStatusCount(PagingQueryForm pagingQueryForm);

	int updateBathOpus(OpusBizUpdateDto opusBizUpdateDto);

	int addReviewProcess(ObjectParams objectParams);

	List<Map<String, Object>> findReviewProcess(Long activityId);

	/**
	 * Returns the generated id of the top-level rule.
	 */
	long addReviewRule(EvaluateRuleAddParam evaluateRuleAddParam);

	List<Map<String, Object>> findReviewRule(Long activityId);

	int addReviewJudges(ObjectParams objectParams);

	List<Map<String, Object>> findReviewJudges(Long activityId);

	void delByActivity(long activityId);
}
