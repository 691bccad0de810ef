/*
 * Maintains the group-to-user link rows, whose composite key serves as both model and id in the
 * generic service base. Besides lookup and bulk delete by group, saveGroupUser applies a list of
 * per-user selected flags. It inserts a missing link for each selected user and deletes the link
 * of each unselected user.
 */
package com.talrario.biz.lhk.service.user.impl;

import com.autostreets.core.GenericMapper;
import com.autostreets.core.GenericServiceImpl;
import com.talrario.biz.lhk.mapper.user.GroupUserMapper;
import com.talrario.biz.lhk.model.user.GroupUserExample;
import com.talrario.biz.lhk.model.user.GroupUserKey;
import com.talrario.biz.lhk.model.user.base.BaseGroupUserExample;
import com.talrario.biz.lhk.service.user.GroupUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("groupUserService")
public class GroupUserServiceImpl extends GenericServiceImpl<GroupUserKey, GroupUserExample, GroupUserKey>
		implements GroupUserService {

	@Autowired
	private GroupUserMapper groupUserMapper;

	@Override
	protected GenericMapper<GroupUserKey, GroupUserExample, GroupUserKey> getGenericMapper() {
		return groupUserMapper;
	}

	@Override
	public List<GroupUserKey> selectByGroupIds(Integer groupId) {
		GroupUserExample example = new GroupUserExample();
		BaseGroupUserExample.Criteria criteria = example.createCriteria();
		criteria.andGroupIdEqualTo(groupId);
		return groupUserMapper.selectByExample(example);
	}


	@Override
	public void deleteByGroupId(Integer groupId) {
		GroupUserExample example = new GroupUserExample();
		BaseGroupUserExample.Criteria criteria = example.createCriteria();
		criteria.andGroupIdEqualTo(groupId);
		groupUserMapper.deleteByExample(example);
	}


	@Override
	public void saveGroupUser(Integer groupId, String[] userStates) {
		// One key object is reused across all entries: its groupId stays fixed and its userId is
		// overwritten for each entry.
		GroupUserKey guk = new GroupUserKey();
		guk.setGroupId(groupId);
		if (null != userStates) {
			// each entry is "userId:selected"
			for (String userState : userStates) {
				String[] userStateParts = userState.split(":");
				guk.setUserId(Integer.valueOf(userStateParts[0]));
				
				// Boolean.valueOf is true only for "true" in any letter case. So "7:true" inserts
				// (groupId, 7) when it is absent, while "7:false" or "7:yes" deletes it. An entry
				// without a colon throws ArrayIndexOutOfBoundsException.
				if (!Boolean.valueOf(userStateParts[1])) {
					groupUserMapper.deleteByPrimaryKey(guk);
				} else {
					guk.setUserId(Integer.valueOf(userStateParts[0]));
					GroupUserExample example = new GroupUserExample();
					BaseGroupUserExample.Criteria criteria = example.createCriteria();
					criteria.andGroupIdEqualTo(groupId);
					criteria.andUserIdEqualTo(Integer.valueOf(userStateParts[0]));
					// The existence check stops a selected user from being linked twice.
					List<GroupUserKey> history = groupUserMapper.selectByExample(example);
					if (null == history || history.size() == 0) {
						groupUserMapper.insert(guk);
					}
				}
			}
		}

	}
	
	
}
