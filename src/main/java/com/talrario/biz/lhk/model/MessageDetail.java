/*
 * Holds one delivery of a message to a receiver: the message id, send type, sender and receiver,
 * read and send state, three times, and two extra fields for the message's title and content.
 * Fields are plain and unchecked, so unset ones are null. Unlike in Message, read state here is a
 * String.
 */
package com.talrario.biz.lhk.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The delivery of a message to one member (table message_detail).
 */
public class MessageDetail implements Serializable {

	/**
	 * Pinned so serialized deliveries stay readable after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	private Boolean delFlag;
	/**
	 * A String like Message.id, so it can hold that key; nothing here checks that such a message
	 * exists.
	 */
	private String msgId;
	private String sendType;
	private String sender;
	private String receiver;
	/** "0" unread. */
	private String readStatus;
	/**
	 * A String in both this class and Message, so the value copies across without conversion.
	 */
	private String sendStatus;
	/**
	 * sendTime, createdTime and modifyTime are independent and stay null until assigned.
	 */
	private Date sendTime;
	private Date createdTime;
	private Date modifyTime;
	/** From the message, in the join list only. */
	private String title;
	/** From the message, in the join list only. */
	private String msgContent;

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

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public String getSendType() {
		return sendType;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getReceiver() {
		return receiver;
	}

	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}

	/**
	 * Returns the String code; compare it with equals rather than ==, since == tests identity.
	 */
	public String getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(String readStatus) {
		this.readStatus = readStatus;
	}

	public String getSendStatus() {
		return sendStatus;
	}

	public void setSendStatus(String sendStatus) {
		this.sendStatus = sendStatus;
	}

	public Date getSendTime() {
		return sendTime;
	}

	public void setSendTime(Date sendTime) {
		this.sendTime = sendTime;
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

	/**
	 * Setting title or msgContent changes only this object; the Message it was joined from keeps
	 * its own values.
	 */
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
}
