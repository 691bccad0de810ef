/*
 * Checks VolunteerService paging, single-field search and duplicate detection, skipping
 * soft-deleted rows. One shared list of seven string setters is used both to fill every field of
 * test rows and to build one-field queries.
 */
package com.talrario.biz.lhk.content;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.model.Volunteer;
import com.talrario.biz.lhk.service.volunteer.VolunteerService;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class VolunteerServiceTest extends ContextTest {

	/**
	 * The setters, in order: type, name, trade, email, mobile, position and organization.
	 */
	static final List<BiConsumer<Volunteer, String>> F = List.of(Volunteer::setType, Volunteer::setVolunteerName,
			Volunteer::setTrade, Volunteer::setEmail, Volunteer::setMobile, Volunteer::setPosition, Volunteer::setOrganization);

	@Autowired
	VolunteerService s;

	/**
	 * Every field in F gets the same value v.
	 */
	Volunteer add(String v, boolean del) {
		Volunteer o = new Volunteer();
		F.forEach(f -> f.accept(o, v));
		o.setDelFlag(del);
		s.insert(o);
		return o;
	}

	@Test
	public void selectByPage() {
		add("a", false);
		add("b", false);
		add("a", true);
		Pagination p = new Pagination();
		p.setLength(1);
		s.selectByPage(new Volunteer(), p);
		assertEquals(2, p.getCount());
		assertEquals(1, p.getDataList().size());
	}

	@Test
	public void searchMatchesEachFieldExactly() {
		Volunteer a = add("ab", false);
		add("b", false);
		// For each field, "ab" finds only a, and "a" finds nothing, so the search does no prefix
		// or substring matching.
		for (BiConsumer<Volunteer, String> f : F) {
			Volunteer q = new Volunteer();
			f.accept(q, "ab");
			Pagination p = s.selectByPage(q, new Pagination());
			assertEquals(1, p.getCount());
			assertEquals(a.getId(), ((Volunteer) p.getDataList().get(0)).getId());
			// Overwrites the same field on q, so the query still filters on one field.
			f.accept(q, "a");
			assertEquals(0, s.selectByPage(q, new Pagination()).getCount());
		}
	}

	@Test
	public void isRepeat() {
		Volunteer a = add("a", false), b = add("b", false), c = add("a", false);
		// b's values are unique among live rows.
		assertFalse(s.isRepeat(b));
		assertTrue(s.isRepeat(a));
		c.setDelFlag(true);
		s.updateByPrimaryKeySelective(c);
		assertTrue(s.selectByPrimaryKey(c.getId()).getDelFlag());
		// Soft-deleting c, the copy of a, leaves a without a repeat.
		assertFalse(s.isRepeat(a));
	}
}
