/*
 * Tests MessageDetailService paging, repeat checks, updates keyed by message id plus receiver, and
 * the joined list that adds title and content from the parent Message. Deleted details are left
 * out of paging and repeat checks.
 */
package com.talrario.biz.lhk.member;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.Message;
import com.talrario.biz.lhk.model.MessageDetail;
import com.talrario.biz.lhk.model.MessageDetailExample;
import com.talrario.biz.lhk.service.message.MessageDetailService;
import com.talrario.biz.lhk.service.message.MessageService;

import java.util.List;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MessageDetailServiceTest extends ContextTest {

	@Autowired
	MessageDetailService s;
	@Autowired
	MessageService ms;

	MessageDetail add(String msgId, String receiver, boolean del) {
		MessageDetail d = new MessageDetail();
		d.setMsgId(msgId);
		d.setReceiver(receiver);
		d.setReadStatus("0");
		d.setDelFlag(del);
		s.insert(d);
		return d;
	}

	@Test
	public void selectByPageAndIsRepeat() {
		MessageDetail a = add("m", "u1", false);
		add("m", "u2", false);
		add("m", "u3", true);
		Pagination p = new Pagination();
		// Length 1 with two live rows (u3 is deleted): the count is 2 and one row comes back.
		p.setLength(1);
		s.selectByPage(null, p);
		assertEquals(2, p.getCount());
		assertEquals(1, p.getDataList().size());
		assertFalse(s.isRepeat(a));
		// The same message and receiver as a counts as a repeat, though a itself does not.
		assertTrue(s.isRepeat(add("m", "u1", false)));
	}

	@Test
	public void updateByPrimaryKeysSelective() {
		MessageDetail a = add("m1", "u1", false), b = add("m1", "u2", false), c = add("m2", "u1", false);
		MessageDetail u = new MessageDetail();
		u.setMsgId("m1");
		u.setReceiver("u1");
		u.setReadStatus("1");
		// The update matches on msgId and receiver, not id: only a changes, while b (same message)
		// and c (same receiver) keep "0".
		assertEquals(1, s.updateByPrimaryKeysSelective(u));
		assertEquals("1", s.selectByPrimaryKey(a.getId()).getReadStatus());
		assertEquals("0", s.selectByPrimaryKey(b.getId()).getReadStatus());
		assertEquals("0", s.selectByPrimaryKey(c.getId()).getReadStatus());
	}

	@Test
	public void selectMessageDetailList() {
		Message m = new Message();
		m.setTitle("t");
		m.setMsgContent("c");
		ms.insert(m);
		MessageDetail a = add(m.getId(), "u1", false);
		add(m.getId(), "u2", true);
		// "gone" has no Message row, and this detail is not returned either.
		add("gone", "u3", false);
		MessageDetailExample e = new MessageDetailExample();
		e.createCriteria().andDelFlagEqualTo(false);
		List<MessageDetail> l = s.selectMessageDetailList(e);
		assertEquals(1, l.size());
		assertEquals(a.getId(), l.get(0).getId());
		// Title and content come from the inserted Message, not from the detail.
		assertEquals("t", l.get(0).getTitle());
		assertEquals("c", l.get(0).getMsgContent());
	}
}
