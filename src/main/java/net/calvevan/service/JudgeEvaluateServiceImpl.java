/*
 * Serves judges, the users whose evaluater type is 1. Listing reads recommand_base rows in status
 * onlineEval, and grading inserts recommand_detail rows and then calls updateScore so fscore and
 * ftotal include them. An edit either replaces a judge's details for a work or changes one detail
 * in place, and both paths recompute the score. statisticsCount sets, per assigned activity, the
 * online works against those the judge has scored.
 */
package net.calvevan.service;

import java.util.*;
import java.util.stream.Collectors;

import net.calvevan.evaluate.dto.*;
import net.calvevan.evaluate.param.*;
import net.calvevan.evaluate.service.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;

@Service
public class JudgeEvaluateServiceImpl implements IJudgeEvaluateService {

	@Autowired
	private IRecommandBaseBaseService recommandBaseBaseService;

	@Autowired
	private IEvaluaterBaseService evaluaterBaseService;

	@Autowired
	private IGivePriorityToService givePriorityToService;

	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<Long> getAllActivity(long idUser) {
		return evaluaterBaseService.findActivityIds(idUser, 1);
	}

	public List<RecommandDetailDto> getResultByOpus(TeacherTransferParam teacherTransferParam) {
		// recommandId stays null, so the judge's rows for every work in the activity come back,
		// highest score first.
		RecommandDetailQueryForm recommandDetailQueryForm = new RecommandDetailQueryForm();
		recommandDetailQueryForm.setActivityId(teacherTransferParam.getActivityId());
		recommandDetailQueryForm.setUserId(teacherTransferParam.getIdUser());
		recommandDetailQueryForm.setRuleId(teacherTransferParam.getRuleId());
		return givePriorityToService.findBylist(recommandDetailQueryForm);
	}

	public List<RecommandBaseDto> getAllGrade(TeacherTransferParam teacherParam) {
		// The teacher filter is null, so every online work of the activity is listed, whoever
		// submitted it.
		return recommandBaseBaseService.list(teacherParam.getActivityId(), null, "onlineEval");
	}

	public List<RecommandBaseDto> getHistoryRecomandBase(TeacherTransferParam teacherParam) {
		return listGraded(teacherParam, true);
	}

	public List<RecommandBaseDto> getNewRecomandBase(TeacherTransferParam teacherParam) {
		return listGraded(teacherParam, false);
	}

	/**
	 * graded true keeps works the user already scored, false keeps works with no detail by idUser;
	 * only onlineEval works of the activity qualify. A null activityId matches nothing, because
	 * factive_id = null is never true.
	 */
	private List<RecommandBaseDto> listGraded(TeacherTransferParam teacherParam, boolean graded) {
		return jdbcTemplate.query("select * from recommand_base b where factive_id = :activityId and status = 'onlineEval' and "
				+ (graded ? "" : "not ") + "exists (select 1 from recommand_detail d where d.recommand_id = b.id and d.user_id = :idUser)"
				+ " order by ftotal desc", new BeanPropertySqlParameterSource(teacherParam), new BeanPropertyRowMapper<>(RecommandBaseDto.class));
	}

	public int gradeRecomandBase(RecommandBaseDto recommandBaseDto) {
		// Stamps each detail with the work id before the insert; a null details list throws here,
		// before any write.
		recommandBaseDto.getDetails().forEach(detail -> detail.setRecommandId(recommandBaseDto.getId()));
		// The count is the number of batch statements, one per detail, not the summed affected
		// rows.
		int saved = jdbcTemplate.batchUpdate("insert into recommand_detail (recommand_id, user_id, rule_id, score, remark)"
				+ " values (:recommandId, :userId, :ruleId, :score, :remark)", SqlParameterSourceUtils.createBatch(recommandBaseDto.getDetails())).length;
		// Recomputes after the insert so the new scores count.
		recommandBaseBaseService.updateScore(List.of(recommandBaseDto.getId()));
		return saved;
	}

	public int EditRecomandBase(RecommandBaseDto recommandBaseDto) {
		// Deletes the work's existing details from every judge who appears in the new set, then
		// inserts that set. Example: judge 22 had two rows and sends one, so both old rows go and
		// one remains.
		jdbcTemplate.update("delete from recommand_detail where recommand_id = :id and user_id in (:userIds)",
				new MapSqlParameterSource("id", recommandBaseDto.getId()).addValue("userIds",
						recommandBaseDto.getDetails().stream().map(RecommandDetailDto::getUserId).collect(Collectors.toList())));
		return gradeRecomandBase(recommandBaseDto);
	}

	public int EditRecomandDetail(RecommandDetailDto recommandDetailDto) {
		int changed = jdbcTemplate.update("update recommand_detail set score = :score, remark = :remark where id = :id",
				new BeanPropertySqlParameterSource(recommandDetailDto));
		// Looks up the work from the detail id and recomputes it only when a row changed.
		if (changed > 0) {
			recommandBaseBaseService.updateScore(jdbcTemplate.getJdbcTemplate().queryForList("select recommand_id from recommand_detail where id = ?",
					Long.class, recommandDetailDto.getId()));
		}
		return changed;
	}

	public List<Map<String, Object>> statisticsCount(TeacherTransferParam teacherParam) {
		// Left joins keep an assigned activity that has no online works, giving total 0 and
		// finished 0. count(distinct) stops a work with several of the judge's rows from counting
		// twice. A null activityId covers every activity where the user has type 1.
		return jdbcTemplate.queryForList("select e.activity_id activityId, count(distinct b.id) total, count(distinct d.recommand_id) finished"
				+ " from evaluater e left join recommand_base b on b.factive_id = e.activity_id and b.status = 'onlineEval'"
				+ " left join recommand_detail d on d.recommand_id = b.id and d.user_id = e.user_id"
				+ " where e.user_id = :idUser and e.type = 1 and (:activityId is null or e.activity_id = :activityId) group by e.activity_id",
				new BeanPropertySqlParameterSource(teacherParam));
	}
}
