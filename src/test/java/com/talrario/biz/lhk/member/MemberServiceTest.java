/*
 * Tests MemberService against the database while an ID-check HTTP server, started before each test
 * from the idcheck.url and idcheck.records entries of config.properties, answers realMember. A
 * reached check sets isRealName to "2" or "3" and returns 1. When the server is down, realMember
 * returns 0 and the status stays ongoing. Other tests cover paging filters, repeat checks, lookup
 * by mobile or email, registration and member counters. The static add is reused by
 * MessageServiceTest to seed members.
 */
package com.talrario.biz.lhk.member;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.autostreets.util.Md5Util;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.service.member.MemberService;
import com.talrario.biz.lhk.utils.ConfigUtil;

import java.net.URL;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import standin.IdCheckStandIn;

public class MemberServiceTest extends ContextTest {

	@Autowired
	MemberService s;

	/**
	 * Set to null once a test stops the server itself, so stop() does not stop it a second time.
	 */
	IdCheckStandIn idCheck;

	/**
	 * Each member starts ongoing for real-name status and not deleted. A null day leaves realTime
	 * null, and any other day must be in "yyyy-MM-dd HH:mm" form.
	 */
	static Member add(MemberService s, String realName, String nick, String mobile, String email, String day) throws Exception {
		Member m = new Member();
		m.setRealName(realName);
		m.setNickName(nick);
		m.setMobile(mobile);
		m.setEmail(email);
		m.setIsRealName(EnumCode.STATUS_ISREALNAME_ONGOING.getCode());
		m.setRealTime(day == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day));
		m.setDelFlag(false);
		s.insert(m);
		return m;
	}

	/**
	 * The id number is written by a second, selective update after the insert.
	 */
	Member add(String realName, String idNumber) throws Exception {
		Member m = add(s, realName, null, null, null, null);
		m.setIdNumber(idNumber);
		s.updateByPrimaryKeySelective(m);
		return m;
	}

	@Before
	public void start() throws Exception {
		Map<String, String> config = ConfigUtil.getPropertiesValue("config.properties");
		URL url = new URL(config.get("idcheck.url"));
		// The server listens on the port and path of the configured URL and answers from the
		// records file.
		idCheck = IdCheckStandIn.start(url.getPort(), url.getPath(), Paths.get(config.get("idcheck.records")));
	}

	@After
	public void stop() {
		if (idCheck != null) {
			idCheck.stop();
		}
	}

	@Test
	public void realMember() throws Exception {
		// Both members share one id number with different real names. Both calls return 1, and the
		// first ends at "2" while the second ends at "3".
		Member ok = add("张三", "110101199003070011"), other = add("赵六", "110101199003070011");
		assertEquals(1, s.realMember(ok.getId()));
		assertEquals("2", s.selectByPrimaryKey(ok.getId()).getIsRealName());
		assertEquals(1, s.realMember(other.getId()));
		assertEquals("3", s.selectByPrimaryKey(other.getId()).getIsRealName());
	}

	@Test
	public void realMemberUnknownNumberOrServiceDown() throws Exception {
		Member unknown = add("张三", "110101199003079999"), m = add("张三", "110101199003070011");
		assertEquals(1, s.realMember(unknown.getId()));
		// A number that the check does not know also ends at "3".
		assertEquals("3", s.selectByPrimaryKey(unknown.getId()).getIsRealName());
		idCheck.stop();
		// Already stopped here, so the field is cleared for stop().
		idCheck = null;
		assertEquals(0, s.realMember(m.getId()));
		assertEquals(EnumCode.STATUS_ISREALNAME_ONGOING.getCode(), s.selectByPrimaryKey(m.getId()).getIsRealName());
	}

	@Test
	public void selectByPage() throws Exception {
		Member a = add(s, "甲qz", null, "13900000001", null, "2020-01-10 23:00");
		Member b = add(s, "乙qz", "nb", "13900000002", null, "2020-01-11 00:00");
		Member d = add(s, "丙qz", "nd", null, null, "2020-01-10 12:00");
		d.setDelFlag(true);
		s.updateByPrimaryKeySelective(d);
		Member q = new Member();
		q.setRealName("qz");
		Pagination p = s.selectByPage(q, new Pagination());
		// The name filter matches "qz" inside each real name; the deleted member d is left out,
		// which leaves 2.
		assertEquals(2, p.getCount());
		// Filtering on isNickName "1" keeps only b: a has no nickname and d is deleted.
		q.setIsNickName("1");
		p = s.selectByPage(q, new Pagination());
		assertEquals(1, p.getCount());
		assertEquals(b.getId(), ((Member) p.getDataList().get(0)).getId());
		q.setIsNickName(null);
		q.setStartTime(new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-10"));
		// Start and end on the same date cover that whole day: a at 23:00 matches, b at the next
		// midnight does not.
		q.setEndTime(q.getStartTime());
		p = s.selectByPage(q, new Pagination());
		assertEquals(1, p.getCount());
		assertEquals(a.getId(), ((Member) p.getDataList().get(0)).getId());
		q.setStartTime(null);
		q.setEndTime(null);
		q.setMobile("13900000002");
		assertEquals(b.getId(), ((Member) s.selectByPage(q, new Pagination()).getDataList().get(0)).getId());
	}

	@Test
	public void isRepeat() throws Exception {
		add(s, "x", "nick1", "13900000003", null, null);
		Member q = new Member();
		q.setMobile("13900000003");
		q.setNickName("nick1");
		assertTrue(s.isRepeat(q));
		q.setNickName("nick2");
		// The mobile still matches, yet a different nickname is not a repeat.
		assertFalse(s.isRepeat(q));
	}

	@Test
	public void selectByMobileOrEmail() throws Exception {
		Member m = add(s, "x", null, "13900000004", "x4@lhk.local", null);
		Member q = new Member();
		// The spaces around the address are ignored by the lookup.
		q.setMobileOrEmail(" x4@lhk.local ");
		assertEquals(m.getId(), s.selectByMobileOrEmail(q).getId());
		q.setMobileOrEmail("13900000004");
		assertEquals(m.getId(), s.selectByMobileOrEmail(q).getId());
		m.setDelFlag(true);
		s.updateByPrimaryKeySelective(m);
		// Once the member is deleted, the lookup by mobile finds nothing.
		assertNull(s.selectByMobileOrEmail(q));
	}

	@Test
	public void insertMemberAndReal() throws Exception {
		Member m = new Member();
		m.setPassword("secret");
		m.setMobile("13900000005");
		s.insertMemberAndReal(m);
		Member r = s.selectByPrimaryKey(m.getId());
		assertEquals(Md5Util.toMd5("secret"), r.getPassword());
		// The generated user name is "hen" followed by eight digits.
		assertTrue(r.getUserName().matches("hen[0-9]{8}"));
		assertEquals(EnumCode.STATUS_ISREALNAME_ONGOING.getCode(), r.getIsRealName());
		assertEquals(Integer.valueOf(0), r.getPoints());
		assertFalse(r.getIsBindEmail());
	}

	@Test
	public void getUsersList() throws Exception {
		Member mobile = add(s, "x", null, "13900000006", null, null), mail = add(s, "y", null, null, "y@lhk.local", null);
		// "01" returns only the member with a mobile, "02" only the member with an email, and
		// push-to-all returns both.
		List<Member> l1 = s.getUsersList("01"), l2 = s.getUsersList("02"), all = s.getUsersList(EnumCode.TYPE_PUSH_TO_ALL.getCode());
		assertEquals(1, l1.size());
		assertEquals(mobile.getId(), l1.get(0).getId());
		assertEquals(1, l2.size());
		assertEquals(mail.getId(), l2.get(0).getId());
		assertEquals(2, all.size());
	}

	@Test
	public void counts() throws Exception {
		Member a = add(s, "x", null, null, null, null), b = add(s, "y", null, null, null, null);
		a.setPoints(3);
		a.setVoucher(2);
		a.setIsRealName(EnumCode.STATUS_ISREALNAME_FINISH.getCode());
		s.updateByPrimaryKeySelective(a);
		b.setPoints(4);
		s.updateByPrimaryKeySelective(b);
		Member c = add(s, "z", null, null, null, null);
		c.setDelFlag(true);
		c.setPoints(5);
		s.updateByPrimaryKeySelective(c);
		// c is deleted, so it is left out of all four counts: 2 members, 1 finished real-name,
		// points 3 + 4 = 7 (c's 5 excluded), vouchers 2.
		assertEquals(2, s.countMembers());
		assertEquals(1, s.countRealMembers());
		assertEquals(7, s.countPointsMembers(null));
		assertEquals(2, s.countVoucherMembers(null));
	}
}
