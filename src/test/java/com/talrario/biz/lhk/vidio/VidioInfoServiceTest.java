/*
 * Tests the video service across its lifecycle. It covers public and hot lists, views, upload and
 * edit, member operations and support with points, both audit rounds with their letters, messages
 * and SMS, state lists, take-down, dashboard counts, and the timed status jobs. An HTTP endpoint
 * for SMS is started once per class, and its received messages are cleared before each test. The
 * admin with id 7 is passed as the operator wherever the service takes one.
 */
package com.talrario.biz.lhk.vidio;

import static com.talrario.biz.lhk.enums.EnumCode.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.PaopaoQuerys;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioAudit;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.service.paopao.PaopaoQuerysService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import standin.SmsGatewayStandIn;

public class VidioInfoServiceTest extends VidioBase {

	/**
	 * Shared by all tests of the class. It is started before the first test and stopped after the
	 * last.
	 */
	static SmsGatewayStandIn sms;
	@Autowired PaopaoQuerysService qs;
	User admin = new User();
	/**
	 * Today's date as yyyy-MM-dd, the format the date-range filters take.
	 */
	String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

	@BeforeClass
	public static void start() throws Exception {
		// The endpoint is started with port 0 and its actual port is read back. The sms.url
		// property points the program at it and is cleared in stop().
		sms = SmsGatewayStandIn.start(0, "/sms");
		System.setProperty("sms.url", "http://127.0.0.1:" + sms.getPort() + "/sms");
	}

	@AfterClass
	public static void stop() {
		System.clearProperty("sms.url");
		sms.stop();
	}

	@Before
	public void init() {
		admin.setId(7);
		// Clearing the received messages keeps each test's SMS count its own.
		sms.getMessages().clear();
	}

	/**
	 * Builds an audit vote for video v carrying a fixed upload time and the opinion "blurred".
	 * Later checks look for both, the time without its trailing ".0", in the letter and the SMS.
	 */
	VidioAudit vote(VidioInfo v, String up) {
		VidioAudit a = new VidioAudit();
		a.setVidioId(v.getId());
		a.setUploadUserid(up);
		a.setUploadTime("2024-05-06 07:08:09.0");
		a.setAuditOpinion("blurred");
		return a;
	}

	VidioInfo get(VidioInfo v) {
		return vs.selectByPrimaryKey(v.getId());
	}

