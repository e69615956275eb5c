package com.renvolix.delivery.mvp.dateView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.view.date.DatePickerView;
import com.renvolix.delivery.view.date.DateWheel;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the coming delivery day of a report, from today to the end of next year. It opens on the
 * "mDate" extra ("yyyy-MM-dd"; today when missing or already past). Confirm returns RESULT_OK
 * with the day in "mDate"; closing returns nothing.
 */
public class SelectNextTimeDayActivity extends BaseActivity {

    private DateWheel mDateWheel;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_select_day);
    }

    @Override
    protected void initData() {
        // The last day offered is 31 December of next year: opened in year N, the range ends at 31
        // December of N + 1.
        Calendar max = Calendar.getInstance();
        max.add(Calendar.YEAR, 1);
        max.set(Calendar.MONTH, Calendar.DECEMBER);
        max.set(Calendar.DAY_OF_MONTH, 31);
        DatePickerView yearView = findViewById(R.id.year_pv);
        DatePickerView monthView = findViewById(R.id.month_pv);
        DatePickerView dayView = findViewById(R.id.day_pv);
        // The lower bound is now, so days before today cannot be picked.
        mDateWheel = new DateWheel(yearView, monthView, dayView, Calendar.getInstance(), max);
        Date date = TimeUtil.getData(getIntent().getStringExtra("mDate"));
        Calendar selected = Calendar.getInstance();
        // A missing or unparsable "mDate" leaves today selected.
        if (date != null) {
            selected.setTime(date);
        }
        mDateWheel.setDate(selected);

        findViewById(R.id.id_container).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancle).setOnClickListener(this::onClick);
        findViewById(R.id.tv_select).setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // Only confirm sets a result, before finish so it reaches the caller. Cancel and the
        // container tap end with RESULT_CANCELED.
        if (view.getId() == R.id.tv_select) {
            Intent intent = new Intent();
            intent.putExtra("mDate", TimeUtil.getTime(mDateWheel.getDate().getTime()));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
