package com.talrario.biz.lhk;

import static org.junit.Assert.*;

import com.autostreets.core.GenericService;

import org.junit.runner.RunWith;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.transaction.annotation.Transactional;

/**
 * Runs a test on the program's own Spring context; each test method rolls back its rows.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath*:META-INF/spring/*.xml")
@Transactional
public abstract class ContextTest {

	/**
	 * Runs the generic calls a service offers on a new row, the selective update setting prop to
	 * value (none when prop is null); answers the row read back by its id.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected static <T> T genericCalls(GenericService s, Object example, T row, String prop, Object value) {
		// The count is taken first, so the n + 1 checks hold whatever rows the database already
		// holds. The example must match the new row.
		int n = s.countByExample(example);
		assertEquals(1, s.insert(row));
		BeanWrapperImpl w = new BeanWrapperImpl(row);
		// Insert must write the generated id back into the row. The later lookups read it from
		// there.
		assertNotNull(w.getPropertyValue("id"));
		if (prop != null) {
			w.setPropertyValue(prop, value);
		}
		// Even with prop null, an update of the unchanged row must touch exactly one row.
		assertEquals(1, s.updateByPrimaryKeySelective(row));
		T got = (T) s.selectByPrimaryKey(w.getPropertyValue("id"));
		if (prop != null) {
			assertEquals(value, new BeanWrapperImpl(got).getPropertyValue(prop));
		}
		assertEquals(n + 1, s.countByExample(example));
		// Count and list must agree, so both statements see the same example.
		assertEquals(n + 1, s.selectByExample(example).size());
		return got;
	}
}
