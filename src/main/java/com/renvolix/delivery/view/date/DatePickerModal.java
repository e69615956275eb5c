/*
 * Builds a full-screen popup with five wheels. Year, month and day are run by a DateWheel limited
 * to the last YEARS_BACK years up to today, and hour and minute wheels list 00–23 and 00–59. The
 * hour and minute wheels report their text through callbacks that parse it into mHour and mMinute,
 * and setSelectedTime sets all wheels and those two fields together. On confirm the popup is
 * dismissed, then the DateWheel's day is joined with mHour and mMinute, formatted, and handed to
 * the listener; show must be called to display it.
 */
package com.renvolix.delivery.view.date;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renvolix.delivery.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A panel at the bottom of the screen to pick a day and a time to the minute, from ten years back
 * up to now. Confirm hands the choice as "yyyy-MM-dd HH:mm" to the OnSelectListener; cancel or a
 * tap beside the panel closes it without a choice.
 */
public class DatePickerModal {

    /**
     * The earliest day offered is today's date this many years back; the range limits only the
     * day, never the hour or minute.
     */
    private static final int YEARS_BACK = 10;

    private final Context mContext;
    private final PopupWindow mPopupWindow;
    private final DateWheel mDateWheel;
    private final DatePickerView mHourView;
    private final DatePickerView mMinuteView;
    /**
     * Mirror the hour and minute wheels, and are read only when confirming.
     */
    private int mHour;
    private int mMinute;
    private OnSelectListener mOnSelectListener;

    public DatePickerModal(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_date_picker_modal, null, false);
        Calendar max = Calendar.getInstance();
        Calendar min = Calendar.getInstance();
        // DateWheel cuts both ends to midnight, so the day wheel's last day is today.
        min.add(Calendar.YEAR, -YEARS_BACK);
        DatePickerView yearView = view.findViewById(R.id.year_pv);
        DatePickerView monthView = view.findViewById(R.id.month_pv);
        DatePickerView dayView = view.findViewById(R.id.day_pv);
        mDateWheel = new DateWheel(yearView, monthView, dayView, min, max);
        mHourView = view.findViewById(R.id.hour_pv);
        mMinuteView = view.findViewById(R.id.minute_pv);
        // The lists start at "00", so an item's index equals its value, which setSelectedTime
        // relies on when it passes mHour and mMinute as indexes.
        mHourView.setData(numbers(23));
        mMinuteView.setData(numbers(59));
        // parseInt reads the zero-padded text as a number, e.g. "07" gives 7.
        mHourView.setOnSelectListener(text -> mHour = Integer.parseInt(text));
        mMinuteView.setOnSelectListener(text -> mMinute = Integer.parseInt(text));

        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The content fills the window, so a tap beside the panel lands on this shadow view and
        // closes without a choice.
        view.findViewById(R.id.id_layout_shadow).setOnClickListener(v -> mPopupWindow.dismiss());
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> mPopupWindow.dismiss());
        view.findViewById(R.id.tv_select).setOnClickListener(v -> {
            // Dismissing first closes the panel whatever the listener does.
            mPopupWindow.dismiss();
            if (mOnSelectListener != null) {
                mOnSelectListener.onSelect(getSelectedText());
            }
        });
        // setData left the hour and minute wheels on index 0, so this moves them to the current
        // time.
        setSelectedTime(Calendar.getInstance());
    }

    /**
     * Returns zero-padded strings from 0 to last inclusive, e.g. numbers(2) gives "00", "01",
     * "02"; the fixed locale keeps the digits independent of the device's locale.
     */
    private static List<String> numbers(int last) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= last; i++) {
            list.add(String.format(Locale.CHINA, "%02d", i));
        }
        return list;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * Turns the wheels to time; a day outside the range goes to its nearest end.
     */
    public void setSelectedTime(Calendar time) {
        // Only the day is clamped; the hour and minute come from time as given, e.g. a time
        // fifteen years back at 09:30 shows the earliest day at 09:30.
        mDateWheel.setDate(time);
        mHour = time.get(Calendar.HOUR_OF_DAY);
        mMinute = time.get(Calendar.MINUTE);
        mHourView.setSelected(mHour);
        mMinuteView.setSelected(mMinute);
    }

    private String getSelectedText() {
        // getDate returns a copy at midnight, so setting hour and minute here leaves the DateWheel
        // untouched and seconds stay zero; hour 8 and minute 5 end the text with "08:05".
        Calendar calendar = mDateWheel.getDate();
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * Shows the panel over the window of parent.
     */
    public void show(View parent) {
        // A second call while the panel is open does nothing.
        if (mContext != null && !mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnSelectListener {
        void onSelect(String time);
    }
}
