/*
 * Serves specialists, the users whose evaluater type is 2. They see every work in an activity,
 * whatever its teacher. Each listing passes a null teacher to the works service and varies only
 * the status filter. The two update methods move the given ids to onlineEval or offLineEval within
 * the activity.
 */
package net.calvevan.service;

import java.util.List;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.TeacherTransferParam;
import net.calvevan.evaluate.service.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SpeciallistEvaluateService {

	@Autowired
	private IRecommandBaseBaseService recommandBaseBaseService;

	@Autowired
	private IEvaluaterBaseService evaluaterBaseService;

	public List<Long> getAllActivity(long idUser) {
		return evaluaterBaseService.findActivityIds(idUser, 2);
	}

	public List<RecommandBaseDto> getAllRecomandBase(TeacherTransferParam teacherTransferParam) {
		// A null status lists works of every status, grouped by status text.
		return recommandBaseBaseService.list(teacherTransferParam.getActivityId(), null, null);
	}

	public List<RecommandBaseDto> getNewRecomandBase(TeacherTransferParam teacherTransferParam) {
		return recommandBaseBaseService.list(teacherTransferParam.getActivityId(), null, "new");
	}

	public List<RecommandBaseDto> getOnLineRecomandBase(TeacherTransferParam teacherTransferParam) {
		return recommandBaseBaseService.list(teacherTransferParam.getActivityId(), null, "onlineEval");
	}

	public List<RecommandBaseDto> getOffLineRecomandBase(TeacherTransferParam teacherTransferParam) {
		return recommandBaseBaseService.list(teacherTransferParam.getActivityId(), null, "offLineEval");
	}

	public int onLineRecomandBase(TeacherTransferParam teacherTransferParam) {
		// A null activityId drops the activity check, leaving only the id list.
		return recommandBaseBaseService.updateStatus(teacherTransferParam.getActivityId(), null, teacherTransferParam.getIds(), "onlineEval");
	}

	public int offLineRecomandBase(TeacherTransferParam teacherTransferParam) {
		return recommandBaseBaseService.updateStatus(teacherTransferParam.getActivityId(), null, teacherTransferParam.getIds(), "offLineEval");
	}

	public List<EvaluateCount> getAllEvalCount(TeacherTransferParam teacherTransferParam) {
		// Counts the works of every teacher in the activity.
		return recommandBaseBaseService.countStatus(teacherTransferParam.getActivityId(), null);
	}
}
