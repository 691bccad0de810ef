/*
 * Tests the tree queries and edits of ResourceService on small trees built with res, mostly under
 * separate system ids. Checks compare id lists in order. The helper only keeps just the named rows
 * wherever a query can also return rows already in the database.
 */
package com.talrario.biz.lhk.auth;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.Resource;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.service.dict.DictSystemService;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ResourceServiceTest extends AuthTestBase {
	@Autowired DictSystemService dictSystemService;

	/** Only the given beans of the list, in the list's order. */
	private static List<Object> only(List<?> list, Object... beans) {
		// retainAll drops every other id but keeps the order of got, so unrelated rows cannot
		// break a check while order still counts.
		List<Object> want = ids(beans), got = ids(list);
		got.retainAll(want);
		return got;
	}

	@Test
	public void selectAllSystemResources() {
		Resource a = res("a", 900, null), b = res("b", 901, a), c = res("c", 901, b), d = res("d", 901, a);
		// The deleted d must stay out. a lives in system 900 but is expected back as the ancestor
		// of b and c. The query bean is expected to come back with delFlag 0.
		delete(d);
		Resource q = new Resource();
		q.setSystemId(901);
		List<Resource> l = resourceService.selectAllSystemResources(q);
		assertEquals(Integer.valueOf(0), q.getDelFlag());
		assertEquals(ids(a, b, c), ids(l));
	}

	@Test
	public void selectResources() {
		DictSystem ds = new DictSystem();
		ds.setName("zsys");
		dictSystemService.insert(ds);
		Resource a = res("zmenu x", ds.getId(), null), b = res("zmenu y", ds.getId(), a);
		res("zother", ds.getId(), null);
		Pagination p = new Pagination();
		p.setLength(1);
		// Only "zmenu y" matches the name, yet its parent a is expected before it. A page length
		// of 1 does not cut this to one row, and the second row carries the system name.
		List<Resource> l = resourceService.selectResources(map("name", "zmenu y", "systemIds", Arrays.asList(ds.getId()), "delFlag", "0"), p);
		assertEquals(ids(a, b), ids(l));
		assertEquals("zsys", l.get(1).getSysName());
		Resource c = res("zc", ds.getId(), null), d = res("zd", ds.getId(), null);
		// c's path now names d as its parent, and d's path names an id with no row. With a null
		// page the expected order is d then c.
		c.setParentIds("0," + d.getId());
		d.setParentIds("0," + (d.getId() + 1000));
		resourceService.updateByPrimaryKeySelective(c);
		resourceService.updateByPrimaryKeySelective(d);
		assertEquals(ids(d, c), only(resourceService.selectResources(map("name", "z", "systemId", ds.getId()), null), c, d));
	}

	@Test
	public void selectDistResourceByRoles() {
		Role r1 = role("zr1", 1), r2 = role("zr2", 1);
		Resource x = res("x", 100035, null), y = res("y", 902, null), z = res("z", 902, null);
		delete(z);
		grant(r1, x);
		grant(r2, x);
		grant(r2, y);
		// r1's grant of the deleted z must not surface, and x, granted to both roles, appears
		// once.
		grant(r1, z);
		Map<String, Object> p = map("roleIds", Arrays.asList(r1.getId(), r2.getId()), "cacheKey", "zres-roles");
		assertEquals(ids(x, y), only(resourceService.selectDistResourceByRoles(p), x, y, z));
		assertEquals(ids(x, y), only(resourceService.selectCacheDistResourceByRoles(p), x, y, z));
		// The dealer variant is expected to return only x, from system 100035.
		assertEquals(ids(x), ids(resourceService.selectDistResourceByRolesForDealer(p)));
		p.put("systemId", 902);
		assertEquals(ids(y), ids(resourceService.selectDistResourceByRoles(p)));
	}

	/** The delFlag filter reaches the statement from both services. */
	@Test
	public void selectResourceSystemAndRoleResourcesByDelFlag() {
		Role r = role("zr", 1);
		Resource live = res("live", 903, null), gone = res("gone", 903, null);
		delete(gone);
		grant(r, live);
		grant(r, gone);
		// delFlag 1 turns these queries toward deleted rows, so only gone comes back from all
		// three calls.
		Map<String, Object> p = map("systemId", 903, "delFlag", 1);
		assertEquals(ids(gone), ids(resourceService.selectResourceSystem(p)));
		p.put("roleId", r.getId());
		assertEquals(ids(gone), ids(resourceService.selectRoleAllResources(p)));
		assertEquals(ids(gone), ids(roleService.selectRoleAllResources(p)));
	}

	@Test
	public void selectAllResourceBySystemAndCachedSystemResources() {
		Resource root = res("zroot", 100000, null), a = res("甲", 100000, root), b = res("乙", 100000, root), c = res("丙", 100000, root);
		for (Resource r : Arrays.asList(a, b, c)) {
			// a gets orderby 1, and b and c get 5. The expected order root, b, c, a puts the
			// larger orderby first under the root, with b before c on the tie.
			r.setOrderby(r == a ? 1 : 5);
			resourceService.updateByPrimaryKeySelective(r);
		}
		List<Object> order = ids(root, b, c, a);
		assertEquals(order, only(resourceService.selectAllResourceBySystem(), root, a, b, c));
		assertEquals(order, only(resourceService.selectCacheSystemResources(100000), root, a, b, c));
		assertEquals(order, only(resourceService.selectCacheSystemResourcesByParam(map("cacheKey", "zres-all")), root, a, b, c));
	}

	@Test
	public void selectResourceByUserId() {
		Role r = role("zr", 1), dead = role("zdead", 1);
		// The deleted role's grant of c must not reach the user. The grant of b brings its parent
		// a along.
		dead.setDelFlag(1);
		roleService.updateByPrimaryKeySelective(dead);
		Resource a = res("a", 904, null), b = res("b", 904, a), c = res("c", 904, null);
		grant(r, b);
		grant(dead, c);
		Resource q = new Resource();
		q.setUserId(user("zres-user", r, dead).getId());
		q.setSystemId(904);
		assertEquals(ids(a, b), ids(resourceService.selectResourceByUserId(q)));
	}

	@Test
	public void deleteResourceById() {
		Resource a = res("a", 905, null), b = res("b", 905, a), c = res("c", 905, b), x = res("x", 905, null);
		// x's path is a's id with a 1 appended: for a = 12 it gives "0,121". x must survive the
		// deletion of a, so the subtree match has to treat ids as whole path elements.
		x.setParentIds("0," + a.getId() + "1");
		resourceService.updateByPrimaryKeySelective(x);
		resourceService.deleteResourceById(a.getId());
		for (Resource r : Arrays.asList(a, b, c, x))
			assertEquals(Integer.valueOf(r == x ? 0 : 1), resourceService.selectByPrimaryKey(r.getId()).getDelFlag());
	}

	@Test
	public void isRepeatName() {
		Resource a = res("zsame", 906, null);
		Resource q = new Resource();
		q.setParentId(0);
		q.setName("zsame");
		q.setSystemId(906);
		assertTrue(resourceService.isRepeatName(q));
		// Its own id excludes the row itself, and the same name in system 907 is not a repeat.
		q.setId(a.getId());
		assertFalse(resourceService.isRepeatName(q));
		q.setId(null);
		q.setSystemId(907);
		assertFalse(resourceService.isRepeatName(q));
	}

	@Test
	public void updateResource() {
		Resource a = res("a", 907, null), b = res("b", 907, null), c = res("c", 907, a), d = res("d", 907, c);
		Resource m = new Resource();
		m.setId(c.getId());
		// Moving c under b gives c the path "0,b" and d the path "0,b,c". Moving c back to the
		// root 0 then gives d "0,c".
		m.setParentId(b.getId());
		m.setName("c2");
		resourceService.updateResource(m);
		assertEquals("0," + b.getId(), resourceService.selectByPrimaryKey(c.getId()).getParentIds());
		assertEquals("0," + b.getId() + "," + c.getId(), resourceService.selectByPrimaryKey(d.getId()).getParentIds());
		m.setParentId(0);
		resourceService.updateResource(m);
		assertEquals("0," + c.getId(), resourceService.selectByPrimaryKey(d.getId()).getParentIds());
		assertEquals("c2", resourceService.selectByPrimaryKey(c.getId()).getName());
	}

	@Test
	public void selectChildResource() {
		Resource a = res("a", 908, null), b = res("b", 908, a), c = res("c", 908, b), d = res("d", 908, a);
		delete(d);
		// With false the start node a is left out, and with true it is included. The deleted d
		// shows up only when delFlag 1 is passed.
		assertEquals(ids(b, c), ids(resourceService.selectChildResource(map("id", a.getId()), false)));
		assertEquals(ids(a, b, c), ids(resourceService.selectChildResource(map("id", a.getId()), true)));
		assertEquals(ids(d), ids(resourceService.selectChildResource(map("id", a.getId(), "delFlag", 1), true)));
		// Id 0 lists the descendants of the root. An id of -1, or no id at all, returns null.
		assertEquals(ids(a, b, c), only(resourceService.selectChildResource(map("id", 0), false), a, b, c, d));
		assertNull(resourceService.selectChildResource(map("id", -1), true));
		assertNull(resourceService.selectChildResource(map(), true));
	}

	@Test
	public void embeddedAdminAndUserMenus() {
		Role r = role("zr", 1);
		Resource a = res("a", 909, null), b = res("b", 909, a), c = res("c", 909, a);
		delete(c);
		grant(r, b);
		User u = user("zmenu-user", r);
		// The admin menu shows the live tree of system 909 regardless of grants, so a and b but
		// not the deleted c. The user menu shows only the granted b, without its parent a.
		assertEquals(ids(a, b), ids(resourceService.getEmbeddedAdminMenuResource(map("systemId", 909, "cacheKey", "zm1"))));
		assertEquals(ids(b), ids(resourceService.getEmbeddedUserMenuResource(map("systemId", 909, "userId", u.getId(), "cacheKey", "zm2"))));
	}
}
