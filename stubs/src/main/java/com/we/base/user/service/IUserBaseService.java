package com.we.base.user.service;

import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserGetByNameParam;

/** Stand-in for the platform's user service. */
public interface IUserBaseService {

	UserDto get(UserGetByNameParam param);
}
