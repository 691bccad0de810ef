package com.talrario.biz.lhk.model.log;

import com.talrario.biz.lhk.model.log.base.BaseVisitorDevice;

/**
 * Visitor device; all its columns are in BaseVisitorDevice.
 */
public class VisitorDevice extends BaseVisitorDevice {

	/**
	 * Fixed at 1; this versions only the subclass, and BaseVisitorDevice keeps its own.
	 */
	private static final long serialVersionUID = 1L;
}
