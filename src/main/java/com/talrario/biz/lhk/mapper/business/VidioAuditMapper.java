/*
 * Adds one query to the inherited VidioAudit operations, returning a list of VidioAudit rows for a
 * String video id.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.VidioAudit;
import com.talrario.biz.lhk.model.VidioAuditExample;

import java.util.List;

public interface VidioAuditMapper extends GenericMapper<VidioAudit, VidioAuditExample, String>   { 

	/**
	 * 根据视频编号查询视频审核表传于视频详情显示
	 * @return
	 */
	List<VidioAudit> selectAuditsById(String vidioId);
	
}
