/*
 * Extends the generic PaopaoOpers mapper with Example-based counting and listing, a single-row
 * lookup driven by a filled-in PaopaoOpers, and two lists taken per String user id.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.PaopaoOpers;
import com.talrario.biz.lhk.model.PaopaoOpersExample;

import java.util.List;

public interface PaopaoOpersMapper extends GenericMapper<PaopaoOpers, PaopaoOpersExample, String>   { 

	/**
	 * Takes the same PaopaoOpersExample type as selectByPaopao, so one example can drive both a
	 * count and the matching list.
	 */
	int countByMyPaopao(PaopaoOpersExample opersExample);

	List<PaopaoOpers> selectByPaopao(PaopaoOpersExample opersExample);
	/**
	 * 根据传入的多个参数查询一条记录
	 * @param po
	 * @return
	 */
	PaopaoOpers selectOneByParam(PaopaoOpers po);
	/**
	 * 为我的拍拍创建拍拍数量
	 * @param userId
	 * @return
	 */
	List<PaopaoOpers> selectMyPaopaoCount(String userId);
	
	/**
	 * 我的拍拍 查询该用户创建拍拍时候 创建的拍拍数量
	 * @param userId
	 * @return
	 */
	List<PaopaoOpers> selectPaopaoOfMyOpersCount(String userId);
}
