package com.we.base.area.dto;

import lombok.Data;

/** Stand-in for the platform's area DTO. */
@Data
public class AreaDto {
	private String name;
}
