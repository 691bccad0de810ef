/*
 * Declares no methods; all Links access comes from GenericMapper typed with LinksExample and
 * String.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Links;
import com.talrario.biz.lhk.model.LinksExample;

public interface LinksMapper extends GenericMapper<Links, LinksExample, String>   { 

}
