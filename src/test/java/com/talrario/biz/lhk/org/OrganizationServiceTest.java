/*
 * Exercises the organization service against a four-node tree rebuilt before each test: a group
 * with two stores under it and a unit under the first store, plus one user that tests link to
 * nodes as needed. Each test reads the tree back through one family of service queries: paging,
 * subtree and ancestor walks, soft deletes with their link cleanup, duplicate checks, tree
 * builders, and the group, store and city lookups for a user. Most assertions compare sorted id
 * lists, so the order a query returns rows in matters only where a list is compared unsorted.
 */
package com.talrario.biz.lhk.org;

import static org.junit.Assert.*;

import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.ContextTest;
import com.talrario.biz.lhk.core.OrgNode;
import com.talrario.biz.lhk.core.TreeNode;
import com.talrario.biz.lhk.mapper.auth.RoleMapper;
import com.talrario.biz.lhk.mapper.user.UserMapper;
import com.talrario.biz.lhk.model.auth.OrgRole;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.base.UserOrgKey;
import com.talrario.biz.lhk.service.user.OrganizationService;
import com.talrario.biz.lhk.service.user.UserOrganiService;

import java.util.*;
import java.util.stream.Collectors;
import javax.sql.DataSource;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

public class OrganizationServiceTest extends ContextTest {

	@Autowired OrganizationService service;
	@Autowired UserOrganiService userOrganiService;
	@Autowired UserMapper userMapper;
	@Autowired DataSource dataSource;
	@Autowired RoleMapper roleMapper;

	/** g: group (used+new car) > s1: store "SH" (used car) > u: unit; g > s2: store "HZ" (new car). */
	Organization g, s1, s2, u;
	/**
	 * Id of the user inserted by tree(); link() attaches it to nodes.
	 */
	Integer user;

	/**
	 * Runs before every test, so each test starts from fresh g, s1, s2 and u rows; parents are
	 * inserted first because org() reads the parent's generated id and path.
	 */
	@Before
	public void tree() {
		g = org(null, 1, "ZqG", "SH", "1,2");
		s1 = org(g, 2, "ZqS1", "SH", "1");
		s2 = org(g, 2, "ZqS2", "HZ", "2");
		u = org(s1, 3, "ZqU", "SH", "1");
		User usr = new User();
		usr.setUsername("t_org_user");
		usr.setName("Tom");
		userMapper.insert(usr);
		user = usr.getId();
	}

	/**
	 * Inserts one organization under parent and returns it with the id the insert fills in. The
	 * path is the parent's path plus the parent's id, with "0" for a root: if g gets id 10 and s1
	 * id 11, s1's path is "0,10" and u's is "0,10,11". Abbreviation and code are the name plus "a"
	 * and "c", which checkOrganization relies on.
	 */
	Organization org(Organization parent, int type, String name, String city, String biz) {
		Organization o = new Organization();
		o.setParentId(parent == null ? 0 : parent.getId());
		o.setParentIds(parent == null ? "0" : parent.getParentIds() + "," + parent.getId());
		o.setType(type);
		o.setOrgName(name);
		o.setOrgNameAbbr(name + "a");
		o.setCode(name + "c");
		o.setCity(city);
		o.setBusinessType(biz);
		service.insert(o);
		return o;
	}

	void link(Organization o) {
		UserOrgKey k = new UserOrgKey();
		k.setUserId(user);
		k.setOrgId(o.getId());
		userOrganiService.insert(k);
	}

	/**
	 * Builds a query map from alternating keys and values, so map("parentId", 5, "city", "HZ") has
	 * two entries; an odd count throws on the missing value.
	 */
	Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	/**
	 * Sorted ids, so assertions hold whatever order a query returns rows in.
	 */
	static List<Integer> ids(Collection<Organization> l) {
		return l.stream().map(Organization::getId).sorted().collect(Collectors.toList());
	}

	@Test
	public void selectOrganizationByPage() {
		Organization f = new Organization();
		// The padded name is expected to match ZqS1 and ZqS2, while type 2 drops the group and the
		// unit.
		f.setOrgName(" ZqS ");
		f.setType(2);
		Pagination p = service.selectOrganizationByPage(new Pagination(), f);
		assertEquals(2, p.getCount());
		assertEquals(Arrays.asList(s1.getId(), s2.getId()), ids((List<Organization>) p.getDataList()));
	}

