package com.we.base;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.*;

/** Stand-in for the platform's base services: one row of a base_* table, or null. */
public abstract class JdbcBaseService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	protected <T> T one(Class<T> type, String sql, Object arg) {
		return DataAccessUtils.singleResult(jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(type), arg));
	}
}
