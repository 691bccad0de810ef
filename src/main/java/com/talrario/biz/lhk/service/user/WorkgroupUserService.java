package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.user.WorkgroupUser;
import com.talrario.biz.lhk.model.user.WorkgroupUserExample;

import java.util.List;

/**
 * Members of the workgroups.
 */
public interface WorkgroupUserService extends GenericService<WorkgroupUser, WorkgroupUserExample, Integer> {

	/** Replaces the members of a workgroup with the given rows. */
	void saveWorkgroupUser(List<WorkgroupUser> wgUserList, Integer groupId);
}