	@Test
	public void selectQxOrganizationByPage() {
		Organization f = new Organization();
		f.setOrgName("Zq");
		// Only organizations listed under roleOrgIds are visible: s1 and u match here, an empty
		// map is expected to show nothing, and superAdmin lifts the limit to all four Zq rows.
		Pagination p = service.selectQxOrganizationByPage(new Pagination(), f, map("roleOrgIds", Arrays.asList(s1.getId(), u.getId())));
		assertEquals(2, p.getCount());
		assertEquals(Arrays.asList(s1.getId(), u.getId()), ids((List<Organization>) p.getDataList()));
		assertEquals(0, service.selectQxOrganizationByPage(new Pagination(), f, map()).getCount());
		assertEquals(4, service.selectQxOrganizationByPage(new Pagination(), f, map("superAdmin", true)).getCount());
	}

	@Test
	public void selectOrganzationByCondition() {
		assertEquals(Arrays.asList(s1.getId(), s2.getId()), ids(service.selectOrganzationByCondition(map("parentId", g.getId()))));
		// The new-car variant keeps only s2, the child whose business type is "2".
		assertEquals(Arrays.asList(s2.getId()), ids(service.selectNewCarOrganzationByCondition(map("parentId", g.getId()))));
		// Disabling s2 is expected to drop it from the condition query.
		s2.setEnabled(0);
		service.updateByPrimaryKeySelective(s2);
		assertEquals(Arrays.asList(s1.getId()), ids(service.selectOrganzationByCondition(map("parentId", g.getId()))));
		assertEquals("ZqS1", service.getOrgNameById(s1.getId()));
		assertEquals(Arrays.asList(g.getId()), ids(service.getOrgByOrgDetailQueryParam(map("ids", Arrays.asList(g.getId())))));
		link(s1);
		assertEquals(s1.getId(), service.getUserOrganization(map("userId", user)).getId());
	}

	@Test
	public void updateOrganizationCascade() {
		Organization h = org(null, 1, "ZqH", "BJ", "1");
		s1.setParentId(h.getId());
		s1.setParentIds("0," + h.getId());
		// With cascade true the update is expected to rewrite descendant paths, so u's path
		// becomes "0,h,s1", for example "0,20,11" when h is 20 and s1 is 11.
		service.updateOrganizationByPrimaryKeySelective(s1, true);
		assertEquals("0," + h.getId() + "," + s1.getId(), service.selectByPrimaryKey(u.getId()).getParentIds());
		// Without the inclusion flag the subtree query leaves out h itself.
		assertEquals(Arrays.asList(s1.getId(), u.getId()), ids(service.selectAllSubOrganizationById(map("parentId", h.getId()))));
		s1.setOrgName("ZqS1x");
		service.updateOrganizationByPrimaryKey(s1, false);
		assertEquals("ZqS1x", service.getOrgNameById(s1.getId()));
	}

	@Test
	public void deleteByPrimaryKeysWithLinks() {
		link(s2);
		OrgRole or = new OrgRole();
		or.setOrgId(s2.getId());
		or.setRoleId(5);
		assertSame(or, service.insertOrgRole(or));
		// Inserting the same org-role pair again is expected to leave one row, as the count below
		// checks.
		service.insertOrgRole(or);
		String links = "select count(*) from org_role where org_id = " + s2.getId();
		JdbcTemplate jdbc = new JdbcTemplate(dataSource);
		assertEquals(Integer.valueOf(1), jdbc.queryForObject(links, Integer.class));
		Role r = new Role();
		r.setName("t_role");
		r.setOrgId(s2.getId());
		roleMapper.insert(r);
		// Soft-deleting s2 is expected to flag it, remove its org_role rows, flag roles owned by
		// it and drop user links to it; the user was linked only to s2, so its list ends empty.
		service.deleteByPrimaryKeys(Arrays.asList(s2.getId()));
		assertEquals(Integer.valueOf(1), service.selectByPrimaryKey(s2.getId()).getDelFlag());
		assertEquals(Integer.valueOf(0), jdbc.queryForObject(links, Integer.class));
		assertEquals(Integer.valueOf(1), roleMapper.selectByPrimaryKey(r.getId()).getDelFlag());
		assertTrue(userOrganiService.selectOrganiIds(user).isEmpty());
		// s1 must still be live before the second delete, which is expected to cascade the flag to
		// its child u.
		assertEquals(Integer.valueOf(0), service.selectByPrimaryKey(s1.getId()).getDelFlag());
		service.deleteByPrimaryKeys(Arrays.asList(s1.getId()));
		assertEquals(Integer.valueOf(1), service.selectByPrimaryKey(u.getId()).getDelFlag());
	}

