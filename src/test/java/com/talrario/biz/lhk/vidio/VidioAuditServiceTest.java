/*
 * Tests video audit records. It covers paging, selective update and the repeat check, the list for
 * one batch and role, and a video's audit history. Rows flagged deleted are made in each test to
 * show they are left out.
 */
package com.talrario.biz.lhk.vidio;

import static com.talrario.biz.lhk.enums.EnumCode.*;
import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.VidioAudit;
import com.talrario.biz.lhk.service.vidio.VidioAuditService;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class VidioAuditServiceTest extends VidioBase {

	@Autowired VidioAuditService aus;

	/**
	 * Inserts an audit for a video with the given batch, role, deleted flag and audit time set
	 * daysAgo days back.
	 */
	VidioAudit audit(String vidioId, int batch, String role, int daysAgo, boolean deleted) {
		VidioAudit a = new VidioAudit();
		a.setVidioId(vidioId);
		a.setAuditBatch(batch);
		a.setAuditRole(role);
		a.setAuditTime(daysAgo(daysAgo));
		a.setDelFlag(deleted);
		aus.insert(a);
		return a;
	}

	@Test
	public void auditList() {
		int n = aus.selectByPage(new VidioAudit(), new Pagination()).getCount();
		VidioAudit a = audit("v", 1, "r", 0, false), u = new VidioAudit();
		audit("v", 1, "r", 0, true);
		// Two rows are added but the count rises by 1, because the deleted one is not counted.
		assertEquals(n + 1, aus.selectByPage(new VidioAudit(), new Pagination()).getCount());
		u.setId(a.getId());
		u.setAuditOpinion("ok");
		u.setAuditor("x");
		aus.updateByPrimaryKeySelective(u);
		assertEquals("ok", (u = aus.selectByPrimaryKey(a.getId())).getAuditOpinion());
		assertEquals("v", u.getVidioId());
		u.setId(null);
		// With the id cleared, the re-read row counts as a repeat of itself. Changing only the
		// auditor makes it no longer a repeat.
		assertTrue(aus.isRepeat(u));
		u.setAuditor("y");
		assertFalse(aus.isRepeat(u));
	}

	@Test
	public void auditedListOfBatchAndRole() {
		String rial = c(TYPE_AUDIT_ROLE_RIAL);
		VidioAudit a = audit("al", 1, rial, 0, false);
		audit("al", 2, rial, 0, false);
		audit("al", 1, c(TYPE_AUDIT_ROLE_RETRIAL), 0, false);
		audit("al", 1, rial, 0, true);
		// Of four rows for the same video, only one matches a on batch, role and not deleted. A
		// second batch, another role or a deleted row is each left out.
		List<VidioAudit> list = aus.auditedList(a);
		assertEquals(1, list.size());
		assertEquals(a.getId(), list.get(0).getId());
	}

	@Test
	public void auditHistoryOfVideo() {
		VidioAudit late = audit("ah", 1, "r", 1, false), early = audit("ah", 1, "r", 2, false);
		audit("ah", 1, "r", 3, true);
		// The history lists the video's live audits oldest first: early (two days ago) before late
		// (one day ago).
		List<VidioAudit> list = aus.selectAuditsById("ah");
		assertEquals(2, list.size());
		assertEquals(early.getId(), list.get(0).getId());
		assertEquals(late.getId(), list.get(1).getId());
	}
}
