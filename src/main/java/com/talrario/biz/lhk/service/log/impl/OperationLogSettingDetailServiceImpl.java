/*
 * Spring service for the detail rows of operation log settings, built on the generic CRUD base
 * class through the mapper that getGenericMapper returns. selectByPage counts every row, attaches
 * the caller's Pagination to the example, and stores the total and the fetched rows back into it.
 * isRepeat excludes only the given id and asks whether any row remains.
 * getOperatinLogSettingDetailList passes a setting id to a dedicated mapper query and returns its
 * list.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.log.OperationLogSettingDetailMapper;
import com.talrario.biz.lhk.model.log.OperationLogSettingDetail;
import com.talrario.biz.lhk.model.log.OperationLogSettingDetailExample;
import com.talrario.biz.lhk.model.log.base.BaseOperationLogSettingDetailExample;
import com.talrario.biz.lhk.service.log.OperationLogSettingDetailService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName OperationLogSettingDetailServiceImpl
 *@Description  操作日志详细设置表
 **/
@Service("operationLogSettingDetailService")
public class OperationLogSettingDetailServiceImpl extends GenericServiceImpl<OperationLogSettingDetail, OperationLogSettingDetailExample, Integer> implements OperationLogSettingDetailService {

    private static final Logger LOGGER = LoggerFactory.getLogger(OperationLogSettingDetailServiceImpl.class);

    @Autowired
    private OperationLogSettingDetailMapper operationLogSettingDetailMapper;

    @Override
    protected GenericMapper<OperationLogSettingDetail, OperationLogSettingDetailExample, Integer> getGenericMapper() {

        return operationLogSettingDetailMapper;
    }

    @Override
    public Pagination selectByPage(OperationLogSettingDetail operationLogSettingDetail, Pagination pagination) {
        OperationLogSettingDetailExample example = new OperationLogSettingDetailExample();
        // The empty criteria places no limit on rows, so the passed detail object plays no part in
        // the count or the page.
        example.createCriteria();

        // The total is counted before the pagination is attached, so it reflects every row and not
        // only the requested page.
        int count = operationLogSettingDetailMapper.countByExample(example);

        pagination.setCount(count);

        example.setPagination(pagination);

        List<OperationLogSettingDetail> dataList = operationLogSettingDetailMapper.selectByExample(example);

        pagination.setDataList(dataList);

        return pagination;
    }

    @Override
    public Boolean isRepeat(OperationLogSettingDetail operationLogSettingDetail) {
        OperationLogSettingDetailExample example = new OperationLogSettingDetailExample();
        BaseOperationLogSettingDetailExample.Criteria criteria = example.createCriteria();

        // A non-null id is excluded, so true means some other row exists; a null id makes true
        // mean the table has any row.
        if (operationLogSettingDetail.getId() != null) {
            criteria.andIdNotEqualTo(operationLogSettingDetail.getId());
        }

        if (operationLogSettingDetailMapper.selectByExample(example).size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<OperationLogSettingDetail> getOperatinLogSettingDetailList(Integer settingId) {
        return operationLogSettingDetailMapper.getOperatinLogSettingDetailList(settingId);
    }

}
