/*
 * Tests the points ledger. It covers history paging, award totals filtered by order presence and
 * other fields, a join with member data, and counts by expected type. The points helper fills
 * fixed award type, origin and expected type values, so totals can be measured as a change from
 * their starting value.
 */
package com.talrario.biz.lhk.vidio;

import static com.talrario.biz.lhk.enums.EnumCode.*;
import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.service.points.PointsService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PointsServiceTest extends VidioBase {

	@Autowired PointsService ps;

	/**
	 * Each row gets award type "a9", origin "o" and expected type "e9". The created time is
	 * daysAgo days back.
	 */
	Points points(String userId, String type, int quantity, String orderId, int daysAgo) {
		Points p = new Points();
		p.setUserId(userId);
		p.setPointsType(type);
		p.setAwardType("a9");
		p.setAwardQuantity(quantity);
		p.setOrderId(orderId);
		p.setOrigin("o");
		p.setExpectType("e9");
		p.setCreatedTime(daysAgo(daysAgo));
		ps.insert(p);
		return p;
	}

	@Test
	public void pointsHistory() {
		Points old = points("ph", "1", 1, null, 2), recent = points("ph", "1", 1, null, 1);
		points("ph2", "1", 1, null, 0);
		Points q = new Points();
		q.setUserId("ph");
		Pagination p = ps.selectByPage(q, new Pagination());
		assertEquals(2, p.getCount());
		// History is ordered newest first: recent (one day ago) comes before old (two days ago),
		// and the ph2 row is left out.
		assertEquals(recent.getId(), ((Points) p.getDataList().get(0)).getId());
		assertEquals(old.getId(), ((Points) p.getDataList().get(1)).getId());
		assertTrue(ps.isRepeat(q));
		q = new Points();
		q.setId(old.getId());
		q.setAwardQuantity(5);
		// The selective update sets only the quantity. The following reads show the user id is
		// kept.
		ps.updateByPrimaryKeySelective(q);
		assertEquals(5, (int) (q = ps.selectByPrimaryKey(old.getId())).getAwardQuantity());
		assertEquals("ph", q.getUserId());
	}

	@Test
	public void awardTotals() {
		String got = c(TYPE_POINTS_GET);
		int byType = ps.countAwardByExample("a9");
		points("at", got, 2, "o1", 0);
		points("at", got, 3, null, 0);
		points("at", c(TYPE_POINTS_CONSUME), 1, null, 0);
		Points q = new Points();
		q.setUserId("at");
		// The three rows add up to 6 (2 + 3 + 1). The strings "null" and "notNull" in the order id
		// act as filters, not values. "null" sums the two rows without an order (3 + 1 = 4), and
		// "notNull" sums the one row with order o1 (2).
		assertEquals(6, ps.selectAwardPointsCount(q));
		q.setOrderId("null");
		assertEquals(4, ps.selectAwardPointsCount(q));
		q.setOrderId("notNull");
		assertEquals(2, ps.selectAwardPointsCount(q));
		q.setOrderId("o1");
		q.setPointsType(got);
		q.setAwardType("a9");
		q.setOrigin("o");
		assertEquals(2, ps.selectAwardPointsCount(q));
		q.setUserId("none");
		assertEquals(0, ps.selectAwardPointsCount(q));
		// The total for award type "a9" rises by 5. That is 2 + 3, the quantities of the two get
		// rows; the consume row's 1 is not part of it.
		assertEquals(byType + 5, ps.countAwardByExample("a9"));
	}

	@Test
	public void pointsWithMembers() {
		String name = "pm" + System.nanoTime(), u = member(name);
		points(u, "1", 1, null, 1);
		points(u, "2", 1, null, 0);
		Member m = new Member();
		// Only the first ten characters of the name are given, yet both rows must be found. So the
		// name filter matches a leading part of the name.
		m.setUserName(name.substring(0, 10));
		m.setMobile("13800000000");
		Pagination p = new Pagination();
		p.setLength(1);
		// The call fills the passed pagination. With length 1, the count is the full 2, but the
		// page holds one row.
		assertEquals(2, ps.selectPointsAndUser(m, p).getCount());
		assertEquals(u, ((Points) p.getDataList().get(0)).getUserId());
		m.setPointsType("2");
		assertEquals(1, ps.selectPointsAndUser(m, new Pagination()).getCount());
		m.setMobile("13900000000");
		assertEquals(0, ps.selectPointsAndUser(m, new Pagination()).getCount());
	}

	@Test
	public void countByExpectedType() {
		int n = ps.countExpectTypeByExample("e9");
		points("ce", c(TYPE_POINTS_GET), 3, null, 0);
		points("ce", c(TYPE_POINTS_CONSUME), 1, null, 0);
		// Two rows with expected type "e9" are added for the same user, and the count is expected
		// to rise by only 1.
		assertEquals(n + 1, ps.countExpectTypeByExample("e9"));
	}
}
