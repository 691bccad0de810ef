/*
 * Tests SysOperationLogService filtering, paging, ordering, duplicate checks and the generic
 * calls. filter() seeds six logs and returns a type-A filter. Of the type-A logs, "bb" at 23:59 on
 * the end day matches, "dddd" at 01-03 00:00 and "f" before the begin time do not, and "e" has the
 * wrong type. Description and request ip are derived from the creator, so those filters can be
 * aimed at a single log.
 */
package com.talrario.biz.lhk.log;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.SysOperationLog;
import com.talrario.biz.lhk.model.log.SysOperationLogExample;
import com.talrario.biz.lhk.service.log.SysOperationLogService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SysOperationLogServiceTest extends LogTest {

	@Autowired
	SysOperationLogService service;

	private SysOperationLog log(String type, String creator, String time) throws Exception {
		SysOperationLog log = new SysOperationLog();
		log.setType(type);
		log.setCreator(creator);
		log.setDescription("d-" + creator);
		// The last octet is the creator's length, so "bb" gets 127.0.0.2.
		log.setRequestIp("127.0.0." + creator.length());
		log.setCreateTime(at(time));
		service.insert(log);
		return log;
	}

	/** Logs a..d; a filter of type A from 2020-01-01 to 2020-01-02 (the whole end day) matches a, b and c. */
	private SysOperationLog filter() throws Exception {
		jdbc.update("delete from sys_operation_log");
		log("A", "a", "2020-01-01 00:00");
		log("A", "bb", "2020-01-02 23:59");
		log("A", "ccc", "2020-01-01 12:00");
		log("A", "dddd", "2020-01-03 00:00");
		log("B", "e", "2020-01-02 00:00");
		log("A", "f", "2019-12-31 23:59");
		SysOperationLog f = new SysOperationLog();
		f.setType("A");
		f.setBeginTime(at("2020-01-01 00:00"));
		f.setEndTime(at("2020-01-02 00:00"));
		return f;
	}

	private static List<String> creators(List<?> logs) {
		return logs.stream().map(l -> ((SysOperationLog) l).getCreator()).collect(Collectors.toList());
	}

	@Test
	public void selectByPage() throws Exception {
		SysOperationLog f = filter();
		Pagination p = new Pagination();
		// Page length 2 against three matches: the count is 3 but only two rows come back.
		p.setLength(2);
		service.selectByPage(f, p);
		assertEquals(3, p.getCount());
		// With no order clause, rows come newest first: bb (01-02 23:59), ccc (01-01 12:00), then
		// a.
		assertEquals(List.of("bb", "ccc"), creators(p.getDataList()));
		f.setOrderClause("creator");
		f.setOrder("DESC");
		// Ordering by creator descending gives ccc, bb on the first page.
		assertEquals(List.of("ccc", "bb"), creators(service.selectByPage(f, p).getDataList()));
		f.setOrder(null);
		// With the order cleared, creator sorts ascending: a, bb.
		assertEquals(List.of("a", "bb"), creators(service.selectByPage(f, p).getDataList()));
		f.setCreator("bb");
		f.setDescription("d-bb");
		f.setRequestIp("127.0.0.2");
		// Creator, description, type, time window and request ip all match "bb" alone.
		assertEquals(1, service.selectByPage(f, p).getCount());
		f.setRequestIp("127.0.0.1");
		// Changing only the ip drops the match, so the ip is applied together with the other
		// filters.
		assertEquals(0, service.selectByPage(f, p).getCount());
	}

	@Test
	public void selectSysOperationList() throws Exception {
		SysOperationLog f = filter();
		// Sorted first because this list call's order is not asserted.
		assertEquals(List.of("a", "bb", "ccc"), creators(service.selectSysOperationList(f)).stream().sorted().collect(Collectors.toList()));
		f.setCreator("ccc");
		assertEquals(List.of("ccc"), creators(service.selectSysOperationList(f)));
		// An empty filter returns all six seeded logs.
		assertEquals(6, service.selectSysOperationList(new SysOperationLog()).size());
	}

	@Test
	public void isRepeat() throws Exception {
		jdbc.update("delete from sys_operation_log");
		assertFalse(service.isRepeat(new SysOperationLog()));
		SysOperationLog log = log("A", "a", "2020-01-01 00:00");
		// The saved log itself does not count as a repeat, but once a row exists an empty probe
		// does.
		assertFalse(service.isRepeat(log));
		assertTrue(service.isRepeat(new SysOperationLog()));
	}

	@Test
	public void genericCalls() throws Exception {
		SysOperationLog log = new SysOperationLog();
		log.setCreator("x");
		log.setCreateTime(at("2020-01-01 10:30"));
		// The log returned by the generic round trip still carries the creator and create time set
		// here.
		SysOperationLog got = genericCalls(service, new SysOperationLogExample(), log, "description", "d");
		assertEquals(at("2020-01-01 10:30"), got.getCreateTime());
		assertEquals("x", got.getCreator());
	}
}
