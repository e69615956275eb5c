/*
 * A small dialog-like screen that edits one count on an OutDeliveryShowEntity received through the
 * intent extra "bean". The extra "type" chooses which count fields the number is written into. On
 * confirm, the typed text is parsed as an int and checked against the entity's inclusive range of
 * minNum to maxNum. A valid value is written into the entity, which is returned under "bean" with
 * RESULT_OK. Out-of-range or unparsable input shows a toast and keeps the screen open. Empty input
 * or the cancel button finishes with RESULT_CANCELED.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.app.Activity;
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
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryShowEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

public class DeliveryEditNumberActivity extends BaseActivity {

    @BindView(R.id.id_edit_text)
    EditText mEditText;
    @BindView(R.id.id_name)
    TextView mName;
    @BindView(R.id.id_name_number)
    TextView mNumber;

    /**
     * Filled in initData from the "bean" extra, changed in place when a valid number is confirmed,
     * and then placed back into the result intent.
     */
    private OutDeliveryShowEntity deliveryShowEntity;
    /**
     * A missing "type" extra gives 0, and 0 falls through to the default branch that sets num.
     */
    private int type;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_edit_number_dialog);
    }

    @Override
    protected void initData() {
        // A missing "bean" extra leaves this null, and the getName call just below then throws a
        // NullPointerException.
        deliveryShowEntity = (OutDeliveryShowEntity) getIntent().getSerializableExtra("bean");
        type = getIntent().getIntExtra("type", 0);
        mName.setText(deliveryShowEntity.getName());
        Utils.showSoftInputFromWindow(this, mEditText);
    }

    @OnClick({R.id.id_sure, R.id.id_cancel})
    public void onClick(View v) {
        // Only id_sure and id_cancel reach this method, as wired by the @OnClick annotation on it.
        switch (v.getId()) {
            case R.id.id_cancel:
                cancel();
                break;
            case R.id.id_sure:
                String text = mEditText.getText().toString();
                // Empty text is handled like pressing cancel: no value is written and the result
                // is RESULT_CANCELED.
                if (!TextUtils.isEmpty(text)) {
                    // Integer.valueOf throws on text that is not an integer or is out of int
                    // range; that case is reported as exceeding the maximum.
                    int editNumber;
                    try {
                        editNumber = Integer.valueOf(text);
                    } catch (NumberFormatException e) {
                        ToastUtils.toastMessage(mContext,
                                deliveryShowEntity.getName() + "不能大于" + deliveryShowEntity.getMaxNum());
                        break;
                    }
                    // Both bounds are inclusive. For example, with minNum 1 and maxNum 10, "0"
                    // shows the minimum message, "10" is accepted and "11" shows the maximum
                    // message. Negative text such as "-3" parses and is rejected by this same
                    // check.
                    if (editNumber < deliveryShowEntity.getMinNum()) {
                        ToastUtils.toastMessage(mContext,
                                deliveryShowEntity.getName() + "不能少于" + deliveryShowEntity.getMinNum());
                    } else if (editNumber > deliveryShowEntity.getMaxNum()) {
                            ToastUtils.toastMessage(mContext,
                                deliveryShowEntity.getName() + "不能大于" + deliveryShowEntity.getMaxNum());
                    } else {
                        // Types 4 and 5 each write the value into two fields; types 6 to 9 each
                        // write one field; any other type, including the default 0, sets num.
                        switch (type) {
                            case 4:
                                deliveryShowEntity.setBackZCountNum(editNumber);
                                deliveryShowEntity.setBackZXCountNum(editNumber);
                                break;
                            case 5:
                                deliveryShowEntity.setBackCountNum(editNumber);
                                deliveryShowEntity.setBackXCountNum(editNumber);
                                break;
                            case 6:
                                deliveryShowEntity.setBackZTCountNum(editNumber);
                                break;
                            case 7:
                                deliveryShowEntity.setBackTCountNum(editNumber);
                                break;
                            case 8:
                                deliveryShowEntity.setBackZXCountNum(editNumber);
                                break;
                            case 9:
                                deliveryShowEntity.setBackXCountNum(editNumber);
                                break;
                            default:
                                deliveryShowEntity.setNum(editNumber);
                                break;
                        }
                        // Reached only after a valid value has been written, so a rejected entry
                        // never finishes the screen.
                        sureClick();
                    }
                } else {
                    cancel();
                }
                break;
        }
    }


    /**
     * No result intent is attached, so the caller receives no entity back.
     */
    private void cancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * Uses the same "bean" key the caller used to send the entity, so the caller reads the edited
     * entity with that key.
     */
    private void sureClick() {
        Intent intent = new Intent();
        intent.putExtra("bean", deliveryShowEntity);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
