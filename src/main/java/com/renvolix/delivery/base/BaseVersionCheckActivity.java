/*
 * Abstract base activity with the same onCreate order, font override and header helpers as the
 * print base, plus APK installation for online upgrades. Below Android O, checkIsAndroidO installs
 * through downloadTask directly. On O and later it first needs the install-unknown-apps
 * permission, and without it shows a non-cancelable dialog that either finishes the activity or
 * opens the system setting. Coming back from that setting re-runs the check, so the install
 * proceeds once permission is on and the dialog returns if it is still off.
 */
package com.renvolix.delivery.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.download.DownloadTask;
import com.renvolix.delivery.integration.lifecycle.ActivityLifecycleable;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.UtilsStyle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

public abstract class BaseVersionCheckActivity<P extends com.renvolix.delivery.base.IPresenter> extends
        AppCompatActivity implements ActivityLifecycleable {
    protected final String TAG = this.getClass().getSimpleName();

    @Inject
    protected P mPresenter;
    protected AppComponent appComponent;

    protected Context mContext;
    private View titleView;
    /**
     * Assigned by subclasses; while it is null, checkIsAndroidO does nothing even when installing
     * is allowed.
     */
    protected DownloadTask downloadTask;
    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult to re-run
     * the install check.
     */
    protected static final int GET_UNKNOWN_APP_SOURCES = 1009;
    /**
     * Stops a second permission dialog from stacking on a visible one; it is set after show and
     * cleared when the user chooses settings.
     */
    private boolean showUnknowApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        UtilsStyle.changStatusIconCollor(this, true);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Stores the component in appComponent before createView; the return value is not used.
        getAppComponent(this);

        createView(savedInstanceState);
        injectButterKnife();
        initData();
        savedInstanceState(savedInstanceState);

    }

    protected abstract void createView(Bundle savedInstanceState);

    protected abstract void initData();

    protected Bundle savedInstanceState(Bundle savedInstanceState) {
        return savedInstanceState;
    }


    /**
     * Same rule as the print base: a stored "app_font_all" of 2 applies FONT_SCALE, and any other
     * value, including the default 0, forces 1.0f.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        int f = SpUtil.getInt("app_font_all", 0);
        if (f == 2) {
            config.fontScale = MyApplication.FONT_SCALE;
        } else {
            config.fontScale = 1.0f;
        }
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    protected void injectButterKnife() {
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("BaseActivity", "onDestroy");
        if (mPresenter != null) mPresenter.onDestroy();
    }


    private AppComponent getAppComponent(Context context) {
        return appComponent =
                ((MyApplication) context.getApplicationContext()).getAppComponent();
    }

    protected void setHeaterTitle(String title) {
        RelativeLayout tvLeft = findViewById(R.id.id_tv_left);
        TextView tvRight = findViewById(R.id.id_tv_right);
        TextView tvTitle = findViewById(R.id.id_title);
        tvTitle.setText(title);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
    }

    public void checkIsAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // canRequestPackageInstalls reports whether this app may install packages; when it
            // returns false, the user is asked instead.
            if (getPackageManager().canRequestPackageInstalls()) {
                if (downloadTask != null)
                    downloadTask.installApk();
            } else {
                //请求安装未知应用来源的权限
                showUnKnowAppDialog();
            }
        } else {
            if (downloadTask != null)
                downloadTask.installApk();
        }
    }

    private void showUnKnowAppDialog() {
        if (showUnknowApp) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.notifyTitle);
        builder.setMessage(R.string.notifyMsg2);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ToastUtils.toastMessage(mContext, "权限未开启，无法在线升级版本！");
                // Declining ends the activity, because the upgrade cannot be installed without the
                // permission.
                finish();
            }
        });
        builder.setPositiveButton(R.string.setting, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showUnknowApp = false;
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                // Started for a result so that onActivityResult can check the permission again
                // when the user returns.
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        });
        // Not cancelable, so the dialog can only close through one of its two buttons.
        builder.setCancelable(false);
        builder.show();
        showUnknowApp = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is ignored because checkIsAndroidO reads the permission state again itself.
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            checkIsAndroidO();
        }
    }


    public void click_back(View v) {
        switch (v.getId()) {
            case R.id.id_tv_left:
                finish();
                break;
        }
    }


    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @CallSuper
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }
}
