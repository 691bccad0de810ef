/*
 * Checks a login name, password and user type against the stored user. On success it returns an
 * EqsUserDto in a JsonResult, carrying the user's identity, an organization and a head icon.
 * Failures are reported only through the result's success flag and message. To resolve the
 * organization, it asks OrganizationService for parents, climbing from organizations of type 3 to
 * the first ancestor of another type.
 */
package com.talrario.biz.lhk.service.login;

import com.autostreets.core.JsonResult;
import com.autostreets.util.Md5Util;
import com.google.common.collect.Maps;
import com.talrario.biz.lhk.dto.EqsUserDto;
import com.talrario.biz.lhk.mapper.user.OperatorMapper;
import com.talrario.biz.lhk.mapper.user.UserMapper;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.service.user.OrganizationService;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("loginService")
public class LoginServiceImpl implements LoginService {
    @Autowired
    private UserMapper userMapper;
    
    @Autowired
	private OperatorMapper operatorMapper;
    
    @Autowired
    private OrganizationService organizationService;

	@Override
	public JsonResult eqsLoginByLoginNamePassword(String loginName, String password, String userType) {
		JsonResult jr = new JsonResult();
		if (StringUtils.isBlank(loginName) || StringUtils.isBlank(userType)) {
			jr.setSuccess(false);
			jr.setMsg("非法帐号");
			return jr;
		}
		if (StringUtils.isBlank(password)) {
			jr.setSuccess(false);
			jr.setMsg("密码错误");
			return jr;
		}

		Map<String, Object> param = Maps.newHashMap();
		param.put("loginName", loginName);
		param.put("userType", userType);
		// The user is fetched by login name and type only; the password is compared later in this
		// method.
		User user = userMapper.eqsLoginByUsernamePassword(param);

		String pwd = "";
		try {
			// The stored password is expected to be the lower-case hex MD5 of the plain password,
			// so the hash is lowercased before the equality test.
			pwd = Md5Util.toMd5(password).toLowerCase();
		} catch (NoSuchAlgorithmException e) {
			jr.setSuccess(false);
			jr.setMsg("密码错误");
		}
		// The branches run in order and stop at the first failure, so a wrong password is reported
		// before the expired, locked or disabled flags are looked at.
		if (null == user) {
			jr.setSuccess(false);
			jr.setMsg("帐号不存在");
		} else if (!user.getPassword().equals(pwd)) {
			jr.setSuccess(false);
			jr.setMsg("密码错误");
		} else if (user.getExpired() == 1) {
			jr.setSuccess(false);
			jr.setMsg("帐号已过期");
		} else if (user.getLocked() == 1) {
			jr.setSuccess(false);
			jr.setMsg("帐号已锁定");
		} else if (user.getEnabled() == 0) {
			jr.setSuccess(false);
			jr.setMsg("帐号不可用");
		}else{
			//用户登录成功
			EqsUserDto userDto = new EqsUserDto();
			userDto.setUserId(user.getId());
			userDto.setName(user.getName());
			userDto.setUserName(user.getUsername());
			List<Organization> orgList =  user.getOrgList();
			// A non-type-3 organization is taken directly and ends the loop. A type-3 one is
			// replaced by its ancestors one at a time, with at most as many steps as parentIds has
			// comma-separated entries; for example, "1,5,9" allows three steps. After such a climb
			// the outer loop keeps going, so a later organization can overwrite the chosen id and
			// name.
			for(Organization org: orgList){
				if(org.getType() == 3){
					try {
						Map<String,Object> params = new HashMap<String,Object>();
						int len = org.getParentIds().split(",").length;
						// 向上查找第一个类型不为3的上级机构
						for(int i = 0; i < len; i++){
							params.put("id", org.getId());
							org = organizationService.selectParentOrganizationById(params);
							if(org.getType() == 3){
								continue;
							}else{
								//将用户所属机构id和名称赋值
								userDto.setOrgId(org.getId());
								userDto.setOrgName(org.getOrgName());
								break;
							}
						}
					} catch (Exception e) {
						// A failed parent lookup is printed and skipped, leaving orgId and orgName
						// as they were.
						e.printStackTrace();
					}
				}else{
					//将用户所属机构id和名称赋值
					userDto.setOrgId(org.getId());
					userDto.setOrgName(org.getOrgName());
					break;
				}
			}
			userDto.setHeadIconURL(user.getHeadInco());
			jr.setSuccess(true);
			jr.setMsg("成功");
			jr.setData(userDto);
		}
		return jr;
	}
}
