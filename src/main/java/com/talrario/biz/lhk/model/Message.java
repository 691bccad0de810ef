/*
 * Holds one message row: title and content, how and to whom it is pushed, send and read state, who
 * created and who pushed it, and three timestamps. Fields are set and returned directly with no
 * checks, so unset ones are null. Push type, method, target and send state are String values
 * rather than enums.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A message sent to members: SMS, e-mail or in-site letter (table message).
 */
public class Message implements Serializable {

	/**
	 * Pinned so serialized messages stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private Boolean delFlag;
	private String title;
	private String msgContent;
	/**
	 * pushType, pushMethod and pushTo are Strings; compare them with equals, since == tests
	 * identity.
	 */
	private String pushType;
	private String pushMethod;
	private String pushTo;
	/** Receiver member ids separated by commas. */
	private String users;
	private String sendStatus;
	/**
	 * A Boolean here while MessageDetail.readStatus is a String, so copying between the two needs
	 * an explicit conversion; a null unboxed in a condition throws NullPointerException.
	 */
	private Boolean readStatus;
	/**
	 * creator and pusher are separate fields, so the one who made a message and the one who pushed
	 * it can differ.
	 */
	private String creator;
	private String pusher;
	/**
	 * pushTime, createdTime and modifyTime are independent; this class neither sets nor orders
	 * them, and their getters return the stored Date objects.
	 */
	private Date pushTime;
	private Date createdTime;
	private Date modifyTime;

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public String getPushType() {
		return pushType;
	}

	public void setPushType(String pushType) {
		this.pushType = pushType;
	}

	public String getPushMethod() {
		return pushMethod;
	}

	public void setPushMethod(String pushMethod) {
		this.pushMethod = pushMethod;
	}

	public String getPushTo() {
		return pushTo;
	}

	public void setPushTo(String pushTo) {
		this.pushTo = pushTo;
	}

	/**
	 * Returned as stored; no parsing or trimming happens here, so spaces around the commas stay
	 * part of each id.
	 */
	public String getUsers() {
		return users;
	}

	public void setUsers(String users) {
		this.users = users;
	}

	public String getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(String sendStatus) {
		this.sendStatus = sendStatus;
	}

	public Boolean getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(Boolean readStatus) {
		this.readStatus = readStatus;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getPusher() {
		return pusher;
	}

	public void setPusher(String pusher) {
		this.pusher = pusher;
	}

	public Date getPushTime() {
		return pushTime;
	}

	public void setPushTime(Date pushTime) {
		this.pushTime = pushTime;
	}

	public Date getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Date createdTime) {
		this.createdTime = createdTime;
	}

	public Date getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(Date modifyTime) {
		this.modifyTime = modifyTime;
	}
}
