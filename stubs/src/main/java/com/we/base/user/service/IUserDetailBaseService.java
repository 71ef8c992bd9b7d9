package com.we.base.user.service;

import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailUserIdParam;

/** Stand-in for the platform's user detail service. */
public interface IUserDetailBaseService {

	UserDetailDto findByUserId(UserDetailUserIdParam param);
}
