package com.talrario.biz.lhk.service.member;

import com.talrario.biz.lhk.dto.GztResult;

/**
 * Identity check of a name and an id number.
 */
public interface MemberRealService {

	/** Checks "realName,idNumber"; null when the identity service cannot be reached. */
	GztResult pushReal(String param);
}
