package com.renvolix.delivery.mvp.dateView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.date.DatePickerView;
import com.renvolix.delivery.view.date.DateWheel;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date range for the filters. It opens with the "startDate" and "endDate" extras
 * ("yyyy-MM-dd", today when missing), the quick range "checkCustomTime" (a TimeStatusHelper code)
 * and "type", 0 to edit the start date first and 1 the end date. The wheel sets the date being
 * edited and makes the range custom; the quick range row picks a preset range instead. Confirm
 * returns RESULT_OK with "startDate", "endDate" and "checkCustomTime"; closing returns nothing.
 */
public class TimeSlotActivity extends BaseActivity {

    /**
     * Tells the preset list's answer apart in onActivityResult.
     */
    private static final int REQUEST_COMMON_TIME = 100;
    /**
     * Years offered before the current one.
     */
    private static final int YEARS_BACK = 10;

    @BindView(R.id.year_pv)
    DatePickerView year_pv;
    @BindView(R.id.month_pv)
    DatePickerView month_pv;
    @BindView(R.id.day_pv)
    DatePickerView day_pv;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.day_text)
    TextView day_text;
    @BindView(R.id.id_layout_time)
    RelativeLayout mTimeLayout;
    @BindView(R.id.id_select_time)
    TextView mTvTime;
    @BindView(R.id.id_view_divider)
    View mDividerView;
    @BindView(R.id.id_select_time1)
    TextView mTvTime1;
    @BindView(R.id.id_view_divider1)
    View mDividerView1;
    @BindView(R.id.id_layout_shadow)
    View mShadowView;
    @BindView(R.id.id_layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.id_check_custom_time)
    TextView mTvCustomTime;

    private DateWheel mDateWheel;
    private String mStartDate;
    private String mEndDate;
    /**
     * TimeStatusHelper code of the current range. It becomes Custom as soon as a date is changed
     * by hand.
     */
    private int mCheckCustomTime;
    /**
     * 0 while the start date is edited, 1 for the end date.
     */
    private int mType;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_time_slot);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Callers pass the text of their date fields, so the extras may be any CharSequence.
        mStartDate = dateOrToday(intent.getCharSequenceExtra("startDate"));
        mEndDate = dateOrToday(intent.getCharSequenceExtra("endDate"));
        mCheckCustomTime = intent.getIntExtra("checkCustomTime", TimeStatusHelper.Custom);
        // Any value other than 1, including a missing extra, means the start date is edited first.
        mType = intent.getIntExtra("type", 0) == 1 ? 1 : 0;

        // The range runs from 1 January ten years back to 31 December of next year: opened in year
        // N, that is N - 10 to N + 1.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -YEARS_BACK);
        min.set(Calendar.DAY_OF_YEAR, 1);
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, 1);
        max.set(Calendar.MONTH, Calendar.DECEMBER);
        max.set(Calendar.DAY_OF_MONTH, 31);
        mDateWheel = new DateWheel(year_pv, month_pv, day_pv, min, max);
        // A turned date goes into whichever field is being edited. The range becomes Custom,
        // because it may no longer match a preset.
        mDateWheel.setOnDateChangeListener(date -> {
            String text = TimeUtil.getTime(date.getTime());
            if (mType == 0) {
                mStartDate = text;
            } else {
                mEndDate = text;
            }
            mCheckCustomTime = TimeStatusHelper.Custom;
            showRange();
        });
        // editDate runs last, after the wheel exists, because it moves the wheel to the edited
        // field's date.
        showRange();
        editDate(mType);
    }

    private static String dateOrToday(CharSequence text) {
        // Null, empty or malformed text all fall back to today, so both fields start as parseable
        // dates.
        if (text == null || TimeUtil.getData(text.toString()) == null) {
            return TimeUtil.getToday();
        }
        return text.toString();
    }

    private void showRange() {
        mTvTime.setText(mStartDate);
        mTvTime1.setText(mEndDate);
        mTvCustomTime.setText(TimeStatusHelper.getTimeName(mCheckCustomTime));
    }

    /**
     * Marks the start (0) or end (1) field as edited and turns the wheel to its date.
     */
    private void editDate(int type) {
        // Stored so that later wheel changes go to this field.
        mType = type;
        // Exactly one field and its divider are marked selected.
        mTvTime.setSelected(type == 0);
        mTvTime1.setSelected(type == 1);
        mDividerView.setSelected(type == 0);
        mDividerView1.setSelected(type == 1);
        day_text.setText(type == 0 ? R.string.time_slot_start_date : R.string.time_slot_end_date);
        // If the stored text does not parse, the wheel shows today.
        Date date = TimeUtil.getData(type == 0 ? mStartDate : mEndDate);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        mDateWheel.setDate(calendar);
    }

    @OnClick({R.id.tv_cancle, R.id.tv_select, R.id.id_select_time, R.id.id_select_time1, R.id.id_container,
            R.id.id_layout_custom_time})
    void onClick(View view) {
        // Tapping a date field switches editing to it. The quick range row opens the preset list
        // and passes it the current code.
        switch (view.getId()) {
            case R.id.id_select_time:
                editDate(0);
                break;
            case R.id.id_select_time1:
                editDate(1);
                break;
            case R.id.id_layout_custom_time:
                Intent intent = new Intent(mContext, CommonTimeActivity.class);
                intent.putExtra("checkCustomTime", mCheckCustomTime);
                startActivityForResult(intent, REQUEST_COMMON_TIME);
                break;
            case R.id.tv_select:
                select();
                break;
            case R.id.tv_cancle:
            // Cancel and the outer container close without a result.
            case R.id.id_container:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Hands the range back; a start after the end is refused.
     */
    private void select() {
        // Equal dates pass, since after is strict. A refused range keeps the screen open with both
        // dates unchanged.
        if (TimeUtil.getData(mStartDate).after(TimeUtil.getData(mEndDate))) {
            ToastUtils.toastMessage(mContext, getString(R.string.time_slot_start_after_end));
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("startDate", mStartDate);
        intent.putExtra("endDate", mEndDate);
        intent.putExtra("checkCustomTime", mCheckCustomTime);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK answer to REQUEST_COMMON_TIME that carries data changes anything. Leaving the
        // list any other way keeps the current range.
        super.onActivityResult(requestCode, resultCode, data);
        // A preset range from the common list replaces both dates.
        if (requestCode == REQUEST_COMMON_TIME && resultCode == Activity.RESULT_OK && data != null) {
            // A missing code in the answer falls back to Custom.
            mCheckCustomTime = data.getIntExtra("checkCustomTime", TimeStatusHelper.Custom);
            mStartDate = TimeStatusHelper.getStartTime(mCheckCustomTime);
            mEndDate = TimeStatusHelper.getEndTime(mCheckCustomTime);
            showRange();
            // Turns the wheel to the new date of the field being edited.
            editDate(mType);
        }
    }
}
