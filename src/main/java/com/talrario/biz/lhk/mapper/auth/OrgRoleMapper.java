/*
 * Declares nothing beyond GenericMapper, typed by OrgRole, OrgRoleExample and Integer.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.OrgRole;
import com.talrario.biz.lhk.model.auth.OrgRoleExample;

public interface OrgRoleMapper extends GenericMapper<OrgRole, OrgRoleExample, Integer>{

}
