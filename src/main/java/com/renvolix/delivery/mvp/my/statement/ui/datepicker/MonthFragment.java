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
import com.renvolix.delivery.view.date.DatePickerView;
import com.renvolix.delivery.view.date.DateWheel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The month page of the statement date picker: one month, from ten years back up to this one.
 * With the time row checked, confirm hands searchType 0 and the month as "yyyy-MM" startTime (no
 * endTime) back to the caller of the activity; with it unchecked, searchType -1 and no time, which
 * lifts the time filter.
 */
public class MonthFragment extends BaseFragment {

    /**
     * The searchType of a month; the day page sends 1.
     */
    public static final int SEARCH_TYPE_MONTH = 0;
    /**
     * The year wheel starts this many years before the current year.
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
    @BindView(R.id.id_ll_time)
    LinearLayout timeCheckLayout;
    @BindView(R.id.id_rb_time)
    RadioButton timeRb;
    @BindView(R.id.id_layout_time)
    RelativeLayout mTimeLayout;
    @BindView(R.id.id_select_time)
    TextView mTvTime;
    @BindView(R.id.id_view_divider)
    View mDividerView;
    @BindView(R.id.id_layout_shadow)
    View mShadowView;

    private DateWheel mDateWheel;

    @Override
    protected int createView() {
        return R.layout.layout_statement_date_picker_month;
    }

    @Override
    protected void inject() {
    }

    @Override
    protected void initView() {
        // Months only: the day wheel stays hidden.
        day_pv.setVisibility(View.GONE);
        // The lower bound is January 1 of the year ten years back, so all of that earliest year
        // can be picked; the upper bound is the current moment.
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -YEARS_BACK);
        min.set(Calendar.DAY_OF_YEAR, 1);
        // No day wheel is passed, to match the hidden day_pv.
        mDateWheel = new DateWheel(year_pv, month_pv, null, min, Calendar.getInstance());
        // Keeps the shown month in step with the wheels as they turn.
        mDateWheel.setOnDateChangeListener(date -> mTvTime.setText(formatMonth(date)));
        timeRb.setChecked(true);
        day_text.setText(R.string.statement_month);
        mTvTime.setSelected(true);
        mDividerView.setSelected(true);
        // Shows the starting month at once instead of waiting for the first wheel change.
        mTvTime.setText(formatMonth(mDateWheel.getDate()));
    }

    /**
     * A new formatter on each call, because SimpleDateFormat is not thread-safe. The month is
     * padded to two digits, so month 3 ends in "-03".
     */
    private static String formatMonth(Calendar date) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date.getTime());
    }

    @OnClick({R.id.tv_cancle, R.id.tv_select, R.id.id_ll_time, R.id.id_select_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ll_time:
                // Unchecked, the page picks no time at all.
                timeRb.setChecked(!timeRb.isChecked());
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not jump
                // when it is toggled.
                mTimeLayout.setVisibility(timeRb.isChecked() ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.tv_select:
                Intent intent = new Intent();
                // The checked state is read at confirm time, so only the last toggle counts.
                if (timeRb.isChecked()) {
                    intent.putExtra("searchType", SEARCH_TYPE_MONTH);
                    intent.putExtra("startTime", formatMonth(mDateWheel.getDate()));
                } else {
                    intent.putExtra("searchType", -1);
                }
                // RESULT_OK is sent in both branches, so the caller also applies the cleared
                // filter.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.tv_cancle:
                // Finishing without setResult gives the caller RESULT_CANCELED.
                getActivity().finish();
                break;
            default:
                // The single time field is always the one edited.
                break;
        }
    }
}
