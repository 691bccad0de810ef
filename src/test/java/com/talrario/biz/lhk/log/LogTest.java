package com.talrario.biz.lhk.log;

import com.talrario.biz.lhk.ContextTest;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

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

	/**
	 * The argument is everything after "from", e.g. count("biz_log where del_flag = ?", 0).
	 */
	protected int count(String sql, Object... args) {
		return jdbc.queryForObject("select count(*) from " + sql, Integer.class, args);
	}

	/**
	 * Minute precision, parsed in the default time zone.
	 */
	protected static Date at(String s) throws ParseException {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
	}
}
