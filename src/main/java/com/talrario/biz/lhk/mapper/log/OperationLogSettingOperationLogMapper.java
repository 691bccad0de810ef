package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.OperationLogSettingOperationLog;
import com.talrario.biz.lhk.model.log.OperationLogSettingOperationLogExample;

/**
 *<p>
*		OperationLogSettingOperationLog
 *</p>
 */
public interface OperationLogSettingOperationLogMapper extends GenericMapper<OperationLogSettingOperationLog,OperationLogSettingOperationLogExample,java.lang.Integer>{
	
	
	
}
