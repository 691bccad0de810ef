/*
 * Checks workgroup paging by end date, replacement of a workgroup's member list, and the plain
 * user-org and org-department link services. Helpers insert a workgroup with a parsed end time or
 * a bare user and return it or its id, while member() only builds an unsaved link for
 * saveWorkgroupUser.
 */
package com.talrario.biz.lhk.org;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.mapper.user.UserMapper;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.Workgroup;
import com.talrario.biz.lhk.model.user.WorkgroupUser;
import com.talrario.biz.lhk.model.user.base.OrgDeptKey;
import com.talrario.biz.lhk.model.user.base.UserOrgKey;
import com.talrario.biz.lhk.service.user.OrgDeptService;
import com.talrario.biz.lhk.service.user.UserOrganiService;
import com.talrario.biz.lhk.service.user.WorkgroupService;
import com.talrario.biz.lhk.service.user.WorkgroupUserService;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Workgroups and their members, and the user-org and org-department links. */
public class WorkgroupServiceTest extends ContextTest {

	@Autowired WorkgroupService service;
	@Autowired WorkgroupUserService workgroupUserService;
	@Autowired UserOrganiService userOrganiService;
	@Autowired OrgDeptService orgDeptService;
	@Autowired UserMapper userMapper;

	/**
	 * The end text must match "yyyy-MM-dd HH:mm" or parse throws ParseException, which the tests
	 * pass on.
	 */
	Workgroup workgroup(String end) throws Exception {
		Workgroup w = new Workgroup();
		w.setEndDate(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(end));
		service.insert(w);
		return w;
	}

	Integer user(String name) {
		User u = new User();
		u.setUsername(name);
		userMapper.insert(u);
		return u.getId();
	}

	WorkgroupUser member(Integer wg, Integer user) {
		WorkgroupUser m = new WorkgroupUser();
		m.setWorkgroupId(wg);
		m.setUserId(user);
		return m;
	}

	@Test
	public void selectByPageToEndOfDay() throws Exception {
		Workgroup a = workgroup("1990-01-05 18:00");
		workgroup("1990-01-06 09:00");
		Workgroup f = new Workgroup();
		// A date-only filter is midnight of that day; it is expected to match the 18:00 workgroup
		// and not the next morning's, so the filter runs to the end of the day.
		f.setEndDate(new SimpleDateFormat("yyyy-MM-dd").parse("1990-01-05"));
		Pagination p = service.selectByPage(new Pagination(), f);
		assertEquals(1, p.getCount());
		assertEquals(a.getId(), ((Workgroup) p.getDataList().get(0)).getId());
	}

	@Test
	public void membersAndTheirWorkgroups() throws Exception {
		Integer w1 = workgroup("2030-01-05 18:00").getId(), w2 = workgroup("2030-01-05 18:00").getId();
		Integer u1 = user("zq_u1"), u2 = user("zq_u2");
		// Each save replaces the given workgroup's members: after the third call w1 holds only u2,
		// and u1 stays in w2 alone.
		workgroupUserService.saveWorkgroupUser(Arrays.asList(member(w1, u1), member(w1, u2)), w1);
		workgroupUserService.saveWorkgroupUser(Arrays.asList(member(w2, u1)), w2);
		workgroupUserService.saveWorkgroupUser(Arrays.asList(member(w1, u2)), w1);
		assertEquals(Arrays.asList(u2), service.listUserByGroupId(w1).stream().map(User::getId).collect(Collectors.toList()));
		assertEquals(Arrays.asList(w2), service.findGroupsByUserId(u1).stream().map(Workgroup::getId).collect(Collectors.toList()));
	}

	@Test
	public void userOrgLinks() {
		// Raw ids 3, 4 and 7 need no matching rows; only the links are checked.
		for (int org : new int[] { 3, 4 }) {
			UserOrgKey k = new UserOrgKey();
			k.setUserId(7);
			k.setOrgId(org);
			userOrganiService.insert(k);
		}
		assertEquals(Arrays.asList(3, 4), userOrganiService.selectOrganiIds(7).stream().map(UserOrgKey::getOrgId).sorted().collect(Collectors.toList()));
		userOrganiService.deleteByUserId(7);
		assertTrue(userOrganiService.selectOrganiIds(7).isEmpty());
	}

	@Test
	public void orgDeptGenericCrud() {
		OrgDeptKey k = new OrgDeptKey();
		k.setOrgId(3);
		k.setDeptId(5);
		assertEquals(1, orgDeptService.insert(k));
		assertEquals(Integer.valueOf(5), orgDeptService.selectByPrimaryKey(k).getDeptId());
		// An empty example matches every row, so the count includes at least the row just
		// inserted.
		assertTrue(orgDeptService.countByExample(new com.talrario.biz.lhk.model.user.OrgDeptExample()) >= 1);
	}
}
