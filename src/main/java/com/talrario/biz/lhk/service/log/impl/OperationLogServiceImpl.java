/*
 * Spring service for operation log rows, built on the generic CRUD base class through the mapper
 * returned by getGenericMapper. selectByPage counts all rows, attaches the caller's Pagination,
 * and fills it with the total and the page of rows. isRepeat asks whether any row other than the
 * given one exists. The two queryOperationLogPage overloads and generate hand their arguments
 * straight to the mapper.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.log.OperationLogMapper;
import com.talrario.biz.lhk.model.log.OperationLog;
import com.talrario.biz.lhk.model.log.OperationLogDto;
import com.talrario.biz.lhk.model.log.OperationLogExample;
import com.talrario.biz.lhk.model.log.base.BaseOperationLogExample;
import com.talrario.biz.lhk.service.log.OperationLogService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName OperationLogServiceImpl
 *@Description  操作日志表
 **/
@Service("operationLogService")
public class OperationLogServiceImpl extends GenericServiceImpl<OperationLog, OperationLogExample, Integer> implements OperationLogService {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationLogServiceImpl.class);

    @Autowired
    private OperationLogMapper operationLogMapper;

    @Override
    protected GenericMapper<OperationLog, OperationLogExample, Integer> getGenericMapper() {

        return operationLogMapper;
    }

    @Override
    public Pagination selectByPage(OperationLog operationLog, Pagination pagination) {
        OperationLogExample example = new OperationLogExample();
        // No conditions are added, so the count and the page cover the whole table, and the passed
        // log does not filter them.
        example.createCriteria();

        // Counting comes before setPagination, so the total is not limited to one page.
        int count = operationLogMapper.countByExample(example);

        pagination.setCount(count);

        example.setPagination(pagination);

        List<OperationLog> dataList = operationLogMapper.selectByExample(example);

        pagination.setDataList(dataList);

        return pagination;
    }

    @Override
    public Boolean isRepeat(OperationLog operationLog) {
        OperationLogExample example = new OperationLogExample();
        BaseOperationLogExample.Criteria criteria = example.createCriteria();

        // With only the id condition, a non-null id asks whether any other row exists, and a null
        // id asks whether the table has any row.
        if (operationLog.getId() != null) {
            criteria.andIdNotEqualTo(operationLog.getId());
        }

        if (operationLogMapper.selectByExample(example).size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<OperationLog> queryOperationLogPage(OperationLog operationLog,Pagination pagination) {
        return operationLogMapper.queryOperationLogPage(operationLog,pagination);
    }

    @Override
    public List<OperationLogDto> queryOperationLogPage(OperationLogDto operationLogDto,Pagination pagination) {
        return operationLogMapper.queryOperationLogPage(operationLogDto,pagination);
    }

    @Override
    public void generate(OperationLog operationLog) {
        operationLogMapper.insert(operationLog);
    }
}
