package com.talrario.biz.lhk.service.paopao;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.PaopaoOpers;
import com.talrario.biz.lhk.model.PaopaoOpersExample;

import java.util.List;

/**
 * Members' operations on videos: support, collect, score and share.
 */
public interface PaopaoOpersService extends GenericService<PaopaoOpers, PaopaoOpersExample, String> {

	/** Page of live operations. */
	Pagination selectByPage(PaopaoOpers paopaoOpers, Pagination pagination);

	/** True if another live operation exists. */
	Boolean isRepeat(PaopaoOpers paopaoOpers);

	/** "My paopao": the member's operations of one type, or the operations on the member's videos. */
	Pagination selectMyPaopaoByPage(PaopaoOpers paopaoOpers, Pagination pagination);

	/** Live operations on the member's videos, counted by operation type. */
	List<PaopaoOpers> selectMyPaopaoCount(String userId);

	/** The member's live operations, counted by operation type. */
	List<PaopaoOpers> selectPaopaoOfMyOpersCount(String userId);
}
