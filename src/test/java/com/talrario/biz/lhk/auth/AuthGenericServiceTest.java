package com.talrario.biz.lhk.auth;

import static org.junit.Assert.*;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.auth.*;
import com.talrario.biz.lhk.service.auth.*;
import org.junit.Test;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

/** The generic calls each auth service offers work on its entity. */
public class AuthGenericServiceTest extends AuthTestBase {
	@Autowired DataPermissionService dataPermissionService;
	@Autowired DataPermissionDetailService dataPermissionDetailService;
	@Autowired OrgDetailParamsService orgDetailParamsService;
	@Autowired RoleDatadictService roleDatadictService;
	@Autowired RoleSystemService roleSystemService;
	@Autowired SystemDatadictService systemDatadictService;

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void crud(GenericService s, Object example, Object row, String prop, Object value) {
		int n = s.countByExample(example);
		assertEquals(1, s.insert(row));
		Object id = new BeanWrapperImpl(row).getPropertyValue("id");
		assertNotNull(id);
		new BeanWrapperImpl(row).setPropertyValue(prop, value);
		assertEquals(1, s.updateByPrimaryKeySelective(row));
		assertEquals(value, new BeanWrapperImpl(s.selectByPrimaryKey(id)).getPropertyValue(prop));
		assertEquals(n + 1, s.countByExample(example));
		assertEquals(n + 1, s.selectByExample(example).size());
	}

	@Test
	public void genericCalls() {
		crud(dataPermissionService, new DataPermissionExample(), new DataPermission(), "name", "x");
		crud(dataPermissionDetailService, new DataPermissionDetailExample(), new DataPermissionDetail(), "regionId", "310000");
		crud(orgDetailParamsService, new OrgDetailParamsExample(), new OrgDetailParams(), "roleResourceId", 5);
		crud(resourceService, new ResourceExample(), new Resource(), "url", "/x");
		crud(roleService, new RoleExample(), new Role(), "platformType", "1");
		crud(roleDatadictService, new RoleDatadictExample(), new RoleDatadict(), "datadictId", 5);
		crud(roleSystemService, new RoleSystemExample(), new RoleSystem(), "systemId", 5);
		crud(systemDatadictService, new SystemDatadictExample(), new SystemDatadict(), "dataScopeId", 5);
	}
}
