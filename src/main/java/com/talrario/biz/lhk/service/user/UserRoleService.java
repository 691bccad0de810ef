package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.user.UserRoleExample;
import com.talrario.biz.lhk.model.user.base.UserRoleKey;

import java.util.List;

/**
 * 用户角色关联服务
 */
public interface UserRoleService extends GenericService<UserRoleKey, UserRoleExample, UserRoleKey> {

	/** Removes every role link of the user. */
	void deleteByUserId(Integer userId);

	/** The role links of the user. */
	List<UserRoleKey> selectRoleIds(Integer userId);
}
