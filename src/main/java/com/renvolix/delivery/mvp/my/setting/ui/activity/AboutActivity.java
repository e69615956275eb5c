/*
 * Shows the About screen: the installed version name, a marker when the server reports a newer
 * build, and rows that open agreement pages or offer an update. initData injects the presenter and
 * requests the latest version record, which getVersionInfo stores in mVersionEntity. Every row in
 * onClick does nothing until that record exists. The update row either shows a VersionPopupWindow
 * that opens the download URL or shows a toast saying the app is current. An event bus
 * subscription reacts to finished APK downloads.
 */
package com.renvolix.delivery.mvp.my.setting.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseVersionCheckActivity;
import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;
import com.renvolix.delivery.mvp.my.setting.di.component.DaggerVersionComponent;
import com.renvolix.delivery.mvp.my.setting.di.module.VersionModule;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.my.setting.presenter.VersionPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.VersionUtils;
import com.renvolix.delivery.view.MyPopupWindow;
import com.renvolix.delivery.view.VersionPopupWindow;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AboutActivity extends BaseVersionCheckActivity<VersionPresenter> implements VersionContract.View {

    @BindView(R.id.id_version)
    TextView mTitleVersion;

    @BindView(R.id.id_info)
    TextView mTvInfo;

    @BindView(R.id.id_version_check_update)
    TextView mTvVersion;

    @BindView(R.id.id_icon_check_update)
    TextView mIconVersion;

    /**
     * Consulted by onBackPressed, which swallows the back key while this popup is showing.
     */
    MyPopupWindow mPopupWindow;

    /**
     * A separate inflation of the About layout, used only as the anchor passed to the update
     * popup.
     */
    private View parentView;
    /**
     * Latest version record from the server. It is null until getVersionInfo runs, and onClick
     * ignores all four rows while it is null.
     */
    private VersionEntity mVersionEntity;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_about_us);
    }

    @Override
    protected void initData() {

        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_about_us, null);
        setHeaterTitle(getString(R.string.about_us));

        mTitleVersion.setText("Version  " + VersionUtils.getVersionName(mContext));

        // Injection must run before the next line, because the component is what fills in
        // mPresenter.
        DaggerVersionComponent.builder().appComponent(appComponent).versionModule(new VersionModule(this)).build().inject(this);
        mPresenter.getVersionInfo();
    }

    @Override
    public void getVersionInfo(VersionEntity entity) {
        mVersionEntity = entity;
        // Example: an installed version code of 5 and a server versionInt of 6 make the update
        // marker visible; equal codes leave it as laid out.
        if (entity != null && VersionUtils.getVersionCode(mContext) < entity.getVersionInt()) {
            mIconVersion.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loginOut(boolean isSuccess) {

    }

    @OnClick({R.id.id_layout_company, R.id.id_layout_user_issue, R.id.id_layout_user_private_issue, R.id.id_layout_check_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_layout_company:
                if (mVersionEntity == null) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, WebViewActivity.class);
                // WebViewActivity receives type 0, 1 or 2 depending on which row was tapped: the
                // company row, the user agreement row or the privacy agreement row.
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.id_layout_user_issue:
                if (mVersionEntity == null) {
                    return;
                }
                Intent userIntent = new Intent();
                userIntent.setClass(mContext, WebViewActivity.class);
                userIntent.putExtra("type", 1);
                startActivity(userIntent);
                break;
            case R.id.id_layout_user_private_issue:
                if (mVersionEntity == null) {
                    return;
                }
                Intent userPrivateIntent = new Intent();
                userPrivateIntent.setClass(mContext, WebViewActivity.class);
                userPrivateIntent.putExtra("type", 2);
                startActivity(userPrivateIntent);
                break;
            case R.id.id_layout_check_update:
                if (mVersionEntity == null) {
                    return;
                }
                // An update is offered only when the server build is newer and carries a non-empty
                // download URL. Otherwise a toast tells the user the current version is already
                // the latest.
                if (VersionUtils.getVersionCode(mContext) < mVersionEntity.getVersionInt() && !TextUtils.isEmpty(mVersionEntity.getAppUrl())) {
                    VersionPopupWindow mAndroidPopupView1 = new VersionPopupWindow(mContext, mVersionEntity
                            , new VersionPopupWindow.onItemClick() {
                        @Override
                        public void onSureClick() {
                            Uri uri = Uri.parse(mVersionEntity.getAppUrl());
                            Intent intentUrl = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intentUrl);
                        }

                    });
                    mAndroidPopupView1.showPopupWindowCenter(parentView);
                } else {
                    ToastUtils.toastMessage(mContext, "当前版本已是最新版");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this activity so notifyDataChange receives the apk_download_success event; it
        // is unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Handles the event tagged apk_download_success by delegating to checkIsAndroidO from the base
     * class; the state string is ignored.
     */
    @Subscriber(tag = "apk_download_success")
    public void notifyDataChange(String state) {
        checkIsAndroidO();
    }
}
