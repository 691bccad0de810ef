package com.talrario.biz.lhk.model.user;

import java.io.Serializable;

/**
 * The entity of AuditMapper. No service reads or writes it, so it carries no property.
 */
public class Audit implements Serializable {

	/**
	 * Fixed at 1; the class has no fields to serialize.
	 */
	private static final long serialVersionUID = 1L;
}
