/*
 * Declares nothing beyond GenericMapper. The entity type is RoleResourceOrgKey, paired with
 * RoleResourceOrgExample and Integer.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgExample;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgKey;

public interface RoleResourceOrgMapper extends GenericMapper<RoleResourceOrgKey, RoleResourceOrgExample, Integer>{

}
