package com.we.base.organization.dto;

import lombok.Data;

/** Stand-in for the platform's organization DTO. */
@Data
public class OrganizationDto {
	private String name;
}
