/*
 * Stand-in for the maker's framework: date helpers the project calls.
 */
package com.autostreets.util;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {

    private DateUtil() {
    }

    /** The last millisecond of the given date's day; declares ParseException as its callers expect. */
    public static Date getMaxDateTime(Date date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }
}
