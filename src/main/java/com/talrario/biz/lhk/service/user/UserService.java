package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.UserExample;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * 用户服务
 */
public interface UserService extends GenericService<User, UserExample, Integer> {

	/** Not implemented: returns null. */
	List<Map<String, Object>> listSplitUser();

	/** Creates a platform user with its dealer/operator detail, orgs (organis) and roles (roles). */
	void saveUser(User user);

	/** Rewrites a platform user, its detail, roles and orgs. */
	void updateUser(User user);

	/** Soft-deletes a user with its detail, dropping its role and org links. */
	void deleteUser(Integer id);

	/** deleteUser for each id. */
	void deleteUsers(List<Integer> ids);

	/** Loads a user by id with the dealer/operator detail of the given platform type. */
	User getUserByEntity(User user);

	/** Does nothing. */
	void updateByPrimaryKey(Integer id);

	/** Does nothing. */
	void listUserOperationHistory(Integer id);

	/** VIP change through the platform helper. */
	void updateUserToVip(User user, String vipLevel);

	/** Writes the set fields (account status) of a user. */
	void updateAccountStatus(User user);

	/** A live user by user name, or null. */
	User getUserByUserame(String username);

	/** An enabled, unexpired, unlocked, live user by id, or an empty User. */
	User getUserById(int id);

	/** Not implemented: returns null. */
	List<Role> getRoleList(User user);

	/** Stores a new random password for a login name and answers it as the data. */
	JsonResult resetPassword(String loginName, String appId);

	/** Changes a password after checking the old one; userType "eqs" works on the eqs view. */
	JsonResult modifyPassword(String loginName, String password, String newPassword, String userType);

	/** True if no user has this name. */
	boolean isUniqueName(String name);

	/** True if no user has this user name. */
	boolean isUniqueUserName(String username);

	/** True if no user has this cell phone. */
	boolean isUniqueCellPhone(String cellPhone);

	/** True if no user has this email. */
	boolean isUniqueEmail(String email);

	/** A page of live users from a condition map, with org and role names. */
	Pagination getUsers(Map<String, Object> queryCondition);

	/** A live user by user name. */
	User getBasicUserByEntity(User user);

	/** A page of live users from a User filter. */
	Pagination getSplitUsers(User user, Pagination pagination);

	/** Creates a user with a hashed password, one org and a role list. */
	void saveUser(User user, String orgId, String roleIds);

	/** Links a user to the comma-separated role ids. */
	void saveUserRole(Integer id, String roleIds);

	/** Updates a user, replacing its org and the given roles by roleIds. */
	void updateUser(User user, String orgId, String roleIds, List<Role> roleList);

	/** Soft-deletes users, dropping their role, org and group links. */
	void deleteUsers(String[] ids);

	/** Gives each user exactly the given roles. */
	void updateUsersRoles(String[] userIds, String[] roleIds);

	/** True if another user has this user name. */
	boolean isRepeatUserName(User user);

	/** True if another user has this cell phone. */
	boolean isRepeatCellPhone(User user);

	/** The name of a user, or null. */
	String getNameById(int id);

	/** Stores a photo in the file store and returns its file id. */
	String uploadPhoto(byte[] photoContent, String originalFilename) throws IOException;

	/** Not implemented: returns null. */
	String choiceImgUrl(String spec, String dfsFileId);

	/** The id of the user with this sid, or null. */
	Integer getUserIdBySid(String sid);

	/** Live users by shop, city and group, or all. */
	List<User> listUsersByParams(Map<String, Object> params);

	/** Ids of the users of an organization and its descendants. */
	List<Integer> listUserIdsByOrg(Organization organization);

	/** Users of an organization of the given group category. */
	List<User> getUsersByOrgIdAndGroupCategory(Integer orgId, String groupCategory);

	/** A page of live users from a User filter (dealer form). */
	Pagination getDealerSplitUsers(User user, Pagination pagination);

	/** A user with its orgs and roles by id, or null. */
	User getUserByIdForDealer(Integer id);

	/** Replaces the roles of dealer users. */
	boolean updateUsersRolesForDealer(Integer[] userIds, String[] roleIds);

	/** True if no other user has this user name. */
	boolean checkUsername(User user);

	/** Creates a dealer user for a sales consultant, linked to its org. */
	User syncConsultantToUser(User user);

	/** The systems the user's roles reach. */
	List<String> querySystemByUsername(String username);
}
