/*
 * Tests four log services, each on a table it first empties through the inherited JDBC template:
 * operation logs, their settings, setting details, and setting-to-log links. Pagination is built
 * with a row offset and a length. The tests check that the count covers every row while the data
 * list holds only the requested slice.
 */
package com.talrario.biz.lhk.log;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.*;
import com.talrario.biz.lhk.service.log.*;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** Operation logs, their settings, setting details and setting-to-log links. */
public class OperationLogServiceTest extends LogTest {

	@Autowired
	OperationLogService logService;
	@Autowired
	OperationLogSettingService settingService;
	@Autowired
	OperationLogSettingDetailService detailService;
	@Autowired
	OperationLogSettingOperationLogService linkService;

	private static Pagination page(int begin, int length) {
		Pagination p = new Pagination();
		p.setBegin(begin);
		p.setLength(length);
		return p;
	}

	/**
	 * Empties the table and generates n blank logs. It returns them in insertion order with their
	 * ids filled.
	 */
	private OperationLog[] logs(int n) {
		jdbc.update("delete from operation_log");
		OperationLog[] logs = new OperationLog[n];
		for (int i = 0; i < n; i++) {
			logService.generate(logs[i] = new OperationLog());
		}
		return logs;
	}

	@Test
	public void generate() {
		OperationLog log = logs(1)[0];
		assertNotNull(logService.selectByPrimaryKey(log.getId()));
	}

	@Test
	public void selectByPage() {
		logs(3);
		// Offset 2, length 2 over three rows: the count is 3 and the page holds only the third
		// row.
		Pagination p = logService.selectByPage(null, page(2, 2));
		assertEquals(3, p.getCount());
		assertEquals(1, p.getDataList().size());
	}

	@Test
	public void isRepeat() {
		OperationLog log = logs(1)[0];
		// A stored log does not repeat itself, yet a new blank log is reported as a repeat.
		assertFalse(logService.isRepeat(log));
		assertTrue(logService.isRepeat(new OperationLog()));
	}

	@Test
	public void queryOperationLogPageInBothForms() {
		OperationLog[] logs = logs(3);
		// Offset 1 skips the first log, so the page starts at logs[1] and holds the two remaining
		// rows.
		List<OperationLog> rows = logService.queryOperationLogPage(new OperationLog(), page(1, 5));
		assertEquals(logs[1].getId(), rows.get(0).getId());
		assertEquals(2, rows.size());
		// A DTO argument selects the DTO form of the query; searching by id picks out one log.
		OperationLogDto search = new OperationLogDto();
		search.setId(logs[2].getId());
		List<OperationLogDto> dtos = logService.queryOperationLogPage(search, page(0, 5));
		assertEquals(1, dtos.size());
		OperationLogDto dto = dtos.get(0);
		assertEquals(logs[2].getId(), dto.getId());
	}

	@Test
	public void settings() {
		jdbc.update("delete from operation_log_setting");
		OperationLogSetting s = new OperationLogSetting();
		s.setTableName("member");
		// generate returns the object it was given, now carrying an id. A table name with no
		// setting yields null.
		assertSame(s, settingService.generate(s));
		assertNotNull(s.getId());
		assertEquals(s.getId(), settingService.getOperationLogSettingByTableName("member").getId());
		assertNull(settingService.getOperationLogSettingByTableName("other"));
		assertFalse(settingService.isRepeat(s));
		assertTrue(settingService.isRepeat(new OperationLogSetting()));
		Pagination p = settingService.selectByPage(null, page(0, 10));
		assertEquals(1, p.getCount());
		assertEquals("member", ((OperationLogSetting) p.getDataList().get(0)).getTableName());
	}

	@Test
	public void settingDetails() {
		jdbc.update("delete from operation_log_setting_detail");
		OperationLogSettingDetail d = new OperationLogSettingDetail();
		d.setOperationLogSettingId(5);
		detailService.insert(d);
		assertFalse(detailService.isRepeat(d));
		detailService.insert(new OperationLogSettingDetail());
		// Once a second, blank detail exists, d counts as a repeat. The list for setting 5 still
		// returns only d, while the page count covers both.
		assertTrue(detailService.isRepeat(d));
		List<OperationLogSettingDetail> list = detailService.getOperatinLogSettingDetailList(5);
		assertEquals(1, list.size());
		assertEquals(d.getId(), list.get(0).getId());
		assertEquals(2, detailService.selectByPage(null, page(0, 1)).getCount());
	}

	@Test
	public void settingLinks() {
		jdbc.update("delete from operation_log_setting_operation_log");
		OperationLogSettingOperationLog link = new OperationLogSettingOperationLog();
		// A blank link is not a repeat on an empty table, but it is one after being inserted.
		assertFalse(linkService.isRepeat(link));
		linkService.insert(link);
		assertTrue(linkService.isRepeat(link));
		Pagination p = linkService.selectByPage(null, page(0, 10));
		assertEquals(1, p.getCount());
		assertEquals(1, p.getDataList().size());
	}

	@Test
	public void genericCalls() {
		// The log and link services get no property name or value.
		genericCalls(logService, new OperationLogExample(), new OperationLog(), null, null);
		genericCalls(settingService, new OperationLogSettingExample(), new OperationLogSetting(), "tableName", "t");
		genericCalls(detailService, new OperationLogSettingDetailExample(), new OperationLogSettingDetail(), "operationLogSettingId", 4);
		genericCalls(linkService, new OperationLogSettingOperationLogExample(), new OperationLogSettingOperationLog(), null, null);
	}
}
