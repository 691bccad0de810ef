/*
 * Searches operation log rows by optional filters, either as a sorted page or as a full list, and
 * checks whether other rows exist. Both search methods build the same criteria: each non-empty
 * string field becomes an equality test, and the begin and end times bound create_time.
 * selectByPage counts the matches first and only then attaches the pagination to the same example
 * before fetching, so the count ignores page limits. getGenericMapper hands the mapper to
 * GenericServiceImpl for its inherited operations.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.log.SysOperationLogMapper;
import com.talrario.biz.lhk.model.log.SysOperationLog;
import com.talrario.biz.lhk.model.log.SysOperationLogExample;
import com.talrario.biz.lhk.model.log.base.BaseSysOperationLogExample;
import com.talrario.biz.lhk.service.log.SysOperationLogService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 系统操作服务
 */
@Service("sysOperationLogService")
public class SysOperationLogServiceImpl extends GenericServiceImpl<SysOperationLog, SysOperationLogExample, String> implements SysOperationLogService {
    private static final Logger  LOGGER = LoggerFactory.getLogger(SysOperationLogServiceImpl.class);
    
    
	@Autowired
	private SysOperationLogMapper sysOperationLogMapper;
    
	@Override
	protected GenericMapper<SysOperationLog, SysOperationLogExample, String> getGenericMapper() {
		return sysOperationLogMapper;
	}
	
	@SuppressWarnings("all")
	@Override
	public Pagination selectByPage(SysOperationLog sysOperationLog, Pagination pagination) {
        SysOperationLogExample example = new SysOperationLogExample();
        BaseSysOperationLogExample.Criteria criteria = example.createCriteria();
        
        // Null and empty values both mean no filter on that field. All the added tests sit in one
        // criteria group, so a row must match every value supplied.
        if (null != sysOperationLog.getType() && !"".equals(sysOperationLog.getType())) {
        	criteria.andTypeEqualTo(sysOperationLog.getType());
        }
        
        if (null != sysOperationLog.getCreator() && !"".equals(sysOperationLog.getCreator())) {
        	criteria.andCreatorEqualTo(sysOperationLog.getCreator());
        }
        
        if (null != sysOperationLog.getDescription() && !"".equals(sysOperationLog.getDescription())) {
        	criteria.andDescriptionEqualTo(sysOperationLog.getDescription());
        }

        if (null != sysOperationLog.getRequestIp() && !"".equals(sysOperationLog.getRequestIp())) {
        	criteria.andRequestIpEqualTo(sysOperationLog.getRequestIp());
        }
            
        // The begin time is an inclusive lower bound on create_time.
        if (sysOperationLog.getBeginTime() != null) {
        	criteria.andCreateTimeGreaterThanOrEqualTo(sysOperationLog.getBeginTime());
        }
        
        Date endTime = sysOperationLog.getEndTime();
        if (endTime != null) {
            // The end date is moved forward one day and used as an exclusive bound. An end of
            // midnight on day D therefore keeps every row from day D and drops those from midnight
            // of D+1 onwards. An end time that carries a clock part also gains a full day.
            Calendar cal = Calendar.getInstance();
            cal.setTime(endTime);
            //加一天
    		cal.add(Calendar.DATE, 1);
    		endTime = cal.getTime();
        	criteria.andCreateTimeLessThan(endTime);
        }
        
        // A caller-supplied clause is used as given, with a direction only if one is set; with no
        // clause, results come newest first by create_time.
        String orderByClause = sysOperationLog.getOrderClause();
		if (orderByClause != null && !"".equals(orderByClause)) {
			example.setOrderByClause(orderByClause);
			String order = sysOperationLog.getOrder();
			if (order != null && !"".equals(order)) {
				example.setOrder(order);
			}
		} else {
			example.setOrderByClause("create_time");
			example.setOrder("DESC");
		}
        
        //总条数
        int count = sysOperationLogMapper.countByExample(example);
        pagination.setCount(count);
        // The pagination is attached only after counting, so the count stays the total across all
        // pages.
        example.setPagination(pagination);
        List<SysOperationLog> dataList = sysOperationLogMapper.selectByExample(example);
        pagination.setDataList(dataList);
        
        return pagination;
    }
	
	
	@Override
	public Boolean isRepeat(SysOperationLog sysOperationLog) {
		SysOperationLogExample example = new SysOperationLogExample();
		BaseSysOperationLogExample.Criteria criteria = example.createCriteria();
		// With an id, the query excludes that row; with no id, no criteria apply at all.
		if (sysOperationLog.getId() != null) {
			criteria.andIdNotEqualTo(sysOperationLog.getId());
		}
		// The result is true whenever the query finds at least one row, so with no id it is true
		// as soon as the table holds any row.
		if (sysOperationLogMapper.selectByExample(example).size() > 0) {
			return true;
		}
		return false;
	}

	@SuppressWarnings("all")
	@Override
	public List<SysOperationLog> selectSysOperationList(SysOperationLog sysOperationLog) {
		SysOperationLogExample example = new SysOperationLogExample();
        BaseSysOperationLogExample.Criteria criteria = example.createCriteria();
        
        if (null != sysOperationLog.getType() && !"".equals(sysOperationLog.getType())) {
        	criteria.andTypeEqualTo(sysOperationLog.getType());
        }
        
        if (null != sysOperationLog.getCreator() && !"".equals(sysOperationLog.getCreator())) {
        	criteria.andCreatorEqualTo(sysOperationLog.getCreator());
        }
        
        if (null != sysOperationLog.getDescription() && !"".equals(sysOperationLog.getDescription())) {
        	criteria.andDescriptionEqualTo(sysOperationLog.getDescription());
        }

        if (null != sysOperationLog.getRequestIp() && !"".equals(sysOperationLog.getRequestIp())) {
        	criteria.andRequestIpEqualTo(sysOperationLog.getRequestIp());
        }
            
        if (sysOperationLog.getBeginTime() != null) {
        	criteria.andCreateTimeGreaterThanOrEqualTo(sysOperationLog.getBeginTime());
        }
        
        Date endTime = sysOperationLog.getEndTime();
        if (endTime != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(endTime);
            //加一天
    		cal.add(Calendar.DATE, 1);
    		endTime = cal.getTime();
        	criteria.andCreateTimeLessThan(endTime);
        }
        
        // No ordering or pagination is set here, so every matching row is returned in the order
        // the extended query gives.
        List<SysOperationLog> dataList = sysOperationLogMapper.selectByExampleExt(example);
        
        return dataList;
	}
}
