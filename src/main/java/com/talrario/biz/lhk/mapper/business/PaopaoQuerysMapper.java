/*
 * Adds an Example-based count and a single-row lookup driven by a String map to the inherited
 * PaopaoQuerys operations.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.PaopaoQuerys;
import com.talrario.biz.lhk.model.PaopaoQuerysExample;

import java.util.Map;

public interface PaopaoQuerysMapper extends GenericMapper<PaopaoQuerys, PaopaoQuerysExample, String>   { 

	int countDisByExample(PaopaoQuerysExample querysExample);

	/**
	 * The params map holds String keys and values for the lookup; the result is one PaopaoQuerys,
	 * not a list.
	 */
	PaopaoQuerys selectByUserIdVidioId(Map<String, String> params);

}
