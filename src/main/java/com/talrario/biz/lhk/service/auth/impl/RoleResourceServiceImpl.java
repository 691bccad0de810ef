/*
 * Spring service that forwards role-to-resource link queries and deletes straight to
 * RoleResourceMapper, one mapper call per method. It keeps no state beyond the mapper and leaves
 * arguments and results unchanged. The two permission lookups take an id and return organization
 * ids as integers and region ids as strings.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.talrario.biz.lhk.mapper.auth.RoleResourceMapper;
import com.talrario.biz.lhk.service.auth.RoleResourceService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 角色与资源关联service实现类
 *
 */
@Service("roleResourceService")
public class RoleResourceServiceImpl implements RoleResourceService {

    @Autowired
    private RoleResourceMapper roleResourceMapper;

    /**
     * 角色数据权限关联表机构
     */
    public List<Integer> getOrgDataPermissionList(Integer id) {
        return roleResourceMapper.getOrgDataPermissionList(id);
    }

    @Override
    public List<String> getRegionDataPermissionList(Integer id) {

        return roleResourceMapper.getRegionDataPermissionList(id);
    }

    /**
     * 删除角色权限表中就的系统在权限
     *
     * @param params : roleId systemId
     */
    @Override
    public void deleteOldSystemResource(Map<String, Object> params) {
        // The parameter map goes to the mapper as is, and no keys are checked or defaulted here.
        roleResourceMapper.deleteOldSystemResource(params);
    }

}
