package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.UserOrgExample;
import com.talrario.biz.lhk.model.user.base.UserOrgKey;

/**
 *<p>
*		UserOrg
 *</p>
 */
public interface UserOrgMapper extends GenericMapper<UserOrgKey,UserOrgExample,UserOrgKey>{
}
