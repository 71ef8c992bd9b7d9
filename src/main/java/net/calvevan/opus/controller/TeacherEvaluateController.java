/*
 * Provides the class teacher's side of the evaluation workflow under /evaluate/teacherEvaluate,
 * with each handler delegating to the injected ITeacherEvaluateService. It lists activities for a
 * teacher id, and it counts and pages an activity's works by state. It also moves works into
 * online or offline review and undoes an evaluation, all through GET requests. autoOnLineOpus
 * passes a date string to the service to change recommendation status automatically.
 */
package net.calvevan.opus.controller;

import com.we.core.web.annotation.Pagination;

import net.calvevan.evaluate.param.TeacherTransferParam;
import net.calvevan.service.ITeacherEvaluateService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/evaluate/teacherEvaluate")
public class TeacherEvaluateController {

	@Autowired
	ITeacherEvaluateService teacherEvaluateService;
	
	
	/**
	 * 获取老师所属班级下的活动
	 * idUser: 班主任id
	 **/
	@ResponseBody
	@GetMapping(value="getAcitivityForClass")
	public Object getAllActivity(long idUser){
		// This returns activities under the teacher's classes, while getAttendActivity below
		// returns activities the teacher takes part in; both need the primitive idUser present to
		// bind.
		return teacherEvaluateService.getAllActivity(idUser);
	}

	/**
	 * 获取老师参与的活动
	 */
	@ResponseBody
	@GetMapping(value="getAttendAcitivityForClass")
	public Object getAttendAllActivity(long idUser){
		return teacherEvaluateService.getAttendActivity(idUser);
	}

	
	
	/**
	 * 根据activityId查看关于这个活动的所有状态的量	(new :上传样本 , offLine : 未评审样本 , online : 已评样本   ,  offLineEval : 线下评委参与样本  , onlineEval : 线上评委参与样本)
	 */
	@ResponseBody
	@GetMapping(value="getAllStatusCountForClass")
	public Object getAllStatusCount(TeacherTransferParam teacherTransferParam){
		return teacherEvaluateService.getAllStatusCount(teacherTransferParam);
	}
	
	
	
	/**
	 * 传入指定活动id, 将该活动所有的作品展示出来
	 */
	@ResponseBody
	@Pagination
	@GetMapping("getallOpusForClass")
	public Object getAllOpus(TeacherTransferParam teacherParam){
		// The list handlers below all bind a TeacherTransferParam, and each calls the service
		// method for one sample state.
		return teacherEvaluateService.getAllOpus(teacherParam);
	}
	/**
	 * 拿到指定活动的未评审样本
	 */
	@ResponseBody
	@Pagination
	@GetMapping("getNewOpusForClass")
	public Object getNewOpus(TeacherTransferParam teacherParam){
		return teacherEvaluateService.getNewOpus(teacherParam);
	}

	/**
	 * 拿到指定活动的线上评委参与评审样本
	 **/
	@ResponseBody
	@Pagination
	@GetMapping("getOnlineOpusForClass")
	public Object getOnLineOpus(TeacherTransferParam teacherParam){
		return teacherEvaluateService.getOnLineOpus(teacherParam);
	}

	/**
	 * 拿到指定活动的线下评委参与评审样本
	 */
	@ResponseBody
	@Pagination
	@GetMapping("getOfflineOpusForClass")
	public Object getOffLineOpus(TeacherTransferParam teacherParam) {
		return teacherEvaluateService.getOffLineOpus(teacherParam);
	}

	/**
	 * 线上测评作品-转入 action
	 */
	@ResponseBody
	@Pagination
	@GetMapping("onlineOpusForClass")
	public Object onLineOpus(TeacherTransferParam teacherParam){
		// This returns the service result, whereas the offline transfer below returns nothing.
		return teacherEvaluateService.onLineOpus(teacherParam);
	}

	/**
	 * 撤销测评
	 */
	@ResponseBody
	@Pagination
	@GetMapping("undoEvaluateForClass")
	public Object undoEvaluate(TeacherTransferParam teacherParam){
		// Undo is a state change sent as GET, and its result comes straight from the service.
		return teacherEvaluateService.undoEvaluate(teacherParam);
	}
	
	/**
	 * 线下测评作品-转入 action
	 */
	@ResponseBody
	@Pagination
	@GetMapping("offlineOpusForClass")
	public void offLineOpus(TeacherTransferParam teacherParam){
		// The method is declared void, so the response body is empty whatever the service does;
		// errors still propagate as exceptions.
		teacherEvaluateService.offLineOpus( teacherParam);
	}

    /**
     * 作品线上推荐状态自动改变
     */
    @ResponseBody
	@GetMapping(value = "auto-onLine-opus")
    public Object autoOnLineOpus(String date){
		// The date string is passed on unparsed, and the fixed text is returned only if the
		// service call completes without an exception.
		teacherEvaluateService.autoOnLineOpus(date);
        return "更新成功";
    }
	
}
