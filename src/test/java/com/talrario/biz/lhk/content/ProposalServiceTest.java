/*
 * Checks ProposalService paging and duplicate detection over proposals with caller-set string ids,
 * skipping soft-deleted rows.
 */
package com.talrario.biz.lhk.content;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.Proposal;
import com.talrario.biz.lhk.service.proposal.ProposalService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ProposalServiceTest extends ContextTest {

	@Autowired
	ProposalService s;

	Proposal add(String id, boolean del) {
		Proposal o = new Proposal();
		o.setId(id);
		o.setDelFlag(del);
		s.insert(o);
		return o;
	}

	@Test
	public void selectByPage() {
		add("p1", false);
		add("p2", false);
		add("p3", true);
		Pagination p = new Pagination();
		p.setLength(1);
		s.selectByPage(new Proposal(), p);
		assertEquals(2, p.getCount());
		// The one-row page starts with p2 of the two live proposals, and deleted p3 is not
		// counted.
		assertEquals("p2", ((Proposal) p.getDataList().get(0)).getId());
	}

	@Test
	public void isRepeat() {
		// Null ids leave the id to the insert, which getId then reads back.
		Proposal a = add(null, false), b = add(null, false);
		assertTrue(s.isRepeat(a));
		b.setDelFlag(true);
		s.updateByPrimaryKeySelective(b);
		assertTrue(s.selectByPrimaryKey(b.getId()).getDelFlag());
		// With b soft-deleted, a's only match is its own row.
		assertFalse(s.isRepeat(a));
		// An unsaved, empty proposal matches the live row a.
		assertTrue(s.isRepeat(new Proposal()));
	}
}
