/*
 * Pairs a label with a row count; countStatus builds one per result column.
 */
package net.calvevan.evaluate.dto;

import lombok.*;

@Data
@AllArgsConstructor
public class EvaluateCount {
	private String status;
	private long count;
}
