package com.renvolix.delivery.mvp.dateView;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the quick ranges of the filters, as "yyyy-MM-dd" text in the device's time zone. Weeks
 * run Monday to Sunday; seasons are the calendar quarters starting in January, April, July and
 * October.
 */
public class TimeUtil {

    /**
     * Every method formats and parses with this one pattern, so getTime output can be read back by
     * getData.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private static String format(Calendar calendar) {
        // A new SimpleDateFormat is made per call because instances are not thread-safe. The fixed
        // locale keeps the text the same whatever the device language.
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(calendar.getTime());
    }

    public static String getToday() {
        return format(Calendar.getInstance());
    }

    public static String getYestoday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar);
    }

    /**
     * Monday of this week; on a Sunday that is six days back.
     */
    public static String getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK counts Sunday as 1, so Sunday is 6 days after Monday.
        int daysFromMonday = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        // For example, Wednesday is 4, which gives 2 days back to Monday.
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return format(calendar);
    }

    /**
     * Sunday of this week.
     */
    public static String getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // This is 8 minus the day: Monday (2) adds 6 and Saturday (7) adds 1.
        int daysToSunday = dayOfWeek == Calendar.SUNDAY ? 0 : Calendar.SATURDAY - dayOfWeek + 1;
        calendar.add(Calendar.DAY_OF_MONTH, daysToSunday);
        return format(calendar);
    }

    public static String getCurrentMonthFirstDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar);
    }

    public static String getCurrentMonthEndDate() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum follows the month and leap years: 28 or 29 in February, 30 or 31
        // elsewhere.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar);
    }

    public static String getLastMonthFirstDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1 is set first, so the month step cannot land on a missing day; on 31 March this
        // gives 1 February.
        calendar.add(Calendar.MONTH, -1);
        return format(calendar);
    }

    public static String getLastMonthEndDate() {
        Calendar calendar = Calendar.getInstance();
        // The day before the first of this month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return format(calendar);
    }

    /**
     * The first day of this quarter, e.g. 1 April for any day from April to June.
     */
    public static String getSeasonMonthFirstDate() {
        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        // The day is set to 1 before the month. Otherwise, on 31 May the move to April would give
        // 31 April, which rolls over into 1 May.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // MONTH is zero-based, so May (4) gives 4 / 3 * 3 = 3, which is April.
        calendar.set(Calendar.MONTH, month / 3 * 3);
        return format(calendar);
    }

    public static String getYearStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return format(calendar);
    }

    /**
     * The date in "yyyy-MM-dd" text, at midnight; null for empty or malformed text.
     */
    public static Date getData(String date) {
        // Null and empty text both give null without parsing.
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The date as "yyyy-MM-dd".
     */
    public static String getTime(Date date) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(date);
    }

    /**
     * The moment in milliseconds, in the given pattern, e.g. "HH:mm:ss".
     */
    public static String getTimes(long time, String pattern) {
        // The pattern goes straight to SimpleDateFormat, so an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
