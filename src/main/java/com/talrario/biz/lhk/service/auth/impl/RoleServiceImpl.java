/*
 * Manages roles and their links to resources, orgs, regions, systems, data dictionaries, users and
 * groups, issuing each database change through a separate mapper call in the order written.
 * Inherited generic CRUD runs against roleMapper, which getGenericMapper hands to the base class.
 * Paged queries count first and then fetch, writing both the count and the rows into the caller's
 * Pagination. Link updates either delete and reinsert, or diff the stored rows against the
 * incoming list and then insert or update.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.mapper.auth.OrgRoleMapper;
import com.talrario.biz.lhk.mapper.auth.ResourceMapper;
import com.talrario.biz.lhk.mapper.auth.RoleDatadictMapper;
import com.talrario.biz.lhk.mapper.auth.RoleMapper;
import com.talrario.biz.lhk.mapper.auth.RoleResourceMapper;
import com.talrario.biz.lhk.mapper.auth.RoleResourceOrgMapper;
import com.talrario.biz.lhk.mapper.auth.RoleResourceRegionMapper;
import com.talrario.biz.lhk.mapper.auth.RoleSystemMapper;
import com.talrario.biz.lhk.mapper.user.GroupRoleMapper;
import com.talrario.biz.lhk.mapper.user.OrganizationMapper;
import com.talrario.biz.lhk.mapper.user.UserRoleMapper;
import com.talrario.biz.lhk.model.auth.DataPermission;
import com.talrario.biz.lhk.model.auth.OrgRoleExample;
import com.talrario.biz.lhk.model.auth.Resource;
import com.talrario.biz.lhk.model.auth.Role;
import com.talrario.biz.lhk.model.auth.RoleDatadict;
import com.talrario.biz.lhk.model.auth.RoleDatadictExample;
import com.talrario.biz.lhk.model.auth.RoleExample;
import com.talrario.biz.lhk.model.auth.RoleResource;
import com.talrario.biz.lhk.model.auth.RoleResourceExample;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgExample;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgKey;
import com.talrario.biz.lhk.model.auth.RoleResourceRegionExample;
import com.talrario.biz.lhk.model.auth.RoleResourceRegionKey;
import com.talrario.biz.lhk.model.auth.RoleSystem;
import com.talrario.biz.lhk.model.auth.RoleSystemExample;
import com.talrario.biz.lhk.model.auth.base.BaseOrgRoleExample;
import com.talrario.biz.lhk.model.auth.base.BaseRoleDatadictExample;
import com.talrario.biz.lhk.model.auth.base.BaseRoleExample;
import com.talrario.biz.lhk.model.auth.base.BaseRoleResourceExample;
import com.talrario.biz.lhk.model.auth.base.BaseRoleResourceOrgExample;
import com.talrario.biz.lhk.model.auth.base.BaseRoleSystemExample;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.model.user.GroupRoleExample;
import com.talrario.biz.lhk.model.user.User;
import com.talrario.biz.lhk.model.user.UserRoleExample;
import com.talrario.biz.lhk.model.user.base.BaseGroupRoleExample;
import com.talrario.biz.lhk.model.user.base.BaseUserRoleExample;
import com.talrario.biz.lhk.service.auth.RoleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 角色Service的实现
 */
@Service("roleService")
public class RoleServiceImpl extends GenericServiceImpl<Role, RoleExample, Integer> implements RoleService{

	private static final Logger LOGGER= LoggerFactory.getLogger(RoleServiceImpl.class);
	
	/**
	 * Spring injects each mapper; roleMapper also backs the inherited countByExample and
	 * selectByExample used by selectRoleByPage and selectRoleList.
	 */
	@Autowired
	private RoleMapper roleMapper;
	@Autowired
	private RoleResourceMapper roleResourceMapper;
	@Autowired
	private UserRoleMapper userRoleMapper;
	
	@Autowired
	private OrgRoleMapper orgRoleMapper;
	@Autowired
	private ResourceMapper resourceMapper;
	@Autowired
	private RoleResourceOrgMapper roleResourceOrgMapper;
	@Autowired
	private RoleSystemMapper roleSystemMapper;
	@Autowired
	private RoleDatadictMapper roleDatadictMapper;
	
	@Autowired
	private GroupRoleMapper groupRoleMapper;
	
	
	@Autowired
	private RoleResourceRegionMapper roleResourceRegionMapper;
	@Autowired
	private OrganizationMapper organizationMapper;
	
	
	
