/*
 * Writes business log rows. insertBizLog copies the resource, type, operator and module values
 * into a new BizLog, caps the content length, and stamps both times and a cleared delete flag. It
 * then inserts the row through the same mapper that backs the inherited generic operations.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.log.BizLogMapper;
import com.talrario.biz.lhk.model.log.BizLog;
import com.talrario.biz.lhk.model.log.BizLogExample;
import com.talrario.biz.lhk.service.log.BizLogService;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *@ClassName BizLogServiceImpl
 *@Description  业务日志表
 **/
@Service("bizLogService")
public class BizLogServiceImpl extends GenericServiceImpl<BizLog, BizLogExample, Integer> implements BizLogService {
    @Autowired
    private BizLogMapper bizLogMapper;

    @Override
    protected GenericMapper<BizLog, BizLogExample, Integer> getGenericMapper() {
        return bizLogMapper;
    }

    @Override
    public void insertBizLog(Integer resourceId, String type, String content, Integer operatorId, String operator, String bizModel) {
        BizLog bizLog = new BizLog();

        bizLog.setResourceId(resourceId);

        bizLog.setOperateType(type);

        // Content longer than 800 characters is cut to its first 800; for example, 1000 characters
        // keep indexes 0 to 799. Null or blank content is stored as given.
        if (StringUtils.isNotBlank(content) && content.length() > 800) {
            content = content.substring(0, 800);
        }
        bizLog.setContent(content);

        bizLog.setOperatorId(operatorId);

        bizLog.setOperator(operator);

        bizLog.setBizModel(bizModel);

        // Two separate Date objects are created, so the created and modified times can differ by a
        // few milliseconds.
        bizLog.setCreatedTime(new Date());
        bizLog.setModifyTime(new Date());
        bizLog.setDelFlag(false);
        bizLogMapper.insert(bizLog);
    }
}
