/*
 * Spring service over VidioAttach records: three paged searches, a duplicate check and a lookup by
 * vidio id and user. Each paged search counts matches, puts the count on the caller's Pagination,
 * attaches that Pagination to the query example, then fetches the page, stores it as the data list
 * and returns the same Pagination. The plain search filters only on the delete flag; the points
 * and opers searches copy optional user id and type filters onto the example.
 */
package com.talrario.biz.lhk.service.vidio.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.VidioAttachMapper;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioAttachExample;
import com.talrario.biz.lhk.model.base.BaseVidioAttachExample;
import com.talrario.biz.lhk.service.vidio.VidioAttachService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("vidioAttachService")
public class VidioAttachServiceImpl extends
		 GenericServiceImpl<VidioAttach,VidioAttachExample,String> implements VidioAttachService{
	
	private final static Logger LOGGER = LoggerFactory.getLogger(VidioAttachServiceImpl.class); 
	
	@Autowired
	private VidioAttachMapper vidioAttachMapper;
	

	@Override
	protected GenericMapper<VidioAttach, VidioAttachExample, String> getGenericMapper() {
		return vidioAttachMapper;
	}

	@Override
	public Pagination selectByPage(VidioAttach vidioAttach, Pagination pagination) {
		VidioAttachExample example = new VidioAttachExample();
		BaseVidioAttachExample.Criteria criteria = example.createCriteria();
		
		// Only rows with delFlag false are counted and listed; the vidioAttach argument adds no
		// filter here.
		criteria.andDelFlagEqualTo(false);
		
		int count = vidioAttachMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioAttach> dataList = vidioAttachMapper.selectByExample(example);
		pagination.setDataList(dataList);
		
		return pagination;
	}

	@Override
	public Pagination selectByPageForPoints(VidioAttach vidioAttach, Pagination pagination) {
		VidioAttachExample example = new VidioAttachExample();
		
		String userId = vidioAttach.getUserId();
		// Spring's StringUtils.isEmpty is true for null and for an empty string, and either one
		// leaves the example without a user filter.
		if(!StringUtils.isEmpty(userId)){
			example.setUserId(userId);
		}
		String pointsType = vidioAttach.getPointsType();
		if(!StringUtils.isEmpty(pointsType)){
			example.setPointsType(pointsType);
		}
		
		// The points count and select get their filters as example properties; no criteria is
		// built in this method.
		int count = vidioAttachMapper.countByExampleForPoints(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioAttach> dataList = vidioAttachMapper.selectByExampleForPoints(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	@Override
	public Pagination selectByPageForOpers(VidioAttach vidioAttach, Pagination pagination) {
		VidioAttachExample example = new VidioAttachExample();
		String userId = vidioAttach.getUserId();
		if(!StringUtils.isEmpty(userId)){
			example.setUserId(userId);
		}
		String operType = vidioAttach.getOperType();
		if(!StringUtils.isEmpty(operType)){
			example.setOperType(operType);
		}
		// Same flow as the points search, using operType and the opers count and select.
		int count = vidioAttachMapper.countByExampleForOpers(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioAttach> dataList = vidioAttachMapper.selectByExampleForOpers(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	@Override
	public Boolean isRepeat(VidioAttach vidioAttach) {
		VidioAttachExample example = new VidioAttachExample();
		BaseVidioAttachExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(false);
		criteria.andVidioIdEqualTo(vidioAttach.getVidioId());
		// With an id set, the record itself is excluded: editing record A with vidio id V gives
		// false, unless another live row B also has V.
		if(vidioAttach.getId() != null){
			criteria.andIdNotEqualTo(vidioAttach.getId());
		}
		// Any match at all makes the result true.
		if(vidioAttachMapper.selectByExample(example).size() > 0){
			return true;
		}
		return false;
	}

	@Override
	public VidioAttach selectByVidioId(String id, String userId) {
		return vidioAttachMapper.selectByVidioId(id, userId);
	}
	
	
}
