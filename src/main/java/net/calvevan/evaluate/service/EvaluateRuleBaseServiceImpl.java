/*
 * Deletes a scoring rule and, through the parent_id match in the same statement, its direct child
 * rules from evaluate_rule; returns the rows removed.
 */
package net.calvevan.evaluate.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class EvaluateRuleBaseServiceImpl implements IEvaluateRuleBaseService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public int delete(Long id) {
		return jdbcTemplate.update("delete from evaluate_rule where id = ? or parent_id = ?", id, id);
	}
}
