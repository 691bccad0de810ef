/*
 * Adds to the inherited Member operations one lookup returning a single Member and two int-valued
 * computations, all three driven by a MemberExample rather than by an id.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.MemberExample;

public interface MemberMapper extends GenericMapper<Member, MemberExample, String>   { 
	/**
	 * 根据手机号或者E-mail查询
	 * @param example
	 * @return
	 */
	Member selectByMobileOrEmail(MemberExample example);
	
	/**
	 * 根据Example计算积分
	 * @param example
	 * @return
	 */
	int countPointsByExample(MemberExample example);

	/**
	 * 兑换码兑换计算
	 */
	int countVoucherByExample(MemberExample example);
}
