/*
 * Declares no methods of its own; MemberAuths access is entirely inherited from GenericMapper over
 * MemberAuthsExample and String.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.MemberAuths;
import com.talrario.biz.lhk.model.MemberAuthsExample;

public interface MemberAuthsMapper extends GenericMapper<MemberAuths, MemberAuthsExample, String>   { 

}
