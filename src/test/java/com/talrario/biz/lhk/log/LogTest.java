package com.talrario.biz.lhk.log;

import static org.junit.Assert.*;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.ContextTest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Function;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Base of the log tests: SQL on the test's own transaction, to empty tables and read what no job reads. */
public abstract class LogTest extends ContextTest {

	protected JdbcTemplate jdbc;

	@Autowired
	void setDataSource(DataSource ds) {
		jdbc = new JdbcTemplate(ds);
	}

	protected int count(String sql, Object... args) {
		return jdbc.queryForObject("select count(*) from " + sql, Integer.class, args);
	}

	/** Runs the generic calls a service offers on a new row; answers the row read back by its key. */
	protected <T, E, K> T generic(GenericService<T, E, K> s, T row, Function<T, K> key, E all) {
		int n = s.countByExample(all);
		assertEquals(1, s.insert(row));
		assertNotNull(key.apply(row));
		assertEquals(n + 1, s.countByExample(all));
		assertEquals(n + 1, s.selectByExample(all).size());
		assertEquals(1, s.updateByPrimaryKeySelective(row));
		T got = s.selectByPrimaryKey(key.apply(row));
		assertNotNull(got);
		return got;
	}

	protected static Date at(String s) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
	}
}
