package com.talrario.biz.lhk.service.dict;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.dict.DictArea;
import com.talrario.biz.lhk.model.dict.DictAreaExample;

import java.util.List;
import java.util.Map;

/**
 * Areas: provinces, cities and districts.
 */
public interface DictAreaService extends GenericService<DictArea, DictAreaExample, Integer> {

    /** Admin tree-table: provinces, the children of parentCode, or a fuzzy search with ancestors. */
    List<DictArea> selectDictAreaItems(Map<String, Object> queryCondition, Pagination pagination);

    /** Names of every province. */
    List<String> selectProvinces();

    /** Names of the active cities of a province (of all provinces when blank). */
    List<String> selectCityByProvince(String province);

    List<DictArea> selectAll();

    List<DictArea> selectAllProvince();

    /**
     * Takes a province code, unlike selectCityByProvince, which takes a name.
     */
    List<DictArea> selectAllCityByProvince(String provinceCode);

    /**
     * Takes the whole area, so the caller's row is available to the check.
     */
    boolean isRepeatArea(DictArea dictArea);

    /**
     * A separate check on the area's code, distinct from isRepeatArea.
     */
    boolean isRepeatCode(DictArea dictArea);

    /** Deletes the rows carrying the most specific name given (district, city or province). */
    void deleteArea(DictArea dictArea);

    /**
     * The DictArea argument serves as the filter.
     */
    List<DictArea> selectProvinceAndCity(DictArea dictArea);

    /** Cities of a province, given by name or by abbreviation. */
    List<DictArea> selectAreaByProvince(String province, boolean isAbbr);

    /** Districts of a city, given by names or by abbreviations. */
    List<DictArea> selectAreaByProvinceAndCity(String province, String city, boolean isAbbr);

    /** The whole-country tree of provinces, cities and districts, kept in the cache. */
    List<Map<String, Object>> getAllAreaOfChina();

    /** True when both areas exist and have the same parent. */
    boolean hasCommonParentArea(String code1, String code2);

    /**
     * One area by its code, as opposed to the name-based lookups.
     */
    DictArea getAreaByCode(String code);

    /** The abbreviation of an active city, or the input when none matches. */
    String selectDictAreaByCity(String city);

    /**
     * Returns plain maps rather than DictArea rows, as used for a tree.
     */
    List<Map<String, Object>> selectDictAreaForTree();
}
