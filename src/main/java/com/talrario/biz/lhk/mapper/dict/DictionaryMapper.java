/*
 * Adds to the inherited Dictionary mapper a lookup that turns a String-keyed parameter map into a
 * single String name, plus a no-argument list.
 */
package com.talrario.biz.lhk.mapper.dict;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.dict.Dictionary;
import com.talrario.biz.lhk.model.dict.DictionaryExample;

import java.util.List;
import java.util.Map;

public interface DictionaryMapper extends GenericMapper<Dictionary, DictionaryExample, Integer>   { 
	String selectNameByCategoryValue(Map<String, Object> paramMap);
	List<Dictionary> selectAllSystemDataDict();
}
