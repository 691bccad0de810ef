/*
 * Spring service for UserOrgKey link rows of users: it deletes or lists every row of one user
 * through a criteria on user id, and gives its mapper to GenericServiceImpl for the inherited
 * generic operations.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.user.UserOrgMapper;
import com.talrario.biz.lhk.model.user.UserOrgExample;
import com.talrario.biz.lhk.model.user.base.BaseUserOrgExample;
import com.talrario.biz.lhk.model.user.base.UserOrgKey;
import com.talrario.biz.lhk.service.user.UserOrganiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userOrganiService")
public class UserOrganiServiceImpl  extends GenericServiceImpl<UserOrgKey,UserOrgExample,UserOrgKey> implements UserOrganiService{
	
	@Autowired
	UserOrgMapper userOrgMapper;

	@Override
	public void deleteByUserId(Integer userId) {
		UserOrgExample example = new UserOrgExample();
		BaseUserOrgExample.Criteria criteria = example.createCriteria();
		// The user id is the only condition, so every row of that user is affected, and a user
		// with no rows deletes nothing.
		criteria.andUserIdEqualTo(userId);
		userOrgMapper.deleteByExample(example);
	}

	@Override
	public List<UserOrgKey> selectOrganiIds(Integer userId) {
		UserOrgExample example = new UserOrgExample();
		BaseUserOrgExample.Criteria criteria = example.createCriteria();
		criteria.andUserIdEqualTo(userId);
		return userOrgMapper.selectByExample(example);
	}

	@Override
	protected GenericMapper<UserOrgKey, UserOrgExample, UserOrgKey> getGenericMapper() {
		return userOrgMapper;
	}

}
