package com.talrario.biz.lhk.service.log;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.log.OperationLog;
import com.talrario.biz.lhk.model.log.OperationLogDto;
import com.talrario.biz.lhk.model.log.OperationLogExample;

import java.util.List;

/**
 * Service for operation logs.
 */
public interface OperationLogService extends GenericService<OperationLog, OperationLogExample, Integer> {

	/** One page of all operation logs; the filter argument is not read. */
	Pagination selectByPage(OperationLog operationLog, Pagination pagination);

	/** True if any row other than the given id exists. */
	Boolean isRepeat(OperationLog operationLog);

	/** One page of the operation logs matching the search. */
	List<OperationLog> queryOperationLogPage(OperationLog operationLog, Pagination pagination);

	/** One page of the operation logs matching the search, as DTOs. */
	List<OperationLogDto> queryOperationLogPage(OperationLogDto operationLogDto, Pagination pagination);

	/** Inserts an operation log. */
	void generate(OperationLog operationLog);
}
