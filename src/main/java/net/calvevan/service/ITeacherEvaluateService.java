/*
 * Operations a teacher runs on their own works: finding activities, counting and listing by
 * status, moving works between statuses, undoing grading, and a date-driven bulk move to online
 * grading.
 */
package net.calvevan.service;

import java.util.List;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.TeacherTransferParam;

public interface ITeacherEvaluateService {

	List<Long> getAllActivity(long idUser);

	List<Long> getAttendActivity(long idUser);

	List<EvaluateCount> getAllStatusCount(TeacherTransferParam teacherTransferParam);

	List<RecommandBaseDto> getAllOpus(TeacherTransferParam teacherParam);

	List<RecommandBaseDto> getNewOpus(TeacherTransferParam teacherParam);

	List<RecommandBaseDto> getOnLineOpus(TeacherTransferParam teacherParam);

	List<RecommandBaseDto> getOffLineOpus(TeacherTransferParam teacherParam);

	int onLineOpus(TeacherTransferParam teacherParam);

	int undoEvaluate(TeacherTransferParam teacherParam);

	int offLineOpus(TeacherTransferParam teacherParam);

	/**
	 * date must be an ISO yyyy-MM-dd string.
	 */
	int autoOnLineOpus(String date);
}
