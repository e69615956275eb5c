/*
 * Lets the user pick a restaurant for an outbound order, either by tapping a list entry or by
 * scanning a restaurant QR code. There are three tabs: undelivered, ordered-but-not-sent, and
 * delivered. The first two can each be shown as letter-grouped sections, with a side bar and a
 * location-based nearby section, or as a flat sorted list. handleRefresh asks the injected
 * presenter for data, and the presenter answers through the View callbacks, which fill whichever
 * tab `tabType` names at that moment. A tapped restaurant either posts a RestInfoEvent and closes
 * the screen, or opens AddTablewareNumActivity with an OutOrderSubmitEntity built from the order
 * id, the old order info and the current and restaurant coordinates.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.util.BGARefreshScrollingUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.outorder.adapter.DeliveredAdapter;
import com.renvolix.delivery.mvp.outorder.adapter.SectionRestaurantAdapter;
import com.renvolix.delivery.mvp.outorder.adapter.SortRestAdapter;
import com.renvolix.delivery.mvp.outorder.adapter.delivery.OrderNumAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutOrderRestComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderRestModule;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.DelSummaryEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveredEntity;
import com.renvolix.delivery.mvp.outorder.entity.LocationErrorEntity;
import com.renvolix.delivery.mvp.outorder.entity.OldOrderInfoEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.QRCodeEntity;
import com.renvolix.delivery.mvp.outorder.entity.RefreshEvent;
import com.renvolix.delivery.mvp.outorder.entity.SortRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.TborderNumEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderRestPresenter;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;
import com.renvolix.delivery.popupwindow.ChooseResDisplayModePop;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Presenter results arrive through the OutOrderRestContract.View callbacks. Pull-to-refresh on
 * both list tabs comes back through the BGARefreshLayout delegate methods, which reuse
 * handleRefresh.
 */
