/*
 * Filter screen that edits a restaurant name and a date range and returns them to its caller
 * through setResult. It pre-fills from the same extra keys it later writes ("RestaurantName",
 * "StartDate", "EndDate", "FastDate"), so a caller can pass back the last result to reopen it. The
 * date fields change only through the two picker activities, whose replies arrive in
 * onActivityResult. mFastDateType is the state shared between the pre-fill, the pickers and the
 * returned result.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.base.EmptyPresenter;
import com.renvolix.delivery.mvp.dateView.CommonTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;

public class CollectionFilterActivity extends BaseActivity<EmptyPresenter> {

    private static final String SECTION_OPEN = "1";
    /**
     * Request codes that tell onActivityResult which picker is replying.
     */
    private static final int REQUEST_CODE_SELECT_DATE = 1;
    private static final int REQUEST_CODE_SELECT_COMMON_DATE = 2;
    @BindView(R.id.id_tv_create_date)
    TextView mFastDate;
    @BindView(R.id.id_tv_start_date)
    TextView mStartDate;
    @BindView(R.id.id_tv_end_date)
    TextView mEndDate;
    @BindView(R.id.id_et_restaurant_name)
    EditText mResNameInput;
    private LayoutInflater mInflater;

    /**
     * -1 means no quick range is chosen; it is restored by reset and used when a caller or picker
     * omits the extra.
     */
    private int mFastDateType = -1;

    /**
     * True only for a result produced by the reset button; it is returned as the "rest" extra.
     */
    private boolean rest;



    @Override
    protected void createView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_home_collection_filter);
    }

    @Override
    protected void initData() {


        mInflater = getLayoutInflater();
        initDefault();
    }

    private void initDefault() {
        Intent intent = getIntent();

        String name = intent.getStringExtra("RestaurantName");
        // append adds after any existing text; on a freshly created field this equals setText.
        if (!TextUtils.isEmpty(name)) {
            mResNameInput.append(name);
        }
        String startDate = intent.getStringExtra("StartDate");
        // "FastDate" and "EndDate" are read only when "StartDate" is non-empty, so an end date
        // passed alone is ignored.
        if (!TextUtils.isEmpty(startDate)) {
            mFastDateType = intent.getIntExtra("FastDate", -1);
            mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
            mStartDate.setText(startDate);
            mEndDate.setText(intent.getStringExtra("EndDate"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result returns null data, and the current selection is kept;
        // resultCode is not checked.
        if (data == null) {
            return;
        } else {
            switch (requestCode) {
                // The range picker returns explicit start and end dates together with the range
                // type.
                case REQUEST_CODE_SELECT_DATE:
                    mFastDateType = data.getIntExtra("checkCustomTime", -1);
                    mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                    mStartDate.setText(data.getStringExtra("startDate"));
                    mEndDate.setText(data.getStringExtra("endDate"));
                    break;
                // The quick-range picker returns only the type, and TimeStatusHelper derives both
                // dates from it.
                case REQUEST_CODE_SELECT_COMMON_DATE:

                    mFastDateType = data.getIntExtra("checkCustomTime", -1);
                    mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                    mStartDate.setText(TimeStatusHelper.getStartTime(mFastDateType));
                    mEndDate.setText(TimeStatusHelper.getEndTime(mFastDateType));

                    break;
                default:
                    break;
            }

        }

    }

    @OnClick({R.id.id_reset, R.id.id_container, R.id.id_sure,
            R.id.id_tv_start_date, R.id.id_tv_end_date, R.id.id_tv_create_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_create_date:

                showCommonDatePicker();

                break;
            case R.id.id_tv_start_date:
                // 0 is passed for the start field and 1 for the end field, under the "type" extra.
                showDatePicker(0);
                break;
            case R.id.id_tv_end_date:
                showDatePicker(1);
                break;
            // Reset clears every field and confirms at once, so the caller receives empty strings,
            // FastDate -1 and rest true.
            case R.id.id_reset:
                mResNameInput.setText("");
                mFastDateType = -1;
                mFastDate.setText("");
                mStartDate.setText("");
                mEndDate.setText("");
                rest = true;
                onConfirm();
                break;
            case R.id.id_sure:
                rest = false;
                onConfirm();
                break;
            // Finishing without setResult gives the caller RESULT_CANCELED with no data.
            case R.id.id_container:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Packs the current on-screen values, even empty ones, into the result and closes the screen.
     */
    private void onConfirm() {
        Intent intent = new Intent();
        intent.putExtra("RestaurantName", mResNameInput.getText().toString());
        intent.putExtra("StartDate", mStartDate.getText().toString());
        intent.putExtra("EndDate", mEndDate.getText().toString());
        intent.putExtra("FastDate", mFastDateType);
        intent.putExtra("rest", rest);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showDatePicker(int type) {
        //选择时间段的自定义时间
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        // getText() is sent as a CharSequence extra, not converted to a String.
        intent.putExtra("startDate", mStartDate.getText());
        intent.putExtra("endDate", mEndDate.getText());
        intent.putExtra("checkCustomTime", mFastDateType);
        intent.putExtra("type", type);
        startActivityForResult(intent, REQUEST_CODE_SELECT_DATE);


    }

    private void showCommonDatePicker() {
        //快捷时间的自定义时间
        Intent intent = new Intent(mContext, CommonTimeActivity.class);
        // Only the current range type is sent, so the picker can mark the existing choice.
        intent.putExtra("checkCustomTime", mFastDateType);
        startActivityForResult(intent, REQUEST_CODE_SELECT_COMMON_DATE);

    }

}
