/*
 * Adds DictSystem lookups to the inherited mapper, taking Integer ids or String-keyed parameter
 * maps and returning entities, bare Integer values or rows as String-to-Object maps.
 */
package com.talrario.biz.lhk.mapper.dict;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.dict.DictSystemExample;

import java.util.List;
import java.util.Map;

public interface DictSystemMapper extends
		GenericMapper<DictSystem, DictSystemExample, Integer> {
	/**
	 * Takes no argument, so it lists without any filter from the caller.
	 */
	List<DictSystem> selectAllSystemDataDict();

	List<DictSystem> selectAllSystemByUserId(Integer id);

	List<Integer> selectSystemDataDict(Integer id);

	public List<Map<String, Object>> selectAdminSystemDataDictMapBySystemId(
			Integer id);

	public List<Map<String, Object>> selectSystemDataDictMapBySystemId(
			Map<String, Object> paramMap);
	
	public List<DictSystem> selectAllSystemByPlatformType(
			Map<String, Object> paramMap);
}
