/*
 * MyBatis mapper for groups that adds a count and a list driven by a Group used as a filter, plus
 * a lookup by key.
 */
package com.talrario.biz.lhk.mapper.user;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.user.Group;
import com.talrario.biz.lhk.model.user.GroupExample;

import java.util.List;

/**
 *<p>
*		Group
 *</p>
 */
public interface GroupMapper extends GenericMapper<Group,GroupExample,java.lang.Integer>{
	
	/**
	 * Takes the same filter type as selectGroupByProperities.
	 */
	int getGroupByProperitiesCount(Group properties);
	
	List<Group> selectGroupByProperities(Group properties);
	
	public Group getGroupByPk(Integer pk);

	
	
}
