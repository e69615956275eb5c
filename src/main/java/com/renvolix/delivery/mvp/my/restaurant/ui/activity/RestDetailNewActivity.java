/*
 * Shows one restaurant's record as a scrolling list with a logo header and a footer, and sends
 * most edits made on it to the presenter. loadData asks the presenter for the record and for the
 * filter options; getRestaurantDetail then stores the record in restaurantEntity and calls
 * loadListView, which rebuilds all rows and reuses a single adapter. Row taps open editor screens,
 * whose results come back through onActivityResult, or open pickers and dialogs. Each edit builds
 * a fresh RestaurantEntity holding only the id and the changed fields and passes it to
 * updateRestaurant. A successful update reloads the whole record, so the screen is redrawn from
 * the server. Logo and video files are uploaded first through uploadSingleFile, and the returned
 * URL is then saved in the same way.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.common.utils.ClickBind;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.base.TaskBigImgActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DirectorFilterListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestDetailNewAdapter;
import com.renvolix.delivery.mvp.my.restaurant.callBack.RestItemOnClick;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestDetailContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestDetailComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestDetailModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddressEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestContractEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestDetailEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestDetailPresenter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.PhotoPopupWindow;
import com.renvolix.delivery.util.PictureSelector.PicSelector;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.renvolix.delivery.view.YWZGListDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 餐厅详情页面
 * </pre>
 */
