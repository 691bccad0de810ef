/*
 * Extends the generic MessageDetail mapper with a selective update that takes one record and a
 * list query driven by a MessageDetailExample.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.MessageDetail;
import com.talrario.biz.lhk.model.MessageDetailExample;

import java.util.List;

public interface MessageDetailMapper extends
		GenericMapper<MessageDetail, MessageDetailExample, String> {
	
	/**
	 * Takes a single MessageDetail record and returns an int result from the update.
	 */
	public int updateByPrimaryKeysSelective(MessageDetail record);
	
	/**
	 * 查询消息以及消息详情
	 * @param msDetailExample
	 * @return
	 */
	List<MessageDetail> selectMessageDetailList(MessageDetailExample msDetailExample);
}
