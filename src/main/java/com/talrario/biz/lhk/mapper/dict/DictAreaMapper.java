/*
 * Adds two DictArea queries to the inherited mapper, whose third type argument here is Integer:
 * one driven by a DictArea, one returning rows as String-to-Object maps.
 */
package com.talrario.biz.lhk.mapper.dict;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.dict.DictArea;
import com.talrario.biz.lhk.model.dict.DictAreaExample;

import java.util.List;
import java.util.Map;

public interface DictAreaMapper extends GenericMapper<DictArea, DictAreaExample, Integer>   { 
	List<DictArea> selectProvinceAndCity(DictArea dictArea);
	List<Map<String, Object>> selectByExampleForTree(DictAreaExample example);
}