public class RestDetailNewActivity extends BaseActivity<RestDetailPresenter> implements RestDetailContract.View, TakePhoto.TakeResultListener, InvokeListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Pull-to-refresh container with this activity as its delegate; each pull calls loadData, and
     * getRestaurantDetail ends the spinner through RefreshUtil.stopRefreshing.
     */
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * Bottom bar holding the pass and reject buttons; it is hidden on every detail response and
     * shown again only for a record in review whose state is not 0.
     */
    @BindView(R.id.id_layout_pass)
    LinearLayout mLayoutPass;
    @BindView(R.id.id_listview)
    ListView mListView;
    /**
     * Anchor view for the CJHModal alerts that confirm deleting a contact, deleting the video and
     * changing the cost type.
     */
    @BindView(R.id.activity_main)
    View mRootView;
    /**
     * Full-screen load state; it shows LOADING or LOADING_FALIED, is set to GONE once a record
     * arrives, and its reload button calls loadData again.
     */
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_title_notice)
    TextView mTvNotice; //待审核描述

    /**
     * This view and the next are found inside photoView, not the activity layout, and only the
     * read-only review mode fills and shows them.
     */
    TextView mTvRejectCause;
    LinearLayout mLayoutRejectCause;

    /**
     * Built from scratch on every loadListView call; after the first build, the adapter receives
     * each new list through setDataList.
     */
    List<RestDetailEntity> restDetailList;
    /**
     * Last image decoded from a picked or captured file; it is shown in the header at once, before
     * the upload and the reload finish.
     */
    Bitmap bitmap; //图片对象
    /**
     * Created lazily by getTakePhoto, which also applies the compression settings on each call.
     */
    TakePhoto takePhoto;
    private ConfirmPopupWindow confirmPopupWindow; //确认弹窗
    private View footView;
    private View emptyView;
    /**
     * A separate inflation of the screen layout, not the one set as content; it serves only as the
     * anchor passed to ConfirmPopupWindow.showPopupWindow.
     */
    private View parentView;
    /**
     * Added to the list as its header the first time the adapter is created; it holds the logo,
     * the arrow icon and the reject-cause block.
     */
    private View photoView;//头部整块布局（包含logo和title）
    /**
     * Lives in footView; checked means the restaurant is not frozen, so it is set from the inverse
     * of Utils.isYes on the freeze state.
     */
    SwitchCompat restStatusSwitchCompat; //冻结button

    /**
     * Starts as an empty entity so that on the first load loadData sees a null id and shows the
     * loading overlay; each detail response replaces it.
     */
    RestaurantEntity restaurantEntity = new RestaurantEntity();
    /**
     * Read from the launching intent in initData, with -1 when the extra is missing, and sent to
     * the presenter on every load.
     */
    private Integer restaurantId;
    private PhotoPopupWindow mPhotoPopupWindow; //修改logo图片pop
    /**
     * Set by invoke only when TakePhoto's permission check answers WAIT;
     * onRequestPermissionsResult hands it back so the pending action can resume.
     */
    InvokeParam invokeParam;//权限

    /**
     * Request codes for startActivityForResult; onActivityResult has one branch per code, so each
     * value must stay distinct.
     */
    private final int SELECT_ADDRESS = 11;//选择地址
    private final int SELECT_TB_TYPE = 12;//选择餐具
    private final int UPDATE_REST = 13;//修改餐厅信息
    private final int SELECT_ROUTE = 14;//选择分配路线
    private final int UPDATE_ADDRESS = 15;//更新餐厅地址页面返回
    private final int REQUEST_CODE_EDIT_LABEL = 16;//修改餐厅标签页面
    private final int REQUEST_CODE_ADD_CONTRACT = 17;//添加联系人
    private final int REQUEST_CODE_EDIT_CONTRACT = 18;//修改联系人
    private final int REQUEST_CODE_EDIT_LOGIN = 19;//修改登录手机
    private final int REQUEST_CODE_EDIT_REMARK = 20;//修改备注
    private final int REQUEST_CODE_EDIT_DISCOUNT = 21;//修改固定优惠

    private RestDetailNewAdapter restDetailAdapter;

    /**
     * Null until the presenter calls getAllFilter; until then the category, ywzg and ywy pickers
     * return without showing anything.
     */
    private ReportConditionEntity selectEntity;  //筛选条件实体类

    /**
     * Passed to the adapter constructor as -1 and never reassigned in this class.
     */
    private int POSITION_PHONE = -1; //获取修改的位置
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private QMUITipDialog tipDialog; //删除餐厅dialog

    /**
     * Copied from every detail response and handed to the adapter and to the tableware screen.
     */
    private int resDcMoshi; //餐厅dc模式

    /**
     * Set just before a freeze-state request and cleared on every updateRestaurant reply, so that
     * only a failed freeze change rolls back the switch.
     */
    private boolean updateFreezeState; //修改冻结状态

    private QMUIRadiusImageView mRestaurantPhoto; //餐厅logo图片

    /**
     * False by default, so only the leading rows are built; the adapter's onShowMore callback sets
     * it and triggers a rebuild.
     */
    private boolean isShowAll;

    /**
     * Debounces header taps; it is released in onDestroy.
     */
    private ClickBind mClickBind;//防抖
    private ImageView rightIcon;

    @Override
    protected void createView(Bundle savedInstanceState) {
        // mPresenter is filled by this injection, and loadData and every submit method rely on it;
        // TakePhoto receives the saved state so that a capture begun before a restart can still
        // report its result.
        setContentView(R.layout.layout_rest_detail_listview);
        DaggerRestDetailComponent.builder().appComponent(appComponent)
                .restDetailModule(new RestDetailModule(this))
                .build().inject(this);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.my_restaurant_detail));
        // A missing extra gives -1, which is still sent to the presenter unchanged.
        restaurantId = getIntent().getIntExtra(Constant.RestaurantId, -1);
        initView();
        // After a failed or empty load, the loading view's reload button retries the same two
        // requests.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                loadData();
            }
        });
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return true;
    }

    private void initView() {

        // These views are inflated on their own, not found in the content layout, because the list
        // attaches them later as header and footer.
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_listview, null);
        photoView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_photo, null);

        // Header widgets are looked up in photoView because it is not part of the activity's view
        // tree until addHeaderView runs.
        rightIcon = photoView.findViewById(R.id.id_img_jinru);
        mRestaurantPhoto = photoView.findViewById(R.id.id_restaurant_photo);
        mLayoutRejectCause = photoView.findViewById(R.id.id_layout_reject_cause);
        mTvRejectCause = photoView.findViewById(R.id.id_tv_reject_cause);

        mClickBind = new ClickBind();
        //上传餐厅图片
        mClickBind.debounce(photoView, 1000L).onClick(it -> {
            if (Objects.equals(restaurantEntity.getState(), 1)) {
                showPopupWindow();
            }
        });
        //下拉刷新/上拉加载
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        //加载尾布局
        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_foot, null);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_foot_view144, null);
        restStatusSwitchCompat = footView.findViewById(R.id.id_switch_rest_state);
        //修改冻结状态
        footView.findViewById(R.id.id_layout_switch_rest_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt is chosen from the switch position before the flip: checked (not
                // frozen) asks about freezing, unchecked asks about unfreezing.
                String content = restStatusSwitchCompat.isChecked() ? getString(R.string.restaurant_frozen_close_notice) : getString(R.string.restaurant_frozen_notice);
                confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() { //确认
                        // The switch is flipped first and the freeze value is then derived from
                        // it: checked gives 0, unchecked gives 1. For example, a switch that is on
                        // becomes off, and 1 is sent; updateRestaurant undoes both if the request
                        // fails.
                        restStatusSwitchCompat.setChecked(!restStatusSwitchCompat.isChecked());
                        restaurantEntity.setFreezeState(restStatusSwitchCompat.isChecked() ? 0 : 1);
                        submitRestFreezeState();
                    }
                });
                confirmPopupWindow.setContent(getString(R.string.notice), content);
                confirmPopupWindow.setRightButton(getString(R.string.sure), R.drawable.dialog_bg_right_cs);
                confirmPopupWindow.showPopupWindow(parentView);
            }
        });

        // Opens the order list for this restaurant, passing the intent's id widened to long under
        // the "ResId" key.
        footView.findViewById(R.id.button_print_bill).setOnClickListener(it -> {
            Intent intent = new Intent(mContext, DelOrderListActivity.class);
            intent.putExtra("ResId", restaurantId.longValue());
            this.startActivity(intent);
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh reuses the normal load, which keeps the current list visible while it
        // runs.
        loadData();
    }

    protected void loadData() {
        // The overlay covers the screen only when no record has loaded yet or the last attempt
        // ended empty or failed; a refresh of a shown record keeps the list on screen.
        if (restaurantEntity == null || restaurantEntity.getId() == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        // The two requests are independent; the record arrives in getRestaurantDetail and the
        // picker options in getAllFilter, in either order.
        mPresenter.getRestaurantDetail(restaurantId);
        mPresenter.getAllFilter();
    }

    @OnClick({R.id.id_tv_pass, R.id.id_tv_reject})
    public void onClick(View v) {
        // The pass button opens the add-restaurant screen prefilled with the current record; the
        // reject button runs the delete confirmation.
        switch (v.getId()) { //点击审核通过
            case R.id.id_tv_pass:
                Intent intent = new Intent(mContext, RestAddNewActivity.class);
                intent.putExtra("bean", restaurantEntity);
                startActivity(intent);
                break;
            case R.id.id_tv_reject://删除餐厅
                deleteRestaurant();
                break;
            default:
                break;
        }
    }

    /**
     * 获取餐厅详情信息
     *
     * @param mRestaurantEntity
     */
    @Override
    public void getRestaurantDetail(RestaurantEntity mRestaurantEntity) {
        // The field is replaced before the null check, and the refresh spinner is stopped for both
        // outcomes.
        restaurantEntity = mRestaurantEntity;
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (mRestaurantEntity != null) {
            //隐藏加载状态
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            //底部按钮重置
            mLayoutPass.setVisibility(View.GONE);
            mTvNotice.setVisibility(View.GONE);
            mLayoutRejectCause.setVisibility(View.GONE);
            //餐厅dc模式
            resDcMoshi = mRestaurantEntity.getResDcMoshi();
            // States 8 and 1 get the editable list; any other state gets the read-only review
            // list. For example, state 0 goes read-only and shows the pending notice.
            if (Objects.equals(restaurantEntity.getState(), 8) || Objects.equals(restaurantEntity.getState(), 1)) {
                loadListView(false);
            } else {
                loadListView(true);
            }
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    //接收筛选信息
    @Override
    public void getAllFilter(ReportConditionEntity selectEntity) {
        this.selectEntity = selectEntity;
    }

    /**
     * Rebuilds every row from restaurantEntity; when isCheck is true, each row's tap handler
     * returns at once, so the rows render but do not open editors.
     */
    private void loadListView(boolean isCheck) {
        rightIcon.setVisibility(View.VISIBLE);
        // Glide shows the fallback drawable when the head image is missing or fails to load.
        Glide.with(mContext).load(restaurantEntity.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct70_70)).into(mRestaurantPhoto);
        // Tapping the logo opens the full-screen viewer with the single head-image URL; the
        // listener is replaced on each rebuild so it reads the current record.
        mRestaurantPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> listBitmap = new ArrayList<>();
                listBitmap.add(restaurantEntity.getHeadImg());
                Intent intent = new Intent(mContext, TaskBigImgActivity.class);
                intent.putStringArrayListExtra("paths", listBitmap);
                startActivity(intent);
            }
        });
        restDetailList = new ArrayList<>();
        // An empty simple name is shown as the no_value text, not as a blank.
        String simpleName = TextUtils.isEmpty(restaurantEntity.getSimpleName()) ? getString(R.string.no_value) : restaurantEntity.getSimpleName();
        //1:门店名称
        restDetailList.add(new RestDetailEntity("门店名称", "", simpleName, getString(R.string.no_value), true, false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                if (isCheck) return;
                Intent intent = new Intent(mContext, UpdateRestaurantActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("bean", restaurantEntity);
                startActivityForResult(intent, UPDATE_REST);
            }
        }));
        //2:路线
        restDetailList.add(new RestDetailEntity("分配路线", "", getRouteName(), getString(R.string.must_select), false, false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                if (isCheck) return;
                Intent intent = new Intent(mContext, RouteListActivity.class);
                intent.putExtra("routeIds", restaurantEntity.getRouteIds());
                intent.putExtra("resId", restaurantEntity.getId());
                startActivity(intent);
            }
        }));
        //3.结算方式
        restDetailList.add(new RestDetailEntity("结算方式", "", SettlementStatusHelper.getStatusName(mContext, restaurantEntity.getSettType()), getString(R.string.please_input_settlement_type), true, false, true, false, true, new RestItemOnClick() {

            @Override
            public void onItemClick() {
                if (isCheck) return;
                showSettlementType();
            }
        }));
        //4:餐具
        restDetailList.add(new RestDetailEntity(3, restaurantEntity, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                if (isCheck) return;
                if (restaurantEntity.getSettType() == null) {
                    ToastUtils.toastMessage(mContext, "请选择结算方式");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, TablewareListActivity.class);
                intent.putExtra("restBean", restaurantEntity);
                intent.putExtra("isUpdate", true);
                intent.putExtra("resDcMoshi", resDcMoshi);
                startActivityForResult(intent, SELECT_TB_TYPE);
            }
        }));
        // Typed rows such as this one take a leading int and the record, and the adapter lays them
        // out from them.
        restDetailList.add(new RestDetailEntity(2, restaurantEntity, true));
        // The rows below exist only after the adapter reports that the user chose to show
        // everything.
        if (isShowAll) {
            //配送周期
            restDetailList.add(new RestDetailEntity(getString(R.string.ps_cycle), "", getPsCircleText(), getString(R.string.no_set), false, false, true, false, true, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    showWheelView();
                }
            }));
            //押金
            restDetailList.add(new RestDetailEntity("押金", "", "", Utils.formatDoubleToString(restaurantEntity.getDepositMoney().doubleValue()), false, false, true, false, 10, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    ToastUtils.toastMessage(mContext, "请联系餐消公司修改");
                }
            }));
            //固定优惠
            String rule1;
            // The fixed-discount value is shown only when it parses above zero. For example, "0"
            // gives an empty value, so the "未设置" placeholder appears, while "5" is shown as "5".
            if (BigDecimalUtils.getDouble(restaurantEntity.getGdyh()) > 0) {
                rule1 = restaurantEntity.getGdyh();
            } else {
                rule1 = "";
            }

            restDetailList.add(new RestDetailEntity("固定优惠", "", rule1, "未设置", false, true, true, false, 10, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    Intent intent = new Intent(mContext, UpdateFixedDiscountActivity.class);
                    intent.putExtra("bean", restaurantEntity);
                    startActivityForResult(intent, REQUEST_CODE_EDIT_DISCOUNT);
                }
            }));
            //分类
            restDetailList.add(new RestDetailEntity("门店分类", "", restaurantEntity.getCategoryName() == null ? "" : restaurantEntity.getCategoryName(), getString(R.string.no_must_select), false, false, true, false, true, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    showResType();
                }
            }));
            //业务主管
            restDetailList.add(new RestDetailEntity("业务主管", "", restaurantEntity.getYwzgName() == null ? "" : restaurantEntity.getYwzgName(), getString(R.string.no_must_select), false, false, true, true, false, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    showYWZG();
                }
            }));
            //业务员
            restDetailList.add(new RestDetailEntity("业务员", "", restaurantEntity.getYwyName() == null ? "" : restaurantEntity.getYwyName(), getString(R.string.no_must_select), false, false, true, true, false, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    showYWY();
                }
            }));
            //地址定位
            restDetailList.add(new RestDetailEntity("门店定位", "", restaurantEntity.getProvinceName() + " " + restaurantEntity.getCityName() + " " + restaurantEntity.getCountyName(), getString(R.string.no_value), false, true, false, true, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    // The OPENLBS flag read from SpUtil counts as on when it was never stored, so
                    // the map search opens unless the flag was saved as false.
                    if (SpUtil.getBoolean("OPENLBS", true)) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, AddressSearchActivity.class);
                        intent.putExtra("addressEntity", new AddressEntity(getString(R.string.selected_restaurant_address), restaurantEntity.getLat(), restaurantEntity.getLon(), restaurantEntity.getCityName()));
                        startActivityForResult(intent, SELECT_ADDRESS);
                    } else {
                        ToastUtils.alertMessage(mContext, "未打开公司配置的定位功能，请开启后再使用");
                    }
                }
            }));
            //详情地址
            restDetailList.add(new RestDetailEntity("详情地址", "", restaurantEntity.getAddress(), getString(R.string.no_value), false, true, true, false, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    Intent intent = new Intent(mContext, UpdateAddressActivity.class);
                    intent.putExtra("bean", restaurantEntity);
                    startActivityForResult(intent, UPDATE_ADDRESS);
                }
            }));
            //餐厅标签
            restDetailList.add(new RestDetailEntity("门店标签", "", restaurantEntity.getLabelNum() + "个", "", false, true, false, true, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    Intent intent = new Intent(mContext, RestaurantLabelActivity.class);
                    intent.putExtra("restaurant", restaurantEntity);
                    startActivityForResult(intent, REQUEST_CODE_EDIT_LABEL);
                }
            }));
            //备注
            restDetailList.add(new RestDetailEntity("备注", "", restaurantEntity.getRemark() == null ? "" : restaurantEntity.getRemark(), getString(R.string.no_select_value), false, true, true, false, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    if (isCheck) return;
                    Intent intent = new Intent(mContext, UpdateReMarkActivity.class);
                    intent.putExtra("bean", restaurantEntity);
                    startActivityForResult(intent, REQUEST_CODE_EDIT_REMARK);
                }
            }));
            //第一次配送时间
            if (restaurantEntity.getState() == 1) {
                restDetailList.add(new RestDetailEntity("第一次配送时间", "", restaurantEntity.getFirstPsTime(), "", true, false, true, false, new RestItemOnClick() {
                    @Override
                    public void onItemClick() {

                    }
                }));
            }
            restDetailList.add(new RestDetailEntity(4, restaurantEntity));

            restDetailList.add(new RestDetailEntity(1, restaurantEntity));
        }

        // Read-only review mode: the state decides between the pending notice and the reject cause
        // with the pass and reject bar.
        if (isCheck) {
            //待审核
            if (Objects.equals(restaurantEntity.getState(), 0)) {
                mTvNotice.setVisibility(View.VISIBLE);
            } else {//审核未通过
                mLayoutRejectCause.setVisibility(View.VISIBLE);
                mTvRejectCause.setText(restaurantEntity.getFailCause());
                mLayoutPass.setVisibility(View.VISIBLE);
            }
            // The adapter is created only once; header and footer are attached only at that time,
            // so the footer chosen by the first response stays for the life of the screen and
            // later loads only swap the data.
            if (restDetailAdapter == null) {
                restDetailAdapter = new RestDetailNewAdapter(mContext, restDetailList, POSITION_PHONE);
                restDetailAdapter.setResDcMoshi(resDcMoshi);
                restDetailAdapter.setDc(restaurantEntity.getHaveTbNum() + "");
                // In read-only mode, contact and login events do nothing; only the show-more
                // toggle rebuilds the list, in editable mode when the state is 1 and in read-only
                // mode otherwise.
                restDetailAdapter.setContractEventListener(new RestDetailNewAdapter.ContractEventListener() {
                    @Override
                    public void onEvent(String type, RestContractEntity entity, int position) {

                    }

                    @Override
                    public void onEditLogin() {

                    }

                    @Override
                    public void onShowMore(boolean isShowAll) {
                        RestDetailNewActivity.this.isShowAll = isShowAll;
                        if (Objects.equals(restaurantEntity.getState(), 1)) {
                            loadListView(false);
                        } else {
                            loadListView(true);
                        }
                    }
                });
                // Tapping the dc figure opens the restaurant editor with type 6, which is blocked
                // in read-only mode.
                restDetailAdapter.setmDcListener(new RestDetailNewAdapter.DCListener() {
                    @Override
                    public void onDc(String dc) {
                        if (isCheck) return;
                        Intent intent = new Intent(mContext, UpdateRestaurantActivity.class);
                        intent.putExtra("type", 6);
                        intent.putExtra("bean", restaurantEntity);
                        startActivityForResult(intent, UPDATE_REST);
                    }
                });
                mListView.setAdapter(restDetailAdapter);
                mListView.addHeaderView(photoView);
                mListView.addFooterView(emptyView);
            } else {
                restDetailAdapter.setDc(restaurantEntity.getHaveTbNum() + "");
                restDetailAdapter.setDataList(restDetailList);
                restDetailAdapter.notifyDataSetChanged();
            }
        } else {
            //设置状态
            restStatusSwitchCompat.setChecked(!Utils.isYes(restaurantEntity.getFreezeState()));
            if (restDetailAdapter == null) {
                restDetailAdapter = new RestDetailNewAdapter(mContext, restDetailList, POSITION_PHONE);
                restDetailAdapter.setResDcMoshi(resDcMoshi);
                restDetailAdapter.setDc(restaurantEntity.getHaveTbNum() + ""); //dc数量
                // Wires the contact, login, show-more and video callbacks that apply only to the
                // editable mode.
                setAdapterListener();
                restDetailAdapter.setmDcListener(new RestDetailNewAdapter.DCListener() {
                    @Override
                    public void onDc(String dc) {
                        if (isCheck) return;
                        Intent intent = new Intent(mContext, UpdateRestaurantActivity.class);
                        intent.putExtra("type", 6);
                        intent.putExtra("bean", restaurantEntity);
                        startActivityForResult(intent, UPDATE_REST);
                    }
                });
                mListView.setAdapter(restDetailAdapter);
                mListView.addHeaderView(photoView);
                mListView.addFooterView(footView);
            } else {
                restDetailAdapter.setDc(restaurantEntity.getHaveTbNum() + "");
                restDetailAdapter.setDataList(restDetailList);
                restDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Attaches the editable-mode adapter callbacks: contact events are dispatched on their type
     * string, and the video events pick and upload a file or clear the stored URL.
     */
    private void setAdapterListener() {
        restDetailAdapter.setContractEventListener(new RestDetailNewAdapter.ContractEventListener() {
            @Override
            public void onEvent(String type, RestContractEntity entity, int position) {
                switch (type) {
                    case "ADD":
                        // At most five contacts: with four, the add screen opens with Index 4 as
                        // the next slot, and with five a toast is shown instead.
                        if (restaurantEntity.getContacts().size() >= 5) {
                            CJHToast.makeToast(mContext, "最多添加5个联系人", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(mContext, AddContractActivity.class);
                            intent.putExtra("Index", restaurantEntity.getContacts().size());
                            intent.putExtra("ResId", (long) restaurantEntity.getId());
                            startActivityForResult(intent, REQUEST_CODE_ADD_CONTRACT);
                        }
                        break;
                    // Editing passes the row position and the contact's current id, name and phone
                    // so that the add screen opens prefilled.
                    case "EDIT":
                        Intent intent = new Intent(mContext, AddContractActivity.class);
                        intent.putExtra("Index", position);
                        intent.putExtra("ContractId", entity.getContactsId());
                        intent.putExtra("ContractName", entity.getContactsName());
                        intent.putExtra("ContractPhone", entity.getContactsPhone());
                        startActivityForResult(intent, REQUEST_CODE_EDIT_CONTRACT);
                        break;
                    // Makes the tapped contact's phone the restaurant's login phone through a
                    // partial update; the loading dialog is closed by updateRestaurant.
                    case "LOGIN":
                        showLoading();
                        RestaurantEntity mRestaurantEntity = new RestaurantEntity();
                        mRestaurantEntity.setId(restaurantEntity.getId());
                        mRestaurantEntity.setPhone(entity.getContactsPhone());
                        mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity)); //修改餐厅登录手机
                        break;
                    case "BIND":
                        //绑定登录手机到公众号
                        if (Objects.equals(restaurantEntity.getState(), 1)) {
                            Intent intent_bind = new Intent(mContext, RestHelpActivity.class);
                            intent_bind.putExtra("resId", restaurantEntity.getId());
                            intent_bind.putExtra("bind", Utils.isYes(restaurantEntity.getBindGzh()));
                            startActivity(intent_bind);
                        }
                        break;
                    case "DELETE":
                        // Deletion runs only after confirmation, and postDeleteContract reports
                        // the result and reloads.
                        CJHModal.showAlert(mRootView, "提示", "确认删除联系人", new CJHModal.Callback() {
                            @Override
                            public void onConfirm() {
                                showLoading();
                                mPresenter.deleteRestContract(entity.getContactsId()); //删除联系人
                            }

                            @Override
                            public void onCancel(boolean isNeverBePrompted) {
                            }
                        });
                        break;
                }
            }

            @Override
            public void onEditLogin() {
                // The login-phone editor gets the id and the current phone, and its RESULT_OK
                // reply triggers a reload.
                Intent intent_login = new Intent(mContext, RestEditLoginActivity.class);
                intent_login.putExtra("ResId", (long) restaurantEntity.getId());
                intent_login.putExtra("Phone", restaurantEntity.getPhone());
                startActivityForResult(intent_login, REQUEST_CODE_EDIT_LOGIN);
            }

            @Override
            public void onShowMore(boolean isShowAll) {
                RestDetailNewActivity.this.isShowAll = isShowAll;
                // The same editable-or-read-only rule as getRestaurantDetail decides how the list
                // is rebuilt after the toggle.
                if (Objects.equals(restaurantEntity.getState(), 8) || Objects.equals(restaurantEntity.getState(), 1)) {
                    loadListView(false);
                } else {
                    loadListView(true);
                }
            }
        });


        restDetailAdapter.setmVideoEventListener(new RestDetailNewAdapter.VideoEventListener() {
            @Override
            public void onEvent(int type) {
                // Type 1 picks a video from the gallery and uploads it; type 2 clears the stored
                // video URL after confirmation; any other type is ignored.
                if (type == 1) {
                    PicSelector.init().openVideoGallery(RestDetailNewActivity.this, new PicSelector.OnResultListener() {
                        @Override
                        public void onResult(List<LocalMedia> result, String path) {
                            RestDetailNewActivity.this.submitVideo(path);
                        }
                    });
                } else if (type == 2) {
                    CJHModal.showAlert(mRootView, "提示", "确认删除视频", new CJHModal.Callback() {

                        @Override
                        public void onConfirm() {
                            RestaurantEntity mRestaurantEntity = new RestaurantEntity();
                            mRestaurantEntity.setId(restaurantEntity.getId());
                            mRestaurantEntity.setVideoUrl("");
                            mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity)); //删除视频
                        }

                        @Override
                        public void onCancel(boolean isNeverBePrompted) {

                        }
                    });
                }
            }
        });

    }

    /**
     * Builds the route summary and narrows the record to its chosen routes. For example, three
     * routes with the first two chosen and named A and B give "2条   A  等", and the route list and
     * routeIds now hold only A and B. With none chosen, the record is left as it is and "" is
     * returned.
     */
    private String getRouteName() {
        ArrayList<RouteFilterEntity> list = new ArrayList<>();
        ArrayList<String> listId = new ArrayList<>();
        if (restaurantEntity.getRouteList() != null && restaurantEntity.getRouteList().size() > 0) {
            for (RouteFilterEntity item : restaurantEntity.getRouteList()) {
                if (Utils.isYes(item.getChoose())) {
                    list.add(item);
                    listId.add(String.valueOf(item.getId()));
                }
            }
            if (list.size() > 0) {
                // Writing back here mutates the shared record, so the route ids sent to
                // RouteListActivity hold only the chosen ones.
                restaurantEntity.setRouteList(list);
                restaurantEntity.setRouteIds(listId);
                return restaurantEntity.getRouteList().size() + "条   " + restaurantEntity.getRouteList().get(0).getRouteName() + "  等";
            }
        }
        return "";
    }


    /**
     * 更改餐厅类型
     */
    private void showResType() {
        // Nothing is shown until getAllFilter has delivered a non-empty category list.
        if (selectEntity == null || selectEntity.getCategory() == null || selectEntity.getCategory().size() <= 0) {
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        for (int i = 0; i < selectEntity.getCategory().size(); i++) {
            RestCategoryEntity item = selectEntity.getCategory().get(i);
            // Each item's tag is its rcId as a string, which later becomes the category id; the
            // clicked position indexes the same list to fetch the name.
            bottomListSheetBuilder.addItem(item.getName(), item.getRcId() + "");
        }
        bottomListSheetBuilder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // The local record is updated first, and the server's copy then replaces it on the
                // reload that follows a successful update.
                restaurantEntity.setCategoryId(tag);
                restaurantEntity.setCategoryName(selectEntity.getCategory().get(position).getName());

                RestaurantEntity mRestaurantEntity = new RestaurantEntity();
                mRestaurantEntity.setId(restaurantEntity.getId());
                mRestaurantEntity.setCategoryId(tag);
                mRestaurantEntity.setCategoryName(selectEntity.getCategory().get(position).getName());
                mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity)); //修改餐厅类型
            }
        });
        bottomListSheetBuilder.build().show();
    }

    private void showYWZG() {
        if (selectEntity == null || selectEntity.getYwzg() == null || selectEntity.getYwzg().size() <= 0) {
            return;
        }
        // Opens a multi-select dialog preselected with the record's ywzg ids; the confirmed
        // selection is sent as the complete new id list.
        new YWZGListDialog(this, "业务主管", restaurantEntity.getYwzgIds(), selectEntity.getYwzg(), new YWZGListDialog.SubListener() {

            @Override
            public void onClick(ArrayList<DirectorFilterListEntity> mBList) {
                // Clears any load overlay before the request; the list itself refreshes through
                // the reload in updateRestaurant.
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < mBList.size(); i++) {
                    DirectorFilterListEntity item = mBList.get(i);
                    ids.add(item.getId());
                }

                //修改餐厅业务主管
                RestaurantEntity mRestaurantEntity = new RestaurantEntity();
                mRestaurantEntity.setId(restaurantEntity.getId());
                mRestaurantEntity.setYwzgIds(ids);
                mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));
            }
        }).show();
    }

    private void showYWY() {
        if (selectEntity == null || selectEntity.getYwzg() == null || selectEntity.getYwzg().size() <= 0) {
            return;
        }
        // Offers the same selectEntity.getYwzg() options as showYWZG but preselects and saves the
        // record's ywy id list.
        new YWZGListDialog(this, "业务员", restaurantEntity.getYwyIds(), selectEntity.getYwzg(), new YWZGListDialog.SubListener() {

            @Override
            public void onClick(ArrayList<DirectorFilterListEntity> mBList) {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                ArrayList<String> ids = new ArrayList<>();
                for (int i = 0; i < mBList.size(); i++) {
                    DirectorFilterListEntity item = mBList.get(i);
                    ids.add(item.getId());
                }

                //修改餐厅 业务员
                RestaurantEntity mRestaurantEntity = new RestaurantEntity();
                mRestaurantEntity.setId(restaurantEntity.getId());
                mRestaurantEntity.setYwyIds(ids);
                mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));
            }
        }).show();
    }


    /**
     * 修改餐厅计价方式（按箱/按套）
     */
    private void selectTbPriceType() {
        // Offers the two cost types, box and suit, and asks before changing them.
        QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .addItem(getString(R.string.tb_unit_box))
                .addItem(getString(R.string.tb_unit_suit));

        // Maps the sheet position to the stored code: position 0 gives 0, position 1 gives 10.
        final int[] mResTbType = new int[]{0, 10};

        bottomListSheetBuilder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            // Belongs to this listener instance, starts true, and keeps the last toggle state
            // while the same sheet is reused.
            private boolean mChangeTogether = true;

            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String s) {
                dialog.dismiss();
                // Picking the type already set only dismisses the sheet; a different type opens
                // the confirmation modal.
                if (!Objects.equals(restaurantEntity.getInCostType(), mResTbType[position])) {
                    CJHModal.newBuilder(mContext)
                            .setContentView(R.layout.modal_notice_change_cost_type)
                            .onBindView(view -> {
                                ImageView mButtonChangeSettOrder = view.findViewById(R.id.button_change_sett_order);
                                mButtonChangeSettOrder.setBackgroundResource(mChangeTogether ? R.mipmap.duoxuan : R.mipmap.duoxuankuang);
                                // The assignment inside the expression flips the flag and picks
                                // the matching checkbox image in one step.
                                mButtonChangeSettOrder.setOnClickListener(v -> mButtonChangeSettOrder.setBackgroundResource((mChangeTogether = !mChangeTogether) ? R.mipmap.duoxuan : R.mipmap.duoxuankuang));
                            })
                            .setConfirmText("确认修改")
                            .onConfirm(() -> {
                                // On confirmation, the new type is stored locally and sent with
                                // updateHistoryOrder set to 1 when the checkbox is ticked and 0
                                // when it is not.
                                restaurantEntity.setInCostType(mResTbType[position]);
                                submitInCostType(mChangeTogether);
                            })
                            .build()
                            .show(mRootView);
                }
            }
        }).build().show();
    }

    @Override
    public void updateRestaurant(boolean isSuccess) {
        // Every update reply ends the loading dialog; a success reloads the record, and a failed
        // freeze change flips the value and the switch back. For example, a freeze of 1 that fails
        // returns to 0 and the switch shows checked again.
        hideLoading();
        if (isSuccess) {
            loadData();
        } else if (updateFreezeState) { //修改冻结状态失败，恢复原状态
            restaurantEntity.setFreezeState(Utils.isYes(restaurantEntity.getFreezeState()) ? 0 : 1);
            restStatusSwitchCompat.setChecked(!Utils.isYes(restaurantEntity.getFreezeState()));
        }
        // Cleared on every reply so that a later, unrelated failure does not revert the switch.
        updateFreezeState = false;
    }

    /**
     * 地图搜索获取的地址确认，
     */
    private void submitRestAddress(Intent data) {
        // Reads the lat, lon and address2 extras returned by the address search screen and sends
        // them together with the id.
        String lat = data.getStringExtra("lat");
        String lon = data.getStringExtra("lon");
        String address = data.getStringExtra("address2");
        RestaurantEntity mRestaurantEntity = new RestaurantEntity();
        mRestaurantEntity.setId(restaurantEntity.getId());
        mRestaurantEntity.setAddress(address);
        mRestaurantEntity.setLat(lat);
        mRestaurantEntity.setLon(lon);
        showLoading("正在提交");
        mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity)); //修改餐厅地址
    }

    /**
     * Partial update carrying only the id and the settlement type already stored on
     * restaurantEntity by showSettlementType.
     */
    private void submitRestSettlementType() {
        RestaurantEntity mRestaurantEntity = new RestaurantEntity();
        mRestaurantEntity.setId(restaurantEntity.getId());
        mRestaurantEntity.setSettType(restaurantEntity.getSettType());
        mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity)); //修改结算方式
    }

    /**
     * updateHistory becomes the updateHistoryOrder flag: true sends 1, false sends 0.
     */
    private void submitInCostType(boolean updateHistory) {
        RestaurantEntity mRestaurantEntity = new RestaurantEntity();
        mRestaurantEntity.setId(restaurantEntity.getId());
        mRestaurantEntity.setInCostType(restaurantEntity.getInCostType());
        mRestaurantEntity.setUpdateHistoryOrder(updateHistory ? 1 : 0);
        mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity)); //修改计价方式
    }

    private void submitPhoto() {
        // Uploads the path stored by the gallery, camera or TakePhoto callback, with type 1
        // marking the upload as the logo; an empty path sends nothing.
        if (!TextUtils.isEmpty(restaurantEntity.getImgPath())) {
            mPresenter.uploadSingleFile(1, restaurantEntity.getImgPath());
        }
    }

    private void submitVideo(String path) {
        // Type 2 marks the upload as the video; the loading dialog stays up until the update reply
        // or an upload failure closes it.
        if (!TextUtils.isEmpty(path)) {
            showLoading(" 后台上传中\n稍后可查看视频");
            mPresenter.uploadSingleFile(2, path);
        }
    }

    @Override
    public void uploadSingleFile(boolean isSuccess, UpLoadResponseEntity entity) {
        if (isSuccess) {
            if (entity.getType() == 1) {
                RestaurantEntity mRestaurantEntity = new RestaurantEntity();
                mRestaurantEntity.setId(restaurantEntity.getId());
                mRestaurantEntity.setHeadImg(entity.getUrl());
                mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));
            } else {
                RestaurantEntity mRestaurantEntity = new RestaurantEntity();
                mRestaurantEntity.setId(restaurantEntity.getId());
                mRestaurantEntity.setVideoUrl(entity.getUrl());
                mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));
            }
        } else {
            // On failure only the loading dialog is closed; nothing is saved.
            hideLoading();
        }
    }

    private void showSettlementType() {
        QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        // Each option's tag is the settlement code stored on the record: 0 for day, 10 for week,
        // 20 for half month and 30 for month.
        bottomListSheetBuilder
                .addItem(getString(R.string.settlement_day), "0")
                .addItem(getString(R.string.settlement_week), "10")
                .addItem(getString(R.string.settlement_half_month), "20")
                .addItem(getString(R.string.settlement_month), "30");
        bottomListSheetBuilder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // The tag is parsed into the code, for example "20" becomes 20, stored locally and
                // then submitted.
                int type = Integer.valueOf(tag);
                restaurantEntity.setSettType(type);
                submitRestSettlementType();
            }
        });
        bottomListSheetBuilder.build().show();
    }

    /**
     * 修改餐厅冻结状态
     */
    private void submitRestFreezeState() {
        // The flag must be set before the request so that a failure reply knows to roll the switch
        // back.
        updateFreezeState = true;
        RestaurantEntity mRestaurantEntity = new RestaurantEntity();
        mRestaurantEntity.setId(restaurantEntity.getId());
        mRestaurantEntity.setFreezeState(restaurantEntity.getFreezeState());
        mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));  //修改餐厅冻结状态
    }


    /**
     * 修改餐厅配送周期
     */
    private void submitRestPsWheel() {
        // Partial update with the id and the delivery cycle set by showWheelView.
        RestaurantEntity mRestaurantEntity = new RestaurantEntity();
        mRestaurantEntity.setId(restaurantEntity.getId());
        mRestaurantEntity.setPsCycle(restaurantEntity.getPsCycle());
        mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));    //修改餐厅配送周期
    }

    private void showPopupWindow() {
        // Both picker buttons go through a permission check before opening the gallery or the
        // camera.
        mPhotoPopupWindow = new PhotoPopupWindow(mContext, new PhotoPopupWindow.OnPicSelectClickListener() {
            @Override
            public void OnPhotoClick(Uri outputUri, CropOptions cropOptions) {
                RestDetailNewActivity.this.checkPhotoPermiss();
            }

            @Override
            public void OnCameraClick(Uri outputUri, CropOptions cropOptions) {
                RestDetailNewActivity.this.checkCameraPermiss();
            }
        });

        // The default-logo button saves an empty head image, and the reload after success shows
        // the fallback drawable.
        mPhotoPopupWindow.setUseDefaultListener(v -> {
            mPhotoPopupWindow.dismiss();
            RestaurantEntity mRestaurantEntity = new RestaurantEntity();
            mRestaurantEntity.setId(restaurantEntity.getId());
            mRestaurantEntity.setHeadImg(""); //使用默认logo
            mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity)); //修改餐厅logo图片
        });

        // A throwaway inflated view is used only to supply a window for showAtLocation.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_restaurant_edit, null);
        mPhotoPopupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * 相册权限
     */
    private void checkPhotoPermiss() {
        // The gallery path needs both storage permissions; if either is missing, an explanation
        // modal comes first and the request runs only on confirm.
        if (!XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
            CJHModal.showAlert(mListView, "申请相册权限说明", getString(R.string.per_photo), "取消", "确定", new CJHModal.Callback() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(mContext).permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant does nothing, so the gallery opens only when
                                    // every requested permission was granted.
                                    if (!all) {
                                        return;
                                    }
                                    getPhoto();
                                    mPhotoPopupWindow.dismiss();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // A permanent denial sends the user to the system permission
                                    // page; an ordinary denial only shows a toast.
                                    if (never) {
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.toastMessage(mContext, "获取相册权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void onCancel(boolean isNeverBePrompted) {
                }
            });
        } else {
            getPhoto();
            mPhotoPopupWindow.dismiss();
        }
    }

    private void getPhoto() {
        PicSelector.init().openGallery(this, new PicSelector.OnResultListener() {
            @Override
            public void onResult(List<LocalMedia> result, String path) {
                File file = new File(path);
                // The path is stored before the existence check, but the header image and the
                // upload happen only when the file exists.
                restaurantEntity.setImgPath(path);
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(path);
                    mRestaurantPhoto.setImageBitmap(bitmap);
                    submitPhoto();
                }
            }
        });
    }


    /**
     * 相机权限
     */
    private void checkCameraPermiss() {
        // The camera path needs camera and both storage permissions, with the same explain,
        // request and denial handling as the gallery path.
        if (!XXPermissions.isGranted(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
            CJHModal.showAlert(mListView, "访问相机权限说明", getResources().getString(R.string.per_camera), "取消", "确定", new CJHModal.Callback() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(mContext).permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (!all) {
                                return;
                            }
                            getCamera();
                            mPhotoPopupWindow.dismiss();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(mContext, permissions);
                            } else {
                                ToastUtils.toastMessage(mContext, "获取相机权限失败");
                            }
                        }
                    });
                }

                @Override
                public void onCancel(boolean isNeverBePrompted) {

                }
            });
        } else {
            getCamera();
            mPhotoPopupWindow.dismiss();
        }
    }

    private void getCamera() {
        PicSelector.init().openCamera(this, new PicSelector.OnResultListener() {
            @Override
            public void onResult(List<LocalMedia> result, String path) {
                File file = new File(path);
                // Same handling as the gallery result: store the path, then show and upload the
                // image only if the file exists.
                restaurantEntity.setImgPath(path);
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(path);
                    mRestaurantPhoto.setImageBitmap(bitmap);
                    submitPhoto();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are also given to TakePhoto's PermissionManager along with the
        // invokeParam saved by invoke, so a pending TakePhoto action can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Saves the parameters only while the permission answer is WAIT, since only then must the
        // call be resumed later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler so that its permission
            // checks go through invoke on this activity.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        //压缩入参：500K
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).create();
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        String path;
        // Prefers the compressed file when TakePhoto produced one, and otherwise uses the original
        // path.
        if (result.getImage().isCompressed()) {
            path = result.getImage().getCompressPath();
        } else {
            path = result.getImage().getOriginalPath();
        }
        File file = new File(path);
        restaurantEntity.setImgPath(path);
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(path);
            mRestaurantPhoto.setImageBitmap(bitmap);
            submitPhoto();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Any TakePhoto failure shows a short toast, and the record is left unchanged.
        Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto's state is written before the superclass saves its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets every result first so that its capture and crop requests are handled; the
        // checks below match only this activity's own codes.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        //搜索地址返回
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            submitRestAddress(data);
        }
        //餐具设置返回
        if (requestCode == SELECT_TB_TYPE && resultCode == RESULT_OK && restaurantEntity.getId() != null) {
            loadData();
        }
        //修改餐厅信息返回
        if (resultCode == RESULT_OK && requestCode == UPDATE_REST) {
            loadData();
        }
        //联系人功能
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_CONTRACT) {
            loadData();
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_CONTRACT) {
            loadData();
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_LOGIN) {
            loadData();
        }
        //备注功能
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_REMARK) {
            // The remark from the editor is saved with a partial update, and its success reloads
            // the record.
            String remark = data.getStringExtra("remark");
            RestaurantEntity mRestaurantEntity = new RestaurantEntity();
            mRestaurantEntity.setId(restaurantEntity.getId());
            mRestaurantEntity.setRemark(remark);
            mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));
        }
        //固定优惠
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_DISCOUNT) {
            // Copies the four fixed-discount fields from the returned entity into a partial update
            // with the id.
            RestaurantEntity obj = (RestaurantEntity) data.getSerializableExtra("bean");
            RestaurantEntity mRestaurantEntity = new RestaurantEntity();
            mRestaurantEntity.setId(restaurantEntity.getId());
            mRestaurantEntity.setGdyh(obj.getGdyh());
            mRestaurantEntity.setGdyhRuleLt(obj.getGdyhRuleLt());
            mRestaurantEntity.setGdyhRuleGt(obj.getGdyhRuleGt());
            mRestaurantEntity.setGdyhPre(obj.getGdyhPre());
            mPresenter.updateRestaurant(Utils.entityToRequestBody(mRestaurantEntity));
        }
        //餐厅标签
        if (requestCode == REQUEST_CODE_EDIT_LABEL && resultCode == RESULT_OK) {
            // The label count is updated locally, keeping the old count when the extra is missing,
            // and the list is rebuilt under the same editable-or-read-only rule without a request.
            restaurantEntity.setLabelNum(data.getIntExtra("labelNum", restaurantEntity.getLabelNum()));
            if (Objects.equals(restaurantEntity.getState(), 8) || Objects.equals(restaurantEntity.getState(), 1)) {
                loadListView(false);
            } else {
                loadListView(true);
            }
        }
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void deleteRestaurant(boolean isSuccess) {
        // The submitting dialog is closed on both outcomes; only a success shows the toast and
        // closes the screen.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) { //成功，退出本页面
            ToastUtils.toastMessage(mContext, getString(R.string.delete_success));
            finish();
        }
    }

    @Override
    public void postDeleteContract(boolean success) {
        // Closes the loading dialog from the delete confirmation, and on success reloads so that
        // the contact rows update.
        hideLoading();
        if (success) {
            CJHToast.makeToast(this, "联系人已删除", Toast.LENGTH_LONG).show();
            loadData();
        }
    }

    private void deleteRestaurant() {
        // After confirmation, a loading dialog is shown and the delete request is posted 700 ms
        // later on mLayoutPass; deleteRestaurant(boolean) closes that dialog.
        confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                mLayoutPass.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.deleteRestaurant(restaurantEntity.getId()); //删除餐厅
                    }
                }, 700);
            }
        });

        confirmPopupWindow.setContent(getString(R.string.rest_delete), getString(R.string.rest_delete_notice));
        confirmPopupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_cs);
        confirmPopupWindow.showPopupWindow(parentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes this activity to EventBus so that notify_detail events reach
        // notifyDataChange; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the debounce binding, every GSY video player and the EventBus subscription.
        mClickBind.onDestroy();
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "notify_detail")
    public void notifyDataChange(String message) {
        loadData();
    }

    private void showWheelView() {
        List<String> options1Items = new ArrayList<>();
        // Index 0 means not set, and indexes 1 to 31 hold the cycle strings for 1 to 31, so the
        // selected index equals the cycle value.
        options1Items.add("暂不设置");
        for (int i = 1; i < 32; i++) {
            options1Items.add(String.format(getString(R.string.ps_cycle_num), i));
        }

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                restaurantEntity.setPsCycle(options1);
                submitRestPsWheel();
            }
        })
                .build();
        pvNoLinkOptions.setNPicker(options1Items, null, null);
        pvNoLinkOptions.show();
    }

    /**
     * 配送周期显示文字
     *
     * @return
     */
    private String getPsCircleText() {
        // A cycle that Utils.isLessEqualsZero rejects shows no text, so the row falls back to its
        // no_set placeholder; other values use the ps_cycle_num format.
        if (!Utils.isLessEqualsZero(restaurantEntity.getPsCycle())) {
            return String.format(getString(R.string.ps_cycle_num), restaurantEntity.getPsCycle());
        } else {
            return "";
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            GSYVideoManager.onPause();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any playing video when the activity leaves the foreground.
        GSYVideoManager.onPause();
    }
}
