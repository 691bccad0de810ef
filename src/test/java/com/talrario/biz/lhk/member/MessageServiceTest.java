/*
 * Tests MessageService send paths against a local SMS HTTP endpoint and a GreenMail SMTP server,
 * both started once for the class on free ports. Their addresses are published through the system
 * properties sms.url and mail.smtp.port, and the captured SMS and mail are emptied before each
 * test. mass creates and sends a mass message and requires success. joined picks details by
 * receiver. The outcome of each send is checked on each receiver's detail status and on the parent
 * message's status.
 */
package com.talrario.biz.lhk.member;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Message;
import com.talrario.biz.lhk.model.MessageDetail;
import com.talrario.biz.lhk.model.MessageDetailExample;
import com.talrario.biz.lhk.service.member.MemberService;
import com.talrario.biz.lhk.service.message.MessageDetailService;
import com.talrario.biz.lhk.service.message.MessageService;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.mail.internet.MimeMessage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import standin.SmsGatewayStandIn;

public class MessageServiceTest extends ContextTest {

	/**
	 * Static so both servers live across all tests of the class; start() sets them and stop()
	 * releases them.
	 */
	static SmsGatewayStandIn sms;
	static GreenMail mail;

	@Autowired
	MessageService s;
	@Autowired
	MessageDetailService ds;
	@Autowired
	MemberService ms;

