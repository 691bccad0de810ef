package com.talrario.biz.lhk.model.user;

import com.autostreets.core.Pagination;

import java.io.Serializable;
import java.util.Date;

/**
 * A workgroup of users.
 */
public class Workgroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	/** The day the workgroup ends; as a page filter, the latest end date listed. */
	private Date endDate;

	/** The page asked for; not a column. */
	private Pagination pagination;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Date getEndDate() {
		return endDate;
	}

	/**
	 * The same field serves as data and as filter; as a filter it is an upper bound, so workgroups
	 * ending after it are left out.
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Pagination getPagination() {
		return pagination;
	}

	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}
}
