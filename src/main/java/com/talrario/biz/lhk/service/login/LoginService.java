package com.talrario.biz.lhk.service.login;

import com.autostreets.core.JsonResult;

/**
 * 登录服务
 */
public interface LoginService {

	/** Checks a login name (user name or cell phone), password and user type; data is an EqsUserDto on success. */
	JsonResult eqsLoginByLoginNamePassword(String loginName, String password, String userType);
}
