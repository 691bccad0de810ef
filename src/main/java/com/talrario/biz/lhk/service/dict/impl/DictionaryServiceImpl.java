/*
 * Serves the general data dictionary, made of category, name and value rows, and also location
 * lookups. Most category lists go through selectResource, which returns the undeleted rows of one
 * category ordered by item_order; the small wrappers only fix the category string. Admin screens
 * use the two paged searches, which fill a caller-supplied Pagination with a count and one page,
 * and the duplicate checks for name and value within a category. Provinces and cities come from
 * LocationMapper, and choiceImgUrl builds a sized image URL from a stored URL or URL list.
 */
package com.talrario.biz.lhk.service.dict.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.talrario.biz.lhk.mapper.dict.DictionaryMapper;
import com.talrario.biz.lhk.mapper.dict.LocationMapper;
import com.talrario.biz.lhk.model.dict.Dictionary;
import com.talrario.biz.lhk.model.dict.DictionaryExample;
import com.talrario.biz.lhk.model.dict.Location;
import com.talrario.biz.lhk.model.dict.LocationExample;
import com.talrario.biz.lhk.model.dict.base.BaseDictionaryExample;
import com.talrario.biz.lhk.service.dict.DictionaryService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Bean "dictionaryService"; dictionaryMapper backs the generic CRUD inherited through
 * getGenericMapper, while locationMapper serves only the location methods.
 */
