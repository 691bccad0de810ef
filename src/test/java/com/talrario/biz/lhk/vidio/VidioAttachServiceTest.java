/*
 * Tests video attachments. It covers plain paging, the list of a member's videos joined with
 * points and operation records, and the lookup of one member's operations on one video. Results
 * are reduced to video ids with VidioBase.ids, which reads vidioId from each attachment.
 */
package com.talrario.biz.lhk.vidio;

import static com.talrario.biz.lhk.enums.EnumCode.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.PaopaoOpers;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.service.points.PointsService;
import com.talrario.biz.lhk.service.vidio.VidioAttachService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class VidioAttachServiceTest extends VidioBase {

	@Autowired VidioAttachService as;
	@Autowired PointsService ps;

	@Test
	public void attachmentList() {
		int n = as.selectByPage(new VidioAttach(), new Pagination()).getCount();
		video(member("al"), "al", null, null);
		video(member("al"), "al", null, null);
		Pagination p = new Pagination();
		// The count reflects every matching row, while the page length of 1 caps the rows
		// returned.
		p.setLength(1);
		assertEquals(n + 2, as.selectByPage(new VidioAttach(), p).getCount());
		assertEquals(1, p.getDataList().size());
		VidioInfo v = new VidioInfo();
		VidioAttach a = new VidioAttach();
		// addVidio stores the video and the attachment together, and the attachment is linked to
		// the new video id.
		vs.addVidio(v, a);
		assertEquals(v.getId(), as.selectByPrimaryKey(a.getId()).getVidioId());
		// An attachment that carries its own id is not a repeat of itself. With the id cleared,
		// the same content counts as a repeat.
		assertFalse(as.isRepeat(a));
		a.setId(null);
		assertTrue(as.isRepeat(a));
	}

	@Test
	public void pointsToolList() {
		String u = member("pt");
		VidioInfo v = video(u, "pt", null, null), w = video(u, "pt", null, null);
		for (VidioInfo x : asList(v, w)) {
			Points p = new Points();
			p.setUserId(u);
			p.setVidioId(x.getId());
			// v gets a consume row and w a get row, so the type filter below can tell them apart.
			p.setPointsType(c(x == v ? TYPE_POINTS_CONSUME : TYPE_POINTS_GET));
			ps.insert(p);
		}
		VidioAttach q = new VidioAttach();
		q.setUserId(u);
		assertEquals(2, as.selectByPageForPoints(q, new Pagination()).getCount());
		q.setPointsType(c(TYPE_POINTS_CONSUME));
		assertEquals(asList(v.getId()), ids(as.selectByPageForPoints(q, new Pagination())));
	}

	@Test
	public void operationsToolList() {
		String u = member("ot");
		VidioInfo v = video(u, "ot", null, null), w = video(u, "ot", null, null);
		op(v, u, TYPE_OPER_COLLECT);
		op(w, u, TYPE_OPER_SCORE);
		PaopaoOpers gone = op(video(u, "ot", null, null), u, TYPE_OPER_SHARE);
		// The third operation is flagged deleted, and the expected count of 2 shows such rows are
		// left out of the list.
		gone.setDelFlag(true);
		pos.updateByPrimaryKeySelective(gone);
		VidioAttach q = new VidioAttach();
		q.setUserId(u);
		assertEquals(2, as.selectByPageForOpers(q, new Pagination()).getCount());
		q.setOperType(c(TYPE_OPER_COLLECT));
		assertEquals(asList(v.getId()), ids(as.selectByPageForOpers(q, new Pagination())));
	}

	@Test
	public void byVideoAndUser() {
		String u = member("bv");
		VidioInfo v = video(u, "bv", null, null);
		op(v, u, TYPE_OPER_SCORE);
		op(v, u, TYPE_OPER_COLLECT);
		op(v, "other", TYPE_OPER_SHARE);
		VidioAttach a = as.selectByVidioId(v.getId(), u);
		assertEquals(v.getId(), a.getVidioId());
		assertEquals(u, a.getUserId());
		// The member's two operation types are joined with a comma, collect before score, although
		// score was inserted first. The other member's share is not included.
		assertEquals(c(TYPE_OPER_COLLECT) + "," + c(TYPE_OPER_SCORE), a.getOperType());
		assertNull(as.selectByVidioId("none", u));
	}
}
