package com.talrario.biz.lhk.service.log;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.SysLog;
import com.talrario.biz.lhk.model.log.SysLogExample;

import java.util.HashMap;
import java.util.List;

/**
 * Service for system logs.
 */
public interface SysLogService extends GenericService<SysLog, SysLogExample, Integer> {

	/** Writes a system log. */
	void insertSysLog(SysLog sysLog);

	/** One page of the logs matching the map's filter (beginTime, endTime); puts offset and limit into the map. */
	Pagination selectSplitSysLog(Pagination pagination, HashMap<String, Object> param);

	/** Deletes the logs with the given (numeric) ids. */
	void deleteSysLog(String[] subcheck);

	/** The logs matching the map's filter (beginTime, endTime), newest first. */
	List<SysLog> selectSysLogList(HashMap<String, Object> param);
}
