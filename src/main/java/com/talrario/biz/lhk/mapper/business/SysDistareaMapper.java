package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.SysDistarea;
import com.talrario.biz.lhk.model.SysDistareaExample;

import java.util.List;
import java.util.Map;

public interface SysDistareaMapper extends GenericMapper<SysDistarea, SysDistareaExample, String>   { 

	/**
	 * 首页根据类型获取视频
	 * @param params 地区编号
	 * @return
	 */
	List<SysDistarea> selectAllVidios(Map<String, String> params);

	/**
	 * 按省份统计视频数量
	 * @param params 地区编号
	 * @return
	 */
	List<SysDistarea> selectCountVidiosByProvince(Map<String, String> params);

	/**
	 * 获取地区排名
	 * @param params 开始和结束日期
	 * @return
	 */
	List<SysDistarea> selectCountVidiosByRange(Map<String, String> params);

	/**
	 * 根据地区编号查询地区数据详情
	 * @param params  地区编号type
	 * @return
	 */
	SysDistarea selectDetailByCode(Map<String, String> params);

}
