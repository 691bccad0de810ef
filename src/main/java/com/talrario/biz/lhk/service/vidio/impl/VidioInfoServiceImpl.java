/*
 * Manages video records: admin listings split by audit state, saving a video together with its
 * attachment, recording reviewer votes and retrial decisions, user interactions (support paid with
 * points, collect, score, share), view counting and take-down notices. Queries are built as
 * example objects whose criteria and extra fields feed the mapper statements. Each audit-state
 * listing first fetches matching ids, then counts, then fetches one page into the caller's
 * Pagination. The audit and take-down methods are synchronized on this bean, turn any exception
 * into a false result, and send in-site letters from the template file after their writes.
 */
package com.talrario.biz.lhk.service.vidio.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.ibm.icu.text.SimpleDateFormat;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.mapper.business.MemberMapper;
import com.talrario.biz.lhk.mapper.business.MessageMapper;
import com.talrario.biz.lhk.mapper.business.OrderMapper;
import com.talrario.biz.lhk.mapper.business.PaopaoOpersMapper;
import com.talrario.biz.lhk.mapper.business.PointsMapper;
import com.talrario.biz.lhk.mapper.business.VidioAttachMapper;
import com.talrario.biz.lhk.mapper.business.VidioAuditMapper;
import com.talrario.biz.lhk.mapper.business.VidioInfoMapper;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Order;
import com.talrario.biz.lhk.model.PaopaoOpers;
import com.talrario.biz.lhk.model.PaopaoOpersExample;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioAudit;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.model.VidioInfoExample;
import com.talrario.biz.lhk.model.base.BasePaopaoOpersExample;
import com.talrario.biz.lhk.model.base.BaseVidioInfoExample;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.service.message.MessageService;
import com.talrario.biz.lhk.service.vidio.VidioAttachService;
import com.talrario.biz.lhk.service.vidio.VidioAuditService;
import com.talrario.biz.lhk.service.vidio.VidioInfoService;
import com.talrario.biz.lhk.utils.ConfigUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name "vidioInfoService"; the generic CRUD inherited from
 * GenericServiceImpl runs against the mapper returned by getGenericMapper.
 */
@Service("vidioInfoService")
public class VidioInfoServiceImpl extends GenericServiceImpl<VidioInfo, VidioInfoExample, String> implements VidioInfoService {

	private static final Logger LOGGER = LoggerFactory.getLogger(VidioInfoServiceImpl.class);
	
	@Autowired
	private VidioInfoMapper vidioInfoMapper;
	
	@Autowired
	private VidioAttachMapper vidioAttachMapper;
	
	@Autowired
	private VidioAuditMapper vidioAuditMapper;
	
	@Autowired
	private PaopaoOpersMapper paopaoOpersMapper;
	
	@Autowired
	private PointsMapper pointsMapper;
	
	@Autowired
	private MessageMapper messageMapper;
	
	@Autowired
	private MemberMapper memberMapper;
	
	/**
	 * Audit rows are written through this service rather than vidioAuditMapper directly.
	 */
	@Autowired
	private VidioAuditService vidioAuditService;
	
	@Autowired
	private MessageService messageService;
	
	@Autowired
	private VidioAttachService vidioAttachService;
	
	@Autowired
	private OrderMapper orderMapper;
	
	/**
	 * Supplies the mapper behind the inherited selectByPrimaryKey and updateByPrimaryKeySelective
	 * calls that the audit and take-down methods use.
	 */
	protected GenericMapper<VidioInfo, VidioInfoExample, String> getGenericMapper(){
		return vidioInfoMapper;
	}

	/**配置文件路径**/ 	 	
	private static String resourceFile = "mail/mail.properties";
	/**站内信模板文件路径**/
	private String letterResourceFile = "template/letter.properties";

