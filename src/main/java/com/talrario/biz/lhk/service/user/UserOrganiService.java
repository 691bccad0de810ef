package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.user.UserOrgExample;
import com.talrario.biz.lhk.model.user.base.UserOrgKey;

import java.util.List;

/**
 * Links of users to organizations.
 */
public interface UserOrganiService extends GenericService<UserOrgKey, UserOrgExample, UserOrgKey> {

	/** Removes every organization link of a user. */
	void deleteByUserId(Integer userId);

	/** The organization links of a user. */
	List<UserOrgKey> selectOrganiIds(Integer userId);
}
