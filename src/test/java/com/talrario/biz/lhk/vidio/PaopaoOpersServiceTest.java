/*
 * Tests operations members perform on videos, such as collect, score and share. It covers plain
 * paging, the per-member list joined with video data, and per-type counts. Videos and members come
 * from VidioBase, and each test uses its own type string so only its own rows match.
 */
package com.talrario.biz.lhk.vidio;

import static com.talrario.biz.lhk.enums.EnumCode.*;
import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.PaopaoOpers;
import com.talrario.biz.lhk.model.VidioInfo;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class PaopaoOpersServiceTest extends VidioBase {

	@Test
	public void operationPage() {
		int n = pos.selectByPage(new PaopaoOpers(), new Pagination()).getCount();
		VidioInfo v = video(member("op"), "op", null, null);
		PaopaoOpers o = op(v, "u", TYPE_OPER_COLLECT);
		assertEquals(n + 1, pos.selectByPage(new PaopaoOpers(), new Pagination()).getCount());
		assertEquals(v.getId(), pos.selectByPrimaryKey(o.getId()).getVidioId());
		// An empty PaopaoOpers counts as a repeat.
		assertTrue(pos.isRepeat(new PaopaoOpers()));
	}

	@Test
	public void myPaopaoPage() {
		String up = member("mu"), fan = member("mf");
		// The video is set to audit finished and non-support so that the status filter further
		// down can match it.
		VidioInfo v = video(up, "mp", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
		op(v, fan, TYPE_OPER_COLLECT);
		op(v, fan, TYPE_OPER_SCORE);
		PaopaoOpers q = new PaopaoOpers();
		q.setUserId(fan);
		q.setOperType(c(TYPE_OPER_COLLECT));
		Pagination p = pos.selectMyPaopaoByPage(q, new Pagination());
		assertEquals(1, p.getCount());
		PaopaoOpers row = (PaopaoOpers) p.getDataList().get(0);
		Calendar now = Calendar.getInstance();
		// The expected date is built without zero padding, so the fifth of March would be
		// "2025-3-5" rather than "2025-03-05". The video type comes back joined onto the operation
		// row.
		assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH), row.getOperDate());
		assertEquals("mp", row.getVideoType());
		q = new PaopaoOpers();
		q.setUserId(up);
		q.setPaopaoStatus(c(STATUS_VIDEO_NONSUPPORT));
		// Filtering on the uploader with the video's status finds both of the fan's operations on
		// that video. Adding a video type that matches nothing drops the count to 0.
		assertEquals(2, pos.selectMyPaopaoByPage(q, new Pagination()).getCount());
		q.setVideoType("zz");
		assertEquals(0, pos.selectMyPaopaoByPage(q, new Pagination()).getCount());
	}

	@Test
	public void countLists() {
		String up = member("cu"), fan = member("cf");
		VidioInfo v = video(up, "cl", null, null);
		op(v, fan, TYPE_OPER_COLLECT);
		op(v, fan, TYPE_OPER_SHARE);
		op(v, fan, TYPE_OPER_SHARE);
		// Each list is expected to hold one row per operation type with its count. The share row
		// sits at index 1 with 2, after collect. Both lists come back empty when asked about the
		// member on the other side of the video.
		List<PaopaoOpers> mine = pos.selectMyPaopaoCount(up), done = pos.selectPaopaoOfMyOpersCount(fan);
		assertEquals(2, mine.size());
		assertEquals(c(TYPE_OPER_SHARE), mine.get(1).getOperType());
		assertEquals(2, (int) mine.get(1).getCount());
		assertEquals(2, (int) done.get(1).getCount());
		assertTrue(pos.selectMyPaopaoCount(fan).isEmpty());
		assertTrue(pos.selectPaopaoOfMyOpersCount(up).isEmpty());
	}
}
