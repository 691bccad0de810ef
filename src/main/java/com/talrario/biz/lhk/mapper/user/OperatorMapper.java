package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.Operator;
import com.talrario.biz.lhk.model.user.OperatorExample;

/**
 *<p>
*		Operator
 *</p>
 */
public interface OperatorMapper extends GenericMapper<Operator,OperatorExample,java.lang.Integer>{
	
	
	
}
