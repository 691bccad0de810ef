/*
 * Spring service for the area table, built on the generic CRUD base class, which reaches the table
 * through the mapper returned by getGenericMapper. selectByPage counts rows, attaches the caller's
 * Pagination to the example, and fills that same object with the total and the fetched rows.
 * isRepeat runs an example query that only excludes the given id. The video queries pass their
 * parameter map straight to the mapper, and selectDetailByCode wraps a single code in a new map
 * before calling the mapper.
 */
package com.talrario.biz.lhk.service.distarea.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.SysDistareaMapper;
import com.talrario.biz.lhk.model.SysDistarea;
import com.talrario.biz.lhk.model.SysDistareaExample;
import com.talrario.biz.lhk.model.base.BaseSysDistareaExample;
import com.talrario.biz.lhk.service.distarea.SysDistareaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName SysDistareaServiceImpl
 *@Description  区域表
 **/
@Service("sysDistareaService")
public class SysDistareaServiceImpl extends GenericServiceImpl<SysDistarea, SysDistareaExample, String> implements
        SysDistareaService {

    private static final Logger LOGGER = LoggerFactory.getLogger(SysDistareaServiceImpl.class);

    @Autowired
    private SysDistareaMapper sysDistareaMapper;

    @Override
    protected GenericMapper<SysDistarea, SysDistareaExample, String> getGenericMapper() {

        // Hands the injected mapper to GenericServiceImpl, so every inherited operation runs
        // through it.
        return sysDistareaMapper;
    }

    @Override
    public Pagination selectByPage(SysDistarea sysDistarea, Pagination pagination) {
        SysDistareaExample example = new SysDistareaExample();
        // The criteria is created but given no conditions, so the count and the select cover every
        // row, and the passed area does not narrow them.
        example.createCriteria();

        // The count is taken before the pagination is attached, so the total covers all rows
        // rather than one page.
        int count = sysDistareaMapper.countByExample(example);

        pagination.setCount(count);

        example.setPagination(pagination);

        List<SysDistarea> dataList = sysDistareaMapper.selectByExample(example);

        // The caller's Pagination is filled in place and then returned, so the argument and the
        // result are the same object.
        pagination.setDataList(dataList);

        return pagination;
    }

    @Override
    public Boolean isRepeat(SysDistarea sysDistarea) {
        SysDistareaExample example = new SysDistareaExample();
        BaseSysDistareaExample.Criteria criteria = example.createCriteria();

        // Only the id is compared: with an id, true means some other row exists; with a null id,
        // true means the table has any row at all.
        if (sysDistarea.getId() != null) {
            criteria.andIdNotEqualTo(sysDistarea.getId());
        }

        if (sysDistareaMapper.selectByExample(example).size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<SysDistarea> selectAllVidios(Map<String, String> paramMap) {

        return sysDistareaMapper.selectAllVidios(paramMap);
    }

    @Override
    public List<SysDistarea> selectCountVidiosByProvince(Map<String, String> paramMap) {

        return sysDistareaMapper.selectCountVidiosByProvince(paramMap);
    }

    @Override
    public List<SysDistarea> selectCountVidiosByRange(Map<String, String> paramMap) {

        return sysDistareaMapper.selectCountVidiosByRange(paramMap);
    }

    @Override
    public SysDistarea selectDetailByCode(String code) {
        Map<String, String> paramMap = new HashMap<String, String>();
        // The map's only entry is keyed "code", and this map is the only parameter passed to the
        // mapper.
        paramMap.put("code",code);
        return sysDistareaMapper.selectDetailByCode(paramMap);
    }
}
