package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.SysLog;
import com.talrario.biz.lhk.model.log.SysLogExample;

import java.util.HashMap;
import java.util.List;

/**
 * Mapper for sys_log. The paged queries take a raw HashMap, so the key names must match the
 * mapping statements.
 */
public interface SysLogMapper
		extends
		GenericMapper<SysLog, SysLogExample, java.lang.Integer> {

	/**
	 * 
	 * <p>
	 * 描述：日志记录
	 * </p>
	 * 
	 * @param sysLog
	 */
	public void insertSysLog(SysLog sysLog);

	/**
	 * 
	 * <p>
	 * 描述：分页查询sys_log数据
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public int getSysLogCount(HashMap<String, Object> paramMap);
	
	/**
	 * 
	 * <p>
	 * 描述：分页查询sys_log数据
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<SysLog> listSplitSysLog(HashMap<String, Object> paramMap);
	
	/**
	 * 通过时间列表查询 日志信息
	 * @param paramMap
	 * @return
	 */
	public List<SysLog> listSysLog(HashMap<String, Object> paramMap);


}
