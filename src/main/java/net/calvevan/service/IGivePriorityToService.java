/*
 * Contract for the priority list of grading rows, with a default paged form built on the unpaged
 * one.
 */
package net.calvevan.service;

import com.we.core.db.page.Page;

import java.util.List;

import net.calvevan.evaluate.dto.RecommandDetailDto;
import net.calvevan.evaluate.param.RecommandDetailQueryForm;

public interface IGivePriorityToService {

	List<RecommandDetailDto> findBylist(RecommandDetailQueryForm recommandDetailQueryForm);

	/**
	 * Runs the full unpaged query and passes every row to page.fill.
	 */
	default Page findBylist(RecommandDetailQueryForm recommandDetailQueryForm, Page page) {
		return page.fill(findBylist(recommandDetailQueryForm));
	}
}
