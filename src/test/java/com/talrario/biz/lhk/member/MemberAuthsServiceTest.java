/*
 * Checks MemberAuthsService paging, duplicate detection by user id, lookup by user id and
 * selective update. add inserts a row with a given delete flag. Rows with the delete flag set are
 * left out of paging, lookups and repeat checks.
 */
package com.talrario.biz.lhk.member;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.MemberAuths;
import com.talrario.biz.lhk.service.member.MemberAuthsService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MemberAuthsServiceTest extends ContextTest {

	@Autowired
	MemberAuthsService s;

	MemberAuths add(String userId, boolean del) {
		MemberAuths a = new MemberAuths();
		a.setUserId(userId);
		a.setDelFlag(del);
		s.insert(a);
		return a;
	}

	@Test
	public void selectByPageAndIsRepeat() {
		MemberAuths a = add("u1", false);
		add("u2", true);
		// A null filter pages every non-deleted row; the deleted u2 row leaves the count at 1.
		Pagination p = s.selectByPage(null, new Pagination());
		assertEquals(1, p.getCount());
		assertEquals(a.getId(), ((MemberAuths) p.getDataList().get(0)).getId());
		assertFalse(s.isRepeat(a));
		// u2 exists only as a deleted row, so a live u2 is not a repeat. A second live u1 is.
		assertFalse(s.isRepeat(add("u2", false)));
		assertTrue(s.isRepeat(add("u1", false)));
	}

	@Test
	public void selectByUserId() {
		MemberAuths a = add("u1", false);
		add("u1", true);
		add("u2", false);
		assertEquals(a.getId(), s.selectByUserId("u1").get(0).getId());
		assertEquals(1, s.selectByUserId("u1").size());
	}

	@Test
	public void updateByPrimaryKeySelective() {
		MemberAuths a = add("u1", false), u = new MemberAuths();
		u.setId(a.getId());
		// Only the delete flag is set, so the selective update must leave the user id untouched.
		u.setDelFlag(true);
		assertEquals(1, s.updateByPrimaryKeySelective(u));
		MemberAuths r = s.selectByPrimaryKey(a.getId());
		assertEquals("u1", r.getUserId());
		assertTrue(r.getDelFlag());
	}
}
