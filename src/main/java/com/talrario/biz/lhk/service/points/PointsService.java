package com.talrario.biz.lhk.service.points;

import com.autostreets.core.GenericService;
import com.autostreets.core.Pagination;
import com.talrario.biz.lhk.model.Member;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.model.PointsExample;

/**
 * Points members get for orders and spend on supports.
 */
public interface PointsService extends GenericService<Points, PointsExample, String> {

	/** Page of live points records, newest first, optionally of one member. */
	Pagination selectByPage(Points points, Pagination pagination);

	/** True if another live points record exists. */
	Boolean isRepeat(Points points);

	/** Sum of awarded quantities with the filters ("null"/"notNull" test the order id). */
	int selectAwardPointsCount(Points points);

	/** Sum of awarded quantities of points got, of one award type. */
	int countAwardByExample(String awardType);

	/** Page of points records with member filters (user name, real name, mobile, points type). */
	Pagination selectPointsAndUser(Member member, Pagination pagination);

	/** Number of points got records of one expected type. */
	int countExpectTypeByExample(String expectType);
}
