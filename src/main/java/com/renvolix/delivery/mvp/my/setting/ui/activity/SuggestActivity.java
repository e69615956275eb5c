/*
 * Lets the user type feedback and submit it. initData injects SuggestPresenter and then wires a
 * text watcher that enables and highlights the commit button only while the field has text.
 * onClick checks again for empty input before calling submitSuggest. On success the presenter
 * calls back showData, which shows a toast and closes the screen.
 */
package com.renvolix.delivery.mvp.my.setting.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.setting.contract.SuggestContract;
import com.renvolix.delivery.mvp.my.setting.di.component.DaggerSuggestComponent;
import com.renvolix.delivery.mvp.my.setting.di.module.SuggestModule;
import com.renvolix.delivery.mvp.my.setting.presenter.SuggestPresenter;
import com.renvolix.delivery.util.ToastUtils;

public class SuggestActivity extends BaseActivity<SuggestPresenter> implements SuggestContract.View {

    @BindView(R.id.id_content)
    EditText mEtContent;

    @BindView(R.id.id_tv_commit)
    TextView mTvCommit;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_setting_suggest);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.my_suggestion));

        // Injection must come before any click, because onClick calls mPresenter.
        DaggerSuggestComponent.builder().appComponent(appComponent).suggestModule(new SuggestModule(this)).build().inject(this);

        initEvent();
    }

    private void initEvent() {
        // The button starts neither clickable nor selected, matching the empty field.
        mTvCommit.setClickable(false);
        mTvCommit.setSelected(false);
        mEtContent.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                temp = editable.toString();
                // Any length of 1 or more, including only spaces, enables the button; deleting
                // back to empty disables it again.
                if (temp.length() >= 1) {
                    mTvCommit.setClickable(true);
                    mTvCommit.setSelected(true);
                } else {
                    mTvCommit.setClickable(false);
                    mTvCommit.setSelected(false);
                }
            }
        });
    }

    @OnClick(R.id.id_tv_commit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_commit:
                // Guards against an empty field even though the watcher disables the button, and
                // shows a toast saying the content cannot be empty.
                if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    ToastUtils.toastMessage(mContext, "内容不能为空");
                    return;
                }
                mPresenter.submitSuggest(mEtContent.getText().toString());
                break;
        }
    }

    @Override
    public void showData() {
        // Shows the suggest_error string resource and closes the screen. This is reached only from
        // the presenter's success callback.
        ToastUtils.toastMessage(mContext, getString(R.string.suggest_error));
        finish();
    }
}
