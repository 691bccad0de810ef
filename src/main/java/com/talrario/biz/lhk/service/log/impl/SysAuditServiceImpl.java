/*
 * Records audit entries, login history and visitor device data through three MyBatis mappers, and
 * reads audit entries back for one module and object. The save overloads that take separate fields
 * build the model from their arguments. They silently skip the insert when a required string is
 * blank, so callers get no signal that a record was dropped. The three audit queries share one
 * private helper and differ only in the order clause they pass down. saveHttpHeaderInfo turns
 * request header data into a device row and reports the outcome in a JsonResult instead of
 * throwing.
 */
package com.talrario.biz.lhk.service.log.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.autostreets.vo.HttpHeaderInfo;
import com.talrario.biz.lhk.mapper.log.SysAuditMapper;
import com.talrario.biz.lhk.mapper.log.SysLoginHistoryMapper;
import com.talrario.biz.lhk.mapper.log.VisitorDeviceMapper;
import com.talrario.biz.lhk.model.log.SysAudit;
import com.talrario.biz.lhk.model.log.SysLoginHistory;
import com.talrario.biz.lhk.model.log.VisitorDevice;
import com.talrario.biz.lhk.service.log.SysAuditService;

import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysAuditService")
public class SysAuditServiceImpl implements SysAuditService {
	private static final Logger LOGGER = LoggerFactory.getLogger(SysAuditServiceImpl.class);

	@Autowired
	private SysAuditMapper sysAuditMapper;

	@Autowired
	private SysLoginHistoryMapper sysLoginHistoryMapper;

	@Autowired
	private VisitorDeviceMapper visitorDeviceMapper;

	@Override
	public void saveSysAudit(SysAudit sysAudit) {
		sysAuditMapper.insertSelective(sysAudit);
	}

	@Override
	public void saveSysAudit(String auditSid, String action, String actionModule, Integer preStatus,
			Integer currentStatus, String operator, String remark) {
		// Blank means null, empty or whitespace only; remark and both statuses may be null and the
		// record is still saved.
		if (StringUtils.isBlank(auditSid) || StringUtils.isBlank(action) || StringUtils.isBlank(actionModule)
				|| StringUtils.isBlank(operator)) {
			return;
		}
		sysAuditMapper.insertSelective(new SysAudit(auditSid, action, actionModule, preStatus, currentStatus, operator,
				remark));
	}

	@Override
	public List<SysAudit> queryCommonAudit(String module, String objSid) {
		return queryCommonAudit(module, objSid, null);
	}

	@Override
	public List<SysAudit> queryCommonAuditByCreatedTimeDesc(String module, String objSid) {
		// The clause text reaches the mapper unchanged, so it must use the sa alias that the
		// mapper's query defines.
		return queryCommonAudit(module, objSid, " sa.created_time desc ");
	}

	@Override
	public List<SysAudit> queryCommonAuditByCreatedTimeAsc(String module, String objSid) {
		return queryCommonAudit(module, objSid, " sa.created_time asc ");
	}

	/**
	 * A null order clause leaves the ordering to whatever the mapper's query does by default.
	 */
	private List<SysAudit> queryCommonAudit(String module, String objSid, String orderByClause) {
		return sysAuditMapper.queryCommonAudit(new SysAudit(module, objSid, orderByClause));
	}

	@Override
	public Pagination queryCommonAuditByPage(String module, String objSid) {
		return null;
	}

	@Override
	public void saveSysLoginHistory(SysLoginHistory sysLoginHistory) {
		sysLoginHistoryMapper.insertSelective(sysLoginHistory);
	}

	@Override
	public void saveSysLoginHistory(String userId, String userType, Integer loginSource, Integer loginStatus, String ip,
			String remark) {
		// The insert is skipped without error when any of these three is blank; loginSource,
		// loginStatus and remark may be null.
		if (StringUtils.isBlank(userId) || StringUtils.isBlank(userType) || StringUtils.isBlank(ip)) {
			return;
		}
		sysLoginHistoryMapper.insertSelective(new SysLoginHistory(userId, userType, loginSource, loginStatus, ip,
				remark));
	}

	@Override
	public int saveVisitorDevice(VisitorDevice visitorDevice) {
		return visitorDeviceMapper.insert(visitorDevice);
	}

	/**
	 * 保存登陆设备的头信息
	 */
	public JsonResult saveHttpHeaderInfo(String loginName, HttpHeaderInfo hhi) {
		JsonResult jr = new JsonResult();
		LOGGER.info("设备头信息HttpHeaderInfo:" + JSON.toJSONString(hhi));
		try {
			VisitorDevice visitorDevice = new VisitorDevice();
			// Commons BeanUtils takes the destination first and copies same-named properties from
			// the header info, converting types. loginName and createdTime are set afterwards, so
			// they win over any value copied here.
			BeanUtils.copyProperties(visitorDevice, hhi);
			visitorDevice.setLoginName(loginName);
			visitorDevice.setCreatedTime(new Date());
			visitorDeviceMapper.insertSelective(visitorDevice);
		} catch (Exception e) {
			jr.setMsg("保存访问者设备信息错误");
			jr.setSuccess(false);
			return jr;
		}
		jr.setMsg("成功");
		jr.setSuccess(true);
		return jr;
	}

}
