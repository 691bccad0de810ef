/*
 * Queries points records through PointsMapper, layered on a generic service base that uses the
 * mapper returned by getGenericMapper. Each method builds a fresh PointsExample and adds only the
 * filters whose inputs are non-empty. The paging methods first count, then store the total on the
 * Pagination, attach that same Pagination to the example and fetch the page into it. Award counts
 * go through the mapper's countAwardByExample, while countExpectTypeByExample uses the plain
 * countByExample.
 */
package com.talrario.biz.lhk.service.points.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.mapper.business.PointsMapper;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.model.PointsExample;
import com.talrario.biz.lhk.model.base.BasePointsExample;
import com.talrario.biz.lhk.service.points.PointsService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("pointsService")
public class PointsServiceImpl extends GenericServiceImpl<Points, PointsExample, String> implements PointsService {

	private static final Logger LOGGER = LoggerFactory.getLogger(PointsServiceImpl.class);

	@Autowired
	private PointsMapper pointsMapper;

	@Override
	protected GenericMapper<Points, PointsExample, String> getGenericMapper() {
		return pointsMapper;
	}

	@Override
	public Pagination selectByPage(Points points, Pagination pagination) {
		PointsExample example = new PointsExample();
		BasePointsExample.Criteria criteria = example.createCriteria();
		// Soft-deleted rows are left out of both the count and the page. A null or empty userId
		// adds no user filter, so the rows of all users are listed.
		criteria.andDelFlagEqualTo(false);
		String userId = points.getUserId();
		if (!StringUtils.isEmpty(userId)){
			criteria.andUserIdEqualTo(userId);
		}
		// The count runs before the pagination is attached to the example, so it covers every
		// matching row rather than only the page.
		int count = pointsMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		example.setOrderByClause(" created_time desc ");
		List<Points> dataList = pointsMapper.selectByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	@Override
	public Boolean isRepeat(Points points) {
		PointsExample example = new PointsExample();
		BasePointsExample.Criteria criteria = example.createCriteria();
		// Only delFlag and, when present, the id exclusion filter the rows, so the answer is true
		// whenever any other non-deleted row exists. The rows are loaded in full only to take the
		// list size.
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		if (null != points.getId())
			criteria.andIdNotEqualTo(points.getId());
		int count = pointsMapper.selectByExample(example).size();
		if (count > 0) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int selectAwardPointsCount(Points points) {
		PointsExample example = new PointsExample();
		BasePointsExample.Criteria criteria = example.createCriteria();
		// Each filter below is added only when its field is neither null nor empty. A Points with
		// just userId set therefore counts that user's rows of every award type and points type.
		criteria.andDelFlagEqualTo(false);
		
		String userId = points.getUserId();
		if (!StringUtils.isEmpty(userId)){
			criteria.andUserIdEqualTo(userId);
		}
		String awardType = points.getAwardType();
		if (!StringUtils.isEmpty(awardType)){
			criteria.andAwardTypeEqualTo(awardType);
		}
		String pointsType = points.getPointsType();
		if (!StringUtils.isEmpty(pointsType)){
			criteria.andPointsTypeEqualTo(pointsType);
		}
		//订单当判断  ==》 "null" 代表 null ==》 "notNull" 代表不为null ==》"具体orderId" 代表相等
		String orderId = points.getOrderId();
		if (!StringUtils.isEmpty(orderId)){
			if ("null".equals(orderId)){
				criteria.andOrderIdIsNull();
			}else if ("notNull".equals(orderId)){
				criteria.andOrderIdIsNotNull();
			}else{
				criteria.andOrderIdEqualTo(orderId);
			}
		}
		
		String origin = points.getOrigin();
		if (!StringUtils.isEmpty(origin)){
			criteria.andOriginEqualTo(origin);
		}
		// Counts go through countAwardByExample, unlike countExpectTypeByExample, which uses the
		// plain countByExample.
		return pointsMapper.countAwardByExample(example);
	}

	@Override
	public int countAwardByExample(String awardType) {
		PointsExample example = new PointsExample();
		BasePointsExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		// pointsType is fixed to the TYPE_POINTS_GET code. awardType is added unconditionally
		// here, unlike the guarded filter in selectAwardPointsCount.
		criteria.andPointsTypeEqualTo(EnumCode.TYPE_POINTS_GET.getCode());

		criteria.andAwardTypeEqualTo(awardType);

		return pointsMapper.countAwardByExample(example);
	}

	@Override
	public Pagination selectPointsAndUser(Member member, Pagination pagination) {
		PointsExample example = new PointsExample();
		
		// These filters are set as plain properties on the example, not as criteria, for the
		// mapper's points-and-user query to read. No delFlag filter is set here, and empty inputs
		// leave a property unset.
		String userName = member.getUserName();
		if (!StringUtils.isEmpty(userName)){
			example.setUserName(userName);
		}
		String realName = member.getRealName();
		if (!StringUtils.isEmpty(realName)){
			example.setRealName(realName);
		}
		String mobile = member.getMobile();
		if (!StringUtils.isEmpty(mobile)){
			example.setMobile(mobile);
		}
		String pointsType = member.getPointsType();
		if (!StringUtils.isEmpty(pointsType)){
			example.setPointsType(pointsType);
		}
		
		// Counting before setPagination keeps the total independent of the page bounds.
		int count = pointsMapper.countPointsAndUser(example);
		pagination.setCount(count);
		
		example.setPagination(pagination);
		
		List<Points> list = pointsMapper.selectPointsAndUser(example);
		pagination.setDataList(list);
		return pagination;
	}

	@Override
	public int countExpectTypeByExample(String expectType) {
		PointsExample example = new PointsExample();
		BasePointsExample.Criteria criteria = example.createCriteria();
		// Counts non-deleted TYPE_POINTS_GET rows with the given expectType as a plain row count.
		criteria.andPointsTypeEqualTo(EnumCode.TYPE_POINTS_GET.getCode());
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		criteria.andExpectTypeEqualTo(expectType);
		return pointsMapper.countByExample(example);
	}
	
}
