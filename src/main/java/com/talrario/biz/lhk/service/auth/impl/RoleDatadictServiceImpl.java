/*
 * Spring service for the role-to-datadict link table that adds no methods of its own. Whatever
 * operations GenericServiceImpl offers run through the mapper returned by getGenericMapper.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.auth.RoleDatadictMapper;
import com.talrario.biz.lhk.model.auth.RoleDatadict;
import com.talrario.biz.lhk.model.auth.RoleDatadictExample;
import com.talrario.biz.lhk.service.auth.RoleDatadictService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p/>
 * 角色与地级关联service实现类
 *
 */
@Service("roleDatadictService")
public class RoleDatadictServiceImpl extends GenericServiceImpl<RoleDatadict, RoleDatadictExample, Integer> implements
        RoleDatadictService {

    @Autowired
    private RoleDatadictMapper roleDatadictMapper;

    /**
     * The base class performs its generic queries and writes through this mapper.
     */
    @Override
    protected GenericMapper<RoleDatadict, RoleDatadictExample, Integer> getGenericMapper() {
        return roleDatadictMapper;
    }

}
