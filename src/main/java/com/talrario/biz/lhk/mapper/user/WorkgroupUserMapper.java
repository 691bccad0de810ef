package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.WorkgroupUser;
import com.talrario.biz.lhk.model.user.WorkgroupUserExample;

/**
 *<p>
*		WorkgroupUser
 *</p>
 */
public interface WorkgroupUserMapper extends GenericMapper<WorkgroupUser,WorkgroupUserExample,Integer>{
	
	
	
}
