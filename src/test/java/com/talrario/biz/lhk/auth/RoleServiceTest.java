/*
 * Exercises RoleService end to end on role rows and their links: systems, data dict links,
 * resource grants with their org and region scopes, user links and dealer data permissions. Each
 * test builds rows through AuthTestBase helpers or the service, then reads them back through
 * roleSystemService, roleDatadictService or roleResourceMapper. The private helpers turn those
 * reads into sorted lists, so the assertions do not depend on row order. Paging tests treat
 * Pagination's begin as a row offset and its length as the page size.
 */
package com.talrario.biz.lhk.auth;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.*;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.service.auth.DataPermissionService;
import com.talrario.biz.lhk.service.auth.RoleDatadictService;
import com.talrario.biz.lhk.service.auth.RoleSystemService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class RoleServiceTest extends AuthTestBase {
	@Autowired RoleSystemService roleSystemService;
	@Autowired RoleDatadictService roleDatadictService;
	@Autowired DataPermissionService dataPermissionService;

	/**
	 * Maps each element, then sorts by natural order, so the extracted values must be mutually
	 * Comparable.
	 */
	private static <T> List<Object> sorted(List<T> l, Function<T, Object> f) {
		return l.stream().map(f).sorted().collect(Collectors.toList());
	}

	/**
	 * Builds a system carrying the data dict ids that insertRole and updateRole link to the role.
	 */
	private static DictSystem sys(int id, Integer... dataDict) {
		DictSystem s = new DictSystem();
		s.setId(id);
		s.setDataDict(asList(dataDict));
		return s;
	}

	private List<Object> systems(Role r) {
		RoleSystemExample ex = new RoleSystemExample();
		ex.createCriteria().andRoleIdEqualTo(r.getId());
		return sorted(roleSystemService.selectByExample(ex), RoleSystem::getSystemId);
	}

	private List<Object> datadicts(Role r) {
		RoleDatadictExample ex = new RoleDatadictExample();
		ex.createCriteria().andRoleIdEqualTo(r.getId());
		// Each link becomes "datadictId@systemId". These are compared as sorted strings, for
		// example "1@5", "2@5", "3@6".
		return sorted(roleDatadictService.selectByExample(ex), d -> d.getDatadictId() + "@" + d.getSystemId());
	}

	private List<Object> grants(Role r) {
		RoleResourceExample ex = new RoleResourceExample();
		ex.createCriteria().andRoleIdEqualTo(r.getId());
		return sorted(roleResourceMapper.selectByExample(ex), RoleResource::getResourceId);
	}

	/**
	 * Inserts the permission first so its generated id can be used in the links. Each linked role
	 * gets one RoleDatadict row under system 100035.
	 */
	private DataPermission perm(String name, Role... linked) {
		DataPermission d = new DataPermission();
		d.setName(name);
		dataPermissionService.insert(d);
		for (Role r : linked) {
			RoleDatadict l = new RoleDatadict();
			l.setRoleId(r.getId());
			l.setDatadictId(d.getId());
			l.setSystemId(100035);
			roleDatadictService.insert(l);
		}
		return d;
	}

	@Test
	public void selectRoleByPageAndList() {
		Role a = role("zrole page", 1), b = role("zrole page", 2);
		role("zrole other", 1);
		a.setCreatedUserid(77);
		// Created user 77 is set on a alone, so the later list filter can single it out.
		roleService.updateByPrimaryKeySelective(a);
		Role f = newRole("zrole page", null);
		f.setDelFlag(0);
		Pagination p = new Pagination();
		// Length 1 with begin 1 skips the first of the two matches and returns b, while the count
		// still reports both.
		p.setLength(1);
		p.setBegin(1);
		roleService.selectRoleByPage(p, f);
		assertEquals(2, p.getCount());
		assertEquals(ids(b), ids(p.getDataList()));
		f.setCreatedUserid(77);
		assertEquals(ids(a), ids(roleService.selectRoleList(f)));
	}

	@Test
	public void selectQxRoleByPageAndList() {
		Role a = role("zqx", 801), b = role("zqx", 801), c = role("zqx", 802), own = role("zqx", 803);
		role("zqx", 804);
		// Roles visible under this map are a, b and c by org, plus own by id, which makes 4. The
		// role under org 804 stays hidden.
		Map<String, Object> qx = map("roleOrgIds", asList(801, 802), "selfRoleIds", asList(own.getId()));
		Role f = newRole("zqx", null);
		Pagination p = new Pagination();
		p.setLength(3);
		// Begin 3 with length 3 lands on the fourth visible row, own.
		p.setBegin(3);
		roleService.selectQxRoleByPage(p, f, qx);
		assertEquals(4, p.getCount());
		assertEquals(ids(own), ids(p.getDataList()));
		p.setBegin(0);
		assertEquals(ids(a, b, c), ids(roleService.selectQxRoleByPage(p, f, qx).getDataList()));
		RoleSystem rs = new RoleSystem();
		rs.setRoleId(b.getId());
		rs.setSystemId(5);
		roleSystemService.insert(rs);
		// Adding systemIds narrows the result to roles linked to system 5, and only b has that
		// link.
		qx.put("systemIds", asList(5));
		assertEquals(ids(b), ids(roleService.selectQxRoleByPage(p, f, qx).getDataList()));
		// With no visible orgs and no self ids, nothing matches.
		qx = map("roleOrgIds", new ArrayList<Integer>());
		assertEquals(0, roleService.selectQxRoleByPage(p, f, qx).getCount());
		// superAdmin lifts the org restriction, so all five roles count. Begin 5 then falls past
		// the last row and returns an empty page.
		qx.put("superAdmin", true);
		assertEquals(5, roleService.selectQxRoleByPage(p, f, qx).getCount());
		p.setBegin(5);
		assertTrue(roleService.selectQxRoleByPage(p, f, qx).getDataList().isEmpty());
		assertEquals(ids(c), ids(roleService.selectQxRoleList(f, map("roleOrgIds", asList(802)))));
	}

	@Test
	public void selectQxRoleByPageForDealer() {
		// Only the role made through insertRoleForDealer shows up in the dealer page. The plain
		// role under the same org does not.
		Role r = roleService.insertRoleForDealer(newRole("zdealer", 811), "");
		role("zdealer", 811);
		DataPermission d = perm("zdp", r);
		Pagination p = roleService.selectQxRoleByPageForDealer(new Pagination(), newRole("zdealer", null), map("roleOrgIds", asList(811)));
		assertEquals(1, p.getCount());
		assertEquals(ids(r), ids(p.getDataList()));
		assertEquals(ids(d), ids(((Role) p.getDataList().get(0)).getDataPermissionList()));
	}

	@Test
	public void deleteRoles() {
		Role a = roleService.insertRole(newRole("zdel", 1), asList(sys(5, 1))), b = roleService.insertRole(newRole("zdel", 1), asList(sys(5, 1)));
		List<User> users = new ArrayList<>();
		for (Role r : asList(a, b)) {
			grant(r, res("zdel", 5, null));
			users.add(user("zdel" + r.getId(), r));
		}
		// deleteByPrimaryKeys removes the row outright, while deleteByPK keeps it with delFlag 1.
		// Both paths must clear systems, data dict links, grants and user-role links.
		roleService.deleteByPrimaryKeys(asList(a.getId()));
		assertNull(roleService.getById(a.getId()));
		roleService.deleteByPK(b.getId());
		assertEquals(Integer.valueOf(1), roleService.getById(b.getId()).getDelFlag());
		for (Role r : asList(a, b)) {
			assertTrue(systems(r).isEmpty() && datadicts(r).isEmpty() && grants(r).isEmpty());
		}
		for (User u : users) assertTrue(userRoleService.selectRoleIds(u.getId()).isEmpty());
	}

	@Test
	public void insertRoleResources() {
		Role r = role("zgrant", 1);
		Resource x = res("x", 5, null), y = res("y", 5, null), z = res("z", 5, null);
		RoleResource kept = grant(r, x), dropped = grant(r, y);
		for (RoleResource g : asList(kept, dropped)) {
			RoleResourceOrgKey o = new RoleResourceOrgKey();
			o.setRoleResourceId(g.getId());
			o.setOrgId(1);
			roleService.insertRoleResourceDataDicts(asList(o));
			RoleResourceRegionKey a = new RoleResourceRegionKey();
			a.setRoleResourceId(g.getId());
			a.setRegionId("310000");
			roleService.insertRoleResourceDataDictAreas(asList(a), g.getId());
		}
		// nx reuses kept's id and carries a new data dict 150, while nz has no id. After the call
		// the grants are x and z, and y is dropped.
		RoleResource nx = new RoleResource(), nz = new RoleResource();
		nx.setId(kept.getId());
		nx.setResourceId(x.getId());
		nx.setDataDict(150);
		nz.setResourceId(z.getId());
		roleService.insertRoleResources(asList(nx, nz), r.getId());
		assertEquals(ids(x, z), grants(r));
		for (RoleResource g : asList(kept, dropped)) {
			// The dropped grant loses its org and region scopes, while the kept grant keeps one of
			// each.
			int n = g == kept ? 1 : 0;
			assertEquals(n, roleService.getRoleResourceOrgList(map("roleResourceId", g.getId())).size());
			assertEquals(n, roleService.getRoleResourceAreaList(map("roleResourceId", g.getId())).size());
		}
		assertEquals(Integer.valueOf(150), roleResourceMapper.selectByExample(new RoleResourceExample()).stream()
				.filter(g -> g.getId().equals(kept.getId())).findFirst().get().getDataDict());
		// An empty list removes all of the role's grants.
		roleService.insertRoleResources(new ArrayList<RoleResource>(), r.getId());
		assertTrue(grants(r).isEmpty());
	}

	@Test
	public void roleResourceOrgScope() {
		Integer g = grant(role("zscope", 1), res("x", 5, null)).getId();
		List<RoleResourceOrgKey> keys = new ArrayList<>();
		for (int org : new int[] { 1, 2, 3, 4 }) {
			RoleResourceOrgKey k = new RoleResourceOrgKey();
			k.setRoleResourceId(g);
			k.setOrgId(org);
			keys.add(k);
		}
		// The second call replaces the rows of the first for this grant, so only orgs 3 and 4
		// remain.
		roleService.insertRoleResourceDataDicts(keys.subList(0, 2));
		roleService.insertRoleResourceDataDicts(keys.subList(2, 4));
		assertEquals(asList(3, 4), sorted(roleService.getRoleResourceOrgList(map("roleResourceId", g)), RoleResourceOrgKey::getOrgId));
		// Adding orgId to the map narrows the list to that single org.
		assertEquals(1, roleService.getRoleResourceOrgList(map("roleResourceId", g, "orgId", 4)).size());
		roleService.deleteRoleResourceOrg(g);
		assertTrue(roleService.getRoleResourceOrgList(map("roleResourceId", g)).isEmpty());
	}

	@Test
	public void roleResourceRegionScope() {
		Integer g = grant(role("zscope", 1), res("x", 5, null)).getId();
		List<RoleResourceRegionKey> keys = new ArrayList<>();
		// 320000 appears in both batches. The second call replaces the first, leaving 320000 and
		// 330000 once each.
		for (String region : new String[] { "310000", "320000", "320000", "330000" }) {
			RoleResourceRegionKey k = new RoleResourceRegionKey();
			k.setRoleResourceId(g);
			k.setRegionId(region);
			keys.add(k);
		}
		roleService.insertRoleResourceDataDictAreas(keys.subList(0, 2), g);
		roleService.insertRoleResourceDataDictAreas(keys.subList(2, 4), g);
		Function<RoleResourceRegionKey, Object> region = RoleResourceRegionKey::getRegionId;
		assertEquals(asList("320000", "330000"), sorted(roleService.getRoleResourceAreaList(map("roleResourceId", g)), region));
		assertEquals(1, roleService.getRoleResourceAreaList(map("roleResourceId", g, "regionId", "330000")).size());
		// An empty list with the grant id clears all of its regions.
		roleService.insertRoleResourceDataDictAreas(new ArrayList<RoleResourceRegionKey>(), g);
		assertTrue(roleService.getRoleResourceAreaList(map("roleResourceId", g)).isEmpty());
	}

	@Test
	public void rolesOfUser() {
		Role a = role("zmine", 1), dead = role("zdead", 1);
		// The role soft-deleted here must not come back from either user lookup.
		dead.setDelFlag(1);
		roleService.updateByPrimaryKeySelective(dead);
		User u = user("zrole-user", a, dead);
		assertEquals(ids(a), ids(roleService.getRoleListByUser(u)));
		assertEquals(ids(a), ids(roleService.getRoleListByUsername("zrole-user")));
		Role made = newRole("zmade", 1);
		made.setCreatedUserid(u.getId());
		// selectRoleByUserId returns the roles whose created user is u, not the roles u is linked
		// to.
		roleService.insert(made);
		assertEquals(ids(made), ids(roleService.selectRoleByUserId(u.getId())));
	}

	/** An edit replaces the data scopes (ids below 100) and systems, keeps data permissions and the grants of kept systems. */
	@Test
	public void insertAndUpdateRole() {
		Role r = roleService.insertRole(newRole("zrole", 1), asList(sys(5, 1, 2), sys(6, 3)));
		assertEquals(asList(5, 6), systems(r));
		// One link per data dict per system: 1 and 2 under system 5, 3 under system 6.
		assertEquals(asList("1@5", "2@5", "3@6"), datadicts(r));
		DataPermission d = perm("zdp", r);
		Resource x = res("x", 5, null), y = res("y", 6, null);
		grant(r, x);
		grant(r, y);
		r.setName("zrole2");
		// The edit keeps only system 5 with data dict 2.
		roleService.updateRole(r, asList(sys(5, 2)));
		assertEquals("zrole2", roleService.getById(r.getId()).getName());
		assertEquals(asList(5), systems(r));
		// Links 1@5 and 3@6 go, while the permission link under 100035 stays.
		assertEquals(asList(d.getId() + "@100035", "2@5"), datadicts(r));
		// y's grant is dropped along with system 6, and x under the kept system 5 stays.
		assertEquals(ids(x), grants(r));
	}

	@Test
	public void insertAndUpdateRoleForDealer() {
		DataPermission d1 = perm("zdp1"), d2 = perm("zdp2"), d3 = perm("zdp3");
		// Of the entries in this comma-separated list, only d1 and d2 end up linked. "x", the
		// empty entry and " 7" leave no link. Every link is under system 100035.
		Role r = roleService.insertRoleForDealer(newRole("zdealer", 1), d1.getId() + ",x,, 7," + d2.getId());
		assertEquals(asList(100035), systems(r));
		assertEquals(asList(d1.getId() + "@100035", d2.getId() + "@100035"), datadicts(r));
		r.setName("zdealer2");
		// d3 is added from the string, d1 from the list is unlinked and d2 stays, giving d2 and
		// d3.
		roleService.updateRoleForDealer(r, d3.getId() + "", asList(d1));
		assertEquals(asList(d2.getId() + "@100035", d3.getId() + "@100035"), datadicts(r));
		assertEquals("zdealer2", roleService.getById(r.getId()).getName());
	}

	@Test
	public void getRoleListByOrgs() {
		Role a = role("zorg", 831), b = role("zorg", 832), dead = role("zorg", 831);
		dead.setDelFlag(1);
		roleService.updateByPrimaryKeySelective(dead);
		Role d = roleService.insertRoleForDealer(newRole("zorg", 831), "");
		// Org 831 yields a and the dealer role d. The soft-deleted role and b under org 832 are
		// excluded.
		assertEquals(ids(a, d), sorted(roleService.getRoleListByOrgs(asList(831)), Role::getId));
		// An empty org list does not filter by org.
		assertTrue(ids(roleService.getRoleListByOrgs(new ArrayList<Integer>())).containsAll(ids(a, b, d)));
		// The dealer variant returns only d. It returns null on a null list, but applies no org
		// filter on an empty one.
		assertEquals(ids(d), ids(roleService.getRoleListByOrgsForDealer(asList(831))));
		assertTrue(ids(roleService.getRoleListByOrgsForDealer(new ArrayList<Integer>())).contains(d.getId()));
		assertNull(roleService.getRoleListByOrgsForDealer(null));
	}

	@Test
	public void checkRoleName() {
		role("zsame", 841);
		// The name check matches only within the same org, so org 842 finds nothing.
		assertEquals(1, roleService.checkRoleName("zsame", 841).size());
		assertTrue(roleService.checkRoleName("zsame", 842).isEmpty());
	}

	@Test
	public void selectRoleDataPermission() {
		Role r = role("zdp", 1), other = role("zdp", 1);
		DataPermission d1 = perm("zdp1", r), d2 = perm("zdp2", r), gone = perm("zgone", r);
		gone.setDelFlag(true);
		dataPermissionService.updateByPrimaryKeySelective(gone);
		// Both roles come back in id order. The soft-deleted permission is dropped, and a role
		// with no permissions gets an empty list.
		List<Role> l = roleService.selectRoleDataPermission(map("roleIds", asList(r.getId(), other.getId())));
		assertEquals(ids(r, other), ids(l));
		assertEquals(ids(d1, d2), ids(l.get(0).getDataPermissionList()));
		assertTrue(l.get(1).getDataPermissionList().isEmpty());
	}
}
