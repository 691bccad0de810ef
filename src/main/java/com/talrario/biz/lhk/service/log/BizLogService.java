package com.talrario.biz.lhk.service.log;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.log.BizLog;
import com.talrario.biz.lhk.model.log.BizLogExample;

/**
 * Service for business logs.
 */
public interface BizLogService extends GenericService<BizLog, BizLogExample, Integer> {

	/** Writes one business log row, not deleted, stamped now; content longer than 800 characters is cut. */
	void insertBizLog(Integer resourceId, String type, String content, Integer operatorId, String operator, String bizModel);
}
