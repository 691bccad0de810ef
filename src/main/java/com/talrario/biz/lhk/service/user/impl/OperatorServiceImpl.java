/*
 * Handles operator-type users under the SpecificUserService contract, reading and writing the
 * Operator attached to a User through OperatorMapper. getInstance builds a new instance on each
 * call, and it has no mapper until setMapper runs. That call must therefore come before saving,
 * updating, deleting or selecting. Operators are matched by username and deleted by setting a
 * flag, while account status and VIP upgrades only log a warning.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.talrario.biz.lhk.constants.SysConstants;
import com.talrario.biz.lhk.mapper.user.OperatorMapper;
import com.talrario.biz.lhk.model.user.Operator;
import com.talrario.biz.lhk.model.user.OperatorExample;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.base.BaseOperatorExample;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperatorServiceImpl implements SpecificUserService {

	private static final Logger LOGGER = LoggerFactory.getLogger(OperatorServiceImpl.class);

	/**
	 * Null until setMapper assigns it.
	 */
	OperatorMapper operatorMapper;//用于注入

	private OperatorServiceImpl() {
	}

	public static OperatorServiceImpl getInstance() {
		// Each call yields a separate object that needs its own setMapper call.
		return new OperatorServiceImpl();
	}

	@Override
	public List<Map<String, Object>> selectUser() {
		return null;
	}

	@Override
	public void saveUser(User user) {
		// Persists user.getOperator() unchanged, so the Operator must already be attached to the
		// User.
		operatorMapper.insert(user.getOperator());

	}

	@Override
	public void updateUser(User user) {

		operatorMapper.updateByPrimaryKey(user.getOperator());

	}

	@Override
	public void deleteUser(User user) {
		OperatorExample example = new OperatorExample();
		BaseOperatorExample.Criteria criteria = example.createCriteria();
		// Soft delete: the first operator with this username gets delFlag USER_DELETED and its
		// whole row is rewritten. When nothing matches, nothing happens.
		criteria.andUsernameEqualTo(user.getUsername());
		List<Operator> operators = operatorMapper.selectByExample(example);
		Operator operator = operators.isEmpty() ? null : operators.get(0);
		if (operator != null) {
			operator.setDelFlag(SysConstants.USER_DELETED);
			operatorMapper.updateByPrimaryKey(operator);
		}

	}

	@Override
	public void deleteUsers(List<User> users) {
	}

	@Override
	public User selectUser(User user) {
		// Attaches the first operator with this username, or none, to the given user object, which
		// is then returned.
		OperatorExample example = new OperatorExample();
		BaseOperatorExample.Criteria criteria = example.createCriteria();
		criteria.andUsernameEqualTo(user.getUsername());
		List<Operator> operators = operatorMapper.selectByExample(example);
		user.setOperator(operators.isEmpty() ? null : operators.get(0));
		return user;
	}

	@Override
	public void listUserOperationHistory(Integer id) {

	}

	@Override
	public void updateAccountStatus(User user) {
		// Warns and returns without changing the user.
		LOGGER.warn("运营不支持开户销户操作");

	}

	@Override
	public void updateUserToVip(User user, String vipLevel) {
		LOGGER.warn("运营不支持会员升级操作");

	}

	@Override
	public void setMapper(Object mapper) {
		// The cast throws ClassCastException unless an OperatorMapper is passed.
		this.operatorMapper = (OperatorMapper) mapper;

	}

}
