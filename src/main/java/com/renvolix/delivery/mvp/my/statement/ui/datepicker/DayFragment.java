package com.renvolix.delivery.mvp.my.statement.ui.datepicker;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseFragment;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.date.DatePickerView;
import com.renvolix.delivery.view.date.DateWheel;

import java.util.Calendar;

/**
 * The day page of the statement date picker: a range of days, from ten years back up to today.
 * With the time row checked, confirm hands searchType 1 and the range as "yyyy-MM-dd" startTime
 * and endTime back to the caller of the activity; with it unchecked, searchType -1 and no times,
 * which lifts the time filter. The fields are public because the date view package binds a
 * DayFragment of its own onto them.
 */
public class DayFragment extends BaseFragment {

    /**
     * The searchType of a day range; the month page sends 0.
     */
    public static final int SEARCH_TYPE_DAY = 1;
    /**
     * The earliest day is 1 January of the year this many years back: in year Y the wheel starts
     * on 1 January of Y minus 10.
     */
    private static final int YEARS_BACK = 10;

    @BindView(R.id.year_pv)
    public DatePickerView year_pv;
    @BindView(R.id.month_pv)
    public DatePickerView month_pv;
    @BindView(R.id.day_pv)
    public DatePickerView day_pv;
    @BindView(R.id.tv_cancle)
    public TextView tv_cancle;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.day_text)
    public TextView day_text;
    @BindView(R.id.id_ll_time)
    public LinearLayout timeCheckLayout;
    @BindView(R.id.id_rb_time)
    public RadioButton timeRb;
    @BindView(R.id.id_layout_time)
    public RelativeLayout mTimeLayout;
    @BindView(R.id.id_select_time)
    public TextView mTvTime;
    @BindView(R.id.id_view_divider)
    public View mDividerView;
    @BindView(R.id.id_select_time1)
    public TextView mTvTime1;
    @BindView(R.id.id_view_divider1)
    public View mDividerView1;
    @BindView(R.id.id_layout_shadow)
    public View mShadowView;

    private DateWheel mDateWheel;
    private String mStartDate;
    private String mEndDate;
    /**
     * 0 while the start day is edited, 1 for the end day.
     */
    private int mType;

    @Override
    protected int createView() {
        return R.layout.layout_statement_date_picker_day;
    }

    /**
     * This page has no presenter, so there is nothing to inject.
     */
    @Override
    protected void inject() {
    }

    @Override
    protected void initView() {
        // Both ends start at today, so confirming at once gives a one-day range.
        mStartDate = TimeUtil.getToday();
        mEndDate = TimeUtil.getToday();
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -YEARS_BACK);
        // Set after the year is moved back, so the earliest day is the first of that year, not
        // today's date ten years ago.
        min.set(Calendar.DAY_OF_YEAR, 1);
        // The latest day is now, so no future day can be picked.
        mDateWheel = new DateWheel(year_pv, month_pv, day_pv, min, Calendar.getInstance());
        // The wheel writes only the end that mType marks as being edited.
        mDateWheel.setOnDateChangeListener(date -> {
            if (mType == 0) {
                mStartDate = TimeUtil.getTime(date.getTime());
            } else {
                mEndDate = TimeUtil.getTime(date.getTime());
            }
            showRange();
        });
        // Checked at first, so confirm sends a day range unless the user unchecks the row.
        timeRb.setChecked(true);
        showRange();
        // Runs after mDateWheel exists, since it moves the wheel to the start day.
        editDate(0);
    }

    private void showRange() {
        mTvTime.setText(mStartDate);
        mTvTime1.setText(mEndDate);
    }

    private void editDate(int type) {
        mType = type;
        mTvTime.setSelected(type == 0);
        mTvTime1.setSelected(type == 1);
        mDividerView.setSelected(type == 0);
        mDividerView1.setSelected(type == 1);
        day_text.setText(type == 0 ? R.string.time_slot_start_date : R.string.time_slot_end_date);
        // The wheel is moved to the edited end, parsed back from its text.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtil.getData(type == 0 ? mStartDate : mEndDate));
        mDateWheel.setDate(calendar);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_select, R.id.id_ll_time, R.id.id_select_time, R.id.id_select_time1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ll_time:
                // Unchecked, the page picks no time at all.
                timeRb.setChecked(!timeRb.isChecked());
                // INVISIBLE keeps the row's space, so the page does not shift when the row hides.
                mTimeLayout.setVisibility(timeRb.isChecked() ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.id_select_time:
                editDate(0);
                break;
            case R.id.id_select_time1:
                editDate(1);
                break;
            case R.id.tv_select:
                select();
                break;
            case R.id.tv_cancle:
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    private void select() {
        Intent intent = new Intent();
        if (timeRb.isChecked()) {
            // Equal days pass because after is strict, so the same start and end give a one-day
            // range.
            if (TimeUtil.getData(mStartDate).after(TimeUtil.getData(mEndDate))) {
                ToastUtils.toastMessage(mContext, getString(R.string.time_slot_start_after_end));
                return;
            }
            intent.putExtra("searchType", SEARCH_TYPE_DAY);
            intent.putExtra("startTime", mStartDate);
            intent.putExtra("endTime", mEndDate);
        } else {
            // No startTime or endTime extras are put, so reading them returns null.
            intent.putExtra("searchType", -1);
        }
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
