/*
 * Edits or clears a restaurant's login phone number, or, when no restaurant id is given, only
 * collects a number and hands it back to the caller. initData injects the presenter, reads the id
 * and the current phone from the launching Intent and pre-fills the field. The header's right-hand
 * save button drives onClick, which validates the input and then either sends an update through
 * the presenter or returns the number as the activity result. postEditLogin is the presenter's
 * callback, and isUnbind, set just before each request, picks its success message.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestEditLoginComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestEditLoginModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestEditLoginPresenter;
import com.renvolix.delivery.util.Utils;

public class RestEditLoginActivity extends BaseActivity<RestEditLoginPresenter> implements RestEditLoginContract.View {

    @BindView(R.id.input_phone)
    EditText mInputPhone;

    private String mOriginalPhone;
    /**
     * True when the last request sent an empty phone to clear the binding; postEditLogin reads it
     * to choose between the unbind and the edit message.
     */
    private boolean isUnbind;
    /**
     * Stays 0 when the Intent carries no id; any value above 0 means save to the server, otherwise
     * the number is only returned to the caller.
     */
    private long mResId;
    public static final String EXTRA_RES_ID = "ResId";
    public static final String EXTRA_PHONE  = "Phone";

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rest_mini_login);
    }

    @Override
    protected void initData() {
        DaggerRestEditLoginComponent.builder()
                .appComponent(appComponent)
                .restEditLoginModule(new RestEditLoginModule(this))
                .build()
                .inject(this);

        setHeaterTitle(getString(R.string.edit_rest_login), getString(R.string.save));

        Intent intent = getIntent();
        mOriginalPhone = intent.getStringExtra(EXTRA_PHONE);
        mResId = intent.getLongExtra(EXTRA_RES_ID, 0);

        // The field is pre-filled only when a phone came in, so a first binding starts empty.
        if (!TextUtils.isEmpty(mOriginalPhone)) {
            mInputPhone.append(mOriginalPhone);
        }
    }

    @OnClick({R.id.id_tv_right})
    public void onClick(View view){
        if (view.getId() == R.id.id_tv_right) {
            String newPhone = mInputPhone.getText().toString().trim();
            // Only empty input or exactly 11 characters after trimming pass; for example "1380000"
            // has 7 characters and falls through to the error toast below. Only the length is
            // checked.
            if (TextUtils.isEmpty(newPhone) || newPhone.length() == 11) {
                if (!TextUtils.isEmpty(newPhone)) {
                    if (mResId > 0) {
                        showLoading();
                        RestaurantEntity restaurantEntity = new RestaurantEntity();
                        restaurantEntity.setId((int)mResId);
                        restaurantEntity.setPhone(newPhone);
                        isUnbind = false;
                        mPresenter.saveRestLogin(Utils.entityToRequestBody(restaurantEntity));
                    }
                    else {
                        Intent intent = new Intent();
                        intent.putExtra(EXTRA_PHONE, newPhone);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
                else {
                    // Empty input means unbind, which is allowed only for a known restaurant that
                    // already has a phone; otherwise a toast explains why and nothing is sent.
                    if (mResId > 0) {
                        if (TextUtils.isEmpty(mOriginalPhone)) {
                            CJHToast.makeToast(this, "尚未绑定手机号", Toast.LENGTH_LONG).show();
                            return;
                        }

                        showLoading();
                        RestaurantEntity restaurantEntity = new RestaurantEntity();
                        restaurantEntity.setId((int)mResId);
                        // An empty phone in the request body is how the clearing is expressed to
                        // the server.
                        restaurantEntity.setPhone("");
                        isUnbind = true;
                        mPresenter.saveRestLogin(Utils.entityToRequestBody(restaurantEntity));
                    }
                    else {
                        CJHToast.makeToast(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
                    }
                }
            }
            else {
                CJHToast.makeToast(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void postEditLogin(boolean result) {
        hideLoading();
        if (result) {
            String hint;
            if (isUnbind) {
                hint =  "解绑成功";
            }
            else {
                hint =  "修改成功";
            }
            CJHToast.makeToast(this, hint, Toast.LENGTH_LONG).show();
            // The result carries no data here, unlike the no-id path, so the caller must reload to
            // see the new number.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
