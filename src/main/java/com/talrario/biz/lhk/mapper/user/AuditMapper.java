package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.Audit;
import com.talrario.biz.lhk.model.user.AuditExample;

/**
 *<p>
*		Audit
 *</p>
 */
public interface AuditMapper extends GenericMapper<Audit,AuditExample,java.lang.Integer>{
	
	
	
}
