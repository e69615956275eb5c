/*
 * Turns a time-range code into that range's start date, end date and Chinese display label. The
 * start and end dates come from TimeUtil. The three methods switch on the same constants and share
 * no state, so they can be called in any order. A code outside the listed constants falls back to
 * today's date for start and end, and to an empty string for the label.
 */
package com.renvolix.delivery.mvp.my.report.status;

import com.renvolix.delivery.mvp.dateView.TimeUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TimeStatusHelper {
    @Retention(RetentionPolicy.SOURCE)
    @interface TimeStatus {
    }

    public static final int Today = 0;
    public static final int Yesterday = 1;
    public static final int Week = 2;
    public static final int Month = 3;
    public static final int Last_Month = 4;
    public static final int This_Season = 5;
    public static final int Year = 6;
    /**
     * Custom (-1) gives today as both start and end here, so a custom span is not derived by this
     * class.
     */
    public static final int Custom = -1;

    /**
     * The variable starts as today's date, so an unlisted code such as 9 returns today instead of
     * null.
     */
    public static String getStartTime(int type) {
        String time = TimeUtil.getToday();
        switch (type) {
            case Today:
                time = TimeUtil.getToday();
                break;
            case Yesterday:
                time = TimeUtil.getYestoday();
                break;
            case Week:
                time = TimeUtil.getWeekStart();
                break;
            case Month:
                time = TimeUtil.getCurrentMonthFirstDate();
                break;
            case Last_Month:
                time = TimeUtil.getLastMonthFirstDate();
                break;
            case This_Season:
                time = TimeUtil.getSeasonMonthFirstDate();
                break;
            case Year:
                time = TimeUtil.getYearStart();
                break;
            case Custom:
                time = TimeUtil.getToday();
                break;

        }
        return time;

    }

    /**
     * For current-period codes (Week, Month, This_Season, Year) the range ends today. Yesterday
     * and Last_Month end on their own closing day, so Last_Month runs from the previous month's
     * first date to its last date.
     */
    public static String getEndTime(int type) {
        String time = TimeUtil.getToday();
        switch (type) {
            case Today:
                time = TimeUtil.getToday();
                break;
            case Yesterday:
                time = TimeUtil.getYestoday();
                break;
            case Week:
                time = TimeUtil.getToday();
                break;
            case Month:
                time = TimeUtil.getToday();
                break;
            case Last_Month:
                time = TimeUtil.getLastMonthEndDate();
                break;
            case This_Season:
                time = TimeUtil.getToday();
                break;
            case Year:
                time = TimeUtil.getToday();
                break;
            case Custom:
                time = TimeUtil.getToday();
                break;

        }
        return time;
    }

    /**
     * An unlisted code returns an empty string, never null, so callers can display the result
     * without a null check.
     */
    public static String getTimeName(int type) {
        String timeName = "";
        switch (type) {
            case Today:
                timeName = "今日";
                break;
            case Yesterday:
                timeName = "昨日";
                break;
            case Week:
                timeName = "本周";
                break;
            case Month:
                timeName = "本月";
                break;
            case Last_Month:
                timeName = "上月";
                break;
            case This_Season:
                timeName = "本季";
                break;
            case Year:
                timeName = "今年";
                break;
            case Custom:
                timeName = "自定义";
                break;

        }

        return timeName;
    }

}
