package com.talrario.biz.lhk.model.log;

/**
 * Search and result form of OperationLog; queryOperationLogPage returns it for both of its
 * overloads, so it is a kind of OperationLog.
 */
public class OperationLogDto extends OperationLog {

	/**
	 * Its own serial id; the class adds no fields to OperationLog.
	 */
	private static final long serialVersionUID = 1L;
}
