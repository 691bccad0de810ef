package com.talrario.biz.lhk.service.industry;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.SysIndustrySort;
import com.talrario.biz.lhk.model.SysIndustrySortExample;

/**
 * Industry sorts.
 */
public interface SysIndustrySortService extends GenericService<SysIndustrySort, SysIndustrySortExample, String> {

    /** Page of the live rows. */
    Pagination selectByPage(SysIndustrySort sysIndustrySort, Pagination pagination);

    /** True when any other live row exists. */
    Boolean isRepeat(SysIndustrySort sysIndustrySort);
}
