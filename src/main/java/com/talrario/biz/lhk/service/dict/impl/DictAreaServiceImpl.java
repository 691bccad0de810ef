/*
 * Answers queries on an area dictionary in which most methods tell a row's level by which name
 * columns are filled. A province row has no city and no district, a city row has a city but no
 * district, and a district row has a district. Most lookups build criteria on a fresh example and
 * run it through dictAreaMapper. In selectDictAreaItems, fuzzy searches fetch matching rows, climb
 * their parent codes through addParentNodes and addItem, then regroup the rows with sortTreeTable
 * into province, city, district order. getAllAreaOfChina builds a nested province, city and
 * district map list once and keeps it in cacheService under a fixed key.
 */
package com.talrario.biz.lhk.service.dict.impl;

import com.alibaba.fastjson.JSON;
import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.autostreets.core.Pagination;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.talrario.biz.lhk.mapper.dict.DictAreaMapper;
import com.talrario.biz.lhk.model.dict.DictArea;
import com.talrario.biz.lhk.model.dict.DictAreaExample;
import com.talrario.biz.lhk.model.dict.base.BaseDictAreaExample;
import com.talrario.biz.lhk.service.cache.CacheService;
import com.talrario.biz.lhk.service.dict.DictAreaService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("dictAreaService")
public class DictAreaServiceImpl extends GenericServiceImpl<DictArea, DictAreaExample, Integer> implements DictAreaService {

	/**
	 * Key used by getAllAreaOfChina for both the cache read and the cache write; nothing in this
	 * class removes or refreshes the entry, so later edits here do not reach the cached tree.
	 */
	private static final String BIZ_SYS_DICT_AREA_LIST_MAP = "bizSysDictAreaListMap";

	private static final Logger LOGGER = LoggerFactory.getLogger(DictAreaServiceImpl.class);

	/**
	 * Runs every query in this class and is also handed to the generic base through
	 * getGenericMapper.
	 */
	@Autowired
	DictAreaMapper dictAreaMapper;
	
	@Autowired
	private CacheService cacheService;

	/**
	 * 查询区域
	 * 
	 * <pre>
	 * . 查询所有的省
	 * . 查询某个上级下所有的下级
	 * . 按条件模糊查询时，查询结果需合并显示所有上级（省、市），并按省、市、区的顺序排列
	 * </pre>
	 * 
	 * @param queryCondition
	 *            查询用户条件<br>
	 *            1. 查询所有的省：条件不超过一个<br>
	 *            2. 查询某个上级下面所有的下级：parentCode不为空<br>
	 *            3. 其他：按district、city、province、code模糊匹配，regionCode精确匹配<br>
	 * @param pagination
	 *            分页
	 */

	@Override
	public List<DictArea> selectDictAreaItems(Map<String, Object> queryCondition, Pagination pagination) {
		// queryCondition must not be null, since its size is read next.
		LOGGER.info("系统区域查询用户条件为：" + JSON.toJSONString(queryCondition));
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();

		Object condition = null;

		// 查询所有的省
		if (queryCondition.size() <= 1) {
			// Any map with zero or one entry lands here whatever the key, so a lone parentCode
			// still returns the province rows, filtered by status 0 and paged below.
			criteria.andProvinceIsNotNull().andCityIsNull().andDistrictIsNull();
		} else {

			// 查询某个上级下面所有的下级
			if ((condition = queryCondition.get("parentCode")) != null) {
				// Reached only with two or more entries; children are the rows whose parent code
				// equals the trimmed value, with status 0 and paging added below.
				criteria.andParentCodeEqualTo(StringUtils.trimToEmpty(condition.toString()));
			} else {

				List<DictArea> result = Lists.newArrayList();
				// 查询某个市下面所有的区
				if ((condition = queryCondition.get("district")) != null) {
					// With neither district nor code given, rows that have a district are
					// excluded, so only province or city rows can match and their ancestors are
					// merged in later.
					criteria.andDistrictLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
				} else if ((condition = queryCondition.get("code")) == null) {

					// 合并显示结果
					criteria.andDistrictIsNull();
				}

				// With no city, code or district, only rows without a city remain: {province:"江",
				// regionCode:"r"} keeps province rows only, while adding city:"苏" keeps city rows
				// instead.
				if ((condition = queryCondition.get("city")) != null) {
					criteria.andCityLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
				} else if ((condition = queryCondition.get("code")) == null & (condition = queryCondition.get("district")) == null) {

					// 合并显示结果
					criteria.andCityIsNull();
				}

				if ((condition = queryCondition.get("province")) != null) {
					criteria.andProvinceLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
				}

				if ((condition = queryCondition.get("code")) != null) {
					criteria.andCodeLike(StringUtils.trimToEmpty("%" + condition.toString() + "%"));
				}

				if ((condition = queryCondition.get("regionCode")) != null) {
					criteria.andRegionCodeEqualTo(StringUtils.trimToEmpty(condition.toString()));
				}

				// Unlike the other two branches, this one adds no status filter and no paging, so
				// rows of any status come back and all of them are returned.
				List<DictArea> leaf = dictAreaMapper.selectByExample(example);

				// Ancestors come first and the leaves after them; sortTreeTable then regroups them
				// under their roots.
				result = addParentNodes(leaf);
				result = sortTreeTable(result);
				return result;
			}

		}
		criteria.andStatusEqualTo(0);
		example.setPagination(pagination);
		return dictAreaMapper.selectByExample(example);
	}

