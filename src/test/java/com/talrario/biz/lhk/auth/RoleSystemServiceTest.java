/*
 * Checks that selectRoleSystemByRoleId returns only the system links of the role named in its map,
 * ordered by system id.
 */
package com.talrario.biz.lhk.auth;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleSystem;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.service.auth.RoleSystemService;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleSystemServiceTest extends AuthTestBase {
	@Autowired RoleSystemService service;

	@Test
	public void selectRoleSystemByRoleId() {
		DictSystem s5 = new DictSystem(), s6 = new DictSystem();
		s5.setId(5);
		s6.setId(6);
		// Empty data dict lists make insertRole link systems alone, with no data dict rows.
		s5.setDataDict(Collections.<Integer>emptyList());
		s6.setDataDict(Collections.<Integer>emptyList());
		Role r = roleService.insertRole(newRole("zsys", 1), asList(s5, s6));
		// A second role also linked to system 5 must not leak into r's result.
		roleService.insertRole(newRole("zsys", 1), asList(s5));
		List<RoleSystem> l = service.selectRoleSystemByRoleId(Collections.<String, Object>singletonMap("roleId", r.getId()));
		assertEquals(asList(5, 6), l.stream().map(RoleSystem::getSystemId).collect(Collectors.toList()));
		// The second row, system 6, still carries r's id.
		assertEquals(r.getId(), l.get(1).getRoleId());
	}
}
