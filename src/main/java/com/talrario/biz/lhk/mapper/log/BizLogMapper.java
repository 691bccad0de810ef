package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.BizLog;
import com.talrario.biz.lhk.model.log.BizLogExample;

/**
 *<p>
*		BizLog
 *</p>
 */
public interface BizLogMapper extends GenericMapper<BizLog,BizLogExample,java.lang.Integer>{
	
	
	
}
