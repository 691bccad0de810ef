package com.talrario.biz.lhk.service.auth;

import java.util.List;
import java.util.Map;

/**
 * Service for the data scope of a role's resource grants.
 */
public interface RoleResourceService {

	/** Org ids in the data scope of the role's grants. */
	List<Integer> getOrgDataPermissionList(Integer id);

	/** Region ids in the data scope of the role's grants. */
	List<String> getRegionDataPermissionList(Integer id);

	/** Drops the grants of roleId on resources of systems not in systemIds (List&lt;Integer&gt;). */
	void deleteOldSystemResource(Map<String, Object> params);
}
