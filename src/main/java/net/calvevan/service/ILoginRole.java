/*
 * Contract for deciding a user's role and reading their grading progress.
 */
package net.calvevan.service;

import java.util.*;

public interface ILoginRole {

	String getLoginRole(long idUser);

	List<Map<String, Object>> getFinshStatisticsEvaluate(long idUser);
}
