/*
 * Tests order handling: paging, duplicate order ids, and the grant of points for a paid order. The
 * grant test follows one call through to the order row, the points ledger and the member's point
 * total.
 */
package com.talrario.biz.lhk.vidio;

import static com.talrario.biz.lhk.enums.EnumCode.*;
import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Order;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.service.points.PointsService;

import java.util.Calendar;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class OrderServiceTest extends VidioBase {

	@Autowired PointsService ps;

	/**
	 * Order ids are "G" plus System.nanoTime(), so each call gets a new id and repeat checks are
	 * not tripped by earlier rows.
	 */
	Order order() {
		Order o = new Order();
		o.setOrderId("G" + System.nanoTime());
		os.insert(o);
		return o;
	}

	@Test
	public void orderPage() {
		// Counts are taken before and after inserting, so rows left by other tests do not affect
		// the check.
		int n = os.selectByPage(new Order(), new Pagination()).getCount();
		Order a = order(), q = order();
		assertEquals(n + 2, os.selectByPage(new Order(), new Pagination()).getCount());
		// a's own row is not counted as a repeat. A second order carrying a's order id is.
		assertFalse(os.isRepeat(a));
		q.setOrderId(a.getOrderId());
		assertTrue(os.isRepeat(q));
	}

	@Test
	public void grantPointForPaidOrder() throws Exception {
		String u = member("go");
		Order a = order(), b = order();
		// The return values trace the member's points. The first grant gives 1 and a second grant
		// on the same order gives 0. An unknown order or an unknown user also gives 0. Order b
		// then gives 2, the same total the last assertion reads from the member.
		assertEquals(1, os.addRewardedByOrderId(a.getOrderId(), u, "e1"));
		assertEquals(0, os.addRewardedByOrderId(a.getOrderId(), u, "e1"));
		assertEquals(0, os.addRewardedByOrderId("none", u, "e1"));
		assertEquals(0, os.addRewardedByOrderId(b.getOrderId(), "none", "e1"));
		assertEquals(2, os.addRewardedByOrderId(b.getOrderId(), u, "e1"));
		a = os.selectByPrimaryKey(a.getId());
		b = os.selectByPrimaryKey(b.getId());
		// After the grant the order keeps is_points false, since the point is owned but not spent.
		// It also records the member as its user.
		assertEquals(Boolean.FALSE, a.getIsPoints());
		assertEquals(u, a.getUserId());
		String year = "" + Calendar.getInstance().get(Calendar.YEAR);
		// The points id must start with the current year and be followed by at least six digits.
		// Order b's id must be exactly a's plus one, so the ids are handed out in sequence.
		assertTrue(a.getPointsId(), a.getPointsId().matches(year + "\\d{6,}"));
		assertEquals(Long.parseLong(a.getPointsId()) + 1, Long.parseLong(b.getPointsId()));
		Points q = new Points();
		q.setUserId(u);
		Pagination page = ps.selectByPage(q, new Pagination());
		assertEquals(2, page.getDataList().size());
		for (Object o : page.getDataList()) {
			Points p = (Points) o;
			// Each ledger row is matched to its order by order id, and must carry that order's
			// points id and the get type.
			assertEquals(p.getOrderId().equals(a.getOrderId()) ? a.getPointsId() : b.getPointsId(), p.getPointsId());
			assertEquals(c(TYPE_POINTS_GET), p.getPointsType());
		}
		assertEquals(2, (int) ms.selectByPrimaryKey(u).getPoints());
	}
}
