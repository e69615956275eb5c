/*
 * Runs the home screen: a four-page pager that only changes page through the bottom bar, plus a
 * chain of startup checks and popups driven by presenter callbacks. Each onResume asks the
 * presenter for hidden-price flags, the dunning count and red-dot data, then shows the experience
 * modal or goes straight to the version check. A version reply with no newer download leads to the
 * notification-setting check, run once per instance, and the location-permission check, run until
 * its first result. That result starts the GPS service, asks for GPS to be turned on and queries
 * pending outbound orders. The callbacks share firstLoad, firstLoadOutState, clickFastOut, msgNum,
 * curPosition and the loading dialog, and usually close that dialog and dismiss the publish popup
 * before opening the next activity.
 */
package com.renvolix.delivery.mvp.home.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseVersionCheckActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.download.DownloadTask;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.BackMoneyActivity;
import com.renvolix.delivery.mvp.bd.BDRouteListActivity;
import com.renvolix.delivery.mvp.bd.EditBDNumActivity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.home.contract.HomeContract;
import com.renvolix.delivery.mvp.home.di.component.DaggerHomeComponent;
import com.renvolix.delivery.mvp.home.di.module.HomeModule;
import com.renvolix.delivery.mvp.home.entity.DeliveryOutOrderEntity;
import com.renvolix.delivery.mvp.home.entity.FastOutEntity;
import com.renvolix.delivery.mvp.home.entity.HomeNoticeEntity;
import com.renvolix.delivery.mvp.home.presenter.HomePresenter;
import com.renvolix.delivery.mvp.home.ui.GpsService;
import com.renvolix.delivery.mvp.login.entity.LocationSettingEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;
import com.renvolix.delivery.mvp.outorder.ui.activity.OrderSearchActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutEditTbNumActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutRouteListActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.outorder.ui.fragment.OutOrderFragment;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;
import com.renvolix.delivery.mvp.recovery.ui.fragment.InOrderFragment;
import com.renvolix.delivery.mvp.settlement.ui.activity.CheckRestListActivity;
import com.renvolix.delivery.mvp.settlement.ui.fragment.SettlementFragment;
import com.renvolix.delivery.receiver.TagAliasOperatorHelper;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.util.VersionUtils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.ExperienceFab;
import com.renvolix.delivery.view.FaBuPopupWindow;
import com.renvolix.delivery.view.HomeNoticePopupWindow;
import com.renvolix.delivery.view.MyPopupWindow;
import com.renvolix.delivery.view.NoticePopupWindow;
import com.renvolix.delivery.view.VersionPopupWindow;
import com.renvolix.delivery.view.ViewPagerSlide;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentPagerAdapter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.Serializable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * mPresenter is filled by the Dagger injection in initData. The click handlers below check it for
 * null before calling it.
 */
