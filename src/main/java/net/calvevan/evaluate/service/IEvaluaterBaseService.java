/*
 * Contract for deleting assignments and finding a user's activity ids by type.
 */
package net.calvevan.evaluate.service;

import java.util.List;

public interface IEvaluaterBaseService {

	int delete(Long id);

	List<Long> findActivityIds(Long userId, int type);
}
