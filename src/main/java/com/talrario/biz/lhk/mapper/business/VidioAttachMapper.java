/*
 * Adds to the inherited VidioAttach operations two list-and-count pairs over VidioAttachExample
 * and a single-row lookup taking two String ids.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioAttachExample;

import java.util.List;

public interface VidioAttachMapper extends GenericMapper<VidioAttach, VidioAttachExample, String>   { 

	/**
	 * Takes the same VidioAttachExample type as countByExampleForPoints, so the same criteria give
	 * both the list and its total.
	 */
	List<VidioAttach> selectByExampleForPoints(VidioAttachExample attachExample);

	/**
	 * 根据example对象查询总数（审核视频积分工具）
	 * @param attachExample
	 * @return
	 */
	int countByExampleForPoints(VidioAttachExample attachExample);

	/**
	 * 根据example对象查询列表（领域运营工具）
	 * @param attachExample
	 * @return
	 */
	List<VidioAttach> selectByExampleForOpers(VidioAttachExample attachExample);

	/**
	 * 根据example对象查询总数（领域运营工具）
	 * @param attachExample
	 * @return
	 */
	int countByExampleForOpers(VidioAttachExample attachExample);

	/**
	 * 根据视频Id和用户Id查询状态（领域运营工具）
	 * @param vidioId
	 * @return
	 */
	VidioAttach selectByVidioId(String vidioId, String userId);
}
