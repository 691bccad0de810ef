/*
 * Runs ContextTest.genericCalls over eight auth services, each with a fresh empty entity and its
 * empty example. For every one this checks insert, selective update, read-back by id, and count
 * and select by example, all inside the rolled-back test transaction.
 */
package com.talrario.biz.lhk.auth;

import com.talrario.biz.lhk.model.auth.*;
import com.talrario.biz.lhk.service.auth.*;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/** The generic calls each auth service offers work on its entity. */
public class AuthGenericServiceTest extends AuthTestBase {
	@Autowired DataPermissionService dataPermissionService;
	@Autowired DataPermissionDetailService dataPermissionDetailService;
	@Autowired OrgDetailParamsService orgDetailParamsService;
	@Autowired RoleDatadictService roleDatadictService;
	@Autowired RoleSystemService roleSystemService;
	@Autowired SystemDatadictService systemDatadictService;

	/**
	 * resourceService and roleService come from AuthTestBase; the other six are injected here.
	 */
	@Test
	public void genericCalls() {
		// After the insert, each call writes one property and expects an equal value on read-back.
		// The value's type must match the property's type, for example the Integer 5 for
		// roleResourceId.
		genericCalls(dataPermissionService, new DataPermissionExample(), new DataPermission(), "name", "x");
		genericCalls(dataPermissionDetailService, new DataPermissionDetailExample(), new DataPermissionDetail(), "regionId", "310000");
		genericCalls(orgDetailParamsService, new OrgDetailParamsExample(), new OrgDetailParams(), "roleResourceId", 5);
		genericCalls(resourceService, new ResourceExample(), new Resource(), "url", "/x");
		genericCalls(roleService, new RoleExample(), new Role(), "platformType", "1");
		genericCalls(roleDatadictService, new RoleDatadictExample(), new RoleDatadict(), "datadictId", 5);
		genericCalls(roleSystemService, new RoleSystemExample(), new RoleSystem(), "systemId", 5);
		genericCalls(systemDatadictService, new SystemDatadictExample(), new SystemDatadict(), "dataScopeId", 5);
	}
}
