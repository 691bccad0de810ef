/*
 * Manages member notifications as a header Message row plus one MessageDetail row per receiver,
 * with each detail holding that receiver's own send and read status. The single-receiver methods
 * sendSms, sendLetter and sendEmail build both rows, attempt delivery where one applies, and
 * insert them. sendMultMessage saves a header and fans out detail rows. sendMessage later walks a
 * message's details and delivers each by SMS or templated email, then marks the header finished.
 * Every send method is synchronized on the service instance. The send methods and
 * updateByMessageId catch any Exception and report it as false rather than throwing.
 */
package com.talrario.biz.lhk.service.message.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.google.common.collect.Lists;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.mapper.business.MessageMapper;
import com.talrario.biz.lhk.message.MessageManage;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Message;
import com.talrario.biz.lhk.model.MessageDetail;
import com.talrario.biz.lhk.model.MessageExample;
import com.talrario.biz.lhk.model.base.BaseMessageExample;
import com.talrario.biz.lhk.service.member.MemberService;
import com.talrario.biz.lhk.service.message.MessageDetailService;
import com.talrario.biz.lhk.service.message.MessageService;
import com.talrario.biz.lhk.utils.mail.MailUtil;

import freemarker.template.TemplateException;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.MessagingException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("messageService")
public class MessageServiceImpl extends GenericServiceImpl<Message, MessageExample, String> implements MessageService {
	
    private static final Logger LOGGER = LoggerFactory.getLogger(MessageServiceImpl.class);

    @Autowired
    private MessageMapper messageMapper;
    
    @Autowired
    private MemberService memberService;
    
    @Autowired
    private MessageDetailService messageDetailService;
    
    /**
     * Hands messageMapper to GenericServiceImpl, which supplies the unqualified insert and
     * updateByPrimaryKeySelective calls used throughout this class.
     */
    @Override
    protected GenericMapper<Message, MessageExample, String> getGenericMapper() {
        return messageMapper;
    }
    
    /**
     * Builds one example and uses it twice. The count runs before pagination and ordering are
     * attached, so only the delFlag and status filter shape it; the list query then adds the page
     * and a newest-first order.
     */
    public Pagination selectByPage(Message message, Pagination pagination) {
        MessageExample example = new MessageExample();
        BaseMessageExample.Criteria criteria = example.createCriteria();
        criteria.andDelFlagEqualTo(false);
        // A null or empty sendStatus adds no status filter, so every non-deleted message is
        // counted and listed.
        if(!StringUtils.isEmpty(message.getSendStatus())){
        	criteria.andSendStatusEqualTo(message.getSendStatus());
        }

        int count = messageMapper.countByExample(example);
        pagination.setCount(count);
        example.setPagination(pagination);
        example.setOrderByClause(" created_time desc");
        List<Message> dataList = messageMapper.selectByExample(example);
        pagination.setDataList(dataList);
        return pagination;
    }
    
    /**
     * Returns true when another non-deleted message already uses the same title.
     */
    public Boolean isRepeat(Message message){
    	MessageExample example = new MessageExample();
    	BaseMessageExample.Criteria criteria = example.createCriteria();
    	criteria.andDelFlagEqualTo(false);
    	criteria.andTitleEqualTo(message.getTitle());
    	// When the message already has an id, that row is excluded. Re-saving message "m1" titled
    	// "Notice" therefore only counts as a repeat if some other row is titled "Notice".
    	if (message.getId() != null) {
            criteria.andIdNotEqualTo(message.getId());
        }

        if (messageMapper.selectByExample(example).size() > 0) {
            return true;
        }
        return false;
    }

