package com.talrario.biz.lhk.service.vidio;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioAttachExample;

/**
 * Attachments of videos.
 */
public interface VidioAttachService extends GenericService<VidioAttach, VidioAttachExample, String> {

	/** Page of live attachments. */
	Pagination selectByPage(VidioAttach vidioAttach, Pagination pagination);

	/** Points tool: attachments of the videos a member's points records name, by points type. */
	Pagination selectByPageForPoints(VidioAttach vidioAttach, Pagination pagination);

	/** Operations tool: attachments of the videos a member operated on, by operation type. */
	Pagination selectByPageForOpers(VidioAttach vidioAttach, Pagination pagination);

	/** True if another live attachment of the same video exists. */
	Boolean isRepeat(VidioAttach vidioAttach);

	/** The attachment of a video with the member's live operation types on it. */
	VidioAttach selectByVidioId(String id, String userId);
}
