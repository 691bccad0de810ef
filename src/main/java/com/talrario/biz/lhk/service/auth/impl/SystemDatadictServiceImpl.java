/*
 * Spring service that rebuilds a system's datadict links from a DictSystem. insertDataDict first
 * deletes every SystemDatadict row for the system. If the DictSystem lists datadict ids, it then
 * deletes this system's RoleDatadict rows whose datadict id is not in the list and inserts one
 * SystemDatadict row per listed id. Role links to ids that are still listed are kept. Inherited
 * generic operations use the mapper from getGenericMapper.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.auth.RoleDatadictMapper;
import com.talrario.biz.lhk.mapper.auth.SystemDatadictMapper;
import com.talrario.biz.lhk.model.auth.RoleDatadictExample;
import com.talrario.biz.lhk.model.auth.SystemDatadict;
import com.talrario.biz.lhk.model.auth.SystemDatadictExample;
import com.talrario.biz.lhk.model.auth.base.BaseSystemDatadictExample;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.service.auth.SystemDatadictService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p/>
 * 系统关联数据服务层实现
 *
 */
@Service("systemDatadictService")
public class SystemDatadictServiceImpl extends GenericServiceImpl<SystemDatadict, SystemDatadictExample, Integer>
        implements SystemDatadictService {

    /**
     * 系统关联数据mapper
     */
    @Autowired
    private SystemDatadictMapper systemDatadictMapper;

    /**
     * 角色和行政区划关系表
     */
    @Autowired
    private RoleDatadictMapper roleDatadictMapper;

    @Override
    protected GenericMapper<SystemDatadict, SystemDatadictExample, Integer> getGenericMapper() {
        return systemDatadictMapper;
    }

    @Override
    public void insertDataDict(DictSystem dictSystem) throws Exception {

        Integer systemId = dictSystem.getId();
        // 删除总表
        SystemDatadictExample example = new SystemDatadictExample();
        BaseSystemDatadictExample.Criteria criteria = example.createCriteria();
        criteria.andSystemIdEqualTo(systemId);
        // Deleting first means the inserts below replace the system's rows rather than add to
        // them. For example, old ids 1,2,3 and new ids 2,4 leave only rows 2 and 4.
        systemDatadictMapper.deleteByExample(example);

        RoleDatadictExample datadictExample = new RoleDatadictExample();
        List<Integer> dataDicts = dictSystem.getDataDict();
        // With a null list, the system rows stay deleted and role links are left untouched.
        if (dataDicts != null) {
            List<String> list = new ArrayList<String>();
            // Ids are turned into strings such as "2" because andDatadictIdNotIn takes a list of
            // strings.
            for (Integer id : dataDicts) {
                list.add(id.toString());
            }
            datadictExample.createCriteria().andSystemIdEqualTo(systemId).andDatadictIdNotIn(list);
            // Removes role links to ids the system no longer lists. With the new ids 2,4, this
            // system's role rows for any other id, such as 1 or 3, are deleted.
            roleDatadictMapper.deleteByExample(datadictExample);
            SystemDatadict systemDatadict = null;
            for (Integer dataDict : dataDicts) {
                systemDatadict = new SystemDatadict();
                systemDatadict.setSystemId(systemId);
                systemDatadict.setDataScopeId(dataDict);
                // One insert per listed id, so a duplicate id in the list is inserted twice.
                systemDatadictMapper.insert(systemDatadict);
            }
        }
    }

}