    //消息推送
    public synchronized Boolean sendMessage(Message message,String sendUserId) {
    	Boolean status = false;
    	try {
    		List<MessageDetail> messageDetails =messageDetailService.selectMessageDetailList(message);
    		// With no details the header is not touched and the method returns false.
    		if(messageDetails.size() > 0){
    			for(MessageDetail detail : messageDetails){
    				Member mem=memberService.selectByPrimaryKey(detail.getReceiver());
    				if(EnumCode.TYPE_PUSH_MESSAGE.getCode().equals(message.getPushType())){
    					Boolean sent=MessageManage.sendMessage(mem.getMobile(),message.getMsgContent());
        				// Each detail records its own outcome as finished or failed, with a fresh
        				// modifyTime, before being updated.
        				if(sent){
        					LOGGER.info("用户"+mem.getUserName()+"短信发送成功!");
        					detail.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());
        	        	}else{
        	        		LOGGER.info("用户"+mem.getUserName()+"短信发送失败!");
        	        		detail.setSendStatus(EnumCode.STATUS_SEND_FAIL.getCode());
        	        	}
        				
        				detail.setModifyTime(new Date());//修改时间
            			messageDetailService.updateByPrimaryKeySelective(detail);
    				}else if(EnumCode.TYPE_PUSH_EMAIL.getCode().equals(message.getPushType())){
    					// Every email uses the fixed template "template_1.ftl", with the message
    					// content under the key "content".
    					String templateName = "template_1.ftl";
    					Map<String, String> map = new HashMap<String, String>();
    					map.put("content", message.getMsgContent());
    					try {
    						MailUtil.sendMailByTemplate(mem.getEmail(),message.getTitle(), map, templateName);
    						detail.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());
    					} catch (IOException | TemplateException | MessagingException e1) {
    				    	LOGGER.error(e1.toString(), e1);
    						detail.setSendStatus(EnumCode.STATUS_SEND_FAIL.getCode());
    					}
    					detail.setModifyTime(new Date());//修改时间
            			messageDetailService.updateByPrimaryKeySelective(detail);
    				}
    			}
    			// Reached once the loop finishes. The header is set to finished and stamped with
    			// pusher and time whether or not individual details failed.
    			message.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());
    			message.setPushTime(new Date());//发送时间
    			message.setPusher(sendUserId);
    			message.setModifyTime(new Date());//修改时间
    			updateByPrimaryKeySelective(message);
    			status = true;
        } }catch (Exception e) {
        	e.printStackTrace();
        	status = false;
        }return status;}
    
    
    @Override
    public synchronized Boolean sendSms(String sender, String receiver, String title, String content) {
      try {
        Message message = new Message();
        message.setTitle(title);
	    message.setCreatedTime(new Date());
	    message.setDelFlag(Boolean.FALSE);
	    message.setCreator(sender);
	    //消息表字段
	    message.setPushType(EnumCode.TYPE_PUSH_MESSAGE.getCode());//推送类型（短信）
	    message.setPushMethod(EnumCode.STATUS_PUSH_METHOD_AUTO.getCode());//推送方法（自动）
	    message.setPushTo(EnumCode.TYPE_PUSH_TO_REG.getCode());//推送对象（注册人员）
	    message.setPusher(sender);//推送人员
	    message.setPushTime(new Date());//发送时间
	    message.setUsers(receiver);
        message.setMsgContent(content);//消息内容
        message.setReadStatus(Boolean.FALSE);//阅读状态（默认未阅读）
        //消息明细
        MessageDetail messageDetail =new MessageDetail();
        messageDetail.setDelFlag(Boolean.FALSE);//删除标识（默认否）
        messageDetail.setCreatedTime(new Date());//创建时间
        messageDetail.setSendType(EnumCode.TYPE_PUSH_MESSAGE.getCode());//发送类型（短信）
        messageDetail.setSender(sender);
        messageDetail.setReceiver(receiver);
        Member member =memberService.selectByPrimaryKey(receiver);
        // A member with no mobile gets both rows marked failed without any send attempt.
        if(StringUtils.isNotEmpty(member.getMobile())){
        	//发送短信
      	  	Boolean sent=MessageManage.sendMessage(member.getMobile(), content);
      	  	if(sent){
      	  		message.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());
      	  		messageDetail.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());//发送状态（已发送）
      	  		LOGGER.info("用户"+member.getUserName()+"短信发送成功!");
      	  	}else{
      	  		message.setSendStatus(EnumCode.STATUS_SEND_FAIL.getCode());
      	  		messageDetail.setSendStatus(EnumCode.STATUS_SEND_FAIL.getCode());//发送状态（失败）
      	  		LOGGER.info("用户"+member.getUserName()+"短信发送失败!");
      	  	}
        }else{
        	message.setSendStatus(EnumCode.STATUS_SEND_FAIL.getCode());
        	messageDetail.setSendStatus(EnumCode.STATUS_SEND_FAIL.getCode());//发送状态（失败）
      	  	LOGGER.info("用户"+member.getUserName()+"手机号码不存在，发送短信失败!");
        }
        // The header is inserted before the detail because the detail's msgId is read from the
        // header afterwards.
        insert(message);
        messageDetail.setMsgId(message.getId());
        messageDetailService.insert(messageDetail);
        return true;
      } catch (Exception e) {
        LOGGER.error(e.toString(), e);
        return false;
      }
    }

	@Override
	public synchronized Boolean sendLetter(String sender, String receiver, String title, String content) {
      try {
        Message message = new Message();
        message.setTitle(title);
	    message.setCreatedTime(new Date());
	    message.setDelFlag(Boolean.FALSE);
	    message.setCreator(sender);
	    message.setPusher(sender);
	    message.setPushMethod(EnumCode.STATUS_PUSH_METHOD_AUTO.getCode());
	    message.setPushType(EnumCode.TYPE_PUSH_LETTER.getCode());
	    message.setPushTo(EnumCode.TYPE_PUSH_TO_REG.getCode());//推送对象（注册人员）
	    message.setPushTime(new Date());//发送时间
	    message.setUsers(receiver);
	    message.setMsgContent(content);
	    message.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());//发送状态（已发送）
	    message.setReadStatus(Boolean.FALSE);//阅读状态（默认未阅读）
	    // The insert comes before the detail is built so that message.getId() can be copied into
	    // msgId.
	    insert(message);
        //消息明细
	    MessageDetail messageDetail =new MessageDetail();
        messageDetail.setDelFlag(Boolean.FALSE);//删除标识（默认否）
        messageDetail.setCreatedTime(new Date());//创建时间
        messageDetail.setMsgId(message.getId());
        messageDetail.setSendType(EnumCode.TYPE_PUSH_LETTER.getCode());//发送类型（站内信）
        messageDetail.setSender(sender);
        messageDetail.setReceiver(receiver);
        // The detail keeps its read status as the string "0", while the header uses Boolean false.
        messageDetail.setReadStatus("0");
        messageDetail.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());//发送状态（已发送）
        messageDetail.setSendTime(new Date());
        messageDetailService.insert(messageDetail);
        LOGGER.info("发送站内信成功！");
        return true;
      } catch (Exception e) {
        LOGGER.error(e.toString(), e);
        return false;
      }
    }

	@Override
	public synchronized Boolean sendEmail(String sender, String receiver, String title, Map<String, String> map, String templateName) {
      try {
    	Member member =memberService.selectByPrimaryKey(receiver);
		String msgContent = "";
    	Message message = new Message();
        message.setTitle(title);
	    message.setCreatedTime(new Date());
	    message.setDelFlag(Boolean.FALSE);
	    message.setCreator(sender);
	    message.setPusher(sender);
	    message.setPushMethod(EnumCode.STATUS_PUSH_METHOD_AUTO.getCode());//发送方式（自动）
	    message.setPushType(EnumCode.TYPE_PUSH_EMAIL.getCode());//发送类型（邮件）
	    message.setPushTo(EnumCode.TYPE_PUSH_TO_REG.getCode());//推送对象（注册人员）
	    message.setPushTime(new Date());//发送时间
	    message.setUsers(receiver);
	    message.setMsgContent(map.get("content"));
	    //发送邮件
	    String sendStatus = EnumCode.STATUS_SEND_FAIL.getCode();//发送状态（无邮箱则失败）
	    if(StringUtils.isNotEmpty(member.getEmail())){
	          msgContent = MailUtil.sendMailByTemplate(member.getEmail(), title, map, templateName);
	          sendStatus = EnumCode.STATUS_SEND_FINISH.getCode();//发送状态（已发送）
	          LOGGER.info("根据模板【" + templateName + "】发送邮件成功！");
	    }else{
	          LOGGER.info("用户"+member.getUserName()+"邮箱不存在，发送邮件失败!");
	    }
	    // When the member has no email, msgContent is still the empty string, so the stored
	    // content is empty rather than the map value.
	    message.setMsgContent(msgContent);
	    message.setSendStatus(sendStatus);//发送状态
	    message.setReadStatus(Boolean.FALSE);//阅读状态（默认未阅读）
	    insert(message);
	    // 消息明细
	    MessageDetail messageDetail =new MessageDetail();
	    messageDetail.setDelFlag(Boolean.FALSE);//删除标识（默认否）
	    messageDetail.setCreatedTime(new Date());//创建时间
	    messageDetail.setMsgId(message.getId());
	    messageDetail.setSendType(EnumCode.TYPE_PUSH_EMAIL.getCode());//发送类型（邮件）
	    messageDetail.setSender(sender);
	    messageDetail.setReceiver(receiver);
	    messageDetail.setReadStatus("0");
	    messageDetail.setSendStatus(sendStatus);//发送状态
	    messageDetailService.insert(messageDetail);
		return true;
      } catch (Exception e) {
        LOGGER.error(e.toString(), e);
        return false;
      }
    }

	@Override
	public int updateByPrimaryKeysSelective(Message message){
		return messageMapper.updateByPrimaryKeysSelective(message);
	}
	//群发
	public synchronized Boolean sendMultMessage(Message message,String userId) {
		try {
			//消息表
			message.setCreatedTime(new Date());
			message.setDelFlag(Boolean.FALSE);//删除标识（默认否）
			message.setCreator(userId);
			message.setPushMethod(EnumCode.TYPE_PUBLISH_MANUAL.getCode());//发送方式（手动）
			//判断消息保存还是发送
			if(StringUtils.equals(EnumCode.TYPE_PUSH_TYPE_MSG.getCode(), message.getPushType())){
				message.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());//发送状态（已发送）
			}else{
				message.setSendStatus(EnumCode.STATUS_SEND_DRAFT.getCode());//发送状态（未发送）
			}
			message.setPusher(userId);//推送人员
			message.setPushTime(new Date());//发送时间
			message.setReadStatus(Boolean.FALSE);//阅读状态（默认未阅读）
			// The header must be inserted first, because every detail copies message.getId().
			insert(message);//保存消息公告
			// When pushTo is the "all" code, receivers come from memberService.getUsersList;
			// otherwise they come from the users field.
			if(StringUtils.equals(EnumCode.TYPE_PUSH_TO_ALL.getCode(), message.getPushTo())){
				List<Member> memberList = memberService.getUsersList(EnumCode.TYPE_PUSH_TO_ALL.getCode());
				for(Member member:memberList){
					//消息明细
					MessageDetail messageDetail =new MessageDetail();
					messageDetail.setDelFlag(Boolean.FALSE);//	删除标识（默认否）
					messageDetail.setCreatedTime(new Date());//创建时间
					messageDetail.setMsgId(message.getId());
					// Each detail's send type mirrors the header's pushType, and its status
					// repeats the header's finished-or-draft choice.
					messageDetail.setSendType(message.getPushType());//发送类型
					messageDetail.setSender(userId);
					messageDetail.setReceiver(member.getId());
					messageDetail.setReadStatus("0");//阅读状态
					if(StringUtils.equals(EnumCode.TYPE_PUSH_TYPE_MSG.getCode(), message.getPushType())){
						messageDetail.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());//发送状态（已发送）
					}else{
						messageDetail.setSendStatus(EnumCode.STATUS_SEND_DRAFT.getCode());//发送状态（未发送）
					}
					messageDetail.setSendTime(new Date());//发送时间
					messageDetailService.insert(messageDetail);
				}
			}else{
				// Receiver ids are split on commas with no trimming. For example, "a,b," yields
				// two details, for "a" and "b", because String.split drops trailing empty strings,
				// while "a, b" yields a receiver " b" with its space kept.
				String[] receiverIds = message.getUsers().split(",");
				for(String receiver:receiverIds){
					//消息明细
					MessageDetail messageDetail =new MessageDetail();
					messageDetail.setDelFlag(Boolean.FALSE);//删除标识（默认否）
					messageDetail.setCreatedTime(new Date());//创建时间
					messageDetail.setMsgId(message.getId());
					messageDetail.setSendType(message.getPushType());//发送类型
					messageDetail.setSender(userId);
					messageDetail.setReceiver(receiver);
					messageDetail.setReadStatus("0");//阅读状态
					if(StringUtils.equals(EnumCode.TYPE_PUSH_TYPE_MSG.getCode(), message.getPushType())){
						messageDetail.setSendStatus(EnumCode.STATUS_SEND_FINISH.getCode());//发送状态（已发送）
					}else{
						messageDetail.setSendStatus(EnumCode.STATUS_SEND_DRAFT.getCode());//发送状态（未发送）
					}
					messageDetail.setSendTime(new Date());//发送时间
					messageDetailService.insert(messageDetail);
				}
			}
			return true;
		} catch (Exception e) {
			LOGGER.error(e.toString(), e);
			return false;
		}
	}

	@Override
	public Boolean updateByMessageId(String ids) {
		try {
			String[] idArray = ids.split("@");
			List<String> delList = Lists.<String>newArrayList();
			for (String id : idArray) {
				delList.add(id);
			}
			// One Message object is reused across the loop; id, delFlag and modifyTime are
			// overwritten on each pass.
			Message record = new Message();
			for (String itemId : delList) {
				record.setId(itemId);
				record.setDelFlag(Boolean.TRUE);
				record.setModifyTime(new Date());
				updateByPrimaryKeySelective(record);
				// The same record, now holding the current id, is used to look up that message's
				// details, which are then flagged one by one.
				List<MessageDetail> messageDetails =messageDetailService.selectMessageDetailList(record);
				for(MessageDetail detail : messageDetails){
					detail.setDelFlag(Boolean.TRUE);
					detail.setModifyTime(new Date());
					messageDetailService.updateByPrimaryKeySelective(detail);
				}
			}
			// Returns true only if every id was processed without an exception; otherwise the
			// catch logs the error and returns false.
			return true;
		} catch (Exception e) {
			LOGGER.error(e.toString(), e);
			return false;
		}
	}
    
}
