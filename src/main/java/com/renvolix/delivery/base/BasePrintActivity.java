/*
 * Abstract base for screens that print a PrintInfo over Bluetooth. onCreate runs a fixed setup
 * order: status bar style, no-title window, app component lookup, then the subclass's createView,
 * ButterKnife binding and initData. startPrintDetail checks the Bluetooth permission group, asking
 * for it through an explanation dialog and XXPermissions when it is missing. It then shows a
 * loading dialog and sets up the default printer, sending the user to PrintfBlueListActivity with
 * printHelpEntity when setup fails. getResources is overridden so the stored font preference
 * applies to every resource lookup.
 */
package com.renvolix.delivery.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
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
import com.renvolix.delivery.integration.lifecycle.ActivityLifecycleable;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintInfo;
import com.renvolix.delivery.mvp.print.PrintfBlueListActivity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.UtilsStyle;
import com.renvolix.delivery.utils.printer.IPrinter;
import com.renvolix.delivery.utils.printer.Printer;
import com.renvolix.delivery.view.MyAlertDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import javax.inject.Inject;

public abstract class BasePrintActivity<P extends com.renvolix.delivery.base.IPresenter> extends AppCompatActivity implements ActivityLifecycleable {
    /**
     * Holds the runtime simple name of the concrete subclass, not of this base class.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Sent as the "PrintHelpEntity" extra when the printer list is opened after a failed setup;
     * this class never assigns it, so subclasses must set it.
     */
    protected PrintHelpEntity printHelpEntity;
    protected Context mContext;

    /**
     * Written by BasePrintActivity_MembersInjector; this class never triggers injection itself,
     * which is why onDestroy checks it for null.
     */
    @Inject
    protected P mPresenter;
    protected AppComponent appComponent;
    /**
     * A BehaviorSubject replays the latest ActivityEvent to each new subscriber; nothing in this
     * class emits events into it.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    @CallSuper
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    /**
     * Order matters: createView must set the content before ButterKnife binds views, and initData
     * runs after binding so it can use bound fields; the bundle returned by savedInstanceState is
     * discarded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        UtilsStyle.changStatusIconCollor(this, true);

        // Android requires window features to be requested before content is set, which is why
        // this comes before createView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // appComponent is assigned before createView so subclasses can already use it there.
        appComponent = MyApplication.getSInstance().getAppComponent();

        createView(savedInstanceState);

        injectButterKnife();
        initData();
        savedInstanceState(savedInstanceState);
    }


    protected abstract void createView(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Hook called last in onCreate; the default hands the bundle back unchanged.
     */
    protected Bundle savedInstanceState(Bundle savedInstanceState) {
        return savedInstanceState;
    }

    /**
     * Recomputes the font scale on every call: a stored "app_font_all" of 2 applies
     * MyApplication.FONT_SCALE, and any other value, including the default 0 when nothing is
     * stored, forces 1.0f. updateConfiguration changes the Resources object in place before it is
     * returned.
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
        Log.d("BaseActivity", "onResume");

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        Log.d("BaseActivity", "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("BaseActivity", "onDestroy");
        if (mPresenter != null) mPresenter.onDestroy();
    }

    /**
     * The current layout must contain id_tv_left, id_tv_right and id_title, otherwise setText or
     * setVisibility fails on null. The right text uses INVISIBLE, so it keeps its space in the
     * header.
     */
    protected void setHeaterTitle(String title) {
        RelativeLayout tvLeft = findViewById(R.id.id_tv_left);
        TextView tvRight = findViewById(R.id.id_tv_right);
        TextView tvTitle = findViewById(R.id.id_title);
        tvTitle.setText(title);
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Only a click on the left header view finishes the activity; any other id falls through and
     * is ignored.
     */
    public void click_back(View v) {
        switch (v.getId()) {
            case R.id.id_tv_left:
                finish();
                break;
        }
    }

    private void startPrintList() {
        Intent intent = new Intent();
        intent.setClass(mContext, PrintfBlueListActivity.class);
        intent.putExtra("PrintHelpEntity", printHelpEntity);
        startActivity(intent);
    }

    /**
     * If the Bluetooth group is already granted, printing starts at once. Otherwise an explanation
     * dialog appears: confirm requests the permission through toBlue, and the negative button does
     * nothing, so that print is dropped.
     */
    public void startPrintDetail(PrintInfo infoList) {
        boolean locationGranted = XXPermissions.isGranted(mContext, Permission.Group.BLUETOOTH);
        if (locationGranted) {
            toPrint(infoList);
        } else {
            new MyAlertDialog(mContext).builder().setGone()
                    .setTitle("获取蓝牙权限说明")
                    .setMsg(getString(R.string.per_blue))
                    .setPositiveButton(getString(R.string.confirm), v -> {
                        //确定授权
                        toBlue(infoList);
                    })
                    .setNegativeButton(getString(R.string.butongyi), v -> {

                    }).show();
        }
    }

    /**
     * A partial grant (all false) returns without printing. A permanent denial opens the
     * permission settings page through startPermissionActivity, and any other denial only shows a
     * toast.
     */
    private void toBlue(PrintInfo infoList) {
        XXPermissions.with(mContext)
                .permission(Permission.Group.BLUETOOTH)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        toPrint(infoList);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.toastMessage(mContext, "获取位置权限失败");
                        }
                    }
                });
    }

    /**
     * The loading dialog stays up until one of three paths closes it: failed setup, canPrint
     * returning false, or doPrint reporting back. Each close first checks that the dialog is still
     * showing and the activity is not destroyed.
     */
    private void toPrint(PrintInfo infoList) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在打印")
                .create();
        if (!isFinishing() || !isDestroyed()) {
            dialog.show();
        }

        IPrinter printer = Printer.getDefault();
        // setup reports (state, msg). false means no usable printer, so the dialog closes, the
        // printer list opens and msg is shown to the user.
        printer.setup((state, msg) -> {
            if (!state) {
                if (dialog != null && dialog.isShowing() && !isDestroyed()) {
                    dialog.dismiss();
                }
                startPrintList();
                ToastUtils.toastMessage(mContext, msg);
                return;
            }
            // Even when setup succeeded, canPrint returning false closes the dialog without any
            // message.
            if (printer.canPrint()) {
                // A failed print shows msg1; the dialog closes whether the print succeeded or
                // failed.
                printer.doPrint(infoList, (state1, msg1) -> {
                    if (!state1) {
                        ToastUtils.toastMessage(mContext, msg1);
                    }
                    if (dialog != null && dialog.isShowing() && !isDestroyed()) {
                        dialog.dismiss();
                    }
                });
            } else {
                if (dialog != null && dialog.isShowing() && !isDestroyed()) {
                    dialog.dismiss();
                }
            }
        });
    }

}
