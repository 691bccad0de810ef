package com.talrario.biz.lhk.service.dict;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.dict.Dictionary;
import com.talrario.biz.lhk.model.dict.DictionaryExample;
import com.talrario.biz.lhk.model.dict.Location;

import java.util.List;
import java.util.Map;

/**
 * Dictionary items (option lists by category), data scopes and provinces/cities.
 */
public interface DictionaryService extends GenericService<Dictionary, DictionaryExample, Integer> {

    /** Admin page filtered by the keys category, category_desc, name, value (like) and del_flag. */
    Pagination selectDictionaryItems(Map<String, Object> queryCondition, Pagination pagination);

    /** Live items of a category, ordered by item_order. */
    List<Dictionary> selectResource(String category);

    /**
     * Takes no category argument.
     */
    List<Dictionary> selectGroupType();

    /** The name of the item with that category and value; "" when either argument is null. */
    String getNameByCategoryValue(String category, Object value);

    /** Data-scope items under a parent. */
    List<Dictionary> selectDataScope(Integer parentId);

    /**
     * Looks up by parent and value, matching the items from selectDataScope(parentId).
     */
    String getDataScopeNameByValue(Integer parentId, String value);

    /**
     * Returns dictionary items, unlike the DictSystemService method with the same name.
     */
    List<Dictionary> selectAllSystemDataDict();

    /** True when another live item of the category has the same name. */
    boolean isRepeatDictName(Dictionary dictionary);

    /** True when another live item of the category has the same value. */
    boolean checkValue(Dictionary dictionary);

    /**
     * Takes no argument; returns the full list.
     */
    List<Dictionary> selectPlatformType();

    List<Dictionary> selectGender();

    /** The gender list as JSON text. */
    String selectGenderByJson();

    List<Location> selectProvince();

    /** Cities of the province with that name. */
    List<Location> selectCity(String provinceName);

    /**
     * Keyed by the province sid, whereas selectCity takes the province name.
     */
    List<Location> selectCityByProvinceSid(String provinceSid);

    List<Dictionary> selectMembertype();

    List<Dictionary> selectMemberLevel();

    List<Dictionary> selectRegisterFrom();

    List<Dictionary> selectRechargeMode();

    /** Fixed customer types by code. */
    Map<String, String> selectCustomerType();

    /**
     * Takes no argument; returns the full list.
     */
    List<Dictionary> selectOrgType();

    List<Dictionary> selectOrgBrand();

    List<Dictionary> selectMenuType();

    List<Dictionary> selectPosition();

    List<Dictionary> selectSystem();

    List<Dictionary> selectCertType();

    List<Dictionary> selectAuditStatus();

    /**
     * One location by its sid, the same key that selectCityByProvinceSid uses.
     */
    Location getLocation(String sid);

    /** Admin page filtered by id, name, category and categoryDesc, ordered by sid. */
    Pagination selectSplitDictionary(Pagination pagination, Dictionary dictionary);

    /** The image URL of a spec ("200X150") built from the source URL of the column value. */
    String choiceImgUrl(String spec, String urlColValue);

    List<Dictionary> selectWebsitePosition();

    List<Dictionary> getAppPlatform();

    List<Dictionary> getAppVersionLevel();

    /** The value of the first item with that category and name, or null. */
    String getValueByCategoryName(String category, String name);
}
