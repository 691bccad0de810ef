/*
 * Manages data permissions and the rows that depend on them. On save or update, a permission row
 * is written, then one detail row per region or organisation id, depending on whether its type is
 * 1 or 2. Saving also links the new permission to each admin role passed with it. Both save and
 * update read the type with Integer.parseInt, so a null or non-numeric type throws
 * NumberFormatException after the permission row is already written. Duplicate checks look at name
 * plus organisation, and usage checks look for role resources that reference the permission.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.auth.DataPermissionDetailMapper;
import com.talrario.biz.lhk.mapper.auth.DataPermissionMapper;
import com.talrario.biz.lhk.mapper.auth.RoleDatadictMapper;
import com.talrario.biz.lhk.mapper.auth.RoleResourceMapper;
import com.talrario.biz.lhk.model.auth.DataPermission;
import com.talrario.biz.lhk.model.auth.DataPermissionDetail;
import com.talrario.biz.lhk.model.auth.DataPermissionDetailExample;
import com.talrario.biz.lhk.model.auth.DataPermissionExample;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleDatadict;
import com.talrario.biz.lhk.model.auth.RoleResource;
import com.talrario.biz.lhk.model.auth.RoleResourceExample;
import com.talrario.biz.lhk.model.auth.base.BaseDataPermissionDetailExample;
import com.talrario.biz.lhk.model.auth.base.BaseDataPermissionExample;
import com.talrario.biz.lhk.model.auth.base.BaseRoleResourceExample;
import com.talrario.biz.lhk.service.auth.DataPermissionService;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("dataPermissionService")
public class DataPermissionServiceImpl extends
		GenericServiceImpl<DataPermission, DataPermissionExample, Integer>
		implements DataPermissionService {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(DataPermissionServiceImpl.class);
	@Autowired
	private DataPermissionMapper dataPermissionMapper;
	@Autowired
	private DataPermissionDetailMapper dataPermissionDetailMapper;
	@Autowired
	private RoleDatadictMapper roleDatadictMapper;
	@Autowired
	private RoleResourceMapper roleResourceMapper;

	@Override
	protected GenericMapper<DataPermission, DataPermissionExample, Integer> getGenericMapper() {
		return this.dataPermissionMapper;
	}

	@Override
	public Pagination selectDataPermissionByPage(Pagination p,
			DataPermission dataPermission) throws Exception {
		LOGGER.debug("查询数据权限的参数为:" + JSON.toJSONString(dataPermission));
		DataPermissionExample ex = new DataPermissionExample();

		// Only filters that are present are copied onto the example; a blank name or null
		// organisation ids leave the listing unfiltered on that field.
		if (StringUtils.isNotBlank(dataPermission.getName())) {
			ex.setName(dataPermission.getName());
		}
		if (null != dataPermission.getOrgId()) {
			ex.setOrgId(dataPermission.getOrgId());
		}

		if(null != dataPermission.getOrgIds()){
			ex.setOrgIds(dataPermission.getOrgIds());
		}

		// The count query runs before the ordering and pagination are set, giving the full total.
		// The page query then returns rows newest-modified first.
		int count = this.dataPermissionMapper
				.countDataPermissionByExample(ex);

		p.setCount(count);
		ex.setOrderByClause(" dp.modify_time desc");
		ex.setPagination(p);

		List<DataPermission> list = this.dataPermissionMapper
				.selectDataPermissionByExample(ex);
		p.setDataList(list);

		return p;
	}

	@Override
	public DataPermission selectDataPermissionByPrimaryKey(Integer id) {
		return this.dataPermissionMapper.selectDataPermissionByPrimaryKey(id);
	}

	@Override
	public void saveDataPermission(DataPermission dataPermission) {
		// New permissions always start undeleted and with obtaining set to 1, whatever the caller
		// supplied.
		dataPermission.setObtaining(1);
		dataPermission.setDelFlag(false);
		this.dataPermissionMapper.insert(dataPermission);
		// Type 1 stores region ids and type 2 stores organisation ids. For example, type "1" with
		// areaIds "3,7" inserts two detail rows with regionId "3" and "7". Type "2" with orgIds
		// "4,9" inserts rows with orgId 4 and 9. Any other type inserts no detail rows. The rows
		// point at the id held by dataPermission after the insert.
		if (Integer.parseInt(dataPermission.getType()) == 1) {
			if (!StringUtils.isEmpty(dataPermission.getAreaIds())) {
				String[] ids = dataPermission.getAreaIds().split(",");
				for (String id : ids) {
					DataPermissionDetail d = new DataPermissionDetail();
					d.setDataResourceId(dataPermission.getId());
					d.setRegionId(id);
					this.dataPermissionDetailMapper.insert(d);
				}

			}
		} else if (Integer.parseInt(dataPermission.getType()) == 2) {
			if (!StringUtils.isEmpty(dataPermission.getOrgIds())) {
				String[] ids = dataPermission.getOrgIds().split(",");
				for (String id : ids) {
					DataPermissionDetail d = new DataPermissionDetail();
					d.setDataResourceId(dataPermission.getId());
					// Each organisation id is parsed as an integer, so a non-numeric entry in the
					// comma list throws NumberFormatException partway through the loop.
					d.setOrgId(Integer.parseInt(id));
					this.dataPermissionDetailMapper.insert(d);
				}

			}
		}
		// 超级管理员默认增加全部权限
		if (null != dataPermission.getRoleList()
				&& dataPermission.getRoleList().size() > 0) {
			// Only roles whose adminFlag equals 1 get a role-to-permission link; roles with a null
			// or different flag are skipped.
			for (Role role : dataPermission.getRoleList()) {
				if (role.getAdminFlag() != null
						&& role.getAdminFlag().equals(1)) {
					RoleDatadict roleDatadict = new RoleDatadict();
					roleDatadict.setDatadictId(dataPermission.getId());
					roleDatadict.setRoleId(role.getId());
					this.roleDatadictMapper.insert(roleDatadict);
				}
			}
		}

	}

	@Override
	public void updateDataPermission(DataPermission dataPermission) {
		// The stored record is loaded and only name, type and organisation are copied from the
		// argument, so other stored fields keep their values when updateByPrimaryKey writes the
		// whole row back.
		DataPermission dp = this.dataPermissionMapper
				.selectByPrimaryKey(dataPermission.getId());
		dp.setName(dataPermission.getName());
		dp.setType(dataPermission.getType());
		dp.setOrgId(dataPermission.getOrgId());
		dp.setModifyTime(new Date());
		this.dataPermissionMapper.updateByPrimaryKey(dp);

		// 删除数据权限详情表
		DataPermissionDetailExample example = new DataPermissionDetailExample();
		BaseDataPermissionDetailExample.Criteria c = example.createCriteria();
		c.andDataResourceIdEqualTo(dp.getId());
		// Every existing detail row for this permission is deleted before new ones are inserted,
		// so the detail set ends up exactly matching the new type and id list. If the new list is
		// empty, the permission is left with no detail rows.
		this.dataPermissionDetailMapper.deleteByExample(example);
		if (Integer.parseInt(dataPermission.getType()) == 1) {
			if (!StringUtils.isEmpty(dataPermission.getAreaIds())) {
				String[] ids = dataPermission.getAreaIds().split(",");
				for (String id : ids) {
					DataPermissionDetail d = new DataPermissionDetail();
					d.setDataResourceId(dataPermission.getId());
					d.setRegionId(id);
					this.dataPermissionDetailMapper.insert(d);
				}
			}

		} else if (Integer.parseInt(dataPermission.getType()) == 2) {
			if (!StringUtils.isEmpty(dataPermission.getOrgIds())) {
				String[] ids = dataPermission.getOrgIds().split(",");
				for (String id : ids) {
					DataPermissionDetail d = new DataPermissionDetail();
					d.setDataResourceId(dataPermission.getId());
					d.setOrgId(Integer.parseInt(id));
					this.dataPermissionDetailMapper.insert(d);
				}
			}
		}

	}

	@Override
	public boolean isRepeat(DataPermission dataPermission) {
		DataPermissionExample example = new DataPermissionExample();
		BaseDataPermissionExample.Criteria c = example
				.createCriteria();
		// The name and organisation must both match among undeleted rows, and only the first match
		// is compared. For example, if the first match has id 12 and the argument has id 12, the
		// result is false (the same record). If the argument's id is 15 or null, the result is
		// true.
		c.andNameEqualTo(dataPermission.getName());
		c.andOrgIdEqualTo(dataPermission.getOrgId());
		c.andDelFlagEqualTo(false);
		List<DataPermission> list = this.dataPermissionMapper
				.selectByExample(example);
		if (null != list && list.size() > 0) {
			DataPermission d = list.get(0);
			if (d.getId().equals(dataPermission.getId())) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isValid(DataPermission dataPermission) {
		// 查询角色资源表中是否有这个数据权限
		RoleResourceExample example = new RoleResourceExample();
		BaseRoleResourceExample.Criteria c = example
				.createCriteria();
		// Any role resource whose data dict field equals this permission's id makes the result
		// true; no match gives false.
		c.andDataDictEqualTo(dataPermission.getId());
		List<RoleResource> list = this.roleResourceMapper
				.selectByExample(example);
		if (null != list && list.size() > 0) {
			return true;
		}
		return false;
	}

}