	/**
	 * 再次进行排序
	 */
	private List<DictArea> sortTreeTable(List<DictArea> dataList) {

		/** 有序 */
		Set<String> parentSet = Sets.newLinkedHashSet();
		// Maps a parent key to the rows under it; rows without a parent are keyed by "FF" plus
		// their own code so they stay apart from child groups keyed by a real parent code.
		Map<String, List<DictArea>> map = Maps.newHashMap();

		for (DictArea r : dataList) {
			// A root with code "32" gets key "FF32", and a city whose parent is "32" goes into the
			// "32" group; any parent code that itself starts with "FF" is also treated as a root
			// key.
			String parentId = (r.getParentCode() == null ? "FF" + r.getCode() : r.getParentCode());

			if (parentId.startsWith("FF")) {
				parentSet.add(parentId);
			}

			List<DictArea> list = map.get(parentId);
			if (list == null) {
				list = Lists.newLinkedList();
			}
			list.add(r);
			map.put(parentId, list);
		}

		// Root keys share the "FF" prefix, so sorting them as strings orders the roots by their
		// code text.
		List<String> parentList = Lists.newArrayList(parentSet);

		// 将省进行排序
		Collections.sort(parentList);

		List<DictArea> resultList = Lists.newArrayList();

		for (String pid : parentList) {
			List<DictArea> provinceTemp = Lists.newArrayList();

			// Normally one row per root key; if several roots share a code, all are emitted but
			// children are looked up only through the first.
			List<DictArea> provinces = map.get(pid);
			provinceTemp.addAll(provinces);

			// Only three levels are walked: root, its children, and their children. Rows deeper
			// than that, or whose chain does not reach a root in this list, are left out of the
			// result.
			List<DictArea> cities = map.get(provinces.get(0).getCode());
			if (cities != null && cities.size() > 0) {
				for (DictArea city : cities) {
					provinceTemp.add(city);
					List<DictArea> district = map.get(city.getCode());

					if (district != null) {
						provinceTemp.addAll(district);
					}
				}
			}

			resultList.addAll(provinceTemp);
		}

		return resultList;
	}

	/**
	 * For each leaf, this climbs parent codes one query at a time until it reaches a row with no
	 * parent or a code that matches nothing. Ancestors are added once each, deduplicated by id.
	 * Leaves are appended afterwards, each once.
	 */
	private List<DictArea> addParentNodes(List<DictArea> leaf) {
		List<DictArea> result = Lists.newArrayList();

		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();

		for (DictArea dictArea : leaf) {
			example = new DictAreaExample();
			criteria = example.createCriteria();

			if (dictArea.getParentCode() != null) {
				criteria.andCodeEqualTo(dictArea.getParentCode());
				// Lookups are by exact code and only the first row found is used, both by addItem
				// and by the climb below.
				List<DictArea> temp = dictAreaMapper.selectByExample(example);
				addItem(result, temp);

				// Ends only if the parent chain reaches a null parent or an unknown code. Shared
				// ancestors are queried again for each leaf, and addItem only keeps them from
				// being added twice.
				while (temp.size() > 0 && temp.get(0).getParentCode() != null) {
					example = new DictAreaExample();
					criteria = example.createCriteria();
					criteria.andCodeEqualTo(temp.get(0).getParentCode());
					temp = dictAreaMapper.selectByExample(example);
					addItem(result, temp);
				}
			}
		}

		// 叶子在后面
		for (DictArea dictArea : leaf) {
			addItem(result, Lists.newArrayList(dictArea));
		}

		return result;
	}

