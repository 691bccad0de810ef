/*
 * Shared base of the video tests. It holds the injected services and builds the rows the tests
 * need: members, videos with attachments, paid orders and operations. It also reads back stored
 * messages with plain SQL and turns pagination rows into video id lists. A member made here starts
 * at zero points, and paidOrder is how a test gives one a point.
 */
package com.talrario.biz.lhk.vidio;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Order;
import com.talrario.biz.lhk.model.PaopaoOpers;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.service.member.MemberService;
import com.talrario.biz.lhk.service.order.OrderService;
import com.talrario.biz.lhk.service.paopao.PaopaoOpersService;
import com.talrario.biz.lhk.service.vidio.VidioInfoService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Rows the vidio tests share: members, videos, paid orders, operations. */
public abstract class VidioBase extends ContextTest {

	@Autowired protected VidioInfoService vs;
	@Autowired protected MemberService ms;
	@Autowired protected OrderService os;
	@Autowired protected PaopaoOpersService pos;
	/**
	 * Kept private; subclasses reach the database through db() and sent().
	 */
	@Autowired private DataSource ds;

	/**
	 * Returns the string code stored in the database for an enum constant.
	 */
	protected static String c(EnumCode e) {
		return e.getCode();
	}

	/**
	 * 86400000L is one day in milliseconds. The L makes the product a long, so large n does not
	 * overflow int. For example, daysAgo(2) is now minus 172800000 ms.
	 */
	protected static Date daysAgo(int n) {
		return new Date(System.currentTimeMillis() - n * 86400000L);
	}

	/**
	 * Every member gets the same mobile number and starts at 0 points. The returned value is the
	 * id set by the insert.
	 */
	protected String member(String name) {
		Member m = new Member();
		m.setUserName(name);
		m.setMobile("13800000000");
		m.setPoints(0);
		ms.insert(m);
		return m.getId();
	}

	/**
	 * A null audit or status enum leaves that column unset. The video is always saved with a
	 * fresh, empty attachment, so each one has exactly one attachment.
	 */
	protected VidioInfo video(String uploader, String type, EnumCode audit, EnumCode status) {
		VidioInfo v = new VidioInfo();
		v.setUploadUserid(uploader);
		v.setVidioType(type);
		v.setAuditStatus(audit == null ? null : audit.getCode());
		v.setStatus(status == null ? null : status.getCode());
		vs.addVidio(v, new VidioAttach());
		return v;
	}

	/**
	 * Builds a new object with only the id and the two times, so no other field of v is sent in
	 * the update.
	 */
	protected void set(VidioInfo v, Date auditTime, Date operTime) {
		VidioInfo u = new VidioInfo();
		u.setId(v.getId());
		u.setAuditTime(auditTime);
		u.setOperTime(operTime);
		vs.updateByPrimaryKeySelective(u);
	}

	/**
	 * Inserts an order with a unique id and grants it to the user. OrderServiceTest shows this
	 * gives the member a point, which is what support needs. Returns the order id so tests can
	 * read the order row.
	 */
	protected String paidOrder(String userId) throws Exception {
		Order o = new Order();
		o.setOrderId("T" + System.nanoTime());
		os.insert(o);
		os.addRewardedByOrderId(o.getOrderId(), userId, "1");
		return o.getOrderId();
	}

	protected PaopaoOpers op(VidioInfo v, String userId, EnumCode type) {
		PaopaoOpers p = new PaopaoOpers();
		p.setVidioId(v.getId());
		p.setUserId(userId);
		p.setOperType(type.getCode());
		pos.insert(p);
		return p;
	}

	/**
	 * Returns the content of every stored message sent to a user with the given push type, in
	 * whatever order the database yields.
	 */
	protected List<String> sent(String to, EnumCode type) {
		return new JdbcTemplate(ds).queryForList("select msg_content from message where users = ? and push_type = ?",
				String.class, to, type.getCode());
	}

	protected JdbcTemplate db() {
		return new JdbcTemplate(ds);
	}

	/**
	 * Rows may be VidioInfo, which gives its own id, or VidioAttach, which gives the video it
	 * belongs to. Any other row type throws ClassCastException.
	 */
	protected static List<String> ids(Pagination p) {
		List<String> ids = new ArrayList<String>();
		for (Object o : p.getDataList()) {
			ids.add(o instanceof VidioInfo ? ((VidioInfo) o).getId() : ((VidioAttach) o).getVidioId());
		}
		return ids;
	}
}
