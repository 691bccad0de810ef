package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.UserRoleExample;
import com.talrario.biz.lhk.model.user.base.UserRoleKey;

import java.util.Map;

/**
 *<p>
*		UserRole
 *</p>
 */
public interface UserRoleMapper extends GenericMapper<UserRoleKey,UserRoleExample,UserRoleKey>{

	/**
	 * 根据用户ID及创建新ID删除关联信息
	 * @param paramMap
	 */
	public void deleteUserRoleByUserIdCreatedId(Map<String, Integer> paramMap);

}
