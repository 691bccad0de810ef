package com.talrario.biz.lhk.service.order;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Order;
import com.talrario.biz.lhk.model.OrderExample;

/**
 * Paid orders and the point each earns.
 */
public interface OrderService extends GenericService<Order, OrderExample, String> {

	/** Page of live orders. */
	Pagination selectByPage(Order order, Pagination pagination);

	/** True if another live order has the same order id. */
	Boolean isRepeat(Order order);

	/** Grants one point for a paid order; returns the member's new total, or 0. */
	int addRewardedByOrderId(String orderId, String userId, String expectType) throws Exception;
}
