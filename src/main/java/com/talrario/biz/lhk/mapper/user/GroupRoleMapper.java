/*
 * MyBatis mapper for the group–role link, where GroupRoleKey serves as entity and key alike,
 * redeclaring example-based CRUD against BaseGroupRoleExample.
 */
package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.GroupRoleExample;
import com.talrario.biz.lhk.model.user.GroupRoleKey;
import com.talrario.biz.lhk.model.user.base.BaseGroupRoleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *<p>
*		GroupRole
 *</p>
 */
public interface GroupRoleMapper extends GenericMapper<GroupRoleKey,GroupRoleExample,GroupRoleKey>{
	int countByExample(BaseGroupRoleExample example);

	int deleteByExample(BaseGroupRoleExample example);

	/**
	 * The key type is also the record type, so a row is removed with the same kind of object used
	 * to insert it.
	 */
	int deleteByPrimaryKey(GroupRoleKey key);

	int insert(GroupRoleKey record);

	int insertSelective(GroupRoleKey record);

	List<GroupRoleKey> selectByExample(BaseGroupRoleExample example);

	int updateByExampleSelective(@Param("record") GroupRoleKey record, @Param("example") BaseGroupRoleExample example);

	int updateByExample(@Param("record") GroupRoleKey record, @Param("example") BaseGroupRoleExample example);
}
