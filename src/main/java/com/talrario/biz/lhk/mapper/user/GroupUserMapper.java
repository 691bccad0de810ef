/*
 * MyBatis mapper for the group–user link, where GroupUserKey serves as entity and key alike,
 * redeclaring example-based CRUD against BaseGroupUserExample.
 */
package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.GroupUserExample;
import com.talrario.biz.lhk.model.user.GroupUserKey;
import com.talrario.biz.lhk.model.user.base.BaseGroupUserExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *<p>
*		GroupUser
 *</p>
 */
public interface GroupUserMapper extends GenericMapper<GroupUserKey,GroupUserExample,GroupUserKey>{
	int countByExample(BaseGroupUserExample example);

	int deleteByExample(BaseGroupUserExample example);

	/**
	 * The key type is also the record type, so a row is removed with the same kind of object used
	 * to insert it.
	 */
	int deleteByPrimaryKey(GroupUserKey key);

	int insert(GroupUserKey record);

	int insertSelective(GroupUserKey record);

	List<GroupUserKey> selectByExample(BaseGroupUserExample example);

	int updateByExampleSelective(@Param("record") GroupUserKey record, @Param("example") BaseGroupUserExample example);

	int updateByExample(@Param("record") GroupUserKey record, @Param("example") BaseGroupUserExample example);
}
