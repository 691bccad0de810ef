/*
 * MyBatis mapper for system operation log rows, keyed by String rather than Integer, with one
 * extra example-based select.
 */
package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.SysOperationLog;
import com.talrario.biz.lhk.model.log.SysOperationLogExample;

import java.util.List;

/**
 *<p>
*		SysOperationLog
 *</p>
 */
public interface SysOperationLogMapper extends GenericMapper<SysOperationLog,SysOperationLogExample,java.lang.String>{

	/**
	 * Has its own method name, so MyBatis binds it to a separate statement from the generic
	 * example select.
	 */
	List<SysOperationLog> selectByExampleExt(SysOperationLogExample example);
}
