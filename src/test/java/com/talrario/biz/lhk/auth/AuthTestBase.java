/*
 * Fixture helpers for the auth tests. They write through the injected services and mappers inside
 * ContextTest's transaction, so the rows disappear after each test. role and res insert rows and
 * rely on insert filling in the id. grant and user add link rows built from those ids. map and ids
 * build query maps and compare results by id.
 */
package com.talrario.biz.lhk.auth;

import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.mapper.auth.RoleResourceMapper;
import com.talrario.biz.lhk.mapper.user.UserMapper;
import com.talrario.biz.lhk.model.auth.Resource;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleResource;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.base.UserRoleKey;
import com.talrario.biz.lhk.service.auth.ResourceService;
import com.talrario.biz.lhk.service.auth.RoleService;
import com.talrario.biz.lhk.service.user.UserRoleService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

/** Rows several auth tests need: roles, resources, grants, users. */
public abstract class AuthTestBase extends ContextTest {
	@Autowired protected RoleService roleService;
	@Autowired protected ResourceService resourceService;
	@Autowired protected RoleResourceMapper roleResourceMapper;
	@Autowired protected UserMapper userMapper;
	@Autowired protected UserRoleService userRoleService;

	protected Role newRole(String name, Integer orgId) {
		Role r = new Role();
		r.setName(name);
		r.setOrgId(orgId);
		return r;
	}

	protected Role role(String name, Integer orgId) {
		Role r = newRole(name, orgId);
		roleService.insert(r);
		return r;
	}

	/** A live resource of the system under parent (the root 0 when null). */
	protected Resource res(String name, int systemId, Resource parent) {
		Resource r = new Resource();
		r.setName(name);
		r.setSystemId(systemId);
		r.setParentId(parent == null ? 0 : parent.getId());
		// parentIds is the comma-joined ancestor path from the root 0. A child of resource 7 whose
		// path is "0" gets "0,7". The parent must already be inserted so that its id is set.
		r.setParentIds(parent == null ? "0" : parent.getParentIds() + "," + parent.getId());
		resourceService.insert(r);
		return r;
	}

	protected void delete(Resource r) {
		// Soft delete: the selective update writes only delFlag 1, and the row stays in place.
		r.setDelFlag(1);
		resourceService.updateByPrimaryKeySelective(r);
	}

	protected RoleResource grant(Role role, Resource res) {
		RoleResource rr = new RoleResource();
		rr.setRoleId(role.getId());
		rr.setResourceId(res.getId());
		roleResourceMapper.insert(rr);
		return rr;
	}

	/** A user holding the roles. */
	protected User user(String username, Role... roles) {
		User u = new User();
		u.setUsername(username);
		userMapper.insert(u);
		// Each role needs an id here, so every role passed in must be inserted first.
		for (Role r : roles) {
			UserRoleKey k = new UserRoleKey();
			k.setUserId(u.getId());
			k.setRoleId(r.getId());
			userRoleService.insert(k);
		}
		return u;
	}

	protected static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new HashMap<>();
		// kv alternates key and value. An odd count such as map("a", 1, "b") throws
		// ArrayIndexOutOfBoundsException at the last key.
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/** The ids of the beans, in order. */
	protected static List<Object> ids(List<?> beans) {
		// Reads each bean's id property through Spring bean access. Comparing id lists checks both
		// membership and order without relying on equals.
		return beans.stream().map(b -> new BeanWrapperImpl(b).getPropertyValue("id")).collect(Collectors.toList());
	}

	protected static List<Object> ids(Object... beans) {
		return ids(java.util.Arrays.asList(beans));
	}
}
