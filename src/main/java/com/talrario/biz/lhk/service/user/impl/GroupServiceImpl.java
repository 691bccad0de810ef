/*
 * Manages user groups, their role links and their user links on a generic service base bound to
 * GroupMapper. Group rows are soft-deleted with delFlag 1 and read back with delFlag 0, while link
 * rows are removed outright. Saving or updating a group replaces its role links from the
 * comma-separated ids in group.getRoles(). Listing fills each group's role list with one link
 * query per group plus one role lookup per link.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.google.common.collect.Lists;
import com.talrario.biz.lhk.mapper.auth.RoleMapper;
import com.talrario.biz.lhk.mapper.user.GroupMapper;
import com.talrario.biz.lhk.mapper.user.GroupRoleMapper;
import com.talrario.biz.lhk.mapper.user.GroupUserMapper;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.user.Group;
import com.talrario.biz.lhk.model.user.GroupExample;
import com.talrario.biz.lhk.model.user.GroupRoleExample;
import com.talrario.biz.lhk.model.user.GroupRoleKey;
import com.talrario.biz.lhk.model.user.GroupUserExample;
import com.talrario.biz.lhk.model.user.base.BaseGroupExample;
import com.talrario.biz.lhk.model.user.base.BaseGroupRoleExample;
import com.talrario.biz.lhk.service.user.GroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("groupService")
public class GroupServiceImpl extends GenericServiceImpl<Group, GroupExample, Integer> implements GroupService {

	@Autowired
	private GroupMapper groupMapper;

	@Autowired
	private GroupRoleMapper groupRoleMapper;

	@Autowired
	private RoleMapper roleMapper;
	
	@Autowired
	private GroupUserMapper groupUserMapper;

	@Override
	protected GenericMapper<Group, GroupExample, Integer> getGenericMapper() {
		return groupMapper;
	}

	@Override
	public Pagination listSplitGroupByProperities(Pagination pagination, Group group) {
		// The count is taken before the group carries the pagination, so it covers all matches.
		// The page query then reads the pagination from the group.
		int count = groupMapper.getGroupByProperitiesCount(group);
		pagination.setCount(count);
		group.setPagination(pagination);
		List<Group> list = groupMapper.selectGroupByProperities(group);
		setRoles(list);
		pagination.setDataList(list);
		return pagination;
	}

	/**
	 * For n groups with k links each, this costs n link queries and n times k role lookups by
	 * primary key.
	 */
	private void setRoles(List<Group> groups) {
		for (Group group : groups) {
			GroupRoleExample gre = new GroupRoleExample();
			BaseGroupRoleExample.Criteria cri = gre.createCriteria();
			cri.andGroupIdEqualTo(group.getId());
			List<GroupRoleKey> grkeys = groupRoleMapper.selectByExample(gre);
			List<Role> roles = Lists.newArrayList();
			for (GroupRoleKey grkey : grkeys) {
				roles.add(roleMapper.selectByPrimaryKey(grkey.getRoleId()));
			}
			group.setRoleList(roles);
		}
	}

	@Override
	public void deleteByPK(Integer id) {
		// Deletes the group row outright, unlike deleteGroup, and leaves the group's link rows in
		// place.
		groupMapper.deleteByPrimaryKey(id);
	}

	@Override
	public List<Group> getGroups() {
		GroupExample groupExample = new GroupExample();
		// delFlag 0 marks a live group; deleteGroup sets it to 1.
		groupExample.createCriteria().andDelFlagEqualTo(0);
		return groupMapper.selectByExample(groupExample);
	}

	@Override
	public void saveGroup(Group group) {

		groupMapper.insert(group);

		// The role links are keyed by group.getId() as it stands after the insert. Clearing them
		// first stops stale links for that id from surviving.
		GroupRoleExample ge = new GroupRoleExample();
		BaseGroupRoleExample.Criteria criteria = ge.createCriteria();
		criteria.andGroupIdEqualTo(group.getId());
		groupRoleMapper.deleteByExample(ge);

		String roleIds = group.getRoles();
		if (roleIds != null) {

			// A roles value of "3,5" inserts links (id,3) and (id,5). A null roles value leaves
			// the group with no links. An empty or non-numeric entry throws NumberFormatException
			// partway through the loop.
			String[] roleArray = roleIds.split(",");

			for (String roleId : roleArray) {

				GroupRoleKey grkey = new GroupRoleKey();
				grkey.setGroupId(group.getId());
				grkey.setRoleId(Integer.valueOf(roleId));
				groupRoleMapper.insert(grkey);
			}
		}
	}

	@Override
	public Group selectGroupById(Integer id) {
		// The role links are attached as raw keys, not as Role objects. If the id matches no
		// group, the group is null and setGrkeys throws NullPointerException.
		Group group = groupMapper.selectByPrimaryKey(id);
		GroupRoleExample example = new GroupRoleExample();
		BaseGroupRoleExample.Criteria criteria = example.createCriteria();
		criteria.andGroupIdEqualTo(id);
		List<GroupRoleKey> grkeys = groupRoleMapper.selectByExample(example);
		group.setGrkeys(grkeys);
		return group;
	}

	@Override
	public void updateGroup(Group group) {

		// The selective update writes only the non-null fields of the group.
		groupMapper.updateByPrimaryKeySelective(group);

		GroupRoleExample ge = new GroupRoleExample();
		BaseGroupRoleExample.Criteria criteria = ge.createCriteria();
		criteria.andGroupIdEqualTo(group.getId());
		// Old links are dropped before the new roles are read, so a null roles value removes every
		// role from the group.
		groupRoleMapper.deleteByExample(ge);

		String roleIds = group.getRoles();
		if (roleIds != null) {

			String[] roleArray = roleIds.split(",");

			for (String roleId : roleArray) {
				GroupRoleKey grkey = new GroupRoleKey();
				grkey.setGroupId(group.getId());
				grkey.setRoleId(Integer.valueOf(roleId));
				groupRoleMapper.insert(grkey);
			}
		}

	}

	@Override
	public Group getGroupByPk(Integer id) {

		// Uses the mapper's own getGroupByPk query, which is separate from selectGroupById.
		return groupMapper.getGroupByPk(id);

	}

	@Override
	public void updateGroupRoles(String[] groupIds, String[] roleIds) {
		// Only adds links and never removes any, pairing every groupId with every roleId. With
		// groups {1,2} and roles {3}, it checks (1,3) and (2,3) and inserts whichever is missing.
		// If either array is null, nothing happens.
		if (null != groupIds && null != roleIds) {
			for (String groupId : groupIds) {
				for (String roleId : roleIds) {
					GroupRoleExample example = new GroupRoleExample();
					example.createCriteria().andGroupIdEqualTo(Integer.valueOf(groupId))
							.andRoleIdEqualTo(Integer.valueOf(roleId));
					if (groupRoleMapper.selectByExample(example).size() == 0) {
						GroupRoleKey groupRoleKey = new GroupRoleKey();
						groupRoleKey.setGroupId(Integer.valueOf(groupId));
						groupRoleKey.setRoleId(Integer.valueOf(roleId));
						groupRoleMapper.insert(groupRoleKey);
					}

				}
			}
		}
	}

	@Override
	public void deleteGroup(String[] ids) {
		if (null != ids) {
			List<Integer> groupIds = Lists.newArrayList();
			// Each group is soft-deleted by a selective update that carries only its id and
			// delFlag 1. After the loop, all user and role links of these groups are deleted in
			// two bulk statements.
			for (String sid : ids) {
				groupIds.add(Integer.valueOf(sid));
				Group group = new Group();
				group.setId(Integer.valueOf(sid));
				group.setDelFlag(1);
				groupMapper.updateByPrimaryKeySelective(group);
			}

			GroupUserExample groupUserExample = new GroupUserExample();
			groupUserExample.createCriteria().andGroupIdIn(groupIds);
			groupUserMapper.deleteByExample(groupUserExample);

			GroupRoleExample groupRoleExample = new GroupRoleExample();
			groupRoleExample.createCriteria().andGroupIdIn(groupIds);
			groupRoleMapper.deleteByExample(groupRoleExample);

		}
	}

	@Override
	public boolean isRepeatGroupName(Group group) {
		GroupExample groupExample = new GroupExample();
		BaseGroupExample.Criteria criteria = groupExample.createCriteria().andNameEqualTo(group.getName())
				.andDelFlagEqualTo(0);
		// When the group has an id it is excluded, so keeping a group's own name does not count as
		// a repeat.
		if (null != group.getId())
			criteria.andIdNotEqualTo(group.getId());
		int count = groupMapper.selectByExample(groupExample).size();
		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}

	
}
