/*
 * Spring service for the table linking operation log settings to operation logs, built on the
 * generic CRUD base class through the mapper from getGenericMapper. selectByPage counts every row,
 * attaches the caller's Pagination, and fills that same object with the total and the fetched
 * page. isRepeat runs a query with no conditions and reports whether it returns any row.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.log.OperationLogSettingOperationLogMapper;
import com.talrario.biz.lhk.model.log.OperationLogSettingOperationLog;
import com.talrario.biz.lhk.model.log.OperationLogSettingOperationLogExample;
import com.talrario.biz.lhk.service.log.OperationLogSettingOperationLogService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName OperationLogSettingOperationLogServiceImpl
 *@Description  操作日志表
 **/
@Service("operationLogSettingOperationLogService")
public class OperationLogSettingOperationLogServiceImpl extends GenericServiceImpl<OperationLogSettingOperationLog, OperationLogSettingOperationLogExample, Integer> implements OperationLogSettingOperationLogService {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationLogSettingOperationLogServiceImpl.class);

    @Autowired
    private OperationLogSettingOperationLogMapper operationLogSettingOperationLogMapper;

    @Override
    protected GenericMapper<OperationLogSettingOperationLog, OperationLogSettingOperationLogExample, Integer> getGenericMapper() {

        return operationLogSettingOperationLogMapper;
    }

    @Override
    public Pagination selectByPage(OperationLogSettingOperationLog operationLogSettingOperationLog, Pagination pagination) {
        OperationLogSettingOperationLogExample example = new OperationLogSettingOperationLogExample();
        // No conditions are added, so both queries span the whole table and the passed record is
        // ignored.
        example.createCriteria();

        // Counting happens before setPagination, so the total is not cut down to the size of one
        // page.
        int count = operationLogSettingOperationLogMapper.countByExample(example);

        pagination.setCount(count);

        example.setPagination(pagination);

        List<OperationLogSettingOperationLog> dataList = operationLogSettingOperationLogMapper.selectByExample(example);

        pagination.setDataList(dataList);

        return pagination;
    }

    @Override
    public Boolean isRepeat(OperationLogSettingOperationLog operationLogSettingOperationLog) {
        OperationLogSettingOperationLogExample example = new OperationLogSettingOperationLogExample();
        // The criteria stays empty and no id is excluded, so the result is true whenever the table
        // holds any row, whatever record is passed.
        example.createCriteria();

        if (operationLogSettingOperationLogMapper.selectByExample(example).size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
