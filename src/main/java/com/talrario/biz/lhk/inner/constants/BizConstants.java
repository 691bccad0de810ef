/*
 * Holds three role label strings, and the two Integer values of the user table's delete flag: 1
 * for deleted, 0 for not deleted.
 */
package com.talrario.biz.lhk.inner.constants;

/**
 * 业务常量类
 * 
 */
public final class BizConstants {

	public static final String MEMBER = "member";
	public static final String DEALER = "dealer";
	public static final String OPERATOR = "operator";
	// 用户表删除状态
	public static final Integer USER_DELETED = 1;// 已删除
	public static final Integer USER_UNDELETED = 0;// 未删除
}
