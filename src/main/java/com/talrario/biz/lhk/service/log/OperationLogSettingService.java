package com.talrario.biz.lhk.service.log;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.OperationLogSetting;
import com.talrario.biz.lhk.model.log.OperationLogSettingExample;

/**
 * Service for operation log settings.
 */
public interface OperationLogSettingService extends GenericService<OperationLogSetting, OperationLogSettingExample, Integer> {

	/** One page of all settings; the filter argument is not read. */
	Pagination selectByPage(OperationLogSetting operationLogSetting, Pagination pagination);

	/** True if any setting other than the given id exists. */
	Boolean isRepeat(OperationLogSetting operationLogSetting);

	/** Inserts a setting and returns it with its new id. */
	OperationLogSetting generate(OperationLogSetting operationLogSetting);

	/** The setting of a table, or null. */
	OperationLogSetting getOperationLogSettingByTableName(String tableName);
}
