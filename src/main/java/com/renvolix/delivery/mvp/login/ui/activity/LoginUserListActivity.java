/*
 * Account picker shown after a multi-account login. initData injects the presenter, sets up a
 * RecyclerView with UserAdapter and asks the presenter for the account list of the userId extra,
 * and getUserList fills the adapter. Tapping a row shows a loading dialog and calls replaceLogin
 * with that row's userId. loginCallBack then stores the session under the phone extra and opens
 * the home screen.
 */
package com.renvolix.delivery.mvp.login.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.home.ui.activity.ManagerActvity;
import com.renvolix.delivery.mvp.login.contract.PwdLoginContract;
import com.renvolix.delivery.mvp.login.di.component.DaggerPwdLoginComponent;
import com.renvolix.delivery.mvp.login.di.module.PwdLoginModule;
import com.renvolix.delivery.mvp.login.entity.LoginEntity;
import com.renvolix.delivery.mvp.login.entity.LoginUserInfoEntity;
import com.renvolix.delivery.mvp.login.entity.UserListEntity;
import com.renvolix.delivery.mvp.login.presenter.PwdLoginPresenter;
import com.renvolix.delivery.receiver.TagAliasOperatorHelper;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Opened when a login answers temp 1: lists the accounts of the phone (the "userId" extra is the
 * key that login answered) and logs into the one tapped.
 */
public class LoginUserListActivity extends BaseActivity<PwdLoginPresenter> implements PwdLoginContract.View {

    /**
     * Created in initData before the list request is sent, so the list answer finds it set.
     */
    private UserAdapter mAdapter;
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_login_user_list);
    }

    @Override
    protected void initData() {
        DaggerPwdLoginComponent.builder().appComponent(appComponent)
                .pwdLoginModule(new PwdLoginModule(this))
                .build().inject(this);
        setHeaterTitle(getString(R.string.login_choose_account));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.id_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new UserAdapter();
        // Rows are ListBean objects, which the click listener casts back before logging in.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                login((UserListEntity.ListBean) data);
            }
        });
        recyclerView.setAdapter(mAdapter);
        ManagerActvity instance = ManagerActvity.getInstance();
        // Added to the shared activity list only if it is not already there.
        if (!instance.isexitlist(this)) {
            instance.addActivity(this);
        }
        // A missing userId extra is sent as "0"; the second argument goes in as null.
        mPresenter.getUserList(String.valueOf(getIntent().getIntExtra("userId", 0)), null);
    }

    private void login(UserListEntity.ListBean bean) {
        // Shown until loginCallBack, which dismisses it whatever the outcome.
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(getString(R.string.logining))
                .create();
        tipDialog.show();
        // Only the chosen row's userId and the device name, OS and app version go into the
        // request; the two nulls are passed as given.
        mPresenter.replaceLogin(Utils.entityToRequestBody(new LoginEntity(bean.getUserId(), null, null,
                Utils.getDeviceName(), Utils.getDeviceOs(), Utils.getVersonName())));
    }

    @Override
    public void getUserList(UserListEntity entity) {
        // A null answer leaves the list as it was.
        if (entity != null) {
            mAdapter.setData(entity.getList());
        }
    }

    @Override
    public void loginCallBack(LoginUserInfoEntity userinfo, boolean success) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // On failure the list stays open so another account can be chosen.
        if (!success) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(mContext, HomeActivity.class);
        startActivity(intent);
        // The phone comes from the intent extra set by the password screen, and is saved along
        // with the token, expiry time, push alias and experience flags.
        Constant.CURRENT_USER_PHONE = getIntent().getStringExtra("phone");
        SpUtil.put(Constant.USER_PHONE, Constant.CURRENT_USER_PHONE);
        SpUtil.put(Constant.CLIENT_MD5, userinfo.getClientMd5());
        SpUtil.put(Constant.USER_TOKEN, userinfo.getToken());//用户token
        SpUtil.put(Constant.USER_TOKEN_EXPIRETIME, userinfo.getExpireTime());//过期时间
        SpUtil.put(Constant.USER_ALIAS, userinfo.getJpushAlias());//别名
        SpUtil.put("USER_IN_EXPERIENCE", userinfo.isInExperience());
        SpUtil.put("USER_SHOW_EXPERIENCE_POPUP", userinfo.isInExperience());
        TagAliasOperatorHelper.getInstance().LoginJPush(userinfo.getJpushAlias());
        // Finishing after HomeActivity is started takes the picker off the back stack.
        finish();
    }

    /**
     * One row per account: the company and the user's name.
     */
    private static class UserAdapter extends BaseRecyclerAdapter<UserListEntity.ListBean> {
        @Override
        protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_login_user_item, parent, false));
        }

        @Override
        public void bindData(BaseRecyclerViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // mData is the list given to setData; each position maps to one ListBean.
            UserListEntity.ListBean bean = mData.get(position);
            viewHolder.mTvDisName.setText(bean.getDisName());
            viewHolder.mTvUserName.setText(bean.getUserName());
        }

        static class ViewHolder extends BaseRecyclerViewHolder {
            TextView mTvDisName;
            TextView mTvUserName;

            ViewHolder(View itemView) {
                super(itemView);
            }

            @Override
            public void findView(View view) {
                mTvDisName = view.findViewById(R.id.id_tv_dis_name);
                mTvUserName = view.findViewById(R.id.id_tv_user_name);
            }
        }
    }
}
