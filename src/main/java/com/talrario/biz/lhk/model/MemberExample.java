package com.talrario.biz.lhk.model;

import com.talrario.biz.lhk.model.base.BaseMemberExample;

/**
 * Query of Member rows; the criteria live in the base class.
 */
public class MemberExample extends BaseMemberExample {

	/** A mobile number or an e-mail address, matched by selectByMobileOrEmail. */
	private String mobileOrEmail;

	/**
	 * Null when unset; the criteria built in the base class do not include it.
	 */
	public String getMobileOrEmail() {
		return mobileOrEmail;
	}

	public void setMobileOrEmail(String mobileOrEmail) {
		this.mobileOrEmail = mobileOrEmail;
	}
}
