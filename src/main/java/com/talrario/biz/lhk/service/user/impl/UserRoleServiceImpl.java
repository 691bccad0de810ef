/*
 * Spring service for UserRoleKey rows linking users to roles: it removes or returns every role row
 * of one user through a criteria on user id, logs the id at debug level before each lookup, and
 * gives its mapper to GenericServiceImpl for the inherited operations.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.user.UserRoleMapper;
import com.talrario.biz.lhk.model.user.UserRoleExample;
import com.talrario.biz.lhk.model.user.base.BaseUserRoleExample;
import com.talrario.biz.lhk.model.user.base.UserRoleKey;
import com.talrario.biz.lhk.service.user.UserRoleService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userRoleService")
public class UserRoleServiceImpl extends GenericServiceImpl<UserRoleKey,UserRoleExample,UserRoleKey> implements UserRoleService{
	
	private final static Logger LOGGER = LoggerFactory.getLogger(UserRoleServiceImpl.class); 
	
	@Autowired
	UserRoleMapper userRoleMapper;

	@Override
	public void deleteByUserId(Integer userId) {
		UserRoleExample example = new UserRoleExample();
		BaseUserRoleExample.Criteria criteria = example.createCriteria();
		criteria.andUserIdEqualTo(userId);
		// All role rows of the user go in one statement, with no other condition narrowing the
		// delete.
		userRoleMapper.deleteByExample(example);
	}

	@Override
	public List<UserRoleKey> selectRoleIds(Integer userId) {
		// The id is turned into text with fastjson, so a null id is logged as the text null
		// instead of failing here.
		LOGGER.debug("查询用戶ID为："+JSON.toJSONString(userId));
		UserRoleExample example = new UserRoleExample();
		BaseUserRoleExample.Criteria criteria = example.createCriteria();
		criteria.andUserIdEqualTo(userId);
		return userRoleMapper.selectByExample(example);
	}

	@Override
	protected GenericMapper<UserRoleKey, UserRoleExample, UserRoleKey> getGenericMapper() {
		return userRoleMapper;
	}

}