public class SelectRestActivity extends BaseActivity<OutOrderRestPresenter> implements OutOrderRestContract.View,
        BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_tv_current_location)
    TextView mLocationAddress;
    @BindView(R.id.id_current_location)
    TextView mLocationLabel;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.refresh_layout_order)
    BGARefreshLayout mOrderRefreshLayout;
    /**
     * List for tab 1. It gets either mAdapter (letter mode) or sortAdapter (sorted mode), swapped
     * each time data arrives.
     */
    @BindView(R.id.recycler_view)
    RecyclerView unDeliveryRecycleView;
    /**
     * List for tab 2. It gets either mOrderAdapter or sortOrderAdapter, in the same way as the tab
     * 1 list.
     */
    @BindView(R.id.recycler_view_order)
    RecyclerView orderRecycleView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.side_bar)
    SideBar mSideBar;
    @BindView(R.id.side_bar_order)
    SideBar orderSideBar;
    @BindView(R.id.page_container)
    View mRootView;
    @BindView(R.id.id_layout_location)
    RelativeLayout mLocationLayout;
    @BindView(R.id.id_layout_end_delivery)
    LinearLayout mEndDeliveryBox;

    @BindView(R.id.tab_title_1)
    TextView mTabTitle1;
    @BindView(R.id.tab_title_2)
    TextView mTabTitle2;
    @BindView(R.id.tab_title_3)
    TextView mTabTitle3;

    @BindView(R.id.tab_item_indicator_1)
    View mTabIndicator1;
    @BindView(R.id.tab_item_indicator_2)
    View mTabIndicator2;
    @BindView(R.id.tab_item_indicator_3)
    View mTabIndicator3;

    @BindView(R.id.tab_box)
    View mTabBox;

    @BindView(R.id.tab_delivered)
    View mTabDelivered;
    /**
     * Delivered list for tab 3. It only gets an adapter in initView when an order id exists and no
     * old order info was passed.
     */
    @BindView(R.id.delivered_list)
    RecyclerView delivereyRecyclerView;

    /**
     * Summary counters filled by postDelRestList. Counters 4 and 5 each combine two numbers
     * through the back_box_number format.
     */
    @BindView(R.id.sum_num_1)
    TextView mSumNum1;
    @BindView(R.id.sum_num_2)
    TextView mSumNum2;
    @BindView(R.id.sum_num_3)
    TextView mSumNum3;
    @BindView(R.id.sum_num_4)
    TextView mSumNum4;
    @BindView(R.id.sum_num_5)
    TextView mSumNum5;
    @BindView(R.id.sum_num_6)
    TextView mSumNum6;
    @BindView(R.id.id_tv_right2)
    ImageView tvRight2;
    @BindView(R.id.ll_order_total_num)
    LinearLayout llOrderTotalNum;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.tv_ws_num)
    TextView tvWsNum;
    @BindView(R.id.iv_pull)
    ImageView ivPull;
    /**
     * Two-column grid of per-type order counts. The iv_pull arrow shows and hides it, and
     * getTbOrderNum fills it.
     */
    @BindView(R.id.recyclerview_order_num)
    RecyclerView recyclerviewOrderNum;
    @BindView(R.id.rl_tab2)
    RelativeLayout rlTab2;
    private DeliveredAdapter mDeliveredAdapter;

    /**
     * Both REQUEST_CODE_ENABLE_GPS and REQUEST_CODE_LOCATION_PERMISSION lead back to
     * refreshLocation in onActivityResult. Only REQUEST_CODE_SCAN reads returned data.
     */
    private static final int REQUEST_CODE_ENABLE_GPS = 1;
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 2;
    private static final int REQUEST_CODE_SCAN = 3;
    private LinearLayoutManager mLayoutManager;
    private LinearLayoutManager mOrderLayoutManager;
    /**
     * Tab 1 data. The initials sections come from getDeliveryRestList and the nearby section from
     * postNearbyRest, so each callback replaces only its own part.
     */
    private CheckRestListEntity mRestaurantData = new CheckRestListEntity();
    /**
     * Tab 2 counterpart of mRestaurantData, filled by the same two callbacks when tabType is 2.
     */
    private CheckRestListEntity mOrderList = new CheckRestListEntity();
    /**
     * Coordinates of the last fix, stored as strings. The location listener nulls them before
     * every result, and doRefreshNearRest treats an empty latitude as "no location".
     */
    private String mLocatedLongitude;
    private String mLocatedLatitude;
    private String mLocatedAddress;
    /**
     * Set when the user confirms uploading a restaurant position. The next successful fix then
     * submits it and clears the flag.
     */
    private boolean mNeedSubmitRestLocation;

    private SectionRestaurantAdapter mAdapter;
    private SectionRestaurantAdapter mOrderAdapter;

    //出库单id
    private Integer orderId;
    //老单号
    private OldOrderInfoEntity oldOrderInfo;

    private AMapLocationClient mLocationClient;
    /**
     * Passed on to every follow-up screen. Together with orderId it decides whether the video
     * marker is shown, and it blocks the tab reset done in notify.
     */
    private boolean mIsSupplement;
    /**
     * When true, tapping or scanning a restaurant posts a RestInfoEvent and finishes instead of
     * opening the tableware screen.
     */
    private boolean select;
    /**
     * When true, handleBack opens OutOrderDetailActivity for orderId before closing.
     */
    private boolean drawback;
    /**
     * 是否开启lbs
     */
    private boolean OPENLBS;
    /**
     * Taken from the intent in onNewIntent. It may replace orderId and trigger the
     * restaurant-location prompt.
     */
    private PrintHelpEntity printHelpEntity;
    /**
     * Copy of printHelpEntity taken when the upload is confirmed. The location listener reads its
     * restaurant id after the fix.
     */
    private PrintHelpEntity mPendingPrintHelpEntity;
    /**
     * Read in initData from a preference keyed by the current user's phone. 0 selects letter
     * sections plus location, and any other value selects the sorted list.
     */
    private int type;/*展示模式，0:首字母展示 1:列表*/
    /**
     * Which tab is showing. Every presenter callback routes its data by this value, and
     * handleRefresh sends no list request for tab 3.
     */
    private int tabType = 1; /*1:待配送ws订单，2：下单未送 3.已配送*/
    private ChooseResDisplayModePop chooseResDisplayModePop;
    private SortRestAdapter sortAdapter;
    private SortRestAdapter sortOrderAdapter;

    private List<OutRestEntity> sortList = new ArrayList<>();
    private List<OutRestEntity> sortOrderList = new ArrayList<>();
    /**
     * Copy of the DISPLAY_TIP preference. While it is false the tip banner stays visible until a
     * display mode is chosen.
     */
    private boolean showtip;

    /**
     * Skips the refresh on the first onResume, because initData has already called handleRefresh.
     */
    private boolean isFirst = true;
    private OrderNumAdapter orderNumAdapter;
    /**
     * Set by RefreshEvent and by a mode change made on tab 2. Clicking tab 1 then reloads once and
     * clears it.
     */
    private boolean loadUn;//切换到未配送时需要重新加载
    /**
     * Cleared by RefreshEvent, onNewIntent and a mode change made on tab 1, so the next click on
     * tab 2 reloads it.
     */
    private boolean loadOrder;//下单未送是否已加载


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_select_restaurant);
    }

    @Override
    protected void initData() {
        // Injection must come before any mPresenter call; isOpenTbOrder and handleRefresh below
        // depend on it.
        DaggerOutOrderRestComponent.builder().appComponent(appComponent).outOrderRestModule(new OutOrderRestModule
                (this)).build().inject(this);
        // Registration is paired with the unregister call in onDestroy. Until then the
        // RestInfoEvent, RefreshEvent and tagged string subscribers stay active.
        EventBus.getDefault().register(this);
        OPENLBS = SpUtil.getBoolean("OPENLBS", true);
        Intent intent = getIntent();
        // A missing or non-positive id becomes null. A null orderId hides the delivered tab and
        // the summary requests, and it shows the end-delivery box.
        int outOrderId = intent.getIntExtra("id", -1);
        orderId = outOrderId > 0 ? outOrderId : null;
        oldOrderInfo = (OldOrderInfoEntity) intent.getSerializableExtra("oldOrderInfo");
        mIsSupplement = intent.getBooleanExtra("IsSupplement", false);
        drawback = intent.getBooleanExtra("drawback", false);
        select = intent.getBooleanExtra("select", false);
        type = SpUtil.getInt("DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 0);
        // The answer comes back in isOpenTbOrder, which shows or hides the tab 2 header.
        mPresenter.isOpenTbOrder();

        // initView must run before handleRefresh, because handleRefresh and the callbacks it
        // triggers use the adapters and layout managers created there.
        initView();

        // Location is only started when the LBS preference is on; otherwise the coordinates stay
        // null and no nearby section is requested.
        if (OPENLBS) {
            mLocationLabel.setText(R.string.locationing);
            mLocationAddress.setText("");
            initLocation();
        }
        Log.d("AAAA", "6666");
        // The reload button in the failure or empty view runs the same refresh as pull-down.
        mLoadingView.setOnReloadListener(this::handleRefresh);
        handleRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every later resume, for example after returning from a follow-up screen or after
        // onNewIntent, the current tab is refetched.
        if (!isFirst) {
            Log.d("AAAA", "onResume2");
            handleRefresh();
        }
        isFirst = false;
    }

    @Override
    public void isOpenTbOrder(Integer isOpen) {
        // Null-safe check: only the value 1 shows the tab, and null or any other value hides it.
        if (isOpen != null && isOpen == 1) {
            rlTab2.setVisibility(View.VISIBLE);
        } else {
            rlTab2.setVisibility(View.GONE);
        }
    }

    /**
     * If the camera is already granted the scanner opens at once. Otherwise an explanation dialog
     * comes first and the system request starts only on confirm. Either way the result returns
     * through onActivityResult with REQUEST_CODE_SCAN.
     */
    private void checkCameraPermiss() {
        if (!XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            CJHModal.showAlert(rlTab2
                    , "访问相机权限说明", "用于使用设备的相机进行扫描二维码使用", "取消", "确定",
                    new CJHModal.Callback() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(mContext)
                                    .permission("android.permission.CAMERA")
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // A partial grant is ignored and the scanner is not
                                            // opened.
                                            if (!allGranted) {
                                                return;
                                            }
                                            Intent intent = new Intent(mContext, CaptureActivity.class);
                                            ZxingConfig config = new ZxingConfig();
                                            // The scanner is set up without the album picker and
                                            // with a flashlight toggle. The same config is built
                                            // again in the already-granted branch below.
                                            config.setShowAlbum(false);
                                            config.setShowFlashLight(true);
                                            intent.putExtra("zxingConfig", config);
                                            startActivityForResult(intent, REQUEST_CODE_SCAN);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            // After a permanent denial only the system permission
                                            // page can change the setting, so the user is sent
                                            // there instead of being shown a toast.
                                            if (doNotAskAgain) {
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            } else {
                                                ToastUtils.toastMessage(mContext, "获取相机权限失败");
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onCancel(boolean isOutSideCancel) {
                        }
                    });
        } else {
            Intent intent = new Intent(mContext, CaptureActivity.class);
            ZxingConfig config = new ZxingConfig();
            config.setShowAlbum(false);
            config.setShowFlashLight(true);
            intent.putExtra("zxingConfig", config);
            startActivityForResult(intent, REQUEST_CODE_SCAN);
        }
    }

    /**
     * Single click handler for the header buttons, the location refresh, end delivery, the three
     * tab titles, the display-mode button and the order-type arrow.
     */
    @OnClick({R.id.id_tv_refresh_location, R.id.id_tv_right1, R.id.id_tv_right, R.id.id_tv_end_delivery,
            R.id.tab_title_1, R.id.tab_title_2, R.id.tab_title_3, R.id.id_tv_right2, R.id.iv_pull})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_refresh_location:
                refreshLocation();
                break;
            // The search screen gets the same order context as a list tap, plus the current
            // coordinates, which may be null when there is no fix.
            case R.id.id_tv_right1://新增商家
                Intent intent = new Intent(mContext, AddRestSearchActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("select", select);
                intent.putExtra("lat", mLocatedLatitude);
                intent.putExtra("lon", mLocatedLongitude);
                intent.putExtra("oldOrderInfo", oldOrderInfo);
                intent.putExtra("IsSupplement", mIsSupplement);
                startActivity(intent);
                break;
            case R.id.id_tv_right:
                checkCameraPermiss();
                break;
            // The loading dialog stays up until submitBackRecoveryOrder hides it.
            case R.id.id_tv_end_delivery:
                showLoading();
                mPresenter.submitBackRecoveryOrder();
                break;
            // Tab 1 is loaded by initData, so it only reloads when loadUn has marked it stale.
            case R.id.tab_title_1:
                selectTab(1);
                if (loadUn) {
                    loadUn = false;
                    handleRefresh();
                }

                break;
            // Tab 2 is fetched lazily on its first visit and again after loadOrder has been
            // cleared.
            case R.id.tab_title_2:
                selectTab(2);
                if (!loadOrder) {
                    loadOrder = true;
                    handleRefresh();
                }
                break;
            // Tab 3 sends no request here. Its data comes from the getDelSummary and
            // getDeliveredList calls made on every handleRefresh while an order id is present.
            case R.id.tab_title_3:
                selectTab(3);

                break;
            case R.id.id_tv_right2:
                showPop();
                break;
            case R.id.iv_pull://订单种类
                // Toggles the order-type grid and flips the arrow icon to match.
                if (recyclerviewOrderNum.getVisibility() == View.VISIBLE) {
                    recyclerviewOrderNum.setVisibility(View.GONE);
                    ivPull.setImageResource(R.mipmap.icon_order_up);
                } else {
                    recyclerviewOrderNum.setVisibility(View.VISIBLE);
                    ivPull.setImageResource(R.mipmap.icon_order_down);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The popup is built once and reused. Choosing a mode dismisses the tip permanently, switches
     * `type`, marks the other list tab stale and refreshes the current one.
     */
    private void showPop() {
        if (chooseResDisplayModePop == null) {
            chooseResDisplayModePop = new ChooseResDisplayModePop(this, new ChooseResDisplayModePop.onCheckClick() {
                @Override
                public void onDisPlayMode(int mode) {
                    SpUtil.put("DISPLAY_TIP", true);
                    rlTip.setVisibility(View.GONE);
                    type = mode;
                    // On tab 1, clearing loadOrder makes tab 2 refetch in the new mode on its next
                    // visit. On tab 2, setting loadUn does the same for tab 1.
                    if (tabType == 1) {
                        loadOrder = false;
                    } else if (tabType == 2) {
                        loadUn = true;
                    }
                    handleRefresh();

                }
            });
            chooseResDisplayModePop.showPopupWindowCenter(mRootView);
        } else {
            chooseResDisplayModePop.showPopupWindowCenter(mRootView);
        }

    }

    /**
     * Called when this activity is reused with a new intent; Android calls onResume afterwards,
     * and that handleRefresh picks up any orderId changed here. The tab 2 stale flag is always
     * cleared, so tab 2 refetches on its next visit.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("AAAA", "1111");
        printHelpEntity = (PrintHelpEntity) intent.getSerializableExtra("PrintHelpEntity");
        // An order id from the print result replaces orderId after Utils.formatOrderId converts
        // it.
        if (printHelpEntity != null && printHelpEntity.getOutOrderId() != null) {
            orderId = Utils.formatOrderId(printHelpEntity.getOutOrderId());
        }
        if (printHelpEntity != null && printHelpEntity.isRestNeedLocation()) {
            uploadRestLocation();
        }
        OldOrderInfoEntity oldOrderInfo = (OldOrderInfoEntity) intent.getSerializableExtra("oldOrderInfo");
        int outOrderId = intent.getIntExtra("id", -1);
        // Old order info with a positive id switches the screen to the tab 1 flow and hides the
        // tab row.
        if (oldOrderInfo != null && outOrderId > 0) {
            this.oldOrderInfo = oldOrderInfo;
            this.orderId = outOrderId > 0 ? outOrderId : null;
            selectTab(1);
            mTabBox.setVisibility(View.GONE);
        }
        loadOrder = false;
        mOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Any RestInfoEvent closes this screen, including the ones it posts itself in select mode
     * right before its own finish call.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RestInfoEvent event) {
        finish();
    }

    /**
     * Marks both list tabs as needing a reload and makes finish notify the detail screen. The
     * current tab is refetched by the next onResume.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        Log.d("AAAA", "3333");
        refreshDetails = true;
        loadUn = true;
        loadOrder = false;
    }

    /**
     * Set by RefreshEvent and by the tagged notify. finish then posts the detail-notify event
     * once, when the screen closes.
     */
    private boolean refreshDetails;

    @Override
    public void finish() {
        if (refreshDetails) {
            // Tagged EventBus post with an empty payload; subscribers are matched by the tag
            // string, not by the message.
            EventBus.getDefault().post("", "noly_order_notify_detail");
        }
        super.finish();
    }

    /**
     * Tagged subscriber: outside supplement mode it returns to tab 1, shows the tab row again and
     * remembers to notify details on finish.
     */
    @Subscriber(tag = "out_order_notify_detail")
    public void notify(String msg) {
        if (!mIsSupplement) {
            selectTab(1);
            mTabBox.setVisibility(View.VISIBLE);
            refreshDetails = true;
            Log.d("AAAA", "22222");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the location settings screen always retries location, whatever resultCode
        // is, because that screen does not report a result.
        if (requestCode == REQUEST_CODE_ENABLE_GPS || requestCode == REQUEST_CODE_LOCATION_PERMISSION) {
            refreshLocation();
        } else if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                //返回的文本内容
                String content = data.getStringExtra("codedContent");
                // A result without codedContent is treated as a cancelled scan.
                if (content == null) {
                    ToastUtils.toastMessage(mContext, "已取消");
                    return;
                }
                // Content is accepted only if it contains both the resId and RES_INFO markers.
                // Anything else opens QRCodeFailActivity with the same order context.
                if (!content.contains("resId") || !content.contains("RES_INFO")) {
                    Intent intent = new Intent(mContext, QRCodeFailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("select", select);
                    intent.putExtra("oldOrderInfo", oldOrderInfo);
                    intent.putExtra("IsSupplement", mIsSupplement);
                    startActivity(intent);
                } else {
                    // The text is parsed as JSON into QRCodeEntity. resId must be a numeric
                    // string, because it is converted with parseInt or valueOf below.
                    QRCodeEntity qrCodeEntity = new Gson().fromJson(content, QRCodeEntity.class);
                    // In select mode the scanned restaurant is posted with a null name, unlike
                    // list taps, which pass the simple name.
                    if (select) {
                        EventBus.getDefault().post(new RestInfoEvent(Integer.parseInt(qrCodeEntity.getResId()),
                                null));
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, AddTablewareNumActivity.class);
                        intent.putExtra("bean", new OutOrderSubmitEntity(orderId, oldOrderInfo, Integer.valueOf
                                (qrCodeEntity.getResId())));
                        intent.putExtra("IsSupplement", mIsSupplement);
                        startActivity(intent);
                    }

                }
            }
        }
    }

    /**
     * The system back key and the header back button share handleBack, so the drawback redirect
     * applies to both.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void click_back(View view) {
        handleBack();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        handleRefresh();
    }

    /**
     * Returning false disables load-more; each refresh fetches the whole list.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Both refresh headers are stopped because only one list is visible and either may have
     * started the request. Tab 1 replaces only its initials sections, keeping the nearby section
     * from postNearbyRest, and rebuilds the side bar letters. Tab 2 does the same for mOrderList
     * without changing the loading view.
     */
    @Override
    public void getDeliveryRestList(boolean success, CheckRestListEntity entity) {
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        RefreshUtil.stopRefreshing(mOrderRefreshLayout, 0);
        if (!success) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        if (tabType == 1) {
            mRestaurantData.setInitialsRestaurants(entity.getInitialsRestaurants());
            mAdapter.setShowSendTime(true);
            mAdapter.setData(mRestaurantData);
            unDeliveryRecycleView.setAdapter(mAdapter);
            initSideBar();
            // The empty view appears only when both the nearby and the initials sections are
            // empty. For example, 0 nearby and 3 initials groups hides the loading view.
            if (mRestaurantData.getNearbyCount() == 0 && mRestaurantData.getInitialsCount() == 0) {
                mLoadingView.setEmptyTip(getString(R.string.rest_empty_see));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
        } else if (tabType == 2) {
            mOrderList.setInitialsRestaurants(entity.getInitialsRestaurants());
            mOrderAdapter.setShowSendTime(true);
            mOrderAdapter.setShowVideo(true);
            mOrderAdapter.setData(mOrderList);
            orderRecycleView.setAdapter(mOrderAdapter);
            initOrderSideBar();
        }
    }

    /**
     * Sorted-mode counterpart of getDeliveryRestList. The adapter is reattached so it replaces a
     * letter-mode adapter left on the list, and on tab 1 a zero-size list shows the empty tip.
     */
    @Override
    public void getResListBySort(boolean success, SortRestListEntity entity) {
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        RefreshUtil.stopRefreshing(mOrderRefreshLayout, 0);
        if (!success) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        List<OutRestEntity> lists = entity.getOrderList();
        if (tabType == 1) {
            sortAdapter.setData(lists);
            unDeliveryRecycleView.setAdapter(sortAdapter);
            if (lists.size() == 0) {
                mLoadingView.setEmptyTip(getString(R.string.rest_empty_see));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
        } else if (tabType == 2) {
            sortOrderAdapter.setData(lists);
            orderRecycleView.setAdapter(sortOrderAdapter);
        }

    }

    /**
     * Shows the total and, when per-type counts exist, the arrow. The grid adapter is created once
     * with two columns, and later calls only pass it new data.
     */
    @Override
    public void getTbOrderNum(boolean success, TborderNumEntity entity) {
        if (success && entity != null) {
            tvWsNum.setText(entity.getAllNum() + "");
            if (entity.getTypes() == null || entity.getTypes().size() <= 0) {
                ivPull.setVisibility(View.GONE);
            } else {
                ivPull.setVisibility(View.VISIBLE);
                if (orderNumAdapter != null) {
                    orderNumAdapter.setData(entity.getTypes());
                } else {
                    recyclerviewOrderNum.setLayoutManager(new GridLayoutManager(this, 2));
                    orderNumAdapter = new OrderNumAdapter(this, entity.getTypes());
                    recyclerviewOrderNum.setAdapter(orderNumAdapter);
                    orderNumAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Fills only the nearby section of the current tab. A null entity leaves the list unchanged,
     * and the initials part set by getDeliveryRestList is kept.
     */
    @Override
    public void postNearbyRest(CheckRestListEntity entity) {
        if (entity == null) {
            return;
        }
        if (tabType == 1) {
            mRestaurantData.setNearbyRestaurants(entity.getNearbyRestaurants());
            mAdapter.setData(mRestaurantData);
            unDeliveryRecycleView.setAdapter(mAdapter);
        } else if (tabType == 2) {
            mOrderList.setNearbyRestaurants(entity.getNearbyRestaurants());
            mOrderAdapter.setData(mOrderList);
            orderRecycleView.setAdapter(mOrderAdapter);
        }

    }

    /**
     * On success opens the detail screen for the id returned by the server and closes this one. On
     * failure only the loading dialog is removed.
     */
    @Override
    public void submitBackRecoveryOrder(boolean success, BackRecoveryResultEntity backRecoveryResultEntity) {
        hideLoading();
        if (success) {
            Intent intent = new Intent();
            intent.setClass(mContext, InOrderTbDetailActivity.class);
            intent.putExtra("id", backRecoveryResultEntity.getId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void submitRestLocation(boolean success) {
        hideLoading();
        if (success) {
            ToastUtils.toastMessage(mContext, getString(R.string.rest_address_success));
        }
    }

    /**
     * Puts the three counts into the tab titles, formatting %d with Locale.CHINA.
     */
    @Override
    public void postDelSummary(DelSummaryEntity entity) {
        if (entity != null) {
            mTabTitle1.setText(String.format(Locale.CHINA, "未配送（%d）", entity.getWsNum()));
            mTabTitle2.setText(String.format(Locale.CHINA, "下单未送（%d）", entity.getTablewareOrderNum()));
            mTabTitle3.setText(String.format(Locale.CHINA, "已配送（%d）", entity.getYsNum()));
        }
    }

    /**
     * Fills the six delivered summary counters through Utils.getStringForNumber. The list is
     * updated only when mDeliveredAdapter exists, which initView ensures only for an order id
     * without old order info.
     */
    @Override
    public void postDelRestList(DeliveredEntity entity) {
        if (entity == null) {
            return;
        }
        mSumNum1.setText(Utils.getStringForNumber(entity.getActualCountNum()));
        mSumNum6.setText(Utils.getStringForNumber(entity.getHaveTbNum()));
        mSumNum2.setText(Utils.getStringForNumber(entity.getPresentNum()));
        mSumNum3.setText(Utils.getStringForNumber(entity.getTwRecoveryNum()));
        mSumNum4.setText(String.format(mContext.getString(R.string.back_box_number),
                Utils.getStringForNumber(entity.getBackZCountNum()),
                Utils.getStringForNumber(entity.getBackZTCountNum())));
        mSumNum5.setText(String.format(mContext.getString(R.string.back_box_number),
                Utils.getStringForNumber(entity.getBackCountNum()),
                Utils.getStringForNumber(entity.getBackTCountNum())));
        if (mDeliveredAdapter != null) {
            mDeliveredAdapter.setData(entity.getResList());
        }
    }

    /**
     * Sets up header icons, the tip, the delivered tab, the refresh layouts, the adapters for both
     * modes, the side bar jump handlers and the end-delivery box. handleRefresh and every
     * presenter callback rely on these objects.
     */
    private void initView() {
        setImgHeaterTitle(getString(R.string.select_rest));
        ((ImageView) findViewById(R.id.id_tv_right)).setImageResource(R.mipmap.saoyisao);
        ((ImageView) findViewById(R.id.id_tv_right1)).setImageResource(R.mipmap.png_search);
        tvRight2.setVisibility(View.VISIBLE);
        showtip = SpUtil.getBoolean("DISPLAY_TIP", false);
        if (!showtip) {
            rlTip.setVisibility(View.VISIBLE);
        }

        setImgAllVisible();
        // This is the same condition that makes handleRefresh request the summary and delivered
        // list.
        if (orderId != null && oldOrderInfo == null) {
            mDeliveredAdapter = new DeliveredAdapter();
            mDeliveredAdapter.setOnItemClickListener((pos, item) -> {
                Intent intent1 = new Intent(mContext, DeliveryOrderDetailActivity.class);
                intent1.putExtra("deliveryOrderId", item.getPsOrderId());
                intent1.putExtra("outOrderId", orderId);
                mContext.startActivity(intent1);
            });
            delivereyRecyclerView.setAdapter(mDeliveredAdapter);
            mTabBox.setVisibility(View.VISIBLE);
        }
        // Selecting tab 1 before any data arrives makes the first callbacks fill the undelivered
        // list.
        selectTab(1);
        mRefreshLayout.setRefreshViewHolder(new DefineBAGRefreshWithLoadView(mContext, false, true));
        mRefreshLayout.setDelegate(this);
        mOrderRefreshLayout.setRefreshViewHolder(new DefineBAGRefreshWithLoadView(mContext, false, true));
        mOrderRefreshLayout.setDelegate(this);
        // Pull-down is enabled only while the tab 1 list is scrolled to the top, so a downward
        // drag scrolls the list instead of starting a refresh.
        unDeliveryRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mRefreshLayout.setPullDownRefreshEnable(BGARefreshScrollingUtil.isRecyclerViewToTop(unDeliveryRecycleView));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }
        });

        mAdapter = new SectionRestaurantAdapter(this);
        // The video marker is shown in the tab 1 letter list only for supplement orders or when an
        // order id exists.
        if (mIsSupplement || orderId != null) {
            mAdapter.setShowVideo(true);
        }
        mOrderAdapter = new SectionRestaurantAdapter(this);
        // Letter-mode tap on tab 1. isNearby tells the next screen whether the item came from the
        // nearby section, and the user's and the restaurant's coordinates travel with the order
        // data. The two-condition isOrderTb flag is true when either of the item's two icon checks
        // is true.
        mAdapter.setOnItemClickListener((item, isNearby) -> {
            if (select) {
                EventBus.getDefault().post(new RestInfoEvent(item.getResId(), item.getSimpleName()));
                finish();
            } else {
                Intent intent1 = new Intent(mContext, AddTablewareNumActivity.class);
                OutOrderSubmitEntity entity = new OutOrderSubmitEntity();
                entity.setOutOrderId(orderId);
                entity.setOldOrderInfo(oldOrderInfo);
                entity.setResId(item.getResId());
                entity.setNearby(isNearby);
                entity.setLat(mLocatedLatitude);
                entity.setLon(mLocatedLongitude);
                entity.setReslat(item.getLat());
                entity.setReslon(item.getLon());
                intent1.putExtra("bean", entity);
                intent1.putExtra("IsSupplement", mIsSupplement);
                intent1.putExtra("isOrderTb", item.showTbOrderIcon() || item.showNewTbOrderIcon());
                startActivity(intent1);
            }
        });
        // Same handling for the tab 2 letter list; the listeners differ only in which adapter
        // delivers the item.
        mOrderAdapter.setOnItemClickListener((item, isNearby) -> {
            if (select) {
                EventBus.getDefault().post(new RestInfoEvent(item.getResId(), item.getSimpleName()));
                finish();
            } else {
                Intent intent1 = new Intent(mContext, AddTablewareNumActivity.class);
                OutOrderSubmitEntity entity = new OutOrderSubmitEntity();
                entity.setOutOrderId(orderId);
                entity.setOldOrderInfo(oldOrderInfo);
                entity.setResId(item.getResId());
                entity.setNearby(isNearby);
                entity.setLat(mLocatedLatitude);
                entity.setLon(mLocatedLongitude);
                entity.setReslat(item.getLat());
                entity.setReslon(item.getLon());
                intent1.putExtra("bean", entity);
                intent1.putExtra("IsSupplement", mIsSupplement);
                intent1.putExtra("isOrderTb", item.showTbOrderIcon() || item.showNewTbOrderIcon());
                startActivity(intent1);
            }
        });
        //按照规则展示
        sortAdapter = new SortRestAdapter(this, sortList, new SortRestAdapter.OnItemClickListener() {
            @Override
            public void onClick(OutRestEntity item) {
                // Sorted-list taps build the same entity as letter-mode taps, except that nearby
                // is always false because that list has no nearby section.
                if (select) {
                    EventBus.getDefault().post(new RestInfoEvent(item.getResId(), item.getSimpleName()));
                    finish();
                } else {
                    Intent intent1 = new Intent(mContext, AddTablewareNumActivity.class);
                    OutOrderSubmitEntity entity = new OutOrderSubmitEntity();
                    entity.setOutOrderId(orderId);
                    entity.setOldOrderInfo(oldOrderInfo);
                    entity.setResId(item.getResId());
                    entity.setNearby(false);
                    entity.setLat(mLocatedLatitude);
                    entity.setLon(mLocatedLongitude);
                    entity.setReslat(item.getLat());
                    entity.setReslon(item.getLon());
                    intent1.putExtra("bean", entity);
                    intent1.putExtra("IsSupplement", mIsSupplement);
                    intent1.putExtra("isOrderTb", item.showTbOrderIcon() || item.showNewTbOrderIcon());
                    startActivity(intent1);
                }
            }
        });
        if (mIsSupplement || orderId != null) {
            sortAdapter.setShowVideo(true);
        }
        sortOrderAdapter = new SortRestAdapter(this, sortOrderList, new SortRestAdapter.OnItemClickListener() {
            @Override
            public void onClick(OutRestEntity item) {
                if (select) {
                    EventBus.getDefault().post(new RestInfoEvent(item.getResId(), item.getSimpleName()));
                    finish();
                } else {
                    Intent intent1 = new Intent(mContext, AddTablewareNumActivity.class);
                    OutOrderSubmitEntity entity = new OutOrderSubmitEntity();
                    entity.setOutOrderId(orderId);
                    entity.setOldOrderInfo(oldOrderInfo);
                    entity.setResId(item.getResId());
                    entity.setNearby(false);
                    entity.setLat(mLocatedLatitude);
                    entity.setLon(mLocatedLongitude);
                    entity.setReslat(item.getLat());
                    entity.setReslon(item.getLon());
                    intent1.putExtra("bean", entity);
                    intent1.putExtra("IsSupplement", mIsSupplement);
                    intent1.putExtra("isOrderTb", item.showTbOrderIcon() || item.showNewTbOrderIcon());
                    startActivity(intent1);
                }
            }
        });
        // The tab 2 sorted list always shows the video marker; tab 1 shows it only under the
        // supplement or order-id condition.
        sortOrderAdapter.setShowVideo(true);
        mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mOrderLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        unDeliveryRecycleView.setLayoutManager(mLayoutManager);
        orderRecycleView.setLayoutManager(mOrderLayoutManager);
        // Maps a side bar letter to a list position. Because the nearby block is section 0 when it
        // has entries, the initials index shifts by one. For example, with nearby entries and
        // letters [A, B, C], tapping "b" matches index 1, giving section 2; with no nearby entries
        // it gives section 1. A letter with no match does nothing.
        mSideBar.setOnStrSelectCallBack((index, str) -> {
            if (mRestaurantData == null) {
                return;
            }
            int count = mRestaurantData.getInitialsCount();
            for (int i = 0; i < count; i++) {
                if (str.equalsIgnoreCase(mRestaurantData.getInitials(i))) {
                    int section = mRestaurantData.getNearbyCount() != 0 ? i + 1 : i;
                    mLayoutManager.scrollToPositionWithOffset(mAdapter.getIndexOfSection(section), 0);
                    unDeliveryRecycleView.invalidate();
                    break;
                }
            }
        });
        // Same jump logic for tab 2, using mOrderList, mOrderAdapter and the tab 2 layout manager.
        orderSideBar.setOnStrSelectCallBack((index, str) -> {
            if (mOrderList == null) {
                return;
            }
            int count = mOrderList.getInitialsCount();
            for (int i = 0; i < count; i++) {
                if (str.equalsIgnoreCase(mOrderList.getInitials(i))) {
                    int section = mOrderList.getNearbyCount() != 0 ? i + 1 : i;
                    mOrderLayoutManager.scrollToPositionWithOffset(mOrderAdapter.getIndexOfSection(section), 0);
                    orderRecycleView.invalidate();
                    break;
                }
            }
        });

        // The end-delivery action is offered only when no order id was passed.
        mEndDeliveryBox.setVisibility(orderId != null ? View.GONE : View.VISIBLE);
    }

    /**
     * In letter mode it first restarts a one-shot location fix, and the listener then requests the
     * nearby section; with location services off it clears the location. It then requests the
     * current tab's list for the active mode, plus order-type counts on tab 2. Tab 3 gets no list
     * request, but the summary and delivered list are requested whenever an order id without old
     * order info is present.
     */
    private void handleRefresh() {
        if (type == 0) {
            if (OPENLBS) {
                if (Utils.isLocServiceEnable(this)) {
                    mLocationLabel.setText(R.string.locationing);
                    mLocationAddress.setText("");
                    if (mLocationClient != null) {
                        mLocationClient.startLocation();
                    } else {
                        // initLocation may leave mLocationClient null if creating the client
                        // throws, hence the second null check.
                        initLocation();
                        if (mLocationClient != null) {
                            mLocationClient.startLocation();
                        }
                    }
                } else {
                    invalidateLocationResult();
                }
            }
        }

        // The loading view replaces only an empty or failed state, so a list already on screen
        // stays visible while it refreshes.
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        if (type == 0) {//首字母显示
            if (tabType == 1) {
                mPresenter.getAllRestOfDel(orderId);
                mSideBar.setVisibility(View.VISIBLE);
            } else if (tabType == 2) {
                mPresenter.getOrderRest(orderId);
                mPresenter.getTbOrderNum(orderId);
                orderSideBar.setVisibility(View.VISIBLE);
            }
            // The location bar is shown only in letter mode with LBS on; sorted mode always hides
            // it.
            if (OPENLBS) {
                mLocationLayout.setVisibility(View.VISIBLE);
            } else {
                mLocationLayout.setVisibility(View.GONE);
            }
            tvRight2.setImageResource(R.mipmap.icon_letter_mode);
        } else {
            if (tabType == 1) {
                mPresenter.getResListBySort(orderId);
            } else if (tabType == 2) {
                mPresenter.getOrderResListBySort(orderId);
                mPresenter.getTbOrderNum(orderId);
            }

            // Sorted mode has no section letters, so both side bars are hidden whichever tab is
            // active.
            mSideBar.setVisibility(View.GONE);
            orderSideBar.setVisibility(View.GONE);
            mLocationLayout.setVisibility(View.GONE);
            tvRight2.setImageResource(R.mipmap.icon_sort_mode);
        }
        if (orderId != null && oldOrderInfo == null) {
            mPresenter.getDelSummary(orderId);
            mPresenter.getDeliveredList(orderId);
        }
    }

    /**
     * Without a fix the current tab's nearby section is set to null and the adapter is reattached,
     * so stale nearby entries disappear. With a fix, the nearby request for the current tab comes
     * back through postNearbyRest.
     */
    private void doRefreshNearRest() {
        if (TextUtils.isEmpty(mLocatedLatitude)) {
            if (tabType == 1) {
                mRestaurantData.setNearbyRestaurants(null);
                unDeliveryRecycleView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else if (tabType == 2) {
                mOrderList.setNearbyRestaurants(null);
                orderRecycleView.setAdapter(mOrderAdapter);
                mOrderAdapter.notifyDataSetChanged();
            }
        } else {
            if (tabType == 1) {
                mPresenter.getNearbyRestOfDel(mLocatedLatitude, mLocatedLongitude, orderId);
            } else if (tabType == 2) {
                mPresenter.getNearbyOrderRest(mLocatedLatitude, mLocatedLongitude, orderId);
            }
        }
    }

    /**
     * An empty address shows the no-location label. Otherwise the address is cut by
     * Utils.getSubString with a limit of 20 before it is put into the rest_location string.
     */
    private void setCurrentAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            mLocationLabel.setText(R.string.no_location);
            mLocationAddress.setText("");
        } else {
            mLocationLabel.setText(R.string.current_location);
            mLocationAddress.setText(getString(R.string.rest_location, Utils.getSubString(address, 20)));
        }
    }

    /**
     * In drawback mode the order detail is opened before this screen closes; finish still runs in
     * both cases, including its detail-notify post.
     */
    private void handleBack() {
        if (drawback) {
            Intent intent = new Intent(mContext, OutOrderDetailActivity.class);
            intent.putExtra("id", orderId);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Changes only visibility and tabType and never fetches; callers decide whether to refresh.
     * Side bars appear only in letter mode (type 0) on their own tab.
     */
    private void selectTab(int tabType) {
        this.tabType = tabType;
        mTabTitle1.setSelected(tabType == 1);
        mTabTitle2.setSelected(tabType == 2);
        mTabTitle3.setSelected(tabType == 3);
        mTabIndicator1.setVisibility(tabType == 1 ? View.VISIBLE : View.GONE);
        mTabIndicator2.setVisibility(tabType == 2 ? View.VISIBLE : View.GONE);
        mTabIndicator3.setVisibility(tabType == 3 ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(tabType == 1 ? View.VISIBLE : View.GONE);
        mOrderRefreshLayout.setVisibility(tabType == 2 ? View.VISIBLE : View.GONE);
        llOrderTotalNum.setVisibility(tabType == 2 ? View.VISIBLE : View.GONE);
        mTabDelivered.setVisibility(tabType == 3 ? View.VISIBLE : View.GONE);
        mSideBar.setVisibility(tabType == 1 && type == 0 ? View.VISIBLE : View.GONE);
        orderSideBar.setVisibility(tabType == 2 && type == 0 ? View.VISIBLE : View.GONE);
    }

    // ****************** 定位逻辑 ******************** //
    private void initLocation() {
        // Creates the location client for one high-accuracy fix that includes the address. The
        // listener stores the result, submits a pending restaurant location, offers the settings
        // screen for error codes 12 and 13, or reports other errors to the presenter. After the
        // switch it always updates the address label and the nearby section. An exception while
        // setting up is only printed.
        try {
            mLocationClient = new AMapLocationClient(this);
            //初始化定位参数
            AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationOption.setMockEnable(false);
            mLocationOption.setWifiScan(false);
            mLocationOption.setGpsFirst(false);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            // 设置定位回调监听
            mLocationClient.setLocationListener(aMapLocation -> {
                // A null result is handled like a disabled location: coordinates and label are
                // cleared and a failure toast is shown, without refreshing the nearby section.
                if (aMapLocation == null) {
                    invalidateLocationResult();
                    CJHToast.makeToast(this, "定位失败", 1).show();
                    return;
                }
                // The fields are cleared first, so any non-success code leaves them null and the
                // nearby section is emptied by doRefreshNearRest below.
                mLocatedAddress = null;
                mLocatedLatitude = null;
                mLocatedLongitude = null;
                LocationErrorEntity locationErrorEntity = new LocationErrorEntity();
                locationErrorEntity.setAppVersion("2.5.7");
                locationErrorEntity.setDeviceInfo(Utils.getDeviceName() + Utils.getDeviceOs());
                switch (aMapLocation.getErrorCode()) {
                    case AMapLocation.LOCATION_SUCCESS://定位成功
                        mLocatedLongitude = String.valueOf(aMapLocation.getLongitude());
                        mLocatedLatitude = String.valueOf(aMapLocation.getLatitude());
                        mLocatedAddress = aMapLocation.getAddress();
                        // Submits only once per confirmation: the flag is cleared right after the
                        // request, and submitRestLocation hides the loading dialog.
                        if (mNeedSubmitRestLocation) {
                            showLoading();
                            // mPendingPrintHelpEntity is non-null here; it is captured together
                            // with the flag when the upload is confirmed in uploadRestLocation.
                            mPresenter.submitRestLocation(mLocatedLatitude, mLocatedLongitude, mPendingPrintHelpEntity
                                    .getResId(), mLocatedAddress);
                            mNeedSubmitRestLocation = false;
                        }
                        break;
                    // Codes 12 and 13 share a dialog whose confirm opens location settings; coming
                    // back retries location through onActivityResult.
                    case 12:
                    case 13:
                        CJHModal.showAlert(mRootView, getString(R.string.location_notice_title),
                                getString(R.string.gps_notice_content), getString(R.string.cancel), getString(R
                                        .string.notify_setting_sure), new CJHModal.Callback() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                                        startActivityForResult(intent, REQUEST_CODE_LOCATION_PERMISSION);
                                    }

                                    @Override
                                    public void onCancel(boolean isOutSideCancel) {
                                        // Only a cancel by tapping outside clears the location and
                                        // refreshes the nearby section. In both cancel cases the
                                        // fields are already null from the reset above.
                                        if (isOutSideCancel) {
                                            if (invalidateLocationResult()) {
                                                doRefreshNearRest();
                                            }
                                        }
                                    }
                                }
                        );
                        break;
                    default:
                        // Other error codes are formatted into a multi-line message with the
                        // location type, code, info and detail, then sent to the presenter as a
                        // LocationErrorEntity with code 0.
                        StringBuffer sb = new StringBuffer();
                        sb.append("定位失败" + "\n");
                        sb.append("定位类型:" + aMapLocation.getLocationType() + "\n");
                        sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                        sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                        sb.append("错误描述:" + aMapLocation.getLocationDetail());
                        locationErrorEntity.setCode(0);
                        locationErrorEntity.setErrorCode(aMapLocation.getErrorCode() + "");
                        locationErrorEntity.setErrorInfo(sb.toString());
                        mPresenter.upLocationError(locationErrorEntity);
                        break;
                }
                // Runs for every non-null result, so the label and nearby section always match the
                // fields set in this callback.
                setCurrentAddress(mLocatedAddress);
                doRefreshNearRest();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With location services on it starts a fix, creating the client if needed. Otherwise it asks
     * the user to open settings; any cancel clears the location and empties the nearby section.
     */
    private void refreshLocation() {
        if (Utils.isLocServiceEnable(this)) {
            mLocationLabel.setText(R.string.locationing);
            mLocationAddress.setText("");
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            } else {
                initLocation();
                if (mLocationClient != null) {
                    mLocationClient.startLocation();
                }
            }
        } else {
            CJHModal.showAlert(mRootView, getString(R.string.location_notice_title), getString(R.string
                    .gps_notice_content), getString(R.string.cancel), getString(R.string.notify_setting_sure), new
                    CJHModal.Callback() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                            startActivityForResult(intent, REQUEST_CODE_ENABLE_GPS);
                        }

                        @Override
                        public void onCancel(boolean isOutSideCancel) {
                            if (invalidateLocationResult()) {
                                doRefreshNearRest();
                            }
                        }
                    });
        }
    }

    /**
     * Clears the stored location and shows the no-location label. It always returns true, so each
     * caller's if-block always runs.
     */
    private boolean invalidateLocationResult() {
        mLocatedAddress = null;
        mLocatedLatitude = null;
        mLocatedLongitude = null;
        setCurrentAddress(null);
        return true;
    }

    /**
     * Asks whether to record the restaurant's position. Confirming keeps the current print entity
     * and sets the flag, and the fix started by refreshLocation then submits it. Declining changes
     * nothing.
     */
    private void uploadRestLocation() {
        CJHModal.showAlert(mRootView, getString(R.string.rest_address_notice), getString(R.string
                .rest_address_notice_content, Utils.getRestName(printHelpEntity.getResName())), getString(R.string
                .check_no), getString(R.string.check_yes), new CJHModal.Callback() {
            @Override
            public void onConfirm() {
                mPendingPrintHelpEntity = printHelpEntity;
                mNeedSubmitRestLocation = true;
                refreshLocation();
            }

            @Override
            public void onCancel(boolean isOutSideCancel) {
            }
        });
    }

    /**
     * Letter lists reused across refreshes. They are cleared and rebuilt each time data arrives,
     * in the same order as the initials sections.
     */
    private List<String> sort = new ArrayList<>();
    private List<String> orderSort = new ArrayList<>();

    //初始化引导栏
    private void initSideBar() {
        // One letter per initials section, in section order, so a side bar letter matches the
        // getInitials index searched in the jump handler.
        sort.clear();
        List<OutRestListEntity> sorted = mRestaurantData.getInitialsRestaurants();
        for (int i = 0; i < sorted.size(); i++) {
            sort.add(sorted.get(i).getInitials());
        }
        mSideBar.setDataResource(sort);
    }

    /**
     * Tab 2 counterpart of initSideBar, built from mOrderList for orderSideBar.
     */
    private void initOrderSideBar() {
        orderSort.clear();
        List<OutRestListEntity> sorted = mOrderList.getInitialsRestaurants();
        for (int i = 0; i < sorted.size(); i++) {
            orderSort.add(sorted.get(i).getInitials());
        }
        orderSideBar.setDataResource(orderSort);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // The client exists only if location was started, so it is released only when
            // non-null; the subscribers are unregistered last.
            mLocationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }
}
