/*
 * Carries a batch of row ids and the single status to give them all.
 */
package net.calvevan.evaluate.dto;

import java.util.List;

import lombok.Data;

@Data
public class OpusBizUpdateDto {
	private List<Long> ids;
	private String status;
}
