package com.we.base.user.service;

import com.we.base.JdbcBaseService;
import com.we.base.user.dto.*;
import com.we.base.user.param.*;

import org.springframework.stereotype.Service;

/** Stand-in for the platform's user services: reads table base_user. */
@Service
public class UserBaseService extends JdbcBaseService implements IUserBaseService, IUserDetailBaseService {

	public UserDto get(UserGetByNameParam param) {
		return one(UserDto.class, "select id from base_user where name = ?", param.getName());
	}

	public UserDetailDto findByUserId(UserDetailUserIdParam param) {
		return one(UserDetailDto.class, "select name, full_name from base_user where id = ?", param.getUserId());
	}
}
