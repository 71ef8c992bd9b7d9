/*
 * Exercises the review-administration and upload endpoints: paging and counting works, batch
 * status updates, adding and deleting steps, rules and reviewers, and deleting an activity. An
 * exported spreadsheet is edited and reimported, and the import is checked for rejecting a wrong
 * extension and unreadable bytes.
 */
package net.calvevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.*;

import org.apache.poi.hssf.usermodel.*;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;

class OpusReviewTest extends ApiTest {

	@Test
	void reviewListIsPagedInStatusOrder() throws Exception {
		// Ordering by status then total puts works 1 and 3 on the first page of two, and
		// totalCount covers all three.
		expect("opusReview/opusReviewList?activityId=1&pageSize=2", "{totalCount:3,list:[{id:1},{id:3}]}");
	}

	@Test
	void statusCountAndBatchUpdate() throws Exception {
		expect("opusReview/opusReviewStatusCount?activityId=1", "{new:1,onlineEval:1,offLineEval:1}");
		post("opusReview/updateBathOpus", "{'ids':[1,4],'status':'offLineEval'}");
		// Rows are listed in the order the query returns them, and only works 1 and 4 change.
		assertEquals("[offLineEval, onlineEval, offLineEval, offLineEval]", column("select status from recommand_base"));
	}

	@Test
	void reviewProcessRulesAndJudges() throws Exception {
		post("opusReview/addReviewProcess", "{'activityId':1,'names':['a','b']}");
		get("opusReview/delReviewProcess?id=1");
		// Step a is deleted and b keeps sort 2, since the remaining sorts are not renumbered.
		expect("opusReview/findReviewProcess?activiryId=1", "[{name:'b',sort:2}]");
		post("opusReview/addReviewRule", "{'activityId':1,'name':'c','items':[{'name':'d'}]}");
		get("opusReview/delReviewRule?ids=1");
		// Rule c gets id 3, and its child d gets id 4 with parentId 3.
		expect("opusReview/findReviewRule?activiryId=1", "[{id:3},{id:4,parentId:3,name:'d'}]");
		post("opusReview/addReviewJudges", "{'activityId':2,'type':1,'ids':[23]}");
		get("opusReview/delReviewJudges?id=3");
		expect("opusReview/findReviewJudges?activiryId=2", "[{userId:23,type:1}]");
	}

	@Test
	void delByActivity() throws Exception {
		get("opusReview/del-by-activity?activityId=1");
		// Activity 1's works, details and assignments go, while work 4 and activity 2's assignment
		// remain.
		assertEquals("[4][2][]", column("select id from recommand_base") + column("select activity_id from evaluater")
				+ column("select id from recommand_detail"));
	}

	@Test
	void listNamesFromBaseServices() throws Exception {
		expect("opusReviewUpload/list?activityId=1&status=new",
				"[{name:'stu1',schoolName:'School Seven',className:'Class Eight',districtName:'North'}]");
	}

	@Test
	void exportedSheetImportsAwards() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook(new ByteArrayInputStream(get("opusReviewUpload/export-opus-info?activityId=1")
				.andReturn().getResponse().getContentAsByteArray()));
		HSSFSheet sheet = workbook.getSheetAt(0);
		// Sets award A in column 10 of the first data row and drops the second data row before
		// reimporting.
		sheet.getRow(1).getCell(10).setCellValue("A");
		sheet.removeRow(sheet.getRow(2));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		workbook.write(out);
		upload("a.xls", out.toByteArray()).andExpect(status().isOk());
		// Compares every work's fresult after the import, in query order.
		assertEquals("[A,  -- , null, null]", column("select fresult from recommand_base"));
		// A name without the .xls extension is refused, with the message as the response reason.
		upload("a.txt", out.toByteArray()).andExpect(status().reason("必须上传excel文件"));
		// A single zero byte is no workbook and yields 400.
		upload("a.xls", new byte[1]).andExpect(status().isBadRequest());
	}

	/**
	 * Posts the bytes as the multipart part named file, for activity 1.
	 */
	private ResultActions upload(String name, byte[] bytes) throws Exception {
		return mockMvc.perform(multipart("/evaluate/opusReviewUpload/excel-student-import")
				.file(new MockMultipartFile("file", name, null, bytes)).param("activityId", "1"));
	}
}
