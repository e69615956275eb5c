/*
 * Screen that edits one restaurant field, chosen by the "type" intent extra, and saves it.
 * initData reads the original entity from the "bean" extra and lets one init method set the title,
 * length cap, input type and counter for that field. It then creates updateEntity holding only the
 * id. On the header's save view, checkData runs the matching check method, which validates the
 * text and copies it into updateEntity. The entity is then sent through the presenter, whose
 * result arrives in updateRestaurant; for ADD_REST_DC the value goes back to the caller as an
 * activity result instead.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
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

import org.simple.eventbus.EventBus;

public class UpdateRestaurantActivity extends BaseActivity<RestaurantDetailPresenter>
        implements RestaurantDetailContract.View {
    @BindView(R.id.id_edit)
    EditText mEditText;
    @BindView(R.id.id_notice)
    TextView mNotice;
    @BindView(R.id.id_format)
    TextView mFormat;

    /**
     * Values of the "type" extra. Each one picks an init method in initData and a check method in
     * checkData, and a missing extra falls back to the simple-name editor.
     */
    protected static final int UPDATE_REST_SIMPLE_NAME = 0;
    protected static final int UPDATE_REST_SN = 1;
    protected static final int UPDATE_REST_PHONE = 2;
    protected static final int UPDATE_REST_CHARGE_PERSON = 3;
    protected static final int UPDATE_REST_DEPOSITMONEY = 4;
    protected static final int UPDATE_REST_ADDRESS = 5;
    protected static final int UPDATE_REST_DC = 6;
    protected static final int ADD_REST_DC = 7;

    //餐厅
    private RestaurantEntity restaurantEntity;
    /**
     * Holds the restaurant id plus only the field that the chosen check method fills, so every
     * other field goes to the presenter unset.
     */
    private RestaurantEntity updateEntity;

    /**
     * Read once from the intent; checkData branches on it again when saving.
     */
    private int type;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_rest_edit);
    }

    @Override
    protected void initData() {
        // Injection comes first because it sets mPresenter, which checkData uses later.
        DaggerRestaurantDetailComponent.builder()
                .appComponent(appComponent)
                .restaurantDetailModule(new RestaurantDetailModule(this))
                .build()
                .inject(this);
        // The "bean" extra is read without a null check and is dereferenced at least by the id
        // copy below, so callers must pass it.
        restaurantEntity = (RestaurantEntity) getIntent().getSerializableExtra("bean");
        type = getIntent().getIntExtra("type", UPDATE_REST_SIMPLE_NAME);
        switch (type) {
            case UPDATE_REST_SIMPLE_NAME:
                initNameView();
                break;
            case UPDATE_REST_SN:
                initSnView();
                break;
            case UPDATE_REST_PHONE:
                initPhoneView();
                break;
            case UPDATE_REST_CHARGE_PERSON:
                initChargePersonView();
                break;
            case UPDATE_REST_DEPOSITMONEY:
                initMoney();
                break;
            case UPDATE_REST_DC:
            case ADD_REST_DC:
                initDC();
                break;
            case UPDATE_REST_ADDRESS:
                break;
        }
        // Created after the init methods and before any save click, since only the check methods
        // write to it.
        updateEntity = new RestaurantEntity();
        updateEntity.setId(restaurantEntity.getId());
        Utils.showSoftInputFromWindow(this, mEditText);
    }

    private void initNameView() {
        setHeaterTitle(getString(R.string.my_restaurant_info), getString(R.string.save));
        mNotice.setText("");
        // Counter text follows "typed/limit"; it starts at 0 and is overwritten below when an
        // existing name is shown.
        mFormat.setText("0/50");
        //限制输入长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50) {
        }});
        // An existing value is prefilled with the cursor at its end, so a 12-character name shows
        // "12/50".
        if (!TextUtils.isEmpty(restaurantEntity.getSimpleName())) {
            mEditText.setText(restaurantEntity.getSimpleName());
            mFormat.setText(mEditText.getText().toString().length() + "/50");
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
                // The LengthFilter above caps the text, so this counter never goes past 50.
                if (!TextUtils.isEmpty(s.toString())) {
                    int count = s.toString().length();
                    mFormat.setText(count + "/50");
                } else {
                    mFormat.setText("0/50");
                }
            }
        });
    }

    private void initSnView() {
        setHeaterTitle(getString(R.string.my_restaurant_sn), getString(R.string.save));
        mNotice.setText("");
        mFormat.setText("0/20");
        //限制输入长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20) {
        }});
        // Same prefill and counter pattern as the name editor, capped at 20 characters.
        if (!TextUtils.isEmpty(restaurantEntity.getSn())) {
            mEditText.setText(restaurantEntity.getSn());
            mFormat.setText(mEditText.getText().toString().length() + "/20");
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
                if (!TextUtils.isEmpty(s.toString())) {
                    int count = s.toString().length();
                    mFormat.setText(count + "/20");
                } else {
                    mFormat.setText("0/20");
                }
            }
        });
    }

    private void initPhoneView() {
        setHeaterTitle(getString(R.string.login_phone), getString(R.string.save));
        mFormat.setText("0/11");
        // The cap of 13 leaves room for the two spaces the watcher inserts into 11 digits, as in
        // "138 1234 5678".
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13) {
        }});
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.addTextChangedListener(new TextWatcher() {

            /**
             *
             * @param s
             * @param start 开始的位置
             * @param before 被替换的字符数
             * @param count 新增的字符数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Rebuilds the text with spaces only at indexes 3 and 8: spaces elsewhere are
                // dropped, and when the builder reaches 4 or 9 characters a space is inserted
                // before its last character. For "13812345678" the builder passes through "138 1"
                // and "138 1234 5" and ends as "138 1234 5678".
                if (s != null && s.length() != 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < s.length(); i++) {
                        if (i != 3 && i != 8 && s.charAt(i) == ' ') { // 除第3、8位外，跳过空格
                            continue;
                        } else {
                            builder.append(s.charAt(i));
                        }
                        if (builder.length() == 4 || builder.length() == 9) { // 添加空格
                            if (builder.charAt(builder.length() - 1) != ' ') {
                                builder.insert(builder.length() - 1, ' ');
                            }
                        }
                    }
                    // setText below fires this listener again; on that pass the rebuilt text
                    // already equals s, so nothing is set a second time.
                    if (!builder.toString().equals(s.toString())) { // 避免死循环
                        // The cursor goes one past the edited position, plus one more when typing
                        // lands it on an inserted space. For example, typing the fourth digit
                        // after "138" gives start 3 and before 0; builder.charAt(3) is a space, so
                        // the cursor moves to 5, after the new digit.
                        int index = start + 1;
                        if (builder.charAt(start) == ' ') { // 这里如果不处理，会出现无法删除空格
                            if (before == 0) {
                                index++;
                            } else {
                                index--;
                            }
                        } else {
                            // A one-character deletion that does not land on a space moves the
                            // cursor back by one instead.
                            if (before == 1) {
                                index--;
                            }
                        }
                        mEditText.setText(builder.toString());
                        mEditText.setSelection(index);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter counts digits only, so "138 1234 5678" shows "11/11".
                String trim = s.toString().replace(" ", "");  // 去掉空格后的手机号码
                if (!TextUtils.isEmpty(trim)) {
                    int count = trim.length();
                    mFormat.setText(count + "/11");
                } else {
                    mFormat.setText("0/11");
                }
            }
        });
        // The prefill runs after the watcher is attached, so an 11-digit number is reformatted to
        // 13 characters and the cursor is then put at its end, index 13. A stored number of any
        // other length is not shown.
        if (!TextUtils.isEmpty(restaurantEntity.getPhone()) && restaurantEntity.getPhone().length() == 11) {
            mEditText.setText(restaurantEntity.getPhone());
            mFormat.setText("11/11");
            mEditText.setSelection(13);
        }
    }

    private void initMoney() {
        setHeaterTitle("押金", getString(R.string.save));
        mNotice.setText("");
        //限制输入长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10) {
        }});
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The decimal flag needs the number class, or no numeric keyboard is offered.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A deposit of 0 or less leaves the field empty.
        if (restaurantEntity.getDepositMoney() > 0) {
            mEditText.setText(Utils.formatDoubleToString(restaurantEntity.getDepositMoney()));
            mEditText.setSelection(mEditText.getText().toString().length());
        }
    }

    private void initDC() {
        setHeaterTitle("货品总店存", getString(R.string.save));
        mNotice.setText("");
        //限制输入长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10) {
        }});
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A null or non-positive stock count is shown as "0", so the field never starts empty.
        if (restaurantEntity.getHaveTbNum() != null && restaurantEntity.getHaveTbNum() > 0) {
            mEditText.setText(restaurantEntity.getHaveTbNum() + "");
            mEditText.setSelection(mEditText.getText().toString().length());
        } else {
            mEditText.setText("0");
        }
    }

    private void initChargePersonView() {
        setHeaterTitle(getString(R.string.my_restaurant_chargePerson), getString(R.string.save));
        mNotice.setText("");
        mFormat.setText("0/5");
        //限制输入长度
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5) {
        }});
        if (!TextUtils.isEmpty(restaurantEntity.getChargePerson())) {
            mEditText.setText(restaurantEntity.getChargePerson());
            mFormat.setText(mEditText.getText().toString().length() + "/5");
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
                if (!TextUtils.isEmpty(s.toString())) {
                    int count = s.toString().length();
                    mFormat.setText(count + "/5");
                } else {
                    mFormat.setText("0/5");
                }
            }
        });
    }

    /**
     * Only the header's right-hand save view is bound to this handler.
     */
    @OnClick({R.id.id_tv_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.id_tv_right:
                checkData();
                break;
        }
    }

    /**
     * Each check method either shows a toast and returns false, which stops the save, or writes
     * its field into updateEntity. The address mode has no check, so it sends updateEntity with
     * only its id.
     */
    private void checkData(){
        switch (type) {
            case UPDATE_REST_SIMPLE_NAME:
                if (!checkName()) {
                    return;
                }
                break;
            case UPDATE_REST_SN:
                if (!checkSn()) {
                    return;
                }
                break;
            case UPDATE_REST_PHONE:
                if (!checkPhone()) {
                    return;
                }
                break;
            case UPDATE_REST_CHARGE_PERSON:
                if (!checkChargeName()) {
                    return;
                }
                break;
            case UPDATE_REST_DEPOSITMONEY:
                if (!checkMoney()) {
                    return;
                }
                break;
            case UPDATE_REST_DC:
            case ADD_REST_DC:
                if (!checkDC()) {
                    return;
                }
                break;
            case UPDATE_REST_ADDRESS:
                break;
        }
        // ADD_REST_DC returns the checked count as text under the "DC" extra and sends no request.
        if (type == ADD_REST_DC) {
            Intent intent = new Intent();
            intent.putExtra("DC", updateEntity.getHaveTbNum() + "");
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            // The loading indicator is hidden again in updateRestaurant, the presenter's callback.
            showLoading();
            mPresenter.updateRestaurant(Utils.entityToRequestBody(updateEntity));
        }
    }

    /**
     * Only empty text is rejected; TextUtils.isEmpty checks length, so whitespace-only text
     * passes.
     */
    private boolean checkName(){
        if(TextUtils.isEmpty(mEditText.getText().toString())) {
            ToastUtils.toastMessage(mContext, getString(R.string.notice2));
            return false;
        }
        updateEntity.setSimpleName(mEditText.getText().toString());
        return true;
    }

    private boolean checkSn() {
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            ToastUtils.toastMessage(mContext, getString(R.string.my_restaurant_edit_sn));
            return false;
        }
        updateEntity.setSn(mEditText.getText().toString());
        return true;
    }

    private boolean checkMoney() {
        // Non-empty text must pass Utils.isNumber before Double.valueOf parses it below.
        if(!TextUtils.isEmpty(mEditText.getText().toString())) {
            if (!Utils.isNumber(mEditText.getText().toString())) {
                ToastUtils.toastMessage(mContext, "格式不正确");
                return false;
            }
        }
        // Empty text passes the check above and saves a deposit of 0, which the field shows empty.
        updateEntity.setDepositMoney(TextUtils.isEmpty(mEditText.getText().toString()) ? 0d : Double.valueOf(mEditText.getText().toString()));
        return true;
    }

    private boolean checkDC() {
        if(!TextUtils.isEmpty(mEditText.getText().toString())) {
            if (!Utils.isNumber(mEditText.getText().toString())) {
                ToastUtils.toastMessage(mContext, "格式不正确");
                return false;
            }
        }
        // Empty text saves a count of 0, as the field starts. A decimal value that passes isNumber
        // would throw here.
        updateEntity.setHaveTbNum(TextUtils.isEmpty(mEditText.getText().toString()) ? 0 : Integer.valueOf(mEditText.getText().toString()));
        return true;
    }

    /**
     * Always succeeds, so an empty field saves an empty charge person.
     */
    private boolean checkChargeName(){
        updateEntity.setChargePerson(mEditText.getText().toString());
        return true;
    }

    /**
     * Spaces added by the phone watcher are stripped first. Empty input skips the Utils.isPhone
     * check and saves an empty phone.
     */
    private boolean checkPhone(){
        String trim = mEditText.getText().toString().replace(" ","");
        if(!TextUtils.isEmpty(trim) && !Utils.isPhone(trim)) {
            ToastUtils.toastMessage(mContext, "手机号格式不正确");
            return false;
        }
        updateEntity.setPhone(trim);
        return true;
    }

    /**
     * On failure only the loading indicator is hidden and the screen stays open for another try.
     * On success an empty string is posted on the default EventBus under the "notify_detail" tag
     * before the screen closes.
     */
    @Override
    public void updateRestaurant(boolean isOK) {
        hideLoading();
        if (isOK) {
            ToastUtils.toastMessage(mContext, getString(R.string.success_update));
            EventBus.getDefault().post("", "notify_detail");
            finish();
        }
    }

    /**
     * The remaining contract callbacks do nothing on this screen.
     */
    @Override
    public void addRestaurant(Integer restaurantId) {

    }

    @Override
    public void deleteRestaurant(boolean isOK) {

    }

    @Override
    public void getRestaurantDetail(RestaurantEntity restaurantEntity) {

    }
}
