/*
 * Exercises the user service against the database, reading link and password columns back with SQL
 * through the inherited ids and str helpers. Users come either from platformUser, which goes
 * through saveUser with dealer or operator detail, or from the inherited user helper given an org
 * id and a comma-separated role list. Tests cover saving and updating users with their links, soft
 * deletes, status flags, lookups, uniqueness checks, paging, user lists by organization, password
 * reset and change, photo upload, consultant sync and system lookup.
 */
package com.talrario.biz.lhk.user;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.autostreets.core.JsonResult;
import com.autostreets.util.Md5Util;
import com.talrario.biz.lhk.mapper.auth.RoleMapper;
import com.talrario.biz.lhk.mapper.auth.RoleSystemMapper;
import com.talrario.biz.lhk.mapper.dict.DictSystemMapper;
import com.talrario.biz.lhk.mapper.user.GroupUserMapper;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleSystem;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.user.Dealer;
import com.talrario.biz.lhk.model.user.GroupUserKey;
import com.talrario.biz.lhk.model.user.Operator;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.User;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class UserServiceTest extends UserTest {

	@Autowired
	GroupUserMapper groupUserMapper;
	@Autowired
	RoleMapper roleMapper;
	@Autowired
	DictSystemMapper dictSystemMapper;
	@Autowired
	RoleSystemMapper roleSystemMapper;
	/**
	 * Folder that uploadPhoto's returned path is resolved against.
	 */
	@Value("${dfs.folder}")
	String dfsFolder;

	/** A user of the platform form, with its dealer or operator detail, orgs 7,8 and roles 1,2. */
	private User platformUser(String username, String platformType) {
		// saveUser is expected to split organis and roles into user_org and user_role rows and
		// store the detail matching platformType; any value other than "dealer" gets operator
		// detail.
		User u = new User();
		u.setUsername(username);
		u.setPlatformType(platformType);
		u.setOrganis("7,8");
		u.setRoles("1,2");
		if ("dealer".equals(platformType)) {
			u.setDealer(new Dealer());
			u.getDealer().setUsername(username);
		} else {
			u.setOperator(new Operator());
			u.getOperator().setUsername(username);
		}
		userService.saveUser(u);
		return u;
	}

	/**
	 * Role ids linked to the user, read straight from user_role in ascending order.
	 */
	private List<Integer> roles(Integer userId) {
		return ids("role_id from user_role where user_id = ? order by role_id", userId);
	}

	private List<Integer> orgs(Integer userId) {
		return ids("org_id from user_org where user_id = ? order by org_id", userId);
	}

	private List<Integer> userIds(List<User> users) {
		List<Integer> ids = new ArrayList<>();
		users.forEach(u -> ids.add(u.getId()));
		return ids;
	}

	private Role role(String name) {
		Role r = new Role();
		r.setName(name);
		roleMapper.insert(r);
		return r;
	}

	@Test
	public void saveUserAndLoadWithDetail() {
		User d = platformUser("ut_d", "dealer"), o = platformUser("ut_o", "operator");
		assertEquals(asList(1, 2), roles(d.getId()));
		assertEquals(asList(7, 8), orgs(d.getId()));
		User q = new User();
		q.setId(d.getId());
		q.setPlatformType("dealer");
		assertEquals(d.getDealer().getId(), userService.getUserByEntity(q).getDealer().getId());
		q.setId(o.getId());
		q.setPlatformType("operator");
		assertEquals("ut_o", userService.getUserByEntity(q).getOperator().getUsername());
	}

	@Test
	public void saveUserWithOrgAndRoles() throws Exception {
		User u = user("ut_a", 7, "1,2");
		// The stored password is the MD5 of the plain one.
		assertEquals(Md5Util.toMd5("pw"), str("password from sys_user where id = ?", u.getId()));
		assertEquals(asList(7), orgs(u.getId()));
		// saveUserRole adds to the existing roles, so 1,2 plus "5" gives 1,2,5.
		userService.saveUserRole(u.getId(), "5");
		assertEquals(asList(1, 2, 5), roles(u.getId()));
	}

	@Test
	public void updateUser() throws Exception {
		User u = platformUser("ut_u", "dealer");
		Dealer dealer = u.getDealer();
		// Reloaded from the table, so platform type and detail are set again before the update.
		u = userService.selectByPrimaryKey(u.getId());
		u.setUsername("ut_u2");
		u.setPlatformType("dealer");
		u.setDealer(dealer);
		dealer.setUsername("ut_u2");
		u.setRoles("3");
		u.setOrganis("9");
		// The role and org strings replace the old links outright: 1,2 and 7,8 become 3 and 9.
		userService.updateUser(u);
		assertEquals(asList(3), roles(u.getId()));
		assertEquals(asList(9), orgs(u.getId()));
		assertEquals("ut_u2", userService.getUserByEntity(u).getDealer().getUsername());

		User v = user("ut_v", 7, "1,2"), c = new User();
		c.setId(v.getId());
		c.setPassword("pw2");
		Role managed = new Role();
		managed.setId(1);
		// Only roles in the managed list are replaced: v had 1 and 2, 1 is managed, so 1 goes, 2
		// stays and 3 is added, giving 2,3.
		userService.updateUser(c, "9", "3", asList(managed));
		assertEquals(asList(2, 3), roles(v.getId()));
		assertEquals(asList(9), orgs(v.getId()));
		assertEquals(Md5Util.toMd5("pw2"), str("password from sys_user where id = ?", v.getId()));
	}

	@Test
	public void deleteUsers() {
		User d = platformUser("ut_d", "dealer"), o = platformUser("ut_o", "operator");
		// Deleting sets del_flag and removes role and org links for each user.
		userService.deleteUsers(asList(d.getId(), o.getId()));
		for (User u : asList(d, o)) {
			assertEquals(asList(1), ids("del_flag from sys_user where id = ?", u.getId()));
			assertTrue(roles(u.getId()).isEmpty() && orgs(u.getId()).isEmpty());
		}
		// After these updates on the earlier objects, the dealer and operator detail rows are
		// expected to carry del_flag 1 as well.
		userService.updateUser(d);
		userService.updateUser(o);
		assertEquals(asList(1), ids("del_flag from dealer where username = 'ut_d'"));
		assertEquals(asList(1), ids("del_flag from `operator` where username = 'ut_o'"));
	}

	@Test
	public void deleteUsersByIdStringsDropsGroupLinks() {
		User u = user("ut_g", 7, "1");
		GroupUserKey k = new GroupUserKey();
		k.setGroupId(5);
		k.setUserId(u.getId());
		groupUserMapper.insert(k);
		// The string-id variant also removes group_user links.
		userService.deleteUsers(new String[] { u.getId().toString() });
		assertEquals(asList(1), ids("del_flag from sys_user where id = ?", u.getId()));
		assertTrue(roles(u.getId()).isEmpty() && orgs(u.getId()).isEmpty());
		assertTrue(ids("group_id from group_user where user_id = ?", u.getId()).isEmpty());
	}

	@Test
	public void updateAccountStatusAndVip() {
		User u = user("ut_st", null, null), c = new User();
		c.setId(u.getId());
		c.setLocked(1);
		c.setPlatformType("dealer");
		userService.updateAccountStatus(c);
		// The lock set by updateAccountStatus is expected to survive the VIP update and a later
		// updateUser with a null locked field, so null fields are left as they are.
		userService.updateUserToVip(c, "gold");
		assertEquals(asList(1), ids("locked from sys_user where id = ?", u.getId()));
		c.setLocked(null);
		userService.updateUser(c);
		assertEquals(asList(1), ids("locked from sys_user where id = ?", u.getId()));
	}

	@Test
	public void updateUsersRoles() {
		User a = user("ut_r1", null, "1,2"), b = user("ut_r2", null, "3");
		// Each listed user's roles are replaced by the same set, so both end with 2,4.
		userService.updateUsersRoles(new String[] { a.getId().toString(), b.getId().toString() }, new String[] { "2", "4" });
		assertEquals(asList(2, 4), roles(a.getId()));
		assertEquals(asList(2, 4), roles(b.getId()));
		// The dealer variant reports false for a null id array; only a's roles change.
		assertTrue(userService.updateUsersRolesForDealer(new Integer[] { a.getId() }, new String[] { "5" }));
		assertFalse(userService.updateUsersRolesForDealer(null, new String[] { "5" }));
		assertEquals(asList(5), roles(a.getId()));
		assertEquals(asList(2, 4), roles(b.getId()));
	}

	@Test
	public void lookUps() {
		Organization o = org("ut_lo", 2, null, "1");
		User u = user("ut_l", o.getId(), String.valueOf(role("ut_lr").getId()));
		assertEquals(u.getId(), userService.getUserByUserame("ut_l").getId());
		assertEquals("ut_lN", userService.getUserById(u.getId()).getName());
		assertEquals("ut_lN", userService.getNameById(u.getId()));
		// These lookups expect the name "ut_lN" and sid "sid-ut_l" for a user made as "ut_l".
		assertEquals(u.getId(), userService.getUserIdBySid("sid-ut_l"));
		User q = new User();
		q.setUsername("ut_l");
		q.setPassword("other");
		// Lookup by entity finds the user by username despite a different password.
		assertEquals(u.getId(), userService.getBasicUserByEntity(q).getId());
		User full = userService.getUserByIdForDealer(u.getId());
		assertEquals("ut_lo", full.getOrgList().get(0).getOrgName());
		assertEquals("ut_lr", full.getRoleList().get(0).getName());

		u.setLocked(1);
		userService.updateAccountStatus(u);
		// Once locked, getUserById still returns an object but with a null id, while after
		// deletion the username lookup returns null.
		assertNull(userService.getUserById(u.getId()).getId());
		userService.deleteUsers(new String[] { u.getId().toString() });
		assertNull(userService.getUserByUserame("ut_l"));
		assertNull(userService.getNameById(-1));
		assertNull(userService.getUserIdBySid("sid-none"));
		assertNull(userService.getUserByIdForDealer(null));
	}

	@Test
	public void uniquenessChecks() {
		User u = user("ut_q", null, null), c = new User();
		// Each isUnique check is false for values the new user holds and true for unused ones.
		assertFalse(userService.isUniqueName("ut_qN") || userService.isUniqueUserName("ut_q")
				|| userService.isUniqueCellPhone("cut_q") || userService.isUniqueEmail("ut_q@t.cn"));
		assertTrue(userService.isUniqueName("ut_zN") && userService.isUniqueUserName("ut_z")
				&& userService.isUniqueCellPhone("cut_z") && userService.isUniqueEmail("ut_z@t.cn"));
		c.setUsername("ut_q");
		c.setCellPhone("cut_q");
		// Without an id the username and cell phone count as repeats; with the owner's id they do
		// not, and checkUsername answers the opposite way.
		assertTrue(userService.isRepeatUserName(c) && userService.isRepeatCellPhone(c));
		assertFalse(userService.checkUsername(c));
		c.setId(u.getId());
		assertFalse(userService.isRepeatUserName(c) || userService.isRepeatCellPhone(c));
		assertTrue(userService.checkUsername(c));
	}

	@Test
	public void getUsersPagesWithOrgAndRoleNames() {
		Organization o = org("ut_po", 2, null, "1");
		User a = user("ut_p1", o.getId(), role("ut_pr1").getId() + "," + role("ut_pr2").getId());
		user("ut_p2", o.getId(), null);
		// A deleted matching user is left out of the count.
		userService.deleteUsers(new String[] { user("ut_p3", null, null).getId().toString() });
		Map<String, Object> c = new HashMap<>();
		c.put("username", "ut_p");
		Pagination p = new Pagination();
		// Page length 1 with two matches gives count 2 but one row.
		p.setLength(1);
		c.put("pagination", p);
		Pagination r = userService.getUsers(c);
		assertEquals(2, r.getCount());
		assertEquals(1, r.getDataList().size());
		User first = (User) r.getDataList().get(0);
		assertEquals(a.getId(), first.getId());
		// In the paged list organis holds org names and roles the role names joined by commas.
		assertEquals("ut_po", first.getOrganis());
		assertEquals("ut_pr1,ut_pr2", first.getRoles());
		c.put("isLocked", "1");
		assertEquals(0, userService.getUsers(c).getCount());
	}

	@Test
	public void splitUsers() {
		User a = user("ut_s1", 900001, null), c = user("ut_s3", 900002, null);
		user("ut_s2", 900001, null);
		User f = new User();
		f.setOrgId(900001);
		Pagination p = new Pagination();
		p.setLength(1);
		Pagination r = userService.getSplitUsers(f, p);
		assertEquals(2, r.getCount());
		assertEquals(asList(a.getId()), userIds((List<User>) r.getDataList()));
		// With orgScope set, only users in the scope are expected, the orgId filter
		// notwithstanding.
		f.setOrgScope(asList(900002));
		assertEquals(asList(c.getId()), userIds((List<User>) userService.getSplitUsers(f, new Pagination()).getDataList()));
		f = new User();
		f.setOrgId(900002);
		r = userService.getDealerSplitUsers(f, new Pagination());
		assertEquals(1, r.getCount());
		assertEquals(asList(c.getId()), userIds((List<User>) r.getDataList()));
	}

	@Test
	public void listUsersByOrg() {
		Organization g = org("ut_G", 1, null, "1,2"), s = org("ut_S", 2, g, "1");
		User a = user("ut_b1", s.getId(), null), b = user("ut_b2", g.getId(), null);
		Map<String, Object> p = new HashMap<>();
		p.put("shop", s.getId());
		// shop filters by store, group also takes in the group's stores, and adding city narrows
		// the group's users to a.
		assertEquals(asList(a.getId()), userIds(userService.listUsersByParams(p)));
		p.clear();
		p.put("group", g.getId());
		assertEquals(asList(a.getId(), b.getId()), userIds(userService.listUsersByParams(p)));
		p.put("city", "ut_city");
		assertEquals(asList(a.getId()), userIds(userService.listUsersByParams(p)));
		assertEquals(asList(a.getId(), b.getId()), userService.listUserIdsByOrg(g));
		// Category "2" finds b, linked straight to the group, and nothing for the store.
		assertEquals(asList(b.getId()), userIds(userService.getUsersByOrgIdAndGroupCategory(g.getId(), "2")));
		assertTrue(userService.getUsersByOrgIdAndGroupCategory(s.getId(), "2").isEmpty());
		p.clear();
		// An unknown group or city gives an empty list, not null.
		p.put("group", -1);
		assertTrue(userService.listUsersByParams(p).isEmpty());
		p.clear();
		p.put("city", "ut_none");
		assertTrue(userService.listUsersByParams(p).isEmpty());
	}

	@Test
	public void listUsersByParamsWithoutFiltersListsAll() {
		User a = user("ut_n1", 900001, null), b = user("ut_n2", null, null);
		// With no filters, users with and without an organization are both listed.
		assertTrue(userIds(userService.listUsersByParams(new HashMap<>())).containsAll(asList(a.getId(), b.getId())));
	}

	@Test
	public void resetPassword() throws Exception {
		User u = user("ut_rp", null, null);
		String before = str("password from sys_user where id = ?", u.getId());
		// A blank account or blank second argument fails; the cell phone value "cut_rp" finds the
		// user.
		assertFalse(userService.resetPassword(" ", "app").isSuccess() || userService.resetPassword("ut_rp", "").isSuccess());
		JsonResult r = userService.resetPassword("cut_rp", "app");
		assertTrue(r.isSuccess());
		String after = str("password from sys_user where id = ?", u.getId());
		// The new plain password comes back as the result data and is stored as its MD5.
		assertTrue(!after.equals(before) && after.equals(Md5Util.toMd5((String) r.getData())));
	}

	@Test
	public void modifyPassword() throws Exception {
		user("ut_mp", null, null);
		// Messages come in the order name, old, new, equal passwords, missing account, wrong old
		// password.
		assertEquals("登录名不能为空", userService.modifyPassword("", "pw", "n1", null).getMsg());
		assertEquals("旧密码不能为空", userService.modifyPassword("ut_mp", "", "n1", null).getMsg());
		assertEquals("新密码不能为空", userService.modifyPassword("ut_mp", "pw", "", null).getMsg());
		assertEquals("旧密码和新密码不能相同", userService.modifyPassword("ut_mp", "pw", "pw", null).getMsg());
		assertEquals("帐号不存在", userService.modifyPassword("ut_none", "pw", "n1", null).getMsg());
		assertEquals("原密码错误", userService.modifyPassword("ut_mp", "bad", "n1", null).getMsg());
		assertTrue(userService.modifyPassword("ut_mp", "pw", "n1", null).isSuccess());
		assertEquals(Md5Util.toMd5("n1"), str("password from sys_user where username = 'ut_mp'"));
		// With "EQS" the account is found by cell phone, and the old password must be the one set
		// just before.
		assertEquals("原密码错误", userService.modifyPassword("cut_mp", "pw", "n2", "EQS").getMsg());
		assertTrue(userService.modifyPassword("cut_mp", "n1", "n2", "EQS").isSuccess());
		assertEquals(Md5Util.toMd5("n2"), str("password from sys_user where username = 'ut_mp'"));
	}

	@Test
	public void uploadPhoto() throws Exception {
		byte[] photo = { 1, 2, 3 };
		// The returned path is relative to dfs.folder; the file is removed afterwards.
		Path stored = Paths.get(dfsFolder, userService.uploadPhoto(photo, "me.jpg"));
		assertArrayEquals(photo, Files.readAllBytes(stored));
		Files.delete(stored);
	}

	@Test
	public void syncConsultantToUser() {
		User u = new User();
		u.setUsername("ut_sc");
		u.setOrgId(900003);
		// Syncing inserts the user as an enabled dealer, fills in its id and links it to its
		// orgId.
		userService.syncConsultantToUser(u);
		User got = userService.getUserByUserame("ut_sc");
		assertEquals("dealer", got.getPlatformType());
		assertEquals(Integer.valueOf(1), got.getEnabled());
		assertEquals(asList(900003), orgs(u.getId()));
	}

	@Test
	public void querySystemByUsername() {
		user("ut_sys", null, "900001");
		DictSystem ds = new DictSystem();
		ds.setName("ut_sysA");
		dictSystemMapper.insert(ds);
		RoleSystem rs = new RoleSystem();
		rs.setRoleId(900001);
		rs.setSystemId(ds.getId());
		roleSystemMapper.insert(rs);
		// The user's role 900001 is linked to the new system, so the system's name is returned.
		assertEquals(asList("ut_sysA"), userService.querySystemByUsername("ut_sys"));
	}
}
