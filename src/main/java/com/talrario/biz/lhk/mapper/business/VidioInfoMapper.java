/*
 * Declares the VidioInfo queries used to list, count and update videos, on top of the inherited
 * GenericMapper operations. Several list queries take a VidioInfoExample and have a count method
 * taking the same type, so one example can drive a list and its total; a few others return only
 * String ids. Two updates take no argument, so the rows they change are chosen entirely by the
 * mapped statement.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.model.VidioInfoExample;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface VidioInfoMapper extends GenericMapper<VidioInfo, VidioInfoExample, String> {

	/**
	 * Takes no argument, so callers cannot narrow the count.
	 */
	public int countUploadUsers();

	List<String> selectAuditIdsByPage(VidioInfoExample infoExample);

	int countInfoAndAttachs(VidioInfoExample infoExample);

	List<VidioInfo> selectInfoAndAttachsByExample(VidioInfoExample infoExample);

	/**
	 * Unlike the neighbouring list queries, it has no count method in this interface that takes
	 * its example.
	 */
	List<VidioInfo> selectInfoAndWaitAttachsByExample(VidioInfoExample infoExample);

	int countRejects(VidioInfoExample infoExample);

	List<VidioInfo> selectRejectByExample(VidioInfoExample infoExample);
	List<String> selectOnlineIdsByPage(VidioInfoExample infoExample);
	/**
	 * 在线视频
	 * @param infoExample
	 * @return
	 */
	List<VidioInfo> selectOnlineByExample(VidioInfoExample infoExample);

	/**
	 * 查询上传成功，但没有撤销和审核的视频 ID，分页
	 * @param infoExample
	 * @return
	 */
	List<String> selectQuerysIdsByPage(VidioInfoExample infoExample);

	/**
	 * 计算线上视频个数:联合视频attach
	 * @param infoExample
	 * @return
	 */
	int countOnlines(VidioInfoExample infoExample);

	/**
	 * 查询视频，联合视频attach，审核表记录审核时间
	 * @param infoExample
	 * @return
	 */
	List<VidioInfo> selectQuerysByExample(VidioInfoExample infoExample);

	/**
	 * 计算待审核视频个数
	 * @param infoExample
	 * @return
	 */
	int countQuerys(VidioInfoExample infoExample);

	/**
	 * 视频线上下架校验
	 * @param id
	 * @return
	 */
	int countDownVidios(String id);

	/**
	 *根据视频编号查询视频信息显示于视频详情
	 * @param id 视频编号
	 * @return
	 */
	VidioInfo selectVidioDetailsById(
			@Param("id") String id);
	/**
	 * 按审核天数更新视频状态
	 */
	void updateStatusByDayOfQuery();

	/**
	 * 分页获取视频数据
	 * @param infoExample
	 * @return
	 */
	List<VidioInfo> selectByPage(VidioInfoExample infoExample);

	/**
	 * 根据条件获取视频
	 */
	VidioInfo selectById(Map<String, String> params);

	/**
	 * 统计分页查询的视频总数
	 */
	int countByPage(VidioInfoExample infoExample);

	/**
	 * 根据视频的播放量范围查询数据
	 */
	List<VidioInfo> selectHotVidios(Integer hot);

	/**
	 * Returns nothing, so callers cannot tell from the call whether any row was updated.
	 */
	void updateVidioCTypeByID(VidioInfo vidioInfo);
	
	/**
	 * Takes no argument and reports its result as a boxed Boolean rather than a row count.
	 */
	Boolean updateStatusToPass();
}
