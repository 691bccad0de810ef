/*
 * Spring service over the resource table that answers resource queries through ResourceMapper and
 * the generic base service it hands that mapper to. Tree-shaped results pass through repairData,
 * which takes each row's comma-separated parentIds path and places the listed ancestors found in
 * the table ahead of the row itself. Child lookup and deletion use the same path form, the string
 * parentIds + "," + id, with 0 as the root. Several menu queries are cached in defaultCache under
 * a key the caller supplies.
 */
package com.talrario.biz.lhk.service.auth.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.google.common.collect.Lists;
import com.talrario.biz.lhk.mapper.auth.ResourceMapper;
import com.talrario.biz.lhk.model.auth.Resource;
import com.talrario.biz.lhk.model.auth.ResourceExample;
import com.talrario.biz.lhk.model.auth.base.BaseResourceExample;
import com.talrario.biz.lhk.model.auth.comparator.ResourceComparator;
import com.talrario.biz.lhk.model.dict.DictSystem;
import com.talrario.biz.lhk.service.auth.ResourceService;
import com.talrario.biz.lhk.service.dict.DictSystemService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * <p/>
 * 资源管理service实现类
 *
 */
@Service("resourceService")
public class ResourceServiceImpl extends GenericServiceImpl<Resource, ResourceExample, Integer> implements
        ResourceService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ResourceServiceImpl.class);

    /**
     * Mapper for the resource table; getGenericMapper also returns it, so inherited CRUD and
     * selectByExample calls run through it.
     */
    @Autowired
    ResourceMapper resourceMapper;

    /**
     * Used once per returned row in selectResources to fill in the resource's system name.
     */
    @Autowired
    DictSystemService dictSystemService;


    @Override
    public List<Resource> selectAllSystemResources(Resource resource) {
        // A null delFlag is set to 0 on the caller's own object, so the mapper always receives a
        // delFlag.
        if (resource.getDelFlag() == null) {
            resource.setDelFlag(0);
        }
        List<Resource> resources = resourceMapper.selectAllSystemResources(resource);
        return repairData(resources);
    }

    /**
     * 根据条件查询资源
     *
     * @param queryCondition
     * @return
     */
    @Override
    public List<Resource> selectResources(Map<String, Object> queryCondition, Pagination pagination) {

        LOGGER.info("资源查询用户条件为：" + JSON.toJSONString(queryCondition));

        ResourceExample example = new ResourceExample();
        BaseResourceExample.Criteria criteria = example.createCriteria();
        Object condition = null;
        // Text conditions are wrapped in % for a LIKE match, so name "menu" becomes "%menu%".
        if ((condition = queryCondition.get("name")) != null) {
            criteria.andNameLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        }
        if ((condition = queryCondition.get("url")) != null) {
            criteria.andUrlLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        }

        // Numeric conditions are trimmed and parsed with Integer.valueOf, which throws
        // NumberFormatException on non-numeric text such as "abc".
        if ((condition = queryCondition.get("parentId")) != null) {
            criteria.andParentIdEqualTo(Integer.valueOf(StringUtils.trimToEmpty(condition.toString())));
        }
        if ((condition = queryCondition.get("type")) != null) {
            criteria.andTypeEqualTo(Integer.valueOf(StringUtils.trimToEmpty(condition.toString())));
        }
        if ((condition = queryCondition.get("permission")) != null) {
            criteria.andPermissionLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        }
        // 根据系统筛选资源
        if ((condition = queryCondition.get("systemId")) != null) {
            criteria.andSystemIdEqualTo(Integer.valueOf(StringUtils.trimToEmpty(condition.toString())));
        }
        // systemIds must be a List. An empty list adds no condition, which leaves the results
        // unfiltered by system.
        if ((condition = queryCondition.get("systemIds")) != null) {
            if (((List) condition).size() > 0) {
                criteria.andSystemIdIn((List) condition);
            }
        }
        // 根据资源是否被删除查询
        if ((condition = queryCondition.get("delFlag")) != null) {
            criteria.andDelFlagEqualTo(Integer.valueOf(StringUtils.trimToEmpty(condition.toString())));
        }

        // Paging limits only the mapper query, and repairData can then add ancestor rows beyond
        // the page size.
        example.setPagination(pagination);

        List<Resource> list = resourceMapper.selectByExample(example);
        list = repairData(list);
        // Each row, ancestors included, costs one dictionary lookup. A row whose system id has no
        // dictionary entry keeps its sysName unchanged.
        for (Resource res : list) {
            DictSystem ds = null;
            if ((ds = dictSystemService.selectByPrimaryKey(res.getSystemId())) != null) {
                res.setSysName(ds.getName());
            }
        }

        return list;

    }

    /**
     * 解决查询资源时,有些资源不存在但是数据库中资源表还有记录的问题;
     *
     * @param list list
     * @return List
     */
    private List<Resource> repairData(List<Resource> list) {

        // Example: a row with id 20 and parentIds "0,5,12" adds rows 5 and 12, if they exist and
        // are not already in result, and then row 20. A later row under 12 finds them present and
        // adds only itself. Root id 0 is never looked up.
        List<Resource> result = Lists.newArrayList();

        for (Resource res : list) {
            // parentIds must be non-null and each comma-separated part an integer, otherwise split
            // or Integer.valueOf throws.
            String[] ids = res.getParentIds().split(",");
            for (int i = 0; i < ids.length; i++) {
                Integer id = Integer.valueOf(ids[i]);
                if (!idExist(id, result) && id != 0) {
                    // An ancestor id with no row is skipped.
                    Resource parent = resourceMapper.selectByPrimaryKey(id);
                    if (parent != null) {
                        result.add(parent);
                    }
                }
            }
            // The row may already be in result as an ancestor of an earlier row, so duplicates by
            // id are dropped and the first position is kept.
            if (!idExist(res.getId(), result)) {
                result.add(res);
            }
        }
        return result;
    }

    /**
     * Linear scan by id, so repairData grows quadratically with the result size. Null rows, null
     * ids or a null argument are logged and never match. When nothing matches, the first null
     * element, if any, is removed from list before returning false.
     */
    private boolean idExist(Integer id, List<Resource> list) {
        for (Resource res : list) {
            if (null == res || null == res.getId() || null == id) {
                LOGGER.info("资源{}", JSON.toJSON(res));
            }
            if (null != res && null != res.getId() && null != id && res.getId().equals(id)) {
                return true;
            }
        }
        list.remove(null);
        return false;
    }

    /**
     * Supplies the mapper that the inherited generic operations use.
     */
    @Override
    protected GenericMapper<Resource, ResourceExample, Integer> getGenericMapper() {
        return resourceMapper;
    }

    @Override
    public List<Resource> selectDistResourceByRoles(Map<String, Object> param) {
        return resourceMapper.selectResourceByRoles(param);
    }

    @Override
    public List<Resource> selectDistResourceByRolesForDealer(Map<String, Object> params) {
        return resourceMapper.selectResourceByRolesForDealer(params);
    }

    /**
     * 查询除去角色剩下的资源
     *
     * @param params systemId
     * @return List
     */
    public List<Resource> selectResourceSystem(Map<String, Object> params) {
        // Only systemId and delFlag are passed on to the mapper, and any other entries in params
        // are ignored.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("systemId", params.get("systemId"));
        param.put("delFlag", params.get("delFlag"));
        return resourceMapper.selectResourceSystem(param);
    }

    /**
     * 查询角色的资源
     *
     * @param params roleId
     * @return List
     */
    @Override
    public List<Resource> selectRoleAllResources(Map<String, Object> params) {
        // Copies just roleId, systemId and delFlag into a fresh map for the mapper.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("roleId", params.get("roleId"));
        param.put("systemId", params.get("systemId"));
        param.put("delFlag", params.get("delFlag"));
        return resourceMapper.selectRoleAllResources(param);
    }

    /**
     * 查询所有平台资源
     */
    @Override
    public List<Resource> selectAllResourceBySystem() {
        ResourceExample example = new ResourceExample();

        // Filters on a fixed system id and delFlag 0, then sorts in memory with
        // ResourceComparator, so the result order comes from the comparator and not from the
        // query.
        example.createCriteria().andDelFlagEqualTo(0).andSystemIdEqualTo(100000);
        List<Resource> resourceList = this.selectByExample(example);
        Collections.sort(resourceList, new ResourceComparator());

        return resourceList;
    }

    /**
     * 根据用户查询该用户能管理的权限
     *
     * @param resource user
     * @return List<Resource>
     */
    public List<Resource> selectResourceByUserId(Resource resource) {
        // repairData adds the ancestors of the user's resources so the list can be shown as a
        // tree.
        return repairData(resourceMapper.selectResourceByUserId(resource));
    }

    public void deleteResourceById(Integer id) {
        // The id must exist. Its parentIds and id form the path its descendants carry, for example
        // parentIds "0,5" and id 12 give "0,5,12".
        Resource resource = resourceMapper.selectByPrimaryKey(id);

        Map<String, String> params = new HashMap<String, String>();

        params.put("parentIds", resource.getParentIds() + "," + resource.getId());
        resourceMapper.deleteResourceById(params);

        // The resource itself is soft-deleted by setting delFlag 1 and writing the whole row back,
        // after the mapper call that receives the descendant path.
        resource.setDelFlag(1);
        resourceMapper.updateByPrimaryKey(resource);


    }

    @Override
    public boolean isRepeatName(Resource resource) {
        ResourceExample example = new ResourceExample();
        // A name counts as repeated when another non-deleted resource in the same system has the
        // same parent and name. On edit, the resource's own id is excluded so it does not match
        // itself.
        BaseResourceExample.Criteria criteria = example.createCriteria().andParentIdEqualTo(resource.getParentId());
        criteria.andNameEqualTo(resource.getName());
        criteria.andDelFlagEqualTo(0);
        criteria.andSystemIdEqualTo(resource.getSystemId());
        if (resource.getId() != null) {
            criteria.andIdNotEqualTo(resource.getId());
        }
        return resourceMapper.selectByExample(example).size() > 0 ? true : false;
    }

    /**
     * 更新资源
     *
     * @param resource
     */
    public void updateResource(Resource resource) {
        // 查询旧数据
        Resource oldResource = resourceMapper.selectByPrimaryKey(resource.getId());
        // The old parent must be read before the update overwrites it. The id must exist, or the
        // getter throws.
        Boolean flag = !Objects.equals(oldResource.getParentId(), resource.getParentId()) ? true : false;

        // 更新自己
        this.updateByPrimaryKeySelective(resource);

        // Only a changed parent triggers updateResourceChilds, which receives the saved resource
        // with its new parent.
        if (flag) { // 移动文件夹
            resourceMapper.updateResourceChilds(resource);
        }
    }

    @Override
    public List<Resource> selectChildResource(Map<String, Object> params, Boolean isContainsSelf) {


        // id must be an Integer, or the cast throws. A missing id, or an id with no row, yields
        // null rather than an empty list.
        if (params.get("id") != null) {
            Integer id = (Integer) params.get("id");
            // 根目录
            if (id.equals(0)) {
                // Root 0 has no row of its own, so the path is just 0 and no id is passed to the
                // mapper.
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("parentIds", 0);
                param.put("isContainSelf", isContainsSelf);

                // delFlag defaults to 0 when the caller gives none, as in the non-root branch
                // below.
                param.put("delFlag", params.get("delFlag") == null ? Integer.valueOf(0) : params.get("delFlag"));

                return resourceMapper.selectChildResource(param);
            } // 根目录
            else {

                Resource tempResource = this.resourceMapper.selectByPrimaryKey(id);
                if (null != tempResource) {
                    Map<String, Object> param = new HashMap<String, Object>();
                    String parentIds = tempResource.getParentIds();
                    // For example, parentIds "0,5" for id 12 gives the path "0,5,12" under which
                    // its descendants are recorded.
                    parentIds = parentIds + "," + id;

                    param.put("delFlag", params.get("delFlag") == null ? Integer.valueOf(0) : params.get
                            ("delFlag"));
                    param.put("parentIds", parentIds);
                    param.put("id", id);
                    param.put("isContainSelf", isContainsSelf);
                    return resourceMapper.selectChildResource(param);
                }
            }
        }

        return null;

    }

    /**
     * Cached under the caller's cacheKey alone, so a repeated cacheKey with a different systemId
     * returns the list stored first. cacheKey must be present for the key expression.
     */
    @Override
    @Cacheable(value = "defaultCache", key = "(#param.get('cacheKey')).toString()")
    public List<Resource> selectCacheSystemResourcesByParam(Map<String, Object> param) {
        ResourceExample example = new ResourceExample();
        Integer systemId = (Integer) param.get("systemId");
        BaseResourceExample.Criteria criteria = example.createCriteria();
        // Without a systemId, the non-deleted resources of every system are returned.
        if (systemId != null) {
            criteria.andSystemIdEqualTo(systemId);
        }
        criteria.andDelFlagEqualTo(0);
        // Ordered by parent_id, then by orderby descending, then by name converted to GBK,
        // descending.
        example.setOrderByClause(" parent_id , orderby desc,CONVERT(name USING gbk) desc");
        return resourceMapper.selectByExample(example);
    }

    /**
     * 根据系统,查询所有菜单
     *
     * @param systemId 系统id
     * @return map
     */
    @Override
    @Cacheable(value = "defaultCache", key = "'adminResrouce'.concat(new Integer(#systemId).toString())")
    public List<Resource> selectCacheSystemResources(Integer systemId) {
        // Cached per system under 'adminResrouce' plus the id, so system 3 is stored as
        // adminResrouce3.
        ResourceExample example = new ResourceExample();
        example.createCriteria().andSystemIdEqualTo(systemId).andDelFlagEqualTo(0);
        example.setOrderByClause(" parent_id , orderby desc,CONVERT(name USING gbk) desc");
        return resourceMapper.selectByExample(example);
    }

    @Override
    @Cacheable(value = "defaultCache", key = "(#param.get('cacheKey')).toString()")
    public List<Resource> selectCacheDistResourceByRoles(Map<String, Object> param) {
        // Delegates to selectDistResourceByRoles and caches that mapper result under the cacheKey
        // in param.
        return selectDistResourceByRoles(param);
    }

    /**
     * The cache key is cacheKey only, so the other params do not affect which stored list is
     * returned.
     */
    @Override
    @Cacheable(value = "defaultCache", key = "(#params.get('cacheKey')).toString()")
    public List<Resource> getEmbeddedAdminMenuResource(Map<String, Object> params) {
        return resourceMapper.getEmbeddedAdminMenuResource(params);
    }

    @Override
    @Cacheable(value = "defaultCache", key = "(#params.get('cacheKey')).toString()")
    public List<Resource> getEmbeddedUserMenuResource(Map<String, Object> params) {
        // Like the admin menu query above, this is cached by cacheKey alone.
        return resourceMapper.getEmbeddedUserMenuResource(params);
    }
}
