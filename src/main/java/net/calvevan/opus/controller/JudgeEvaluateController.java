/*
 * Routes judge-side scoring requests under /evaluate/judgeEvaluate to a single injected judge
 * evaluation service. Each handler binds request parameters into a user id, a TeacherTransferParam
 * or a recommendation DTO. It returns the service result unchanged as the response body. The
 * handlers read activities, sample lists (all, scored history, not yet scored) and statistics, and
 * they write first-time grades and edits. Every mapping is a GET, including the writes.
 */
package net.calvevan.opus.controller;

import com.we.core.web.annotation.Pagination;

import net.calvevan.evaluate.dto.RecommandBaseDto;
import net.calvevan.evaluate.dto.RecommandDetailDto;
import net.calvevan.evaluate.param.TeacherTransferParam;
import net.calvevan.service.IJudgeEvaluateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/evaluate/judgeEvaluate")
public class JudgeEvaluateController {

	/**
	 * The field is named judgeGradeService, but its type is IJudgeEvaluateService; every handler
	 * below delegates to it.
	 */
	@Autowired
	IJudgeEvaluateService judgeGradeService;	
	
	
	/**
	 * 获取评委所属的活动
	 * idUser: 评委id
	 **/
	@ResponseBody
	@GetMapping(value="getAcitivityForJudge")
	public Object getAllActivity(long idUser){
		// idUser is a primitive long, so a request that omits it cannot bind to null and fails
		// before the service is called.
		return judgeGradeService.getAllActivity(idUser);
	}
	
	
	
	
	
	
	
	/**
	 * 评委评分后 传入因素id 获取推荐详情
	 */
	@ResponseBody
	@GetMapping("getResultByOpusForJudge")
	public Object getResultByOpus(TeacherTransferParam teacherTransferParam){
		
		return judgeGradeService.getResultByOpus(teacherTransferParam);
	}
	
	

	/**
	 * 非定点评委样本总量
	 */
	
	@ResponseBody
	@Pagination
	@GetMapping("getAllGradeForJudge")
	public Object getAllGrade(TeacherTransferParam teacherParam){
		return judgeGradeService.getAllGrade(teacherParam);
	}

	
	/**
	 * 评委评分历史查询
	 */
	@ResponseBody
	@Pagination
	@GetMapping("getallOpusForJudge")
	public Object getHistoryRecomandBase(TeacherTransferParam teacherParam){
		return judgeGradeService.getHistoryRecomandBase(teacherParam);
	}
	
	/**
	 * 评委评分未评分样本
	 */
	@ResponseBody
	@Pagination
	@GetMapping("getNewRecomandBaseForJudge")
	public Object getNewRecomandBase(TeacherTransferParam teacherParam){
		return judgeGradeService.getNewRecomandBase(teacherParam);
	}

	
	/**
	 * 评委提交评论，首次
	 */
	@ResponseBody
	@Pagination
	@GetMapping("gradeRecomandBaseForJudge")
	public Object gradeRecomandBase(RecommandBaseDto recommandBaseDto){

		// Because the handler is GET with no @RequestBody, the DTO is filled from query
		// parameters.
		return judgeGradeService.gradeRecomandBase(recommandBaseDto);
	}

	
	
	/**
	 * 评委评分历史评论编辑
	 */
	@ResponseBody
	@Pagination
	@GetMapping("EditRecomandBaseForJudge")
	public Object EditRecomandBase(RecommandBaseDto recommandBaseDto){

		// This handler edits through a RecommandBaseDto, while EditRecomandBaseForJudgeHistory
		// below edits through a RecommandDetailDto, even though both carry the same doc line.
		return judgeGradeService.EditRecomandBase(recommandBaseDto);
	}
	
	
	
	

	/**
	 * 评委评分历史评论编辑
	 */
	@ResponseBody
	@Pagination
	@GetMapping("EditRecomandBaseForJudgeHistory")
	public Object EditRecomandDetail(RecommandDetailDto recommandDetailDto){
		
		// This takes a RecommandDetailDto, so the edit goes through EditRecomandDetail rather than
		// the base-record edit above.
		return judgeGradeService.EditRecomandDetail(recommandDetailDto);
	}
	
	
	
	/**
	 * 评委统计信息
	 */
	@ResponseBody
	@Pagination
	@GetMapping("statisticsCountForJudge")
	public Object statisticsCount(TeacherTransferParam teacherParam) {
		// Statistics use the same TeacherTransferParam binding as the sample lists; the service
		// decides what is counted.
		return judgeGradeService.statisticsCount(teacherParam);
	}
	
}
