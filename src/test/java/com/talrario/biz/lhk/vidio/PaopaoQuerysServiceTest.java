/*
 * Tests the challenge records that members raise against videos. It covers paging, selective
 * update, a count of distinct videos, per-video lists ordered by time, and lookup by member and
 * video together. The query helper backdates each row through daysAgo so that ordering can be
 * checked.
 */
package com.talrario.biz.lhk.vidio;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.PaopaoQuerys;
import com.talrario.biz.lhk.service.paopao.PaopaoQuerysService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PaopaoQuerysServiceTest extends VidioBase {

	@Autowired PaopaoQuerysService qs;

	/**
	 * Inserts a challenge by vidioId and userId, with its created time set daysAgo days back, and
	 * returns it with the id set by the insert.
	 */
	PaopaoQuerys query(String vidioId, String userId, int daysAgo) {
		PaopaoQuerys q = new PaopaoQuerys();
		q.setVidioId(vidioId);
		q.setUserId(userId);
		q.setCreatedTime(daysAgo(daysAgo));
		qs.insert(q);
		return q;
	}

	@Test
	public void challengePage() {
		int n = qs.selectByPage(new PaopaoQuerys(), new Pagination()).getCount();
		PaopaoQuerys q = query("cp", "u", 0), u = new PaopaoQuerys();
		assertEquals(n + 1, qs.selectByPage(new PaopaoQuerys(), new Pagination()).getCount());
		u.setId(q.getId());
		u.setUserId("u2");
		// Only id and userId are set on the update object. The later check that vidioId is still
		// "cp" shows the other columns were left alone.
		qs.updateByPrimaryKeySelective(u);
		assertEquals("u2", (u = qs.selectByPrimaryKey(q.getId())).getUserId());
		assertEquals("cp", u.getVidioId());
		assertTrue(qs.isRepeat(new PaopaoQuerys()));
	}

	@Test
	public void distinctCount() {
		int n = qs.countDistinctQuerys();
		query("dc1", "u1", 0);
		query("dc1", "u2", 0);
		query("dc2", "u1", 0);
		// Three rows cover two videos, dc1 twice and dc2 once, so the count rises by 2. That makes
		// it a count of distinct videos, not of rows.
		assertEquals(n + 2, qs.countDistinctQuerys());
	}

	@Test
	public void challengesOfVideo() {
		PaopaoQuerys old = query("cv", "u1", 2), recent = query("cv", "u2", 1);
		query("cv2", "u1", 0);
		// The list is looked up from old's video id. It returns that video's two rows newest
		// first, recent (one day ago) then old (two days ago), and leaves out the cv2 row.
		List<PaopaoQuerys> list = qs.selectQuerysById(old);
		assertEquals(2, list.size());
		assertEquals(recent.getId(), list.get(0).getId());
		assertEquals(old.getId(), list.get(1).getId());
	}

	@Test
	public void oneMembersChallenge() {
		PaopaoQuerys q = query("om", "u1", 0);
		// The lookup takes a map with the keys "vidioId" and "userId". It returns null when no row
		// matches both.
		Map<String, String> key = new HashMap<String, String>();
		key.put("vidioId", "om");
		key.put("userId", "u1");
		assertEquals(q.getId(), qs.selectByUserIdVidioId(key).getId());
		key.put("userId", "u2");
		assertNull(qs.selectByUserIdVidioId(key));
	}
}