	static final String SMS = EnumCode.TYPE_PUSH_MESSAGE.getCode(), EMAIL = EnumCode.TYPE_PUSH_EMAIL.getCode(),
			FINISH = EnumCode.STATUS_SEND_FINISH.getCode(), FAIL = EnumCode.STATUS_SEND_FAIL.getCode(),
			DRAFT = EnumCode.STATUS_SEND_DRAFT.getCode();

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 takes a free port, and getPort reports the one actually bound.
		sms = SmsGatewayStandIn.start(0, "/sms");
		System.setProperty("sms.url", "http://127.0.0.1:" + sms.getPort() + "/sms");
		mail = new GreenMail(new ServerSetup(0, "127.0.0.1", "smtp").dynamicPort());
		mail.start();
		System.setProperty("mail.smtp.port", "" + mail.getSmtp().getPort());
	}

	@AfterClass
	public static void stop() {
		// The properties are cleared so later test classes in the same JVM do not see these ports.
		System.clearProperty("sms.url");
		System.clearProperty("mail.smtp.port");
		sms.stop();
		mail.stop();
	}

	@Before
	public void clear() throws Exception {
		// Needed because the servers outlive each test and would otherwise keep earlier captures.
		sms.getMessages().clear();
		mail.purgeEmailFromAllMailboxes();
	}

	Member member(String mobile, String email) throws Exception {
		return MemberServiceTest.add(ms, "x", null, mobile, email, null);
	}

	/**
	 * users is a comma-separated list of receiver ids, or null for push-to-all.
	 */
	Message mass(String pushType, String pushTo, String users) {
		Message m = new Message();
		m.setTitle("通知");
		m.setMsgContent("hello");
		m.setPushType(pushType);
		m.setPushTo(pushTo);
		m.setUsers(users);
		assertTrue(s.sendMultMessage(m, "admin"));
		return m;
	}

	/**
	 * Lists every joined detail with an empty example and filters by receiver in memory.
	 */
	List<MessageDetail> joined(String receiver) {
		return ds.selectMessageDetailList(new MessageDetailExample()).stream()
				.filter(d -> receiver.equals(d.getReceiver())).collect(Collectors.toList());
	}

	@Test
	public void selectByPageAndIsRepeat() {
		Message a = new Message(), b = new Message(), c = new Message();
		a.setSendStatus(FINISH);
		a.setCreatedTime(new Date(1000000));
		b.setSendStatus(FINISH);
		b.setCreatedTime(new Date(2000000));
		c.setSendStatus(DRAFT);
		for (Message m : new Message[] {a, b, c}) {
			m.setTitle(m == c ? "u" : "t");
			s.insert(m);
		}
		Message q = new Message();
		q.setSendStatus(FINISH);
		// Two finished messages match, and b comes first because it was created later.
		Pagination p = s.selectByPage(q, new Pagination());
		assertEquals(2, p.getCount());
		assertEquals(b.getId(), ((Message) p.getDataList().get(0)).getId());
		assertEquals(3, s.selectByPage(new Message(), new Pagination()).getCount());
		// a shares its title "t" with b and counts as a repeat; c's title is unique.
		assertTrue(s.isRepeat(a));
		assertFalse(s.isRepeat(c));
	}

	@Test
	public void sendMessageBySms() throws Exception {
		// "12345" is the mobile that must fail, giving one good and one bad receiver.
		Member ok = member("13900000011", null), bad = member("12345", null);
		Message m = mass(SMS, EnumCode.TYPE_PUSH_TO_REG.getCode(), ok.getId() + "," + bad.getId());
		List<MessageDetail> details = ds.selectMessageDetailList(m);
		assertEquals(2, details.size());
		// An old push time is stored first, so the later check shows that sendMessage moves it
		// forward.
		m.setPushTime(new Date(1000000));
		s.updateByPrimaryKeySelective(m);
		assertTrue(s.sendMessage(m, "admin2"));
		assertEquals(1, sms.getMessages().size());
		// Only the valid number gets an SMS; each capture holds the number, then the content.
		assertArrayEquals(new String[] {"13900000011", "hello"}, sms.getMessages().get(0));
		for (MessageDetail d : details) {
			assertEquals(d.getReceiver().equals(ok.getId()) ? FINISH : FAIL, ds.selectByPrimaryKey(d.getId()).getSendStatus());
		}
		Message r = s.selectByPrimaryKey(m.getId());
		assertTrue(r.getPushTime().after(new Date(1000000)));
		assertEquals("admin2", r.getPusher());
	}

	@Test
	public void sendMessageByEmail() throws Exception {
		Member a = member(null, "a@lhk.local");
		Message m = mass(EMAIL, EnumCode.TYPE_PUSH_TO_REG.getCode(), a.getId());
		String detail = ds.selectMessageDetailList(m).get(0).getId();
		assertTrue(s.sendMessage(m, "admin"));
		MimeMessage got = mail.getReceivedMessages()[0];
		assertEquals("通知", got.getSubject());
		assertEquals("a@lhk.local", got.getAllRecipients()[0].toString());
		assertTrue(GreenMailUtil.getBody(got).contains("hello"));
		assertEquals(FINISH, ds.selectByPrimaryKey(detail).getSendStatus());

		m = mass(EMAIL, EnumCode.TYPE_PUSH_TO_REG.getCode(), a.getId());
		detail = ds.selectMessageDetailList(m).get(0).getId();
		// Opening and closing a socket yields a port with nothing listening, which makes the SMTP
		// send fail.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("mail.smtp.port", "" + closed.getLocalPort());
		}
		try {
			// The call still reports true even though delivery fails; the failure shows only on
			// the detail.
			assertTrue(s.sendMessage(m, "admin"));
		} finally {
			// Restored in finally so later tests reach GreenMail again.
			System.setProperty("mail.smtp.port", "" + mail.getSmtp().getPort());
		}
		assertEquals(FAIL, ds.selectByPrimaryKey(detail).getSendStatus());
	}

	@Test
	public void sendSms() throws Exception {
		Member ok = member("13900000012", null), bad = member("1390000", null), none = member(null, null);
		// All three calls return true; only the member with a full mobile gets an SMS.
		assertTrue(s.sendSms("admin", ok.getId(), "t", "code 1234"));
		assertTrue(s.sendSms("admin", bad.getId(), "t", "code 1234"));
		assertTrue(s.sendSms("admin", none.getId(), "t", "code 1234"));
		assertEquals(1, sms.getMessages().size());
		assertEquals("13900000012", sms.getMessages().get(0)[0]);
		MessageDetail d = joined(ok.getId()).get(0);
		assertEquals("code 1234", d.getMsgContent());
		assertEquals(FINISH, d.getSendStatus());
		assertEquals(FINISH, s.selectByPrimaryKey(d.getMsgId()).getSendStatus());
		// Each sendSms creates its own message, so the failure shows both on the detail and on
		// that message.
		for (Member m : new Member[] { bad, none }) {
			d = joined(m.getId()).get(0);
			assertEquals(FAIL, d.getSendStatus());
			assertEquals(FAIL, s.selectByPrimaryKey(d.getMsgId()).getSendStatus());
		}
	}

	@Test
	public void sendLetter() {
		// "m1" is not a member id: a letter goes to the receiver id as given and sends no SMS.
		assertTrue(s.sendLetter("admin", "m1", "审核通过", "letter"));
		MessageDetail d = joined("m1").get(0);
		assertEquals("审核通过", d.getTitle());
		assertEquals(EnumCode.TYPE_PUSH_LETTER.getCode(), d.getSendType());
		assertEquals("0", d.getReadStatus());
		assertEquals(FINISH, d.getSendStatus());
		assertEquals(0, sms.getMessages().size());
	}

	@Test
	public void sendEmail() throws Exception {
		Member a = member(null, "b@lhk.local"), none = member(null, null);
		// The map fills template_1.ftl; the detail stores the rendered HTML, which contains
		// "<div>hi there</div>".
		assertTrue(s.sendEmail("admin", a.getId(), "欢迎", Collections.singletonMap("content", "hi there"), "template_1.ftl"));
		// This member has no email, so no mail goes out and both the detail and its message end as
		// failed.
		assertTrue(s.sendEmail("admin", none.getId(), "欢迎", Collections.singletonMap("content", "hi"), "template_1.ftl"));
		assertEquals(1, mail.getReceivedMessages().length);
		MimeMessage got = mail.getReceivedMessages()[0];
		assertEquals("欢迎", got.getSubject());
		MessageDetail d = joined(a.getId()).get(0);
		assertTrue(d.getMsgContent().contains("<div>hi there</div>"));
		assertEquals(EMAIL, d.getSendType());
		assertEquals(FINISH, d.getSendStatus());
		d = joined(none.getId()).get(0);
		assertEquals(FAIL, d.getSendStatus());
		assertEquals(FAIL, s.selectByPrimaryKey(d.getMsgId()).getSendStatus());
	}

	@Test
	public void sendMultMessageToAll() throws Exception {
		Member a = member(null, null), b = member(null, null), c = member(null, null);
		c.setDelFlag(true);
		ms.updateByPrimaryKeySelective(c);
		// Push-to-all makes one detail for each non-deleted member, so the deleted c gets none.
		Message m = mass(EnumCode.TYPE_PUSH_TYPE_MSG.getCode(), EnumCode.TYPE_PUSH_TO_ALL.getCode(), null);
		assertEquals(FINISH, s.selectByPrimaryKey(m.getId()).getSendStatus());
		List<MessageDetail> details = ds.selectMessageDetailList(m);
		assertEquals(2, details.size());
		assertTrue(details.stream().allMatch(d -> d.getReceiver().equals(a.getId()) || d.getReceiver().equals(b.getId())));
	}

	@Test
	public void updateByMessageId() {
		Message a = mass(SMS, EnumCode.TYPE_PUSH_TO_REG.getCode(), "u1,u2"), b = mass(SMS, EnumCode.TYPE_PUSH_TO_REG.getCode(), "u3");
		Message c = mass(SMS, EnumCode.TYPE_PUSH_TO_REG.getCode(), "u4");
		List<MessageDetail> details = ds.selectMessageDetailList(a);
		// Ids are joined with "@". a and b and their details are flagged deleted, while c keeps
		// its one detail.
		assertTrue(s.updateByMessageId(a.getId() + "@" + b.getId()));
		assertTrue(s.selectByPrimaryKey(a.getId()).getDelFlag());
		assertTrue(s.selectByPrimaryKey(b.getId()).getDelFlag());
		assertFalse(s.selectByPrimaryKey(c.getId()).getDelFlag());
		details.forEach(d -> assertTrue(ds.selectByPrimaryKey(d.getId()).getDelFlag()));
		assertEquals(0, ds.selectMessageDetailList(b).size());
		assertEquals(1, ds.selectMessageDetailList(c).size());
	}

	@Test
	public void updateByPrimaryKeysSelective() {
		Message a = mass(SMS, EnumCode.TYPE_PUSH_TO_REG.getCode(), "u1");
		Message u = new Message();
		u.setId(a.getId());
		u.setTitle("new");
		assertEquals(1, s.updateByPrimaryKeysSelective(u));
		Message r = s.selectByPrimaryKey(a.getId());
		assertEquals("new", r.getTitle());
		// The selective update changes only the title; the content stays as sent.
		assertEquals("hello", r.getMsgContent());
	}
}
