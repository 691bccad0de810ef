package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.user.GroupUserExample;
import com.talrario.biz.lhk.model.user.GroupUserKey;

import java.util.List;

/**
 * Members of the user groups.
 */
public interface GroupUserService extends GenericService<GroupUserKey, GroupUserExample, GroupUserKey> {

	/** The member links of a group. */
	List<GroupUserKey> selectByGroupIds(Integer groupId);

	/** Removes every member of a group. */
	void deleteByGroupId(Integer groupId);

	/** Adds or removes members from "userId:true|false" entries. */
	void saveGroupUser(Integer groupId, String[] userStates);
}
