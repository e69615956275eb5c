package com.renvolix.delivery.view.date;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Ties a year, a month and (optionally) a day DatePickerView into one date picker between a first
 * and a last day. The wheels only offer dates in that range, and the day wheel follows the length
 * of the chosen month; a date picked outside the range is moved to its nearest end.
 */
public class DateWheel {

    private final DatePickerView mYearView;
    private final DatePickerView mMonthView;
    private final DatePickerView mDayView;
    private final Calendar mMin;
    private final Calendar mMax;
    /**
     * The picked date, always at midnight, so it compares to mMin and mMax by day.
     */
    private final Calendar mSelected = Calendar.getInstance();
    private OnDateChangeListener mListener;

    /**
     * @param dayView null picks months only; the day is then the first of the month
     */
    public DateWheel(DatePickerView yearView, DatePickerView monthView, DatePickerView dayView, Calendar min, Calendar max) {
        mYearView = yearView;
        mMonthView = monthView;
        mDayView = dayView;
        // Copies at midnight: later changes to min or max by the caller have no effect, and today
        // stays inside the range whatever the time.
        mMin = startOfDay(min);
        mMax = startOfDay(max);
        mYearView.setOnSelectListener(text -> {
            // Day 1 first, so a day of 31 cannot roll into the next month when the new month is
            // shorter. Changing the year or month therefore also resets the day wheel to the 1st,
            // or to the first allowed day.
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            mSelected.set(Calendar.YEAR, Integer.parseInt(text));
            onWheelChanged();
        });
        mMonthView.setOnSelectListener(text -> {
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
            // The wheel shows months 1 to 12; Calendar counts them from 0.
            mSelected.set(Calendar.MONTH, Integer.parseInt(text) - 1);
            onWheelChanged();
        });
        if (mDayView != null) {
            mDayView.setOnSelectListener(text -> {
                mSelected.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
                onWheelChanged();
            });
        }
        // Starts at today, moved into the range.
        setDate(Calendar.getInstance());
    }

    public void setOnDateChangeListener(OnDateChangeListener listener) {
        mListener = listener;
    }

    /**
     * Turns the wheels to date, or to the nearest end of the range.
     */
    public void setDate(Calendar date) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        mSelected.setTimeInMillis(startOfDay(date).getTimeInMillis());
        // Without a day wheel the day is the 1st.
        mSelected.set(Calendar.DAY_OF_MONTH, mDayView == null ? 1 : day);
        refresh();
    }

    /**
     * A copy of the picked date at midnight.
     */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        // A copy, so callers may change it without moving the wheels.
        calendar.setTimeInMillis(mSelected.getTimeInMillis());
        return calendar;
    }

    private void onWheelChanged() {
        refresh();
        // Called only for the user's turns, not for setDate.
        if (mListener != null) {
            mListener.onDateChanged(getDate());
        }
    }

    /**
     * Clamps the date and rebuilds the wheels around it.
     */
    private void refresh() {
        // For example, with mMin on the 3rd of a month, a day before it becomes the 3rd.
        if (mSelected.before(mMin)) {
            mSelected.setTimeInMillis(mMin.getTimeInMillis());
        } else if (mSelected.after(mMax)) {
            mSelected.setTimeInMillis(mMax.getTimeInMillis());
        }
        if (mDayView == null) {
            mSelected.set(Calendar.DAY_OF_MONTH, 1);
        }
        int year = mSelected.get(Calendar.YEAR);
        int month = mSelected.get(Calendar.MONTH) + 1;

        setWheel(mYearView, mMin.get(Calendar.YEAR), mMax.get(Calendar.YEAR), year, "%04d");

        // Only the first and last years are cut: if mMin falls in month 5, its year offers 05 to
        // 12.
        int firstMonth = year == mMin.get(Calendar.YEAR) ? mMin.get(Calendar.MONTH) + 1 : 1;
        int lastMonth = year == mMax.get(Calendar.YEAR) ? mMax.get(Calendar.MONTH) + 1 : 12;
        setWheel(mMonthView, firstMonth, lastMonth, month, "%02d");

        if (mDayView != null) {
            boolean minMonth = year == mMin.get(Calendar.YEAR) && month == mMin.get(Calendar.MONTH) + 1;
            boolean maxMonth = year == mMax.get(Calendar.YEAR) && month == mMax.get(Calendar.MONTH) + 1;
            int firstDay = minMonth ? mMin.get(Calendar.DAY_OF_MONTH) : 1;
            // The length of the chosen month, with 29 for February of a leap year.
            int lastDay = maxMonth ? mMax.get(Calendar.DAY_OF_MONTH) : mSelected.getActualMaximum(Calendar.DAY_OF_MONTH);
            setWheel(mDayView, firstDay, lastDay, mSelected.get(Calendar.DAY_OF_MONTH), "%02d");
        }
    }

    private static void setWheel(DatePickerView view, int first, int last, int selected, String format) {
        List<String> items = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            items.add(String.format(Locale.CHINA, format, i));
        }
        // setData moves the selection to the first item, so setSelected must come after it. The
        // index is relative to first: first 5 and selected 7 give index 2.
        view.setData(items);
        view.setSelected(selected - first);
    }

    private static Calendar startOfDay(Calendar date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public interface OnDateChangeListener {
        void onDateChanged(Calendar date);
    }
}
