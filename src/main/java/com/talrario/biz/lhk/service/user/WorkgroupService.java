package com.talrario.biz.lhk.service.user;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.Workgroup;
import com.talrario.biz.lhk.model.user.WorkgroupExample;

import java.util.List;

/**
 * Workgroups and their users.
 */
public interface WorkgroupService extends GenericService<Workgroup, WorkgroupExample, Integer> {

	/** One page of workgroups matching the filter; the end date counts to the end of its day. */
	Pagination selectByPage(Pagination pagination, Workgroup workgroup);

	/** The workgroups of a user. */
	List<Workgroup> findGroupsByUserId(Integer userid);

	/** The users of a workgroup. */
	List<User> listUserByGroupId(Integer groupid);
}
