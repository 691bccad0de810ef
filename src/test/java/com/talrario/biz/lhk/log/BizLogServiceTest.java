/*
 * Checks writing a business log entry through its dedicated insert, then runs the generic service
 * calls on the log service.
 */
package com.talrario.biz.lhk.log;

import static org.junit.Assert.*;

import com.talrario.biz.lhk.model.log.BizLog;
import com.talrario.biz.lhk.model.log.BizLogExample;
import com.talrario.biz.lhk.service.log.BizLogService;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class BizLogServiceTest extends LogTest {

	@Autowired
	BizLogService bizLogService;

	@Test
	public void insertBizLog() {
		// Emptied first, so the single row read back is the one inserted here.
		jdbc.update("delete from biz_log");
		bizLogService.insertBizLog(7, "edit", "x".repeat(900), 3, "bob", "member");
		List<BizLog> logs = bizLogService.selectByExample(new BizLogExample());
		assertEquals(1, logs.size());
		BizLog log = logs.get(0);
		// Content of 900 characters is stored cut to its first 800. The new row is not deleted and
		// gets both timestamps.
		assertEquals("x".repeat(800), log.getContent());
		assertEquals(Integer.valueOf(7), log.getResourceId());
		assertEquals("edit", log.getOperateType());
		assertEquals(Integer.valueOf(3), log.getOperatorId());
		assertEquals("bob", log.getOperator());
		assertEquals("member", log.getBizModel());
		assertFalse(log.getDelFlag());
		assertNotNull(log.getCreatedTime());
		assertNotNull(log.getModifyTime());
	}

	@Test
	public void genericCalls() {
		genericCalls(bizLogService, new BizLogExample(), new BizLog(), "content", "c");
	}
}
