/*
 * MyBatis mapper for operation log settings that adds a lookup of one setting by table name.
 */
package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.OperationLogSetting;
import com.talrario.biz.lhk.model.log.OperationLogSettingExample;

public interface OperationLogSettingMapper
		extends
		GenericMapper<OperationLogSetting, OperationLogSettingExample, java.lang.Integer> {

	/**
	 * MyBatis throws if a single-object select matches more than one row.
	 */
	OperationLogSetting getOperationLogSettingByTableName(
			java.lang.String tableName);
}
