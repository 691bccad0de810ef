/*
 * Declares nothing beyond GenericMapper, typed by RoleDatadict, its example class and Integer.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.RoleDatadict;
import com.talrario.biz.lhk.model.auth.RoleDatadictExample;

public interface RoleDatadictMapper extends GenericMapper<RoleDatadict, RoleDatadictExample, Integer>{

}
