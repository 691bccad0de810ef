/*
 * Services paopao operation records through the generic CRUD base, with counts and paged lists
 * scoped to one user. selectMyPaopaoByPage copies filters from the query object into plain fields
 * of the example rather than into criteria. It then counts the matching rows, attaches pagination,
 * runs the select and writes a display date onto each returned row. The two count methods pass a
 * user id straight to the mapper and return its rows unchanged.
 */
package com.talrario.biz.lhk.service.paopao.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.business.PaopaoOpersMapper;
import com.talrario.biz.lhk.model.PaopaoOpers;
import com.talrario.biz.lhk.model.PaopaoOpersExample;
import com.talrario.biz.lhk.model.base.BasePaopaoOpersExample;
import com.talrario.biz.lhk.service.paopao.PaopaoOpersService;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("paopaoOpersService")
public class PaopaoOpersServiceImpl extends
		GenericServiceImpl<PaopaoOpers, PaopaoOpersExample, String> implements
		PaopaoOpersService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(PaopaoOpersServiceImpl.class);

	@Autowired
	private PaopaoOpersMapper paopaoOpersMapper;

	@Override
	protected GenericMapper<PaopaoOpers, PaopaoOpersExample, String> getGenericMapper() {
		return this.paopaoOpersMapper;
	}

	/**
	 * 根据当前分页数据进行查询
	 * @param paopaoOpers
	 * @param pagination
	 * @return
	 */
	@Override
	public Pagination selectByPage(PaopaoOpers paopaoOpers,Pagination pagination) {
		PaopaoOpersExample example = new PaopaoOpersExample();
		BasePaopaoOpersExample.Criteria criteria = example.createCriteria();
		// Only rows whose delete flag is false are counted and listed; the count runs before
		// pagination is set, so it reports the full total.
		criteria.andDelFlagEqualTo(false);
		int count = this.paopaoOpersMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<PaopaoOpers> dataList = this.paopaoOpersMapper.selectByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	/**
	 * 验证数据是否重复
	 */
	@Override
	public Boolean isRepeat(PaopaoOpers paopaoOpers) {
		PaopaoOpersExample example = new PaopaoOpersExample();
		BasePaopaoOpersExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		if(paopaoOpers.getId() != null){
			criteria.andIdNotEqualTo(paopaoOpers.getId());
		}
		// Only the delete flag and, on update, the record's own id are filtered, so the result is
		// true whenever any other live record exists.
		if (this.paopaoOpersMapper.selectByExample(example).size() > 0){
			return true;
		}
		return false;
	}

	@Override
	public Pagination selectMyPaopaoByPage(PaopaoOpers paopaoOpers,
			Pagination pagination) {
		PaopaoOpersExample example = new PaopaoOpersExample();
		// A non-empty operation type makes the user the operator of that type; without one, the
		// user id goes into myUserId, so the mapper's SQL decides which side of the operation the
		// user is on.
		if(StringUtils.isNotEmpty(paopaoOpers.getOperType())){
			example.setOperType(paopaoOpers.getOperType());
			example.setOperUserId(paopaoOpers.getUserId());
		}else{
			example.setMyUserId(paopaoOpers.getUserId());
		}
		if(StringUtils.isNotEmpty(paopaoOpers.getVideoType())){
			example.setVideoType(paopaoOpers.getVideoType());
		}
		// These three filters use isNotBlank, so whitespace-only values are dropped, while
		// videoType above is kept for any non-empty string.
		if(StringUtils.isNotBlank(paopaoOpers.getVidioId())){
			example.setVidioId(paopaoOpers.getVidioId());
		}
		if(StringUtils.isNotBlank(paopaoOpers.getPaopaoStatus())){
			example.setPaopaoStatus(paopaoOpers.getPaopaoStatus());
		}
		if(StringUtils.isNotBlank(paopaoOpers.getAuditStatus())){
			example.setAuditStatus(paopaoOpers.getAuditStatus());
		}
		// 统计记录数
		int count = this.paopaoOpersMapper.countByMyPaopao(example);
		pagination.setCount(count);
		// 设置SQL分页参数
		example.setPagination(pagination);
		// 执行查询
		List<PaopaoOpers> dataList = this.paopaoOpersMapper.selectByPaopao(example);
		if(CollectionUtils.isNotEmpty(dataList)){
			for(PaopaoOpers ppo:dataList){
				if(null != ppo.getCreatedTime()){
					StringBuffer sb = new StringBuffer();
					Calendar cal = Calendar.getInstance();
					cal.setTime(ppo.getCreatedTime());
					// Builds an unpadded year-month-day string in the default time zone; Calendar
					// months start at 0, so day 5 of the third month gives month 2, which prints
					// as year-3-5.
					ppo.setOperDate(sb.append(cal.get(Calendar.YEAR)).append("-").append(cal.get(Calendar.MONTH)+1).append("-").append(cal.get(Calendar.DAY_OF_MONTH)).toString());
				}else{
					// A missing creation time yields an empty string rather than null, so every
					// row in the page carries an operDate.
					ppo.setOperDate("");
				}
			}
		}
		pagination.setDataList(dataList);
		return pagination;
	}

	@Override
	public List<PaopaoOpers> selectMyPaopaoCount(String userId) {
		// The list comes straight from the mapper's SQL for this user; neither this method nor the
		// next one filters or formats anything.
		return this.paopaoOpersMapper.selectMyPaopaoCount(userId);
	}

	@Override
	public List<PaopaoOpers> selectPaopaoOfMyOpersCount(String userId) {
		return this.paopaoOpersMapper.selectPaopaoOfMyOpersCount(userId);
	}

}