	/**
	 * Adds just the first row of item, and only when no row with the same id is already in list;
	 * an empty item adds nothing, and the scan is linear in the list size.
	 */
	private void addItem(List<DictArea> list, List<DictArea> item) {

		// 查询参数已限定唯一，异常容错
		if (item == null | item.size() <= 0) {
			return;
		}

		for (DictArea temp : list) {
			// Objects.equals treats two null ids as equal, so a second row with a null id is not
			// added.
			if (Objects.equals(temp.getId(), item.get(0).getId())) {
				// 已存在，直接返回
				return;
			}
		}

		list.add(item.get(0));
	}

	@Override
	protected GenericMapper<DictArea, DictAreaExample, Integer> getGenericMapper() {
		return this.dictAreaMapper;
	}

	@Override
	public List<String> selectProvinces() {
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();
		criteria.andProvinceIsNotNull();
		criteria.andCityIsNull();
		criteria.andDistrictIsNull();
		// No status filter and no order clause, unlike selectAllProvince, so rows of any status
		// come back in database order.
		List<DictArea> pro = dictAreaMapper.selectByExample(example);
		List<String> provinces = Lists.newArrayList();
		for (DictArea area : pro) {
			provinces.add(area.getProvince());
		}
		return provinces;
	}

	@Override
	public List<String> selectCityByProvince(String province) {
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();
		// A blank province adds no name filter, so city names of every province are returned.
		if (StringUtils.isNotBlank(province)) {
			criteria.andProvinceEqualTo(province);
		}
		criteria.andProvinceIsNotNull();
		criteria.andCityIsNotNull();
		criteria.andDistrictIsNull();
		criteria.andStatusEqualTo(0);
		// Returned city names follow this code ordering.
		example.setOrderByClause("code asc");
		List<DictArea> dictAreaList = dictAreaMapper.selectByExample(example);
		List<String> cities = Lists.newArrayList();
		for (DictArea area : dictAreaList) {
			cities.add(area.getCity());
		}
		return cities;
	}

	@Override
	public List<DictArea> selectAll() {
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();
		// Not paged; every status-0 row of every level is returned.
		criteria.andStatusEqualTo(0);
		return dictAreaMapper.selectByExample(example);
	}

	@Override
	public List<DictArea> selectAllProvince() {
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();
		criteria.andStatusEqualTo(0);
		criteria.andProvinceIsNotNull();
		criteria.andCityIsNull();
		example.setOrderByClause("code asc");
		return dictAreaMapper.selectByExample(example);
	}

	@Override
	public List<DictArea> selectAllCityByProvince(String provinceCode) {
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();
		criteria.andStatusEqualTo(0);
		// A null argument gives cities with no parent code; otherwise the argument is compared
		// with the province column, not with a code.
		if (provinceCode == null) {
			criteria.andParentCodeIsNull();
		} else {
			criteria.andProvinceEqualTo(provinceCode);
		}
		criteria.andCityIsNotNull();
		criteria.andDistrictIsNull();
		example.setOrderByClause("code asc");
		return dictAreaMapper.selectByExample(example);
	}

