package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.Organization;
import com.talrario.biz.lhk.model.user.OrganizationExample;

import java.util.List;
import java.util.Map;

/**
 *<p>
 * Organization
 *</p>
 */
public interface OrganizationMapper
		extends
		GenericMapper<Organization, OrganizationExample, java.lang.Integer> {

	/**
	 * 
	 * <p>
	 * 描述：分页查询权限组织机构列表(最终水平线的分页查询，单独写)
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectQxOrganizationByPage(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：分页查询权限组织机构列表(水平线课件的分页查询，单独写)
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectQxOrganizationByIds(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：查询权限组织机构列表(最终水平线的分页查询，单独写)
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public int selectQxOrganizationTotal(Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：查询organization
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectOrganzationByCondition(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：通过ID删除记录
	 * </p>
	 * 
	 * @param paramMap
	 */
	public void deleteByPrimaryKeys(Map<String, List<Integer>> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：根据ID查询直属下属节点树、当前节点的所有兄弟节点、含祖辈、自身节点
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectSubOrganizationById(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：根据ID查询直属组织机构结构树中的下属机构，含自身Organization(复合组织机构对象类
	 * )
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectSubOrganizationByIdContainsSelf(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：根据ID查询所有下属节点、不包括其自身机构，不包含间接关系祖辈
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectAllSubOrganizationById(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：根据ID查询所有下属节点ID列表，包括自身节点
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Integer> selectAllSubOrganizationIdsById(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：根据ID查询父节点、不包含间接关系的祖辈
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public Organization selectParentOrganizationById(Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：根据ID查询父节点、不包含间接关系的祖辈
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectParentOrganizationsById(
			Map<String, Object> paramMap);

	/**
	 * 
	 * <p>
	 * 描述：更新childs字段
	 * </p>
	 * 
	 * @param org
	 */
	public void updateOrganizationChilds(Organization org);

	/**
	 * 
	 * <p>
	 * 描述：一般查询组织机构/门店 name,id 根据userId
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Map<String, Object>> getGroupStoreByUserId(
			Map<String, Object> paramMap);
	
	/**
	 * Each row comes back as a column-name map, so callers depend on the column aliases in the
	 * SQL.
	 */
	public List<Map<String, Object>> getAllSubOrgUsers(
			Map<String, Object> paramMap);
	
	/**
	 * Takes the org group id as a String even though the organization keys are Integer.
	 */
	public List<java.lang.String> getCityByOrgGroupId(String orgGroupId);

	/**
	 * 
	 * <p>
	 * 描述：获取集团对应城市的子门店信息
	 * </p>
	 * 
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> getSubStoreByGroupIdAndCity(
			Map<String, Object> params);

	/**
	 * 
	 * <p>
	 * 描述：根据用户ID查询Id,name,type组织结构
	 * </p>
	 * 
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> getOrgByUserId(Map<String, Object> params);

	/**
	 * 
	 * <p>
	 * 描述：获取子企业的集合
	 * </p>
	 * 
	 * @param params
	 * @return
	 */
	public List<Organization> getSubCorpStoreByGroupId(
			Map<String, Object> params);

	/**
	 * 
	 * <p>
	 * 描述：根据用户id获取授权的组织id
	 * </p>
	 * 
	 * @param params
	 * @return
	 */
	public List<Map<String, Object>> getGroupStoreIdByUserId(
			Map<String, Object> params);

	/**
	 * 
	 * <p>
	 * 描述：获取组织结构的名字和状态,适用于orgDetail参数
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public List<Organization> getOrgByOrgDetailQueryParam(
			Map<String, Object> paramMap);
	
	/**
	 * 转换码字的时候，通过id查询该组根组织机构一下所有的城市
	 * @param paramMap
	 * @return
	 */
	public List<java.lang.String> selectCitysByOrgIds(
			Map<String, Object> paramMap);
	
	/**
	 * 查询新车的所有组织机构列表
	 * @param paramMap
	 * @return
	 */
	public List<Organization> selectNewCarOrganzationByCondition(
			Map<String, Object> paramMap);
	
	/**
	 * 通过组织ID和业务类型，查询所有城市
	 * @param paramMap
	 * @return
	 */
	public List<String> getAllCityByOrgGroupId(Map<String, Object> paramMap);
	
	/**
	 * 通过组织ID和城市获取（新车）
	 * @param paramMap
	 * @return
	 */
	public List<Map<String, Object>> getAllSubStoreByGroupIdAndCity(Map<String, Object> paramMap);
	
	/**
	 * 通过用户ID和业务类型获取授权ID和类型
	 * @param paramMap
	 * @return
	 */
	public List<Map<String, Object>> getGroupStoreIdByUserIdAndBizType(
			Map<String, Object> paramMap);
	
	/**
	 * 
	 * <p>
	 * 描述：根据用户名获取组织机构
	 * </p>
	 * 
	 * @param paramMap
	 * @return
	 */
	public Organization getUserOrganization(Map<String, Object> paramMap);
}
