/*
 * Serves teachers, who act only on works whose teacher_id equals their user id. Listing, counting
 * and status changes pass idUser as the teacher filter to the works service, while undoEvaluate
 * and the activity lookups query directly. Works move from new to onlineEval or offLineEval, and
 * undoEvaluate returns them to new after deleting their grades.
 */
package net.calvevan.service;

import java.time.LocalDate;
import java.util.List;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.TeacherTransferParam;
import net.calvevan.evaluate.service.IRecommandBaseBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;

@Service
public class TeacherEvaluateServiceImpl implements ITeacherEvaluateService {

	@Autowired
	private IRecommandBaseBaseService recommandBaseBaseService;

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public List<Long> getAllActivity(long idUser) {
		return jdbcTemplate.queryForList("select distinct factive_id from recommand_base where teacher_id = ?", Long.class, idUser);
	}

	public List<Long> getAttendActivity(long idUser) {
		// Activities where at least one of the teacher's works has left status new.
		return jdbcTemplate.queryForList("select distinct factive_id from recommand_base where teacher_id = ? and status <> 'new'",
				Long.class, idUser);
	}

	public List<EvaluateCount> getAllStatusCount(TeacherTransferParam teacherTransferParam) {
		// Passing idUser as the teacher limits the counts to this teacher's works.
		return recommandBaseBaseService.countStatus(teacherTransferParam.getActivityId(), teacherTransferParam.getIdUser());
	}

	public List<RecommandBaseDto> getAllOpus(TeacherTransferParam teacherParam) {
		return recommandBaseBaseService.list(teacherParam.getActivityId(), teacherParam.getIdUser(), null);
	}

	public List<RecommandBaseDto> getNewOpus(TeacherTransferParam teacherParam) {
		return recommandBaseBaseService.list(teacherParam.getActivityId(), teacherParam.getIdUser(), "new");
	}

	public List<RecommandBaseDto> getOnLineOpus(TeacherTransferParam teacherParam) {
		return recommandBaseBaseService.list(teacherParam.getActivityId(), teacherParam.getIdUser(), "onlineEval");
	}

	public List<RecommandBaseDto> getOffLineOpus(TeacherTransferParam teacherParam) {
		return recommandBaseBaseService.list(teacherParam.getActivityId(), teacherParam.getIdUser(), "offLineEval");
	}

	public int onLineOpus(TeacherTransferParam teacherParam) {
		return recommandBaseBaseService.updateStatus(teacherParam.getActivityId(), teacherParam.getIdUser(), teacherParam.getIds(), "onlineEval");
	}

	public int undoEvaluate(TeacherTransferParam teacherParam) {
		// Deletes only details of listed works that this teacher owns in this activity.
		// Recomputing afterwards drops fscore to 0 through coalesce, leaving ftotal equal to
		// fcheck_score, and only then is the status reset.
		new NamedParameterJdbcTemplate(jdbcTemplate).update("delete d from recommand_detail d join recommand_base b on b.id = d.recommand_id"
				+ " where b.id in (:ids) and b.factive_id = :activityId and b.teacher_id = :idUser", new BeanPropertySqlParameterSource(teacherParam));
		recommandBaseBaseService.updateScore(teacherParam.getIds());
		// Returns the status update count, not the number of details deleted.
		return recommandBaseBaseService.updateStatus(teacherParam.getActivityId(), teacherParam.getIdUser(), teacherParam.getIds(), "new");
	}

	public int offLineOpus(TeacherTransferParam teacherParam) {
		return recommandBaseBaseService.updateStatus(teacherParam.getActivityId(), teacherParam.getIdUser(), teacherParam.getIds(), "offLineEval");
	}

	public int autoOnLineOpus(String date) {
		// Moves new works of every teacher created before the given day into online grading; a
		// string not in yyyy-MM-dd form makes parse throw.
		return jdbcTemplate.update("update recommand_base set status = 'onlineEval' where status = 'new' and create_time < ?",
				LocalDate.parse(date));
	}
}
