/*
 * Base for endpoint tests. It boots the full application against a test database name and reloads
 * seed.sql before each test. Its helpers call '/evaluate/' URLs through MockMvc and require status
 * 200, then compare JSON, extract JsonPath values or read table columns.
 */
package net.calvevan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import com.jayway.jsonpath.JsonPath;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.*;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

@SpringBootTest(properties = "DB_NAME=evaluate_test")
@AutoConfigureMockMvc
@Sql("/seed.sql")
abstract class ApiTest {

	@Autowired
	MockMvc mockMvc;

	@Autowired
	JdbcTemplate jdbcTemplate;

	ResultActions get(String url) throws Exception {
		return mockMvc.perform(MockMvcRequestBuilders.get("/evaluate/" + url)).andExpect(status().isOk());
	}

	/**
	 * Single quotes become double quotes, so tests can write JSON in Java strings without
	 * escaping.
	 */
	void post(String url, String json) throws Exception {
		mockMvc.perform(MockMvcRequestBuilders.post("/evaluate/" + url).contentType("application/json")
				.content(json.replace('\'', '"'))).andExpect(status().isOk());
	}

	void expect(String url, String json) throws Exception {
		get(url).andExpect(content().json(json));
	}

	String read(String url, String path) throws Exception {
		return JsonPath.read(get(url).andReturn().getResponse().getContentAsString(), path).toString();
	}

	/**
	 * Compares the list[*].id array as printed text, such as [2].
	 */
	void ids(String url, String ids) throws Exception {
		assertEquals(ids, read(url, "$.list[*].id"));
	}

	/**
	 * Prints the column as a Java list string, such as [4] or [offLineEval, onlineEval].
	 */
	String column(String sql) {
		return jdbcTemplate.queryForList(sql, String.class).toString();
	}
}
