/*
 * Spring service for the main operation log settings table, built on the generic CRUD base class
 * through the mapper from getGenericMapper. selectByPage counts all rows, attaches the caller's
 * Pagination, and fills it with the total and the page. isRepeat excludes only the given id and
 * asks whether any row remains. generate inserts a setting and returns the same object, and
 * getOperationLogSettingByTableName passes a table name to a dedicated mapper lookup.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.log.OperationLogSettingMapper;
import com.talrario.biz.lhk.model.log.OperationLogSetting;
import com.talrario.biz.lhk.model.log.OperationLogSettingExample;
import com.talrario.biz.lhk.model.log.base.BaseOperationLogSettingExample;
import com.talrario.biz.lhk.service.log.OperationLogSettingService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName OperationLogSettingServiceImpl
 *@Description  操作日志主设置表
 **/
@Service("operationLogSettingService")
public class OperationLogSettingServiceImpl extends GenericServiceImpl<OperationLogSetting, OperationLogSettingExample, Integer> implements OperationLogSettingService {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationLogSettingServiceImpl.class);

    @Autowired
    private OperationLogSettingMapper operationLogSettingMapper;

    @Override
    protected GenericMapper<OperationLogSetting, OperationLogSettingExample, Integer> getGenericMapper() {

        return operationLogSettingMapper;
    }

    @Override
    public Pagination selectByPage(OperationLogSetting operationLogSetting, Pagination pagination) {
        OperationLogSettingExample example = new OperationLogSettingExample();
        // The criteria has no conditions, so the count and the page include every setting, and the
        // argument does not filter them.
        example.createCriteria();

        // The total is taken before the pagination is set on the example, so it counts all
        // settings rather than one page.
        int count = operationLogSettingMapper.countByExample(example);

        pagination.setCount(count);

        example.setPagination(pagination);

        List<OperationLogSetting> dataList = operationLogSettingMapper.selectByExample(example);

        pagination.setDataList(dataList);

        return pagination;
    }

    @Override
    public Boolean isRepeat(OperationLogSetting operationLogSetting) {
        OperationLogSettingExample example = new OperationLogSettingExample();
        BaseOperationLogSettingExample.Criteria criteria = example.createCriteria();

        // With an id, true means another setting row exists; with a null id, true means any
        // setting row exists.
        if (operationLogSetting.getId() != null) {
            criteria.andIdNotEqualTo(operationLogSetting.getId());
        }

        if (operationLogSettingMapper.selectByExample(example).size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public OperationLogSetting generate(OperationLogSetting operationLogSetting) {
        operationLogSettingMapper.insert(operationLogSetting);
        return operationLogSetting;
    }

    @Override
    public OperationLogSetting getOperationLogSettingByTableName(String tableName) {
        return operationLogSettingMapper.getOperationLogSettingByTableName(tableName);
    }
}
