/*
 * Declares what a service for one user type offers: listing, saving, updating and deleting users,
 * single lookup, operation history, account status, VIP upgrade, and setMapper, through which the
 * factory hands each implementation its mapper.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.talrario.biz.lhk.model.user.User;

import java.util.List;
import java.util.Map;

/**
 * 特定用户接口
 */
interface SpecificUserService {
	
	public List<Map<String, Object>> selectUser();
	
	public void saveUser(User user);
	
	public void updateUser(User user);
	
	public void deleteUser(User model);
	
	public void deleteUsers(List<User> users);
	
	public User selectUser(User model);
	
	public void listUserOperationHistory(Integer id);
	
	public void updateAccountStatus(User user);
	
	public void setMapper(Object mapper);

	
	/**
	 * 转为vip
	 * @param user
	 * @param vipLevel
	 */
	public void updateUserToVip(User user, String vipLevel);
}
