package com.talrario.biz.lhk.service.member;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.MemberAuths;
import com.talrario.biz.lhk.model.MemberAuthsExample;

import java.util.List;

/**
 * Authorisations of members.
 */
public interface MemberAuthsService extends GenericService<MemberAuths, MemberAuthsExample, String> {

	/** Page of live authorisations. */
	Pagination selectByPage(MemberAuths memberAuths, Pagination pagination);

	/** True if another live authorisation of the same member exists. */
	Boolean isRepeat(MemberAuths memberAuths);

	/** Live authorisations of one member. */
	List<MemberAuths> selectByUserId(String userId);
}
