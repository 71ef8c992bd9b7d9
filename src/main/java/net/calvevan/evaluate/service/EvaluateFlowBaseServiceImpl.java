/*
 * Deletes one review-process step from evaluate_flow by id and returns the number of rows removed,
 * zero when no step has that id.
 */
package net.calvevan.evaluate.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class EvaluateFlowBaseServiceImpl implements IEvaluateFlowBaseService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public int delete(Long id) {
		return jdbcTemplate.update("delete from evaluate_flow where id = ?", id);
	}
}
