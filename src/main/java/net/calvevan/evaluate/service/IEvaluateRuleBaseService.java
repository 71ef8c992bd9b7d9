/*
 * Contract for removing a scoring rule by id, returning rows deleted.
 */
package net.calvevan.evaluate.service;

public interface IEvaluateRuleBaseService {

	int delete(Long id);
}
