/*
 * Spring service for workgroup member rows; its one custom method replaces all members of a group
 * with a given list, and its mapper goes to GenericServiceImpl for the inherited operations.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.user.WorkgroupUserMapper;
import com.talrario.biz.lhk.model.user.WorkgroupUser;
import com.talrario.biz.lhk.model.user.WorkgroupUserExample;
import com.talrario.biz.lhk.service.user.WorkgroupUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("workgroupUserService")
public class WorkgroupUserServiceImpl extends GenericServiceImpl<WorkgroupUser, WorkgroupUserExample, Integer> implements WorkgroupUserService{
	
	@Autowired
	WorkgroupUserMapper workgroupUserMapper;

	@Override
	protected GenericMapper<WorkgroupUser, WorkgroupUserExample, Integer> getGenericMapper() {
		return workgroupUserMapper;
	}

	@Override
	public void saveWorkgroupUser(List<WorkgroupUser> wgUserList, Integer groupId) {
		
		WorkgroupUserExample example =new WorkgroupUserExample();
		example.createCriteria().andWorkgroupIdEqualTo(groupId);
		// Every existing row of the group is deleted first, so the list becomes the whole
		// membership; an empty list leaves the group with no members.
		workgroupUserMapper.deleteByExample(example);
		for(WorkgroupUser workgroupUser : wgUserList){
			// groupId is used only for the delete; each row is inserted with the group id it
			// already holds.
			workgroupUserMapper.insert(workgroupUser);
		}
	}

}
