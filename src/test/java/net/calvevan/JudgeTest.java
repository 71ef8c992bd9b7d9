/*
 * Exercises the judge, role and priority-list endpoints against the seed data, checking responses
 * and the recomputed scores stored in recommand_base.
 */
package net.calvevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;

import org.junit.jupiter.api.Test;

class JudgeTest extends ApiTest {

	/**
	 * Reads work 2's fscore and ftotal as a single "fscore ftotal" string.
	 */
	static final String SCORE = "select concat(fscore, ' ', ftotal) from recommand_base where id = 2";

	@Test
	void activitiesAndRoles() throws Exception {
		expect("judgeEvaluate/getAcitivityForJudge?idUser=21", "[1,2]");
		get("loginrole/getLoginRoleForClass?idUser=31").andExpect(content().string("specialist"));
		get("loginrole/getLoginRoleForClass?idUser=21").andExpect(content().string("judge"));
		get("loginrole/getLoginRoleForClass?idUser=11").andExpect(content().string("teacher"));
	}

	@Test
	void worksToGrade() throws Exception {
		ids("judgeEvaluate/getAllGradeForJudge?activityId=1", "[2]");
		ids("judgeEvaluate/getNewRecomandBaseForJudge?activityId=1&idUser=22", "[]");
		ids("judgeEvaluate/getallOpusForJudge?activityId=1&idUser=22", "[2]");
	}

	@Test
	void gradeAveragesOverJudges() throws Exception {
		get("judgeEvaluate/gradeRecomandBaseForJudge?id=2&details[0].userId=21&details[0].ruleId=1&details[0].score=8"
				+ "&details[1].userId=21&details[1].ruleId=2&details[1].score=6");
		// fscore is the sum of all of work 2's detail scores, seeded ones included, over its
		// distinct judges; ftotal adds fcheck_score.
		assertEquals("[12 13]", column(SCORE));
		get("judgeEvaluate/EditRecomandBaseForJudge?id=2&details[0].userId=22&details[0].ruleId=1&details[0].score=2");
		// Judge 22's earlier rows for work 2 are deleted before the single score 2 goes in, so
		// both figures drop.
		assertEquals("[8 9]", column(SCORE));
		get("judgeEvaluate/EditRecomandBaseForJudgeHistory?id=4&score=10&remark=x");
		// Editing one detail by its id recomputes the work it belongs to.
		assertEquals("[10 11]", column(SCORE));
	}

	@Test
	void gradesOfAFactorAndStatistics() throws Exception {
		expect("judgeEvaluate/getResultByOpusForJudge?activityId=1&idUser=22&ruleId=1", "[{id:1,score:4.0}]");
		expect("judgeEvaluate/statisticsCountForJudge?activityId=1&idUser=22", "{list:[{activityId:1,total:1,finished:1}]}");
		// Covers every activity judge 21 is assigned to; activity 2 has no online works, so its
		// total is 0.
		expect("loginrole/getFinshStatisticsEvaluate?idUser=21", "[{activityId:1,finished:0},{activityId:2,total:0}]");
	}

	@Test
	void priorityListHighestScoreFirst() throws Exception {
		assertEquals("[6.0,4.0]", read("givePriorityTo/findBylist?activityId=1", "$[*].score"));
		// Page 2 of size 1 holds the lower score, while totalCount counts both rows.
		expect("givePriorityTo/findBylistPage?activityId=1&pageSize=1&currentPage=2", "{totalCount:2,list:[{score:4.0}]}");
	}
}
