/*
 * Checks two RoleResourceService operations against rows built through the shared AuthTestBase
 * helpers and roleService. The org and region lists of a role gather the data scopes attached to
 * each of that role's grants. Deleting old system resources prunes one role's grants by the
 * systems they belong to. Each test reads results back through roleResourceMapper or the service
 * itself.
 */
package com.talrario.biz.lhk.auth;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleResource;
import com.talrario.biz.lhk.model.auth.RoleResourceExample;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgKey;
import com.talrario.biz.lhk.model.auth.RoleResourceRegionKey;
import com.talrario.biz.lhk.service.auth.RoleResourceService;
import java.util.ArrayList;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleResourceServiceTest extends AuthTestBase {
	@Autowired RoleResourceService service;

	/**
	 * Adds one org scope row per org id to the given grant, one insert call per id.
	 */
	private void org(RoleResource g, Integer... orgs) {
		for (Integer o : orgs) {
			RoleResourceOrgKey k = new RoleResourceOrgKey();
			k.setRoleResourceId(g.getId());
			k.setOrgId(o);
			roleService.insertRoleResourceDataDicts(asList(k));
		}
	}

	@Test
	public void orgAndRegionDataPermissionList() {
		Role r = role("zscope", 1);
		RoleResource g1 = grant(r, res("a", 5, null)), g2 = grant(r, res("b", 5, null));
		org(g1, 5);
		org(g2, 6);
		// A grant of a different role with org 9 must not appear in r's list.
		org(grant(role("zother", 1), res("c", 5, null)), 9);
		RoleResourceRegionKey k = new RoleResourceRegionKey();
		k.setRoleResourceId(g1.getId());
		k.setRegionId("310000");
		roleService.insertRoleResourceDataDictAreas(asList(k), g1.getId());
		// Orgs 5 and 6 come from g1 and g2, both grants of r, while org 9 is left out because it
		// belongs to the other role.
		assertEquals(asList(5, 6), service.getOrgDataPermissionList(r.getId()));
		assertEquals(asList("310000"), service.getRegionDataPermissionList(r.getId()));
	}

	@Test
	public void deleteOldSystemResource() {
		Role r = role("zold", 1), other = role("zold", 1);
		Integer a = grant(r, res("a", 911, null)).getResourceId(), c = grant(other, res("c", 912, null)).getResourceId();
		grant(r, res("b", 912, null));
		Map<String, Object> p = map("roleId", r.getId(), "systemIds", asList(911));
		// With systemIds [911], only b is removed: it is r's grant outside the listed systems.
		// Grant c of the other role survives even though it is also under 912.
		service.deleteOldSystemResource(p);
		RoleResourceExample ex = new RoleResourceExample();
		ex.createCriteria().andRoleIdIn(asList(r.getId(), other.getId()));
		ex.setOrderByClause("id");
		assertEquals(asList(a, c), roleResourceMapper.selectByExample(ex).stream().map(RoleResource::getResourceId).collect(Collectors.toList()));
		// An empty system list removes all of r's remaining grants, leaving only the other role's
		// c.
		p.put("systemIds", new ArrayList<Integer>());
		service.deleteOldSystemResource(p);
		assertEquals(asList(c), roleResourceMapper.selectByExample(ex).stream().map(RoleResource::getResourceId).collect(Collectors.toList()));
	}
}