	@Override
	public boolean isRepeatArea(DictArea dictArea) {
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();
		// Counts other status-0 rows with the same province and, when given, the same city
		// (trimmed) and district (untrimmed). With an empty city, any status-0 row in that
		// province counts as a repeat.
		criteria.andStatusEqualTo(0);
		criteria.andProvinceEqualTo(dictArea.getProvince());
		if (StringUtils.isNotEmpty(dictArea.getCity())) {
			criteria.andCityEqualTo(dictArea.getCity().trim());
		}
		if (StringUtils.isNotEmpty(dictArea.getDistrict())) {
			criteria.andDistrictEqualTo(dictArea.getDistrict());
		}
		// Skipping the row's own id lets an edited row be saved under its unchanged names.
		if (dictArea.getId() != null) {
			criteria.andIdNotEqualTo(dictArea.getId());
		}
		if (dictAreaMapper.countByExample(example) > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isRepeatCode(DictArea dictArea) {
		DictAreaExample example = new DictAreaExample();
		// No status filter here, so a code used by a row of any status counts as taken.
		BaseDictAreaExample.Criteria criteria = example.createCriteria().andCodeEqualTo(dictArea.getCode());
		if (dictArea.getId() != null) {
			criteria.andIdNotEqualTo(dictArea.getId());
		}
		if (dictAreaMapper.countByExample(example) > 0) {
			return true;
		}
		return false;
	}

	@Override
	public void deleteArea(DictArea dictArea) {
		DictAreaExample example = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = example.createCriteria();
		// The most specific non-blank name is deleted, within the province and city given, with no
		// status or code. Deleting by province name therefore removes every row carrying that
		// province, including its cities and districts.
		if (StringUtils.isNotBlank(dictArea.getProvince())) {
			criteria.andProvinceEqualTo(StringUtils.trim(dictArea.getProvince()));
		}
		if (StringUtils.isNotBlank(dictArea.getDistrict())) {
			criteria.andDistrictEqualTo(StringUtils.trim(dictArea.getDistrict()));
			if (StringUtils.isNotBlank(dictArea.getCity())) {
				criteria.andCityEqualTo(StringUtils.trim(dictArea.getCity()));
			}
			// Province and city narrow this delete only when given; with a district name alone,
			// every row of that district name in any province or city is deleted. When every name
			// is blank, nothing is deleted.
			dictAreaMapper.deleteByExample(example);
		} else if (StringUtils.isNotBlank(dictArea.getCity())) {
			criteria.andCityEqualTo(StringUtils.trim(dictArea.getCity()));
			dictAreaMapper.deleteByExample(example);
		} else if (StringUtils.isNotBlank(dictArea.getProvince())) {
			dictAreaMapper.deleteByExample(example);
		}
	}

	@Override
	public List<DictArea> selectProvinceAndCity(DictArea dictArea) {
		if (dictArea == null) {
			// A null argument is replaced, and a missing status is set to 0 on the caller's own
			// object before it reaches the mapper.
			dictArea = new DictArea();
		}

		if (dictArea.getStatus() == null) {
			dictArea.setStatus(0);
		}
		return dictAreaMapper.selectProvinceAndCity(dictArea);
	}

	@Override
	public List<DictArea> selectAreaByProvince(String province, boolean isAbbr) {
		if (StringUtils.isBlank(province)) {
			return new ArrayList<DictArea>();
		}
		if (!isAbbr) {
			return this.selectAreaByProvince(province);
		} else {
			DictAreaExample example = new DictAreaExample();
			// The abbreviation must match exactly one status-0 row without a city; zero or several
			// matches give an empty list rather than a guess.
			example.createCriteria().andStatusEqualTo(0).andAbbreviationEqualTo(province).andCityIsNull();
			List<DictArea> dictAreas = dictAreaMapper.selectByExample(example);
			if (dictAreas.size() != 1) {
				return new ArrayList<DictArea>();
			}

			// Returns the city rows of the province whose full name was resolved from the
			// abbreviation.
			return this.selectAreaByProvince(dictAreas.get(0).getProvince());
		}
	}

	private List<DictArea> selectAreaByProvince(String province) {
		DictAreaExample example = new DictAreaExample();
		example.createCriteria().andStatusEqualTo(0).andProvinceEqualTo(province).andCityIsNotNull().andDistrictIsNull();
		example.setOrderByClause("code asc");
		return dictAreaMapper.selectByExample(example);
	}

	@Override
	public List<DictArea> selectAreaByProvinceAndCity(String province, String city, boolean isAbbr) {
		if (StringUtils.isBlank(province) || StringUtils.isBlank(city)) {
			return new ArrayList<DictArea>();
		}
		if (!isAbbr) {
			return this.selectAreaByProvinceAndCity(province, city);
		} else {
			DictAreaExample example = new DictAreaExample();
			example.createCriteria().andStatusEqualTo(0).andAbbreviationEqualTo(province).andCityIsNull();
			List<DictArea> dictPros = dictAreaMapper.selectByExample(example);
			if (dictPros.size() != 1) {
				return new ArrayList<DictArea>();
			}

			example = new DictAreaExample();
			// The city abbreviation is matched only among children of the resolved province, so
			// the same abbreviation under another province is not picked up.
			example.createCriteria().andStatusEqualTo(0).andAbbreviationEqualTo(city).andParentCodeEqualTo(dictPros.get(0).getCode()).andDistrictIsNull();
			List<DictArea> dictCitys = dictAreaMapper.selectByExample(example);
			if (dictCitys.size() != 1) {
				return new ArrayList<DictArea>();
			}
			// Full province and city names are taken from the city row, and its district rows are
			// returned.
			return this.selectAreaByProvinceAndCity(dictCitys.get(0).getProvince(), dictCitys.get(0).getCity());
		}
	}

	private List<DictArea> selectAreaByProvinceAndCity(String province, String city) {
		DictAreaExample example = new DictAreaExample();
		example.createCriteria().andStatusEqualTo(0).andProvinceEqualTo(province).andCityEqualTo(city).andDistrictIsNotNull();
		example.setOrderByClause("code asc");
		return dictAreaMapper.selectByExample(example);
	}

	@Override
	public List<Map<String, Object>> getAllAreaOfChina() {
		List<Map<String, Object>> provinceList = (List<Map<String, Object>>) cacheService.get(BIZ_SYS_DICT_AREA_LIST_MAP);
		if (provinceList == null) {
			// A null example selects every row of any status. Rows with a non-empty district count
			// as districts, rows with a non-empty city but no district as cities, and all others
			// as provinces, including a row with a district but no city.
			List<DictArea> dictAreas = dictAreaMapper.selectByExample(null);
			// 返回省列表
			provinceList = new ArrayList<Map<String, Object>>();
			// 用于存储遍历市时的市map列表
			List<Map<String, Object>> cityList = new ArrayList<Map<String, Object>>();
			// 用于存储遍历市时的区map列表
			List<Map<String, String>> districtList = new ArrayList<Map<String, String>>();

			// 遍历地址list
			for (DictArea dictArea : dictAreas) {
				// 获取区
				if (null != dictArea.getCity() && !dictArea.getCity().equals("")) {
					if (null != dictArea.getDistrict() && !dictArea.getDistrict().equals("")) {
						Map<String, String> districtMap = new HashMap<String, String>();
						districtMap.put("district", dictArea.getDistrict());
						districtMap.put("districtCode", dictArea.getCode());
						districtMap.put("districtParentCode", dictArea.getParentCode());
						districtList.add(districtMap);
						continue;
					}
					// 获取市
					Map<String, Object> cityMap = new HashMap<String, Object>();
					cityMap.put("city", dictArea.getCity());
					cityMap.put("cityCode", dictArea.getCode());
					cityMap.put("cityParentCode", dictArea.getParentCode());
					cityList.add(cityMap);
					continue;
				}
				// 获取省
				Map<String, Object> provinceMap = new HashMap<String, Object>();
				provinceMap.put("province", dictArea.getProvince());
				provinceMap.put("provinceCode", dictArea.getCode());
				provinceList.add(provinceMap);
			}
			// 完善市列表
			for (Map<String, Object> resultCityMap : cityList) {
				List<Map<String, String>> districtOfCityList = new ArrayList<Map<String, String>>();
				for (Map<String, String> districtMap : districtList) {
					// Districts attach to a city only when their parent code equals the city's
					// code; the parent code itself is not copied into the final map.
					if (Objects.equals(districtMap.get("districtParentCode"), resultCityMap.get("cityCode"))) {
						Map<String, String> finalDistrictMap = new HashMap<String, String>();
						finalDistrictMap.put("district", districtMap.get("district"));
						finalDistrictMap.put("districtCode", districtMap.get("districtCode"));
						districtOfCityList.add(finalDistrictMap);
					}
				}
				// Districts must be put into the city maps before the province pass copies them,
				// so the two loops must keep this order.
				resultCityMap.put("districts", districtOfCityList);
			}

			// 完善省列表
			for (Map<String, Object> resultProvinceMap : provinceList) {
				List<Map<String, Object>> cityOfProvinceList = new ArrayList<Map<String, Object>>();
				for (Map<String, Object> cityMap : cityList) {
					// Cities are matched to provinces only through parent code against province
					// code. A city whose parent is not a province row, or that has no parent, is
					// left out of the tree.
					if (Objects.equals(cityMap.get("cityParentCode"), resultProvinceMap.get("provinceCode"))) {
						Map<String, Object> finalCityMap = new HashMap<String, Object>();
						finalCityMap.put("city", cityMap.get("city"));
						finalCityMap.put("cityCode", cityMap.get("cityCode"));
						finalCityMap.put("districts", cityMap.get("districts"));
						cityOfProvinceList.add(finalCityMap);
					}
				}
				resultProvinceMap.put("cities", cityOfProvinceList);
			}

			//设置到缓存
			cacheService.set(BIZ_SYS_DICT_AREA_LIST_MAP, provinceList);
		}

		return provinceList;
	}

	@Override
	public boolean hasCommonParentArea(String code1, String code2) {
		boolean status = false;
		DictAreaExample dictAreaExample1 = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria1 = dictAreaExample1.createCriteria();
		criteria1.andCodeEqualTo(code1);
		List<DictArea> dictAreaList1 = dictAreaMapper.selectByExample(dictAreaExample1);

		DictAreaExample dictAreaExample2 = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria2 = dictAreaExample2.createCriteria();
		criteria2.andCodeEqualTo(code2);
		List<DictArea> dictAreaList2 = dictAreaMapper.selectByExample(dictAreaExample2);

		// True only when both codes exist and the first rows of both share the same non-empty
		// parent code. Roots always give false, and passing the same child code twice gives true.
		if (dictAreaList1.size() > 0 && dictAreaList2.size() > 0 && StringUtils.isNotEmpty(dictAreaList1.get(0).getParentCode()) && StringUtils.isNotEmpty(dictAreaList2.get(0).getParentCode())
				&& dictAreaList1.get(0).getParentCode().equals(dictAreaList2.get(0).getParentCode())) {
			status = true;
		}

		return status;
	}

	@Override
	public DictArea getAreaByCode(String code) {
		DictAreaExample dictAreaExample = new DictAreaExample();
		BaseDictAreaExample.Criteria criteria = dictAreaExample.createCriteria();
		criteria.andCodeEqualTo(code);
		List<DictArea> dictAreaList = dictAreaMapper.selectByExample(dictAreaExample);
		// If several rows share the code, the first one is returned; no match is logged and gives
		// null.
		if (dictAreaList.size() > 0) {
			return dictAreaList.get(0);
		}
		LOGGER.error("没有该代码对应的城市！");
		return null;
	}

	@Override
	public String selectDictAreaByCity(String city) {
		LOGGER.debug("city 转换 前: " + city);
		if (StringUtils.isBlank(city)) {
			return null;
		}
		DictAreaExample example = new DictAreaExample();
		example.createCriteria().andStatusEqualTo(0).andCityEqualTo(city).andDistrictIsNull();
		List<DictArea> list = dictAreaMapper.selectByExample(example);
		if (list != null && list.size() > 0) {
			// Returns the abbreviation of the first status-0 city row with this name, which may
			// itself be null; an unknown city is returned unchanged.
			return list.get(0).getAbbreviation();
		} else {
			LOGGER.debug("city 转换后: " + city);
			return city;
		}

	}

	@Override
	public List<Map<String, Object>> selectDictAreaForTree() {
		DictAreaExample example = new DictAreaExample();
		// The example carries no criteria, so any filtering or shape comes from the mapper's tree
		// query.
		return dictAreaMapper.selectByExampleForTree(example);
	}
}
