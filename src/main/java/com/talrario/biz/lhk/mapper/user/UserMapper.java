/*
 * MyBatis mapper for users that adds lookups by login details, id lists, sid and organization ids;
 * filtered counts and listings; and updates keyed by login name or username.
 */
package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.UserExample;

import java.util.List;
import java.util.Map;

/**
 *<p>
 * User
 *</p>
 */
public interface UserMapper extends GenericMapper<User, UserExample, Integer> {

	// 通过登陆名和密码从eqs查询用户信息
	public User eqsLoginByUsernamePassword(Map<String, Object> paramMap);

	// 更新用户在eqs上的信息，以登录名为参照
	public void updateByLoginName(User user);

	//查询用户中心原来的用户
	public User isExistUserFormOld(Map<String, Object> paramMap);

	// 更新用户中心原来的用户信息
	public void updateByUsernameFromOld(User user);

	/**
	 * Filters come in a map whose keys the mapped SQL reads.
	 */
	public List<User> getUsers(Map<String, Object> paramMap);

	//根据登录名和密码查询User
	public User getBasicUserByEntity(User t);

	/**
	 * Takes a User as filter, like getUserIds and listUsers.
	 */
	public int getUserCount(User user);

	public List<Integer> getUserIds(User user);

	/**
	 * The mapped SQL decides the order of the rows and what happens to ids that have no row.
	 */
	public List<User> getUserList(List<Integer> userIds);
	public List<User> getUserListForDealer(List<Integer> userIds);
	/**
	 * A single Integer return yields null when no user matches the sid.
	 */
	public Integer getUserIdBySid(String sid);
	

	public List<User> listUsers(User user);
	
	//通过参数查询用户列表
	public List<User> listUsersByParams(Map<String, Object> paramsMap);

	/**
	 * 根据组织ids获取用户IDs
	 * @param orgIds
	 * @return
	 */
	public List<Integer> listUserIdsByOrgIds(List<Integer> orgIds);
	
	/**
	 * Returns matching ids rather than a flag; an empty list means no row matched.
	 */
	public List<Integer> checkUsername(User user);

        /**
	 * 根据组织id及用户所属业务集团获取用户信息
	 * @param paramsMap
	 * @return
	 */
	public List<User> getUsersByOrgIdAndGroupCategory(Map<String, Object> paramsMap);

	/**
	 * Takes a plain username String as its only parameter.
	 */
	public List<String> querySystemByUsername(String username);
}
