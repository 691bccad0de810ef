package com.talrario.biz.lhk.service.log;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.OperationLogSettingOperationLog;
import com.talrario.biz.lhk.model.log.OperationLogSettingOperationLogExample;

/**
 * Service for the links between operation log settings and operation logs.
 */
public interface OperationLogSettingOperationLogService extends
		GenericService<OperationLogSettingOperationLog, OperationLogSettingOperationLogExample, Integer> {

	/** One page of all links; the filter argument is not read. */
	Pagination selectByPage(OperationLogSettingOperationLog operationLogSettingOperationLog, Pagination pagination);

	/** True if the table holds any row; the argument is not read. */
	Boolean isRepeat(OperationLogSettingOperationLog operationLogSettingOperationLog);
}