	@SuppressWarnings("unchecked")
	@Override
	protected GenericMapper<Role, RoleExample, Integer> getGenericMapper() {
	    // The base class runs its generic operations through this mapper, so every inherited query
	    // or write hits the role table.
	    return roleMapper;
	}

	@Override
	public Pagination selectRoleByPage(Pagination pagination, Role role) {
		LOGGER.debug("查询角色列表的参数为:"+JSON.toJSONString(role));
		// Filters are ANDed into one criteria; a blank name or platformType and a null delFlag or
		// user id are skipped, so an empty Role matches every row.
		RoleExample ex = new RoleExample();
		BaseRoleExample.Criteria criteria = ex.createCriteria();
		//设置参数
		if(StringUtils.isNotBlank(role.getName())){
			criteria.andNameEqualTo(role.getName());
		}
		if(StringUtils.isNotBlank(role.getPlatformType())){
		    criteria.andPlatformTypeEqualTo(role.getPlatformType());
		}
		if(role.getDelFlag()!=null){
			criteria.andDelFlagEqualTo(role.getDelFlag());
		}

		if(role.getCreatedUserid()!=null){
			criteria.andCreatedUseridEqualTo(role.getCreatedUserid());
		}
		if(role.getModifyUserid()!=null){
			criteria.andModifyUseridEqualTo(role.getModifyUserid());
		}
		// The count runs before order and pagination are set on the example, so it is the total of
		// all matches, not the size of one page.
		int count =super.countByExample(ex);
		pagination.setCount(count);
    	//设置排序字段
    	ex.setOrderByClause(" id");
		// Sorting by id before paging keeps the page boundaries consistent between requests.
		ex.setPagination(pagination);
		List<Role> list=super.selectByExample(ex);
		pagination.setDataList(list);
		return pagination;
	}
	
	@Override
	public Pagination selectQxRoleByPage(Pagination pagination, Role role,Map<String,Object> qxParams) {
		LOGGER.debug("查询角色列表的参数为:"+JSON.toJSONString(role));
		// The mapper statements read these map keys by name, so the key strings must match what
		// the mapper expects.
		Map<String,Object> params = new HashMap<String,Object>();
		@SuppressWarnings("unchecked")
		List<Integer> ids = (List<Integer>) qxParams.get("roleOrgIds");
		@SuppressWarnings("unchecked")
        List<Integer> systemIds = (List<Integer>) qxParams.get("systemIds");
		
		// 自身角色Ids
		@SuppressWarnings("unchecked")
        List<Integer> selfRoleIds = (List<Integer>) qxParams.get("selfRoleIds");
		params.put("ids", ids);
		params.put("role", role);
		params.put("pagination", pagination);
		params.put("systemIds", systemIds);
		//增加是否是超级管理员标志
		params.put("superAdmin", qxParams.get("superAdmin"));
        // "roleIds" starts as the caller's own role ids and is used that way for the total and the
        // id-page queries.
        params.put("roleIds", selfRoleIds);
		int count = this.roleMapper.selectQxRoleTotal(params);
		pagination.setCount(count);
		// Paging happens in two steps: one page of role ids is fetched first, then full rows for
		// those ids.
		List<Integer> roleIds = this.roleMapper.selectQxRoleIdsByPage(params);
		// When the id page is empty, "roleIds" keeps the caller's own role ids, so the final query
		// runs with those. If the page returns [7, 9], the final query receives roleIds [7, 9].
		if(roleIds!=null&&roleIds.size()>0){
			params.put("roleIds", roleIds);
		}
		List<Role> list  = this.roleMapper.selectQxRoleByPage(params);
		pagination.setDataList(list);
		return pagination;
	}

