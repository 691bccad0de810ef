/*
 * MyBatis mapper for operation log setting details that adds one lookup of the detail rows
 * belonging to a single setting.
 */
package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.OperationLogSettingDetail;
import com.talrario.biz.lhk.model.log.OperationLogSettingDetailExample;

import java.util.List;

public interface OperationLogSettingDetailMapper
		extends
		GenericMapper<OperationLogSettingDetail, OperationLogSettingDetailExample, java.lang.Integer> {

	/**
	 * Takes the id of the parent setting, not of a detail row.
	 */
	List<OperationLogSettingDetail> getOperatinLogSettingDetailList(
			java.lang.Integer operationLogSettingId);
}
