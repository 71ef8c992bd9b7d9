/*
 * Derives a user's role from evaluater assignments and reports grading progress by delegating to
 * the judge service.
 */
package net.calvevan.service;

import java.util.*;

import net.calvevan.evaluate.param.TeacherTransferParam;
import net.calvevan.evaluate.service.IEvaluaterBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LoginRoleImpl implements ILoginRole {

	@Autowired
	private IEvaluaterBaseService evaluaterBaseService;

	@Autowired
	private IJudgeEvaluateService judgeEvaluateService;

	public String getLoginRole(long idUser) {
		// Type 2 takes precedence: a user holding both types is a specialist, and one holding
		// neither is a teacher.
		if (!evaluaterBaseService.findActivityIds(idUser, 2).isEmpty()) {
			return "specialist";
		}
		return evaluaterBaseService.findActivityIds(idUser, 1).isEmpty() ? "teacher" : "judge";
	}

	public List<Map<String, Object>> getFinshStatisticsEvaluate(long idUser) {
		// Only idUser is set, so the statistics cover every activity the user judges.
		TeacherTransferParam teacherTransferParam = new TeacherTransferParam();
		teacherTransferParam.setIdUser(idUser);
		return judgeEvaluateService.statisticsCount(teacherTransferParam);
	}
}
