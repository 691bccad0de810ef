/*
 * Holds one member row plus extra fields that only carry search and look-up values, so the same
 * object serves both as a record and as a query filter. Every field is set and read directly with
 * no validation or defaults, so an unset field is null, including the Boolean and Integer ones.
 * Date getters return the stored object itself, so changing a returned Date changes this member.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A member of the web site (table member).
 */
public class Member implements Serializable {

	/**
	 * Pinned so serialized members stay readable after compatible field changes; adding a field
	 * keeps old streams readable, changing a field's type does not.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private Boolean delFlag;
	private String userName;
	private String password;
	private String realName;
	private String nickName;
	private String idNumber;
	private String mobile;
	private String email;
	private String registerIp;
	/**
	 * A Boolean object: null, false and true are three distinct states, and a null unboxed in a
	 * condition throws NullPointerException.
	 */
	private Boolean isBindEmail;
	/**
	 * A String code rather than a flag, so more than two real-name states fit; compare it with
	 * equals, since == tests identity.
	 */
	private String isRealName;
	/**
	 * Not tied to isRealName here; this class lets the two disagree.
	 */
	private Date realTime;
	private String origin;
	private String status;
	/**
	 * points and voucher are Integer, so arithmetic on an unset value unboxes null and throws
	 * NullPointerException; treat null as zero explicitly.
	 */
	private Integer points;
	private Integer voucher;
	/**
	 * registerTime and createdTime are separate fields and this class fills neither one.
	 */
	private Date registerTime;
	private Date createdTime;
	/** Search only: "0" members without a nick name, "1" with one. */
	private String isNickName;
	/** Search only: first day of the real-name time range. */
	private Date startTime;
	/** Search only: last day of the real-name time range (included). */
	private Date endTime;
	/** Look-up only: a mobile number or an e-mail address. */
	private String mobileOrEmail;
	/** Points search only: the points type to list. */
	private String pointsType;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Boolean getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(Boolean delFlag) {
		this.delFlag = delFlag;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRegisterIp() {
		return registerIp;
	}

	public void setRegisterIp(String registerIp) {
		this.registerIp = registerIp;
	}

	public Boolean getIsBindEmail() {
		return isBindEmail;
	}

	public void setIsBindEmail(Boolean isBindEmail) {
		this.isBindEmail = isBindEmail;
	}

	public String getIsRealName() {
		return isRealName;
	}

	public void setIsRealName(String isRealName) {
		this.isRealName = isRealName;
	}

	public Date getRealTime() {
		return realTime;
	}

	public void setRealTime(Date realTime) {
		this.realTime = realTime;
	}

	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getPoints() {
		return points;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public Integer getVoucher() {
		return voucher;
	}

	public void setVoucher(Integer voucher) {
		this.voucher = voucher;
	}

	public Date getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public String getIsNickName() {
		return isNickName;
	}

	public void setIsNickName(String isNickName) {
		this.isNickName = isNickName;
	}

	/**
	 * startTime and endTime are independent; nothing here checks that startTime is not after
	 * endTime.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * Separate from MemberExample.mobileOrEmail; setting one does not set the other, so a value
	 * meant for MemberExample has to be copied there.
	 */
	public String getMobileOrEmail() {
		return mobileOrEmail;
	}

	public void setMobileOrEmail(String mobileOrEmail) {
		this.mobileOrEmail = mobileOrEmail;
	}

	public String getPointsType() {
		return pointsType;
	}

	public void setPointsType(String pointsType) {
		this.pointsType = pointsType;
	}
}
