/*
 * Declares district operations over SysDistarea rows keyed by String ids. It adds paging, a repeat
 * check, a lookup by code and video queries to the generic CRUD of GenericService.
 */
package com.talrario.biz.lhk.service.distarea;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.SysDistarea;
import com.talrario.biz.lhk.model.SysDistareaExample;

import java.util.List;
import java.util.Map;

/**
 * Districts and their video statistics.
 */
public interface SysDistareaService extends GenericService<SysDistarea, SysDistareaExample, String> {

    Pagination selectByPage(SysDistarea sysDistarea, Pagination pagination);

    /** True when any other row exists. */
    Boolean isRepeat(SysDistarea sysDistarea);

    /**
     * Parameters come as a String-to-String map, so any number or code in them must be passed as
     * text.
     */
    List<SysDistarea> selectAllVidios(Map<String, String> paramMap);

    List<SysDistarea> selectCountVidiosByProvince(Map<String, String> paramMap);

    List<SysDistarea> selectCountVidiosByRange(Map<String, String> paramMap);

    SysDistarea selectDetailByCode(String code);
}
