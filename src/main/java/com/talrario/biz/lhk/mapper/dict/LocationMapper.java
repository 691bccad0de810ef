package com.talrario.biz.lhk.mapper.dict;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.dict.Location;
import com.talrario.biz.lhk.model.dict.LocationExample;

import java.util.List;

public interface LocationMapper extends GenericMapper<Location, LocationExample, String>   { 
	/**
	 * 根据参数name来查询，有点像搜索
	 * @param name
	 * @return
	 */
	List<Location> selectCity(String name);

	/**
	 * The argument is a province sid used to list its cities.
	 */
	List<Location> selectCityByProvinceSid(String provinceSid);
}
