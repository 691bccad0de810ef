package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.user.Group;
import com.talrario.biz.lhk.model.user.GroupExample;

import java.util.List;

/**
 * Groups of users and the roles they carry.
 */
public interface GroupService extends GenericService<Group, GroupExample, Integer> {

	/** One page of groups matching the filter, each with its roles. */
	Pagination listSplitGroupByProperities(Pagination pagination, Group group);

	/** Removes a group row. */
	void deleteByPK(Integer id);

	/** The live groups. */
	List<Group> getGroups();

	/** Creates a group and links the roles in its comma list. */
	void saveGroup(Group group);

	/** A group with its role links, for editing. */
	Group selectGroupById(Integer id);

	/** Updates a group and replaces its roles with its comma list. */
	void updateGroup(Group group);

	/** A group by its id. */
	Group getGroupByPk(Integer id);

	/** Adds each role to each group where missing. */
	void updateGroupRoles(String[] groupIds, String[] roleIds);

	/** Marks the groups deleted and drops their user and role links. */
	void deleteGroup(String[] ids);

	/** Whether another live group has the same name. */
	boolean isRepeatGroupName(Group group);
}
