/*
 * Picks a SpecificUserService from a user-type string: the dealer type yields a DealerServiceImpl
 * holding the DealerMapper, the operator type an OperatorServiceImpl holding the OperatorMapper,
 * and any other type throws. Callers reach the factory through getInstance, which creates one
 * shared instance lazily.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.talrario.biz.lhk.inner.constants.BizConstants;
import com.talrario.biz.lhk.mapper.business.MemberMapper;
import com.talrario.biz.lhk.mapper.user.DealerMapper;
import com.talrario.biz.lhk.mapper.user.OperatorMapper;

import org.apache.commons.lang.StringUtils;

/**
 * 用户工厂
 */
class SpecificUserServiceFactory {
	
	private static SpecificUserServiceFactory factory;
	
	public SpecificUserService getSpecifieUserService(String userType, DealerMapper dealerMapper,
			MemberMapper memberMapper, OperatorMapper operatorMapper) throws Exception {
		if(StringUtils.equals(BizConstants.MEMBER, userType)){
		}
		if(StringUtils.equals(BizConstants.DEALER, userType)){
			// getInstance gives a new instance on every call, and the mapper is set on it here.
			DealerServiceImpl dealer = DealerServiceImpl.getInstance();
			dealer.setMapper(dealerMapper);
			return dealer;
		}
		if(StringUtils.equals(BizConstants.OPERATOR, userType)){
			OperatorServiceImpl operator = OperatorServiceImpl.getInstance();
			operator.setMapper(operatorMapper);
			return operator;
		}
		throw new Exception("对不起，本系统当前不支持所选用户平台");
	}


	public static SpecificUserServiceFactory getInstance() {
		if(factory == null){
			synchronized (SpecificUserServiceFactory.class) {
				// Rechecked under the class lock so a thread that waited while another thread
				// created the factory does not build a second one.
				if(factory == null){
					factory = new SpecificUserServiceFactory();
				}
			}
		}
		return factory;
	}
}
