/*
 * Spring service for members: generic CRUD comes from the parent through getGenericMapper, and
 * this class adds filtered paging, duplicate checks, login lookup, back-office creation, recipient
 * lists per push type, counts and manual real-name verification. Most queries built here exclude
 * rows whose delFlag is true. insertMemberAndReal fills defaults and relies on genUserName, which
 * keeps drawing random names until it finds one that no live member uses. realMember loads a
 * member, sends the name and ID number to MemberRealService, maps the reply to an isRealName value
 * and writes it back.
 */
package com.talrario.biz.lhk.service.member.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.autostreets.util.Md5Util;
import com.autostreets.util.RandomUtil;
import com.talrario.biz.lhk.dto.GztResult;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.mapper.business.MemberMapper;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.MemberExample;
import com.talrario.biz.lhk.model.base.BaseMemberExample;
import com.talrario.biz.lhk.service.member.MemberRealService;
import com.talrario.biz.lhk.service.member.MemberService;

import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("memberService")
public class MemberServiceImpl extends GenericServiceImpl<Member, MemberExample, String>
		implements MemberService {
	private static final Logger LOGGER = LoggerFactory.getLogger(MemberServiceImpl.class);
	@Autowired
	private MemberMapper memberMapper;

	@Autowired
	private MemberRealService memberRealService;

	protected GenericMapper<Member, MemberExample, String> getGenericMapper() {
		return this.memberMapper;
	}

	/**
	 * 分页查询会员信息
	 */
	public Pagination selectByPage(Member member, Pagination pagination) {
		// Each non-empty field of the member argument adds an AND condition. Name fields use
		// substring matching and the other fields use exact matching.
		MemberExample example = new MemberExample();

		BaseMemberExample.Criteria criteria = example.createCriteria();

		criteria.andDelFlagEqualTo(false);
		String userName = member.getUserName();
		if(!StringUtils.isEmpty(userName)){
			// The wildcards on both sides make this a contains match: "tom" matches "atomic".
			criteria.andUserNameLike("%"+userName+"%");
		}

		String realName = member.getRealName();
		if (!StringUtils.isEmpty(realName)) {
			criteria.andRealNameLike("%"+realName+"%");
		}

		String nickName = member.getNickName();
		if (!StringUtils.isEmpty(nickName)) {
			criteria.andNickNameLike("%"+nickName+"%");
		}

		String registerIp = member.getRegisterIp();
		if (!StringUtils.isEmpty(registerIp)) {
			criteria.andRegisterIpEqualTo(registerIp);
		}

		String mobile = member.getMobile();
		if (!StringUtils.isEmpty(mobile)) {
			criteria.andMobileEqualTo(mobile);
		}

		Boolean isBindEmail = member.getIsBindEmail();
		// The filter applies for both true and false and is skipped only when the value is null.
		if (isBindEmail != null) {
			criteria.andIsBindEmailEqualTo(isBindEmail);
		}

		String isRealName = member.getIsRealName();
		if (!StringUtils.isEmpty(isRealName)) {
			criteria.andIsRealNameEqualTo(isRealName);
		}

		String isNickName = member.getIsNickName();
		if (!StringUtils.isEmpty(isNickName)) {
			// "0" selects members without a nickname and "1" those with one. Any other value adds
			// no condition.
			if("0".equals(isNickName)){
				criteria.andNickNameIsNull();
			}
			if("1".equals(isNickName)){
				criteria.andNickNameIsNotNull();
			}
		}

		String idNumber = member.getIdNumber();
		if(!StringUtils.isEmpty(idNumber)){
			criteria.andIdNumberEqualTo(idNumber);
		}

		Date startTime = member.getStartTime();
		if(startTime != null){
			// The start and end bounds filter on realTime, not on registerTime.
			criteria.andRealTimeGreaterThanOrEqualTo(startTime);
		}

		Date endTime = member.getEndTime();
		if(endTime != null){
			// 结束日期包含当天
			Calendar cal = Calendar.getInstance();
			cal.setTime(endTime);
			cal.add(Calendar.DAY_OF_MONTH, +1);
			endTime = cal.getTime();
			criteria.andRealTimeLessThan(endTime);
		}

		// The count is taken before pagination is set, so it covers every matching row.
		int count = memberMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<Member> dataList = memberMapper.selectByExample(example);
		pagination.setDataList(dataList);

		return pagination;
	}
	
	/**
	 * 验证手机号、昵称重复
	 */
	public Boolean isRepeat(Member member){
		MemberExample example = new MemberExample();
		BaseMemberExample.Criteria criteria = example.createCriteria();
		
		// Mobile and nickname are ANDed, so a duplicate is reported only when one live member has
		// both values. With neither set, any live member makes the result true. The member's own
		// row is not excluded.
		if(StringUtils.isNotEmpty(member.getMobile())){
			criteria.andMobileEqualTo(member.getMobile());
		}
		
		if(StringUtils.isNotEmpty(member.getNickName())){
			criteria.andNickNameEqualTo(member.getNickName());
		}
		criteria.andDelFlagEqualTo(false);
		if(memberMapper.selectByExample(example).size() > 0){
			return true;
		}
		return false;
	}
	
	/**
	 * 根据登陆账号查询用户信息
	 */
	public Member selectByMobileOrEmail(Member member){
		MemberExample example = new MemberExample();
		// The login value is trimmed before the lookup; a null value throws NullPointerException
		// here.
		example.setMobileOrEmail(member.getMobileOrEmail().trim());
		return memberMapper.selectByMobileOrEmail(example);
	}


	public Member insertMemberAndReal(Member member) {
		String password = member.getPassword();
		try {
			// The password is stored as the result of Md5Util.toMd5, not as given.
			password = Md5Util.toMd5(password);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		member.setPassword(password);
		member.setCreatedTime(new Date());
		member.setDelFlag(false);
		// 设置实名状态
		member.setIsRealName(EnumCode.STATUS_ISREALNAME_ONGOING.getCode());
		member.setOrigin(EnumCode.TYPE_ORIGIN_BACK.getCode());
		member.setRegisterTime(new Date());
		member.setStatus(EnumCode.STATUS_USER_NORMAL.getCode());
		member.setPoints(0);
		member.setVoucher(0);
		member.setUserName(this.genUserName());
		member.setIsBindEmail(false);
		member.setRealTime(new Date());
		// Returns the same object that was passed in, now populated with the generated and default
		// fields.
		memberMapper.insert(member);
		return member;
	}


	/**
	 * 获取手机号列表
	 */
	@Override
	public List<Member> mobileList() {
		MemberExample example = new MemberExample();
		BaseMemberExample.Criteria criteria = example.createCriteria();
		criteria.andMobileIsNotNull();
		criteria.andDelFlagEqualTo(false);
		return memberMapper.selectByExample(example);
	}

	/**
	 * 获取邮箱列表
	 */
	@Override
	public List<Member> emailList() {
		MemberExample example = new MemberExample();
		BaseMemberExample.Criteria criteria = example.createCriteria();
		criteria.andEmailIsNotNull();
		criteria.andDelFlagEqualTo(false);
		return memberMapper.selectByExample(example);
	}

	/**
	 * 获取所有会员列表
	 */
	@Override
	public List<Member> AllMember() {
		MemberExample example = new MemberExample();
		BaseMemberExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(false);
		return memberMapper.selectByExample(example);
	}

	@Override
	public List<Member> getUsersList(String type) {
		// A message push gets members with a mobile number and an email push gets members with an
		// email. Any other type, including null, gets all live members.
		if (EnumCode.TYPE_PUSH_MESSAGE.getCode().equals(type)) {
			return mobileList();
		} else if (EnumCode.TYPE_PUSH_EMAIL.getCode().equals(type)) {
			return emailList();
		} else {
			return AllMember();
		}
	}

	@Override
	public int countMembers() {
		MemberExample memberExample = new MemberExample();
		BaseMemberExample.Criteria criteria = memberExample.createCriteria();
		criteria.andDelFlagEqualTo(false);
		return memberMapper.countByExample(memberExample);
	}

	/**
	 * 实名用户数量
	 */
	@Override
	public int countRealMembers() {
		MemberExample memberExample = new MemberExample();
		BaseMemberExample.Criteria criteria = memberExample.createCriteria();
		criteria.andDelFlagEqualTo(false);
		// Counts only live members whose isRealName equals the finished code.
		criteria.andIsRealNameEqualTo(EnumCode.STATUS_ISREALNAME_FINISH.getCode());
		return memberMapper.countByExample(memberExample);
	}

	/**
	 * 逛逛豆列表数量
	 */
	@Override
	public int countPointsMembers(Member member) {
		MemberExample memberExample = new MemberExample();
		BaseMemberExample.Criteria criteria = memberExample.createCriteria();
		// The member argument adds no filter; which rows countPointsByExample counts is set by
		// that mapper query.
		criteria.andDelFlagEqualTo(false);
		return memberMapper.countPointsByExample(memberExample);
	}

	/**
	 * 逛逛卷列表数量
	 */
	@Override
	public int countVoucherMembers(Member member) {
		MemberExample memberExample = new MemberExample();
		BaseMemberExample.Criteria criteria = memberExample.createCriteria();
		// As above, only the delFlag condition is passed to countVoucherByExample.
		criteria.andDelFlagEqualTo(false);
		return memberMapper.countVoucherByExample(memberExample);
	}

	// 手动实名
	@Override
	public int realMember(String id) {
		Member member = memberMapper.selectByPrimaryKey(id);
		// The request payload is the real name and ID number joined by a comma. A missing id makes
		// member null, which throws NullPointerException here.
		GztResult result = memberRealService.pushReal(member.getRealName()+","+member.getIdNumber());
		if(result != null){
			// Status "0" with compStatus "3" marks the member finished. Status "0" with any other
			// compStatus, or status "1", sets "3". Any other status returns 0 without writing.
			if ("0".equals(result.getStatus())) {
				if("3".equals(result.getCompStatus())){
					member.setIsRealName(EnumCode.STATUS_ISREALNAME_FINISH.getCode());
				} else {
					member.setIsRealName("3");
				}
			} else if("1".equals(result.getStatus())){
				member.setIsRealName("3");
			} else {
				// 实名请求失败
				return 0;
			}
			// Returns the update row count; a null result skips the write and returns 0.
			return memberMapper.updateByPrimaryKeySelective(member);
		}
		return 0;
	}

	public String genUserName() {

		// The name is "hen" plus a random code. Only live members are checked, so a name held by a
		// deleted member can be issued again.
		String code = RandomUtil.getRandomString(RandomUtil.TicketType.WEBSITE_ACCOUNT_CHECKCODE);
		String userName = "hen" + code;
		MemberExample example = new MemberExample();
		BaseMemberExample.Criteria criteria = example.createCriteria();
		criteria.andUserNameEqualTo(userName);
		criteria.andDelFlagEqualTo(false);
		// 用户名已存在时重新生成
		if (memberMapper.selectByExample(example).size() > 0) {
			// On a clash it recurses with a new random code until it finds a name no live member
			// has.
			userName = genUserName();
		}
		return userName;
	}


}
