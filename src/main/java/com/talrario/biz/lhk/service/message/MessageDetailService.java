package com.talrario.biz.lhk.service.message;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Message;
import com.talrario.biz.lhk.model.MessageDetail;
import com.talrario.biz.lhk.model.MessageDetailExample;

import java.util.List;

/**
 * Deliveries of messages to single members.
 */
public interface MessageDetailService extends GenericService<MessageDetail, MessageDetailExample, String> {

	/** Page of live details. */
	Pagination selectByPage(MessageDetail messageDetail, Pagination pagination);

	/** True if another live detail of the same message and receiver exists. */
	Boolean isRepeat(MessageDetail messageDetail);

	/** Live details of one message, optionally of its send status and push type. */
	List<MessageDetail> selectMessageDetailList(Message message);

	/** Selective update of the detail of one message to one receiver. */
	int updateByPrimaryKeysSelective(MessageDetail record);

	/** Details joined with their messages. */
	List<MessageDetail> selectMessageDetailList(MessageDetailExample example);
}
