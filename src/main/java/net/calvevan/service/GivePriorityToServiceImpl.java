/*
 * Lists recommand_detail grading rows, highest score first. Each row is joined to its work so the
 * list can be filtered by that work's activity.
 */
package net.calvevan.service;

import java.util.List;

import net.calvevan.evaluate.dto.RecommandDetailDto;
import net.calvevan.evaluate.param.RecommandDetailQueryForm;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.stereotype.Service;

@Service
public class GivePriorityToServiceImpl implements IGivePriorityToService {

	@Autowired
	private NamedParameterJdbcTemplate jdbcTemplate;

	public List<RecommandDetailDto> findBylist(RecommandDetailQueryForm recommandDetailQueryForm) {
		// Every filter is optional, but the inner join still keeps only details whose recommand_id
		// has a work. Selecting d.* passes only detail columns to the mapper.
		return jdbcTemplate.query("select d.* from recommand_detail d join recommand_base b on b.id = d.recommand_id"
				+ " where (:activityId is null or b.factive_id = :activityId) and (:recommandId is null or d.recommand_id = :recommandId)"
				+ " and (:userId is null or d.user_id = :userId) and (:ruleId is null or d.rule_id = :ruleId) order by d.score desc",
				new BeanPropertySqlParameterSource(recommandDetailQueryForm), new BeanPropertyRowMapper<>(RecommandDetailDto.class));
	}
}
