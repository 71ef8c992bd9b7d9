/*
 * Checks the teacher and special evaluation endpoints against a fixed data set: activity lists,
 * per-status counts, work lists, and status moves read back from recommand_base and
 * recommand_detail.
 */
package net.calvevan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TeacherSpecialTest extends ApiTest {

	@Test
	void activities() throws Exception {
		expect("teacherEvaluate/getAcitivityForClass?idUser=11", "[1,2]");
		expect("teacherEvaluate/getAttendAcitivityForClass?idUser=11", "[1]");
		expect("specialEvaluate/getAllActivityForSpecial?idUser=31", "[1]");
	}

	@Test
	void fiveCounts() throws Exception {
		// The JSON path keeps only each entry's count, so for user 11 just the five numbers are
		// compared, not the status names.
		assertEquals("[2,1,1,0,1]", read("teacherEvaluate/getAllStatusCountForClass?idUser=11&activityId=1", "$[*].count"));
		expect("specialEvaluate/getAllEvalCountForSpecial?activityId=1", "[{status:'new',count:3},{status:'offLine',count:1},"
				+ "{status:'online',count:1},{status:'offLineEval',count:1},{status:'onlineEval',count:1}]");
	}

	@Test
	void listsByTeacherAndStatus() throws Exception {
		ids("teacherEvaluate/getallOpusForClass?idUser=11&activityId=1", "[1,2]");
		ids("teacherEvaluate/getNewOpusForClass?idUser=11&activityId=1", "[1]");
		ids("specialEvaluate/getAllRecomandBaseForSpecial?activityId=1", "[1,3,2]");
	}

	@Test
	void movesOfTheTeachersAndActivitysWorks() throws Exception {
		get("teacherEvaluate/onlineOpusForClass?idUser=11&activityId=1&ids=1,3");
		get("teacherEvaluate/offlineOpusForClass?idUser=11&activityId=1&ids=2");
		get("specialEvaluate/onLineRecomandBaseForSpecial?activityId=1&ids=3,4");
		// Row 4 is named only by the special call and still reads new.
		assertEquals("[onlineEval, offLineEval, onlineEval, new]", column("select status from recommand_base"));
	}

	@Test
	void undoDropsGrades() throws Exception {
		get("teacherEvaluate/undoEvaluateForClass?idUser=11&activityId=1&ids=2");
		// Two column results are joined: row 2 is back to new with fscore 0 and ftotal 1, and the
		// empty list means no recommand_detail rows remain.
		assertEquals("[new 0 1][]", column("select concat(status, ' ', fscore, ' ', ftotal) from recommand_base where id = 2")
				+ column("select id from recommand_detail"));
	}

	@Test
	void autoOnlineBeforeDate() throws Exception {
		get("teacherEvaluate/auto-onLine-opus?date=2026-02-01");
		assertEquals("[onlineEval, onlineEval, offLineEval, new]", column("select status from recommand_base"));
	}
}
