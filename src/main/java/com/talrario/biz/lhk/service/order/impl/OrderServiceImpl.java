/*
 * Services order records on top of a generic CRUD base that takes its mapper from
 * getGenericMapper. Paging and duplicate checks only look at rows whose delete flag is false.
 * addRewardedByOrderId works across three tables. It reads an order and a member, and when the
 * order has no points id yet it writes a new points record, raises the member's points by one and
 * stamps the order with the new points id, so a later call for the same order finds the id set and
 * does nothing.
 */
package com.talrario.biz.lhk.service.order.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.enums.EnumCode;
import com.talrario.biz.lhk.mapper.business.MemberMapper;
import com.talrario.biz.lhk.mapper.business.OrderMapper;
import com.talrario.biz.lhk.mapper.business.PointsMapper;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Order;
import com.talrario.biz.lhk.model.OrderExample;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.model.base.BaseOrderExample;
import com.talrario.biz.lhk.service.order.OrderService;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orderService")
public class OrderServiceImpl extends
		GenericServiceImpl<Order, OrderExample, String> implements
		OrderService {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(OrderServiceImpl.class);

	@Autowired
	private OrderMapper orderMapper;
	
	@Autowired
	private PointsMapper pointsMapper;
	
	@Autowired
	private MemberMapper memberMapper;

	@Override
	protected GenericMapper<Order, OrderExample, String> getGenericMapper() {
		return this.orderMapper;
	}

	/**
	 * 根据当前分页数据进行查询
	 * @param order
	 * @param pagination
	 * @return
	 */
	@Override
	public Pagination selectByPage(Order order,Pagination pagination) {
		// The total is counted before pagination is attached, so count covers every live row while
		// the select below returns only the page the pagination describes.
		OrderExample example = new OrderExample();
		BaseOrderExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(false);
		int count = this.orderMapper.countByExample(example);
		pagination.setCount(count);
		example.setPagination(pagination);
		List<Order> dataList = this.orderMapper.selectByExample(example);
		pagination.setDataList(dataList);
		return pagination;
	}

	/**
	 * 验证数据是否重复
	 */
	@Override
	public Boolean isRepeat(Order order) {
		OrderExample example = new OrderExample();
		BaseOrderExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(Boolean.FALSE);
		criteria.andOrderIdEqualTo(order.getOrderId());
		// On update the record's own id is excluded, so it does not count as its own duplicate; on
		// insert (null id) every live row of the order id is checked.
		if(order.getId() != null){
			criteria.andIdNotEqualTo(order.getId());
		}
		// Any match among live rows with the same order id counts as a duplicate; an empty result
		// means the order id is free.
		if (this.orderMapper.selectByExample(example).size() > 0){
			return true;
		}
		return false;
	}

	@Override
	public int addRewardedByOrderId(String orderId,String userId,String expectType)throws Exception{
		int n=0;
		// Either lookup may return null; the reward is then skipped and 0 is returned.
		Order order=this.orderMapper.selectOneByOrderId(orderId);
		Member member = this.memberMapper.selectByPrimaryKey(userId);
		// An order whose points id is already set has been rewarded, so only orders with a null or
		// empty points id go on.
		if(null !=order && null != member && StringUtils.isEmpty(order.getPointsId())){
			String seq =this.pointsMapper.getPointsSequese();
			Calendar cal =Calendar.getInstance();
			// The points id is the current year from the default calendar followed by the database
			// sequence string, joined as text rather than added as numbers.
			String pointsId=String.valueOf(cal.get(Calendar.YEAR))+seq;
			Date now = new Date ();
			//增加积分记录
			Points point = new Points();
			point.setId(UUID.randomUUID().toString());
			point.setPointsType(EnumCode.TYPE_POINTS_GET.getCode());
			point.setAwardType(EnumCode.TYPE_AWARD_POINTS.getCode());
			point.setAwardQuantity(1);
			point.setUserId(userId);
			point.setOrderId(order.getOrderId());
			point.setNoticeType(EnumCode.TYPE_PUSH_LETTER.getCode());
			point.setCreatedTime(now);
			point.setUpdateTime(now);
			point.setDelFlag(false);
			point.setOrigin(EnumCode.TYPE_ORIGIN_FRONT.getCode());
			point.setPointsId(pointsId);
			point.setExpectType(expectType);
			this.pointsMapper.insert(point);
			// 更新会员积分
			if(null != member.getPoints()){
				// A null balance is treated as zero, so a member with no points ends at 1 and one
				// with 4 ends at 5.
				member.setPoints(member.getPoints()+1);
			}else{
				member.setPoints(1);
			}
			this.memberMapper.updateByPrimaryKeySelective(member);
			//更新订单
			order.setPointsId(pointsId);
			order.setIsPoints(false);
			order.setUpdateTime(now);
			order.setUserId(userId);
			this.orderMapper.updateByPrimaryKeySelective(order);
			// Returns the member's new total, e.g. 5 in the case above; 0 means nothing was
			// written.
			n=member.getPoints();
		}
		return n;
	}
}
