/*
 * Screen for entering one contact's name and phone for a restaurant. initData injects the
 * presenter, then reads ids, index and prefill text from the launching Intent. onClick validates
 * the input and takes one of three paths: edit an existing contact through the presenter, add a
 * contact to a restaurant, or hand the entry back to the caller without a network call. The
 * presenter answers through postAdd or postEdit, which close the screen on success.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerContractAddComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ContractAddModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestContractEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.ContractAddPresenter;
import com.renvolix.delivery.util.Utils;

import java.util.Locale;

import okhttp3.RequestBody;

/**
 * 编辑联系人信息  新增
 */

public class AddContractActivity extends BaseActivity<ContractAddPresenter> implements ContractAddContract.View{

    /**
     * Intent keys shared with callers; EXTRA_CONTRACT and EXTRA_INDEX are also written into the
     * result Intent when neither id is given.
     */
    public static final String EXTRA_CONTRACT_ID = "ContractId";
    public static final String EXTRA_RES_ID = "ResId";
    public static final String EXTRA_INDEX = "Index";
    public static final String EXTRA_CONTRACT = "ContractBean";
    public static final String EXTRA_CONTRACT_NAME = "ContractName";
    public static final String EXTRA_CONTRACT_PHONE = "ContractPhone";

    @BindView(R.id.header_title)
    TextView mHeaderTitle;

    @BindView(R.id.input_name)
    EditText mInputName;

    @BindView(R.id.input_phone)
    EditText mInputPhone;

    /**
     * Zero-based position of this contact, shown plus one in the title and returned unchanged with
     * a local result.
     */
    private int mIndex;

    private long mResId;

    private long mContractId;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rest_add_contract);
    }

    @Override
    protected void initData() {
        // Injection runs first so mPresenter is set before onClick can call it.
        DaggerContractAddComponent.builder()
                .appComponent(appComponent)
                .contractAddModule(new ContractAddModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();

        // A missing extra gives 0, which onClick treats as no id.
        mContractId = intent.getLongExtra(EXTRA_CONTRACT_ID , 0);

        mResId = intent.getLongExtra(EXTRA_RES_ID , 0);

        mIndex = intent.getIntExtra(EXTRA_INDEX , 0);

        // Index 0 shows the title with the number 1.
        mHeaderTitle.setText(String.format(Locale.CHINA, "联系人%d", mIndex + 1));

        String nameText = intent.getStringExtra(EXTRA_CONTRACT_NAME);

        if( !TextUtils.isEmpty(nameText) ){

            mInputName.append(nameText);
        }

        String phoneText = intent.getStringExtra(EXTRA_CONTRACT_PHONE);

        if( !TextUtils.isEmpty(phoneText) ){

            mInputPhone.append(phoneText);
        }

        // A positive contract id means editing, so the edit title is used; otherwise the add
        // title.
        int addResId = mContractId > 0 ? R.string.edit_contract : R.string.add_contract;

        setHeaterTitle(getString(addResId) , getString(R.string.save));
    }

    @OnClick(R.id.id_tv_right)
    public void onClick(View view ){

        String name = mInputName.getText().toString().trim();

        // Name is checked before phone, so with both invalid only the name toast shows and nothing
        // is sent.
        if( TextUtils.isEmpty(name)){

            CJHToast.makeToast(this , "请输入姓名" , Toast.LENGTH_LONG).show();

            return;
        }

        String phone = mInputPhone.getText().toString().trim();

        if( !Utils.isPhone(phone) ){

            CJHToast.makeToast(this , "请输入正确的手机号" , Toast.LENGTH_LONG).show();

            return;
        }

        RestContractEntity contractEntity = new RestContractEntity();

        contractEntity.setContactsName(name);
        contractEntity.setContactsPhone(phone);

        // Contract id wins over restaurant id: ids 7 and 12 edit contact 7, ids 0 and 12 add to
        // restaurant 12, and both 0 return the entry locally.
        if( mContractId > 0){//修改联系人

            // Loading is shown only on the two network paths; postAdd and postEdit hide it.
            showLoading();
            contractEntity.setContactsId(mContractId);

            RequestBody body = Utils.entityToRequestBody(contractEntity);
            mPresenter.editContract(body);

        }else if( mResId > 0){//新增联系人

            showLoading();

            contractEntity.setResId(mResId);

            RequestBody body = Utils.entityToRequestBody(contractEntity);
            mPresenter.addContract(body);


        }else{//把联系人返回给上一页

            // The entry and its index go back through setResult, and the screen closes at once.
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CONTRACT , contractEntity);
            intent.putExtra(EXTRA_INDEX , mIndex);
            setResult(Activity.RESULT_OK , intent);
            finish();
        }
    }

    @Override
    public void postAdd(boolean isPass, int contractId) {
        // Loading is hidden whatever the outcome, but on failure the screen stays open and this
        // method shows no message.
        hideLoading();
        if( isPass){

            CJHToast.makeToast(this , "新增联系人成功" , Toast.LENGTH_LONG).show();

            setResult(Activity.RESULT_OK);

            finish();
        }
    }

    @Override
    public void postEdit(boolean isEditSuccess , int mContractId ) {

        hideLoading();

        if( isEditSuccess ){

            CJHToast.makeToast(this , "修改联系人成功" , Toast.LENGTH_LONG).show();

            setResult(Activity.RESULT_OK);

            finish();
        }
    }
}
