/*
 * Handles dealer-type users under the SpecificUserService contract, reading and writing the Dealer
 * carried on a User through DealerMapper. getInstance returns a new object on each call, and that
 * object has no mapper until setMapper runs, so setMapper must come before any method that uses
 * the mapper. Dealers are looked up by username and deleted by setting a flag. Account status and
 * VIP changes only log a warning.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.talrario.biz.lhk.constants.SysConstants;
import com.talrario.biz.lhk.mapper.user.DealerMapper;
import com.talrario.biz.lhk.model.user.Dealer;
import com.talrario.biz.lhk.model.user.DealerExample;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.base.BaseDealerExample;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class DealerServiceImpl implements SpecificUserService {

	private static final Logger LOGGER = LoggerFactory.getLogger(DealerServiceImpl.class);

	/**
	 * Null until setMapper assigns it.
	 */
	DealerMapper dealerMapper;//用于注入

	private DealerServiceImpl() {
	}

	public static DealerServiceImpl getInstance() {
		// Returns a fresh instance on every call, so a mapper set on one instance is not shared
		// with another.
		return new DealerServiceImpl();
	}

	@Override
	public List<Map<String, Object>> selectUser() {
		return null;
	}

	@Override
	public void saveUser(User user) {
		// Inserts user.getDealer() as it is, so the Dealer must already be attached to the User.
		dealerMapper.insert(user.getDealer());

	}

	@Override
	public void updateUser(User user) {
		dealerMapper.updateByPrimaryKey(user.getDealer());
	}

	@Override
	public void deleteUser(User user) {
		DealerExample example = new DealerExample();
		BaseDealerExample.Criteria criteria = example.createCriteria();
		// Only the first dealer matching the username gets the deleted flag, and
		// updateByPrimaryKey rewrites the whole row with the loaded values. When nothing matches,
		// nothing changes.
		criteria.andUsernameEqualTo(user.getUsername());
		List<Dealer> dealers = dealerMapper.selectByExample(example);
		Dealer dealer = dealers.isEmpty() ? null : dealers.get(0);
		if (dealer != null) {
			dealer.setDelFlag(SysConstants.USER_DELETED);
			dealerMapper.updateByPrimaryKey(dealer);
		}

	}

	@Override
	public void deleteUsers(List<User> users) {
	}

	@Override
	public User selectUser(User user) {
		// Loads the first dealer with this username, or none, and attaches it to the given user
		// object, which is then returned.
		DealerExample example = new DealerExample();
		BaseDealerExample.Criteria criteria = example.createCriteria();
		criteria.andUsernameEqualTo(user.getUsername());
		List<Dealer> dealers = dealerMapper.selectByExample(example);
		user.setDealer(dealers.isEmpty() ? null : dealers.get(0));
		return user;
	}

	@Override
	public void listUserOperationHistory(Integer id) {

	}

	@Override
	public void updateAccountStatus(User user) {
		// Only logs; the user is left unchanged.
		LOGGER.warn("经销商不支持开户销户操作");

	}

	@Override
	public void updateUserToVip(User user, String vipLevel) {
		LOGGER.warn("经销商不支持会员升级操作");

	}

	@Override
	public void setMapper(Object mapper) {
		// The cast throws ClassCastException unless a DealerMapper is passed.
		this.dealerMapper = (DealerMapper) mapper;

	}

}
