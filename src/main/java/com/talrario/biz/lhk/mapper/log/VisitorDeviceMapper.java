/*
 * MyBatis mapper for visitor device rows that redeclares the example-based and key-based CRUD
 * methods against the base model and base example types, keyed by an Integer visitorId.
 */
package com.talrario.biz.lhk.mapper.log;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.log.VisitorDevice;
import com.talrario.biz.lhk.model.log.VisitorDeviceExample;
import com.talrario.biz.lhk.model.log.base.BaseVisitorDevice;
import com.talrario.biz.lhk.model.log.base.BaseVisitorDeviceExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *<p>
*		VisitorDevice
 *</p>
 */
public interface VisitorDeviceMapper extends GenericMapper<VisitorDevice,VisitorDeviceExample,Integer>{
	/**
	 * Counting, deleting, selecting and updating here take BaseVisitorDeviceExample and
	 * BaseVisitorDevice, not the VisitorDevice types given to the generic mapper.
	 */
	int countByExample(BaseVisitorDeviceExample example);

	int deleteByExample(BaseVisitorDeviceExample example);

	int deleteByPrimaryKey(Integer visitorId);

	int insert(BaseVisitorDevice record);

	int insertSelective(BaseVisitorDevice record);

	/**
	 * Returns BaseVisitorDevice elements, while selectByPrimaryKey returns VisitorDevice.
	 */
	List<BaseVisitorDevice> selectByExample(BaseVisitorDeviceExample example);

	VisitorDevice selectByPrimaryKey(Integer visitorId);

	int updateByExampleSelective(@Param("record") BaseVisitorDevice record, @Param("example") BaseVisitorDeviceExample example);

	int updateByExample(@Param("record") BaseVisitorDevice record, @Param("example") BaseVisitorDeviceExample example);

	int updateByPrimaryKeySelective(BaseVisitorDevice record);

	int updateByPrimaryKey(BaseVisitorDevice record);
}
