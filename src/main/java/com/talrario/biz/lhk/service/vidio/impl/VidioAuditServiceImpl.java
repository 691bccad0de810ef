/*
 * Spring service over VidioAudit records: a paged list of non-deleted audits, a duplicate check,
 * the list of audits already made for one vidio, batch and role, and a lookup by id through a
 * custom mapper query. The paged list counts first, then attaches the pagination, fetches the page
 * and fills and returns the caller's Pagination.
 */
package com.talrario.biz.lhk.service.vidio.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.VidioAuditMapper;
import com.talrario.biz.lhk.model.VidioAudit;
import com.talrario.biz.lhk.model.VidioAuditExample;
import com.talrario.biz.lhk.model.base.BaseVidioAuditExample;
import com.talrario.biz.lhk.service.vidio.VidioAuditService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("vidioAuditService")
public class VidioAuditServiceImpl extends
		 GenericServiceImpl<VidioAudit,VidioAuditExample,String> implements VidioAuditService{
	
	private final static Logger LOGGER = LoggerFactory.getLogger(VidioAuditServiceImpl.class); 
	
	@Autowired
	private VidioAuditMapper vidioAuditMapper;
	

	@Override
	protected GenericMapper<VidioAudit, VidioAuditExample, String> getGenericMapper() {
		return vidioAuditMapper;
	}

	@Override
	public Pagination selectByPage(VidioAudit vidioAudit, Pagination pagination) {
		VidioAuditExample example = new VidioAuditExample();
		BaseVidioAuditExample.Criteria criteria = example.createCriteria();
		
		// The vidioAudit argument adds no filter; only delFlag false applies.
		criteria.andDelFlagEqualTo(false);
		
		int count = vidioAuditMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioAudit> dataList = vidioAuditMapper.selectByExample(example);
		pagination.setDataList(dataList);
		
		return pagination;
	}

	@Override
	public Boolean isRepeat(VidioAudit vidioAudit) {
		VidioAuditExample example = new VidioAuditExample();
		BaseVidioAuditExample.Criteria criteria = example.createCriteria();
		// A repeat is a live audit that matches all four of vidio id, batch, role and auditor.
		criteria.andDelFlagEqualTo(false);
		criteria.andVidioIdEqualTo(vidioAudit.getVidioId());
		criteria.andAuditBatchEqualTo(vidioAudit.getAuditBatch());
		criteria.andAuditRoleEqualTo(vidioAudit.getAuditRole());
		criteria.andAuditorEqualTo(vidioAudit.getAuditor());
		// The record's own id is excluded, so saving an existing audit again does not count as a
		// repeat of itself.
		if(vidioAudit.getId() != null){
			criteria.andIdNotEqualTo(vidioAudit.getId());
		}
		if(vidioAuditMapper.selectByExample(example).size() > 0){
			return true;
		}
		return false;
	}

	@Override
	public List<VidioAudit> auditedList(VidioAudit vidioAudit) {
		VidioAuditExample example = new VidioAuditExample();
		BaseVidioAuditExample.Criteria criteria = example.createCriteria();
		// Same filter as isRepeat but without auditor and without excluding an id, so it returns
		// every auditor's live audit for that vidio, batch and role.
		criteria.andDelFlagEqualTo(false);
		criteria.andVidioIdEqualTo(vidioAudit.getVidioId());
		criteria.andAuditBatchEqualTo(vidioAudit.getAuditBatch());
		criteria.andAuditRoleEqualTo(vidioAudit.getAuditRole());
		return vidioAuditMapper.selectByExample(example);
	}

	@Override
	public List<VidioAudit> selectAuditsById(String id) {
		return vidioAuditMapper.selectAuditsById(id);
	}
	
	
}
