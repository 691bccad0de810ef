/*
 * Declares no methods of its own; SysIndustrySort access comes entirely from GenericMapper over
 * SysIndustrySortExample and String.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.SysIndustrySort;
import com.talrario.biz.lhk.model.SysIndustrySortExample;

public interface SysIndustrySortMapper extends GenericMapper<SysIndustrySort, SysIndustrySortExample, String>   { 

}
