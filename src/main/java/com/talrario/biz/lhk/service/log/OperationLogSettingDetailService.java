package com.talrario.biz.lhk.service.log;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.OperationLogSettingDetail;
import com.talrario.biz.lhk.model.log.OperationLogSettingDetailExample;

import java.util.List;

/**
 * Service for the detail rows of operation log settings.
 */
public interface OperationLogSettingDetailService
		extends GenericService<OperationLogSettingDetail, OperationLogSettingDetailExample, Integer> {

	/** One page of all detail rows; the filter argument is not read. */
	Pagination selectByPage(OperationLogSettingDetail operationLogSettingDetail, Pagination pagination);

	/** True if any detail row other than the given id exists. */
	Boolean isRepeat(OperationLogSettingDetail operationLogSettingDetail);

	/** The detail rows of one setting. */
	List<OperationLogSettingDetail> getOperatinLogSettingDetailList(Integer settingId);
}