	@Test
	public void deleteByPKSubtree() {
		// Deleting by a single key flags s1 and its descendant u while sibling s2 stays live.
		service.deleteByPK(s1.getId());
		for (Organization o : Arrays.asList(s1, u)) assertEquals(Integer.valueOf(1), service.selectByPrimaryKey(o.getId()).getDelFlag());
		assertEquals(Integer.valueOf(0), service.selectByPrimaryKey(s2.getId()).getDelFlag());
	}

	@Test
	public void checkOrganization() {
		// Each check fails on the first clash in the order full name, abbreviation, code; the "a"
		// and "c" suffixes from org() give the clashing values.
		Organization o = new Organization();
		o.setOrgName("ZqS1");
		o.setOrgNameAbbr("new");
		o.setCode("new");
		assertEquals("组织全称已存在!", service.checkOrganization(o, "add").getMsg());
		o.setOrgName("new");
		o.setOrgNameAbbr("ZqS1a");
		assertEquals("组织简称已存在!", service.checkOrganization(o, "add").getMsg());
		o.setOrgNameAbbr("new");
		o.setCode("ZqS1c");
		JsonResult r = service.checkOrganization(o, "add");
		assertEquals("组织代码已存在!", r.getMsg());
		assertFalse(r.isSuccess());
		Organization same = service.selectByPrimaryKey(s1.getId());
		// In edit mode a record matching only itself passes; the same values under s2's id clash
		// with s1.
		assertTrue(service.checkOrganization(same, "edit").isSuccess());
		same.setId(s2.getId());
		assertFalse(service.checkOrganization(same, "edit").isSuccess());
	}

	@Test
	public void subtreeQueries() throws Exception {
		List<Integer> all = Arrays.asList(g.getId(), s1.getId(), s2.getId(), u.getId());
		// The true flag includes the starting node, so from g all four come back.
		assertEquals(all, ids(service.selectAllSubOrganizationById(map("parentId", g.getId()), true)));
		assertEquals(Arrays.asList(s2.getId()), ids(service.selectAllSubOrganizationById(map("parentId", g.getId(), "city", "HZ"))));
		// The id variant is compared unsorted against creation order, so it is expected to return
		// ids in that order.
		assertEquals(all, service.selectAllSubOrganizationIdsById(map("parentId", g.getId()), true));
		// Business type 1 keeps s1 and u; g is the start node and is left out without the flag.
		assertEquals(Arrays.asList(s1.getId(), u.getId()), service.selectAllSubOrganizationIdsById(map("parentId", g.getId(), "businessType", 1)));
		// Parent 0 is what org() gives every root, so the result covers at least this whole tree.
		assertTrue(service.selectAllSubOrganizationIdsById(map("parentId", 0)).containsAll(all));
		// An id with no children gives null, not an empty list.
		assertNull(service.selectAllSubOrganizationById(map("parentId", -1)));
		// In the tree form, true returns the node and its direct children only, while false from
		// s1 returns the whole tree it sits in, g and s2 included.
		assertEquals(Arrays.asList(g.getId(), s1.getId(), s2.getId()), ids(service.selectSubOrganizationByIdForTree(map("id", g.getId()), true)));
		assertEquals(all, ids(service.selectSubOrganizationByIdForTree(map("id", s1.getId()), false)));
		assertFalse(service.isLeaf(s1.getId()));
		assertTrue(service.isLeaf(s2.getId()));
	}

	@Test
	public void ancestorQueries() {
		// The plain lookup returns the direct parent; adding type 1 climbs to the nearest ancestor
		// of that type, here g above s1.
		assertEquals(s1.getId(), service.selectParentOrganizationById(map("id", u.getId())).getId());
		assertEquals(g.getId(), service.selectParentOrganizationById(map("id", u.getId(), "type", 1)).getId());
		assertNull(service.selectParentOrganizationById(map("id", g.getId())));
		// All ancestors of u, without u itself; a root has none and gives null above.
		assertEquals(Arrays.asList(g.getId(), s1.getId()), ids(service.selectParentOrganizationsById(map("id", u.getId()))));
	}

	@Test
	public void treeAndMapBuilders() {
		// Keys cover only g and its direct children, though s1's node still carries u as a child
		// one level deeper, at level 3 under a root at level 1.
		Map<Integer, TreeNode> tree = service.initOrgTree(g.getId(), true);
		assertEquals(new HashSet<>(Arrays.asList(g.getId(), s1.getId(), s2.getId())), tree.keySet());
		TreeNode root = tree.get(g.getId());
		assertEquals(Integer.valueOf(1), root.getLevel());
		TreeNode n1 = root.getChildrens().stream().filter(n -> n.getNodeId().equals(s1.getId())).findFirst().get();
		assertEquals(g.getId(), n1.getParent().getId());
		assertEquals(Integer.valueOf(3), n1.getChildrens().get(0).getLevel());
		assertTrue(n1.getChildrens().get(0).getIsLeaf());
		// The flat map includes u and marks leaves: s1 has a child, u none.
		Map<Integer, Organization> m = service.selectOrgMap(g.getId(), true);
		assertFalse(m.get(s1.getId()).getIsLeaf());
		assertTrue(m.get(u.getId()).getIsLeaf());
	}

