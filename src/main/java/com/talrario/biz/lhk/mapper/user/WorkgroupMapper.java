/*
 * MyBatis mapper for workgroups that adds paged selects, a count, and lookups between workgroups
 * and users in both directions.
 */
package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.Workgroup;
import com.talrario.biz.lhk.model.user.WorkgroupExample;

import java.util.List;

/**
 *<p>
*		Workgroup
 *</p>
 */
public interface WorkgroupMapper extends GenericMapper<Workgroup,WorkgroupExample,Integer>{

	public List<Workgroup> selectByPage(WorkgroupExample example);
	
	public List<Workgroup> selectWorkgroupByPage(Workgroup wk);
	
	/**
	 * Takes the same Workgroup filter as selectWorkgroupByPage.
	 */
	int selectWorkgroupCount(Workgroup wk);
	
	List<Workgroup> findGroupsByUserId(Integer userId);
	
	/**
	 * Returns User rows rather than Workgroup rows.
	 */
	List<User> listUserByGroupId(Integer groupId);
}
