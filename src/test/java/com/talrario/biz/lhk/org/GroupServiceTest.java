/*
 * Tests GroupService and GroupUserService. A group is saved with a comma-separated string of role
 * ids, and these become group-role links read back as grkeys. Two roles are inserted through
 * RoleMapper before each test. Group names start with "Zq", so the name filter in paging sees only
 * this test's groups. Group members are given as "userId:flag" strings.
 */
package com.talrario.biz.lhk.org;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.mapper.auth.RoleMapper;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.user.Group;
import com.talrario.biz.lhk.model.user.GroupRoleKey;
import com.talrario.biz.lhk.model.user.GroupUserKey;
import com.talrario.biz.lhk.service.user.GroupService;
import com.talrario.biz.lhk.service.user.GroupUserService;

import java.util.*;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class GroupServiceTest extends ContextTest {

	@Autowired GroupService service;
	@Autowired GroupUserService groupUserService;
	@Autowired RoleMapper roleMapper;

	/**
	 * Filled before each test with the ids of the freshly inserted roles.
	 */
	Integer r1, r2;

	@Before
	public void roles() {
		r1 = role("ZqR1");
		r2 = role("ZqR2");
	}

	Integer role(String name) {
		Role r = new Role();
		r.setName(name);
		roleMapper.insert(r);
		return r.getId();
	}

	Group group(String name, String roles) {
		Group g = new Group();
		g.setName(name);
		g.setRoles(roles);
		service.saveGroup(g);
		return g;
	}

	/**
	 * Sorted so that the link order does not affect the comparisons.
	 */
	static List<Integer> roleIds(Group g) {
		return g.getGrkeys().stream().map(GroupRoleKey::getRoleId).sorted().collect(Collectors.toList());
	}

	@Test
	public void saveGroupAndSelectForEdit() {
		Group g = group("ZqA", r1 + "," + r2);
		Group loaded = service.selectGroupById(g.getId());
		assertEquals("ZqA", loaded.getName());
		// Both ids in the role string become links.
		assertEquals(Arrays.asList(r1, r2), roleIds(loaded));
		assertEquals("ZqA", service.getGroupByPk(g.getId()).getName());
	}

	@Test
	public void listSplitGroupByProperities() {
		Group a = group("ZqA", String.valueOf(r1));
		group("ZqB", null);
		Group f = new Group();
		f.setName("Zq");
		Pagination p = new Pagination();
		p.setLength(1);
		service.listSplitGroupByProperities(p, f);
		// Page length 1 against two matching groups: the count is 2 and one row comes back.
		assertEquals(2, p.getCount());
		assertEquals(1, p.getDataList().size());
		p.setBegin(1);
		Group last = (Group) service.listSplitGroupByProperities(p, f).getDataList().get(0);
		assertEquals(a.getId(), last.getId());
		// The paged group comes back with its role list filled, here with the role named by r1.
		assertEquals("ZqR1", last.getRoleList().get(0).getName());
	}

	@Test
	public void updateGroupReplacesRoles() {
		Group g = group("ZqA", String.valueOf(r1));
		Group u = new Group();
		u.setId(g.getId());
		u.setName("ZqA2");
		u.setRoles(String.valueOf(r2));
		// updateGroup replaces the links: r1 is gone and only r2 remains.
		service.updateGroup(u);
		Group loaded = service.selectGroupById(g.getId());
		assertEquals("ZqA2", loaded.getName());
		assertEquals(Arrays.asList(r2), roleIds(loaded));
	}

	@Test
	public void updateGroupRolesAddsOnly() {
		Group a = group("ZqA", String.valueOf(r1));
		Group b = group("ZqB", null);
		String[] groups = { a.getId().toString(), b.getId().toString() };
		// updateGroupRoles only adds. Group a already had r1 and ends with r1 and r2, with no
		// duplicate link; b gains both.
		service.updateGroupRoles(groups, new String[] { r1.toString(), r2.toString() });
		assertEquals(Arrays.asList(r1, r2), roleIds(service.selectGroupById(a.getId())));
		assertEquals(Arrays.asList(r1, r2), roleIds(service.selectGroupById(b.getId())));
	}

	@Test
	public void deleteGroupAndLinks() {
		Group a = group("ZqA", String.valueOf(r1));
		Group b = group("ZqB", null);
		groupUserService.saveGroupUser(a.getId(), new String[] { "7:true" });
		// Deleting the group sets its delete flag to 1 and removes its role and user links.
		// getGroups then leaves it out.
		service.deleteGroup(new String[] { a.getId().toString() });
		assertEquals(Integer.valueOf(1), service.selectByPrimaryKey(a.getId()).getDelFlag());
		assertTrue(service.selectGroupById(a.getId()).getGrkeys().isEmpty());
		assertTrue(groupUserService.selectByGroupIds(a.getId()).isEmpty());
		List<Integer> live = service.getGroups().stream().map(Group::getId).collect(Collectors.toList());
		assertTrue(live.contains(b.getId()));
		assertFalse(live.contains(a.getId()));
		// deleteByPK also removes b from getGroups.
		service.deleteByPK(b.getId());
		assertTrue(service.getGroups().stream().noneMatch(x -> x.getId().equals(b.getId())));
	}

	@Test
	public void isRepeatGroupName() {
		Group a = group("ZqA", null);
		Group probe = new Group();
		probe.setName("ZqA");
		assertTrue(service.isRepeatGroupName(probe));
		probe.setId(a.getId());
		// The same name on the same group id is not a repeat, so a group can be saved under its
		// own name.
		assertFalse(service.isRepeatGroupName(probe));
		service.deleteGroup(new String[] { a.getId().toString() });
		probe.setId(null);
		// A deleted group's name is free again.
		assertFalse(service.isRepeatGroupName(probe));
	}

	@Test
	public void groupMembers() {
		Integer gid = group("ZqA", null).getId();
		// The repeated "7:true" still yields a single 7.
		groupUserService.saveGroupUser(gid, new String[] { "7:true", "8:true", "7:true" });
		// "8:false" removes 8 and "9:TRUE" adds 9 regardless of case, while 7 is kept: the result
		// is 7 and 9.
		groupUserService.saveGroupUser(gid, new String[] { "8:false", "9:TRUE" });
		List<Integer> users = groupUserService.selectByGroupIds(gid).stream().map(GroupUserKey::getUserId).sorted().collect(Collectors.toList());
		assertEquals(Arrays.asList(7, 9), users);
		groupUserService.deleteByGroupId(gid);
		assertTrue(groupUserService.selectByGroupIds(gid).isEmpty());
	}
}
