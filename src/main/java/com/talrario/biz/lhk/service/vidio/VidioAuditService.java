package com.talrario.biz.lhk.service.vidio;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.VidioAudit;
import com.talrario.biz.lhk.model.VidioAuditExample;

import java.util.List;

/**
 * Audit votes and review decisions on videos.
 */
public interface VidioAuditService extends GenericService<VidioAudit, VidioAuditExample, String> {

	/** Page of live audit records. */
	Pagination selectByPage(VidioAudit vidioAudit, Pagination pagination);

	/** True if another live audit record of the same video, batch, role and auditor exists. */
	Boolean isRepeat(VidioAudit vidioAudit);

	/** Live audit records of a video in one batch and role (all three must be set). */
	List<VidioAudit> auditedList(VidioAudit vidioAudit);

	/** Audit history of a video, oldest first. */
	List<VidioAudit> selectAuditsById(String id);
}
