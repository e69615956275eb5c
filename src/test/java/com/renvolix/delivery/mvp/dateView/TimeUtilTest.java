/*
 * Checks TimeUtil's quick date ranges against java.time values computed from LocalDate.now(), and
 * checks its yyyy-MM-dd parsing and formatting.
 */
package com.renvolix.delivery.mvp.dateView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

public class TimeUtilTest {

    @Test
    public void quickRangesFollowTheCalendar() {
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), TimeUtil.getToday());
        assertEquals(today.minusDays(1).toString(), TimeUtil.getYestoday());
        // Weeks run Monday to Sunday.
        assertEquals(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString(), TimeUtil.getWeekStart());
        assertEquals(today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).toString(), TimeUtil.getWeekEnd());
        assertEquals(today.withDayOfMonth(1).toString(), TimeUtil.getCurrentMonthFirstDate());
        assertEquals(today.with(TemporalAdjusters.lastDayOfMonth()).toString(), TimeUtil.getCurrentMonthEndDate());
        assertEquals(today.minusMonths(1).withDayOfMonth(1).toString(), TimeUtil.getLastMonthFirstDate());
        // This is the day before the first of this month; for example, today in March 2024 gives
        // 2024-02-29.
        assertEquals(today.withDayOfMonth(1).minusDays(1).toString(), TimeUtil.getLastMonthEndDate());
        // First month of the quarter: for May, (5-1)/3*3+1 = 4, which is April.
        int quarterMonth = (today.getMonthValue() - 1) / 3 * 3 + 1;
        assertEquals(LocalDate.of(today.getYear(), quarterMonth, 1).toString(), TimeUtil.getSeasonMonthFirstDate());
        assertEquals(LocalDate.of(today.getYear(), 1, 1).toString(), TimeUtil.getYearStart());
    }

    @Test
    public void datesParseAndFormatAsYearMonthDay() {
        // A leap day is used to check that 29 February parses.
        Date date = TimeUtil.getData("2024-02-29");
        assertEquals(LocalDate.of(2024, 2, 29), date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        assertEquals("2024-02-29", TimeUtil.getTime(date));
        // Empty input and input in another pattern both give null.
        assertNull(TimeUtil.getData(""));
        assertNull(TimeUtil.getData("29/02/2024"));
        // The parsed date is at midnight, so HH:mm:ss formats as 00:00:00.
        assertEquals("00:00:00", TimeUtil.getTimes(date.getTime(), "HH:mm:ss"));
    }
}
