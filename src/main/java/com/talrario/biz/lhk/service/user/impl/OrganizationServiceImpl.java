/*
 * Spring service over a tree of organization rows, where each row stores its ancestors as a
 * comma-separated parentIds path. It offers paged and filtered lookups, subtree and ancestor
 * queries, cascading deletes, name, abbreviation and code uniqueness checks, and views that
 * resolve a user or an org to its nearest type-1 ancestor. Subtree and ancestor queries first load
 * the org by key, then build or split its path before calling the mapper. No mutable state is kept
 * between calls beyond the injected mappers. Several methods write default filters back into the
 * caller's params map, so callers should not expect that map to stay unchanged.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.talrario.biz.lhk.constants.SysConstants;
import com.talrario.biz.lhk.core.OrgNode;
import com.talrario.biz.lhk.core.TreeNode;
import com.talrario.biz.lhk.mapper.auth.OrgRoleMapper;
import com.talrario.biz.lhk.mapper.auth.RoleMapper;
import com.talrario.biz.lhk.mapper.auth.RoleResourceMapper;
import com.talrario.biz.lhk.mapper.auth.RoleResourceOrgMapper;
import com.talrario.biz.lhk.mapper.user.OrgDeptMapper;
import com.talrario.biz.lhk.mapper.user.OrganizationMapper;
import com.talrario.biz.lhk.mapper.user.UserOrgMapper;
import com.talrario.biz.lhk.model.auth.OrgRole;
import com.talrario.biz.lhk.model.auth.OrgRoleExample;
import com.talrario.biz.lhk.model.auth.RoleResourceOrgExample;
import com.talrario.biz.lhk.model.auth.base.BaseOrgRoleExample;
import com.talrario.biz.lhk.model.auth.base.BaseRoleResourceOrgExample;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.OrganizationExample;
import com.talrario.biz.lhk.model.user.UserOrgExample;
import com.talrario.biz.lhk.model.user.base.BaseOrganizationExample;
import com.talrario.biz.lhk.model.user.base.BaseUserOrgExample;
import com.talrario.biz.lhk.service.user.OrganizationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("organizationService")
public class OrganizationServiceImpl extends GenericServiceImpl<Organization, OrganizationExample, Integer> implements OrganizationService{
	
	private final static Logger LOGGER= LoggerFactory.getLogger(OrganizationServiceImpl.class);
	
	@Autowired
	private OrganizationMapper organizationMapper;
	@Autowired
	private OrgRoleMapper orgRoleMapper;
	@Autowired
	private RoleMapper roleMapper;
	@Autowired
	private RoleResourceMapper roleResourceMapper;
	@Autowired
	private UserOrgMapper userOrgMapper;
	@Autowired
	private RoleResourceOrgMapper roleResourceOrgMapper;
	@Autowired
	private OrgDeptMapper orgDeptMapper;
	
	/**
	 * Supplies the mapper behind the inherited generic CRUD methods, such as the
	 * selectByPrimaryKey used in getAllParentGroupByOrgIds, so those calls run against the
	 * organization table.
	 */
	@Override
	protected GenericMapper<Organization, OrganizationExample, Integer> getGenericMapper() {
		return this.organizationMapper;
	}

	/**
	 * Counts first and stores the total on the pagination, then runs the same criteria with the
	 * pagination and the orderby column attached, and returns that same pagination object carrying
	 * the page rows.
	 */
	@Override
	public Pagination selectOrganizationByPage(Pagination pagination, Organization organization) {
		LOGGER.debug("查询机构列表的参数为:"+JSON.toJSONString(organization));
		OrganizationExample ex = new OrganizationExample();
		BaseOrganizationExample.Criteria criteria = ex.createCriteria();
		
		// Name and code use isNotEmpty and then trim, so " abc " becomes LIKE "%abc%". An
		// all-space name passes the check and trims to "", giving LIKE "%%".
		if(StringUtils.isNotEmpty(organization.getOrgName())){
			criteria.andOrgNameLike("%"+StringUtils.trimToEmpty(organization.getOrgName())+"%");
		}
		if(StringUtils.isNotEmpty(organization.getCode())){
			criteria.andCodeLike("%"+StringUtils.trimToEmpty(organization.getCode())+"%");
		}
		if(organization.getType()!=null){
			criteria.andTypeEqualTo(organization.getType());
		}
		
		// Province and city use isNotBlank instead, so whitespace-only values add no filter; when
		// a value is present it is trimmed and matched exactly, not with LIKE.
		if(StringUtils.isNotBlank(organization.getProvince())){
			criteria.andProvinceEqualTo(StringUtils.trimToEmpty(organization.getProvince()));
		}
		if(StringUtils.isNotBlank(organization.getCity())){
			criteria.andCityEqualTo(StringUtils.trimToEmpty(organization.getCity()));
		}
		if(StringUtils.isNotEmpty(organization.getAutomaker())){
			criteria.andAutomakerEqualTo(StringUtils.trimToEmpty(organization.getAutomaker()));
		}
		if(StringUtils.isNotEmpty(organization.getBrand())){
			criteria.andBrandEqualTo(StringUtils.trimToEmpty(organization.getBrand()));
		}
		if(organization.getDelFlag()!=null){
			criteria.andDelFlagEqualTo(organization.getDelFlag());
		}
		if(organization.getEnabled()!=null){
			criteria.andEnabledEqualTo(organization.getEnabled());
		}
		
		int count = this.organizationMapper.countByExample(ex);
		pagination.setCount(count);
		ex.setPagination(pagination);
		ex.setOrderByClause(" orderby");
		List<Organization> orgList =this.organizationMapper.selectByExample(ex);
		pagination.setDataList(orgList);
		return pagination;
	}

	/**
	 * Sets delFlag to 0 on the caller's organization object before passing it on. The role-scoped
	 * id list and the superAdmin value are forwarded untouched, and both mapper calls get the same
	 * params map, so the count and the page share one filter.
	 */
	@Override
	public Pagination selectQxOrganizationByPage(Pagination pagination,
			Organization organization,Map<String,Object> qxParams) {
		Map<String,Object> params = new HashMap<String,Object>();
		List<Integer> ids = (List<Integer>) qxParams.get("roleOrgIds");//用户的角色管理的组织机构ids
		organization.setDelFlag(0);
		params.put("ids", ids);
		params.put("pagination", pagination);
		params.put("organization",organization);
		params.put("superAdmin",qxParams.get("superAdmin"));
		int count = this.organizationMapper.selectQxOrganizationTotal(params);
		pagination.setCount(count);
		List<Organization> orgList  =this.organizationMapper.selectQxOrganizationByPage(params);
		pagination.setDataList(orgList);
		return pagination;
	}
	
	/**
	 * delFlag 0 and enabled 1 are filled in only when the key is absent, and they are written into
	 * the caller's map. An explicit value, such as enabled 0, is kept.
	 */
	@Override
	public List<Organization> selectOrganzationByCondition(Map<String, Object> params) {
		if(params.get("delFlag")==null){
			params.put("delFlag",0);
		}
		if(params.get("enabled")==null){
			params.put("enabled",1);
		}
		return organizationMapper.selectOrganzationByCondition(params);
	}

	/**
	 * Applies the same delFlag and enabled defaults as selectOrganzationByCondition but queries
	 * through a different mapper statement.
	 */
	@Override
	public List<Organization> selectNewCarOrganzationByCondition(Map<String, Object> params) {
		if(params.get("delFlag")==null){
			params.put("delFlag",0);
		}
		if(params.get("enabled")==null){
			params.put("enabled",1);
		}
		return organizationMapper.selectNewCarOrganzationByCondition(params);
	}
	
	/**
	 * Writes every column of the row first, then cascades to children only when asked. The Boolean
	 * flag is unboxed, so passing null throws NullPointerException after the row update has
	 * already run.
	 */
	@Override
	public void updateOrganizationByPrimaryKey(Organization organization,Boolean isCascadeUpdateChild) {
		this.organizationMapper.updateByPrimaryKey(organization);
		if (isCascadeUpdateChild) {
			this.organizationMapper.updateOrganizationChilds(organization);
		}
	}

	/**
	 * Same as the full update, but the selective mapper call writes only the fields set on the
	 * object; the cascade still receives the whole object.
	 */
	@Override
	public void updateOrganizationByPrimaryKeySelective(Organization organization,Boolean isCascadeUpdateChild) {
		this.organizationMapper.updateByPrimaryKeySelective(organization);
		if (isCascadeUpdateChild) {
			this.organizationMapper.updateOrganizationChilds(organization);
		}
	}

	@Override
	public void deleteByPrimaryKeys(List<Integer> ids) {
		LOGGER.debug("要删除的机构的id为:"+JSON.toJSONString(ids));
		if(ids==null || ids.size() ==0){
			return;
		}
		
		// Collects every live descendant id of each id to delete; they are deleted with the ids
		// given.
		Set<Integer> set = new HashSet<>();
		for(Integer id:ids){
			Map<String,Object> param = new HashMap<>();
			param.put("parentId", id);
			param.put("delFlag", 0);
			List<Integer> list = selectAllSubOrganizationIdsById(param,true);
			if(list!=null){
				set.addAll(list);
			}
		}
		// The given ids are added after the subtree ids, and the set drops duplicates. For ids
		// [3,7] where 7 lies under 3, the subtree of 3 already holds 7, and 7 ends up in the list
		// once.
		set.addAll(ids);
		ids = new ArrayList<>(set);
		Map<String,List<Integer>> param = new HashMap<>();
		param.put("ids", ids);
		// The same ids map is reused for the role deletion below, so organizations, their org-role
		// links, their roles, role-resource-org links and user-org links are all removed for one
		// identical id list, in that order.
		organizationMapper.deleteByPrimaryKeys(param);
		OrgRoleExample orgRoleExample = new OrgRoleExample();
		BaseOrgRoleExample.Criteria orgRoleCriteria = orgRoleExample.createCriteria();
		orgRoleCriteria.andOrgIdIn(ids);
		orgRoleMapper.deleteByExample(orgRoleExample);
		LOGGER.debug("已删除机构id为"+JSON.toJSONString(ids)+"的机构角色关联关系!");
		
		roleMapper.deleteByOrgId(param);
		RoleResourceOrgExample roleResourceOrgExample = new RoleResourceOrgExample();
		BaseRoleResourceOrgExample.Criteria roleResourceOrgCriteria = roleResourceOrgExample.createCriteria();
		roleResourceOrgCriteria.andOrgIdIn(ids);
		roleResourceOrgMapper.deleteByExample(roleResourceOrgExample);
		LOGGER.debug("已删除机构id为"+JSON.toJSONString(ids)+"的角色资源机构关联关系!");
		
		UserOrgExample userOrgExample = new UserOrgExample();
		BaseUserOrgExample.Criteria userOrgCriteria = userOrgExample.createCriteria();
		userOrgCriteria.andOrgIdIn(ids);
		userOrgMapper.deleteByExample(userOrgExample);
		LOGGER.debug("已删除机构id为"+JSON.toJSONString(ids)+"的用户机构关联关系!");
	}

	/**
	 * Resolves the org and its enabled, not-deleted subtree through selectAllSubOrganizationById
	 * with contains-self true, then hands the ids to deleteByPrimaryKeys. That method expands each
	 * id's subtree again, and the set merges the overlap. Nothing is deleted when the lookup
	 * returns null or an empty list.
	 */
	@Override
	public void deleteByPK(Integer id) {
		LOGGER.debug("要删除的机构的id为:"+id);
		LOGGER.debug("查找下级组织机构，包含自己");
		
		Map<String,Object> params = new HashMap<>();
		params.put("parentId", id);
		List<Organization> organizations = selectAllSubOrganizationById(params,true);
		if(organizations!=null&&organizations.size()>0){
			List<Integer> ids = new ArrayList<>();
			for(Organization organization:organizations){
				ids.add(organization.getId());
			}
			LOGGER.debug("所有下级机构(包含自己)的id为:"+JSON.toJSONString(ids));
			deleteByPrimaryKeys(ids);
		}
	}
	
	/**
	 * Passes the map straight to the mapper with no default filters added.
	 */
	@Override
	public List<Organization> selectSubOrganizationById(Map<String, Object> params) {
		
		return this.organizationMapper.selectSubOrganizationById(params);
	}

	/**
	 * The Boolean is unboxed, so null throws NullPointerException; true switches to the mapper
	 * statement that also returns the org itself.
	 */
	@Override
	public List<Organization> selectSubOrganizationById(Map<String, Object> params,Boolean isContainsSelf) {
		if(!isContainsSelf){
			return this.organizationMapper.selectSubOrganizationById(params);
		}
		return this.organizationMapper.selectSubOrganizationByIdContainsSelf(params);
	}

	/**
	 * For the root id, the caller's own map is filled with parentIds "0", the contains-self flag
	 * and default delFlag 0 and enabled 1, then queried directly. For any other id, a fresh map is
	 * built from the org's path, so only the keys copied below reach the mapper and any other
	 * caller keys are dropped. Returns null when the id has no row.
	 */
	@Override
	public List<Organization> selectAllSubOrganizationById(
			Map<String, Object> params,Boolean isContainsSelf) {
		Integer id = (Integer) params.get("parentId");
		if(id==SysConstants.ORG_ROOT_ID){
			params.put("parentIds", "0");
			params.put("isContainSelf", isContainsSelf);
			params.put("delFlag", params.get("delFlag")==null?0:params.get("delFlag"));
			params.put("enabled", params.get("enabled")==null?1:params.get("enabled"));			
			return this.organizationMapper.selectAllSubOrganizationById(params);
		}else{
			// Builds the org's own path by appending its id to its parentIds, so an org 9 whose
			// parentIds is "0,1,5" sends "0,1,5,9" as parentIds.
			Organization organization = this.organizationMapper.selectByPrimaryKey(id);
			if(organization!=null){
				String parent_sids = organization.getParentIds();
				parent_sids = parent_sids + "," + id;
				LOGGER.debug("要查询的机构的id为:"+id+"	父机构的id为:"+parent_sids);
				Map<String,Object> param = new HashMap<>();
				param.put("delFlag", params.get("delFlag")==null?0:params.get("delFlag"));
				param.put("enabled", params.get("enabled")==null?1:params.get("enabled"));
				param.put("parentIds", parent_sids);
				param.put("type", params.get("type"));
				param.put("id", id);
				param.put("isContainSelf", isContainsSelf);
				// Missing name, city and province filters become empty strings rather than null;
				// type and ids are passed through even when null, and orderBy is copied only when
				// present.
				param.put("orgName", params.get("orgName")==null?"":params.get("orgName"));
				param.put("city", params.get("city")==null?"":params.get("city"));
				param.put("province", params.get("province")==null?"":params.get("province"));
				param.put("ids", params.get("ids"));
				if(params.get("orderBy")!=null){
					param.put("orderBy", params.get("orderBy"));
				}
				return this.organizationMapper.selectAllSubOrganizationById(param);
			}
		}
		return null;
	}

	/**
	 * Defaults contains-self to false, so the org itself is left out of the list.
	 */
	@Override
	public List<Organization> selectAllSubOrganizationById(
			Map<String, Object> params) {
		return selectAllSubOrganizationById(params, false);
	}
	
	@Override
	public List<Integer> selectAllSubOrganizationIdsById(
			Map<String, Object> params) {
		return selectAllSubOrganizationIdsById(params, false);
	}
	
	/**
	 * Mirrors selectAllSubOrganizationById but returns only ids and forwards fewer keys: delFlag,
	 * enabled, parentIds, id, contains-self and, when present, businessType. Returns null when the
	 * non-root id has no row.
	 */
	@Override
	public List<Integer> selectAllSubOrganizationIdsById(
			Map<String, Object> params, Boolean isContainsSelf) {
		Integer id = (Integer) params.get("parentId");
		// In the root branch, parentIds and the contains-self flag are not set; only delFlag,
		// enabled and businessType are present in the caller's map.
		if(SysConstants.ORG_ROOT_ID==id){
			params.put("delFlag", params.get("delFlag")==null?0:params.get("delFlag"));
			params.put("enabled", params.get("enabled")==null?1:params.get("enabled"));	
			if(params.get("businessType")!=null){
				params.put("businessType",params.get("businessType"));
			}
			return this.organizationMapper.selectAllSubOrganizationIdsById(params);
		}else{
			Organization organization = this.organizationMapper.selectByPrimaryKey(id);
			if(organization!=null){
				String parent_sids = organization.getParentIds();
				parent_sids = parent_sids + "," + id;
				LOGGER.debug("要查询的机构的id为:"+id+"	父机构的id为:"+parent_sids);
				Map<String,Object> param = new HashMap<>();
				param.put("delFlag", params.get("delFlag")==null?0:params.get("delFlag"));
				param.put("enabled", params.get("enabled")==null?1:params.get("enabled"));
				param.put("parentIds", parent_sids);
				param.put("id", id);
				param.put("isContainSelf", isContainsSelf);
				if(params.get("businessType")!=null){
					param.put("businessType",params.get("businessType"));
				}
				return this.organizationMapper.selectAllSubOrganizationIdsById(param);
			}
		}
		return null;
	}
	
	/**
	 * Walks the ancestor path from the nearest ancestor outward and returns the first one the
	 * mapper accepts under the given type, delFlag and enabled filters. For example, parentIds
	 * "0,1,5" is tried as 5, then 1, then 0. Returns null when the org is missing, has a blank
	 * path, or no ancestor matches. The org's own id is not on the path, so it is never returned.
	 */
	@Override
	public Organization selectParentOrganizationById(Map<String, Object> params) {
		// The id is read through toString, so an Integer, a Long or a numeric String all work; a
		// null id throws NullPointerException.
		Organization organization = this.organizationMapper.selectByPrimaryKey(Integer.valueOf(params.get("id").toString()));
		if(organization!=null){
			String parent_sids = organization.getParentIds();
			if(StringUtils.isNotBlank(parent_sids)&&parent_sids.length()>0){
				Integer rootKey = (Integer) params.get("rootKey");
				if(rootKey==null){
					rootKey = SysConstants.ORG_ROOT_ID;
				}else{
					// When rootKey is given, the ancestor path is cut to start at that id, so
					// ancestors above rootKey are not searched.
					// For example, path "0,1,5,9" with rootKey 5 becomes "5,9".
					parent_sids = parent_sids.substring((","+parent_sids+",").indexOf(","+rootKey+","));
				}
				// Arrays.asList gives a fixed-size list that still allows reversing in place,
				// which puts the nearest ancestor first.
				List<String> sids = Arrays.asList(parent_sids.split(","));
				Collections.reverse(sids);
				LOGGER.debug("要查询的机构的id为:"+params.get("id")+"	父机构的id为:"+parent_sids);
				Map<String,Object> param = new HashMap<>();
				// One map is reused for every probe; each iteration overwrites all four keys, so
				// no value from the previous ancestor leaks into the next query.
				for(String id:sids){
					param.put("id", id);
					param.put("delFlag", params.get("delFlag")==null?0:params.get("delFlag"));
					param.put("enabled", params.get("enabled")==null?1:params.get("enabled"));
					param.put("type", params.get("type"));
					Organization org = this.organizationMapper.selectParentOrganizationById(param);
					if(org!=null){
						return org;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Returns every ancestor on the path in one query instead of only the first match. The id must
	 * be an Integer here, because the value is cast, not parsed. Returns null when the org is
	 * missing or its path is blank.
	 */
	@Override
	public List<Organization> selectParentOrganizationsById(Map<String, Object> params) {
		Organization organization = this.organizationMapper.selectByPrimaryKey((Integer) params.get("id"));
		if(organization!=null){
			String parent_sids = organization.getParentIds();
			if(StringUtils.isNotBlank(parent_sids)&&parent_sids.length()>0){
				Integer rootKey = (Integer) params.get("rootKey");
				if(rootKey==null){
					rootKey =SysConstants.ORG_ROOT_ID;
				}else{
					// Cuts the path at the first place the rootKey digits appear, so "0,1,5,9"
					// with rootKey 5 becomes "5,9".
					parent_sids = parent_sids.substring(parent_sids.indexOf(rootKey+""));
				}
				// Blank pieces are skipped, so a path with empty segments such as "0,,5" yields
				// [0,5]; any non-numeric piece makes Integer.valueOf throw NumberFormatException.
				String[] sids = parent_sids.split(",");
				List<Integer> ids = new ArrayList<>();
				for (int i = 0; i < sids.length; i++) {
					if(StringUtils.isNotBlank(sids[i])){
						ids.add(Integer.valueOf(sids[i]));
					}
				}
				LOGGER.debug("要查询的机构的id为:"+params.get("id")+"	父机构的id为:"+parent_sids);
				Map<String,Object> param = new HashMap<>();
				param.put("ids", ids);
				param.put("delFlag", params.get("delFlag")==null?0:params.get("delFlag"));
				param.put("enabled", params.get("enabled")==null?1:params.get("enabled"));
				return this.organizationMapper.selectParentOrganizationsById(param);
			}
		}
		return null;
	}

	/**
	 * Deleting any existing link for the same org and role before inserting keeps at most one row
	 * per pair when both calls succeed. Returns null when the insert affects no rows, otherwise
	 * the same object that was passed in.
	 */
	@Override
	public OrgRole insertOrgRole(OrgRole orgRole) {
		OrgRoleExample orgRoleExample = new OrgRoleExample();
		BaseOrgRoleExample.Criteria orgRoleCriteria = orgRoleExample.createCriteria();
		orgRoleCriteria.andOrgIdEqualTo(orgRole.getOrgId());
		orgRoleCriteria.andRoleIdEqualTo(orgRole.getRoleId());
		orgRoleMapper.deleteByExample(orgRoleExample);
		int count = this.orgRoleMapper.insert(orgRole);
		if(count==0){
			return null;
		}
		return orgRole;
	}

	/**
	 * Loads the enabled, not-deleted subtree of rootId including itself, then builds a node, with
	 * its whole subtree, for each direct child of rootId. When rootId is not the global root,
	 * rootId itself also becomes a level-1 node and its children are placed at level 2. The result
	 * is keyed by org id.
	 */
	@Override
	@Deprecated
	public Map<Integer,TreeNode> initOrgTree(Integer rootId,Boolean isContainSelf) {
		Map<String, Object> params = new HashMap<>();
		params.put("parentId", rootId);
		params.put("delFlag", 0);
		// 标记已启用 				
		params.put("enabled", 1);
		List<Organization> allOrganizations = this.selectAllSubOrganizationById(params,true);
		Map<Integer,Organization> orgMap = new HashMap<>();
		for (Organization organization : allOrganizations) {
			orgMap.put(organization.getId(), organization);
		}
		TreeNode treeNode = null;
		Map<Integer,TreeNode> treeMap = new HashMap<>();
		// Iterates over a HashMap key set, so the order in which top-level nodes are built is not
		// the id order.
		for (Integer orgId : orgMap.keySet()) {
			if(!rootId.equals(SysConstants.ORG_ROOT_ID)&&orgId.equals(rootId)){
				treeNode = new TreeNode();
				treeNode.setOrganization(orgMap.get(orgId));
				treeNode.setParent(null);
				treeNode.setLevel(1);
				treeNode.setNodeId(orgId);
				treeNode.setChildrens(getChildrenNodes(orgId, orgMap, treeNode));
				treeMap.put(orgId, treeNode);
			}
			// getParentId is compared with equals, so any row in the subtree with a null parentId
			// throws NullPointerException here.
			if(orgMap.get(orgId).getParentId().equals(rootId)){
				treeNode = new TreeNode();
				treeNode.setOrganization(orgMap.get(orgId));
				treeNode.setParent(null);
				if(rootId.equals(SysConstants.ORG_ROOT_ID)){
					treeNode.setLevel(1);
				}else{
					treeNode.setLevel(2);
				}
				treeNode.setNodeId(orgId);
				treeNode.setChildrens(getChildrenNodes(orgId, orgMap, treeNode));
				treeMap.put(orgId, treeNode);
			}
		}
		orgMap = null;
		return treeMap;
	}
	
	/**
	 * Returns the enabled, not-deleted subtree of rootId including itself, keyed by id, with
	 * isLeaf set on each row. The leaf test compares every row with every other, so it costs n
	 * squared comparisons for n rows.
	 */
	@Override
	@Deprecated
	public Map<Integer, Organization> selectOrgMap(Integer rootId,Boolean isContainSelf) {
		Map<String, Object> params = new HashMap<>();
		params.put("parentId", rootId);
		params.put("delFlag", 0);
		// 标记已启用 				
		params.put("enabled", 1);
		List<Organization> allOrganizations = this.selectAllSubOrganizationById(params,true);
		Map<Integer,Organization> orgMap = new HashMap<>();
		Boolean flag = null;
		// A row is marked as a leaf when no other row in the loaded list names it as parent;
		// children filtered out by delFlag or enabled do not count.
		for (Organization organization : allOrganizations) {
			flag = true;
			for (Organization other : allOrganizations) {
				if(other.getParentId().equals(organization.getId())){
					flag = false;
				}
			}
			if(flag){
				organization.setIsLeaf(true);
			}else{
				organization.setIsLeaf(false);
			}
			orgMap.put(organization.getId(), organization);
		}
		return orgMap;
	}

	/**
	 * Recursively collects the children of orgId from the preloaded map. Each child gets the
	 * parent's level plus one and the parent's Organization. The recursion ends only if the parent
	 * links in the map contain no cycle.
	 */
	private List<TreeNode> getChildrenNodes(Integer orgId,
			Map<Integer, Organization> orgMap,TreeNode treeNode){
		List<TreeNode> treeNodes = new ArrayList<TreeNode>();
		TreeNode node =null;
		for (Integer id : orgMap.keySet()) {
			if(orgId.equals(orgMap.get(id).getParentId())){
				node = new TreeNode();
				node.setOrganization(orgMap.get(id));
				node.setNodeId(id);
				node.setLevel(treeNode.getLevel()+1);
				node.setParent(treeNode.getOrganization());
				List<TreeNode> list = getChildrenNodes( id, orgMap, node);	
				node.setChildrens(list);
				// The recursive call returns null rather than an empty list for a childless node,
				// so both cases are checked before isLeaf is set.
				if(node.getChildrens()==null||node.getChildrens().size()==0){
					node.setIsLeaf(true);
				}else{
					node.setIsLeaf(false);
				}
				treeNodes.add(node);
			}
		}
		// Callers receive null, not an empty list, when the org has no children, and setChildrens
		// stores that null.
		if(treeNodes.size()==0){
			return null;
		}
		return treeNodes;
	}

	/**
	 * Queries with businessType 1 and collects one entry per row the mapper returns for the user.
	 */
	@Override
	public List<Map<String, String>> getGroupStoreByUserId(Integer userId) {
		List<Map<String, String>> result = new ArrayList<>();
		Map<String,Object> param = new HashMap<>();
		param.put("userId", userId);
		param.put("businessType", 1);
		return getGroupStore(result, param);
	}


	/**
	 * Appends to the list passed in and returns that same list. Rows of type 1 store their orgName
	 * under group; rows of type 2 store it under store and take group from the nearest type-1
	 * ancestor. Rows of any other type are skipped.
	 */
	private List<Map<String, String>> getGroupStore(
			List<Map<String, String>> result, Map<String, Object> param) {
		List<Map<String, Object>> list = organizationMapper.getGroupStoreByUserId(param);
		Map<String,Object> params = new HashMap<>();
		params.put("type", 1);
		// type is compared with equals against the Integer 1, so a row whose type comes back as a
		// Long or another numeric type matches neither branch, and a null type throws
		// NullPointerException.
		for (Map<String, Object> map : list) {
			if(map.get("type").equals(1)){
				Map<String, String> temp =new HashMap<>();
				temp.put("name", (String)map.get("name"));
				temp.put("city", (String)map.get("city"));
				temp.put("group", (String)map.get("orgName"));
				result.add(temp);
			}else if(map.get("type").equals(2)){
				Map<String, String> temp =new HashMap<>();
				temp.put("name", (String)map.get("name"));
				temp.put("city", (String)map.get("city"));
				temp.put("store", (String)map.get("orgName"));
				// The row id must be a Long; it is narrowed to int for the ancestor lookup, which
				// parses it back through toString.
				long id = (Long)map.get("id");
				params.put("id", (int)id);
				Organization org = this.selectParentOrganizationById(params);
				if(org!=null){
					temp.put("group", org.getOrgName());
				}
				result.add(temp);
			}
		}
		return result;
	}

	/**
	 * Passes businessType 1 to the shared helper, which reads only the first row returned for the
	 * user.
	 */
	@Override
	public Map<String, Object> getGroupStoreIdByUserId(Integer userId) {
		Map<String,Object> param = new HashMap<>();
		param.put("userId", userId);
		param.put("businessType", 1);
		return getUsedCarGroupStoreByUserId(param);
	}


	/**
	 * Only the first row counts. Type 1 fills groupName, groupId and city, with null store fields.
	 * Type 2 fills storeName, storeId and city, then sets groupName and groupId from the nearest
	 * type-1 ancestor when one exists. An empty result or any other type gives an empty map, not
	 * null.
	 */
	private Map<String, Object> getUsedCarGroupStoreByUserId(
			Map<String, Object> param) {
		List<Map<String, Object>> list = organizationMapper.getGroupStoreIdByUserId(param);
		Map<String,Object> params = new HashMap<>();
		params.put("type", 1);
		if(list!=null&&list.size()>0){
			// The same Integer equals comparison as in getGroupStore applies, so type must come
			// back as an Integer to select a branch.
			Map<String, Object> map = list.get(0);
			if(map.get("type").equals(1)){
				Map<String, Object> temp =new HashMap<>();
				temp.put("groupName", map.get("orgName"));
				temp.put("storeName", null);
				temp.put("groupId", map.get("id"));
				temp.put("storeId", null);
				temp.put("city", map.get("city"));
				return temp;
			}else if(map.get("type").equals(2)){
				Map<String, Object> temp =new HashMap<>();
				temp.put("storeName", map.get("orgName"));
				temp.put("groupId", null);
				temp.put("storeId", map.get("id"));
				temp.put("city", map.get("city"));
				// This cast requires the mapper to return the id as a Long; any other numeric type
				// throws ClassCastException.
				long id = (Long)map.get("id");
				params.put("id", (int)id);
				Organization org = this.selectParentOrganizationById(params);
				if(org!=null){
					temp.put("groupName", org.getOrgName());
					temp.put("groupId", org.getId());
				}
				return temp;
			}

		}
		return new HashMap<>();
	}
	
	/**
	 * Shares the helper with getGroupStoreIdByUserId and differs only in passing businessType 2.
	 */
	@Override
	public Map<String, Object> getNewCarGroupStoreIdByUserId(Integer userId) {
		Map<String,Object> param = new HashMap<>();
		param.put("userId", userId);
		param.put("businessType", 2);
		return getUsedCarGroupStoreByUserId(param);
	}

	/**
	 * Gathers the enabled, not-deleted subtree ids of orgId including itself under businessType 1,
	 * then loads the users for those ids. Returns null, not an empty list, when no id is found.
	 */
	@Override
	public List<Map<String, Object>> getAllSubOrgUsers(Integer orgId) {
		Map<String,Object> params = new HashMap<>();
		params.put("parentId", orgId);
		params.put("businessType",1);
		List<Integer> ids = selectAllSubOrganizationIdsById(params,true);
		if(ids!=null&&ids.size()>0){
			// The map is cleared before reuse so that the lookup filters, such as parentId, are
			// not sent with the user query.
			params.clear();
			params.put("ids", ids);
			params.put("businessType",1);
			return organizationMapper.getAllSubOrgUsers(params);
		}
		return null;
	}

	/**
	 * Sends the org's own path (parentIds plus its id) to the city query. The id must exist: a
	 * missing row makes getParentIds throw NullPointerException.
	 */
	@Override
	public List<String> getCityByOrgGroupId(Integer orgId) {
		Organization organization = organizationMapper.selectByPrimaryKey(orgId);
		String parentIds = organization.getParentIds()+","+organization.getId();
		return organizationMapper.getCityByOrgGroupId(parentIds);
	}

	/**
	 * Writes the derived path into the caller's map as parentIds and passes the rest of the
	 * caller's filters through; the id must be an existing Integer key.
	 */
	@Override
	public List<String> getAllCityByOrgGroupId(Map<String, Object> params) {
		Integer orgId = (Integer) params.get("id");
		Organization organization = organizationMapper.selectByPrimaryKey(orgId);
		String parentIds = organization.getParentIds()+","+organization.getId();
		params.put("parentIds", parentIds);
		return organizationMapper.getAllCityByOrgGroupId(params);
	}

	/**
	 * Builds the same path as getCityByOrgGroupId and adds the city and businessType 1 filters; a
	 * missing org throws NullPointerException.
	 */
	@Override
	public List<Map<String, Object>> getSubStoreByGroupIdAndCity(Integer orgId,
			String city) {
		Organization organization = organizationMapper.selectByPrimaryKey(orgId);
		String parentIds = organization.getParentIds()+","+organization.getId();
		Map<String,Object> params = new HashMap<>();
		params.put("parentIds", parentIds);
		params.put("cityName", city);
		params.put("businessType", 1);
		return organizationMapper.getSubStoreByGroupIdAndCity(params);
	}

	/**
	 * Like getSubStoreByGroupIdAndCity, but the id and any other filters come from the caller's
	 * map, which gains the parentIds key.
	 */
	@Override
	public List<Map<String, Object>> getAllSubStoreByGroupIdAndCity(
			Map<String, Object> params) {
		Organization organization = organizationMapper.selectByPrimaryKey((Integer) params.get("id"));
		String parentIds = organization.getParentIds()+","+organization.getId();
		params.put("parentIds", parentIds);
		return organizationMapper.getAllSubStoreByGroupIdAndCity(params);
	}

	/**
	 * Uses only the first org row for the user. A type-1 org becomes one node holding its stores;
	 * any other type is first resolved to its nearest type-1 ancestor. An org whose name equals
	 * the fixed name literal switches to the full list from getAllOrgNode. No rows give an empty
	 * list.
	 */
	@Override
	public List<OrgNode> getCorpStoreByUserId(Integer userId) {
		List<OrgNode> orgNodeList = Lists.newArrayList();
		OrgNode orgNode = new OrgNode();
		Map<String,Object> param = Maps.newHashMap();
		param.put("userId", userId);
		List<Map<String,Object>> list = organizationMapper.getOrgByUserId(param);
		if(list!=null&&list.size()>0){
			Map<String,Object> map = list.get(0);
			Integer type = (Integer) map.get("type");
			String orgName = (String) map.get("orgName");
			// type is cast to Integer, so the mapper must return it as an Integer; a null type
			// throws NullPointerException on equals.
			if(type.equals(1)){
				// The name check is an exact string comparison, so any difference in spacing or
				// spelling falls through to the single-node branch.
				if("汽车街".equals(orgName)){
					return getAllOrgNode();
				}else{
					orgNode.setOrgId(Integer.valueOf(map.get("id").toString()));
					orgNode.setName((String)map.get("orgName"));
					
					Organization organization = organizationMapper.selectByPrimaryKey(orgNode.getOrgId());
					Map<String,Object> params = Maps.newHashMap();
					params.put("parentIds", organization.getParentIds()+","+organization.getId());
					params.put("businessType", 1);
					List<Organization> subOrgs = organizationMapper.getSubCorpStoreByGroupId(params);
					List<OrgNode> nodes = new ArrayList<>();
					for (Organization subOrg : subOrgs) {
						OrgNode node = new OrgNode();
						node.setAddr(subOrg.getAddr());
						node.setCellphone(subOrg.getCellphone());
						node.setCity(subOrg.getCity());
						node.setProvince(subOrg.getProvince());
						node.setContactName(subOrg.getContactName());
						node.setOrgId(subOrg.getId());
						node.setName(subOrg.getOrgName());
						node.setTelephone(subOrg.getTelephone());
						nodes.add(node);
					}
					orgNode.setChildrens(nodes);
					orgNodeList.add(orgNode);
				}
				
			}else{
				// Searches the ancestors of the user's org for the nearest one of type 1, using
				// the default delFlag 0 and enabled 1 filters.
				Map<String,Object> params = Maps.newHashMap();
				params.put("id", map.get("id"));
				params.put("type", 1);
				Organization organization = this.selectParentOrganizationById(params);
				if(organization!=null){
					if("汽车街".equals(organization.getOrgName())){
						return getAllOrgNode();
					}else{
						orgNode.setOrgId(organization.getId());
						orgNode.setName(organization.getOrgName());
						
						Map<String,Object> tempParams = Maps.newHashMap();
						tempParams.put("parentIds", organization.getParentIds()+","+organization.getId());
						tempParams.put("businessType", 1);
						List<Organization> subOrgs = organizationMapper.getSubCorpStoreByGroupId(tempParams);
						List<OrgNode> nodes = new ArrayList<>();
						for (Organization subOrg : subOrgs) {
							OrgNode node = new OrgNode();
							node.setAddr(subOrg.getAddr());
							node.setCellphone(subOrg.getCellphone());
							node.setCity(subOrg.getCity());
							node.setProvince(subOrg.getProvince());
							node.setContactName(subOrg.getContactName());
							node.setOrgId(subOrg.getId());
							node.setName(subOrg.getOrgName());
							node.setTelephone(subOrg.getTelephone());
							nodes.add(node);
						}
						orgNode.setChildrens(nodes);
					}
				}
				// This add runs even when no ancestor is found, so the list then holds one node
				// with no id, name or children.
				orgNodeList.add(orgNode);
			}
		}
		return orgNodeList;
	}
	
	/**
	 * Builds one node per enabled, not-deleted type-1 org that has a parent and a businessType
	 * containing "1" (for example "1,2"), each with the stores found under its own path.
	 */
	private List<OrgNode> getAllOrgNode() {
		List<OrgNode> orgNodeList = Lists.newArrayList();
		OrgNode orgNode = null;
		OrganizationExample example = new OrganizationExample();
		// The parent-not-null condition leaves out any type-1 row with a null parent id.
		example.createCriteria().andTypeEqualTo(1)
							.andParentIdIsNotNull()
							.andDelFlagEqualTo(0)
							.andEnabledEqualTo(1)
							.andBusinessTypeLike("%1%");
		List<Organization> orgList = organizationMapper.selectByExample(example);
		for (Organization organization : orgList) {
			orgNode = new OrgNode();
			orgNode.setAddr(organization.getAddr());
			orgNode.setCellphone(organization.getCellphone());
			orgNode.setCity(organization.getCity());
			orgNode.setProvince(organization.getProvince());
			orgNode.setContactName(organization.getContactName());
			orgNode.setOrgId(organization.getId());
			orgNode.setName(organization.getOrgName());
			orgNode.setTelephone(organization.getTelephone());
			Map<String,Object> params = Maps.newHashMap();
			params.put("parentIds", organization.getParentIds()+","+organization.getId());
			params.put("businessType", 1);
			List<Organization> subOrgs = organizationMapper.getSubCorpStoreByGroupId(params);
			List<OrgNode> nodes = new ArrayList<>();
			for (Organization subOrg : subOrgs) {
				OrgNode node = new OrgNode();
				node.setAddr(subOrg.getAddr());
				node.setCellphone(subOrg.getCellphone());
				node.setCity(subOrg.getCity());
				node.setProvince(subOrg.getProvince());
				node.setContactName(subOrg.getContactName());
				node.setOrgId(subOrg.getId());
				node.setName(subOrg.getOrgName());
				node.setTelephone(subOrg.getTelephone());
				nodes.add(node);
			}
			orgNode.setChildrens(nodes);
			orgNodeList.add(orgNode);
		}
		return orgNodeList;
	}
	
	/**
	 * OrgNode variant of the recursive child builder: it copies contact fields instead of setting
	 * levels and returns null for a childless node. Termination needs the parent links in the map
	 * to be free of cycles.
	 */
	private List<OrgNode> getChildrenNodes(Integer orgId,
			Map<Integer, Organization> orgMap,OrgNode orgNode){
		List<OrgNode> orgNodes = new ArrayList<OrgNode>();
		OrgNode node =null;
		for (Integer id : orgMap.keySet()) {
			if(orgId.equals(orgMap.get(id).getParentId())){
				Organization organization = orgMap.get(id);
				node = new OrgNode();
				node.setAddr(organization.getAddr());
				node.setCellphone(organization.getCellphone());
				node.setCity(organization.getCity());
				node.setProvince(organization.getProvince());
				node.setContactName(organization.getContactName());
				node.setOrgId(organization.getId());
				node.setName(organization.getOrgName());
				node.setTelephone(organization.getTelephone());
				node.setChildrens(getChildrenNodes(organization.getId(), orgMap, node));
				orgNodes.add(node);
			}
		}
		if(orgNodes.size()==0){
			return null;
		}
		return orgNodes;
	}

	/**
	 * Returns id and name pairs for the same set of type-1 orgs that getAllOrgNode uses, sorted by
	 * name.
	 */
	@Override
	public List<Map<String, Object>> getEqsAllCorp() {
		OrganizationExample example = new OrganizationExample();
		example.createCriteria().andTypeEqualTo(1)
							.andParentIdIsNotNull()
							.andBusinessTypeLike("%1%")
							.andDelFlagEqualTo(0)
							.andEnabledEqualTo(1);
		// Converting org_name to GBK with the gbk_chinese_ci collation is MySQL syntax; it sorts
		// Chinese names in GBK collation order instead of by their stored byte order.
		example.setOrderByClause("convert(org_name USING gbk) COLLATE gbk_chinese_ci asc");
		List<Organization> orgList = organizationMapper.selectByExample(example);
		List<Map<String,Object>> corpList = Lists.newArrayList();
		for (Organization organization : orgList) {
			Map<String,Object> map = Maps.newHashMap();
			map.put("groupId", organization.getId());
			map.put("groupName", organization.getOrgName());
			corpList.add(map);
		}
		return corpList;
	}

	/**
	 * Returns null both for an unknown id and for a row whose name is null.
	 */
	@Override
	public String getOrgNameById(int id) {
		Organization organization = organizationMapper.selectByPrimaryKey(id);
		if(organization==null){
			return null;
		}
		return organization.getOrgName();
	}

	/**
	 * Checks full name, then abbreviation, then code among rows that are not deleted, and stops at
	 * the first one that is already taken, setting that message and success false. For "edit", the
	 * org's own id is excluded so an unchanged value passes; any other op is treated as an add. A
	 * null op throws NullPointerException.
	 */
	@Override
	public JsonResult checkOrganization(Organization organization,String op) {
		JsonResult result = new JsonResult();
		OrganizationExample example = new OrganizationExample();
		if(op.equals("edit")){
			example.createCriteria().andOrgNameEqualTo(organization.getOrgName())
			.andDelFlagEqualTo(0)
			.andIdNotEqualTo(organization.getId());
		}else{
			example.createCriteria().andOrgNameEqualTo(organization.getOrgName())
			.andDelFlagEqualTo(0);
		}
		List<Organization> organizations = organizationMapper.selectByExample(example);
		Boolean flag = checkListSize(organizations, op);
		if(flag){
			// clear() drops the previous criteria so that each query tests only one field.
			example.clear();
			if(op.equals("edit")){
				example.createCriteria().andOrgNameAbbrEqualTo(organization.getOrgNameAbbr())
				.andDelFlagEqualTo(0)
				.andIdNotEqualTo(organization.getId());
			}else{
				example.createCriteria().andOrgNameAbbrEqualTo(organization.getOrgNameAbbr())
				.andDelFlagEqualTo(0);
			}
			organizations = organizationMapper.selectByExample(example);
			flag = checkListSize(organizations, op);
			if(flag){
				example.clear();
				if(op.equals("edit")){
					example.createCriteria().andCodeEqualTo(organization.getCode())
					.andDelFlagEqualTo(0)
					.andIdNotEqualTo(organization.getId());
				}else{
					example.createCriteria().andCodeEqualTo(organization.getCode())
					.andDelFlagEqualTo(0);
				}
				organizations = organizationMapper.selectByExample(example);
				flag = checkListSize(organizations, op);
				if(flag){
					result.setSuccess(true);
				}else{
					result.setSuccess(false);
					result.setMsg("组织代码已存在!");
					return result;
				}
			}else{
				result.setSuccess(false);
				result.setMsg("组织简称已存在!");
				return result;
			}
		}else{
			result.setSuccess(false);
			result.setMsg("组织全称已存在!");
			return result;
		}
		return result;
	}

	/**
	 * For "add", a null or empty list passes. For any other op, the list must be non-null and
	 * empty. In both cases a single match fails.
	 */
	private Boolean checkListSize(List<Organization> organizations,String op) {
		if("add".equals(op)){
			if(organizations == null||organizations.size()==0){
				return true;
			}
		}else{
			// A null list fails here while it passes in the add branch.
			if(organizations != null&&organizations.size()<1){
				return true;
			} 
		}
		return false;
	}

	@Override
	public List<Organization> getOrgByOrgDetailQueryParam(Map<String, Object> params) {
		return organizationMapper.getOrgByOrgDetailQueryParam(params);
	}

	@Override
	public List<String> selectCitysByOrgIds(Map<String, Object> param) {
		return organizationMapper.selectCitysByOrgIds(param);
	}

	/**
	 * Maps org ids to their type-1 groups. The first id is resolved to its group, or to itself if
	 * it is type 1, and every id in that group's subtree is removed from the caller's list. Each
	 * remaining id is then resolved in the same way, without removing duplicates. With no ids key
	 * at all, it falls back to every enabled type-1 org matching the other filters.
	 */
	@Override
	public List<Organization> getAllParentGroupByOrgIds(Map<String, Object> params) {
		List<Organization> organizations = new ArrayList<>();
		Map<String, Object> temp = null;
		List<Integer> ids = (List<Integer>) params.get("ids");
		if(ids!=null&&ids.size()>0){
			// Each id must exist: a missing row makes getType throw NullPointerException. The list
			// is changed in place by removeAll, so it must be modifiable; a fixed-size list from
			// Arrays.asList throws UnsupportedOperationException.
			Organization organization = selectByPrimaryKey(ids.get(0));
			if(organization.getType()!=null&&organization.getType().equals(1)){
				organizations.add(organization);
				temp = new HashMap<>();
				temp.put("parentId", organization.getId());
				// Worked example: ids [7,8,20], where 7 and 8 sit under group 3. Group 3 is added,
				// its subtree ids including 7 and 8 are removed, and only 20 is left for the loop.
				List<Integer> tempIds = selectAllSubOrganizationIdsById(temp, true);
				if(tempIds!=null){
					ids.removeAll(tempIds);
				}
			}else{
				temp = new HashMap<>();
				temp.put("id", ids.get(0));
				temp.put("type", 1);
				Organization org = this.selectParentOrganizationById(temp);
				if(org!=null){
					temp.clear();
					temp.put("parentId", org.getId());
					List<Integer> tempIds = selectAllSubOrganizationIdsById(temp, true);
					organizations.add(org);
					if(tempIds!=null){
						ids.removeAll(tempIds);
					}
				}
			}
		}
		// An empty list reaches this branch and produces no entries, while a missing ids key falls
		// back to the condition query below.
		if(ids!=null){
			for (Integer id : ids) {
				Organization organization = selectByPrimaryKey(id);
				if(organization.getType()!=null&&organization.getType().equals(1)){
					organizations.add(organization);
				}else{
					temp = new HashMap<>();
					temp.put("id", id);
					temp.put("type", 1);
					Organization org = this.selectParentOrganizationById(temp);
					if(org!=null){
						organizations.add(org);
					}
				}
			}
		}else{
			// Adds type 1 to the caller's map, and selectOrganzationByCondition then adds the
			// delFlag and enabled defaults to that same map.
			params.put("type", 1);
			organizations = this.selectOrganzationByCondition(params);
		}
		return organizations;
	}
	
	
	/**
	 * Resolves the user's organization for the given filters. A type-3 org is swapped for its
	 * parent before the type test, then type 1 and type 2 are mapped as in the first-row helper.
	 * An unknown user or any other type yields an empty map.
	 */
	@Override
	public Map<String, Object> getGroupStoreIdByUserIdAndBizType(Map<String, Object> params) {
		Organization organization = organizationMapper.getUserOrganization(params);
		if (organization != null) {
			// getType must not be null here, and the parent loaded for a type-3 org must exist, or
			// the type test below throws NullPointerException.
			if (organization.getType().equals(3)) {
				organization = organizationMapper.selectByPrimaryKey(organization.getParentId());
			}
			if (organization.getType().equals(1)) {
				Map<String, Object> temp = new HashMap<>();
				temp.put("groupName", organization.getOrgName());
				temp.put("storeName", null);
				temp.put("groupId", organization.getId());
				temp.put("storeId", null);
				temp.put("city", organization.getCity());
				return temp;
			} else if (organization.getType().equals(2)) {
				Map<String, Object> temp = new HashMap<>();
				temp.put("storeName", organization.getOrgName());
				temp.put("groupId", null);
				temp.put("storeId", organization.getId());
				temp.put("city", organization.getCity());
				
				// The caller's params map is cleared and reused for the ancestor lookup, so its
				// original filters are gone when this method returns.
				params.clear();
				params.put("type", 1);
				params.put("id", organization.getId());
				Organization org = this.selectParentOrganizationById(params);
				if (org != null) {
					temp.put("groupName", org.getOrgName());
					temp.put("groupId", org.getId());
				}
				return temp;
			}
		}
		return new HashMap<>();
	}

	@Override
	public Organization getUserOrganization(Map<String, Object> params) {
		return organizationMapper.getUserOrganization(params);
	}

	/**
	 * Same branch as selectSubOrganizationById with the contains-self flag, but declared to throw
	 * Exception; a null flag still fails on unboxing.
	 */
	@Override
	public List<Organization> selectSubOrganizationByIdForTree(Map<String, Object> params, Boolean isContainsSelf) throws Exception {
		List<Organization> list = null;
		if(!isContainsSelf){
			list = this.organizationMapper.selectSubOrganizationById(params);
		}else{
			list = this.organizationMapper.selectSubOrganizationByIdContainsSelf(params);
		}
		return list;
	}
	
	/**
	 * Counts only enabled, not-deleted children, so an org whose children are all disabled or
	 * deleted reports true.
	 */
	@Override
	public boolean isLeaf(Integer parentId) {
		OrganizationExample ex = new OrganizationExample();
		BaseOrganizationExample.Criteria criteria = ex.createCriteria();
		criteria.andParentIdEqualTo(parentId);
		criteria.andEnabledEqualTo(1);
		criteria.andDelFlagEqualTo(0);
		int count = this.organizationMapper.countByExample(ex);
		return count==0;
	}

	/**
	 * Each filter is applied only when supplied: a null orgIds means no id restriction, and
	 * bizType matches as a substring, so "1" matches "1,2". Enabled 1 and delFlag 0 always apply.
	 */
	@Override
	public List<Organization> getOrganizationsByOrgIdsAndTypes(List<Integer> orgIds, String bizType, Integer type) {
		OrganizationExample ex = new OrganizationExample();
		BaseOrganizationExample.Criteria criteria = ex.createCriteria();
		if(orgIds!=null) {
			criteria.andIdIn(orgIds);
		}
		if(StringUtils.isNotBlank(bizType)) {
			criteria.andBusinessTypeLike("%"+bizType+"%");
		}
		if(type!=null) {
			criteria.andTypeEqualTo(type);
		}
		criteria.andEnabledEqualTo(1).andDelFlagEqualTo(0);		
		// Uses the same GBK collation ordering as getEqsAllCorp, without an explicit direction.
		ex.setOrderByClause("convert(org_name USING gbk) COLLATE gbk_chinese_ci");
		return organizationMapper.selectByExample(ex);
	}
}
