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
 * Picks the day of a report, from ten years back up to today. It opens on the "selectDate" extra
 * ("yyyy-MM-dd", today when missing); "isYear" is 2 from every caller, which means a full date.
 * Confirm returns RESULT_OK with the day in "selectDate"; closing returns nothing.
 */
public class ReprotSelectTimeActivity extends BaseActivity {

    private static final int YEARS_BACK = 10;

    private DateWheel mDateWheel;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_select_day);
    }

    @Override
    protected void initData() {
        Calendar min = Calendar.getInstance();
        min.add(Calendar.YEAR, -YEARS_BACK);
        // With the DAY_OF_YEAR reset the earliest day is 1 January ten years back: opened in year
        // N, the wheel starts at 1 January of N - 10.
        min.set(Calendar.DAY_OF_YEAR, 1);
        DatePickerView yearView = findViewById(R.id.year_pv);
        DatePickerView monthView = findViewById(R.id.month_pv);
        DatePickerView dayView = findViewById(R.id.day_pv);
        // The upper bound is now, so no day after today can be picked.
        mDateWheel = new DateWheel(yearView, monthView, dayView, min, Calendar.getInstance());
        Date date = TimeUtil.getData(getIntent().getStringExtra("selectDate"));
        Calendar selected = Calendar.getInstance();
        // A missing or unparsable extra leaves today selected, since getData gives null for both.
        if (date != null) {
            selected.setTime(date);
        }
        mDateWheel.setDate(selected);

        findViewById(R.id.id_container).setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancle).setOnClickListener(this::onClick);
        findViewById(R.id.tv_select).setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // Only confirm sets a result, and it does so before finish so the result is delivered.
        // Cancel and a tap on id_container finish with the default RESULT_CANCELED.
        if (view.getId() == R.id.tv_select) {
            Intent intent = new Intent();
            intent.putExtra("selectDate", TimeUtil.getTime(mDateWheel.getDate().getTime()));
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }
}
