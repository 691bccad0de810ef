package com.talrario.biz.lhk.service.log;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.SysOperationLog;
import com.talrario.biz.lhk.model.log.SysOperationLogExample;

import java.util.List;

/**
 * Service for system operation logs.
 */
public interface SysOperationLogService extends GenericService<SysOperationLog, SysOperationLogExample, String> {

	/** One page of the logs matching the filter's fields and time range, in the filter's order or newest first. */
	Pagination selectByPage(SysOperationLog sysOperationLog, Pagination pagination);

	/** True if any log other than the given id exists. */
	Boolean isRepeat(SysOperationLog sysOperationLog);

	/** All logs matching the filter's fields and time range. */
	List<SysOperationLog> selectSysOperationList(SysOperationLog sysOperationLog);
}
