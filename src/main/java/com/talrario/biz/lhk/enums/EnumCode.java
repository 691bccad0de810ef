package com.talrario.biz.lhk.enums;

/**
 * Codes stored in the status and type columns. Constants of one family (the same prefix) share
 * one code space, so codes that are written to the same column never collide.
 */
public enum EnumCode {

	/** Member.isRealName: check requested, not answered yet ("2" verified, "3" failed: MemberServiceImpl.realMember). */
	STATUS_ISREALNAME_ONGOING("1"),
	/** Member.isRealName: name and id number verified. */
	STATUS_ISREALNAME_FINISH("2"),

	/** Member.status: a usable account. */
	STATUS_USER_NORMAL("0"),

	/** Member.origin, Points.origin: made on the web site. */
	TYPE_ORIGIN_FRONT("0"),
	/** Member.origin, Points.origin: made in the back office. */
	TYPE_ORIGIN_BACK("1"),

	/** Message.pushType, MessageDetail.sendType: SMS (MemberService.getUsersList "01": members with a mobile). */
	TYPE_PUSH_MESSAGE("01"),
	/** Message.pushType, MessageDetail.sendType: e-mail (getUsersList "02": members with an e-mail). */
	TYPE_PUSH_EMAIL("02"),
	/** Message.pushType, MessageDetail.sendType, Points.noticeType: in-site letter. */
	TYPE_PUSH_LETTER("03"),
	/** Message.pushType of a mass message that is delivered at once: the in-site letter. */
	TYPE_PUSH_TYPE_MSG("03"),

	/** Message.pushTo: every member. */
	TYPE_PUSH_TO_ALL("1"),
	/** Message.pushTo: the registered members listed in Message.users. */
	TYPE_PUSH_TO_REG("2"),

	/** Message.pushMethod: sent by the program. */
	STATUS_PUSH_METHOD_AUTO("1"),
	/** Message.pushMethod: published by hand in the back office. */
	TYPE_PUBLISH_MANUAL("2"),

	/** Message.sendStatus, MessageDetail.sendStatus: saved, not sent. */
	STATUS_SEND_DRAFT("0"),
	/** Message.sendStatus, MessageDetail.sendStatus: sent. */
	STATUS_SEND_FINISH("1"),
	/** Message.sendStatus, MessageDetail.sendStatus: sending failed. */
	STATUS_SEND_FAIL("2"),

	/** Points.pointsType: points earned. */
	TYPE_POINTS_GET("1"),
	/** Points.pointsType: points spent. */
	TYPE_POINTS_CONSUME("2"),
	/** Points.awardType: the award is points. */
	TYPE_AWARD_POINTS("1"),

	/** VidioInfo.auditStatus: not audited yet. */
	STATUS_AUDIT_NOT("0"),
	/** VidioInfo.auditStatus: first audit under way (fewer than three votes). */
	STATUS_AUDIT_ONGOING("1"),
	/** VidioInfo.auditStatus: waiting for the second audit. */
	STATUS_AUDIT_WAIT("2"),
	/** VidioInfo.auditStatus: rejected. */
	STATUS_AUDIT_REJECT("3"),
	/** VidioInfo.auditStatus: passed, online. */
	STATUS_AUDIT_FINISH("4"),
	/** VidioInfo.auditStatus: taken down. */
	STATUS_AUDIT_OFFLINE("5"),

	/** VidioAudit.status: this audit passed the video. */
	STATUS_VIDEO_AUDIT_FINISH("1"),
	/** VidioAudit.status: this audit rejected the video. */
	STATUS_VIDEO_AUDIT_REJECT("2"),

	/** VidioAudit.auditRole: first audit. */
	TYPE_AUDIT_ROLE_RIAL("1"),
	/** VidioAudit.auditRole: second audit. */
	TYPE_AUDIT_ROLE_RETRIAL("2"),

	/** VidioInfo.status: in the challenge period after passing the audit. */
	STATUS_VIDEO_CHALLENGE("1"),
	/** VidioInfo.status: challenge period over, not supported yet. */
	STATUS_VIDEO_NONSUPPORT("2"),
	/** VidioInfo.status: supported by a member. */
	STATUS_VIDEO_SUPPORT("3"),

	/** PaopaoOpers.operType: support. */
	TYPE_OPER_SUPPORT("1"),
	/** PaopaoOpers.operType: collect. */
	TYPE_OPER_COLLECT("2"),
	/** PaopaoOpers.operType: score. */
	TYPE_OPER_SCORE("3"),
	/** PaopaoOpers.operType: share. */
	TYPE_OPER_SHARE("4");

	/**
	 * Stored as text, so "01" and "1" differ; the push type codes must keep their leading zero
	 * when written.
	 */
	private final String code;

	/**
	 * The code is final and persisted in table columns, so changing a literal here breaks the
	 * match with rows already stored.
	 */
	EnumCode(String code) {
		this.code = code;
	}

	/**
	 * Codes repeat across the enum: "1" belongs to many families, and "03" to both
	 * TYPE_PUSH_LETTER and TYPE_PUSH_TYPE_MSG. A code alone never names one constant, so any
	 * reverse look-up must be limited to one family.
	 */
	public String getCode() {
		return code;
	}
}
