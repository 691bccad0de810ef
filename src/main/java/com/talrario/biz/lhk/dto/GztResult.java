package com.talrario.biz.lhk.dto;

import java.io.Serializable;

/**
 * Answer of the identity check for one name and id number.
 */
public class GztResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/** "0" the number is known, "1" the number is unknown, anything else: the request failed. */
	private String status;

	/** With status "0": "3" when name and number belong together. */
	private String compStatus;

	/**
	 * Codes are text: compare with equals ("0"), never as numbers.
	 */
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Read it only with status "0"; otherwise it may be null.
	 */
	public String getCompStatus() {
		return compStatus;
	}

	public void setCompStatus(String compStatus) {
		this.compStatus = compStatus;
	}
}
