/*
 * Spring service for workgroups: a paged search that adjusts the end-date filter before counting
 * and fetching, plus lookups of one user's groups and one group's users, all through the workgroup
 * mapper, which it also gives GenericServiceImpl for the inherited operations.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.autostreets.util.DateUtil;
import com.talrario.biz.lhk.mapper.user.WorkgroupMapper;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.Workgroup;
import com.talrario.biz.lhk.model.user.WorkgroupExample;
import com.talrario.biz.lhk.service.user.WorkgroupService;

import java.text.ParseException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("workgroupService")
public class WorkgroupServiceImpl extends
		 GenericServiceImpl<Workgroup,WorkgroupExample,Integer> implements WorkgroupService{
	
	private final static Logger LOGGER = LoggerFactory.getLogger(WorkgroupServiceImpl.class); 
	
	@Autowired
	private WorkgroupMapper workgroupMapper;
	

	@Override
	protected GenericMapper<Workgroup, WorkgroupExample, Integer> getGenericMapper() {
		return workgroupMapper;
	}

	@Override
	public Pagination selectByPage(Pagination pagination,Workgroup workgroup) {
		try {
			if (workgroup.getEndDate() != null) {
				// The end date is replaced by DateUtil.getMaxDateTime of itself, and this changes
				// the caller's workgroup object, which both the count and the page query then
				// read.
				workgroup.setEndDate(DateUtil.getMaxDateTime(workgroup.getEndDate()));
			}
		} catch (ParseException e) {
			LOGGER.error("PointsProduct enddate转换错误");
			e.printStackTrace();
		}
		// The count is taken before the pagination is attached to the filter, so only the page
		// query receives it.
		int count = workgroupMapper.selectWorkgroupCount(workgroup);
		pagination.setCount(count);
		workgroup.setPagination(pagination);
		List<Workgroup> workgroupList = workgroupMapper.selectWorkgroupByPage(workgroup);
		// The caller's Pagination is filled with count and rows and returned as the same object.
		pagination.setDataList(workgroupList);
		return pagination;
	}

	@Override
	public List<Workgroup> findGroupsByUserId(Integer userid) {
		return workgroupMapper.findGroupsByUserId(userid);
	}

	@Override
	public List<User> listUserByGroupId(Integer groupid) {
		return workgroupMapper.listUserByGroupId(groupid);
	}

	
}
