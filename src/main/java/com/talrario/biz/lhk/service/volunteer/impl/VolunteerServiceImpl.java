/*
 * Serves volunteer records through a mapper and adds two queries to the inherited generic
 * operations. selectByPage builds an example that matches live rows (delete flag false) plus each
 * non-empty filter field of the given volunteer. It counts the matches, then fetches the page into
 * the same Pagination object it returns. isRepeat checks whether another live row already holds
 * the volunteer's mobile number.
 */
package com.talrario.biz.lhk.service.volunteer.impl;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.VolunteerMapper;
import com.talrario.biz.lhk.model.Volunteer;
import com.talrario.biz.lhk.model.VolunteerExample;
import com.talrario.biz.lhk.model.base.BaseVolunteerExample;
import com.talrario.biz.lhk.service.volunteer.VolunteerService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("volunteerService")
public class VolunteerServiceImpl extends GenericServiceImpl<Volunteer, VolunteerExample, String> implements VolunteerService {

	private static final Logger LOGGER = LoggerFactory.getLogger(VolunteerServiceImpl.class);
	
	@Autowired
	private VolunteerMapper volunteerMapper;
	
	@Override
	protected GenericMapper<Volunteer, VolunteerExample, String> getGenericMapper() {
		// Supplies the injected mapper to the inherited generic operations.
		return this.volunteerMapper;
	}

	@Override
	public Pagination selectByPage(Volunteer volunteer, Pagination pagination) {
		VolunteerExample example = new VolunteerExample();
		BaseVolunteerExample.Criteria criteria = example.createCriteria();
		// Rows whose delete flag is set are never returned or counted.
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		// A filter is added only when its field is non-empty, and all added filters are combined
		// with exact equality. For example, type and email set gives delFlag false AND type equal
		// AND email equal.
		if(!StringUtils.isEmpty(volunteer.getType())){
			criteria.andTypeEqualTo(volunteer.getType());
		}
		if(!StringUtils.isEmpty(volunteer.getVolunteerName())){
			criteria.andVolunteerNameEqualTo(volunteer.getVolunteerName());
		}
		if(!StringUtils.isEmpty(volunteer.getTrade())){
			criteria.andTradeEqualTo(volunteer.getTrade());
		}
		if(!StringUtils.isEmpty(volunteer.getEmail())){
			criteria.andEmailEqualTo(volunteer.getEmail());
		}
		if(!StringUtils.isEmpty(volunteer.getMobile())){
			criteria.andMobileEqualTo(volunteer.getMobile());
		}
		if(!StringUtils.isEmpty(volunteer.getPosition())){
			criteria.andPositionEqualTo(volunteer.getPosition());
		}
		if(!StringUtils.isEmpty(volunteer.getOrganization())){
			criteria.andOrganizationEqualTo(volunteer.getOrganization());
		}
		
		// The total is counted before the pagination is attached to the example. Then both the
		// count and the page's rows are written into the caller's Pagination.
		int count = volunteerMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<Volunteer> dataList = this.volunteerMapper.selectByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	@Override
	public Boolean isRepeat(Volunteer volunteer) {
		VolunteerExample example = new VolunteerExample();
		BaseVolunteerExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		criteria.andMobileEqualTo(volunteer.getMobile());
		// With an id set, that row itself is excluded, so an existing record does not count
		// against itself; with a null id every live row of the mobile is considered.
		if(volunteer.getId() != null){
			criteria.andIdNotEqualTo(volunteer.getId());
		}
		List<Volunteer> repeatList = this.volunteerMapper.selectByExample(example);
		// Any single match makes the mobile a duplicate.
		if (repeatList.size() > 0){
			return true;
		}
		return false;
	}
	
}
