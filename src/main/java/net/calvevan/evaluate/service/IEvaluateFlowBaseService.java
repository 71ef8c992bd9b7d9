/*
 * Contract for removing a review-process step by id, returning rows deleted.
 */
package net.calvevan.evaluate.service;

public interface IEvaluateFlowBaseService {

	int delete(Long id);
}
