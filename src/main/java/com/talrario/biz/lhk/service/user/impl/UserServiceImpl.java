/*
 * Manages user accounts through UserMapper: creating, updating, soft-deleting and querying users,
 * keeping their role, organization and group links, and resetting or changing passwords. There are
 * two families of write methods. The single-argument saveUser, updateUser and deleteUser read
 * comma-separated role and org ids from the User and forward the call to a per-platform service
 * from SpecificUserServiceFactory, logging and swallowing any failure there. The overloads that
 * take orgId and roleIds strings hash the password and write the link rows directly through the
 * link mappers. Link rows use the id that is read from the User after its insert, so the insert
 * must come first. Paged lists count first, then fetch one page of ids, then load the full users
 * for those ids.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.autostreets.util.Md5Util;
import com.autostreets.util.RandomUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.talrario.biz.lhk.constants.SysConstants;
import com.talrario.biz.lhk.inner.constants.BizConstants;
import com.talrario.biz.lhk.mapper.auth.RoleMapper;
import com.talrario.biz.lhk.mapper.business.MemberMapper;
import com.talrario.biz.lhk.mapper.user.DealerMapper;
import com.talrario.biz.lhk.mapper.user.GroupUserMapper;
import com.talrario.biz.lhk.mapper.user.OperatorMapper;
import com.talrario.biz.lhk.mapper.user.OrganizationMapper;
import com.talrario.biz.lhk.mapper.user.UserMapper;
import com.talrario.biz.lhk.mapper.user.UserOrgMapper;
import com.talrario.biz.lhk.mapper.user.UserRoleMapper;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.user.GroupUserExample;
import com.talrario.biz.lhk.model.user.GroupUserKey;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.UserExample;
import com.talrario.biz.lhk.model.user.UserOrgExample;
import com.talrario.biz.lhk.model.user.UserRoleExample;
import com.talrario.biz.lhk.model.user.base.BaseUserExample;
import com.talrario.biz.lhk.model.user.base.BaseUserRoleExample;
import com.talrario.biz.lhk.model.user.base.UserOrgKey;
import com.talrario.biz.lhk.model.user.base.UserRoleKey;
import com.talrario.biz.lhk.service.auth.RoleService;
import com.talrario.biz.lhk.service.dfs.DfsService;
import com.talrario.biz.lhk.service.user.OrganizationService;
import com.talrario.biz.lhk.service.user.UserOrganiService;
import com.talrario.biz.lhk.service.user.UserRoleService;
import com.talrario.biz.lhk.service.user.UserService;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("userService")
public class UserServiceImpl extends GenericServiceImpl<User, UserExample, Integer> implements UserService
{
    private final static Logger LOGGER = LoggerFactory.getLogger(UserServiceImpl.class);

    /**
     * Value of userType that makes modifyPassword use the legacy lookup and update statements; it
     * is compared case-insensitively.
     */
    private static final String EQS = "eqs";

    @Autowired
    UserMapper userMapper;
    /**
     * The dealer, member and operator mappers are used only as arguments to
     * SpecificUserServiceFactory, which passes them to the chosen per-platform service.
     */
    @Autowired
    DealerMapper dealerMapper;
    @Autowired
    MemberMapper memberMapper;
    @Autowired
    OperatorMapper operatorMapper;
    @Autowired
    UserRoleMapper userRoleMapper;
    /**
     * The link mappers serve the overloads with explicit orgId/roleIds and the bulk role updates.
     * The userOrganiService and userRoleService below serve the single-argument save/update/delete
     * paths and syncConsultantToUser.
     */
    @Autowired
    UserOrgMapper userOrgMapper;
    @Autowired
    UserOrganiService userOrganiService;
    @Autowired
    OrganizationService organizationService;
    @Autowired
    RoleService roleService;
    @Autowired
    UserRoleService userRoleService;
    @Autowired
    GroupUserMapper groupUserMapper;
    @Autowired
    RoleMapper roleMapper;
    @Autowired
    OrganizationMapper organizationMapper;

    @Autowired
    private DfsService dfsService;
    
    /**
     * 设置组织和角色名称字符串
     * 
     * @param users 用户列表
     */
    private void setOrgAndRoleString(List<User> users)
    {
        // One builder is reused for every user and for both lists, so it has to be emptied before
        // each join.
        StringBuilder sb = new StringBuilder();

        for (User user : users)
        {
            sb.delete(0, sb.length());// 清空StringBuilder
            for (Organization org : user.getOrgList())
            {
                sb.append(org.getOrgName());
                sb.append(",");
            }
            // Drops the trailing comma, so orgs "A" and "B" build "A,B," and store "A,B". A user
            // with no orgs leaves the builder empty, and organis keeps whatever value it had.
            if (sb.length() > 1)
                user.setOrganis(sb.substring(0, sb.length() - 1));

            sb.delete(0, sb.length());// 清空StringBuilder
            for (Role role : user.getRoleList())
            {
                sb.append(role.getName());
                sb.append(",");
            }
            if (sb.length() > 1)
                user.setRoles(sb.substring(0, sb.length() - 1));
        }
    }

    @Override
    public List<Map<String, Object>> listSplitUser() {    
        return null;
    }

    @Override
    public void saveUser(User user)
    {

         // Insert runs first so that user.getId() is available to saveUserOrg and saveUserRole
         // below.
         userMapper.insert(user);

        try {
            // The factory picks a service by platform type. Any exception from the lookup or the
            // call is only logged, so the base row and the links are still written.
            SpecificUserServiceFactory.getInstance().getSpecifieUserService(user.getPlatformType(),
                    dealerMapper, memberMapper, operatorMapper).saveUser(user);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
        }

        saveUserOrg(user);
        saveUserRole(user);

    }

    private void saveUserRole(User user)
    {
        // Replace semantics: every existing role link of the user is removed before the ids in
        // roles are inserted.
        Integer userId = user.getId();
        // 更新角色前需要删除旧的用户角色
        userRoleService.deleteByUserId(userId);
        String roles = user.getRoles();
        if (roles != null)
        {
            // roles holds role ids, so "3,7" gives rows (userId,3) and (userId,7). A string of
            // only commas splits to an empty array and inserts nothing. A non-numeric part throws
            // NumberFormatException, which this method does not catch.
            String[] roleArray = roles.split(",");
            if (roleArray.length > 0)
            {
                for (String roleId : roleArray)
                {
                    UserRoleKey urkey = new UserRoleKey();
                    urkey.setRoleId(Integer.valueOf(roleId));
                    urkey.setUserId(user.getId());
                    userRoleService.insert(urkey);
                }
            }
        }
    }

    private void saveUserOrg(User user)
    {
        // Like saveUserRole, this clears all org links first and then inserts the ones listed in
        // organis.
        Integer userId = user.getId();
        // 更新组织前需要删除旧的用户组织
        userOrganiService.deleteByUserId(userId);
        String orgs = user.getOrganis();
        if (orgs != null)
        {
            String[] orgArray = orgs.split(",");
            if (orgArray.length > 0)
            {
                for (String org : orgArray)
                {
                    // Each id has its own try, so "2,x,5" links 2 and 5, and the failure on "x" is
                    // only logged.
                    try
                    {
                        UserOrgKey uokey = new UserOrgKey();
                        uokey.setOrgId(Integer.valueOf(org));
                        uokey.setUserId(userId);
                        userOrganiService.insert(uokey);
                    } catch (Exception e)
                    {
                        LOGGER.warn(e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void updateUser(User user) {
        // Full-row update, unlike the selective update used by updateAccountStatus and deleteUser.
        userMapper.updateByPrimaryKey(user);
        try {
            SpecificUserServiceFactory.getInstance().getSpecifieUserService(user.getPlatformType(),
                    dealerMapper, memberMapper, operatorMapper).updateUser(user);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
        }
        // Both calls replace the link sets, so a null roles or organis leaves the user with no
        // roles or no orgs.
        saveUserRole(user);
        saveUserOrg(user);
    }

    @Override
    public void deleteUser(Integer id) {
        // Soft delete: the row is kept with delFlag set. If no row has this id, the lookup yields
        // null and the next line throws. The platform type passed to the factory comes from the
        // stored row, not from the caller.
        User user =  userMapper.selectByPrimaryKey(id);
        user.setDelFlag(SysConstants.USER_DELETED);
        userMapper.updateByPrimaryKeySelective(user);
        userRoleService.deleteByUserId(user.getId());
        userOrganiService.deleteByUserId(user.getId());
        try {
            SpecificUserServiceFactory.getInstance().getSpecifieUserService(user.getPlatformType(),
                    dealerMapper, memberMapper, operatorMapper).deleteUser(user);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
        }
    }

    @Override
    public void deleteUsers(List<Integer> ids) {
        LOGGER.debug("刪除用戶列表：" + JSON.toJSONString(ids));
        // Ids are deleted one at a time through deleteUser, so the loop stops at the first id that
        // throws, and the ids before it stay deleted.
        for(Integer id : ids){
            deleteUser(id);
        }
    }

    @Override
    public User getUserByEntity(User user) {
        // Loads the base row, then lets the platform service return the user it builds from that
        // row. The platform type comes from the argument, not from the loaded row. If the platform
        // call fails, the base row is returned.
        User result = userMapper.selectByPrimaryKey(user.getId());
        try {
            result = SpecificUserServiceFactory.getInstance().getSpecifieUserService(
                    user.getPlatformType(), dealerMapper, memberMapper, operatorMapper)
                    .selectUser(result);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
        }
        return result;
    }

    @Override
    public void updateByPrimaryKey(Integer id) {
        
    }

    @Override
    public void listUserOperationHistory(Integer id) {
        
    }

    @Override
    public void updateUserToVip(User user, String vipLevel) {
        // Only the platform service is called. No base user row is written here, and a failure is
        // logged rather than reported to the caller.
        try {
            SpecificUserServiceFactory.getInstance().getSpecifieUserService(
                    user.getPlatformType(), dealerMapper, memberMapper, operatorMapper)
                    .updateUserToVip(user, vipLevel);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
        }
    }

    @Override
    public void updateAccountStatus(User user) {
        // A selective update, so only the non-null fields of user are written.
        userMapper.updateByPrimaryKeySelective(user);

        try {
            SpecificUserServiceFactory.getInstance().getSpecifieUserService(
                    user.getPlatformType(), dealerMapper, memberMapper, operatorMapper)
                    .updateAccountStatus(user);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
        }
    }

    public User getUserByUserame(String username)
    {
        UserExample example = new UserExample();
        // Only undeleted users match. If several do, the first row is returned, and null is
        // returned when none match.
        example.createCriteria().andUsernameEqualTo(username).andDelFlagEqualTo(SysConstants.USER_UNDELETED);
        List<User> userList = userMapper.selectByExample(example);
        return userList.size() > 0 ? userList.get(0) : null;
    }

    @Override
    public User getUserById(int id) {
        UserExample example = new UserExample();
        // Restricted to active users by createUserCriteria. When nothing matches, an empty new
        // User is returned instead of null.
        BaseUserExample.Criteria criteria = createUserCriteria(example);
        criteria.andIdEqualTo(id);
        List<User> userList = userMapper.selectByExample(example);
        return userList.size() > 0 ? userList.get(0) : new User();
    }

    /**
     * 创建有效用户（启用、未过期、未锁定、未删除）的sql查询对象
     */
    private BaseUserExample.Criteria createUserCriteria(UserExample example)
    {
        // Active means enabled=1, expired=0, locked=0 and not deleted. Each condition is ANDed on
        // the criteria that is returned, so callers can add more conditions to it.
        BaseUserExample.Criteria criteria = example.createCriteria();
        criteria.andEnabledEqualTo(1);
        criteria.andExpiredEqualTo(0);
        criteria.andLockedEqualTo(0);
        criteria.andDelFlagEqualTo(SysConstants.USER_UNDELETED);
        return criteria;
    }

    public List<Role> getRoleList(User user)
    {
        return null;
    }

    @Override
    public JsonResult resetPassword(String loginName, String appId) { 
    	JsonResult jr = new JsonResult();
    	// Blank input returns a failure result without touching the database.
    	if(StringUtils.isBlank(loginName)||StringUtils.isBlank(appId)){
    		jr.setSuccess(false);
			jr.setMsg("帐号不存在");
			return jr;
    	}
    	// loginName is copied into both username and cellPhone, so updateByLoginName receives it
    	// in both fields.
    	User user = new User();
    	user.setUsername(loginName);
		user.setCellPhone(loginName);
		user.setDelFlag(SysConstants.USER_UNDELETED);//未删除
		user.setModifyTime(new Date());
		// The generated plain password is stored as its lowercase MD5 hex and returned to the
		// caller in the result data.
		String password = RandomUtil.getRandomString(RandomUtil.TicketType.DEFAULT_MEMBER_PASSWORD);
		String pwd = "";
		try {
			pwd = Md5Util.toMd5(password).toLowerCase();
		} catch (NoSuchAlgorithmException e) {
			jr.setSuccess(false);
			jr.setMsg("密码转换错误");
			return jr;
		}
		user.setPassword(pwd);
		// The number of rows updated is not checked, so success is reported whenever this call
		// returns.
		userMapper.updateByLoginName(user);
		jr.setData(password);
		jr.setSuccess(true);
		jr.setMsg("成功");
        return jr;
    }

  //修改密码
    @Override
    public JsonResult modifyPassword(String loginName,String password,String newPassword,String userType) {
    	
    	LOGGER.info("修改密码：loginName:"+loginName+"   userType:"+userType);
    	
    	JsonResult jr = new JsonResult();
    	if(StringUtils.isBlank(loginName)){
    		jr.setSuccess(false);
			jr.setMsg("登录名不能为空");
			return jr;
    	}
    	if(StringUtils.isBlank(password)){
    		jr.setSuccess(false);
			jr.setMsg("旧密码不能为空");
			return jr;
    	}
    	if(StringUtils.isBlank(newPassword)){
    		jr.setSuccess(false);
			jr.setMsg("新密码不能为空");
			return jr;
    	}
    	// The old and new values are compared as plain text before any hashing.
    	if(password.equals(newPassword)){
    		jr.setSuccess(false);
			jr.setMsg("旧密码和新密码不能相同");
			return jr;
    	}
    	
    	User user = null;
    	Map<String,Object> param = Maps.newHashMap();
    	// Both branches pass only loginName. The old password is checked below against the stored
    	// hash, not in the query.
    	if(userType!=null && userType.equalsIgnoreCase(EQS)){
    		param.put("loginName", loginName);
    		user = userMapper.isExistUserFormOld(param);
    		LOGGER.info("sys_user_eqs视图用户："+JSON.toJSONString(user));
    	}else{
    		param.put("loginName", loginName);
    		user = userMapper.eqsLoginByUsernamePassword(param);
    		LOGGER.info("sys_user用户："+JSON.toJSONString(user));
    	}
    	
    	if(user == null){
    		//帐号不存在
			jr.setSuccess(false);
			jr.setMsg("帐号不存在");
			return jr;
    	}

    	String pwd = "";
		try {
			pwd = Md5Util.toMd5(password).toLowerCase();
		} catch (NoSuchAlgorithmException e) {
			jr.setSuccess(false);
			jr.setMsg("密码错误");
		}
		// Stored passwords are lowercase MD5 hex of the plain text, so the old password has to be
		// hashed the same way before this comparison.
		if(!user.getPassword().equals(pwd)){
			//原密码错误
			jr.setSuccess(false);
			jr.setMsg("原密码错误");
			return jr;
		}
		// A fresh User is built so that the update carries only the login fields and the new
		// password hash, and nothing else from the loaded row.
		user = new User();
		user.setUsername(loginName);
		user.setCellPhone(loginName);
		try {
			pwd = Md5Util.toMd5(newPassword).toLowerCase();
		} catch (NoSuchAlgorithmException e) {
			jr.setSuccess(false);
			jr.setMsg("密码错误");
		}
		user.setPassword(pwd);
		// The EQS path uses the legacy update and does not set modifyTime. The other path sets it.
		if(EQS.equalsIgnoreCase(userType)){
			userMapper.updateByUsernameFromOld(user);
		}else{
			user.setModifyTime(new Date());
    		userMapper.updateByLoginName(user);
		}
		jr.setSuccess(true);
		jr.setMsg("成功");
        return jr;
    	
    }
    
    @Override
    public boolean isUniqueName(String name)
    {
        // No delFlag filter is applied, so names of soft-deleted users still count as taken. The
        // three checks below follow the same pattern for username, cellPhone and email.
        UserExample example = new UserExample();
        BaseUserExample.Criteria criteria = example.createCriteria();
        criteria.andNameEqualTo(name);
        return userMapper.selectByExample(example).size() > 0 ? false : true;
    }
    
    @Override
    public boolean isUniqueUserName(String username)
    {
        UserExample example = new UserExample();
        BaseUserExample.Criteria criteria = example.createCriteria();
        criteria.andUsernameEqualTo(username);
        return userMapper.selectByExample(example).size() > 0 ? false : true;
    }
    
    @Override
    public boolean isUniqueCellPhone(String cellPhone)
    {
        UserExample example = new UserExample();
        BaseUserExample.Criteria criteria = example.createCriteria();
        criteria.andCellPhoneEqualTo(cellPhone);
        return userMapper.selectByExample(example).size() > 0 ? false : true;
    }
    
    @Override
    public boolean isUniqueEmail(String email)
    {
        UserExample example = new UserExample();
        BaseUserExample.Criteria criteria = example.createCriteria();
        criteria.andEmailEqualTo(email);
        return userMapper.selectByExample(example).size() > 0 ? false : true;
    }

    @Override
    protected GenericMapper<User, UserExample, Integer> getGenericMapper()
    {
        // Gives the inherited generic CRUD methods of GenericServiceImpl the userMapper to work
        // on.
        return userMapper;
    }
    
    public Pagination getUsers(Map<String,Object> queryCondition){
    	LOGGER.debug("查询用户条件为："+JSON.toJSONString(queryCondition));
    	UserExample example = new UserExample();
        BaseUserExample.Criteria criteria = example.createCriteria();
        Object condition = null;
        // Text filters match anywhere in the column, so "li" becomes the pattern "%li%".
        if ((condition = queryCondition.get("username")) != null)// 根据用户名模糊查询
            criteria.andUsernameLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        if ((condition = queryCondition.get("name")) != null)// 根据名称模糊查询
            criteria.andNameLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        if ((condition = queryCondition.get("cellPhone")) != null)// 根据移动电话模糊查询
            criteria.andCellPhoneLike("%" + condition.toString() + "%");
        // The status and creator filters are parsed with Integer.valueOf, so a non-numeric value
        // throws NumberFormatException.
        if ((condition = queryCondition.get("isExpired")) != null)// 根据用户过期状态查询
            criteria.andExpiredEqualTo(Integer.valueOf(condition.toString()));
        if ((condition = queryCondition.get("isLocked")) != null)// 根据用户锁定状态查询
            criteria.andLockedEqualTo(Integer.valueOf(condition.toString()));
        if ((condition = queryCondition.get("isEnabled")) != null)// 根据用户可用状态查询
            criteria.andEnabledEqualTo(Integer.valueOf(condition.toString()));
        if ((condition = queryCondition.get("platformType")) != null)// 根据用户所属平台查询
            criteria.andPlatformTypeEqualTo(StringUtils.trimToEmpty(condition.toString()));
        if ((condition = queryCondition.get("createdUserId")) != null)// 根据用户创建者查询
            criteria.andCreatedIdEqualTo(Integer.valueOf(StringUtils.trimToEmpty(condition.toString())));
        criteria.andDelFlagEqualTo(SysConstants.USER_UNDELETED);
        // example只用于统计总数，用户列表按queryCondition另行查询
        Pagination pagination = (Pagination)queryCondition.get("pagination");
        int count = userMapper.countByExample(example);
        // A Pagination created here is not put back into queryCondition, so userMapper.getUsers
        // sees no pagination entry in that case.
        if(pagination==null){
        	pagination = new Pagination();
        }
        List<User> users = userMapper.getUsers(queryCondition);
        // Fills the joined org and role name strings on each user in the page.
        setOrgAndRoleString(users);
        pagination.setCount(count);
        pagination.setDataList(users);
        return pagination;
    }

    
    /**
     * The cache key is the username plus ".user", e.g. "alice.user". On a cache hit the body does
     * not run, so delFlag is set and the mapper is queried only on a miss.
     */
    @Override
    @Cacheable(value="defaultCache", key="(#user.username).concat('.user')")  
    public User getBasicUserByEntity(User user) {    
        user.setDelFlag(SysConstants.USER_UNDELETED);        
        return userMapper.getBasicUserByEntity(user);
    }
    
    /**
     * 查询用户分页数据
     *      先获取分页用户数据的id，再根据id获取用户数据
     */
    public Pagination getSplitUsers(User user, Pagination pagination){
        LOGGER.debug("查询用户条件为："+JSON.toJSONString(user));
        user.setDelFlag(SysConstants.USER_UNDELETED);
        // The root org id is treated as "no org filter", so all orgs are searched.
        if(user.getOrgId() != null && user.getOrgId().equals(SysConstants.ORG_ROOT_ID))
            user.setOrgId(null);
        // When an org scope is given it replaces the single orgId filter.
        if(user.getOrgScope() != null && user.getOrgScope().size()>0)
        	user.setOrgId(null);//有组织范围时不再按orgId查询
        // The count is taken before the pagination is attached to user, so it covers every match
        // and not just one page.
        int count = userMapper.getUserCount(user); 
        pagination.setCount(count);
        user.setPagination(pagination);
        List<Integer> userIds = userMapper.getUserIds(user);
        // When the page has no ids, dataList is left as the caller's pagination held it.
        if(userIds.size() > 0){
            List<User> users = userMapper.getUserList(userIds);
            pagination.setDataList(users);
        }      
        return pagination;
    }
    
    public void saveUser(User user,String orgId,String roleIds){
    	try
        {
            // The plain password from the form is replaced by its lowercase MD5 hex before the
            // insert.
            user.setPassword(Md5Util.toMd5(user.getPassword()).toLowerCase());
        } catch (NoSuchAlgorithmException e)
        {
            LOGGER.error("密码转换错误！");
        }
    	// A new user starts not deleted, not expired and not locked. The enabled flag is taken as
    	// supplied by the caller.
    	user.setDelFlag(SysConstants.USER_UNDELETED);
    	user.setExpired(0);
    	user.setLocked(0);
    	user.setCreatedTime(new Date());
    	user.setModifyTime(new Date());
    	//插入后用生成的用户id关联角色和组织
    	userMapper.insert(user);
    	// roleIds may list several comma-separated ids, while orgId is a single id.
    	saveUserRole(user.getId(),roleIds);
    	saveUserOrg(user.getId(),orgId);
    }
    
    //设置用户组织
    private void saveUserOrg(Integer id, String orgId) {
    	// A blank orgId creates no link. A non-numeric one throws NumberFormatException from
    	// parseInt.
    	if(StringUtils.isNotBlank(orgId)){
    		UserOrgKey uoKey = new UserOrgKey();
        	uoKey.setOrgId(Integer.parseInt(orgId));
        	uoKey.setUserId(id);
        	userOrgMapper.insert(uoKey);
    	}
        
    }
    
    //设置用户角色
    public void saveUserRole(Integer id, String roleIds) {
    	// Only inserts, and existing links are not removed first. "1,4" adds (id,1) and (id,4). A
    	// blank string adds nothing.
    	if(StringUtils.isNotBlank(roleIds)){
    		for(String roleId:roleIds.split(",")){
            	UserRoleKey urkey = new UserRoleKey();
            	urkey.setRoleId(Integer.valueOf(roleId));
            	urkey.setUserId(id);
            	userRoleMapper.insert(urkey);
            }
    	}
    }
    
    public void updateUser(User user,String orgId,String roleIds,List<Role> roleList){
    	// Only a non-blank password is hashed. A null password is left out by the selective update
    	// below, so the stored hash stays unchanged.
    	if(StringUtils.isNotBlank(user.getPassword())){
    		try{
    			user.setPassword(Md5Util.toMd5(user.getPassword()).toLowerCase());
    		} catch (NoSuchAlgorithmException e){
    			LOGGER.error("密码转换错误！");
    		}
    	}
    	user.setModifyTime(new Date());
    	userMapper.updateByPrimaryKeySelective(user);
    	updateUserRole(user, roleIds, roleList);
    	updateUserOrg(user.getId(), orgId);
    }

    
    /**
     * Only the roles in roleList are removed before roleIds is inserted, so roles the user holds
     * outside roleList are kept.
     */
    private void updateUserRole(User user, String roleIds, List<Role> roleList) {
    	//清除当前用户的角色
    	deleteUserRoleByUserIdRoles(user.getId(),roleList);
    	//插入当前角色
    	saveUserRole(user.getId(),roleIds);
	}
    

	//清除用户当前角色
	private void deleteUserRoleByUserIdRoles(Integer id, List<Role> roleList) {
    	// One delete per role by the composite key (userId, roleId). A role the user does not hold
    	// deletes nothing.
    	for(Role role : roleList){
    		UserRoleKey urKey = new UserRoleKey();
    		urKey.setUserId(id);
    		urKey.setRoleId(role.getId());
    		userRoleMapper.deleteByPrimaryKey(urKey);
    	}		
	}


	//更新用户组织
    private void updateUserOrg(Integer id, String orgId) {
    	//清除当前用户的组织
    	deleteUserOrgByUserId(id);
    	//插入当前组织
    	saveUserOrg(id,orgId);
	}

	/**
	 * Unlike deleteUsers(List), this overload does not call the platform service, and it also
	 * removes group memberships. Only id and delFlag are set, so the selective update changes only
	 * delFlag.
	 */
	public void deleteUsers(String[] ids){
		for(String id : ids){
			User user = new User();
			user.setId(Integer.parseInt(id));
			user.setDelFlag(SysConstants.USER_DELETED);
			userMapper.updateByPrimaryKeySelective(user);
	    	//删除用户的角色
	    	deleteUserRoleByUserId(Integer.valueOf(id));
	    	//删除用户的组织
	    	deleteUserOrgByUserId(Integer.valueOf(id));
			//删除用户的群组
			deleteGroupUserByUserId(Integer.valueOf(id));
		}
	}
	
	
	//删除用户的群组
	private void deleteGroupUserByUserId(Integer id) {
		// Removes every group membership row of the user.
		GroupUserExample groupUserExample=new GroupUserExample();
		groupUserExample.createCriteria().andUserIdEqualTo(id);
		groupUserMapper.deleteByExample(groupUserExample);
	}

	//删除用户的组织
    private void deleteUserOrgByUserId(Integer id) {
    	// Removes every org link of the user. updateUserOrg relies on this before it inserts the
    	// single new org.
    	UserOrgExample example = new UserOrgExample();
    	example.createCriteria().andUserIdEqualTo(id);
    	userOrgMapper.deleteByExample(example);
    	
    }
    
    //删除用户的全部角色
	private void deleteUserRoleByUserId(Integer id) {
    	// Removes every role link of the user.
    	UserRoleExample example = new UserRoleExample();
    	example.createCriteria().andUserIdEqualTo(id);
    	userRoleMapper.deleteByExample(example);		
    }
    
    public void updateUsersRoles(String[] userIds, String[] roleIds)
    {
        //如果用户id或角色id为空，则不执行操作
        if (userIds != null && roleIds != null)
        {
            //遍历用户id数组
           for(String userId : userIds){
               // For each user, missing roles are inserted and then any role outside roleIds is
               // deleted, so the user ends with exactly roleIds. For example, holding {1,2} with
               // roleIds ["2","3"] inserts 3, deletes 1, and leaves {2,3}.
               List<Integer> roleList = new ArrayList<Integer>();
               //遍历角色id数组
               for(String roleId : roleIds){
                   roleList.add(Integer.valueOf(roleId));
				   UserRoleExample example = new UserRoleExample();
				   example.createCriteria().andUserIdEqualTo(Integer.valueOf(userId)).andRoleIdEqualTo(Integer.valueOf(roleId));
				   //如果用户已拥有该角色，则不重新赋予
                   if(userRoleMapper.selectByExample(example).size() == 0){
                	   UserRoleKey urKey = new UserRoleKey();
                	   urKey.setRoleId(Integer.valueOf(roleId));
                	   urKey.setUserId(Integer.valueOf(userId));
                	   userRoleMapper.insert(urKey);
                   }
               }
			   //删除该用户不符合赋予角色范围拥有的角色
               UserRoleExample example = new UserRoleExample();
			   // roleList was built from every entry of roleIds in the loop above, so only roles
			   // outside that set are deleted.
			   example.createCriteria().andUserIdEqualTo(Integer.valueOf(userId)).andRoleIdNotIn(roleList);
			   userRoleMapper.deleteByExample(example);
           }
        }
    }
        
    public boolean isRepeatUserName(User user){
        UserExample example = new UserExample();
        BaseUserExample.Criteria criteria = example.createCriteria();
        criteria.andUsernameEqualTo(user.getUsername());
        // On an update, the user's own row is excluded, so keeping an unchanged username does not
        // count as a repeat. Soft-deleted rows are still checked.
        if(user.getId()!=null){//id不为null则为更新操作
        	criteria.andIdNotEqualTo(user.getId());
        }
        return userMapper.selectByExample(example).size() > 0 ? true : false;
    }
    
    public boolean isRepeatCellPhone(User user){
        UserExample example = new UserExample();
        BaseUserExample.Criteria criteria = example.createCriteria();
        criteria.andCellPhoneEqualTo(user.getCellPhone());
        // Same exclusion as isRepeatUserName, applied to the cell phone.
        if(user.getId()!=null){//id不为null则为更新操作
        	criteria.andIdNotEqualTo(user.getId());
        }
        return userMapper.selectByExample(example).size() > 0 ? true : false;
    }

    /**
     * 根据用户ID查询用户名称
     *
     * @param id 用户ID
     * @return 用户名称
     */
    public String getNameById(int id)
    {
        User user = userMapper.selectByPrimaryKey(id);
        // Returns null both for a missing row and for a row whose name is null.
        if (user == null)
            return null;
        return user.getName();
    }

    @Override
    public String uploadPhoto(byte[] photoContent, String originalFilename) throws IOException
    {
        LOGGER.debug("照片上传");
        // Returns whatever identifier the DFS service gives back for the stored file.
        return dfsService.uploadFile(photoContent, originalFilename);
    }

	@Override
	public String choiceImgUrl(String spec, String dfsFileId) {
	    return null;
	}

	@Override
	public Integer getUserIdBySid(String sid) {
		return userMapper.getUserIdBySid(sid);
	}

	@Override
	public List<User> listUsersByParams(Map<String, Object> params) {
		// The values are cast directly, so shop and group must be Integer and city must be a
		// String, or a ClassCastException is thrown.
		Object shop=params.get("shop");
		Object city = params.get("city");
		Object group = params.get("group");
		// A shop takes priority: users are filtered by that single org, and city and group are
		// ignored.
		if(null!=shop){
			User user = new User();
			user.setOrgId((Integer) shop);
			params.put("orgId", shop);
			return userMapper.listUsersByParams(params);
		}else if(null==shop&&(city!=null&&StringUtils.isNotBlank((String)city))&&null!=group){
			List<Map<String, Object>> orgList = organizationService.getSubStoreByGroupIdAndCity((Integer)group,(String)city);
			List<Integer> orgIds=Lists.newArrayList();
			for(Map<String, Object> orgMap:orgList){
				orgIds.add(Integer.valueOf(orgMap.get("storeId").toString()));
			}
			params.put("orgIds", orgIds);
			return userMapper.listUsersByParams(params);
		}else if(null==shop&&(city==null||StringUtils.isBlank((String) city))&&null!=group){
			Map<String,Object> param =Maps.newHashMap();
			param.put("parentId",group);
            try {
                List<Integer> orgIds=organizationService.selectAllSubOrganizationIdsById(param,true);
                params.put("orgIds",orgIds);
                return userMapper.listUsersByParams(params);
            } catch (Exception e) {
                LOGGER.error("获取组织ID失败！");
                e.printStackTrace();
                return new ArrayList<User>();
            }
		}else{		
		    // With neither shop nor group, params is passed to the mapper unchanged.
		    return userMapper.listUsersByParams(params);
		}
	}

    @Override
    public List<Integer> listUserIdsByOrg(Organization organization) {
	    if(organization != null){
	        String parent_sids = organization.getParentIds();
	        // Adds the org's own id to its ancestor path, e.g. parentIds "0,1" and id 5 give
	        // "0,1,5", which is used to find the org and everything below it.
	        parent_sids= parent_sids +","+organization.getId();//当前机构下属的所有机构
            LOGGER.debug("要查询的机构的id为:"+ organization.getId()+"\t父机构的id为:" + parent_sids );
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("delFlag", 0);
            param.put("parentIds", parent_sids);
            param.put("id", organization.getId());
            param.put("isContainSelf", true);
            List<Integer> orgIds = organizationMapper.selectAllSubOrganizationIdsById(param);
            if(orgIds.size() > 0){
                return userMapper.listUserIdsByOrgIds(orgIds);
            }
        }
        // Returns null, not an empty list, when organization is null or when no org ids were
        // found.
        return null;
    }

	@Override
	public List<User> getUsersByOrgIdAndGroupCategory(Integer orgId, String groupCategory) {
		Map<String,Object> params=Maps.newHashMap();
		params.put("orgId", orgId);
		params.put("groupCategory", groupCategory);
		return userMapper.getUsersByOrgIdAndGroupCategory(params);
	}

    @Override
    public Pagination getDealerSplitUsers(User user, Pagination pagination) {
        // Same flow as getSplitUsers, but without the orgScope override.
        LOGGER.debug("查询用户条件为："+JSON.toJSONString(user));
        user.setDelFlag(SysConstants.USER_UNDELETED);
        if(user.getOrgId() != null && user.getOrgId().equals(SysConstants.ORG_ROOT_ID))
            user.setOrgId(null);
        int count = userMapper.getUserCount(user);
        pagination.setCount(count);
        user.setPagination(pagination);
        List<Integer> userIds = userMapper.getUserIds(user);
        if(userIds.size() > 0){
            List<User> users = userMapper.getUserList(userIds);
            pagination.setDataList(users);
        }
        return pagination;
    }

    public User getUserByIdForDealer(Integer id) {
        User user = null;
        List<Integer> ids = new ArrayList<Integer>();
        ids.add(id);
        // Reuses the batch loader with a one-element id list. Returns null when nothing is loaded.
        List<User> list = userMapper.getUserList(ids);
        if(list!=null&&list.size()>0){
            user = list.get(0);
         }
        return user;
    }

    @Override
    public boolean updateUsersRolesForDealer(Integer[] userIds, String[] roleIds)
    {
        //如果用户id或角色id为空，则不执行操作
        if (userIds != null && roleIds != null)
        {
            // Every role of all the listed users is deleted first, so the existence check below
            // only skips duplicates within roleIds. For example, userIds [4,9] with roleIds
            // ["1","1","2"] leaves each user with roles 1 and 2 once.
            UserRoleExample userRoleExample = new UserRoleExample();
            BaseUserRoleExample.Criteria criteria = userRoleExample.createCriteria();
            List<Integer> userIdList = new ArrayList<>(Arrays.asList(userIds));
            criteria.andUserIdIn(userIdList);
            //删除老角色
            userRoleMapper.deleteByExample(userRoleExample);

            //遍历用户id数组
           for(Integer userId : userIds){
               //遍历角色id数组
               for(String roleId : roleIds){
				   UserRoleExample example = new UserRoleExample();
				   example.createCriteria().andUserIdEqualTo(userId).andRoleIdEqualTo(Integer.valueOf(roleId));
				   //如果用户已拥有该角色，则不重新赋予
                   if(userRoleMapper.selectByExample(example).size() == 0){
                	   UserRoleKey urKey = new UserRoleKey();
                	   urKey.setRoleId(Integer.valueOf(roleId));
                	   urKey.setUserId(userId);
                	   userRoleMapper.insert(urKey);
                   }
               }
           }
           // Returns false only when either array is null, in which case nothing is changed.
           return true;
        }
        return false;
    }

    @Override
    public boolean checkUsername(User user)
    {
        List<?> list = userMapper.checkUsername(user);
        // The username counts as available only when the mapper's check returns no rows.
        return list.size() > 0 ? false : true;
    }

    @Override
    public User syncConsultantToUser(User user) {
        try{
            // A fixed default password is hashed here. The result is not passed through
            // toLowerCase, unlike the other hashing calls in this class.
            user.setPassword(Md5Util.toMd5("DEFAULT_PASSWORD_PLACEHOLDER"));
        }  catch (NoSuchAlgorithmException e) {
            LOGGER.error("md5转换失败", e);
        }
        user.setEnabled(1);
        user.setLocked(0);
        user.setExpired(0);
        user.setDelFlag(SysConstants.USER_UNDELETED);
        user.setCreatedTime(new Date());
        user.setModifyTime(new Date());
        // Synced users are always dealer-platform users that are enabled, unlocked, unexpired and
        // undeleted.
        user.setPlatformType(BizConstants.DEALER);
        userMapper.insert(user);

        // The org link uses the orgId supplied on the incoming user and the id read after the
        // insert. The same user object is returned.
        UserOrgKey userOrgKey = new UserOrgKey();
        userOrgKey.setOrgId(user.getOrgId());
        userOrgKey.setUserId(user.getId());
        userOrganiService.insert(userOrgKey);
        return user;
    }
    
    public List<String> querySystemByUsername(String username){
    	return userMapper.querySystemByUsername(username);
    }
}
