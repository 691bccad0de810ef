/*
 * MyBatis mapper for operation log rows that adds a paged query, in two overloads, and a void
 * generate call to the generic mapper.
 */
package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.OperationLog;
import com.talrario.biz.lhk.model.log.OperationLogDto;
import com.talrario.biz.lhk.model.log.OperationLogExample;

import java.util.List;

public interface OperationLogMapper extends
		GenericMapper<OperationLog, OperationLogExample, java.lang.Integer> {

	/**
	 * Java picks this overload or the DTO one by the compile-time type of search.
	 */
	List<OperationLog> queryOperationLogPage(OperationLog search,Pagination page);
	
	List<OperationLogDto> queryOperationLogPage(OperationLogDto search,Pagination page);

	void generate(OperationLog model);
}
