/*
 * Serves system log rows through SysLogMapper, which also backs the generic CRUD methods that
 * GenericServiceImpl reaches through getGenericMapper. Paged listing runs a count query and then a
 * limited list query over the same filter map.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.log.SysLogMapper;
import com.talrario.biz.lhk.model.log.SysLog;
import com.talrario.biz.lhk.model.log.SysLogExample;
import com.talrario.biz.lhk.service.log.SysLogService;

import java.util.HashMap;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysLogService")
public class SysLogServiceImpl extends GenericServiceImpl<SysLog, SysLogExample, Integer>
		implements SysLogService {

	@Autowired
	private SysLogMapper sysLogMapper;

	protected GenericMapper<SysLog, SysLogExample, Integer> getGenericMapper() {
		return sysLogMapper;
	}

	@Override
	public void insertSysLog(SysLog sysLog) {
		sysLogMapper.insertSysLog(sysLog);
	}

	@Override
	public Pagination selectSplitSysLog(Pagination pagination, HashMap<String, Object> param) {
		// The count is taken before offset and limit are added, so it covers every row matching
		// the filters. The caller's map is then changed in place and sent to the list query.
		int count = sysLogMapper.getSysLogCount(param);
		pagination.setCount(count);
		param.put("offset", pagination.getBegin());
		param.put("limit", pagination.getLength());
		List<SysLog> sysLogList = sysLogMapper.listSplitSysLog(param);
		pagination.setDataList(sysLogList);
		return pagination;
	}

	@Override
	public void deleteSysLog(String[] subcheck) {
		// An empty array deletes nothing. Each entry must parse as an int; otherwise
		// Integer.parseInt throws NumberFormatException after the earlier entries have already
		// been passed to deleteByPrimaryKey.
		if (subcheck.length > 0) {
			for (String sid : subcheck) {
				sysLogMapper.deleteByPrimaryKey(Integer.parseInt(sid));
			}
		}
	}

	@Override
	public List<SysLog> selectSysLogList(HashMap<String, Object> param) {
		return sysLogMapper.listSysLog(param);
	}

}
