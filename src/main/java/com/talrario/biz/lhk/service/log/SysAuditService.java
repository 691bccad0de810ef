package com.talrario.biz.lhk.service.log;

import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.autostreets.vo.HttpHeaderInfo;
import com.talrario.biz.lhk.model.log.SysAudit;
import com.talrario.biz.lhk.model.log.SysLoginHistory;
import com.talrario.biz.lhk.model.log.VisitorDevice;

import java.util.List;

/**
 * Service for audit trails, login history and visitor devices.
 */
public interface SysAuditService {

	/** Saves an audit entry. */
	void saveSysAudit(SysAudit sysAudit);

	/** Saves an audit entry; does nothing when auditSid, action, actionModule or operator is blank. */
	void saveSysAudit(String auditSid, String action, String actionModule, Integer preStatus, Integer currentStatus,
			String operator, String remark);

	/** The audit trail of an object in a module, unsorted. */
	List<SysAudit> queryCommonAudit(String module, String objSid);

	/** The audit trail of an object in a module, newest first. */
	List<SysAudit> queryCommonAuditByCreatedTimeDesc(String module, String objSid);

	/** The audit trail of an object in a module, oldest first. */
	List<SysAudit> queryCommonAuditByCreatedTimeAsc(String module, String objSid);

	/** Paged audit trail; not implemented, answers null. */
	Pagination queryCommonAuditByPage(String module, String objSid);

	/** Saves a login attempt. */
	void saveSysLoginHistory(SysLoginHistory sysLoginHistory);

	/** Saves a login attempt; does nothing when userId, userType or ip is blank. */
	void saveSysLoginHistory(String userId, String userType, Integer loginSource, Integer loginStatus, String ip,
			String remark);

	/** Saves a visitor device; answers the row count. */
	int saveVisitorDevice(VisitorDevice visitorDevice);

	/** Saves the login device described by the HTTP headers; the answer tells success or failure. */
	JsonResult saveHttpHeaderInfo(String loginName, HttpHeaderInfo hhi);
}