	@Override
	public void deleteByPrimaryKeys(List<Integer> ids) {
		LOGGER.debug("要删除的角色的id为:"+JSON.toJSONString(ids));
		// A null or empty list does nothing.
		if(ids!=null&&ids.size()!=0){
			LOGGER.debug("开始删除角色id为"+JSON.toJSONString(ids)+"的角色!");
			Map<String,List<Integer>> param = new HashMap<String,List<Integer>>();
			param.put("ids", ids);
			// Role rows are removed outright here, whereas deleteByPK only sets delFlag; the six
			// link tables that follow are then cleared with an IN on roleId.
			roleMapper.deleteByPrimaryKeys(param);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(ids)+"的角色!");
			//删除角色资源关系
			RoleResourceExample roleResourceExample = new RoleResourceExample();
			BaseRoleResourceExample.Criteria roleResCriteria = roleResourceExample.createCriteria();
			roleResCriteria.andRoleIdIn(ids);
			roleResourceMapper.deleteByExample(roleResourceExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(ids)+"的角色资源关联关系!");
			//删除用户角色关联关系
			UserRoleExample userRoleExample = new UserRoleExample();
			BaseUserRoleExample.Criteria userRoleCriteria = userRoleExample.createCriteria();
			userRoleCriteria.andRoleIdIn(ids);
			userRoleMapper.deleteByExample(userRoleExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(ids)+"的用户角色关联关系!");
			//删除机构角色关联关系
			OrgRoleExample orgRoleExample = new OrgRoleExample();
			BaseOrgRoleExample.Criteria orgRoleCriteria = orgRoleExample.createCriteria();
			orgRoleCriteria.andRoleIdIn(ids);
			orgRoleMapper.deleteByExample(orgRoleExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(ids)+"的机构角色关联关系!");
			
			//删除角色数据权限关系
			RoleDatadictExample roleDatadictExample = new RoleDatadictExample();
			BaseRoleDatadictExample.Criteria roleDataDictCriteria = roleDatadictExample.createCriteria();
			roleDataDictCriteria.andRoleIdIn(ids);
			roleDatadictMapper.deleteByExample(roleDatadictExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(ids)+"的角色数据权限关联关系!");
			
			//删除角色用户组关系
			GroupRoleExample groupRoleExample = new GroupRoleExample();
			BaseGroupRoleExample.Criteria groupRoleCriteria = groupRoleExample.createCriteria();
			groupRoleCriteria.andRoleIdIn(ids);
			groupRoleMapper.deleteByExample(groupRoleExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(ids)+"的角色用户组关联关系!");
			
			//删除角色系统管理关系
			RoleSystemExample roleSystemExample = new RoleSystemExample();
			BaseRoleSystemExample.Criteria roleSystemCriteria = roleSystemExample.createCriteria();
			roleSystemCriteria.andRoleIdIn(ids);
			roleSystemMapper.deleteByExample(roleSystemExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(ids)+"的角色系统关联关系!");
		}
	}

	@Override
	public void deleteByPK(Integer roleId) {
		// A null id does nothing.
		if(roleId!=null){
			LOGGER.debug("开始删除角色id为"+roleId+"的角色!");
			// 先更改删除标识
			Role role = new Role();
			role.setId(roleId);
			role.setDelFlag(1);
			roleMapper.updateByPrimaryKeySelective(role);
			LOGGER.debug("已删除角色id为"+roleId+"的角色!");
			//删除角色资源关系
			RoleResourceExample roleResourceExample = new RoleResourceExample();
			BaseRoleResourceExample.Criteria roleResCriteria = roleResourceExample.createCriteria();
			roleResCriteria.andRoleIdEqualTo(roleId);
			roleResourceMapper.deleteByExample(roleResourceExample);
			LOGGER.debug("已删除角色id为"+roleId+"的角色资源关联关系!");
			//删除用户角色关联关系
			UserRoleExample userRoleExample = new UserRoleExample();
			BaseUserRoleExample.Criteria userRoleCriteria = userRoleExample.createCriteria();
			userRoleCriteria.andRoleIdEqualTo(roleId);
			userRoleMapper.deleteByExample(userRoleExample);
			LOGGER.debug("已删除角色id为"+roleId+"的用户角色关联关系!");
			//删除机构角色关联关系
			OrgRoleExample orgRoleExample = new OrgRoleExample();
			BaseOrgRoleExample.Criteria orgRoleCriteria = orgRoleExample.createCriteria();
			orgRoleCriteria.andRoleIdEqualTo(roleId);
			orgRoleMapper.deleteByExample(orgRoleExample);
			LOGGER.debug("已删除角色id为"+roleId+"的机构角色关联关系!");
			
			//删除角色数据权限关系
			RoleDatadictExample roleDatadictExample = new RoleDatadictExample();
			BaseRoleDatadictExample.Criteria roleDataDictCriteria = roleDatadictExample.createCriteria();
			roleDataDictCriteria.andRoleIdEqualTo(roleId);
			roleDatadictMapper.deleteByExample(roleDatadictExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(roleId)+"的角色数据权限关联关系!");
			
			//删除角色用户组关系
			GroupRoleExample groupRoleExample = new GroupRoleExample();
			BaseGroupRoleExample.Criteria groupRoleCriteria = groupRoleExample.createCriteria();
			groupRoleCriteria.andRoleIdEqualTo(roleId);
			groupRoleMapper.deleteByExample(groupRoleExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(roleId)+"的角色用户组关联关系!");
			
			//删除角色系统管理关系
			RoleSystemExample roleSystemExample = new RoleSystemExample();
			BaseRoleSystemExample.Criteria roleSystemCriteria = roleSystemExample.createCriteria();
			roleSystemCriteria.andRoleIdEqualTo(roleId);
			roleSystemMapper.deleteByExample(roleSystemExample);
			LOGGER.debug("已删除角色id为"+JSON.toJSONString(roleId)+"的角色系统关联关系!");
		}
	}

	@Override
	public List<Role> selectRoleList(Role role) {
		LOGGER.debug("查询角色列表的参数为:"+JSON.toJSONString(role));
		// Uses the same filters as selectRoleByPage, but with no count, no ordering and no paging.
		RoleExample ex = new RoleExample();
		BaseRoleExample.Criteria criteria = ex.createCriteria();
		//设置参数
		if(StringUtils.isNotBlank(role.getName())){
			criteria.andNameEqualTo(role.getName());
		}
        if(StringUtils.isNotBlank(role.getPlatformType())){
            criteria.andPlatformTypeEqualTo(role.getPlatformType());
        }
        if(role.getDelFlag()!=null){
			criteria.andDelFlagEqualTo(role.getDelFlag());
		}

		if(role.getCreatedUserid()!=null){
			criteria.andCreatedUseridEqualTo(role.getCreatedUserid());
		}
		if(role.getModifyUserid()!=null){
			criteria.andModifyUseridEqualTo(role.getModifyUserid());
		}
		return super.selectByExample(ex);
	}
	
	@Override
	public List<Role> selectQxRoleList(Role role,Map<String,Object> qxParams) {
		LOGGER.debug("查询角色列表的参数为:"+JSON.toJSONString(role));
		// Reuses the paged mapper query but supplies only "ids" and "role"; the pagination,
		// superAdmin, systemIds and roleIds keys are absent from this map.
		Map<String,Object> params = new HashMap<String,Object>();
		@SuppressWarnings("unchecked")
		List<Integer> ids = (List<Integer>) qxParams.get("roleOrgIds");
		params.put("ids", ids);
		params.put("role", role);
		return this.roleMapper.selectQxRoleByPage(params);
	}


	/**
	 * 储存角色资源关联信息
	 * @param roleResources
	 * @param roleId
	 */
	@Override
	public void insertRoleResources(List<RoleResource> roleResources, Integer roleId) {
		// A non-empty list syncs the role's links to it. A null or empty list takes the else
		// branch, which deletes every role-resource row for roleId.
		if(roleResources!=null&&roleResources.size()>0){
			RoleResourceExample roleResourceExample = new RoleResourceExample();
			// Holds the ids of the link rows (not the resource ids) being removed, which key the
			// org and region child rows.
			List<Integer> roleResourceIds = new ArrayList<Integer>();
			List<Integer> ids = new ArrayList<Integer>();
			for (RoleResource roleResource : roleResources) {
				ids.add(roleResource.getResourceId());
			}
			roleResourceExample.createCriteria().andRoleIdEqualTo(roleId);
			// ress is read before any delete, so the removed links' row ids can still be found in
			// it afterwards.
			List<RoleResource> ress = roleResourceMapper.selectByExample(roleResourceExample);
			List<Integer> oldResourceIds = new ArrayList<Integer>();
			for (RoleResource roleResource : ress) {
				oldResourceIds.add(roleResource.getResourceId());
			}
			// After removeAll, oldResourceIds holds the resources this role currently has that the
			// new list does not include; only those get deleted. For example, existing {1,2,3}
			// with new {2,3,4} leaves {1}.
			oldResourceIds.removeAll(ids);
			//删除选中的权限外的
			if(oldResourceIds.size()>0 ){
				// clear() drops the roleId-only criteria added above, so this delete matches only
				// the stale resource ids.
				roleResourceExample.clear();
				roleResourceExample.createCriteria().andRoleIdEqualTo(roleId).andResourceIdIn(oldResourceIds);
				roleResourceMapper.deleteByExample(roleResourceExample);
				// Maps each removed resource id back to its link row id through ress.
				for (RoleResource roleResource : ress) {
					if(oldResourceIds.contains(roleResource.getResourceId())){
						roleResourceIds.add(roleResource.getId());
					}
				}
				// Child org and region rows are removed only when some links were dropped, using
				// the ids captured from ress.
				if(roleResourceIds.size()>0 ){
					RoleResourceOrgExample roleResourceOrgExample = new RoleResourceOrgExample();
					BaseRoleResourceOrgExample.Criteria criteria = roleResourceOrgExample.createCriteria();
					criteria.andRoleResourceIdIn(roleResourceIds);
					roleResourceOrgMapper.deleteByExample(roleResourceOrgExample);
					RoleResourceRegionExample roleResourceRegionExample = new RoleResourceRegionExample();
					roleResourceRegionExample.createCriteria().andRoleResourceIdIn(roleResourceIds);
					roleResourceRegionMapper.deleteByExample(roleResourceRegionExample);
				}				
			}
			// Each incoming row is stamped with roleId and looked up by (roleId, resourceId): it
			// is inserted if absent, otherwise updated. If a resourceId appears twice in the list,
			// the first is inserted and the second then finds it and updates it.
			for (RoleResource roleResource : roleResources) {
				roleResource.setRoleId(roleId);
				roleResourceExample.clear();
				roleResourceExample.createCriteria().andRoleIdEqualTo(roleId).andResourceIdEqualTo(roleResource.getResourceId());
				List<RoleResource> rList = roleResourceMapper.selectByExample(roleResourceExample);
				if(rList==null||rList.size()<=0){
					roleResourceMapper.insert(roleResource);
				}else{
					// Reusing the stored id keeps the row's id unchanged, so org and region rows
					// keyed by that roleResourceId stay attached.
					roleResource.setId(rList.get(0).getId());
					roleResourceMapper.updateByPrimaryKeySelective(roleResource);
				}
				
			}
		}else{
			RoleResourceExample roleResourceExample = new RoleResourceExample();
			BaseRoleResourceExample.Criteria roleResourceCriteria = roleResourceExample.createCriteria();
			roleResourceCriteria.andRoleIdEqualTo(roleId);
			roleResourceMapper.deleteByExample(roleResourceExample);
		}
	}


	@Override
	public void insertRoleResourceDataDicts(List<RoleResourceOrgKey> resourceOrgKeys) {
		// Only the first key's roleResourceId is used for the delete, so keys with other
		// roleResourceIds are inserted without clearing their old rows. A null or empty list
		// changes nothing.
		if (resourceOrgKeys != null && resourceOrgKeys.size() > 0) {
			RoleResourceOrgExample roleResourceOrgExample = new RoleResourceOrgExample();
			BaseRoleResourceOrgExample.Criteria criteria = roleResourceOrgExample.createCriteria();
			criteria.andRoleResourceIdEqualTo(resourceOrgKeys.get(0).getRoleResourceId());
			roleResourceOrgMapper.deleteByExample(roleResourceOrgExample);
			for (RoleResourceOrgKey roleResourceOrgKey : resourceOrgKeys) {
				roleResourceOrgMapper.insert(roleResourceOrgKey);
			}

		}

	}
	
	@Override
	public void deleteRoleResourceOrg(Integer roleResourceId){
		// Removes every org row tied to one role-resource link.
		RoleResourceOrgExample roleResourceOrgExample = new RoleResourceOrgExample();
		BaseRoleResourceOrgExample.Criteria criteria = roleResourceOrgExample.createCriteria();
		criteria.andRoleResourceIdEqualTo(roleResourceId);
		roleResourceOrgMapper.deleteByExample(roleResourceOrgExample);
	}
	
	@Override
	public void insertRoleResourceDataDictAreas(List<RoleResourceRegionKey> resourceRegionKeys,Integer roleResourceId) {
		// Same diff pattern as insertRoleResources, keyed by region id strings. Stored {"10","20"}
		// with new {"20","30"} deletes "10", skips "20" and inserts "30".
		if(resourceRegionKeys!=null&&resourceRegionKeys.size()>0){
			List<String> ids = new ArrayList<String>();
			for (RoleResourceRegionKey roleResourceRegionKey : resourceRegionKeys) {
				ids.add(roleResourceRegionKey.getRegionId());
			}
			RoleResourceRegionExample roleResourceRegionExample = new RoleResourceRegionExample();
			roleResourceRegionExample.createCriteria().andRoleResourceIdEqualTo(roleResourceId);
			List<RoleResourceRegionKey>  thisRoleResourceRegions = roleResourceRegionMapper.selectByExample(roleResourceRegionExample);
			List<String> oldRegionIds = new ArrayList<String>();
			for (RoleResourceRegionKey roleResourceRegionKey : thisRoleResourceRegions) {
				oldRegionIds.add(roleResourceRegionKey.getRegionId());
			}
			// Leaves only the stored regions missing from the new list; only those are deleted
			// below.
			oldRegionIds.removeAll(ids); 
			if(oldRegionIds.size()>0 ){
				roleResourceRegionExample.clear();
				roleResourceRegionExample.createCriteria().andRegionIdIn(oldRegionIds).andRoleResourceIdEqualTo(roleResourceId);
				roleResourceRegionMapper.deleteByExample(roleResourceRegionExample); 
			}
			// Keys are inserted as given and roleResourceId is never set on them here, so callers
			// must fill it on each key.
			for (RoleResourceRegionKey roleResourceRegionKey : resourceRegionKeys) {
				roleResourceRegionExample.clear();
				roleResourceRegionExample.createCriteria().andRegionIdEqualTo(roleResourceRegionKey.getRegionId()).andRoleResourceIdEqualTo(roleResourceId);
				List<RoleResourceRegionKey> rList = roleResourceRegionMapper.selectByExample(roleResourceRegionExample);
				if(rList!=null&&rList.size()!=0){
					continue;
				}
				roleResourceRegionMapper.insert(roleResourceRegionKey);
			}
		}else{
			// A null or empty list removes every region row for this roleResourceId.
			RoleResourceRegionExample roleResourceRegionExample = new RoleResourceRegionExample();
			roleResourceRegionExample.createCriteria().andRoleResourceIdEqualTo(roleResourceId);
			roleResourceRegionMapper.deleteByExample(roleResourceRegionExample);
		}

		
	}

	@Override
	public List<RoleResourceOrgKey> getRoleResourceOrgList(Map<String, Object> params) {
		// Only roleResourceId and orgId are copied into a new map, so other entries in the
		// caller's map never reach the mapper.
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("roleResourceId", params.get("roleResourceId"));
		param.put("orgId", params.get("orgId"));
		return roleMapper.getRoleResourceOrgList(param);
	}

	@Override
	public List<RoleResourceRegionKey> getRoleResourceAreaList(Map<String, Object> params) {
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("roleResourceId", params.get("roleResourceId"));
		param.put("regionId", params.get("regionId"));
		return roleMapper.getRoleResourceAreaList(params);
	}
	
	/**
	 * Results are cached in defaultCache under "<user id>.roles"; user 42 gives "42.roles". On a
	 * hit the mapper is not called, and no method in this class evicts the entry.
	 */
	@Override
	@Cacheable( value="defaultCache" ,key="new Integer(#user.id).toString().concat('.roles')")
	public List<Role> getRoleListByUser(User user) {
		return roleMapper.getRoleListByUser(user);
	}

	@Override
	public List<Resource> selectRoleAllResources(Map<String, Object> params) {
		return resourceMapper.selectRoleAllResources(params);
	}

	@Override
	public Role insertRole(Role role, List<DictSystem> dictSystems) {
		//保存新角色
		roleMapper.insert(role);
		//保存角色对应的系统和系统的功能权限
		for (DictSystem dictSystem : dictSystems) {
			// Link rows read role.getId() after insert, so insert must fill the generated id.
			// Systems A with data dicts [5, 6] and B with [] give 2 role-system rows and 2
			// role-datadict rows.
			RoleSystem roleSystem = new RoleSystem();
			roleSystem.setRoleId(role.getId());
			roleSystem.setSystemId(dictSystem.getId());
			this.roleSystemMapper.insert(roleSystem);
			for (Integer dataDictId : dictSystem.getDataDict()) {
				RoleDatadict roleDatadict = new RoleDatadict();
				roleDatadict.setRoleId(role.getId());
				roleDatadict.setDatadictId(dataDictId);
				roleDatadict.setSystemId(dictSystem.getId());
				this.roleDatadictMapper.insert(roleDatadict);
			}
		}
		return role;
	}

	@Override
	public Role updateRole(Role role, List<DictSystem> dictSystems) {		
		// 删除之前的所有系统及相关权限
		Map<String,Object> params = new HashMap<String,Object>();
		// roleId and the new system id list are passed together to deleteOldSystemResource.
		params.put("roleId", role.getId());
        List<Integer> systemIds = new ArrayList<Integer>();
        // The datadict delete inside this loop uses the same criteria every time, independent of
        // dictSystem; it runs once per system, and never when dictSystems is empty.
        for (DictSystem dictSystem : dictSystems) {
            systemIds.add(dictSystem.getId());
            RoleDatadictExample example = new RoleDatadictExample();
    		BaseRoleDatadictExample.Criteria criteria = example.createCriteria();
    		criteria.andRoleIdEqualTo(role.getId());
    		// Only the role's datadict rows matching this less-than condition are removed; other
    		// rows for the role remain.
    		criteria.andDatadictIdLessThan("100");
    		this.roleDatadictMapper.deleteByExample(example);
        }
        params.put("systemIds", systemIds);
		this.roleResourceMapper.deleteOldSystemResource(params);
		// Every role-system row for the role is removed before the role row is updated and the
		// links are rebuilt.
		RoleSystemExample example = new RoleSystemExample();
		BaseRoleSystemExample.Criteria criteria = example.createCriteria();
		criteria.andRoleIdEqualTo(role.getId());
		this.roleSystemMapper.deleteByExample(example);
		// 更改角色信息
		roleMapper.updateByPrimaryKeySelective(role);
		
		// 重新进行角色与系统，角色与系统模块关联
		for (DictSystem dictSystem : dictSystems) {
			// Rebuilds the links exactly as insertRole does: one role-system row per system, plus
			// one role-datadict row per data dict id, tagged with that system.
			RoleSystem roleSystem = new RoleSystem();
			roleSystem.setRoleId(role.getId());
			roleSystem.setSystemId(dictSystem.getId());
			this.roleSystemMapper.insert(roleSystem);
			for (Integer dataDictId : dictSystem.getDataDict()) {
				RoleDatadict roleDatadict = new RoleDatadict();
				roleDatadict.setRoleId(role.getId());
				roleDatadict.setDatadictId(dataDictId);
				roleDatadict.setSystemId(dictSystem.getId());
				this.roleDatadictMapper.insert(roleDatadict);
			}
		}		
		return role;
	}

	@Override
	public List<Role> selectRoleByUserId(Integer id) {
	    // Matches on createdUserid, not on assigned users, and returns only roles not soft-deleted
	    // (delFlag 0).
	    RoleExample example = new RoleExample();
	    example.createCriteria().andCreatedUseridEqualTo(id).andDelFlagEqualTo(0);
		return roleMapper.selectByExample(example);
	}

	@Override
	public List<Role> getRoleListByOrgs(List<Integer> orgList) {
		RoleExample example = new RoleExample();
		BaseRoleExample.Criteria criteria = example.createCriteria();
		criteria.andDelFlagEqualTo(0);
        // A null or empty orgList adds no org filter, so every role with delFlag 0 is returned.
        if(!CollectionUtils.isEmpty(orgList)){
            criteria.andOrgIdIn(orgList);
        }
		return roleMapper.selectByExample(example);
	}
	
	@Override
	public List<Role> getRoleListByOrgsForDealer(List<Integer> orgList) {
		Map<String,Object> params = new HashMap<String,Object>();
		// A null list returns null, while an empty list sends an empty map with no "ids" key. The
		// two cases reach the caller differently.
		if(null == orgList){
			return null;
		}
        if(orgList.size()>0){
            params.put("ids", orgList);
        }
		return this.roleMapper.selectRoleForDealer(params);
	}

	@Override
	public List<Role> checkRoleName(String roleName,Integer orgId) {
		// Returns roles with delFlag 0 in the given org whose name matches exactly; an empty
		// result means the name is free in that org.
		RoleExample example = new RoleExample();
	    example.createCriteria().andDelFlagEqualTo(0).andOrgIdEqualTo(orgId).andNameEqualTo(roleName);
		return roleMapper.selectByExample(example);
	}

	@Override
	public List<Role> getRoleListByUsername(String username) {
		return roleMapper.getRoleListByUsername(username);
	}

	@Override
	public Pagination selectQxRoleByPageForDealer(Pagination pagination, Role role, Map<String, Object> qxParams) {
		LOGGER.debug("查询角色列表的参数为:"+JSON.toJSONString(role));
		Map<String,Object> params = new HashMap<String,Object>();
		@SuppressWarnings("unchecked")
		List<Integer> ids = (List<Integer>) qxParams.get("roleOrgIds");
		params.put("ids", ids);
		params.put("role", role);
		params.put("pagination", pagination);
		//增加是否是超级管理员标志
		params.put("superAdmin", qxParams.get("superAdmin"));
		// Counts first for the total, then fetches one page of roles.
		int count = this.roleMapper.countQxRoleForDealer(params);
		pagination.setCount(count);
		List<Role> list  = this.roleMapper.selectQxRoleByPageForDealer(params);
		List<Integer> roleIds = new ArrayList<Integer>();
		if(null != list){
			for (int i = 0; i < list.size(); i++) {
				Role roleTemp = list.get(i);
				roleIds.add(roleTemp.getId());
			}
		}
		Map<String,Object> paramsTemp = new HashMap<String,Object>();
		paramsTemp.put("roleIds", roleIds);
		// When the page has roles, their rows are replaced by selectRoleDataPermissionList for
		// those ids; page ids [3, 8] fetch the data-permission rows for 3 and 8. An empty page
		// keeps the list as returned.
		if(roleIds.size() >0){
			list = this.roleMapper.selectRoleDataPermissionList(paramsTemp );
		}
		pagination.setDataList(list);
		return pagination;
	}

	@Override
	public List<Role> selectRoleDataPermission(Map<String, Object> params) {
		return this.roleMapper.selectRoleDataPermission(params);
	}
	 /**
	  * Returns true when every character is a digit by Character.isDigit, which also accepts
	  * non-ASCII digits. An empty string returns true because the loop never runs, so callers
	  * check isNotBlank first.
	  */
	 private boolean isNumeric(String str) {
		  int i = str.length();
		  while (--i >= 0) {
		   if (!Character.isDigit(str.charAt(i))) {
		    return false;
		   }
		  }
		  return true;
	 }

	@Override
	public Role insertRoleForDealer(Role role, String dataPermission) {
		//保存新角色
		roleMapper.insert(role);
		// 经销商系统的系统id
		RoleSystem roleSystem = new RoleSystem();
		roleSystem.setRoleId(role.getId());
		// The role is linked to one fixed system id, and the same id tags every datadict row
		// inserted below.
		roleSystem.setSystemId(100035);
		this.roleSystemMapper.insert(roleSystem);
		// Pieces that are blank or contain any non-digit are skipped: "12, 7,,x" inserts only 12,
		// since " 7" holds a space. A digit run beyond int range makes parseInt throw
		// NumberFormatException.
		String [] dataPermissions = dataPermission.split(",");
		for (String dataPermissionStr : dataPermissions) {
			if(StringUtils.isNotBlank(dataPermissionStr) && isNumeric(dataPermissionStr)){
				RoleDatadict roleDatadict = new RoleDatadict();
				roleDatadict.setRoleId(role.getId());
				roleDatadict.setDatadictId(Integer.parseInt(dataPermissionStr));
				roleDatadict.setSystemId(100035);
				this.roleDatadictMapper.insert(roleDatadict);
			}		
		}
		return role;
	}

	@Override
	public Role updateRoleForDealer(Role role, String dataPermission,List<DataPermission> dataPermissionList) {
			// 删除之前的相关数据权限
			RoleDatadictExample example = new RoleDatadictExample();
			BaseRoleDatadictExample.Criteria criteria = example.createCriteria();
			criteria.andRoleIdEqualTo(role.getId());
			List<String> dataIds = new ArrayList<String>();
			for (DataPermission dataPermissionTemp : dataPermissionList) {
				// Ids become strings because this criteria method takes a list of strings.
				dataIds.add(dataPermissionTemp.getId()+"");
			}
			criteria.andDatadictIdIn(dataIds);
			this.roleDatadictMapper.deleteByExample(example);		
			// 更改角色信息
			roleMapper.updateByPrimaryKeySelective(role);
			// New ids are parsed and filtered exactly as in insertRoleForDealer and tagged with
			// the same fixed system id.
			String [] dataPermissions = dataPermission.split(",");
			for (String dataPermissionStr : dataPermissions) {
			    if(StringUtils.isNotBlank(dataPermissionStr) && isNumeric(dataPermissionStr)){
			        RoleDatadict roleDatadict = new RoleDatadict();
			        roleDatadict.setRoleId(role.getId());
			        roleDatadict.setDatadictId(Integer.parseInt(dataPermissionStr));
			        roleDatadict.setSystemId(100035);
			        this.roleDatadictMapper.insert(roleDatadict);
			    }       
			}			
		return role;
	}

	@Override
	public Role getById(Integer id) {
		// A direct primary-key read with no delFlag filter, so soft-deleted roles are still
		// returned.
		return roleMapper.selectByPrimaryKey(id);
	}

}
