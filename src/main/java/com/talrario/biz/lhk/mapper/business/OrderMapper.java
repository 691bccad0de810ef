/*
 * Adds one lookup to the inherited Order operations, fetching a single Order by a String order id.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Order;
import com.talrario.biz.lhk.model.OrderExample;

public interface OrderMapper extends GenericMapper<Order, OrderExample, String>   { 

	Order selectOneByOrderId(String orderId);

}
