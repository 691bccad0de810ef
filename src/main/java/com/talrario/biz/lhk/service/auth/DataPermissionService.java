package com.talrario.biz.lhk.service.auth;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.auth.DataPermission;
import com.talrario.biz.lhk.model.auth.DataPermissionExample;

/**
 * Service for data permissions and their region or org detail rows.
 */
public interface DataPermissionService extends GenericService<DataPermission, DataPermissionExample, Integer> {

	/** One page of live permissions filtered by name, org and org list, newest-modified first. */
	Pagination selectDataPermissionByPage(Pagination p, DataPermission dataPermission) throws Exception;

	/** One permission with the comma lists of its org and region ids. */
	DataPermission selectDataPermissionByPrimaryKey(Integer id);

	/** Creates a permission with its detail rows and links it to the admin roles in roleList. */
	void saveDataPermission(DataPermission dataPermission);

	/** Updates name, type and org and rebuilds the detail rows. */
	void updateDataPermission(DataPermission dataPermission);

	/** True if another live permission of the same org has the name. */
	boolean isRepeat(DataPermission dataPermission);

	/** True if a role-resource grant uses the permission. */
	boolean isValid(DataPermission dataPermission);
}
