/*
 * Searches and looks up rows of the system dictionary table through DictSystemMapper, turning
 * request maps or fixed filters into DictSystemExample criteria. The paged search fills the
 * caller's Pagination with a total count and one page of rows. The other methods return undeleted
 * systems (delFlag 0), filter by platform type or by user, or check that a name or domain is
 * unique before a save. listDictSystem keeps its result in a cache under a fixed key. Several
 * lookups hand straight off to custom mapper queries.
 */
package com.talrario.biz.lhk.service.dict.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.google.common.collect.Lists;
import com.talrario.biz.lhk.mapper.dict.DictSystemMapper;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.dict.DictSystemExample;
import com.talrario.biz.lhk.model.dict.base.BaseDictSystemExample;
import com.talrario.biz.lhk.service.dict.DictSystemService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * Spring bean registered as "dictSystemService"; the generic CRUD methods it inherits from
 * GenericServiceImpl get their mapper through getGenericMapper.
 */
@Service("dictSystemService")
public class DictSystemServiceImpl extends GenericServiceImpl<DictSystem, DictSystemExample, Integer> implements
        DictSystemService {
    private static final Logger LOGGER = LoggerFactory.getLogger(DictSystemServiceImpl.class);
    @Autowired
    DictSystemMapper            dictSystemMapper;

    /**
     * Each non-null map entry adds one AND condition, and a missing key leaves that column
     * unfiltered, so an empty map counts and lists every row. The same Pagination is attached to
     * the query, filled with the total and the page's rows, and then returned.
     */
    @Override
    public Pagination selectDictSystemItems(Map<String, Object> queryCondition, Pagination pagination) {
        LOGGER.info("系統表查询用户条件为：" + JSON.toJSONString(queryCondition));


        DictSystemExample example = new DictSystemExample();
        BaseDictSystemExample.Criteria criteria = example.createCriteria();

        Object condition = null;
        // 根据名称进行模糊查询
        if ((condition = queryCondition.get("name")) != null) {
            // The name is trimmed before the wildcards are added: " ab " becomes "%ab%", and an
            // empty name yields "%%", which matches every row.
            criteria.andNameLike("%" + StringUtils.trimToEmpty(condition.toString()) + "%");
        }
        // 根据域名进行模糊查询
        if ((condition = queryCondition.get("domain")) != null) {
            criteria.andDomainLike("%" + StringUtils.trimToEmpty(condition.toString()) + "%");
        }
        // 根据平台类型进行精确查询
        if ((condition = queryCondition.get("platformType")) != null) {
            criteria.andPlatformTypeEqualTo(StringUtils.trimToEmpty(condition.toString()));
        }
        // 根据删除标记进行精确查询
        if ((condition = queryCondition.get("delFlag")) != null) {
            // delFlag may arrive as a string or a number; it is trimmed and parsed, so " 1 "
            // works, while a non-numeric value throws NumberFormatException before any query runs.
            criteria.andDelFlagEqualTo(Integer.valueOf(StringUtils.trimToEmpty(condition.toString())));
        }

        example.setPagination(pagination);
        // The count and the row list use the same example, so the total reflects the same filters
        // as the page.
        int count = dictSystemMapper.countByExample(example);
        List<DictSystem> list = dictSystemMapper.selectByExample(example);

        pagination.setCount(count);
        pagination.setDataList(list);
        return pagination;
    }

    @Override
    protected GenericMapper<DictSystem, DictSystemExample, Integer> getGenericMapper() {
        return dictSystemMapper;
    }

    @Override
    public List<Integer> selectIdsByConditions(Map<String, Object> queryCondition) {
        LOGGER.info("系統表查询ID条件为：" + JSON.toJSONString(queryCondition));
        DictSystemExample example = new DictSystemExample();
        BaseDictSystemExample.Criteria criteria = example.createCriteria();

        Object condition = null;
        // ID精确查询
        if (queryCondition.get("id") != null) {
            // The id must already be an Integer in the map; a String id fails this cast.
            criteria.andIdEqualTo((Integer) queryCondition.get("id"));
        }
        // 根据名称进行模糊查询
        if ((condition = queryCondition.get("name")) != null) {
            criteria.andNameLike("%" + StringUtils.trimToEmpty(condition.toString()) + "%");
        }
        // 根据域名进行模糊查询
        if ((condition = queryCondition.get("domain")) != null) {
            criteria.andDomainLike("%" + StringUtils.trimToEmpty(condition.toString()) + "%");
        }
        // 根据平台类型进行精确查询
        if ((condition = queryCondition.get("platformType")) != null) {
            criteria.andPlatformTypeEqualTo(StringUtils.trimToEmpty(condition.toString()));
        }
        List<DictSystem> list = dictSystemMapper.selectByExample(example);
        List<Integer> result = Lists.newArrayList();
        for (DictSystem ds : list) {
            result.add(ds.getId());
        }
        return result;
    }


    @Override
    public List<DictSystem> selectAllSystem() {
        // Only rows with delFlag 0 are returned, and no sort order is set.
        DictSystemExample example = new DictSystemExample();
        BaseDictSystemExample.Criteria criteria = example.createCriteria();
        criteria.andDelFlagEqualTo(0);
        return dictSystemMapper.selectByExample(example);
    }


    @Override
    public List<DictSystem> selectAllSystemByPlatformType(String platformType) {
        // Adds an exact platform type match to the same undeleted filter as selectAllSystem.
        DictSystemExample example = new DictSystemExample();
        BaseDictSystemExample.Criteria criteria = example.createCriteria();
        criteria.andPlatformTypeEqualTo(platformType);
        criteria.andDelFlagEqualTo(0);
        return dictSystemMapper.selectByExample(example);
    }

    @Override
    public List<DictSystem> selectAllSystemDataDict() {
        return dictSystemMapper.selectAllSystemDataDict();
    }

    @Override
    public List<DictSystem> selectAllSystemByUserId(Integer userId) {
        // 如果是管理员
        if (userId.equals(1)) {
            return this.selectAllSystem();
        }
        return dictSystemMapper.selectAllSystemByUserId(userId);
    }
    
    @Override
    public boolean isRepeatSysName(DictSystem dictSystem) {
        // Returns true when another undeleted system already has exactly this name. When the
        // entity carries an id (an edit), that row is excluded, so a system that keeps its own
        // name is not a duplicate; with a null id (a new system) every undeleted row counts.
        DictSystemExample example = new DictSystemExample();
        BaseDictSystemExample.Criteria criteria = example.createCriteria();
        criteria.andNameEqualTo(dictSystem.getName());
        criteria.andDelFlagEqualTo(0);
        if (dictSystem.getId() != null) {
            criteria.andIdNotEqualTo(dictSystem.getId());
        }
        return dictSystemMapper.selectByExample(example).size() > 0;
    }

	@Override
	public boolean isRepeatDomain(DictSystem dictSystem) {
        // Same rule as isRepeatSysName, applied to the domain column.
        DictSystemExample example = new DictSystemExample();
        BaseDictSystemExample.Criteria criteria = example.createCriteria();
        criteria.andDomainEqualTo(dictSystem.getDomain());
        criteria.andDelFlagEqualTo(0);
        if (dictSystem.getId() != null) {
            criteria.andIdNotEqualTo(dictSystem.getId());
        }
        return dictSystemMapper.selectByExample(example).size() > 0;
	}

	@Override
	public List<Integer> selectSystemDataDict(Integer systemId) {
		return dictSystemMapper.selectSystemDataDict(systemId);
	}
	
	/**
	 * 
	 * 根据系统id查询资源组
	 */
	@Override
	public List<Map<String, Object>> selectAdminSystemDataDictMapBySystemId(Integer systemId) {
		return dictSystemMapper.selectAdminSystemDataDictMapBySystemId(systemId);
	}
	
	/**
	 * 
	 * 根据参数查询资源组，未指定删除标记时只查未删除的
	 */
	@Override
	public List<Map<String, Object>> selectSystemDataDictMapBySystemId(Map<String, Object> params) {
		// The default is written into the caller's own map, so the caller sees delFlag 0
		// afterwards; an explicit value such as 1 is kept.
		if (params.get("delFlag") == null) {
			params.put("delFlag", 0);
		}
		return dictSystemMapper.selectSystemDataDictMapBySystemId(params);
	}
	
	/**
	 * The list is cached in defaultCache under the fixed key 'allSystemInfo'. After the first call
	 * the query does not run again, and later changes to the table are not seen until that entry
	 * is evicted.
	 */
	@Override
	@Cacheable(value = "defaultCache", key = "'allSystemInfo'")
	public List<DictSystem> listDictSystem() {
		DictSystemExample example = new DictSystemExample();
		BaseDictSystemExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(0);
		return dictSystemMapper.selectByExample(example);
	}

	@Override
	public List<DictSystem> selectAllSystemByPlatformType(String platformType, Integer userId) {
		// Both values go to the mapper in one map under the keys "userId" and "platformType".
		// Unlike the one-argument overload, no delFlag filter and no shortcut for user 1 is
		// applied here.
		Map<String, Object> params = new HashMap<>();
		params.put("userId", userId);
		params.put("platformType", platformType);
		return dictSystemMapper.selectAllSystemByPlatformType(params);
	}
	
}
