package com.talrario.biz.lhk.service.paopao;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.PaopaoQuerys;
import com.talrario.biz.lhk.model.PaopaoQuerysExample;

import java.util.List;
import java.util.Map;

/**
 * Challenges members raise on videos.
 */
public interface PaopaoQuerysService extends GenericService<PaopaoQuerys, PaopaoQuerysExample, String> {

	/** Page of live challenges. */
	Pagination selectByPage(PaopaoQuerys paopaoQuerys, Pagination pagination);

	/** True if another live challenge exists. */
	Boolean isRepeat(PaopaoQuerys paopaoQuerys);

	/** Number of distinct videos with a live challenge. */
	int countDistinctQuerys();

	/** Live challenges of a video, newest first. */
	List<PaopaoQuerys> selectQuerysById(PaopaoQuerys paopaoQuerys);

	/** One member's live challenge on a video (map keys "userId" and "vidioId"). */
	PaopaoQuerys selectByUserIdVidioId(Map<String, String> map);
}