	@Test
	public void userGroupStore() {
		link(u);
		link(s1);
		Map<String, String> row = service.getGroupStoreByUserId(user).get(0);
		assertEquals("Tom", row.get("name"));
		assertEquals("ZqS1", row.get("store"));
		assertEquals("ZqG", row.get("group"));
		Map<String, Object> ids = service.getGroupStoreIdByUserId(user);
		// storeId is expected as a Long while groupId compares as an Integer, so the store id is
		// widened here.
		assertEquals(s1.getId().longValue(), ids.get("storeId"));
		assertEquals(g.getId(), ids.get("groupId"));
		// The new-car variant finds nothing because s1 is a used-car store.
		assertTrue(service.getNewCarGroupStoreIdByUserId(user).isEmpty());
		// Clearing the links and linking only u shows that a unit resolves to its parent store s1
		// and that store's group.
		userOrganiService.deleteByUserId(user);
		link(u);
		Map<String, Object> byType = service.getGroupStoreIdByUserIdAndBizType(map("userId", user));
		assertEquals(s1.getId(), byType.get("storeId"));
		assertEquals("ZqG", byType.get("groupName"));
	}

	@Test
	public void groupStoreDirectory() {
		link(s1);
		// Only linked stores appear, grouped under their group: one node for g holding ZqS1 and
		// not s2.
		List<OrgNode> nodes = service.getCorpStoreByUserId(user);
		assertEquals(1, nodes.size());
		assertEquals(g.getId(), nodes.get(0).getOrgId());
		assertEquals(Arrays.asList("ZqS1"), nodes.get(0).getChildrens().stream().map(OrgNode::getName).collect(Collectors.toList()));
		assertTrue(service.getEqsAllCorp().stream().anyMatch(c -> g.getId().equals(c.get("groupId"))));
		// Of the three ids only s2 has both business type "2" and type 2.
		assertEquals(Arrays.asList(s2.getId()), ids(service.getOrganizationsByOrgIdsAndTypes(Arrays.asList(g.getId(), s1.getId(), s2.getId()), "2", 2)));
		List<Integer> in = new ArrayList<>(Arrays.asList(u.getId(), s2.getId()));
		// u and s2 share group g, which is expected once.
		assertEquals(Arrays.asList(g.getId()), ids(service.getAllParentGroupByOrgIds(map("ids", in))));
	}

	@Test
	public void citiesAndStoresUnderGroup() {
		Organization s3 = org(g, 2, "ZqS3", "SH", "2");
		assertEquals(Arrays.asList("HZ", "SH"), service.getCityByOrgGroupId(g.getId()));
		assertEquals(Arrays.asList("SH"), service.getAllCityByOrgGroupId(map("id", g.getId(), "businessType", 1)));
		// The fixed-argument lookup returns only s1 for SH, while the map variant below returns
		// only s3; the two SH stores differ in business type.
		List<Map<String, Object>> st = service.getSubStoreByGroupIdAndCity(g.getId(), "SH");
		assertEquals(1, st.size());
		assertEquals(s1.getId(), st.get(0).get("storeId"));
		assertEquals(Arrays.asList(s3.getId()), service.getAllSubStoreByGroupIdAndCity(map("id", g.getId(), "city", "SH")).stream().map(m -> m.get("storeId")).collect(Collectors.toList()));
		// Starting from s3 alone is expected to give both cities, HZ included, though s3 itself is
		// in SH.
		assertEquals(Arrays.asList("HZ", "SH"), service.selectCitysByOrgIds(map("ids", Arrays.asList(s3.getId()))));
	}

	@Test
	public void getAllSubOrgUsers() {
		link(u);
		// A user linked to u, two levels down, counts as a user of g.
		List<Map<String, Object>> users = service.getAllSubOrgUsers(g.getId());
		assertEquals(1, users.size());
		assertEquals(user, users.get(0).get("userId"));
		// An organization without users gives null rather than an empty list.
		assertNull(service.getAllSubOrgUsers(s2.getId()));
	}
}
