/*
 * Abstract base for generic services that adds a protected logger, which getClass() names after
 * the concrete subclass.
 */
package com.talrario.biz.lhk.service.impl;

import com.autostreets.core.GenericServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseService<T, TE, PK> extends GenericServiceImpl<T, TE, PK>{
    protected Logger logger = LoggerFactory.getLogger(getClass());
}
