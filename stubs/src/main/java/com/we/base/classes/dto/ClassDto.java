package com.we.base.classes.dto;

import lombok.Data;

/** Stand-in for the platform's class DTO. */
@Data
public class ClassDto {
	private String name;
}
