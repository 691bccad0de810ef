/*
 * Covers SysLogService insert, list, paged and delete calls on four logs seeded by logs(), one per
 * day at 08:00. Lists come back newest first, so log1 sits at index 3 of the full list. Time
 * filters go in a map under beginTime and endTime. An empty map means no time filter.
 */
package com.talrario.biz.lhk.log;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.SysLog;
import com.talrario.biz.lhk.model.log.SysLogExample;
import com.talrario.biz.lhk.service.log.SysLogService;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SysLogServiceTest extends LogTest {

	@Autowired
	SysLogService service;

	/** Logs 1..4 on the first four days of 2020; answers their ids. */
	private Integer[] logs() throws Exception {
		jdbc.update("delete from sys_log");
		Integer[] ids = new Integer[4];
		for (int i = 0; i < 4; i++) {
			SysLog log = new SysLog();
			log.setContent("log" + (i + 1));
			log.setCreatedTime(at("2020-01-0" + (i + 1) + " 08:00"));
			service.insertSysLog(log);
			// The id is read after insert, so the insert fills it onto the entity.
			ids[i] = log.getId();
		}
		return ids;
	}

	/**
	 * Builds the filter map. Together the two tests show that the begin bound is inclusive and the
	 * end bound is exclusive.
	 */
	private static HashMap<String, Object> from(String begin, String end) throws Exception {
		HashMap<String, Object> m = new HashMap<>();
		m.put("beginTime", at(begin));
		m.put("endTime", at(end));
		return m;
	}

	@Test
	public void insertSysLog() throws Exception {
		Integer id = logs()[0];
		SysLog log = service.selectSysLogList(new HashMap<>()).get(3);
		assertEquals(id, log.getId());
		assertEquals("log1", log.getContent());
		assertEquals(at("2020-01-01 08:00"), log.getCreatedTime());
	}

	@Test
	public void selectSplitSysLog() throws Exception {
		logs();
		Pagination p = new Pagination();
		// Begin 1 with length 1 asks for the second row of the filtered result.
		p.setBegin(1);
		p.setLength(1);
		// Matches log2 and log3 but not log4, which sits exactly on the end time. The count is 2,
		// and descending order puts log2 second.
		HashMap<String, Object> m = from("2020-01-02 00:00", "2020-01-04 08:00");
		// The same Pagination is filled in place and returned.
		assertSame(p, service.selectSplitSysLog(p, m));
		assertEquals(2, p.getCount());
		assertEquals("log2", ((SysLog) p.getDataList().get(0)).getContent());
		assertEquals(4, service.selectSplitSysLog(p, new HashMap<>()).getCount());
	}

	@Test
	public void deleteSysLog() throws Exception {
		Integer[] ids = logs();
		// Ids are passed as strings; log1 and log3 go, which leaves log4 and log2 newest first.
		service.deleteSysLog(new String[] { "" + ids[0], "" + ids[2] });
		List<SysLog> left = service.selectSysLogList(new HashMap<>());
		assertEquals(2, left.size());
		assertEquals("log4", left.get(0).getContent());
		assertEquals("log2", left.get(1).getContent());
	}

	@Test
	public void selectSysLogList() throws Exception {
		logs();
		// log1 at exactly the begin time is included, and log3 at exactly the end time is
		// excluded.
		List<SysLog> list = service.selectSysLogList(from("2020-01-01 08:00", "2020-01-03 08:00"));
		assertEquals(2, list.size());
		assertEquals("log2", list.get(0).getContent());
		assertEquals("log1", list.get(1).getContent());
	}

	/** The generic calls reach the mapper (getGenericMapper returned null). */
	@Test
	public void genericCalls() {
		genericCalls(service, new SysLogExample(), new SysLog(), "content", "g");
	}
}
