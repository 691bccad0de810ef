package com.talrario.biz.lhk.service.dict;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.dict.DictSystemExample;

import java.util.List;
import java.util.Map;

/**
 * Systems of the back office and their data scopes.
 */
public interface DictSystemService extends GenericService<DictSystem, DictSystemExample, Integer> {

    /** Admin page filtered by name, domain (like), platformType and delFlag. */
    Pagination selectDictSystemItems(Map<String, Object> queryCondition, Pagination pagination);

    /** Ids of the systems matching id, name, domain and platformType. */
    List<Integer> selectIdsByConditions(Map<String, Object> queryCondition);

    List<DictSystem> selectAllSystem();

    /**
     * Unlike the two-argument overload below, this one takes no user id.
     */
    List<DictSystem> selectAllSystemByPlatformType(String platformType);

    /**
     * Returns systems, while the DictionaryService method with the same name returns dictionary
     * items.
     */
    List<DictSystem> selectAllSystemDataDict();

    /** The systems a user may see; user 1 sees all. */
    List<DictSystem> selectAllSystemByUserId(Integer userId);

    /**
     * Checks the system name; the domain is checked separately.
     */
    boolean isRepeatSysName(DictSystem dictSystem);

    /**
     * Checks the system domain, separately from the name check.
     */
    boolean isRepeatDomain(DictSystem dictSystem);

    /** Data scope ids of a system. */
    List<Integer> selectSystemDataDict(Integer systemId);

    /**
     * Takes only a system id, unlike the map-based selectSystemDataDictMapBySystemId below.
     */
    List<Map<String, Object>> selectAdminSystemDataDictMapBySystemId(Integer systemId);

    /** Data scopes by the keys of params; delFlag defaults to 0. */
    List<Map<String, Object>> selectSystemDataDictMapBySystemId(Map<String, Object> params);

    List<DictSystem> listDictSystem();

    /** The user's live systems of a platform type. */
    List<DictSystem> selectAllSystemByPlatformType(String platformType, Integer userId);
}
