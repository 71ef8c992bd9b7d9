/*
 * Data access for submitted works in recommand_base: filtered listing, result and status updates,
 * status counts and score recomputation.
 */
package net.calvevan.evaluate.service;

import java.util.List;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.PagingQueryForm;

public interface IRecommandBaseBaseService {

	List<RecommandBaseDto> list(PagingQueryForm pagingQueryForm);

	/**
	 * Builds a PagingQueryForm with only these three filters set, leaving school, class and
	 * district null so they match any row.
	 */
	default List<RecommandBaseDto> list(Long activityId, Long teacherId, String status) {
		PagingQueryForm pagingQueryForm = new PagingQueryForm();
		pagingQueryForm.setActivityId(activityId);
		pagingQueryForm.setTeacherId(teacherId);
		pagingQueryForm.setStatus(status);
		return list(pagingQueryForm);
	}

	int updateByName(RecommandBaseDto recommandBaseDto);

	int updateStatus(Long activityId, Long teacherId, List<Long> ids, String status);

	List<EvaluateCount> countStatus(Long activityId, Long teacherId);

	int updateScore(List<Long> ids);
}
