package com.talrario.biz.lhk.service.vidio;

import com.autostreets.core.GenericService;
import com.autostreets.core.JsonResult;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.VidioAttach;
import com.talrario.biz.lhk.model.VidioAudit;
import com.talrario.biz.lhk.model.VidioInfo;
import com.talrario.biz.lhk.model.VidioInfoExample;
import com.talrario.biz.lhk.model.user.User;

import java.util.List;

/**
 * Videos: the public lists, member operations, the audit workflow and the admin lists.
 */
public interface VidioInfoService extends GenericService<VidioInfo, VidioInfoExample, String> {

	/** Public page of videos with the type, status, gender, age, category and province filters. */
	Pagination selectByPage(VidioInfo vidioInfo, Pagination pagination);

	/** Admin audit queue: videos not audited, in review or waiting for a second review, with attachments. */
	Pagination selectAuditByPage(VidioInfo vidioInfo, Pagination pagination);

	/** True if another live video exists. */
	Boolean isRepeat(VidioInfo vidioInfo);

	/** Uploads (no id) or edits a video and its attachment in one transaction; null if a write failed. */
	VidioAttach addVidio(VidioInfo vidioInfo, VidioAttach vidioAttach);

	/** Number of distinct uploaders. */
	int countUploadUsers();

	/** Number of live videos. */
	int countVidios();

	/** Number of live videos of one type. */
	int countVidios(String vidioType);

	/** Number of live videos in any of the audit statuses. */
	int countAuditVidios(List<String> auditStatuses);

	/** Admin page of rejected videos. */
	Pagination selectRejectByPage(VidioInfo vidioInfo, Pagination pagination);

	/** Admin page of online (audit passed) videos. */
	Pagination selectOnlineByPage(VidioInfo vidioInfo, Pagination pagination);

	/** Admin page of online videos that drew challenges. */
	Pagination selectQuerysByPage(VidioInfo vidioInfo, Pagination pagination);

	/** Admin page of videos taken offline. */
	Pagination selectOfflineByPage(VidioInfo vidioInfo, Pagination pagination);

	/** 1 if the video is online and can be taken offline, else 0. */
	int countDownVidios(String id);

	/** One video with its attachments, for the detail page. */
	VidioInfo selectVidioDetailsById(String id);

	/** First-round pass vote; a third pass puts the video online and sends a letter. */
	Boolean passAudit(VidioAudit vidioAudit, User user);

	/** First-round reject vote; three rejects reject the video with a letter and an SMS. */
	Boolean rejectAudit(VidioAudit vidioAudit, User user);

	/** Second review pass: online, with a letter. */
	Boolean passSecondAudit(VidioAudit vidioAudit, User user);

	/** Second review reject, with a letter and an SMS. */
	Boolean rejectSecondAudit(VidioAudit vidioAudit, User user);

	/** Opens a video for a member and counts the view; null if it does not exist. */
	VidioInfo updateByVidioId(String vidioId, String userId);

	/** Sets the category type of a video. */
	Boolean updateVidioCTypeById(String vidioId, String userId, String vidioCType);

	/** A member supports, collects, scores or shares a video (flag true), or undoes it (flag false). */
	JsonResult isOpersOrNot(String level, String opersType, VidioInfo vidio, String userId, boolean flag);

	/** Timed job: ends the challenge period of videos that drew no challenge. */
	void updateStatusByDayOfQuery();

	/** Takes a video offline (the caller sets the offline status) and sends a letter to the uploader. */
	Boolean downLoadVidio(VidioInfo vidioInfo, User user);

	/** The most viewed online videos (3 when count is missing or below 1). */
	List<VidioInfo> selectHotVidios(Integer count);

	/** Timed job: ends the challenge period of challenged videos left undecided. */
	void updateStatusToPass();
}
