/*
 * Checks the org-detail text of a role-resource grant. With no org links it is null. After linking
 * one real org and one id with no org row, each link appears as name(id), with an empty name for
 * the missing org.
 */
package com.talrario.biz.lhk.auth;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.talrario.biz.lhk.mapper.user.OrganizationMapper;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgKey;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.service.auth.OrgDetailParamsService;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class OrgDetailParamsServiceTest extends AuthTestBase {
	@Autowired OrgDetailParamsService service;
	@Autowired OrganizationMapper organizationMapper;

	@Test
	public void getOrgDetailParamByRoleResourceId() {
		Integer g = grant(role("zodp", 1), res("a", 5, null)).getId();
		assertNull(service.getOrgDetailParamByRoleResourceId(g));
		Organization o = new Organization();
		o.setOrgName("zorg");
		organizationMapper.insert(o);
		RoleResourceOrgKey k1 = new RoleResourceOrgKey(), k2 = new RoleResourceOrgKey();
		k1.setRoleResourceId(g);
		k1.setOrgId(o.getId());
		k2.setRoleResourceId(g);
		k2.setOrgId(o.getId() + 1000);
		// k2 is inserted first, yet the expected text starts with the lower id, k1's org.
		roleService.insertRoleResourceDataDicts(asList(k2, k1));
		assertEquals("zorg(" + o.getId() + "),(" + (o.getId() + 1000) + ")", service.getOrgDetailParamByRoleResourceId(g));
	}
}
