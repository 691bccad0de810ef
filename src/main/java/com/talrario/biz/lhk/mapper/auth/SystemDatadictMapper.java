/*
 * Declares nothing beyond GenericMapper, typed by SystemDatadict, its example class and Integer.
 */
package com.talrario.biz.lhk.mapper.auth;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.auth.SystemDatadict;
import com.talrario.biz.lhk.model.auth.SystemDatadictExample;

public interface SystemDatadictMapper extends GenericMapper<SystemDatadict, SystemDatadictExample, Integer>{

}
