/*
 * Lets the user narrow an in-order list by order number and a date range, then returns the choices
 * to the caller as an activity result. initData pre-fills the fields from the launching intent's
 * OrderNumber, StartDate, EndDate and FastDate extras. Tapping a date field opens one of two
 * pickers, and onActivityResult uses the picker's answer to update the shared mFastDateType and
 * the three date labels. Confirm sends the current values back under the same four keys that are
 * read at start, reset clears them, and the outer container closes the screen without setting a
 * result.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class InOrderFilterActivity extends BaseActivity<EmptyPresenter> {


    /**
     * Request codes that tell onActivityResult which picker answered: the range picker returns
     * explicit dates, while the preset picker returns only a preset type.
     */
    private static final int REQUEST_CODE_SELECT_DATE = 1;
    private static final int REQUEST_CODE_SELECT_COMMON_DATE = 2;


    @BindView(R.id.id_tv_create_date)
    TextView mFastDate;
    @BindView(R.id.id_tv_start_date)
    TextView mStartDate;
    @BindView(R.id.id_tv_end_date)
    TextView mEndDate;
    @BindView(R.id.id_et_order_no)
    EditText mOrderInput;

    /**
     * Preset date type as understood by TimeStatusHelper. -1 means no preset; reset restores it,
     * and it is also the default when a picker's extra is missing.
     */
    private int mFastDateType = -1;

    @Override
    protected void createView(Bundle savedInstanceState) {

        setContentView(R.layout.layout_inorder_filter_activity);
    }

    @Override
    protected void initData() {

        initDefault();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker that returns no intent leaves the current filter unchanged.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            // The range picker sends back its own start and end strings, so they are shown as
            // given next to the preset name.
            case REQUEST_CODE_SELECT_DATE:
                mFastDateType = data.getIntExtra("checkCustomTime", -1);
                mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                mStartDate.setText(data.getStringExtra("startDate"));
                mEndDate.setText(data.getStringExtra("endDate"));
                break;
            // The preset picker returns only the type, and the dates are derived from it. For
            // example, type 2 fills the labels with TimeStatusHelper.getStartTime(2) and
            // getEndTime(2).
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

    @OnClick({R.id.id_container, R.id.id_reset, R.id.id_sure, R.id.id_tv_create_date, R.id.id_tv_start_date, R.id.id_tv_end_date})
    public void onClick(View v) {
        // The start and end labels open the same range picker, passing type 0 or 1 as its type
        // extra.
        switch (v.getId()) {
            case R.id.id_sure:
                onConfirm();
                break;
            case R.id.id_reset:
                onReset();
                break;
            case R.id.id_tv_start_date:
                showDatePicker(0);
                break;
            case R.id.id_tv_end_date:
                showDatePicker(1);
                break;
            case R.id.id_tv_create_date:
                showCommonDatePicker();
                break;
            case R.id.id_container:
                finish();
            default:
        }
    }


    /**
     * Appends the order number to whatever the field already holds. The dates and preset are
     * restored only when StartDate is non-empty, so an EndDate passed without a StartDate is
     * ignored.
     */
    private void initDefault() {
        Intent intent = getIntent();
        String orderNumber = intent.getStringExtra("OrderNumber");
        if (!TextUtils.isEmpty(orderNumber)) {
            mOrderInput.append(orderNumber);
        }

        String startDate = intent.getStringExtra("StartDate");
        if (!TextUtils.isEmpty(startDate)) {
            mFastDateType = intent.getIntExtra("FastDate", -1);
            mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
            mStartDate.setText(startDate);
            mEndDate.setText(intent.getStringExtra("EndDate"));
        }
    }

    /**
     * The dates are sent as the labels' current text, so an unset label yields an empty value, and
     * a FastDate of -1 means no preset.
     */
    private void onConfirm() {
        Intent intent = new Intent();
        intent.putExtra("OrderNumber", mOrderInput.getText().toString());
        intent.putExtra("StartDate", mStartDate.getText());
        intent.putExtra("EndDate", mEndDate.getText());
        intent.putExtra("FastDate", mFastDateType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Clears the form but keeps the screen open, so the user must still confirm to send the
     * cleared filter back.
     */
    private void onReset() {
        mOrderInput.setText("");
        mFastDateType = -1;
        mFastDate.setText("");
        mStartDate.setText("");
        mEndDate.setText("");
    }

    /**
     * Passes the current range and preset so the picker opens on them.
     */
    private void showDatePicker(int type) {
        Intent goCustDate = new Intent(mContext, TimeSlotActivity.class);
        goCustDate.putExtra("startDate", mStartDate.getText());
        goCustDate.putExtra("endDate", mEndDate.getText());
        goCustDate.putExtra("checkCustomTime", mFastDateType);
        goCustDate.putExtra("type", type);
        startActivityForResult(goCustDate, REQUEST_CODE_SELECT_DATE);
    }

    /**
     * Only the preset is passed, because this picker's answer is turned into dates in
     * onActivityResult.
     */
    private void showCommonDatePicker() {
        Intent goCustDate = new Intent(mContext, CommonTimeActivity.class);
        goCustDate.putExtra("checkCustomTime", mFastDateType);
        startActivityForResult(goCustDate, REQUEST_CODE_SELECT_COMMON_DATE);
    }

}
