package com.we.core.db.page;

import java.util.List;

import lombok.Data;

/** Stand-in for the framework's page, filled from a whole list. */
@Data
public class Page {
	private int currentPage = 1;
	private int pageSize = 10;
	private long totalCount;
	private List<?> list;

	public Page fill(List<?> all) {
		totalCount = all.size();
		int from = Math.min((currentPage - 1) * pageSize, all.size());
		list = all.subList(from, Math.min(from + pageSize, all.size()));
		return this;
	}
}
