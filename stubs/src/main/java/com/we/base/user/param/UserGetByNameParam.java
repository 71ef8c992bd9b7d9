package com.we.base.user.param;

import lombok.*;

/** Stand-in for the platform's param. */
@Data
@AllArgsConstructor
public class UserGetByNameParam {
	private String name;
}
