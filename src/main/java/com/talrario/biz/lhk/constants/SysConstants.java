package com.talrario.biz.lhk.constants;

/**
 * 系统常量类
 */
public final class SysConstants {

	// 用户表删除状态
	public static final Integer USER_DELETED = 1;// 已删除
	/**
	 * Boxed Integer constants: compare them with equals, not ==.
	 */
	public static final Integer USER_UNDELETED = 0;// 未删除

	/**
	 * Id of the virtual root organization; the root's descendant path is "0".
	 */
	public static final int ORG_ROOT_ID = 0;

	private SysConstants() {
	}
}
