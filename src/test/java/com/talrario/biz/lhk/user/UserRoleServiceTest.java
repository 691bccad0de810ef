/*
 * Checks that user-role links can be added, listed per user and removed per user without touching
 * another user's links. The fixed ids need no matching user or role rows.
 */
package com.talrario.biz.lhk.user;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.user.base.UserRoleKey;
import com.talrario.biz.lhk.service.user.UserRoleService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserRoleServiceTest extends ContextTest {

	@Autowired
	UserRoleService userRoleService;

	private void link(int userId, int roleId) {
		UserRoleKey k = new UserRoleKey();
		k.setUserId(userId);
		k.setRoleId(roleId);
		assertEquals(1, userRoleService.insert(k));
	}

	private List<Integer> roleIds(int userId) {
		List<Integer> ids = new ArrayList<>();
		userRoleService.selectRoleIds(userId).forEach(k -> ids.add(k.getRoleId()));
		return ids;
	}

	@Test
	public void userRoleLinks() {
		link(900001, 1);
		link(900001, 2);
		link(900002, 1);
		assertEquals(asList(1, 2), roleIds(900001));
		userRoleService.deleteByUserId(900001);
		assertTrue(roleIds(900001).isEmpty());
		assertEquals(asList(1), roleIds(900002));
	}
}
