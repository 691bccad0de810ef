/*
 * Exercises SysAuditService against the database: audit records saved from arguments or from an
 * entity, audit queries by module and audit sid with and without creation-time ordering, login
 * history rows and visitor device rows. Tests that count rows first empty their table through
 * jdbc. Each test then reads the rows back either through the service or with raw SQL on column
 * names.
 */
package com.talrario.biz.lhk.log;

import static org.junit.Assert.*;

import com.autostreets.core.JsonResult;
import com.autostreets.vo.HttpHeaderInfo;
import com.talrario.biz.lhk.model.log.SysAudit;
import com.talrario.biz.lhk.model.log.SysLoginHistory;
import com.talrario.biz.lhk.model.log.VisitorDevice;
import com.talrario.biz.lhk.service.log.SysAuditService;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Audits, login history and visitor devices. */
public class SysAuditServiceTest extends LogTest {

	@Autowired
	SysAuditService service;

	/**
	 * Keeps list order, so the ordering assertions compare the service's sort order directly.
	 */
	private static List<String> remarks(List<SysAudit> audits) {
		return audits.stream().map(SysAudit::getRemark).collect(Collectors.toList());
	}

	@Test
	public void saveSysAudit() {
		jdbc.update("delete from sys_audit");
		service.saveSysAudit("o1", "pass", "member", 1, 2, "bob", "ok");
		service.saveSysAudit("o1", "pass", "member", 1, 2, " ", "no operator");
		SysAudit a = new SysAudit();
		a.setAuditSid("o1");
		a.setActionModule("member");
		a.setRemark("entity");
		service.saveSysAudit(a);
		List<SysAudit> audits = service.queryCommonAudit("member", "o1");
		// Three saves, but exactly two rows must come back for (member, o1), and one of them must
		// be the "ok" row.
		assertEquals(2, audits.size());
		// The query's order is not asserted here, so the "ok" row is found by its remark instead
		// of by index.
		SysAudit b = audits.get(0).getRemark().equals("ok") ? audits.get(0) : audits.get(1);
		assertEquals("pass", b.getAction());
		assertEquals(Integer.valueOf(1), b.getPreStatus());
		assertEquals(Integer.valueOf(2), b.getCurrentStatus());
		assertEquals("bob", b.getOperator());
		assertNotNull(b.getCreatedTime());
	}

	@Test
	public void queryCommonAudit() throws Exception {
		// Three rows match (member, o1) and are inserted out of time order; one differs only in
		// sid and one only in module. Each remark repeats its time text, so ordering can be
		// checked by remark.
		String[][] rows = { { "member", "o1", "2020-01-02 00:00" }, { "member", "o1", "2020-01-01 00:00" },
				{ "member", "o1", "2020-01-03 00:00" }, { "member", "o2", "2020-01-04 00:00" }, { "video", "o1", "2020-01-05 00:00" } };
		for (String[] r : rows) {
			// Arguments follow the same order as the seven-argument saveSysAudit: sid, action,
			// module, pre and current status, operator, remark.
			SysAudit a = new SysAudit(r[1], "act", r[0], null, null, "bob", r[2]);
			// The creation time is set for each row before saving, so the ordering queries sort on
			// these fixed times.
			a.setCreatedTime(at(r[2]));
			service.saveSysAudit(a);
		}
		assertEquals(3, service.queryCommonAudit("member", "o1").size());
		// Descending order gives 01-03, 01-02, 01-01, and ascending order gives the reverse; the
		// o2 and video rows are excluded from both.
		assertEquals(List.of("2020-01-03 00:00", "2020-01-02 00:00", "2020-01-01 00:00"),
				remarks(service.queryCommonAuditByCreatedTimeDesc("member", "o1")));
		assertEquals(List.of("2020-01-01 00:00", "2020-01-02 00:00", "2020-01-03 00:00"),
				remarks(service.queryCommonAuditByCreatedTimeAsc("member", "o1")));
	}

	@Test
	public void saveSysLoginHistory() {
		jdbc.update("delete from sys_login_history");
		service.saveSysLoginHistory("u1", "member", 1, 0, "127.0.0.1", "bad password");
		service.saveSysLoginHistory("u1", "member", 1, 0, "", "no ip");
		SysLoginHistory h = new SysLoginHistory();
		h.setUserId("u2");
		service.saveSysLoginHistory(h);
		assertNotNull(h.getId());
		// queryForMap needs exactly one matching row, so the empty-ip save for u1 must not have
		// written a row.
		Map<String, Object> row = jdbc.queryForMap("select * from sys_login_history where user_id = 'u1'");
		assertEquals("member", row.get("user_type"));
		assertEquals(1, row.get("login_source"));
		assertEquals(0, row.get("login_status"));
		assertEquals("127.0.0.1", row.get("ip"));
		assertEquals("bad password", row.get("remark"));
		// The two rows are the first u1 call and the entity for u2.
		assertEquals(2, count("sys_login_history"));
	}

	@Test
	public void saveVisitorDevice() {
		VisitorDevice d = new VisitorDevice();
		d.setLoginName("bob");
		// The save returns one affected row.
		assertEquals(1, service.saveVisitorDevice(d));
		// The visitor id must be filled onto d by the save: a null bound to "= ?" would match
		// nothing, and the count would be 0.
		assertEquals(1, count("visitor_device where visitor_id = ? and login_name = 'bob'", d.getVisitorId()));
	}

	@Test
	public void saveHttpHeaderInfo() {
		jdbc.update("delete from visitor_device");
		HttpHeaderInfo h = new HttpHeaderInfo();
		h.setIp("127.0.0.9");
		h.setUserAgent("Mozilla/5.0");
		h.setDeviceId("dev-1");
		// The login name and the ip, user agent and device id from the header info are each
		// written to their own column, and the created time is filled.
		JsonResult r = service.saveHttpHeaderInfo("bob", h);
		assertTrue(r.isSuccess());
		assertEquals("成功", r.getMsg());
		Map<String, Object> row = jdbc.queryForMap("select * from visitor_device");
		assertEquals("bob", row.get("login_name"));
		assertEquals("127.0.0.9", row.get("ip"));
		assertEquals("Mozilla/5.0", row.get("user_agent"));
		assertEquals("dev-1", row.get("device_id"));
		assertNotNull(row.get("created_time"));
		// With null header info the call fails with its error message and the table keeps its
		// single row.
		r = service.saveHttpHeaderInfo("bob", null);
		assertFalse(r.isSuccess());
		assertEquals("保存访问者设备信息错误", r.getMsg());
		assertEquals(1, count("visitor_device"));
	}
}
