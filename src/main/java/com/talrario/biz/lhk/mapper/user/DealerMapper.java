package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.Dealer;
import com.talrario.biz.lhk.model.user.DealerExample;

/**
 *<p>
*		Dealer
 *</p>
 */
public interface DealerMapper extends GenericMapper<Dealer,DealerExample,java.lang.Integer>{
	
	
	
}
