/*
 * Manages the review setup of an activity under /evaluate/opusReview: work lists, status counts,
 * batch status updates, and the flow, rule and judge records tied to an activity id. Listing,
 * adding and the bulk delete by activity go through IOpusReviewService. Single-record deletes call
 * the delete method of the matching base service (flow, rule or judge) directly by id. Adds and
 * the batch update take a JSON body via POST, while reads and deletes take query parameters via
 * GET. Handlers with no service result to pass on return a fixed success text.
 */
package net.calvevan.opus.controller;

import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import net.calvevan.evaluate.dto.OpusBizUpdateDto;
import net.calvevan.evaluate.param.EvaluateRuleAddParam;
import net.calvevan.evaluate.param.ObjectParams;
import net.calvevan.evaluate.param.PagingQueryForm;
import net.calvevan.evaluate.service.IEvaluateFlowBaseService;
import net.calvevan.evaluate.service.IEvaluateRuleBaseService;
import net.calvevan.evaluate.service.IEvaluaterBaseService;
import net.calvevan.service.IOpusReviewService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/evaluate/opusReview")
public class OpusReviewController {


    /**
     * The review service handles composite work; the three base services below are used here only
     * for delete-by-id.
     */
    @Autowired
    private IOpusReviewService opusReviewService;
    
    @Autowired
    private IEvaluateRuleBaseService evaluateRuleBaseService;
    
    @Autowired
    private IEvaluaterBaseService evaluaterBaseService;
    
    @Autowired
    private IEvaluateFlowBaseService evaluateFlowBaseService;

    /**
     * 作品推荐分组显示
     */
    @ResponseBody
    @Pagination
    @GetMapping(value = "/opusReviewList")
    public Object opusReviewList(PagingQueryForm pagingQueryForm, Page page) {
        // The Page is bound from the request alongside the filter form and passed through to the
        // service.
        return opusReviewService.opusReviewList(pagingQueryForm, page);
    }
    
    /**
     * 状态分组统计
     */
    @ResponseBody
    @Pagination
    @GetMapping(value = "/opusReviewStatusCount")
    public Object opusReviewStatusCount(PagingQueryForm pagingQueryForm) {
    	// This handler takes the same filter form as the list but no Page, and passes the form
    	// alone to the service.
    	return opusReviewService.opusReviewStatusCount(pagingQueryForm);
    }

    /**
     * 批量更新作品状态
     */
    @ResponseBody
    @PostMapping(value = "/updateBathOpus")
    public Object updateBathOpus(@RequestBody OpusBizUpdateDto opusBizUpdateDto) {
        // updateBathOpus gives nothing to return, so the response is a fixed text; an exception
        // from the service propagates instead of reaching that line.
        opusReviewService.updateBathOpus(opusBizUpdateDto);
        return "更新成功";
    }
    
    
    
    
    /**
     * 添加评审流程
     * @param objectParams 评审信息 
     */
    @ResponseBody
    @PostMapping(value = "/addReviewProcess")
    public Object addReviewProcess(@RequestBody ObjectParams objectParams) {
    	// Because of @RequestBody, the JSON body is deserialized into ObjectParams before the
    	// call.
    	return opusReviewService.addReviewProcess(objectParams);
    }
    
    /**
     * 获取评审流程
     * @param activiryId 活动id
     */
    @ResponseBody
    @GetMapping(value = "/findReviewProcess")
    public Object findReviewProcess(Long activiryId) {
    	// activiryId is a boxed Long, so a request that omits it reaches the service as null
    	// rather than failing at binding.
    	return opusReviewService.findReviewProcess(activiryId);
    }
    
    /**
     * 删除评审流程
     * @param id id
     */
    @ResponseBody
    @GetMapping(value = "/delReviewProcess")
    public Object delReviewProcess(Long id) {
    	// Deletes one flow record by its own id, bypassing the review service, and returns the
    	// base service result as is.
    	return evaluateFlowBaseService.delete(id);
    }

    
    /**
     * 添加评审规则
     * @param evaluateRuleAddParam 评审规则信息   带逐项规则
     */
    @ResponseBody
    @PostMapping(value = "/addReviewRule")
    public Object addReviewRule(@RequestBody EvaluateRuleAddParam evaluateRuleAddParam) {
    	// Rules arrive as JSON with their item-level rules nested in EvaluateRuleAddParam, and the
    	// service stores them.
    	return opusReviewService.addReviewRule(evaluateRuleAddParam);
    }
    
    /**
     * 获取评审规则
     * @param activiryId 活动id
     */
    @ResponseBody
    @GetMapping(value = "/findReviewRule")
    public Object findReviewRule(Long activiryId) {
    	return opusReviewService.findReviewRule(activiryId);
    }
    
    /**
     * 删除评审规则
     * @param ids id
     */
    @ResponseBody
    @GetMapping(value = "/delReviewRule")
    public Object delReviewRule(Long ids) {
    	// The parameter is named ids but is a single Long, so one rule id is passed to delete per
    	// call.
    	return evaluateRuleBaseService.delete(ids);
    }
    
    
    /**
     * 添加评委
     * @param objectParams 评委信息
     */
    @ResponseBody
    @PostMapping(value = "/addReviewJudges")
    public Object addReviewJudges(@RequestBody ObjectParams objectParams) {
    	// Judges are added from a JSON body through the same ObjectParams type used for review
    	// flows.
    	return opusReviewService.addReviewJudges(objectParams);
    }
    
    /**
     * 删除评委
     * @param id id
     */
    @ResponseBody
    @GetMapping(value = "/delReviewJudges")
    public Object delReviewJudges(Long id) {
    	// Judge records are removed the same way as flows and rules, straight through the base
    	// service by id.
    	return evaluaterBaseService.delete(id);
    }
    
    
    /**
     * 获取评委
     * @param activiryId 活动id
     */
    @ResponseBody
    @GetMapping(value = "/findReviewJudges")
    public Object findReviewJudges(Long activiryId) {
    	// Judges are read per activity through the review service, like flows and rules.
    	return opusReviewService.findReviewJudges(activiryId);
    }

    /**
     * 删除作品、测评、评委
     */
    @ResponseBody
    @GetMapping("/del-by-activity")
    public Object delByActivity(long activityId){
        // Unlike the single deletes above, this takes a primitive long, so omitting it fails
        // binding; the removal logic lives in the service, and a fixed text is returned.
        opusReviewService.delByActivity(activityId);
        return "更新成功";
    }

}
