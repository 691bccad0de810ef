package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.OrgDeptExample;
import com.talrario.biz.lhk.model.user.base.OrgDeptKey;

/**
 *<p>
*		OrgDept
 *</p>
 */
public interface OrgDeptMapper extends GenericMapper<OrgDeptKey,OrgDeptExample,OrgDeptKey>{
	
	
	
}
