/*
 * Edits a restaurant's detailed address in a field capped at 70 characters, with a live count. The
 * restaurant arrives as the "bean" extra, which initView reads at once, so the extra is required.
 * On save, non-empty text is written into that entity. If the entity has an id and state 1, the
 * address is sent through the presenter's updateRestaurant; otherwise it goes back to the caller
 * as the "address" extra. A successful update posts the "notify_detail" EventBus tag and closes
 * the page.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestaurantDetailComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantDetailModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantDetailPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;

public class UpdateAddressActivity extends BaseActivity<RestaurantDetailPresenter> implements RestaurantDetailContract.View {

    @BindView(R.id.id_edit)
    EditText mEditText;
    @BindView(R.id.id_notice)
    TextView mNotice;
    @BindView(R.id.id_format)
    TextView mFormat;

    /**
     * The entity passed in; checkName writes the edited address into it.
     */
    private RestaurantEntity restaurantEntity;
    /**
     * Holds the request for updateRestaurant. Only its id and address are set.
     */
    private RestaurantEntity updateEntity;
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_rest_long_edit);
    }

    @Override
    protected void initData() {
        DaggerRestaurantDetailComponent.builder().appComponent(appComponent).restaurantDetailModule(new RestaurantDetailModule(this)).build().inject(this);
        restaurantEntity = (RestaurantEntity) getIntent().getSerializableExtra("bean");
        initView();
        // Opens the keyboard on the field as the page starts.
        Utils.showSoftInputFromWindow(UpdateAddressActivity.this,mEditText);
    }

    private void initView(){
        setHeaterTitle("详情地址", getString(R.string.save));
        mNotice.setText("");
        // The counter shows the current length over the 70-character cap. It starts at 0/70 and is
        // updated below if an address already exists.
        mFormat.setText("0/70");
        // LengthFilter caps typed or pasted input at 70 characters.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70){}});
        if (!TextUtils.isEmpty(restaurantEntity.getAddress())) {
            mEditText.setText(restaurantEntity.getAddress());
            // For example, a 12-character address shows 12/70, and the cursor moves to the end of
            // the text.
            mFormat.setText(mEditText.getText().toString().length() + "/" + 70);
            mEditText.setSelection(mEditText.getText().toString().length());
        }
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed after every edit; empty text shows 0/70.
                if (!TextUtils.isEmpty(s.toString())) {
                    String content = s.toString();
                    int length = content.length();
                    mFormat.setText(length + "/" + 70);
                } else {
                    mFormat.setText("0" + "/" + 70);
                }
            }
        });
    }


    @OnClick(R.id.id_tv_right)
    public void onClick(View view){
        if(view.getId() == R.id.id_tv_right){
            checkData();
        }
    }

    private void checkData() {
        if(!checkName()){
            return;
        }
        // An id with state 1 sends the update through the presenter now. Any other entity returns
        // the address to the caller instead.
        if(restaurantEntity.getId() != null && restaurantEntity.getState().equals(1)) {
            showLoading();
            updateEntity = new RestaurantEntity();
            updateEntity.setId(restaurantEntity.getId());
            // checkName has just set restaurantEntity's address, so this is the edited text.
            updateEntity.setAddress(restaurantEntity.getAddress());
            mPresenter.updateRestaurant(Utils.entityToRequestBody(updateEntity));
        } else {
            Intent intent = new Intent();
            intent.putExtra("address", mEditText.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private boolean checkName() {
        // Empty text stops the save with a toast and leaves the entity's address unchanged.
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            ToastUtils.toastMessage(mContext, "请输入门店详情地址");
            return false;
        } else {
            restaurantEntity.setAddress(mEditText.getText().toString());
            return true;
        }
    }

    @Override
    public void getRestaurantDetail(RestaurantEntity bean) {

    }

    @Override
    public void updateRestaurant(boolean flag) {
        // Loading is hidden whatever the outcome. On failure the page stays open so the user can
        // save again.
        hideLoading();
        if (flag) {
            ToastUtils.toastMessage(mContext, getString(R.string.success_update));
            // Posts an empty payload on "notify_detail" so that subscribers on that tag learn of
            // the change.
            EventBus.getDefault().post("", "notify_detail");
            finish();
        }
    }

    @Override
    public void addRestaurant(Integer flag) {

    }

    @Override
    public void deleteRestaurant(boolean flag) {

    }
}