@Service("dictionaryService")
public class DictionaryServiceImpl extends GenericServiceImpl<Dictionary, DictionaryExample, Integer> implements
        DictionaryService {
    private static final Logger LOGGER = LoggerFactory.getLogger(DictionaryServiceImpl.class);
    @Autowired
    DictionaryMapper            dictionaryMapper;

    @Autowired
    private LocationMapper      locationMapper;

    @Override
    protected GenericMapper<Dictionary, DictionaryExample, Integer> getGenericMapper() {
        return dictionaryMapper;
    }

    @Override
    public Pagination selectDictionaryItems(Map<String, Object> queryCondition, Pagination pagination) {
        LOGGER.info("字典表查询用户条件为：" + JSON.toJSONString(queryCondition));


        DictionaryExample example = new DictionaryExample();
        BaseDictionaryExample.Criteria criteria = example.createCriteria();

        Object condition = null;
        // 根据分类、名称、值等进行模糊查询
        if ((condition = queryCondition.get("category")) != null) {
            // The wildcards are added before trimming, so the input's own leading and trailing
            // spaces stay inside the pattern: " ab " gives "% ab %".
            criteria.andCategoryLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        }
        if ((condition = queryCondition.get("category_desc")) != null) {
            criteria.andCategoryDescLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        }
        if ((condition = queryCondition.get("name")) != null) {
            criteria.andNameLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        }
        if ((condition = queryCondition.get("value")) != null) {
            criteria.andValueLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
        }
        if ((condition = queryCondition.get("del_flag")) != null) {
            // A non-numeric del_flag throws NumberFormatException before any query runs.
            criteria.andDelFlagEqualTo(Integer.valueOf(StringUtils.trimToEmpty(condition.toString())));
        }

        example.setOrderByClause("category,item_order");

        example.setPagination(pagination);
        int count = dictionaryMapper.countByExample(example);
        List<Dictionary> list = dictionaryMapper.selectByExample(example);

        pagination.setCount(count);
        pagination.setDataList(list);
        return pagination;
    }

    /**
     * 根据分类查询
     *
     * @param category
     * @return
     */
    @Override
    public List<Dictionary> selectResource(String category) {
        return selectResourceOrderBy(category, null);
    }

    /**
     * Any non-blank order argument, whatever its text, switches the sort to "item_order desc";
     * null or blank keeps it ascending. selectResource always passes null.
     */
    private List<Dictionary> selectResourceOrderBy(String category, String order) {
        DictionaryExample ex = new DictionaryExample();
        ex.createCriteria().andCategoryEqualTo(category).andDelFlagEqualTo(0);
        String orderBy = "item_order";
        if (StringUtils.isNotBlank(order)) {
            orderBy = orderBy + " desc";
        }
        ex.setOrderByClause(orderBy);
        return dictionaryMapper.selectByExample(ex);
    }

    /**
     * 集团类型字典
     *
     * @return
     */
    @Override
    public List<Dictionary> selectGroupType() {
        return selectResource("group_type");
    }

    /**
     * 根据数据字典的分类和编号查询名称
     *
     * @param category
     * @param value
     * @return
     */
    @Override
    public String getNameByCategoryValue(String category, Object value) {
        // A null category or value returns an empty string without a query; otherwise the mapper's
        // result is returned as is.
        if (category == null || value == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("category", category);
        map.put("value", value);
        return dictionaryMapper.selectNameByCategoryValue(map);
    }

    @Override
    public List<Dictionary> selectDataScope(Integer parentId) {
        DictionaryExample ex = new DictionaryExample();
        BaseDictionaryExample.Criteria criteria = ex.createCriteria();
        // Filters only on category "data_scope" and the parent id; deleted rows are not excluded
        // and no order is set.
        criteria.andCategoryEqualTo("data_scope");
        criteria.andParentIdEqualTo(parentId);
        return dictionaryMapper.selectByExample(ex);
    }

    @Override
    public String getDataScopeNameByValue(Integer parentId, String value) {
        DictionaryExample ex = new DictionaryExample();
        BaseDictionaryExample.Criteria criteria = ex.createCriteria();
        criteria.andCategoryEqualTo("data_scope");
        criteria.andParentIdEqualTo(parentId);
        criteria.andValueEqualTo(value);
        // Returns the name of the first matching row, or null when none match; when several match,
        // which one comes first depends on the mapper's row order.
        List<Dictionary> dictionaries = dictionaryMapper.selectByExample(ex);
        if (dictionaries != null && dictionaries.size() > 0) {
            return dictionaries.get(0).getName();
        }
        return null;
    }

    public List<Dictionary> selectAllSystemDataDict() {
    	return dictionaryMapper.selectAllSystemDataDict();
    }
    
    public boolean isRepeatDictName(Dictionary dictionary){
        DictionaryExample example = new DictionaryExample();
        // True when another undeleted row in the same category has this exact name, so the same
        // name is allowed in a different category. On an edit, the row's own id is excluded.
        BaseDictionaryExample.Criteria criteria =  example.createCriteria().andNameEqualTo(dictionary.getName()).andDelFlagEqualTo(0).andCategoryEqualTo(dictionary.getCategory());
        //判断是否重复（修改, 排除自身, 新增）
        if (dictionary.getId() != null){
            criteria.andIdNotEqualTo(dictionary.getId());
        }
        if(dictionaryMapper.selectByExample(example).size()>0){
            return true;
        }else{
            return false;
        }
    }
    
    public boolean checkValue(Dictionary dictionary){
        DictionaryExample example = new DictionaryExample();
        // Same rule as isRepeatDictName for the value column: true means another undeleted row of
        // the category already uses this value.
        BaseDictionaryExample.Criteria criteria =  example.createCriteria().andCategoryEqualTo(dictionary.getCategory()).andDelFlagEqualTo(0).andValueEqualTo(dictionary.getValue());
        //判断是否重复（修改, 排除自身, 新增）
        if (dictionary.getId() != null){
            criteria.andIdNotEqualTo(dictionary.getId());
        }
        if(dictionaryMapper.selectByExample(example).size()>0){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 获取平台类型
     *
     * @return
     */
    public List<Dictionary> selectPlatformType() {
        return selectResource("platform_type");
    }

    @Override
    public List<Dictionary> selectGender() {
        return selectResource("gender");
    }

    @Override
    public String selectGenderByJson() {
        return JSON.toJSONString(selectGender());
    }

    @Override
    public List<Location> selectProvince() {

        LocationExample ex = new LocationExample();
        // Provinces are the top-level locations, those with no parent sid.
        ex.createCriteria().andParentSidIsNull();
        return locationMapper.selectByExample(ex);
    }

    @Override
    public List<Location> selectCity(String provinceName) {
        // City lookups go to custom LocationMapper queries: this one is keyed by province name,
        // the next by province sid.
        return locationMapper.selectCity(provinceName);
    }

    @Override
    public List<Location> selectCityByProvinceSid(String provinceSid) {
        return locationMapper.selectCityByProvinceSid(provinceSid);
    }

    @Override
    public List<Dictionary> selectMembertype() {
        return selectResource("member_type");
    }

    @Override
    public List<Dictionary> selectMemberLevel() {
        return selectResource("member_Level");
    }

    @Override
    public List<Dictionary> selectRegisterFrom() {
        return selectResource("member_origin");
    }

    @Override
    public List<Dictionary> selectRechargeMode() {
        return selectResource("recharge_mode");
    }

    @Override
    public Map<String, String> selectCustomerType() {
        Map<String, String> map = new HashMap<String, String>();
        // The map is built in code on every call and never read from the database; its keys are
        // the type codes "1" to "3".
        map.put("1", "个人用户");
        map.put("2", "二手车商");
        map.put("3", "公车用户");

        return map;
    }

    public List<Dictionary> selectOrgType() {
        return selectResource("org_type");
    }

    public List<Dictionary> selectOrgBrand() {
        return selectResource("org_brand");
    }

    public List<Dictionary> selectMenuType() {
        return selectResource("menu_type");
    }

    public List<Dictionary> selectPosition() {
        return selectResource("position");
    }

    public List<Dictionary> selectSystem() {
        return selectResource("system_id");
    }

    @Override
    public List<Dictionary> selectCertType() {
        return selectResource("cert_type");
    }

    @Override
    public List<Dictionary> selectAuditStatus() {
        return selectResource("audit_status");
    }

    @Override
    public Location getLocation(String sid) {
        // Loads a single location by its sid primary key.
        return locationMapper.selectByPrimaryKey(sid);
    }

    @Override
    public Pagination selectSplitDictionary(Pagination pagination, Dictionary dictionary) {
        DictionaryExample ex = new DictionaryExample();
        BaseDictionaryExample.Criteria criteria = ex.createCriteria();
        // Empty strings count as absent for name, category and categoryDesc. Name must match
        // exactly, while category and description match anywhere in the column and are not
        // trimmed.
        if (dictionary.getId() != null) {
            criteria.andIdEqualTo(dictionary.getId());
        }
        if (!Strings.isNullOrEmpty(dictionary.getName())) {
            criteria.andNameEqualTo(dictionary.getName());
        }
        if (!Strings.isNullOrEmpty(dictionary.getCategory())) {
            criteria.andCategoryLike("%" + dictionary.getCategory() + "%");
        }
        if (!Strings.isNullOrEmpty(dictionary.getCategoryDesc())) {
            criteria.andCategoryDescLike("%" + dictionary.getCategoryDesc() + "%");
        }

        // The total is counted before pagination and the sid ordering are attached to the example.
        int count = dictionaryMapper.countByExample(ex);
        pagination.setCount(count);

        ex.setPagination(pagination);
        ex.setOrderByClause(" sid ");
        List<Dictionary> list = dictionaryMapper.selectByExample(ex);
        pagination.setDataList(list);
        return pagination;
    }

    // 选择图片规格的url,原图地址,或截图地址
    // 规格中的X换成星号
    public String choiceImgUrl(String spec, String urlColValue) {
        // Inserts "*" and then the spec, with each uppercase X turned into "*", just before the
        // last extension: spec "800X600" and "a/b.jpg" give "a/b*800*600.jpg". A null or empty URL
        // gives "".
        if (Strings.isNullOrEmpty(urlColValue)) {
            return "";
        }
        // A value without commas is treated as a single URL; every "SRC_" in it is removed, and a
        // value without a dot gives "".
        if (urlColValue.indexOf(",") == -1) {
            if (urlColValue.startsWith("SRC_")) {
                urlColValue = urlColValue.replace("SRC_", "");
            }
            if (urlColValue.trim().lastIndexOf(".") == -1) {
                return "";
            }
            urlColValue =
                    urlColValue.substring(0, urlColValue.lastIndexOf(".")) + "*" + spec.replace("X", "*")
                    + urlColValue.substring(urlColValue.lastIndexOf("."));
            return urlColValue;
        }

        // A comma list is split, trimmed and stripped of empty entries, and only the first entry
        // starting with SRC_ is used: "x.jpg, SRC_y.png" with spec "100X100" gives
        // "y*100*100.png". A list with no SRC_ entry gives "".
        List<String> list = Splitter.on(",").omitEmptyStrings().trimResults().splitToList(urlColValue);
        String srcUrl = null;
        for (String url : list) {
            if (url.startsWith("SRC_")) {
                srcUrl = url.replace("SRC_", "");
                break;
            }
        }
        if (Strings.isNullOrEmpty(srcUrl)) {
            return "";
        }
        // As in the single-URL branch, a SRC_ entry without a dot gives "".
        if (srcUrl.lastIndexOf(".") == -1) {
            return "";
        }
        srcUrl =
                srcUrl.substring(0, srcUrl.lastIndexOf(".")) + "*" + spec.replace("X", "*")
                + srcUrl.substring(srcUrl.lastIndexOf("."));
        return srcUrl;
    }

    public List<Dictionary> selectWebsitePosition() {
        return selectResource("website_position");
    }

    public List<Dictionary> getAppPlatform(){
        return selectResource("appVersion_platform");
    }

    public List<Dictionary> getAppVersionLevel(){
        return selectResource("appVersion_level");
    }
    
    @Override
    public String getValueByCategoryName(String category, String name) {
        DictionaryExample dictionaryExample = new DictionaryExample();
        BaseDictionaryExample.Criteria criteria = dictionaryExample.createCriteria();
        // Returns the value of the first row matching category and name exactly, or null if none
        // match; unlike selectResource, deleted rows are not filtered out.
        criteria.andCategoryEqualTo(category);
        criteria.andNameEqualTo(name);
        List<Dictionary> dicList = dictionaryMapper.selectByExample(dictionaryExample);
        if (dicList == null || dicList.size() == 0){
            return null;
        }else{
            return dicList.get(0).getValue();
        }
    }

}
