/*
 * Operations for judges: finding their activities, listing works open for online grading, saving
 * or editing their detail scores, and per-activity progress counts.
 */
package net.calvevan.service;

import java.util.*;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.TeacherTransferParam;

public interface IJudgeEvaluateService {

	List<Long> getAllActivity(long idUser);

	List<RecommandDetailDto> getResultByOpus(TeacherTransferParam teacherTransferParam);

	List<RecommandBaseDto> getAllGrade(TeacherTransferParam teacherParam);

	List<RecommandBaseDto> getHistoryRecomandBase(TeacherTransferParam teacherParam);

	List<RecommandBaseDto> getNewRecomandBase(TeacherTransferParam teacherParam);

	int gradeRecomandBase(RecommandBaseDto recommandBaseDto);

	/**
	 * Replaces the given judges' details for one work instead of adding to them.
	 */
	int EditRecomandBase(RecommandBaseDto recommandBaseDto);

	int EditRecomandDetail(RecommandDetailDto recommandDetailDto);

	List<Map<String, Object>> statisticsCount(TeacherTransferParam teacherParam);
}
