/*
 * Base class for user tests, built on the shared test context. It creates users and organizations
 * through the same service and mapper the program uses. It then reads back columns that no service
 * returns through a JdbcTemplate on the same DataSource. Subclasses create rows with user and org,
 * then check them with ids and str. Organization rows must be made parent first, because a child
 * copies its parent's id and id path.
 */
package com.talrario.biz.lhk.user;

import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.mapper.user.OrganizationMapper;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.service.user.UserService;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/** Base of the user tests: users and orgs made through the program, SQL to read what no job returns. */
public abstract class UserTest extends ContextTest {

	@Autowired
	protected UserService userService;
	@Autowired
	OrganizationMapper orgMapper;
	protected JdbcTemplate jdbc;

	/**
	 * Spring calls this method during injection, so jdbc is only set once the context has wired
	 * the test. Any query made before that fails on a null template.
	 */
	@Autowired
	void setDataSource(DataSource ds) {
		jdbc = new JdbcTemplate(ds);
	}

	/** A user made by the admin form: password "pw", platform dealer, one org, the role ids; sid "sid-" + name. */
	protected User user(String username, Integer orgId, String roleIds) {
		User u = new User();
		u.setUsername(username);
		u.setName(username + "N");
		u.setCellPhone("c" + username);
		u.setEmail(username + "@t.cn");
		u.setHeadInco(username + ".png");
		u.setPassword("pw");
		u.setEnabled(1);
		u.setPlatformType("dealer");
		// A null orgId is passed on as null rather than the string "null". A number such as 12
		// goes in as "12". roleIds goes through unchanged.
		userService.saveUser(u, orgId == null ? null : orgId.toString(), roleIds);
		// The sid column is written afterwards with plain SQL, using the id that saveUser set on
		// u. The returned object does not carry the new sid.
		jdbc.update("update sys_user set sid = ? where id = ?", "sid-" + username, u.getId());
		return u;
	}

	/**
	 * Inserts an organization under parent, or at the root when parent is null, and returns it
	 * with the id the mapper set. parentIds is the parent's own path plus the parent's id. For
	 * example, a root with id 5 has "0", its child gets "0,5", and a child of that child with id 9
	 * gets "0,5,9".
	 */
	protected Organization org(String name, int type, Organization parent, String businessType) {
		Organization o = new Organization();
		o.setOrgName(name);
		o.setType(type);
		o.setBusinessType(businessType);
		o.setCity("ut_city");
		o.setParentId(parent == null ? 0 : parent.getId());
		o.setParentIds(parent == null ? "0" : parent.getParentIds() + "," + parent.getId());
		orgMapper.insert(o);
		return o;
	}

	/**
	 * Prefixes "select " to the text, so callers pass only the rest, e.g. "id from sys_user where
	 * username = ?". Returns every matching row as an Integer, and an empty list when none match.
	 */
	protected List<Integer> ids(String sql, Object... args) {
		return jdbc.queryForList("select " + sql, Integer.class, args);
	}

	/**
	 * Also prefixes "select ". queryForObject needs exactly one row, so zero or several rows throw
	 * rather than return null.
	 */
	protected String str(String sql, Object... args) {
		return jdbc.queryForObject("select " + sql, String.class, args);
	}
}