	/**
	 * Each filter is added only when non-empty, so an all-empty vidioInfo lists every row.
	 * Province goes on the example itself rather than the criteria, so the mapper statement must
	 * read it from there.
	 */
	@Override
	public Pagination selectByPage(VidioInfo vidioInfo, Pagination pagination) {

		VidioInfoExample example = new VidioInfoExample();
	    BaseVidioInfoExample.Criteria criteria = example.createCriteria();
	    if(StringUtils.isNotEmpty(vidioInfo.getVidioType())){
	    	criteria.andVidioTypeEqualTo(vidioInfo.getVidioType());
	    }
	    if(StringUtils.isNotEmpty(vidioInfo.getStatus())){
	    	criteria.andStatusEqualTo(vidioInfo.getStatus());
	    }
	    if(StringUtils.isNotEmpty(vidioInfo.getGender())){
	    	criteria.andGenderEqualTo(vidioInfo.getGender());
	    }
	    if(StringUtils.isNotEmpty(vidioInfo.getAgeGroup())){
	    	criteria.andAgeGroupEqualTo(vidioInfo.getAgeGroup());
	    }
	    if(StringUtils.isNotEmpty(vidioInfo.getVidioCType())){
	    	criteria.andVidioCTypeEqualTo(vidioInfo.getVidioCType());
	    }
	    if(StringUtils.isNotEmpty(vidioInfo.getProvince())){
	    	example.setProvince(vidioInfo.getProvince());
	    }
	    // With no order given, rows sort by status; a caller's clause is passed on unchanged.
	    if(StringUtils.isEmpty(vidioInfo.getOrderClause())){
	    	example.setOrderByClause("status");
	    }else{
	    	example.setOrderByClause(vidioInfo.getOrderClause());
	    }
		
	    // The count is taken before the pagination is attached, so countByPage sees the example
	    // without it, and the page total comes from the same filters as the data.
	    int count = vidioInfoMapper.countByPage(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioInfo> dataList = vidioInfoMapper.selectByPage(example);
		pagination.setDataList(dataList);
		
		return pagination;
	}

	/**
	 * Lists non-deleted videos that are still in review, newest first: unaudited, in audit, or
	 * awaiting re-review, with optional uploader, time, type and age group filters.
	 */
	@Override
	public Pagination selectAuditByPage(VidioInfo vidioInfo, Pagination pagination) {
		VidioInfoExample example = new VidioInfoExample();
	    BaseVidioInfoExample.Criteria criteria = example.createCriteria();
	    criteria.andDelFlagEqualTo(false);
	    String username = vidioInfo.getUsername();
	    if(StringUtils.isNotEmpty(username)){
			example.setUsername(username);
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getStartTime())){
			example.setStartTime(vidioInfo.getStartTime());
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getEndTime())){
			example.setEndTime(vidioInfo.getEndTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getVidioType())){
			example.setVidioType(vidioInfo.getVidioType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getAgeGroup())){
			example.setAgeGroup(vidioInfo.getAgeGroup());
		}
	    //按创建时间倒序
	    example.setOrderByClause("yi.created_time");
	    example.setOrder("desc");
	    List<String> auditList = new ArrayList<String>();
	    auditList.add(EnumCode.STATUS_AUDIT_NOT.getCode());
	    auditList.add(EnumCode.STATUS_AUDIT_ONGOING.getCode());
	    auditList.add(EnumCode.STATUS_AUDIT_WAIT.getCode());
	    //未审核、审核中、待复审
	    example.setAuditStatuList(auditList);
	    
	    // Two-step query: the matching ids are fetched first and set on the example only when the
	    // list is non-empty; with null or no ids, the count and the list run without an id
	    // restriction.
	    List<String> ids = vidioInfoMapper.selectAuditIdsByPage(example);
	    if(ids != null && ids.size()>0){
		    example.setIds(ids);
	    }
	    
	    // Both calls use the joined info-and-attachment statements, so each row comes back with
	    // its attachment data.
	    int count = vidioInfoMapper.countInfoAndAttachs(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioInfo> dataList = vidioInfoMapper.selectInfoAndAttachsByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	/**
	 * Only two conditions are applied, not deleted and, when an id is given, a different id; no
	 * other field of vidioInfo is compared. For example, with id "a" and undeleted rows "a" and
	 * "b" the result is true; with a null id any undeleted row gives true.
	 */
	@Override
	public Boolean isRepeat(VidioInfo vidioInfo) {
		VidioInfoExample example = new VidioInfoExample();
	    BaseVidioInfoExample.Criteria criteria = example.createCriteria();
	    criteria.andDelFlagEqualTo(Boolean.FALSE);
	    if(vidioInfo.getId() != null)
	    	criteria.andIdNotEqualTo(vidioInfo.getId());
	    
		if(vidioInfoMapper.selectByExample(example).size() > 0){
			return true;
		}
		return false;
	}

	/**
	 * Runs in one transaction. A non-blank id means both rows are updated selectively, and the
	 * attachment comes back only when each update touched a row. Otherwise both rows are inserted.
	 * A null return does not roll back; the writes are kept unless a runtime exception escapes.
	 */
	@Override
	@Transactional
	public VidioAttach addVidio(VidioInfo vidioInfo, VidioAttach vidioAttach) {
		if(StringUtils.isNotBlank(vidioInfo.getId())){
			int n = vidioInfoMapper.updateByPrimaryKeySelective(vidioInfo);
			int m = vidioAttachMapper.updateByPrimaryKeySelective(vidioAttach);
			if(n>0 && m>0){
				return vidioAttach;
			}
			return null;
		} else {
			int infoCount = vidioInfoMapper.insert(vidioInfo);
			// The attachment's vidioId is read from vidioInfo after its insert, so this order must
			// stay: the info row is inserted first, then the attachment.
			vidioAttach.setVidioId(vidioInfo.getId());
			int attachCount = vidioAttachMapper.insert(vidioAttach);
			if(infoCount>0 && attachCount > 0){
				return vidioAttach;
			}
			return null;
		}
	}

	public int countUploadUsers(){
		return vidioInfoMapper.countUploadUsers();
	}
	
	/**
	 * Counts all non-deleted videos of any type and status.
	 */
	@Override
	public int countVidios(){
		VidioInfoExample example = new VidioInfoExample();
		BaseVidioInfoExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);

		return vidioInfoMapper.countByExample(example);
	}
	
