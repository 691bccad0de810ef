/*
 * Spring service for the industry-sort table, built on the generic CRUD base class, which reaches
 * the table through the mapper returned by getGenericMapper. Both query methods limit rows to
 * those whose delete flag is false. selectByPage counts those rows, attaches the caller's
 * Pagination, and fills it with the total and the fetched rows. isRepeat reports whether any such
 * row exists other than the given one.
 */
package com.talrario.biz.lhk.service.industry.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.SysIndustrySortMapper;
import com.talrario.biz.lhk.model.SysIndustrySort;
import com.talrario.biz.lhk.model.SysIndustrySortExample;
import com.talrario.biz.lhk.model.base.BaseSysIndustrySortExample;
import com.talrario.biz.lhk.service.industry.SysIndustrySortService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName SysIndustrySortServiceImpl
 *@Description  行业分类表
 **/
@Service("sysIndustrySortService")
public class SysIndustrySortServiceImpl
        extends GenericServiceImpl<SysIndustrySort, SysIndustrySortExample, String>
        implements SysIndustrySortService {

    private static final Logger LOGGER = LoggerFactory.getLogger(SysIndustrySortServiceImpl.class);

    @Autowired
    private SysIndustrySortMapper sysIndustrySortMapper;

    @Override
    protected GenericMapper<SysIndustrySort, SysIndustrySortExample, String> getGenericMapper() {

        return sysIndustrySortMapper;
    }

    @Override
    public Pagination selectByPage(SysIndustrySort sysIndustrySort, Pagination pagination) {
        SysIndustrySortExample example = new SysIndustrySortExample();
        BaseSysIndustrySortExample.Criteria criteria = example.createCriteria();
        // Soft-deleted rows are left out of both the count and the page, so the total matches the
        // rows that can be listed.
        criteria.andDelFlagEqualTo(false);
        // The count is taken before the pagination is set on the example, so it covers every
        // undeleted row, not one page.
        int count = sysIndustrySortMapper.countByExample(example);

        pagination.setCount(count);

        example.setPagination(pagination);

        List<SysIndustrySort> dataList = sysIndustrySortMapper.selectByExample(example);

        pagination.setDataList(dataList);

        return pagination;
    }

    @Override
    public Boolean isRepeat(SysIndustrySort sysIndustrySort) {
        SysIndustrySortExample example = new SysIndustrySortExample();
        BaseSysIndustrySortExample.Criteria criteria = example.createCriteria();

        criteria.andDelFlagEqualTo(false);
        // A null id marks a new record, so every undeleted row counts as a repeat. Otherwise the
        // record's own row is excluded, so editing it does not match itself.
        if (sysIndustrySort.getId() != null) {
            criteria.andIdNotEqualTo(sysIndustrySort.getId());
        }

        if (sysIndustrySortMapper.selectByExample(example).size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
