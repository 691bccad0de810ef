/*
 * Checks DataPermissionService against rows built by dp. dp fills in name, org, type and an id
 * list, then saves the permission with its roles through saveDataPermission. The tests cover
 * paging with the name, orgIds and orgId filters; the stored fields and role links after a save;
 * the rewrite on update; the duplicate-name check; and isValid becoming true once a grant names
 * the permission.
 */
package com.talrario.biz.lhk.auth;

import static org.junit.Assert.*;

import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.DataPermission;
import com.talrario.biz.lhk.model.auth.RoleDatadict;
import com.talrario.biz.lhk.model.auth.RoleDatadictExample;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleResource;
import com.talrario.biz.lhk.service.auth.DataPermissionService;
import com.talrario.biz.lhk.service.auth.RoleDatadictService;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DataPermissionServiceTest extends AuthTestBase {
	@Autowired DataPermissionService service;
	@Autowired RoleDatadictService roleDatadictService;

	private DataPermission dp(String name, int orgId, String type, String ids, Role... roles) {
		DataPermission d = new DataPermission();
		d.setName(name);
		d.setOrgId(orgId);
		d.setType(type);
		// Type "1" stores the ids as areaIds and any other type as orgIds. The save test expects
		// orgIds to stay null for type 1.
		if ("1".equals(type)) d.setAreaIds(ids); else d.setOrgIds(ids);
		d.setRoleList(Arrays.asList(roles));
		service.saveDataPermission(d);
		return d;
	}

	@Test
	public void selectDataPermissionByPage() throws Exception {
		DataPermission a = dp("zdp east 1", 901, "2", "5");
		DataPermission b = dp("zdp east 2", 902, "2", "5");
		dp("zdp west", 901, "2", "5");
		// Three names contain "zdp east", but this one is soft-deleted, so the expected count is
		// 2.
		DataPermission gone = dp("zdp east 3", 901, "2", "5");
		gone.setDelFlag(true);
		service.updateByPrimaryKeySelective(gone);
		DataPermission f = new DataPermission();
		f.setName("zdp east");
		Pagination p = new Pagination();
		// A page length of 1 makes the count (2) differ from the page size (1), showing that the
		// count covers all pages.
		p.setLength(1);
		service.selectDataPermissionByPage(p, f);
		assertEquals(2, p.getCount());
		assertEquals(1, p.getDataList().size());
		// The comma list carries a space. Only b has org 902, and no row has org 903.
		f.setOrgIds("902, 903");
		assertEquals(ids(b), ids(service.selectDataPermissionByPage(new Pagination(), f).getDataList()));
		f.setOrgIds(null);
		// orgId 901 also matches "zdp west" and the deleted row; the name filter and the delete
		// flag leave only a.
		f.setOrgId(901);
		assertEquals(ids(a), ids(service.selectDataPermissionByPage(new Pagination(), f).getDataList()));
	}

	@Test
	public void saveDataPermission() {
		Role admin = role("zdp admin", 1), plain = role("zdp plain", 1);
		// adminFlag is set on the bean only and is never stored. The assertions below expect the
		// save to link only this flagged role to the permission.
		admin.setAdminFlag(1);
		DataPermission d = dp("zdp", 1, "1", "310000,320000", admin, plain);
		assertTrue(d.getId() >= 100);
		DataPermission got = service.selectDataPermissionByPrimaryKey(d.getId());
		assertEquals("310000,320000", got.getAreaIds());
		assertNull(got.getOrgIds());
		// obtaining is expected to be 1 even though dp never sets it.
		assertEquals(Integer.valueOf(1), got.getObtaining());
		assertFalse(got.getDelFlag());
		RoleDatadictExample ex = new RoleDatadictExample();
		ex.createCriteria().andRoleIdIn(Arrays.asList(admin.getId(), plain.getId()));
		List<RoleDatadict> links = roleDatadictService.selectByExample(ex);
		assertEquals(ids(admin), Arrays.asList((Object) links.get(0).getRoleId()));
		assertEquals(1, links.size());
		assertEquals(d.getId(), links.get(0).getDatadictId());
	}

	@Test
	public void updateDataPermission() {
		DataPermission d = dp("zdp", 1, "1", "310000");
		// u carries only the changed fields. Switching the type from "1" to "2" is expected to
		// clear areaIds and set modifyTime, while obtaining stays 1.
		DataPermission u = new DataPermission();
		u.setId(d.getId());
		u.setName("zdp2");
		u.setOrgId(2);
		u.setType("2");
		u.setOrgIds("7,8");
		service.updateDataPermission(u);
		DataPermission got = service.selectDataPermissionByPrimaryKey(d.getId());
		assertEquals("zdp2", got.getName());
		assertEquals(Integer.valueOf(2), got.getOrgId());
		assertEquals("7,8", got.getOrgIds());
		assertNull(got.getAreaIds());
		assertNotNull(got.getModifyTime());
		assertEquals(Integer.valueOf(1), got.getObtaining());
	}

	@Test
	public void isRepeat() {
		DataPermission d = dp("zdp same", 1, "2", "5");
		DataPermission q = new DataPermission();
		q.setName("zdp same");
		q.setOrgId(1);
		assertTrue(service.isRepeat(q));
		// With its own id set, the row no longer counts as a repeat. The same name under another
		// org is not a repeat either.
		q.setId(d.getId());
		assertFalse(service.isRepeat(q));
		q.setId(null);
		q.setOrgId(2);
		assertFalse(service.isRepeat(q));
	}

	@Test
	public void isValid() {
		DataPermission d = dp("zdp", 1, "2", "5");
		assertFalse(service.isValid(d));
		RoleResource rr = grant(role("zdp", 1), res("zdp", 900, null));
		// isValid becomes true once a role-resource grant points its dataDict at the permission's
		// id.
		rr.setDataDict(d.getId());
		roleResourceMapper.updateByPrimaryKeySelective(rr);
		assertTrue(service.isValid(d));
	}
}
