package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BasePointsExample;

/**
 * Criteria of points queries, plus the member filters of the points-with-members page.
 */
public class PointsExample extends BasePointsExample {

	/** Member user name, matched in part */
	private String userName;

	/** Member real name, matched in part */
	private String realName;

	/**
	 * Mobile of the member, next to the name filters.
	 */
	private String mobile;

	/**
	 * Filters on the points record's own type, alongside the member fields above.
	 */
	private String pointsType;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPointsType() {
		return pointsType;
	}

	public void setPointsType(String pointsType) {
		this.pointsType = pointsType;
	}
}