public class HomeActivity extends BaseVersionCheckActivity<HomePresenter>
        implements HomeContract.View {

    @BindView(R.id.bbl)
    BottomBarLayout mBottomBarLayout;

    @BindView(R.id.pager)
    ViewPagerSlide mViewPager;

    /**
     * Banner that slides in after a successful dunning request. It leaves when the close button is
     * pressed or 2.5 seconds after it appears.
     */
    @BindView(R.id.id_layout_press_complete)
    QMUILinearLayout mLayoutPressNotice;

    @BindView(R.id.id_tv_press_rest)
    TextView mNoticeTvPressRest;

    /**
     * Holds the unsettled-count text. setResNumUI shows it only on page 2 when msgNum is above
     * zero.
     */
    @BindView(R.id.id_layout_ck)
    RelativeLayout mLayoutPressRest;

    @BindView(R.id.id_tv_no_ck_number)
    TextView mTvPressRest;

    /**
     * Publish menu, built anew by every startFabu call. Success callbacks dismiss it before they
     * navigate.
     */
    FaBuPopupWindow mPopupWindow;
    /**
     * Download progress popup. While it is showing, onKeyDown swallows every key.
     */
    MyPopupWindow mDownPopupWindow;

    /**
     * Today/tomorrow chooser. It is closed by the "closeTimeDialog" event or by any key press.
     */
    NoticePopupWindow mSelectedPopupWindow;

    /**
     * Popup for a pending outbound order. showNoticePopup builds no second one while this one is
     * showing.
     */
    NoticePopupWindow mNoticePopupWindow;
    NoticePopupWindow mGpsNoticePopupWindow;

    /**
     * Page index read from the "pages" extra in onNewIntent. -1 means no tab switch was asked for.
     */
    private int switchPages = -1;
    /**
     * Time of the last back press that showed the exit toast. It drives the double-press exit.
     */
    private long mExitTime;

    /**
     * Stays true until a checkLocation reply arrives, so showLocation requests the permission
     * check only until then.
     */
    private boolean firstLoad = true;
    /**
     * True while the automatic outbound-order query is pending. getOutState then suppresses the
     * review toast and all navigation, so that check can only show the notice popup.
     */
    private boolean firstLoadOutState;
    /**
     * Shared loading dialog. showLoadingTips creates it lazily, and pressForMoney replaces it with
     * a new instance.
     */
    QMUITipDialog tipDialog;

    /**
     * Indexed by the current pager page in startSearch. The entries match pages 0, 1 and 2.
     */
    private Class[] orderSearchActivity = {
            OrderSearchActivity.class,
            com.renvolix.delivery.mvp.recovery.ui.activity.OrderSearchActivity.class,
            com.renvolix.delivery.mvp.settlement.ui.activity.OrderSearchActivity.class
    };

    private HomeNoticePopupWindow homeNoticeDialog;

    /**
     * Last page selected in the bottom bar. setResNumUI reads it to decide whether the count is
     * shown.
     */
    private int curPosition;
    /**
     * Unsettled count from getPressMoney or the "ck_list_notify" event. It is null until one of
     * them delivers a value.
     */
    private Integer msgNum;
    private ConfirmPopupWindow confirmPopupWindow;//催促取餐

    /**
     * Set once the banner has been slid out by the close button, so a second tap does not animate
     * again. pressMoneyComplete clears it.
     */
    private boolean isClickKnown;

    private View parentView;

    /**
     * Chosen by the publish menu before getOutState(1). If no order is pending, true calls fastOut
     * and false opens the route list.
     */
    private boolean clickFastOut;  //是否是快速出库
    /**
     * Makes checkNotifySetting run at most once per activity instance, even though getVersionInfo
     * arrives on every resume.
     */
    private boolean hasLoadNotifySetting = false;
    private VersionPopupWindow versionPopupWindow;
    /**
     * Set in onRestart when the app font scale differs from lastFontScale. onResume consumes it by
     * recreating the activity.
     */
    private boolean needRecreate;//是否需要重建
    private float lastFontScale = 1.0f;//字体大小

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_home);
    }

    @Override
    protected void initData() {
        // Injection must run before any mPresenter call below, because mPresenter is filled here.
        DaggerHomeComponent
                .builder().appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
        // Registers the push alias stored at login. An empty string is passed when none is saved.
        TagAliasOperatorHelper.getInstance().LoginJPush(SpUtil.getString(Constant.USER_ALIAS, ""));
        // A second, detached inflation of the home layout. It is never displayed and serves only
        // as the anchor passed to the popups.
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_home, null);
        // The reply is saved to preferences by getLocationSetting, and checkLocation later reads
        // it.
        mPresenter.getLocationSetting();//获取定位设置开关
        initPagers();
        initListener();
        ManagerActvity.getInstance().exit();
        // Baseline for setNeedRecreate. A later change of MyApplication.FONT_SCALE makes the next
        // resume rebuild the screen.
        lastFontScale = MyApplication.FONT_SCALE;
        mPresenter.getHomeNoitce();
    }

    @Override
    public void getLocationSetting(LocationSettingEntity data) {
        // A null reply leaves the stored flags untouched. Otherwise a value of 1 is stored as true
        // and any other value as false.
        if (data != null) {
            int openLbs = data.getOpenLbs();
            int getDelLbs = data.getGetDelLbs();
            SpUtil.put("OPENLBS", openLbs == 1);
            SpUtil.put("GETDELLBS", getDelLbs == 1);
        }
    }

    private void initListener() {
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // curPosition is stored before setResNumUI so the count follows the new tab. The
                // pager switch is made without smooth scrolling.
                curPosition = currentPosition;
                setResNumUI();
                mViewPager.setCurrentItem(currentPosition, false);
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        switchPages = intent.getIntExtra("pages", -1);
        // A missing extra gives -1, and any negative value leaves the current tab as it is.
        if (switchPages >= 0) {
            mBottomBarLayout.setCurrentItem(switchPages);
        }
    }

    //回库结果
    @Override
    public void getRecoveryTbState(boolean success, BackRecoveryResultEntity data) {
        // The loading dialog is closed whatever the outcome. Only a success dismisses the publish
        // menu and opens the detail screen with the returned id.
        closeTips();
        if (success) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            Intent intent = new Intent();
            intent.setClass(mContext, InOrderTbDetailActivity.class);
            intent.putExtra("id", data.getId());
            startActivity(intent);
        }
    }

    //底部tab显示红点
    @Override
    public void getRedIcon(RedIconEntity data) {
        // A null reply is dropped. Otherwise the entity is re-posted on EventBus for its
        // subscribers.
        if (data == null) {
            return;
        }
        EventBus.getDefault().post(data);
    }

    @Override
    public void getInrepoState(boolean success) {
        // Unlike the other callbacks, this one does not close the loading dialog.
        if (success) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            Intent intent = new Intent();
            intent.setClass(mContext, BackMoneyActivity.class);
            mContext.startActivity(intent);
        }
    }

    //检查定位权限结果
    @Override
    public void checkLocation(int data) {
        // Cleared on every reply, so showLocation never asks again in this instance, whatever the
        // result.
        firstLoad = false;
        Log.d("checkLocation", "checkLocation data = " + data);
        //data > 0 权限正常
        if (data > 0) {
            // Defaults to true when getLocationSetting never stored a value. The GPS service
            // therefore starts unless the server turned it off.
            boolean getDelLbs = SpUtil.getBoolean("GETDELLBS", true);
            if (getDelLbs) {
                Log.d("startGpsService", "startGpsService");
                //启动定位服务
                startGpsService();
                initStartGPS();
            }
        } else {
            //权限异常
            startRequestOutDelivery();
            boolean serviceRunning = Utils.isServiceRunning(mContext);
            if (serviceRunning) {
                stopService(new Intent(HomeActivity.this, GpsService.class));
            }
        }
    }

    private void initStartGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        //gps是否打开
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // If GPS is off, the user is asked to enable it before the order query runs. If GPS is on,
        // the order query runs right away.
        if (!enabled) {
            //是否已经弹出去打开
            if (mGpsNoticePopupWindow == null || !mGpsNoticePopupWindow.isShowing()) {
                View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_notice_gps_dialog, null);
                mGpsNoticePopupWindow = new NoticePopupWindow(mContext, popupView, new NoticePopupWindow.OnItemClick() {
                    @Override
                    public void sureClick() {
                        mGpsNoticePopupWindow.dismissPopupWindow();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Request code 1002 is matched in onActivityResult. Returning from
                        // settings runs the order query whether or not GPS was turned on.
                        startActivityForResult(intent, 1002);
                    }

                    @Override
                    public void cancelClick() {
                        // Runs the automatic check, so a pending order still shows its popup.
                        startRequestOutDelivery();
                    }
                });
                mGpsNoticePopupWindow.showPopupWindowCenter(parentView);
            }
        } else {
            startRequestOutDelivery();
        }
    }

    private void startRequestOutDelivery() {
        // The flag must be set before the request so the reply is treated as the automatic check.
        // This path passes 0, while the publish menu passes 1.
        firstLoadOutState = true;
        mPresenter.getOutState(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从系统gps设置页返回
        if (requestCode == 1002) {
            startRequestOutDelivery();
        }
    }

    //检查权限
    private void showLocation() {
        // Runs the permission check only while no checkLocation reply has arrived yet.
        if (firstLoad) {
            if (mPresenter != null) {
                mPresenter.checkLocation();
            }
        }
    }

    @OnClick({R.id.id_tv_close_complete_view, R.id.id_tv_press_money})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_close_complete_view:
                if (!isClickKnown) {
                    isClickKnown = true;
                    // Slides the banner out upward over 500 ms. isClickKnown stops repeated taps
                    // from restarting the animation.
                    QMUIViewHelper.slideOut(mLayoutPressNotice, 500, null, true, QMUIDirection.BOTTOM_TO_TOP);
                }
                break;
            case R.id.id_tv_press_money:
                pressForMoney();
                break;
        }
    }

    public void startSearch() {
        Intent intent = new Intent();
        // The current page selects the search screen: page 0 gives outbound, 1 recovery, 2
        // settlement.
        intent.setClass(mContext, orderSearchActivity[mViewPager.getCurrentItem()]);
        startActivity(intent);
    }

    public void startFabu() {
        // Each menu action shows the loading dialog and calls the presenter. The replies come back
        // through supplementOrder, getBd, getSettlementState and getOutState.
        mPopupWindow = new FaBuPopupWindow(mContext, new FaBuPopupWindow.onCheckClick() {
            @Override
            public void onSupplementClick() {
                if (mPresenter != null) {
                    showLoadingTips();
                    mPresenter.supplementOrder();
                }
            }

            @Override
            public void onRecoveryTbClick() {
                if (mPresenter != null) {
                    showLoadingTips();
                    mPresenter.getBd();
                }
            }

            @Override
            public void onStartSettlementClick() {
                if (mPresenter != null) {
                    showLoadingTips();
                    mPresenter.getSettlementState();
                }
            }

            @Override
            public void onOutOrderClick() {
                //是否是快速出库
                if (mPresenter != null) {
                    // Set before the request because getOutState reads it when no pending order is
                    // returned.
                    clickFastOut = true;
                    showLoadingTips();
                    mPresenter.getOutState(1);
                }
            }

            @Override
            public void onAlternateClick() {
                //是否是快速出库
                if (mPresenter != null) {
                    clickFastOut = false;
                    showLoadingTips();
                    mPresenter.getOutState(1);
                }
            }
        });
        mPopupWindow.showPopupWindowCenter(parentView);
    }

    //获取扫码状态 回库
    @Override
    public void getBd(boolean success, GetBdEntity data) {
        // Closes the loading dialog. On a successful non-null reply, resTypeOrRoute 0 opens the
        // count editor, and any other value opens the route list, both with the entity attached.
        // The publish menu is dismissed in every case.
        closeTips();
        if (success && data != null) {
            Intent intent = new Intent();

            if (data.getResTypeOrRoute() == 0) {
                intent.putExtra("entity", data);
                intent.setClass(mContext, EditBDNumActivity.class);
                startActivity(intent);

            } else {
                intent.putExtra("entity", data);
                intent.setClass(mContext, BDRouteListActivity.class);
                startActivity(intent);
            }
        }
        mPopupWindow.dismiss();
    }

    //快速出库状态
    @Override
    public void getOutState(boolean success, DeliveryOutOrderEntity data) {
        // Example: the automatic check (firstLoadOutState true) with a null order does nothing. A
        // menu tap with a null order and clickFastOut true calls fastOut. An order under review
        // toasts only when the user tapped. A pending order shows the notice popup in both cases.
        closeTips();
        if (success) {
            if (data != null) {
                //出库单在审核中
                if (data.isWaitCheck()) {
                    if (!firstLoadOutState) {
                        ToastUtils.alertMessage(mContext, "出库单正在审核中，请等待审核！");
                    }
                } else {
                    //有出库单去出库
                    showNoticePopup(data);
                }
            } else {
                //没有订单
                if (!firstLoadOutState) {
                    closePopup();
                    if (clickFastOut) {
                        mPresenter.fastOut();
                    } else {
                        Intent outIntent = new Intent();
                        outIntent.setClass(mContext, OutRouteListActivity.class);
                        startActivity(outIntent);
                    }
                }
            }
            // Cleared only after a successful reply. After a failure the flag keeps its previous
            // value.
            firstLoadOutState = false;
        }
    }

    private void closePopup() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    //显示进度框
    private void showLoadingTips() {
        // Built once and reused, and shown only if it is not already visible.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("请稍后...")
                    .create();
        }
        if (!tipDialog.isShowing()) {
            tipDialog.show();
        }
    }

    //关闭进度框
    private void closeTips() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void initPagers() {
        QMUIFragmentPagerAdapter adapter = new QMUIFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public QMUIFragment createFragment(int position) {
                // Positions 0 to 2 map to the three order fragments. Every other position, which
                // in practice is 3, gets the mine page.
                switch (position) {
                    case 0:
                        return new OutOrderFragment();
                    case 1:
                        return new InOrderFragment();
                    case 2:
                        return new SettlementFragment();
                }
                return new MineFragment();
            }

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return getString(R.string.chuku);
                    case 1:
                        return getString(R.string.destroy);
                    case 2:
                        return getString(R.string.collection);
                }
                return getString(R.string.wode);
            }
        };
        mViewPager.setAdapter(adapter);
        // A limit of 3 keeps all four pages alive, so switching tabs does not rebuild fragments.
        mViewPager.setOffscreenPageLimit(3);
        // Swiping is turned off, so only the bottom bar listener changes the page.
        mViewPager.setSlide(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checked in this order for any key, not only back. An active download consumes the press,
        // and each open popup is dismissed by one press before the exit logic is reached.
        if (mDownPopupWindow != null && mDownPopupWindow.isShowing()) {
            ToastUtils.toastMessage(mContext, "正在下载中...");
            return true;
        }
        if (mSelectedPopupWindow != null && mSelectedPopupWindow.isShowing()) {
            mSelectedPopupWindow.dismiss();
            return true;
        }
        if (mNoticePopupWindow != null && mNoticePopupWindow.isShowing()) {
            mNoticePopupWindow.dismiss();
            return true;
        }
        if (mGpsNoticePopupWindow != null && mGpsNoticePopupWindow.isShowing()) {
            mGpsNoticePopupWindow.dismiss();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 0 ms and 1500 ms go to the home screen and end the process.
            // Presses at 0 ms and 2500 ms just show the toast again and restart the window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(HomeActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //启动GPS服务
    private void startGpsService() {
        Utils.startGPS(mContext);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only sets the flag. The recreate itself happens in onResume after a 100 ms delay.
        setNeedRecreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration happens on every resume, and unregistering happens only in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter.checkHiddenOrderPrice();
        mPresenter.getPressMoney();
        mPresenter.getRedIcon();
        // Posted with a 10 ms delay on the pager. This starts the modal/version/location chain
        // after the refresh requests above.
        mViewPager.postDelayed(() -> showExperienceFab(), 10);
        if (needRecreate) {
            needRecreate = false;
            // lastFontScale takes the new scale before recreate. The new instance sets its own
            // baseline again in initData.
            getWindow().getDecorView().postDelayed(() -> {
                lastFontScale = MyApplication.FONT_SCALE;
                recreate();
            }, 100);
        }
    }

    public void setNeedRecreate() {
        // Example: if the scale went from 1.0 to 1.15 while the app was in the background, the
        // flag becomes true. If it is still 1.0, the flag becomes false.
        if (MyApplication.FONT_SCALE != lastFontScale) {
            needRecreate = true;
        } else {
            needRecreate = false;
        }
    }

    public void getPressMoney() {
        mPresenter.getPressMoney();
    }

    private void checkVersion() {
        // No new version request is made while an update popup is still on screen.
        if (versionPopupWindow == null || !versionPopupWindow.isShowing()) {
            if (mPresenter != null) {
                mPresenter.getVersionInfo();
            }
        }
    }

    @Override
    public void getVersionInfo(VersionEntity data) {
        // An update is offered only when the installed version code is lower than the server's and
        // a download URL is present. While the update popup is shown, the notification and
        // location checks are skipped for this pass.
        if (data != null && VersionUtils.getVersionCode(mContext) < data.getVersionInt()
                && !TextUtils.isEmpty(data.getAppUrl())) {
            versionPopupWindow = new VersionPopupWindow(mContext, new VersionPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    // Confirming creates the progress popup and starts the download task with the
                    // app URL. The "apk_download_success" event then follows.
                    mDownPopupWindow = new MyPopupWindow(mContext);
                    downloadTask = new DownloadTask(mDownPopupWindow, parentView);
                    downloadTask.execute(data.getAppUrl());
                }
            }, data);
            versionPopupWindow.showPopupWindowCenter(parentView);
        } else {
            if (!hasLoadNotifySetting) {
                hasLoadNotifySetting = true;
                checkNotifySetting();
            }
            showLocation();
        }
    }

    @Override
    public void getSettlementState(boolean success) {
        // Closes the loading dialog. Success closes the publish menu and opens the settlement
        // store list.
        closeTips();
        if (success) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            Intent intent = new Intent();
            intent.setClass(mContext, CheckRestListActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void supplementOrder(boolean success) {
        // On success opens the store selector with IsSupplement set, after closing the publish
        // menu.
        closeTips();
        if (success) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            Intent intent = new Intent(mContext, SelectRestActivity.class);
            intent.putExtra("IsSupplement", true);
            startActivity(intent);
        }

    }

    @Override
    public void getHomeNoitce(boolean success, HomeNoticeEntity data) {
        // A failed or empty reply shows nothing.
        if (success && data != null) {
            showNotice(data);
        }
    }

    /**
     * 显示公告弹窗
     */
    private void showNotice(HomeNoticeEntity homeNoticeEntity) {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_home_notice, null);
        TextView title = popupView.findViewById(R.id.tv_title);
        TextView content = popupView.findViewById(R.id.tv_content);
        ImageView close = popupView.findViewById(R.id.close);
        LinearLayout iknow = popupView.findViewById(R.id.ll_iknow);
        title.setText(homeNoticeEntity.getTitle());
        content.setText(homeNoticeEntity.getContent());
        //内容可滚动
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        homeNoticeDialog = new HomeNoticePopupWindow(mContext, popupView);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeNoticeDialog.dismissPopupWindow();
            }
        });
        iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal waits for closeNotice to report success. A failed request leaves the
                // notice open.
                mPresenter.closeNotice(homeNoticeEntity.getNoticeId());
            }
        });
        homeNoticeDialog.showPopupWindowCenter(parentView);
        // The hide time is in seconds. Example: 5 dismisses the popup after 5000 ms, while 0 or
        // less keeps it until it is closed.
        if (homeNoticeEntity.getHideTimeNum() > 0) {
            popupView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    homeNoticeDialog.dismissPopupWindow();
                }
            }, homeNoticeEntity.getHideTimeNum() * 1000);
        }
    }

    @Override
    public void closeNotice(boolean success) {
        if (success) {
            if (homeNoticeDialog != null) {
                homeNoticeDialog.dismissPopupWindow();
            }
        }
    }

    //显示今天明天出库的弹窗
    private void showSelectedTimePopup() {
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_seleted_chukutime, null);
        TextView todayTV = popupView.findViewById(R.id.id_today);
        TextView tomorrowTV = popupView.findViewById(R.id.id_tomorrow);
        // The confirm action is empty. Navigation happens only through the two day labels below.
        mSelectedPopupWindow = new NoticePopupWindow(mContext, popupView, new NoticePopupWindow.OnSureClick() {
            @Override
            public void sureClick() {

            }
        });
        todayTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayTV.setTypeface(Typeface.DEFAULT_BOLD);
                tomorrowTV.setTypeface(Typeface.DEFAULT);
                todayTV.setSelected(true);
                tomorrowTV.setSelected(false);
                Intent outIntent = new Intent();
                outIntent.setClass(mContext, OutRouteListActivity.class);
                // orderType 0 requests today's outbound list. The tomorrow label below sends 1.
                outIntent.putExtra("orderType", 0);
                startActivity(outIntent);
            }
        });
        tomorrowTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayTV.setTypeface(Typeface.DEFAULT_BOLD);
                tomorrowTV.setTypeface(Typeface.DEFAULT);
                tomorrowTV.setSelected(true);
                todayTV.setSelected(false);
                Intent outIntent = new Intent();
                outIntent.setClass(mContext, OutRouteListActivity.class);
                outIntent.putExtra("orderType", 1);
                startActivity(outIntent);
            }
        });
        mSelectedPopupWindow.showPopupWindowCenter(parentView);
    }

    private void showNoticePopup(DeliveryOutOrderEntity data) {
        // Returns early while the popup is showing, so repeated order checks do not stack copies.
        if (mNoticePopupWindow != null && mNoticePopupWindow.isShowing()) { return; }
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_notice_dialog, null);
        mNoticePopupWindow = new NoticePopupWindow(mContext, popupView, new NoticePopupWindow.OnSureClick() {
            @Override
            public void sureClick() {
                // Confirming closes the publish menu and this popup, then opens the store selector
                // for the pending order's id.
                closePopup();
                mNoticePopupWindow.dismissPopupWindow();
                Intent intent = new Intent();
                intent.setClass(mContext, SelectRestActivity.class);
                intent.putExtra("id", data.getId());
                startActivity(intent);
            }
        });
        TextView orderNumTv = popupView.findViewById(R.id.id_tv_order_no);
        TextView orderTimeTv = popupView.findViewById(R.id.id_tv_order_time);
        TextView orderRouteTv = popupView.findViewById(R.id.id_tv_order_route);
        TextView orderResTv = popupView.findViewById(R.id.id_tv_order_num);
        orderNumTv.setText(data.getOrderSn());
        orderTimeTv.setText(data.getCreateTime());
        orderRouteTv.setText(data.getRouteNames());
        // The undelivered count goes through Utils.getStringForNumber before it is shown.
        orderResTv.setText(Utils.getStringForNumber(data.getUnDeliveryNum()));
        mNoticePopupWindow.showPopupWindowCenter(parentView);
    }

    @Subscriber(tag = "closeTimeDialog")
    public void closeTimeDialog(String from) {
        if (mSelectedPopupWindow != null && mSelectedPopupWindow.isShowing()) {
            mSelectedPopupWindow.dismiss();
        }
    }

    //当apk下载完成后 检查当前sdk版本是否是8.0
    @Subscriber(tag = "apk_download_success")
    public void notifyDataChange(String msg) {
        Log.d("version_check", "首页 apk download success");
        // Hands over to the inherited checkIsAndroidO once the APK download reports success.
        checkIsAndroidO();
    }

    //快速出库结果
    @Override
    public void fastOut(FastOutEntity data) {
        // Closes the loading dialog directly. A null reply leaves the publish menu open and
        // navigates nowhere.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (data != null) {
            // Utils.isYes on typeOrRoute chooses between the route list with its route groups and
            // the direct tableware editor with ids, types and per-kind lists. Both carry the same
            // three tableware-order extras.
            if (Utils.isYes(data.getTypeOrRoute())) {
                //按路线出库
                Intent outIntent = new Intent();
                outIntent.setClass(mContext, OutRouteListActivity.class);
                outIntent.putExtra("restGroupList", (Serializable) data.getRoutes());
                outIntent.putExtra("ShowTablewareOrderInfo", data.ShowTablewareOrderInfo());
                outIntent.putExtra("tablewareOrderResNum", data.getTablewareOrderResNum());
                outIntent.putExtra("tablewareOrderSumNum", data.getTablewareOrderSumNum());
                startActivity(outIntent);
            } else {
                //直接编辑餐具数量
                Intent intent = new Intent();
                intent.setClass(mContext, OutEditTbNumActivity.class);
                intent.putExtra("route_ids", data.getIds());
                intent.putExtra("typeList", (Serializable) data.getTypes());
                intent.putExtra("cpkList", (Serializable) data.getCpks());
                intent.putExtra("hscList", (Serializable) data.getHscs());
                intent.putExtra("carsList", (Serializable) data.getCars());
                intent.putExtra("ShowTablewareOrderInfo", data.ShowTablewareOrderInfo());
                intent.putExtra("tablewareOrderResNum", data.getTablewareOrderResNum());
                intent.putExtra("tablewareOrderSumNum", data.getTablewareOrderSumNum());
                startActivity(intent);
            }
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
        }
    }

    protected void pressForMoney() {
        confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                // A fresh loading dialog replaces the shared tipDialog. The reply handler
                // pressForMoney(boolean) dismisses it.
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("请稍后...")
                        .create();
                tipDialog.show();
                mPresenter.pressForMoney();
            }
        });
        confirmPopupWindow.setContent("提示", "是否确认进行催款，催款后门店将会收到微信消息通知，该操作不可撤回，请确认。");
        confirmPopupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_cs);
        confirmPopupWindow.showPopupWindow(parentView);
    }

    @Override
    public void getPressMoney(Integer data) {
        msgNum = data;
        // The new count only appears if the settlement tab is current.
        setResNumUI();
    }

    @Override
    public void pressForMoney(boolean success) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (success) {
            pressMoneyComplete();
        }
    }

    private void pressMoneyComplete() {
        // Resets the close guard and zeroes the count, so the count layout stays hidden until a
        // new value arrives.
        isClickKnown = false;
        msgNum = 0;
        mLayoutPressRest.setVisibility(View.GONE);
        mLayoutPressNotice.setRadiusAndShadow(QMUIDisplayHelper.dp2px(mContext, 0),
                QMUIDisplayHelper.dp2px(mContext, 30),
                1.0f);
        QMUIViewHelper.slideIn(mLayoutPressNotice, 500, null, true, QMUIDirection.TOP_TO_BOTTOM);
        // After 2500 ms the banner slides out unless it is already hidden, for example because the
        // close button did it first.
        mLayoutPressNotice.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLayoutPressNotice.getVisibility() == View.VISIBLE) {
                    QMUIViewHelper.slideOut(mLayoutPressNotice, 500, null, true, QMUIDirection.BOTTOM_TO_TOP);
                }
            }
        }, 2500);
    }

    @Subscriber(tag = "ck_list_notify")
    public void selNotifyDataChange(String msg) {
        Log.d("AAAA", "msgmsgmsg");
        if (!TextUtils.isEmpty(msg)) {
            // A non-numeric string makes Integer.valueOf throw. An empty or null string just hides
            // the count layout.
            msgNum = Integer.valueOf(msg);
            setResNumUI();
        } else {
            mLayoutPressRest.setVisibility(View.GONE);
        }
    }

    private void setResNumUI() {
        // The count is shown only on page 2, the settlement page. On any other tab the layout is
        // hidden, whatever msgNum holds.
        if (curPosition == 2) {
            // Hidden when Utils.isLessEqualsZero reports msgNum as zero or below. Otherwise both
            // the count text and the banner text are filled with it.
            if (Utils.isLessEqualsZero(msgNum)) {
                mLayoutPressRest.setVisibility(View.GONE);
            } else {
                mLayoutPressRest.setVisibility(View.VISIBLE);
                mTvPressRest.setText(String.format(getString(R.string.no_ck_number), msgNum));
                mNoticeTvPressRest.setText(String.format(getString(R.string.ck_number), msgNum));
            }
        } else {
            mLayoutPressRest.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void checkHiddenOrderPrice(HiddenPriceEntity data) {
        // Stores the hidden-price flags through HiddenOrderPriceUtil for other screens to read.
        HiddenOrderPriceUtil.putHiddenOrderPrice(data);
    }

    private void showExperienceFab() {
        boolean lastExperienceState = SpUtil.getBoolean("USER_IN_EXPERIENCE", false);
        // When the intro flag is set, a modal that cannot be cancelled holds back the version
        // check until confirm. Confirm also shows the floating button and clears the flag.
        // Otherwise the saved experience state decides only whether the button is shown.
        if (SpUtil.getBoolean("USER_SHOW_EXPERIENCE_POPUP", false)) {
            CJHModal.newBuilder(this).withDarkBackground()
                    .setContentView(R.layout.cjh_modal_content_notice)
                    .setTitle(getString(R.string.cjh_modal_notice))
                    .setInfo("您现在正在使用体验环境，体验环境将帮您更好的了解餐聚惠产品，目前仅在注册成功后开放。")
                    .cancelable(false)
                    .setConfirmText("开始体验")
                    .onConfirm(() -> {
                        checkVersion();
                        ExperienceFab.show(this, false);
                        SpUtil.put("USER_SHOW_EXPERIENCE_POPUP", false);
                    })
                    .build()
                    .show(new View(this));
        } else if (lastExperienceState) {
            ExperienceFab.show(this, false);
            checkVersion();
        } else {
            checkVersion();
        }
    }

    //检查通知开关
    private void checkNotifySetting() {
        // Returns without a popup when notifications are already enabled.
        if (!Utils.checkNotifySetting(mContext)) {
            //通知未打开
            ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    Intent intent = new Intent();

                    // Example: SDK 20 fails the first three tests and falls into the last branch,
                    // the app details page. Below SDK 15 the intent gets no action at all.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // android 8.0引导
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        // android 5.0-7.0
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", mContext.getPackageName());
                        intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
                    } else if (Build.VERSION.SDK_INT == 19) {
                        // android 4.4
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    } else if (Build.VERSION.SDK_INT >= 15) {
                        // 应用详情页
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                    }

                    mContext.startActivity(intent);
                }
            });
            confirmPopupWindow.setContent(getString(R.string.notice), getString(R.string.notify_setting_content));
            confirmPopupWindow.setRightButton(getString(R.string.notify_setting_sure), R.drawable.dialog_bg_right_main);
            confirmPopupWindow.showPopupWindow(parentView);
        }
    }
}
