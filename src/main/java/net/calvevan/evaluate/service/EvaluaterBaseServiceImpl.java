/*
 * Deletes evaluater assignments and looks up which activities a user is assigned to with a given
 * type; the calling services pass type 1 or 2.
 */
package net.calvevan.evaluate.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class EvaluaterBaseServiceImpl implements IEvaluaterBaseService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	public int delete(Long id) {
		return jdbcTemplate.update("delete from evaluater where id = ?", id);
	}

	/**
	 * No distinct is applied, so one id comes back per matching row.
	 */
	public List<Long> findActivityIds(Long userId, int type) {
		return jdbcTemplate.queryForList("select activity_id from evaluater where user_id = ? and type = ?", Long.class, userId, type);
	}
}
