/*
 * Spring service for per-recipient message delivery records: generic CRUD comes through
 * getGenericMapper, and this class adds paging, a duplicate check, and list queries by message and
 * status. The queries built in this class exclude rows whose delFlag is true. StringUtils here is
 * the Dubbo utility class, used for the empty checks on optional filters.
 */
package com.talrario.biz.lhk.service.message.impl;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.MessageDetailMapper;
import com.talrario.biz.lhk.model.Message;
import com.talrario.biz.lhk.model.MessageDetail;
import com.talrario.biz.lhk.model.MessageDetailExample;
import com.talrario.biz.lhk.model.base.BaseMessageDetailExample;
import com.talrario.biz.lhk.service.message.MessageDetailService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("messageDetailService")
public class MessageDetailServiceImpl extends GenericServiceImpl<MessageDetail, MessageDetailExample, String>
		implements MessageDetailService {

	private static final Logger LOGGER = LoggerFactory.getLogger(MessageDetailServiceImpl.class);
	@Autowired
	private MessageDetailMapper messageDetailMapper;

	protected GenericMapper<MessageDetail, MessageDetailExample, String> getGenericMapper() {
		return messageDetailMapper;
	}

	/**
	 * 分页查询消息发送内容
	 */
	@Override
	public Pagination selectByPage(MessageDetail messageDetail, Pagination pagination) {
		// The messageDetail argument adds no filter; every non-deleted row is counted and paged.
		MessageDetailExample messageDetailExample = new MessageDetailExample();
		BaseMessageDetailExample.Criteria criteria = messageDetailExample.createCriteria();
		criteria.andDelFlagEqualTo(false);

		// The count comes before the pagination is attached, so it is the total rather than one
		// page.
		int count = messageDetailMapper.countByExample(messageDetailExample);
		pagination.setCount(count);
		messageDetailExample.setPagination(pagination);
		List<MessageDetail> dataList = messageDetailMapper.selectByExample(messageDetailExample);
		pagination.setDataList(dataList);
		return pagination;
	}

	/**
	 * 重复验证
	 */
	@Override
	public Boolean isRepeat(MessageDetail messageDetail) {
		MessageDetailExample messageDetailExample = new MessageDetailExample();
		BaseMessageDetailExample.Criteria criteria = messageDetailExample.createCriteria();
		criteria.andDelFlagEqualTo(false);
		// A duplicate is another live row with the same msgId and receiver. For example, a second
		// live row for message M and receiver R returns true. A set id excludes the record itself
		// during an edit.
		criteria.andMsgIdEqualTo(messageDetail.getMsgId());
		criteria.andReceiverEqualTo(messageDetail.getReceiver());
		if (messageDetail.getId() != null) {
			criteria.andIdNotEqualTo(messageDetail.getId());
		}
		if (messageDetailMapper.selectByExample(messageDetailExample).size() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public List<MessageDetail> selectMessageDetailList(Message message){
		MessageDetailExample messageDetailExample = new MessageDetailExample();
		BaseMessageDetailExample.Criteria criteria = messageDetailExample.createCriteria();
		criteria.andDelFlagEqualTo(false);
		// The message id selects its detail rows. sendStatus and pushType are optional, and
		// pushType is matched against the sendType column.
		criteria.andMsgIdEqualTo(message.getId());
		if(StringUtils.isNotEmpty(message.getSendStatus())){
			criteria.andSendStatusEqualTo(message.getSendStatus());
		}
		if(StringUtils.isNotEmpty(message.getPushType())){
			criteria.andSendTypeEqualTo(message.getPushType());
		}
		return messageDetailMapper.selectByExample(messageDetailExample);
	}

	public int updateByPrimaryKeysSelective(MessageDetail record){
		// Delegates directly to the mapper's multi-key update; which rows change is decided by
		// that mapper statement.
		return messageDetailMapper.updateByPrimaryKeysSelective(record);
	}

	public List<MessageDetail> selectMessageDetailList(MessageDetailExample example){
		// Takes a caller-built example and runs the mapper's own selectMessageDetailList query; no
		// delFlag condition is added here.
		return messageDetailMapper.selectMessageDetailList(example);
	}
}