	@Override
	public int countVidios(String vidioType){
		VidioInfoExample example = new VidioInfoExample();
		BaseVidioInfoExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		criteria.andVidioTypeEqualTo(vidioType);
		
		return vidioInfoMapper.countByExample(example);
	}
	
	/**
	 * Counts non-deleted videos whose auditStatus is one of the given codes.
	 */
	@Override
	public int countAuditVidios(List<String> auditStatuses){
		VidioInfoExample example = new VidioInfoExample();
		BaseVidioInfoExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		criteria.andAuditStatusIn(auditStatuses);
		
		return vidioInfoMapper.countByExample(example);
	}
	
	/**
	 * Same filter scheme as the review listing, but limited to the rejected audit status, with an
	 * award type filter instead of age group. It shares the id query with the review listing while
	 * counting and listing through the reject-specific statements.
	 */
	@Override
	public Pagination selectRejectByPage(VidioInfo vidioInfo, Pagination pagination){
		VidioInfoExample example = new VidioInfoExample();
	    BaseVidioInfoExample.Criteria criteria = example.createCriteria();
	    criteria.andDelFlagEqualTo(false);
	    String username = vidioInfo.getUsername();
	    if(StringUtils.isNotEmpty(username)){
			example.setUsername(username);
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getStartTime())){
			example.setStartTime(vidioInfo.getStartTime());
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getEndTime())){
			example.setEndTime(vidioInfo.getEndTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getVidioType())){
			example.setVidioType(vidioInfo.getVidioType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getAwardType())){
			example.setAwardType(vidioInfo.getAwardType());
		}
	    //按创建时间倒序
	    example.setOrderByClause("yi.created_time");
	    example.setOrder("desc");
	    example.setAuditStatus(EnumCode.STATUS_AUDIT_REJECT.getCode());
	    
	    List<String> ids = vidioInfoMapper.selectAuditIdsByPage(example);
	    if(ids != null && ids.size()>0){
		    example.setIds(ids);
	    }
	    
	    int count = vidioInfoMapper.countRejects(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioInfo> dataList = vidioInfoMapper.selectRejectByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}
	
	
	/**
	 * Lists videos whose audit is finished, adding an optional pass-time window to the common
	 * filters. Ids, count and page come from the online statements.
	 */
	@Override
	public Pagination selectOnlineByPage(VidioInfo vidioInfo, Pagination pagination){
		VidioInfoExample example = new VidioInfoExample();
	    BaseVidioInfoExample.Criteria criteria = example.createCriteria();
	    criteria.andDelFlagEqualTo(false);
	    String username = vidioInfo.getUsername();
	    if(StringUtils.isNotEmpty(username)){
			example.setUsername(username);
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getStartTime())){
			example.setStartTime(vidioInfo.getStartTime());
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getEndTime())){
			example.setEndTime(vidioInfo.getEndTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getVidioType())){
			example.setVidioType(vidioInfo.getVidioType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getAwardType())){
			example.setAwardType(vidioInfo.getAwardType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getPassStartTime())){
			example.setPassStartTime(vidioInfo.getPassStartTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getPassEndTime())){
			example.setPassEndTime(vidioInfo.getPassEndTime());
		}
	    //按创建时间倒序
	    example.setOrderByClause("yi.created_time");
	    example.setOrder("desc");
	    example.setAuditStatus(EnumCode.STATUS_AUDIT_FINISH.getCode());
	    
	    List<String> ids = vidioInfoMapper.selectOnlineIdsByPage(example);
	    if(ids != null && ids.size()>0){
		    example.setIds(ids);
	    }
	    
	    int count = vidioInfoMapper.countOnlines(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioInfo> dataList = vidioInfoMapper.selectOnlineByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}
	
	/**
	 * Builds exactly the same example as selectOnlineByPage, finished status and pass-time window
	 * included, but runs it through the separate querys id, count and list statements.
	 */
	public Pagination selectQuerysByPage(VidioInfo vidioInfo, Pagination pagination){
		VidioInfoExample example = new VidioInfoExample();
	    BaseVidioInfoExample.Criteria criteria = example.createCriteria();
	    criteria.andDelFlagEqualTo(false);
	    String username = vidioInfo.getUsername();
	    if(StringUtils.isNotEmpty(username)){
			example.setUsername(username);
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getStartTime())){
			example.setStartTime(vidioInfo.getStartTime());
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getEndTime())){
			example.setEndTime(vidioInfo.getEndTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getVidioType())){
			example.setVidioType(vidioInfo.getVidioType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getAwardType())){
			example.setAwardType(vidioInfo.getAwardType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getPassStartTime())){
			example.setPassStartTime(vidioInfo.getPassStartTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getPassEndTime())){
			example.setPassEndTime(vidioInfo.getPassEndTime());
		}
	    //按创建时间倒序
	    example.setOrderByClause("yi.created_time");
	    example.setOrder("desc");
	    example.setAuditStatus(EnumCode.STATUS_AUDIT_FINISH.getCode());
	    
	    
	    List<String> ids = vidioInfoMapper.selectQuerysIdsByPage(example);
	    if(ids != null && ids.size()>0){
		    example.setIds(ids);
	    }
	    
	    int count = vidioInfoMapper.countQuerys(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioInfo> dataList = vidioInfoMapper.selectQuerysByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}
	
	
	/**
	 * Uses the offline audit status and an operation-time window in place of the pass-time window,
	 * then reuses the online id, count and list statements with that example.
	 */
	@Override
	public Pagination selectOfflineByPage(VidioInfo vidioInfo, Pagination pagination){
		VidioInfoExample example = new VidioInfoExample();
	    BaseVidioInfoExample.Criteria criteria = example.createCriteria();
	    criteria.andDelFlagEqualTo(false);
	    String username = vidioInfo.getUsername();
	    if(StringUtils.isNotEmpty(username)){
			example.setUsername(username);
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getStartTime())){
			example.setStartTime(vidioInfo.getStartTime());
		}
	    if(StringUtils.isNotEmpty(vidioInfo.getEndTime())){
			example.setEndTime(vidioInfo.getEndTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getVidioType())){
			example.setVidioType(vidioInfo.getVidioType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getAwardType())){
			example.setAwardType(vidioInfo.getAwardType());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getOperStartTime())){
			example.setOperStartTime(vidioInfo.getOperStartTime());
		}
		if(StringUtils.isNotEmpty(vidioInfo.getOperEndTime())){
			example.setOperEndTime(vidioInfo.getOperEndTime());
		}
	    //按创建时间倒序
	    example.setOrderByClause("yi.created_time");
	    example.setOrder("desc");
	    example.setAuditStatus(EnumCode.STATUS_AUDIT_OFFLINE.getCode());
	    
	    List<String> ids = vidioInfoMapper.selectOnlineIdsByPage(example);
	    if(ids != null && ids.size()>0){
		    example.setIds(ids);
	    }
	    
	    int count = vidioInfoMapper.countOnlines(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<VidioInfo> dataList = vidioInfoMapper.selectOnlineByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}
	
	@Override
	public int countDownVidios(String id){
		return vidioInfoMapper.countDownVidios(id);
	}
	
	@Override
	public VidioInfo selectVidioDetailsById(String id){
		return vidioInfoMapper.selectVidioDetailsById(id);
	}
	
	/**
	 * Records one first-round reviewer's approval and moves the video's audit state by vote count.
	 * Being synchronized, calls on this bean run one at a time, so the read, increment and write
	 * of the counters do not interleave within this instance. Nothing here is transactional: if a
	 * later step throws, the audit row already inserted stays and false is returned.
	 */
	@SuppressWarnings("unused")
	@Override
	public synchronized Boolean passAudit(VidioAudit vidioAudit, User user){
		try{
			String userId = user.getId().toString();
			Map<String, String> propertiesMap = ConfigUtil.getPropertiesValue(letterResourceFile);
			
			// The video is loaded before the audit row is written; its counters are changed in
			// memory and saved once at the end.
			VidioInfo vidioInfo = this.selectByPrimaryKey(vidioAudit.getVidioId());
			//审核记录
			vidioAudit.setCreatedTime(new Date());
			vidioAudit.setDelFlag(Boolean.FALSE);
			vidioAudit.setAuditor(userId);
			vidioAudit.setAuditTime(new Date());
			vidioAudit.setStatus(EnumCode.STATUS_VIDEO_AUDIT_FINISH.getCode());
			vidioAudit.setAuditRole(EnumCode.TYPE_AUDIT_ROLE_RIAL.getCode());
			vidioAuditService.insert(vidioAudit);
			
			// A pass raises both counters. For example, 1 audit and 1 approval become 2 and 2,
			// still under 3, so the state is ongoing; 2 and 2 become 3 and 3, so the audit
			// finishes; 2 and 1 become 3 and 2, so the video waits for re-review.
			vidioInfo.setAuditNumber(vidioInfo.getAuditNumber()+1);
			vidioInfo.setApprovedNumber(vidioInfo.getApprovedNumber()+1);
			//审核人数小于3，状态为审核中
			if(vidioInfo.getAuditNumber() < 3){
				vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_ONGOING.getCode());
			} else if(vidioInfo.getAuditNumber() == 3){
				//审核人数等于3，审核通过人数为0，审核结果为驳回
				if(vidioInfo.getApprovedNumber()==0){
					vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_REJECT.getCode());
				//审核人通过次数等于3， 审核通过，放入挑战期	
				} else if(vidioInfo.getApprovedNumber()==3){
					// Full approval also puts the video into its challenge status and stamps the
					// audit time, before the uploader is told.
					vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_FINISH.getCode());
					vidioInfo.setStatus(EnumCode.STATUS_VIDEO_CHALLENGE.getCode());
					vidioInfo.setAuditTime(new Date());
					//发送站内信
					String content = propertiesMap.get("letter.auditPass")
							.replace("#uploadTime#", vidioAudit.getUploadTime().substring(0,19))
							.replace("#paopaoID#", vidioAudit.getVidioId());	
					// The letter body above needs an uploadTime of at least 19 characters and a
					// letter.auditPass template; otherwise the call throws, the catch returns
					// false, and the video row is left unsaved while the audit row stays.
					String title = "泡泡[" + vidioAudit.getVidioId() + "]审核通过";
					// The letter goes from the reviewer's id to the uploader id carried on the
					// audit record.
					messageService.sendLetter(userId, vidioAudit.getUploadUserid(), title, content);
				} else {
					vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_WAIT.getCode());
				}
			}
			// A selective update writes only the non-null fields of the loaded and changed record.
			this.updateByPrimaryKeySelective(vidioInfo);
			
			return true;
		} catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}
	

	/**
	 * Looks the video up by id and user id together. The mapper receives both keys in one map.
	 * When a row is found, the stored view count rises by one, 41 becoming 42, or a null count
	 * becoming 1. The update object holds only id and pageViews, so no other column is rewritten.
	 * The returned object carries the new count. With no row, nothing is written and null is
	 * returned.
	 */
	@Override
	public VidioInfo updateByVidioId(String vidioId, String userId) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("id", vidioId);
		map.put("userId", userId);
		VidioInfo vidio =  vidioInfoMapper.selectById(map);
		if(null!=vidio){
			VidioInfo upVidio = new VidioInfo();
			upVidio.setId(vidioId);
			if(null!=vidio.getPageViews()){
				upVidio.setPageViews(vidio.getPageViews()+1);
				vidio.setPageViews(vidio.getPageViews()+1);
			}else{
				upVidio.setPageViews(1);
				vidio.setPageViews(1);
			}
			vidioInfoMapper.updateByPrimaryKeySelective(upVidio);
			return vidio;
		}
		return null;
	}
	
	
	@Override
	public Boolean updateVidioCTypeById(String vidioId, String userId ,String vidioCType){
		Map<String,String> map = new HashMap<String,String>();
		map.put("id", vidioId);
		map.put("userId", userId);
		// The only check is a non-null id. The result is true even when the update matches no row.
		if(null!=vidioId){
			VidioInfo upVidio = new VidioInfo();
			upVidio.setId(vidioId);
			upVidio.setVidioCType(vidioCType);
			System.out.println("vidioCType = "+vidioCType);
			// A dedicated mapper statement writes the type, not the generic selective update.
			vidioInfoMapper.updateVidioCTypeByID(upVidio);
			return true;
		}
		return false;
	}


	/**
	 * Handles one user interaction with a video: undoing an earlier one when flag is false,
	 * otherwise adding a support, collect, score or share. Every path starts from success false;
	 * failures return early with a message, and a few cases return with no message at all.
	 */
	@Override
	public JsonResult isOpersOrNot(String level , String opersType, VidioInfo vidio, String userId, boolean flag) {
		JsonResult jsonResult = new JsonResult();
		jsonResult.setSuccess(false);
		// Both the member and the video must exist; the member is also needed later to debit
		// points on a support.
		Member member = memberMapper.selectByPrimaryKey(userId);
		if(null!=vidio && null!=member){
			// The update object carries only id, update time and the one changed field, so each
			// selective update touches just those columns.
			VidioInfo upVidio = new VidioInfo();
			upVidio.setId(vidio.getId());
			upVidio.setUpdateTime(new Date());
			// This operation row serves both as the lookup key for an undo and as the row inserted
			// for a new interaction.
			PaopaoOpers paopao = new PaopaoOpers();
			paopao.setVidioId(vidio.getId());
			paopao.setOperType(opersType);
			paopao.setUserId(userId);
			paopao.setDelFlag(false);
			
			if(!flag){
				// The undo expects exactly one live operation row for this user, video and type;
				// with none there is nothing to undo: fail before the count changes.
				PaopaoOpers obj = paopaoOpersMapper.selectOneByParam(paopao);
				if(null == obj){
					jsonResult.setMsg("没有可取消的操作");
					return jsonResult;
				}
				// Only a collect lowers the stored count, for example 5 to 4; every other type is
				// just marked deleted, and the same success message is returned for every type.
				if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_COLLECT.getCode())){
					upVidio.setCollectionQuantity(vidio.getCollectionQuantity()-1);
					vidioInfoMapper.updateByPrimaryKeySelective(upVidio);
				} 
				
				// Undo is a soft delete: the operation row is flagged, not removed, so it drops
				// out of later lookups that filter on delFlag false.
				obj.setDelFlag(true);
				paopaoOpersMapper.updateByPrimaryKeySelective(obj);
				jsonResult.setSuccess(true);
				jsonResult.setMsg("取消收藏成功");
				return jsonResult;
			} 
			PaopaoOpersExample ppe = new PaopaoOpersExample();
			BasePaopaoOpersExample.Criteria criteria = ppe.createCriteria();
			criteria.andVidioIdEqualTo(vidio.getId());
			// Support is checked across all users, so one live support from anyone blocks the
			// rest; the other types are checked per user.
			if(!StringUtils.equals(opersType, EnumCode.TYPE_OPER_SUPPORT.getCode())){
				criteria.andUserIdEqualTo(userId);
			}
			criteria.andOperTypeEqualTo(opersType);
			criteria.andDelFlagEqualTo(false);
			//判断是否已经交互过
			List<PaopaoOpers> list = paopaoOpersMapper.selectByExample(ppe);
			// A share always takes this branch, the first one too, so each share bumps the count.
			// For a duplicate support, collect or score, a message is returned with success false.
			if((CollectionUtils.isNotEmpty(list) && list.size()>0) || StringUtils.equals(opersType, EnumCode.TYPE_OPER_SHARE.getCode())){
				if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_SUPPORT.getCode())){
					jsonResult.setMsg("该视频已经被支持");
				} else if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_COLLECT.getCode())){
					jsonResult.setMsg("您已经收藏过该视频");
				} else if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_SCORE.getCode())){
					jsonResult.setMsg("您已经对该视频评分");
				} else if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_SHARE.getCode())){
					// A null share count counts as zero, so the first share stores 1.
					if(null != vidio.getShareQuantity()){
						upVidio.setShareQuantity(vidio.getShareQuantity()+1);
					}else{
						upVidio.setShareQuantity(1);
					}
					paopao.setCreatedTime(new Date());
					// Every share inserts its own operation row as well as raising the count.
					paopaoOpersMapper.insert(paopao);
					vidioInfoMapper.updateByPrimaryKeySelective(upVidio);
					jsonResult.setSuccess(true);
					jsonResult.setMsg("分享成功");
					return jsonResult;
				}				
			} else {
				
				// A support needs one unused points record for the user; without it the call fails
				// before any write.
				if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_SUPPORT.getCode())){
					Points unusedPoint = pointsMapper.selectNoUsePointsByUser(userId);
					if(null == unusedPoint){
						jsonResult.setMsg("没有足够可使用的积分");
						return jsonResult;
					}
					// Only a video in the not-yet-supported status can be supported. Challenge,
					// supported and every other status each return their own message.
					if(StringUtils.equals(vidio.getStatus(), EnumCode.STATUS_VIDEO_NONSUPPORT.getCode())){
						// The order behind the unused points must exist. When it does not, no
						// write happens and the call falls through to the return below with
						// success false and no message.
						Order order = orderMapper.selectOneByOrderId(unusedPoint.getOrderId());
						if(null!=order){
							Date now = new Date();
							// A consume record of quantity 1 gets a fresh UUID before insert, so
							// its id can be put on the video object handed back in the result. The
							// id goes on vidio, not on upVidio, so the video update below does not
							// write it.
							Points point = new Points();
							point.setId(UUID.randomUUID().toString());
							point.setPointsType(EnumCode.TYPE_POINTS_CONSUME.getCode());
							point.setAwardType(EnumCode.TYPE_AWARD_POINTS.getCode());
							point.setUserId(userId);
							point.setNoticeType(EnumCode.TYPE_PUSH_LETTER.getCode());
							point.setVidioId(vidio.getId());
							point.setCreatedTime(now);
							point.setDelFlag(false);
							point.setAwardQuantity(1);
							point.setPointsId(unusedPoint.getPointsId());
							pointsMapper.insert(point);
							vidio.setPointId(point.getId());
							// The member's balance drops by one, for example 3 to 2, and the whole
							// loaded member is written back selectively.
							member.setPoints(member.getPoints()-1);
							memberMapper.updateByPrimaryKeySelective(member);
							// The order is flagged as paid with points, which ties the spent
							// points to it.
							order.setIsPoints(true);
							order.setUpdateTime(now);
							orderMapper.updateByPrimaryKeySelective(order);
							paopao.setCreatedTime(new Date());
							paopao.setPointsId(unusedPoint.getPointsId());
							paopaoOpersMapper.insert(paopao);
							// Moving the video to supported status makes any later support attempt
							// end in the "already supported" message.
							upVidio.setStatus(EnumCode.STATUS_VIDEO_SUPPORT.getCode());
							vidioInfoMapper.updateByPrimaryKeySelective(upVidio);
							jsonResult.setSuccess(true);
							jsonResult.setMsg("支持成功");
							vidio.setSupperUserName(member.getUserName());
							jsonResult.setData(vidio);
							return jsonResult;
						}
						
						
					} else if(StringUtils.equals(vidio.getStatus(), EnumCode.STATUS_VIDEO_CHALLENGE.getCode())){
						jsonResult.setMsg("质疑期内不能被支持");
					} else if(StringUtils.equals(vidio.getStatus(), EnumCode.STATUS_VIDEO_SUPPORT.getCode()))
						jsonResult.setMsg("该视频已经被支持,不能重复支持");
					else {
						jsonResult.setMsg("该视频已经下架");
					}
					return jsonResult;
				}
				// A null collect count counts as zero, so the first collect stores 1.
				if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_COLLECT.getCode())){
					if(null != vidio.getCollectionQuantity()){
						upVidio.setCollectionQuantity(vidio.getCollectionQuantity()+1);
					}else{
						upVidio.setCollectionQuantity(1);
					}
					paopao.setCreatedTime(new Date());
					paopaoOpersMapper.insert(paopao);
					vidioInfoMapper.updateByPrimaryKeySelective(upVidio);
					jsonResult.setSuccess(true);
					jsonResult.setMsg("收藏成功");
					return jsonResult;
				} else if(StringUtils.equals(opersType, EnumCode.TYPE_OPER_SCORE.getCode()) && null !=level){
					paopao.setLevel(level);
					paopao.setCreatedTime(new Date());
					paopaoOpersMapper.insert(paopao);
					jsonResult.setSuccess(true);
					jsonResult.setMsg("评分成功");
					return jsonResult;
				} 
				
			}
			
			
			
		}else {
			jsonResult.setMsg("未登录或视频不存在");
		}
		return jsonResult;
	}

	/**
	 * Records one first-round rejection; only the audit count rises, the approval count stays. For
	 * example, 2 audits with 0 approvals become 3 with 0, so the video is rejected and the
	 * uploader gets a letter and an SMS; 2 audits with 1 approval become 3 with 1, so it waits for
	 * re-review. Synchronized and exception handling work as in passAudit.
	 */
	@SuppressWarnings("unused")
	@Override
	public synchronized Boolean rejectAudit(VidioAudit vidioAudit, User user){
		try{
			String userId = user.getId().toString();
			
			VidioInfo vidioInfo = this.selectByPrimaryKey(vidioAudit.getVidioId());
			vidioAudit.setCreatedTime(new Date());
			vidioAudit.setDelFlag(Boolean.FALSE);
			vidioAudit.setAuditor(userId);
			vidioAudit.setAuditRole(EnumCode.TYPE_AUDIT_ROLE_RIAL.getCode());
			vidioAudit.setAuditTime(new Date());
			vidioAudit.setStatus(EnumCode.STATUS_VIDEO_AUDIT_REJECT.getCode());
			vidioAuditService.insert(vidioAudit);
			
			vidioInfo.setAuditNumber(vidioInfo.getAuditNumber()+1);
			//审核人数小于3，状态为审核中
			if(vidioInfo.getAuditNumber() < 3){
				vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_ONGOING.getCode());
			} else if(vidioInfo.getAuditNumber() == 3){
				//审核人数等于3，审核通过人数为0，审核结果为驳回
				if(vidioInfo.getApprovedNumber()==0){
					vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_REJECT.getCode());
					// The template is loaded only on this path. A missing template, an uploadTime
					// under 19 characters or a null audit opinion makes the string building throw,
					// and false is returned before the video is saved.
					Map<String, String> propertiesMap = ConfigUtil.getPropertiesValue(letterResourceFile);
					//发送站内信和短信
					String content = propertiesMap.get("letter.auditReject")
							.replace("#uploadTime#", vidioAudit.getUploadTime().substring(0,19))
							.replace("#paopaoID#", vidioAudit.getVidioId())
							.replace("#rejectReson#", vidioAudit.getAuditOpinion());
					String title = "泡泡[" + vidioAudit.getVidioId() + "]审核驳回";
					messageService.sendLetter(userId, vidioAudit.getUploadUserid(), title, content);
					messageService.sendSms(userId, vidioAudit.getUploadUserid(), title, content);
					
					//审核通过人数为3，审核结果为审核完成
				} else if(vidioInfo.getApprovedNumber()==3){
					// This branch finishes the audit and stamps the audit time but leaves the
					// video status unchanged; passAudit's equivalent branch also sets the
					// challenge status.
					vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_FINISH.getCode());
					vidioInfo.setAuditTime(new Date());
				} else {
					vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_WAIT.getCode());
				}
				
			}
			this.updateByPrimaryKeySelective(vidioInfo);
			return true;
		} catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * A retrial approval finishes the audit outright, whatever the vote counts, and moves the
	 * video into its challenge status. Both rows are written before the letter is built, so a
	 * template or uploadTime failure returns false with the approval already saved.
	 */
	@SuppressWarnings("unused")
	@Override
	public synchronized Boolean passSecondAudit(VidioAudit vidioAudit, User user) {
		try{
			String userId = user.getId().toString();
			Map<String, String> propertiesMap = ConfigUtil.getPropertiesValue(letterResourceFile);
			
			VidioInfo vidioInfo = this.selectByPrimaryKey(vidioAudit.getVidioId());
			vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_FINISH.getCode());
			vidioInfo.setStatus(EnumCode.STATUS_VIDEO_CHALLENGE.getCode());
			vidioInfo.setAuditTime(new Date());
			vidioAudit.setStatus(EnumCode.STATUS_VIDEO_AUDIT_FINISH.getCode());
			
			vidioAudit.setCreatedTime(new Date());
			vidioAudit.setDelFlag(Boolean.FALSE);
			vidioAudit.setAuditor(userId);
			// The retrial role sets these rows apart from first-round votes, which use the other
			// role code.
			vidioAudit.setAuditRole(EnumCode.TYPE_AUDIT_ROLE_RETRIAL.getCode());
			vidioAudit.setAuditTime(new Date());
			vidioAuditService.insert(vidioAudit);
			this.updateByPrimaryKeySelective(vidioInfo);
			
			//发送站内信
			String content = propertiesMap.get("letter.auditPass")
					.replace("#uploadTime#", vidioAudit.getUploadTime().substring(0,19))
					.replace("#paopaoID#", vidioAudit.getVidioId());	
			String title = "泡泡[" + vidioAudit.getVidioId() + "]审核通过";
			messageService.sendLetter(userId, vidioAudit.getUploadUserid(), title, content);
			
			return true;
		} catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * A retrial rejection sets the rejected audit status outright, without touching the counters
	 * or the video status, then notifies the uploader by letter and SMS. The writes come first, so
	 * a failure while building the message returns false with the rejection already saved.
	 */
	@SuppressWarnings("unused")
	@Override
	public synchronized Boolean rejectSecondAudit(VidioAudit vidioAudit, User user) {
		try{
			String userId = user.getId().toString();
			VidioInfo vidioInfo = this.selectByPrimaryKey(vidioAudit.getVidioId());
			vidioInfo.setAuditStatus(EnumCode.STATUS_AUDIT_REJECT.getCode());
			vidioAudit.setStatus(EnumCode.STATUS_VIDEO_AUDIT_REJECT.getCode());
			vidioAudit.setCreatedTime(new Date());
			vidioAudit.setDelFlag(Boolean.FALSE);
			vidioAudit.setAuditor(user.getId().toString());
			vidioAudit.setAuditRole(EnumCode.TYPE_AUDIT_ROLE_RETRIAL.getCode());
			vidioAudit.setAuditTime(new Date());
			vidioAuditService.insert(vidioAudit);
			this.updateByPrimaryKeySelective(vidioInfo);
			
			Map<String, String> propertiesMap = ConfigUtil.getPropertiesValue(letterResourceFile);
			//发送站内信和短信
			String content = propertiesMap.get("letter.auditReject")
					.replace("#uploadTime#", vidioAudit.getUploadTime().substring(0,19))
					.replace("#paopaoID#", vidioAudit.getVidioId())
					.replace("#rejectReson#", vidioAudit.getAuditOpinion());
			String title = "泡泡[" + vidioAudit.getVidioId() + "]审核驳回";
			messageService.sendLetter(userId, vidioAudit.getUploadUserid(), title, content);
			messageService.sendSms(userId, vidioAudit.getUploadUserid(), title, content);
			return true;
		} catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	//按质疑期天数修改视频状态
	@Override
	public void updateStatusByDayOfQuery(){
		// The mapper statement alone decides which rows change. Unlike updateStatusToPass, a
		// failure here propagates to the caller.
		vidioInfoMapper.updateStatusByDayOfQuery();
	}

	/**
	 * Takes the video off line with whatever fields the caller set on vidioInfo, stamping the
	 * operator and operation time before a selective update. The details are read before that
	 * write, to find the uploader for the letter. The sender address for the consult email
	 * placeholder comes from mail.sender in the mail properties.
	 */
	@Override
	public synchronized Boolean downLoadVidio(VidioInfo vidioInfo, User user) {
		try{
			String userId = user.getId().toString();
			Map<String, String> propertiesMap = ConfigUtil.getPropertiesValue(letterResourceFile);
			Map<String, String> configPropertiesMap = ConfigUtil.getPropertiesValue(resourceFile);
			String consultEmail = configPropertiesMap.get("mail.sender");
			VidioInfo details = this.selectVidioDetailsById(vidioInfo.getId());
			vidioInfo.setOperId(userId);
			vidioInfo.setOperTime(new Date());
			this.updateByPrimaryKeySelective(vidioInfo);
			
			String title = "泡泡[" + vidioInfo.getId() + "]下架";
			// The ICU formatter is used with the same "yyyy-MM-dd HH:mm:ss" pattern as the
			// java.text one, on the operation time just set above.
			String operTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(vidioInfo.getOperTime());
			//发送站内信
			String content = propertiesMap.get("letter.downLoad")
					.replace("#paopaoID#", vidioInfo.getId())
					.replace("#operTime#", operTime)
					.replace("${consultEmail}", consultEmail);
			
			// A missing details row or template makes this step throw after the update is saved,
			// so false can come back for a video that is already changed.
			messageService.sendLetter(userId, details.getUploadUserid(), title, content);
			return true;
		}catch(Exception e){
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public List<VidioInfo> selectHotVidios(Integer count) {
		// A null or non-positive count falls back to 3. For example, 0 becomes 3, while 5 stays 5.
		if(null==count || count<1){
			count = 3;
		}
		return vidioInfoMapper.selectHotVidios(count);
	}

	@Override
	public void updateStatusToPass(){
		try {
			// Failures are printed and swallowed, so a caller cannot tell whether any row changed.
			vidioInfoMapper.updateStatusToPass();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

}
