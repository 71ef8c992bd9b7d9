package com.we.base.user.dto;

import lombok.Data;

/** Stand-in for the platform's user detail. */
@Data
public class UserDetailDto {
	private String name;
	private String fullName;
}
