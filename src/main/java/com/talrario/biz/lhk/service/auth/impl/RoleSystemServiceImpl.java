/*
 * Spring service for the role-to-system link table. It inherits generic operations from
 * GenericServiceImpl through getGenericMapper and adds one query, selectRoleSystemByRoleId, which
 * forwards its parameter map unchanged to RoleSystemMapper.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.auth.RoleSystemMapper;
import com.talrario.biz.lhk.model.auth.RoleSystem;
import com.talrario.biz.lhk.model.auth.RoleSystemExample;
import com.talrario.biz.lhk.service.auth.RoleSystemService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p/>
 * 角色服务层
 *
 */
@Service("roleSystemService")
public class RoleSystemServiceImpl extends GenericServiceImpl<RoleSystem, RoleSystemExample, Integer> implements
        RoleSystemService {

    @Autowired
    private RoleSystemMapper roleSystemMapper;

    @Override
    protected GenericMapper<RoleSystem, RoleSystemExample, Integer> getGenericMapper() {
        return roleSystemMapper;
    }

    /**
     * 根据roleId查询该角色的系统
     */

    @Override
    public List<RoleSystem> selectRoleSystemByRoleId(Map<String, Object> params) {
        // params is handed to the mapper untouched, so any required keys are the caller's
        // responsibility.
        return roleSystemMapper.selectRoleSystemByRoleId(params);
    }

}
