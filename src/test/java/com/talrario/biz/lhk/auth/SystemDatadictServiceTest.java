/*
 * Checks SystemDatadictService.insertDataDict, which sets the data scopes of one system and prunes
 * role links under it. The scopes helper reads a system's scope ids in ascending order. The links
 * helper reads role data dict links for systems 913 and 914 as "datadict@system" strings, ordered
 * by system and then data dict. Links under 914 act as a control, since only system 913 is edited.
 */
package com.talrario.biz.lhk.auth;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.talrario.biz.lhk.model.auth.RoleDatadict;
import com.talrario.biz.lhk.model.auth.RoleDatadictExample;
import com.talrario.biz.lhk.model.auth.SystemDatadict;
import com.talrario.biz.lhk.model.auth.SystemDatadictExample;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.service.auth.RoleDatadictService;
import com.talrario.biz.lhk.service.auth.SystemDatadictService;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SystemDatadictServiceTest extends AuthTestBase {
	@Autowired SystemDatadictService service;
	@Autowired RoleDatadictService roleDatadictService;

	private List<Integer> scopes(int systemId) {
		SystemDatadictExample ex = new SystemDatadictExample();
		ex.createCriteria().andSystemIdEqualTo(systemId);
		ex.setOrderByClause("data_scope_id");
		return service.selectByExample(ex).stream().map(SystemDatadict::getDataScopeId).collect(Collectors.toList());
	}

	private List<String> links() {
		RoleDatadictExample ex = new RoleDatadictExample();
		ex.createCriteria().andSystemIdEqualTo(913);
		// or() adds a second criteria set, so rows from either system match.
		ex.or().andSystemIdEqualTo(914);
		ex.setOrderByClause("system_id, datadict_id");
		return roleDatadictService.selectByExample(ex).stream().map(d -> d.getDatadictId() + "@" + d.getSystemId())
				.collect(Collectors.toList());
	}

	/** Replaces the system's scopes, drops role links to the scopes it lost; a null set only clears the scopes. */
	@Test
	public void insertDataDict() throws Exception {
		DictSystem s = new DictSystem();
		s.setId(913);
		s.setDataDict(asList(1, 2));
		service.insertDataDict(s);
		assertEquals(asList(1, 2), scopes(913));
		Integer role = role("zsd", 1).getId();
		// Role links for scopes 1 and 2 under 913, plus scope 1 under the untouched system 914.
		for (int[] l : new int[][] { { 1, 913 }, { 2, 913 }, { 1, 914 } }) {
			RoleDatadict d = new RoleDatadict();
			d.setRoleId(role);
			d.setDatadictId(l[0]);
			d.setSystemId(l[1]);
			roleDatadictService.insert(d);
		}
		s.setDataDict(asList(2, 3));
		// Going from {1, 2} to {2, 3} loses scope 1, so 1@913 is removed. 1@914 stays because it
		// sits under another system.
		service.insertDataDict(s);
		assertEquals(asList(2, 3), scopes(913));
		assertEquals(asList("2@913", "1@914"), links());
		// A null set empties the scopes but leaves every role link as it was.
		s.setDataDict(null);
		service.insertDataDict(s);
		assertTrue(scopes(913).isEmpty());
		assertEquals(asList("2@913", "1@914"), links());
	}
}
