/*
 * MyBatis mapper for login history rows, keyed by Integer, that adds nothing to the generic
 * mapper.
 */
package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.SysLoginHistory;
import com.talrario.biz.lhk.model.log.SysLoginHistoryExample;

public interface SysLoginHistoryMapper extends GenericMapper<SysLoginHistory, SysLoginHistoryExample, java.lang.Integer>{
	
	
	
}
