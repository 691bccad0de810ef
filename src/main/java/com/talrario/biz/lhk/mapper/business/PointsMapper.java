/*
 * Extends the generic Points mapper with counts and a list over PointsExample, a no-argument
 * String fetch, and a single Points lookup by user id.
 */
package com.talrario.biz.lhk.mapper.business;

import com.autostreets.core.GenericMapper;
import com.talrario.biz.lhk.model.Points;
import com.talrario.biz.lhk.model.PointsExample;

import java.util.List;

public interface PointsMapper extends GenericMapper<Points, PointsExample, String>   { 

	int countAwardByExample(PointsExample pointsExample);

	/**
	 * Takes the same PointsExample type as countPointsAndUser, so one example yields both the rows
	 * and their count.
	 */
	List<Points> selectPointsAndUser(PointsExample pointsExample);

	int countPointsAndUser(PointsExample pointsExample);
	
	String getPointsSequese();

	Points selectNoUsePointsByUser(String userId);
}
