package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.talrario.biz.lhk.model.auth.SystemDatadict;
import com.talrario.biz.lhk.model.auth.SystemDatadictExample;
import com.talrario.biz.lhk.model.dict.DictSystem;

/**
 * Service for the data scopes a system offers.
 */
public interface SystemDatadictService extends GenericService<SystemDatadict, SystemDatadictExample, Integer> {

	/** Replaces the system's data scopes with dataDict and drops role links to scopes left out. */
	void insertDataDict(DictSystem dictSystem) throws Exception;
}
