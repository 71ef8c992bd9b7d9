/*
 * Serves the expert-side view of an activity under /evaluate/specialEvaluate and delegates every
 * call to the injected SpeciallistEvaluateService. The read handlers page an activity's samples by
 * state (all, new, online-reviewed, offline-reviewed) and also return its counts. Two GET handlers
 * move new works into online or offline review. Each handler binds query parameters into a
 * TeacherTransferParam or a user id and returns the service result as the body.
 */
package net.calvevan.opus.controller;

import com.we.core.web.annotation.Pagination;

import net.calvevan.evaluate.param.TeacherTransferParam;
import net.calvevan.service.SpeciallistEvaluateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/evaluate/specialEvaluate")
public class SpecialEvaluateController {
	
	/**
	 * Like the other controllers here, this field is package-private and injected by type.
	 */
	@Autowired
	SpeciallistEvaluateService speciallistEvaluateService;
	
	/**
	 * 获取专家所属的活动
	 * idUser: 专家id
	 **/
	@ResponseBody
	@GetMapping(value="getAllActivityForSpecial")
	public Object getAllActivity(long idUser){
		// idUser is a primitive long, so a request without it fails at binding rather than
		// reaching the service.
		return speciallistEvaluateService.getAllActivity(idUser);
	}
	
	
	/**
	 * 得到指定活动的所有样本量
	 */
	@ResponseBody
	@Pagination
	@GetMapping("getAllRecomandBaseForSpecial")
	public Object getAllRecomandBase(TeacherTransferParam teacherTransferParam){
		// The four sample lists share one parameter type and differ only in which service method,
		// and so which sample state, they query.
		return speciallistEvaluateService.getAllRecomandBase(teacherTransferParam);
	}
	
	/**
	 * 得到指定活动的未测评样本量
	 **/
	
	@ResponseBody
	@Pagination
	@GetMapping("getNewRecomandBaseForSpecial")
	public Object getNewRecomandBase(TeacherTransferParam teacherTransferParam){
		return speciallistEvaluateService.getNewRecomandBase(teacherTransferParam);
	}
	
	/**
	 * 得到指定活动的已线上评委测评的样本量
	 **/
	
	@ResponseBody
	@Pagination
	@GetMapping("getOnLineRecomandBaseForSpecial")
	public Object getOnLineRecomandBase(TeacherTransferParam teacherTransferParam){
		return speciallistEvaluateService.getOnLineRecomandBase(teacherTransferParam);
	}
	/**
	 * 得到指定活动的已线下评委测评的样本量
	 **/
	
	@ResponseBody
	@Pagination
	@GetMapping("getOffLineRecomandBaseForSpecial")
	public Object getOffLineRecomandBase(TeacherTransferParam teacherTransferParam){
		return speciallistEvaluateService.getOffLineRecomandBase(teacherTransferParam);
	}
	
	/**
	 * 线上测评作品： 将新作品转入线上测评评审
	 */
	@ResponseBody
	@GetMapping("onLineRecomandBaseForSpecial")
	public Object onLineRecomandBase(TeacherTransferParam teacherTransferParam){
		// This changes data through a GET and returns the service result, not a fixed text.
		return speciallistEvaluateService.onLineRecomandBase(teacherTransferParam);
	}
	
	
	/**
	 * 线下测评作品： 将新作品转入线下测评评审
	 */
	@ResponseBody
	@GetMapping("offLineRecomandBaseForSpecial")
	public Object offLineRecomandBase(TeacherTransferParam teacherTransferParam){
		// This is the counterpart of the online transfer above and passes the same parameter type
		// to the service's offline method.
		return speciallistEvaluateService.offLineRecomandBase(teacherTransferParam);
	}
	
	
	/**
	 * 获取指定活动的统计信息
	 */
	@ResponseBody
	@GetMapping(value="getAllEvalCountForSpecial")
	public Object getAllEvalCount(TeacherTransferParam teacherTransferParam){
		// Statistics come back unpaged, unlike the four sample lists.
		return speciallistEvaluateService.getAllEvalCount(teacherTransferParam);
	}
}
