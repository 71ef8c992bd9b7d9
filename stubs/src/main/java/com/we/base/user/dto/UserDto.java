package com.we.base.user.dto;

import lombok.Data;

/** Stand-in for the platform's user account. */
@Data
public class UserDto {
	private Long id;
}
