/*
 * MyBatis mapper for system audit records that adds one query filtered by a SysAudit search
 * object.
 */
package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.SysAudit;
import com.talrario.biz.lhk.model.log.SysAuditExample;

import java.util.List;

public interface SysAuditMapper extends GenericMapper<SysAudit, SysAuditExample, java.lang.Integer>{
	
	List<SysAudit> queryCommonAudit(SysAudit search);
}
