package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.model.VidioInfoExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public abstract interface VidioInfoMapper extends GenericMapper<VidioInfo, VidioInfoExample, String> {

	/**
	 * Counts users who uploaded; it takes no criteria and covers all rows.
	 */
	public int countUploadUsers();

	/**
	 * Returns only ids for one page, which a follow-up query can use to load the full rows.
	 */
	public abstract List<String> selectAuditIdsByPage(VidioInfoExample infoExample);

	/**
	 * Count paired with selectInfoAndAttachsByExample; both join the attachment data and must
	 * filter alike.
	 */
	public abstract int countInfoAndAttachs(VidioInfoExample infoExample);

	public abstract List<VidioInfo> selectInfoAndAttachsByExample(VidioInfoExample infoExample);

	public abstract List<VidioInfo> selectInfoAndWaitAttachsByExample(VidioInfoExample infoExample);

	/**
	 * Count paired with selectRejectByExample.
	 */
	public abstract int countRejects(VidioInfoExample infoExample);

	public abstract List<VidioInfo> selectRejectByExample(VidioInfoExample infoExample);
	/**
	 * Page of ids for online videos, used alongside selectOnlineByExample and countOnlines.
	 */
	public abstract List<String> selectOnlineIdsByPage(VidioInfoExample infoExample);
	/**
	 * 在线视频
	 * @param infoExample
	 * @return
	 */
	public abstract List<VidioInfo> selectOnlineByExample(VidioInfoExample infoExample);

	/**
	 * 查询上传成功，但没有撤销和审核的视频 ID，分页
	 * @param infoExample
	 * @return
	 */
	public abstract List<String> selectQuerysIdsByPage(VidioInfoExample infoExample);

	/**
	 * 计算线上视频个数:联合视频attach
	 * @param infoExample
	 * @return
	 */
	public abstract int countOnlines(VidioInfoExample infoExample);

	/**
	 * 查询视频，联合视频attach，审核表记录审核时间
	 * @param infoExample
	 * @return
	 */
	public abstract List<VidioInfo> selectQuerysByExample(VidioInfoExample infoExample);

	/**
	 * 计算待审核视频个数
	 * @param infoExample
	 * @return
	 */
	public abstract int countQuerys(VidioInfoExample infoExample);

	/**
	 * 视频线上下架校验
	 * @param id
	 * @return
	 */
	public abstract int countDownVidios(String id);

	/**
	 *根据视频编号查询视频信息显示于视频详情
	 * @param id 视频编号
	 * @return
	 */
	public abstract VidioInfo selectVidioDetailsById(
			@Param("id") String id);
	/**
	 * 按审核天数更新视频状态
	 */
	public abstract void updateStatusByDayOfQuery();

	/**
	 * 分页获取视频数据
	 * @param infoExample
	 * @return
	 */
	public abstract List<VidioInfo> selectByPage(VidioInfoExample infoExample);

	/**
	 * 根据条件获取视频
	 */
	public abstract VidioInfo selectById(Map<String, String> params);

	/**
	 * 统计分页查询的视频总数
	 */
	public abstract int countByPage(VidioInfoExample infoExample);

	/**
	 * 根据视频的播放量范围查询数据
	 */
	public abstract List<VidioInfo> selectHotVidios(Integer hot);

	/**
	 * Writes the type field of the given video, which is located by its id.
	 */
	public abstract void updateVidioCTypeByID(VidioInfo vidioInfo);
	
	/**
	 * Updates statuses with no argument, so every row matching the statement is affected.
	 */
	public abstract Boolean updateStatusToPass();
}
