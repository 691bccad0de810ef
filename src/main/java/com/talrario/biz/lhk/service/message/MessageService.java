package com.talrario.biz.lhk.service.message;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Message;
import com.talrario.biz.lhk.model.MessageExample;

import java.util.Map;

/**
 * Messages to members: SMS, e-mail and in-site letters.
 */
public interface MessageService extends GenericService<Message, MessageExample, String> {

	/** Page of live messages, newest first, optionally of one send status. */
	Pagination selectByPage(Message message, Pagination pagination);

	/** True if another live message has the same title. */
	Boolean isRepeat(Message message);

	/** Sends a saved message to the receivers of its details (SMS or e-mail). */
	Boolean sendMessage(Message message, String sendUserId);

	/** Sends one SMS to a member and records it. */
	Boolean sendSms(String sender, String receiver, String title, String content);

	/** Records an in-site letter to a member. */
	Boolean sendLetter(String sender, String receiver, String title, String content);

	/** Mails a rendered template to a member and records it. */
	Boolean sendEmail(String sender, String receiver, String title, Map<String, String> map, String templateName);

	/** Selective update of a message by its key. */
	int updateByPrimaryKeysSelective(Message message);

	/** Saves a mass message with one detail per receiver (all members or the listed ones). */
	Boolean sendMultMessage(Message message, String userId);

	/** Soft-deletes the messages of the "@"-separated ids and their details. */
	Boolean updateByMessageId(String ids);
}