	/**
	 * Two videos share type "pl" and a third has "pl2", so the type filter matches exactly two.
	 * With a page length of 1, the count is 2 but only b comes back.
	 */
	@Test
	public void publicList() {
		String u = member("pl");
		VidioInfo a = video(u, "pl", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
		VidioInfo b = video(u, "pl", STATUS_AUDIT_FINISH, STATUS_VIDEO_CHALLENGE);
		video(u, "pl2", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
		a.setProvince("p1");
		vs.updateByPrimaryKeySelective(a);
		VidioInfo q = new VidioInfo();
		q.setVidioType("pl");
		Pagination p = new Pagination();
		p.setLength(1);
		vs.selectByPage(q, p);
		assertEquals(2, p.getCount());
		assertEquals(asList(b.getId()), ids(p));
		// The listed video carries its attachments, here the single one video() made.
		assertEquals(1, ((VidioInfo) p.getDataList().get(0)).getAttachs().size());
		q.setProvince("p1");
		assertEquals(asList(a.getId()), ids(vs.selectByPage(q, new Pagination())));
	}

	@Test
	public void hotVideos() {
		String u = member("hv");
		List<String> made = new ArrayList<String>();
		for (int i = 1; i <= 4; i++) {
			VidioInfo v = video(u, "hv", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
			// Views run from Integer.MAX_VALUE - 4 to MAX_VALUE - 1. Adding each id at index 0
			// leaves made in highest-views-first order.
			v.setPageViews(Integer.MAX_VALUE - 5 + i);
			vs.updateByPrimaryKeySelective(v);
			made.add(0, v.getId());
		}
		VidioInfo off = video(u, "hv", STATUS_AUDIT_OFFLINE, null);
		// The offline video has the most views of all, yet must not appear in the hot list.
		off.setPageViews(Integer.MAX_VALUE);
		vs.updateByPrimaryKeySelective(off);
		List<String> hot = new ArrayList<String>();
		for (VidioInfo v : vs.selectHotVidios(null)) hot.add(v.getId());
		// With null, the hot list returns the top three; with 2 it returns two.
		assertEquals(made.subList(0, 3), hot);
		assertEquals(2, vs.selectHotVidios(2).size());
	}

	@Test
	public void openVideo() {
		VidioInfo v = video(member("ov"), "ov", STATUS_AUDIT_FINISH, null);
		// Opening a video raises its views from unset to 1, stores that, and returns the updated
		// video. An unknown id gives null.
		assertEquals(1, (int) vs.updateByVidioId(v.getId(), "x").getPageViews());
		assertEquals(1, (int) get(v).getPageViews());
		assertNull(vs.updateByVidioId("none", "x"));
	}

	@Test
	public void uploadOrEditVideo() {
		VidioInfo v = new VidioInfo();
		VidioAttach a = new VidioAttach();
		// addVidio returns the same attachment object. A new video starts with the not-audited
		// status. A second call with the now-set id edits the video, here its type.
		assertSame(a, vs.addVidio(v, a));
		VidioInfo got = vs.selectVidioDetailsById(v.getId());
		assertEquals(a.getId(), got.getAttachs().get(0).getId());
		assertEquals(c(STATUS_AUDIT_NOT), got.getAuditStatus());
		v.setVidioType("ed");
		assertSame(a, vs.addVidio(v, a));
		assertEquals("ed", get(v).getVidioType());
		VidioAttach none = new VidioAttach();
		none.setId("none");
		// An attachment id that does not exist makes the call return null.
		assertNull(vs.addVidio(v, none));
		assertTrue(vs.isRepeat(new VidioInfo()));
	}

	@Test
	public void setCategoryType() {
		VidioInfo v = video(member("ct"), "ct", null, null);
		assertTrue(vs.updateVidioCTypeById(v.getId(), "u", "c9"));
		assertEquals("c9", get(v).getVidioCType());
		// A null video id gives false.
		assertFalse(vs.updateVidioCTypeById(null, "u", "c9"));
	}

	@Test
	public void memberOperations() {
		String fan = member("mo");
		VidioInfo v = video(fan, "mo", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
		String col = c(TYPE_OPER_COLLECT), sc = c(TYPE_OPER_SCORE);
		// Collect on an unknown member is refused with a message. The first collect succeeds and a
		// second is refused, leaving the count at 1. Uncollect brings it to 0, and a second
		// uncollect is refused with the count kept at 0.
		assertEquals("未登录或视频不存在", vs.isOpersOrNot(null, col, v, "nobody", true).getMsg());
		assertTrue(vs.isOpersOrNot(null, col, v, fan, true).isSuccess());
		assertFalse(vs.isOpersOrNot(null, col, v, fan, true).isSuccess());
		assertEquals(1, (int) (v = get(v)).getCollectionQuantity());
		assertTrue(vs.isOpersOrNot(null, col, v, fan, false).isSuccess());
		assertEquals(0, (int) get(v).getCollectionQuantity());
		assertFalse(vs.isOpersOrNot(null, col, get(v), fan, false).isSuccess());
		assertEquals(0, (int) get(v).getCollectionQuantity());
		assertTrue(vs.isOpersOrNot(null, col, v, fan, true).isSuccess());
		// A score without a value is refused, a score of "5" succeeds, and a second score is
		// refused with a message.
		assertFalse(vs.isOpersOrNot(null, sc, v, fan, true).isSuccess());
		assertTrue(vs.isOpersOrNot("5", sc, v, fan, true).isSuccess());
		assertEquals("您已经对该视频评分", vs.isOpersOrNot("4", sc, v, fan, true).getMsg());
	}

	@Test
	public void supportSpendsOnePoint() throws Exception {
		String up = member("su"), fan = member("sf"), fan2 = member("sf2");
		VidioInfo v = video(up, "su", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
		String sup = c(TYPE_OPER_SUPPORT);
		// Without points, support is refused. After paidOrder gives the fan one point, support
		// succeeds and returns the video with the supporter's name. The fan is left at 0 points,
		// the video moves to the support status, and the order is marked as spent.
		assertEquals("没有足够可使用的积分", vs.isOpersOrNot(null, sup, v, fan, true).getMsg());
		String order = paidOrder(fan);
		JsonResult r = vs.isOpersOrNot(null, sup, v, fan, true);
		assertTrue(r.isSuccess());
		assertEquals("sf", ((VidioInfo) r.getData()).getSupperUserName());
		assertEquals(0, (int) ms.selectByPrimaryKey(fan).getPoints());
		assertEquals(c(STATUS_VIDEO_SUPPORT), get(v).getStatus());
		// The spent point shows up both as is_points on the order row and as a consume row in the
		// points table for this video.
		assertEquals(Boolean.TRUE, db().queryForObject("select is_points from `order` where order_id = ?", Boolean.class, order));
		assertEquals(c(TYPE_POINTS_CONSUME), db().queryForObject("select points_type from points where vidio_id = ?", String.class, v.getId()));
		paidOrder(fan2);
		// A second fan with a point is refused on a video that is already supported, and also on a
		// video in the challenge status.
		assertEquals("该视频已经被支持", vs.isOpersOrNot(null, sup, get(v), fan2, true).getMsg());
		VidioInfo w = video(up, "su", STATUS_AUDIT_FINISH, STATUS_VIDEO_CHALLENGE);
		assertEquals("质疑期内不能被支持", vs.isOpersOrNot(null, sup, w, fan2, true).getMsg());
	}

	@Test
	public void firstShareCounts() {
		String fan = member("sh");
		VidioInfo v = video(fan, "sh", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
		String sh = c(TYPE_OPER_SHARE);
		assertTrue(vs.isOpersOrNot(null, sh, v, fan, true).isSuccess());
		// A first share raises the share count from unset to 1.
		assertEquals(1, (int) get(v).getShareQuantity());
	}

	@Test
	public void auditQueue() {
		String name = "aq" + System.nanoTime(), u = member(name);
		VidioInfo a = video(u, "aq", STATUS_AUDIT_NOT, null), b = video(u, "aq", STATUS_AUDIT_WAIT, null);
		video(u, "aq", STATUS_AUDIT_FINISH, null);
		VidioInfo q = new VidioInfo();
		// The eight-character prefix of the unique name must match the uploader. Of three videos,
		// the not-audited and waiting ones are in the queue and the finished one is not. An end
		// date in the past empties the result.
		q.setUsername(name.substring(0, 8));
		q.setStartTime(today);
		q.setEndTime(today);
		Pagination p = vs.selectAuditByPage(q, new Pagination());
		assertEquals(2, p.getCount());
		assertTrue(ids(p).containsAll(asList(a.getId(), b.getId())));
		q.setEndTime("2000-01-01");
		assertEquals(0, vs.selectAuditByPage(q, new Pagination()).getCount());
	}

	@Test
	public void firstRoundVotes() {
		String up = member("fr");
		VidioInfo p = video(up, "fr", STATUS_AUDIT_NOT, null), r = video(up, "fr", STATUS_AUDIT_NOT, null),
				w = video(up, "fr", STATUS_AUDIT_NOT, null);
		// Each of p and r gets three votes of the same kind. w gets a pass then a reject, which
		// gives the ongoing status, and then a further pass, which moves it to waiting.
		for (int i = 0; i < 3; i++) {
			assertTrue(vs.passAudit(vote(p, up), admin));
			assertTrue(vs.rejectAudit(vote(r, up), admin));
		}
		assertTrue(vs.passAudit(vote(w, up), admin));
		assertTrue(vs.rejectAudit(vote(w, up), admin));
		assertEquals(c(STATUS_AUDIT_ONGOING), get(w).getAuditStatus());
		assertTrue(vs.passAudit(vote(w, up), admin));
		assertEquals(c(STATUS_AUDIT_WAIT), get(w).getAuditStatus());
		// Three passes finish the audit and start the challenge status. Three rejects reject the
		// video.
		assertEquals(c(STATUS_AUDIT_FINISH), get(p).getAuditStatus());
		assertEquals(c(STATUS_VIDEO_CHALLENGE), get(p).getStatus());
		assertEquals(c(STATUS_AUDIT_REJECT), get(r).getAuditStatus());
		// The uploader is expected to get two letters and one message. The first letter carries
		// the upload time, and the first SMS carries the audit opinion in its second field.
		List<String> letters = sent(up, TYPE_PUSH_LETTER);
		assertEquals(2, letters.size());
		assertTrue(letters.get(0).contains("2024-05-06 07:08:09"));
		assertEquals(1, sent(up, TYPE_PUSH_MESSAGE).size());
		assertTrue(sms.getMessages().get(0)[1].contains("blurred"));
	}

	@Test
	public void secondReview() {
		String up = member("sr");
		VidioInfo p = video(up, "sr", STATUS_AUDIT_WAIT, null), r = video(up, "sr", STATUS_AUDIT_WAIT, null);
		// A waiting video is finished and enters the challenge status on a second-round pass, and
		// is rejected on a second-round reject. The two outcomes give two letters and one SMS
		// between them.
		assertTrue(vs.passSecondAudit(vote(p, up), admin));
		assertTrue(vs.rejectSecondAudit(vote(r, up), admin));
		assertEquals(c(STATUS_AUDIT_FINISH), get(p).getAuditStatus());
		assertEquals(c(STATUS_VIDEO_CHALLENGE), get(p).getStatus());
		assertEquals(c(STATUS_AUDIT_REJECT), get(r).getAuditStatus());
		assertEquals(2, sent(up, TYPE_PUSH_LETTER).size());
		assertEquals(1, sms.getMessages().size());
	}

	@Test
	public void stateLists() {
		String u = member("sl");
		// One video per state: rejected, online with an audit three days ago, online with an audit
		// today plus a challenge, and offline.
		VidioInfo rj = video(u, "sl", STATUS_AUDIT_REJECT, null), on = video(u, "sl", STATUS_AUDIT_FINISH, null),
				qd = video(u, "sl", STATUS_AUDIT_FINISH, null), off = video(u, "sl", STATUS_AUDIT_OFFLINE, null);
		set(on, daysAgo(3), null);
		set(qd, new Date(), null);
		PaopaoQuerys pq = new PaopaoQuerys();
		pq.setVidioId(qd.getId());
		qs.insert(pq);
		VidioInfo q = new VidioInfo();
		q.setVidioType("sl");
		assertEquals(asList(rj.getId()), ids(vs.selectRejectByPage(q, new Pagination())));
		assertEquals(asList(off.getId()), ids(vs.selectOfflineByPage(q, new Pagination())));
		// The online list holds both finished videos. The challenge list holds only qd, the one
		// with a PaopaoQuerys row. A pass start of today drops on, whose audit time is three days
		// back.
		assertEquals(2, vs.selectOnlineByPage(q, new Pagination()).getCount());
		assertEquals(asList(qd.getId()), ids(vs.selectQuerysByPage(q, new Pagination())));
		q.setPassStartTime(today);
		assertEquals(asList(qd.getId()), ids(vs.selectOnlineByPage(q, new Pagination())));
	}

	@Test
	public void offlineListHonoursEndOfRange() throws Exception {
		String u = member("of");
		// Only old's operation time falls inside the January 2020 range, so recent, operated on
		// today, must be left out by the range's end.
		VidioInfo old = video(u, "of", STATUS_AUDIT_OFFLINE, null), recent = video(u, "of", STATUS_AUDIT_OFFLINE, null);
		set(old, null, new SimpleDateFormat("yyyy-MM-dd").parse("2020-01-10"));
		set(recent, null, new Date());
		VidioInfo q = new VidioInfo();
		q.setVidioType("of");
		q.setOperStartTime("2020-01-01");
		q.setOperEndTime("2020-01-31");
		assertEquals(asList(old.getId()), ids(vs.selectOfflineByPage(q, new Pagination())));
	}

	@Test
	public void takeDownSendsLetterWithItsTime() {
		String up = member("td");
		VidioInfo v = video(up, "td", STATUS_AUDIT_FINISH, STATUS_VIDEO_NONSUPPORT);
		// The count for this video drops from 1 to 0 once it is taken offline.
		assertEquals(1, vs.countDownVidios(v.getId()));
		VidioInfo d = new VidioInfo();
		d.setId(v.getId());
		d.setAuditStatus(c(STATUS_AUDIT_OFFLINE));
		assertTrue(vs.downLoadVidio(d, admin));
		assertEquals(0, vs.countDownVidios(v.getId()));
		VidioInfo got = vs.selectVidioDetailsById(v.getId());
		// The operator id is stored as "7", the admin's id.
		assertEquals("7", got.getOperId());
		String letter = sent(up, TYPE_PUSH_LETTER).get(0);
		// The letter must contain the stored operation time in yyyy-MM-dd HH:mm:ss form, and the
		// ${consultEmail} placeholder must have been filled in.
		assertTrue(letter, letter.contains(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(got.getOperTime())));
		assertFalse(letter.contains("${consultEmail}"));
	}

	@Test
	public void dashboardCounts() {
		List<String> wait = asList(c(STATUS_AUDIT_WAIT));
		// Every count is taken before the inserts, and checked as a change from it.
		int users = vs.countUploadUsers(), all = vs.countVidios(), typed = vs.countVidios("dc"), waiting = vs.countAuditVidios(wait);
		String u = member("dc");
		video(u, "dc", STATUS_AUDIT_WAIT, null);
		video(u, "dc", STATUS_AUDIT_NOT, null);
		VidioInfo del = video(u, "dc", STATUS_AUDIT_WAIT, null);
		// The third video is flagged deleted. The expected changes show it is left out of every
		// count: one new uploader, two videos in all and of type "dc", and one waiting.
		del.setDelFlag(true);
		vs.updateByPrimaryKeySelective(del);
		assertEquals(users + 1, vs.countUploadUsers());
		assertEquals(all + 2, vs.countVidios());
		assertEquals(typed + 2, vs.countVidios("dc"));
		assertEquals(waiting + 1, vs.countAuditVidios(wait));
	}

	@Test
	public void timedStatusJobs() {
		String u = member("ts");
		// All four videos start in the challenge status. Their audit times are 6, 8, 8 and 15 days
		// back, and queried and late also get a challenge row.
		VidioInfo fresh = video(u, "ts", STATUS_AUDIT_FINISH, STATUS_VIDEO_CHALLENGE),
				over = video(u, "ts", STATUS_AUDIT_FINISH, STATUS_VIDEO_CHALLENGE),
				queried = video(u, "ts", STATUS_AUDIT_FINISH, STATUS_VIDEO_CHALLENGE),
				late = video(u, "ts", STATUS_AUDIT_FINISH, STATUS_VIDEO_CHALLENGE);
		set(fresh, daysAgo(6), null);
		set(over, daysAgo(8), null);
		set(queried, daysAgo(8), null);
		set(late, daysAgo(15), null);
		for (VidioInfo v : asList(queried, late)) {
			PaopaoQuerys pq = new PaopaoQuerys();
			pq.setVidioId(v.getId());
			qs.insert(pq);
		}
		// The first job moves only over, an eight-day-old video without a challenge, to
		// non-support. fresh (six days) and the challenged videos stay in the challenge status.
		vs.updateStatusByDayOfQuery();
		assertEquals(c(STATUS_VIDEO_CHALLENGE), get(fresh).getStatus());
		assertEquals(c(STATUS_VIDEO_NONSUPPORT), get(over).getStatus());
		assertEquals(c(STATUS_VIDEO_CHALLENGE), get(late).getStatus());
		// The second job moves late, challenged and audited 15 days back, to non-support. queried,
		// challenged but audited only 8 days back, stays in the challenge status.
		vs.updateStatusToPass();
		assertEquals(c(STATUS_VIDEO_CHALLENGE), get(queried).getStatus());
		assertEquals(c(STATUS_VIDEO_NONSUPPORT), get(late).getStatus());
	}
}
