/*
 * Shows one restaurant record, fetched by the id in the launching intent, as a list of labelled
 * rows under a photo header, and lets the user edit it. initData builds the header and footer
 * views and calls loadData, which asks the presenter for the record and for the filter options;
 * the presenter answers through getRestaurantDetail and getAllFilter. getRestaurantDetail renders
 * an editable list when state is 1 and a read-only list otherwise. Most edits send a
 * RestaurantEntity that carries only the id and the changed fields to updateRestaurant, and a
 * successful reply reloads everything. Edits made in child screens come back through
 * onActivityResult, keyed by the request codes below.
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
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DirectorFilterListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestDetailAdapter;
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
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.PhotoPopupWindow;
import com.renvolix.delivery.util.PictureSelector.PicSelector;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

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
 * 门店详情页
 */
public class RestDetailActivity extends BaseActivity<RestDetailPresenter> implements RestDetailContract.View,
        TakePhoto.TakeResultListener, InvokeListener, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Pull-to-refresh container; this activity is its delegate, so a pull calls loadData.
     */
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * Refresh header holder, created in initView and set on mRefreshLayout.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    /**
     * Holds the pass and delete buttons; every detail load hides it, and loadCheckListView shows
     * it again only when state is neither 0 nor 1.
     */
    @BindView(R.id.id_layout_pass)
    LinearLayout mLayoutPass;
    /**
     * Comes from the photo header view, not from the bound layout; it is shown only for a store
     * whose state is neither 0 nor 1.
     */
    LinearLayout mLayoutRejectCause;
    @BindView(R.id.id_listview)
    ListView mListView;
    /**
     * Shows getFailCause() inside mLayoutRejectCause.
     */
    TextView mTvRejectCause;
    /**
     * Header image, filled by Glide from headImg or directly from a freshly picked bitmap.
     */
    private QMUIRadiusImageView mRestaurantPhoto;
    //待审核提醒
    @BindView(R.id.id_title_notice)
    TextView mTvNotice;

    /**
     * Anchor view for the CJHModal dialogs used for contact deletion and the cost-type change.
     */
    @BindView(R.id.activity_main)
    View mRootView;
    /**
     * Rebuilt from scratch on every render and handed to the adapter.
     */
    List<RestDetailEntity> restDetailList;
    /**
     * Created on the first render and reused after that, so the header and footer views are
     * attached only once.
     */
    private RestDetailAdapter restDetailAdapter;
    private QMUITipDialog tipDialog;
    /**
     * Footer for approved stores, holding the freeze switch and the print button.
     */
    private View footView;
    /**
     * Footer used instead of footView when the first render is the read-only layout.
     */
    private View emptyView;
    private ConfirmPopupWindow confirmPopupWindow;
    /**
     * List header with the store photo; a debounced tap on it opens the photo picker.
     */
    private View photoView;
    /**
     * Checked means the store is not frozen (freezeState not yes).
     */
    SwitchCompat restStatusSwitchCompat;
    private PhotoPopupWindow mPhotoPopupWindow;
    /**
     * Stored when the TakePhoto permission check answers WAIT, then replayed in
     * onRequestPermissionsResult.
     */
    InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto.
     */
    TakePhoto takePhoto;
    /**
     * Last decoded local image, shown in the header before the upload finishes.
     */
    Bitmap bitmap;
    /**
     * Arrow in the header, visible only in the editable layout.
     */
    private ImageView rightIcon;
    /**
     * A separate inflation of the activity layout, not the view on screen, used as the anchor for
     * ConfirmPopupWindow.
     */
    private View parentView;
    /**
     * Starts empty, so the first loadData sees no id and shows the loading state. Each
     * getRestaurantDetail replaces it, with null when the fetch fails.
     */
    RestaurantEntity restaurantEntity = new RestaurantEntity();
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    private ClickBind mClickBind;

    /**
     * Request codes for startActivityForResult; onActivityResult tells results apart only by these
     * values, so they must stay distinct.
     */
    private final int SELECT_ADDRESS = 11;//选择地址
    private final int SELECT_TB_TYPE = 12;
    private final int UPDATE_REST = 13;//修改门店
    private final int SELECT_ROUTE = 14;//修改路线
    private final int UPDATE_ADDRESS = 15;//修改详情地址
    private final int REQUEST_CODE_EDIT_LABEL = 16;//编辑门店标签
    private final int REQUEST_CODE_ADD_CONTRACT = 17;//新建联系人
    private final int REQUEST_CODE_EDIT_CONTRACT = 18;//编辑联系人
    private final int REQUEST_CODE_EDIT_LOGIN = 19;//编辑登录人
    private final int REQUEST_CODE_EDIT_REMARK = 20;//编辑备注
    private final int REQUEST_CODE_EDIT_DISCOUNT = 21; //编辑固定优惠
    /**
     * Passed unchanged to every RestDetailAdapter this activity creates.
     */
    private int POSITION_PHONE = -1;
    /**
     * Read from the intent, or -1 when the extra is absent.
     */
    private Integer restaurantId;
    /**
     * Category and director options from getAllFilter; while it is null, showResType and showYWZG
     * do nothing.
     */
    private ReportConditionEntity selectEntity;


    /**
     * Sets the layout, injects mPresenter through Dagger, and then lets TakePhoto restore its
     * saved state; the injection has to come first because later calls use mPresenter.
     */
    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_detail_listview);
        DaggerRestDetailComponent.builder().appComponent(appComponent).restDetailModule(new RestDetailModule(this)).build().inject(this);
        getTakePhoto().onCreate(savedInstanceState);
    }

    /**
     * Reads the store id, builds the extra views, wires the retry button of the loading view to
     * loadData, and starts the first load.
     */
    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.my_restaurant_detail));
        restaurantId = getIntent().getIntExtra(Constant.RestaurantId, -1);
        initView();
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                loadData();
            }
        });
        loadData();
    }

    /**
     * Inflates the header and footer views once and wires their listeners. The list is attached
     * later, on the first render.
     */
    private void initView() {
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_listview, null);
        photoView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_photo, null);
        rightIcon = photoView.findViewById(R.id.id_img_jinru);
        mRestaurantPhoto  = photoView.findViewById(R.id.id_restaurant_photo);
        mLayoutRejectCause  = photoView.findViewById(R.id.id_layout_reject_cause);
        mTvRejectCause  = photoView.findViewById(R.id.id_tv_reject_cause);
        (mClickBind = new ClickBind().debounce(photoView,1000)).onClick(view -> {
            // Taps on the header are debounced to one per 1000 ms, and the picker opens only for a
            // store whose state is 1.
            if (Objects.equals(restaurantEntity.getState(), 1)){
                showPopupWindow();
            }
        });
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext,false,true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

        footView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_foot, null);
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_foot_view144, null);
        restStatusSwitchCompat = footView.findViewById(R.id.id_switch_rest_state);
        // A tap on the whole row, not on the switch, opens the confirmation. Its text depends on
        // whether the switch is checked now, that is, on whether the store is currently unfrozen.
        footView.findViewById(R.id.id_layout_switch_rest_state).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = restStatusSwitchCompat.isChecked() ? getString(R.string.restaurant_frozen_close_notice) : getString(R.string.restaurant_frozen_notice);
                confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() {
                        // The switch flips first and freezeState is then taken from it. Example:
                        // checked (unfrozen), confirm, now unchecked, freezeState becomes 1.
                        restStatusSwitchCompat.setChecked(!restStatusSwitchCompat.isChecked());
                        restaurantEntity.setFreezeState(!restStatusSwitchCompat.isChecked() ? 1 : 0);
                        // Marks the request as a freeze change, so a failed reply in
                        // updateRestaurant can undo both the switch and the entity.
                        submitRestFreezeState();

                    }
                });
                confirmPopupWindow.setContent(getString(R.string.notice), content);
                confirmPopupWindow.setRightButton(getString(R.string.sure), R.drawable.dialog_bg_right_cs);
                confirmPopupWindow.showPopupWindow(parentView);
            }
        });

        //打印运费凭证
        footView.findViewById(R.id.button_print_bill).setOnClickListener(view ->{
            // Opens the order list for this store, passing the id as a long under "ResId"; the
            // value is -1 if the intent had no id.
            Intent intent = new Intent(mContext,DelOrderListActivity.class);
            intent.putExtra("ResId",restaurantId.longValue());
            startActivity(intent);
        });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return true;
    }

    /**
     * Shows the full-screen loading state only when there is no record yet or the last attempt
     * ended empty or failed; a pull refresh keeps the current content visible. Both presenter
     * requests are sent one after the other.
     */
    protected void loadData() {
        if (restaurantEntity == null || restaurantEntity.getId() == null || mLoadingView.isEmptyOrFailState()){
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        mPresenter.getRestaurantDetail(restaurantId);
        mPresenter.getAllFilter();
    }

    @OnClick({R.id.id_tv_reject, R.id.id_tv_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_pass:
                Intent intent = new Intent(mContext, RestAddNewActivity.class);
                intent.putExtra("bean", restaurantEntity);
                startActivity(intent);
                break;
            case R.id.id_tv_reject:
                //删除门店
                deleteRestaurant();
                break;
        }
    }

    @Override
    public void getRestaurantDetail(RestaurantEntity bean) {
        this.restaurantEntity = bean;
        RefreshUtil.stopRefreshing(mRefreshLayout,0);
        if (bean != null){
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            mLayoutPass.setVisibility(View.GONE);
            mTvNotice.setVisibility(View.GONE);
            mLayoutRejectCause.setVisibility(View.GONE);
            // State 1 gets the editable layout; state 0 and any other value get the read-only one.
            if (Objects.equals(restaurantEntity.getState(), 1)) {
                //审核通过
                loadListView();
            } else {
                //未审核
                loadCheckListView();
            }
        }else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }

    }

    @Override
    public void getAllFilter(ReportConditionEntity bean) {
        selectEntity = bean;
    }

    @Override
    public void uploadSingleFile(boolean flag, UpLoadResponseEntity data) {
        // The uploaded logo's address becomes headImg.
        if (flag) {
            // Sends only the id and the new headImg; a successful reply then reloads the record.
            RestaurantEntity entity = new RestaurantEntity();
            entity.setId(restaurantEntity.getId());
            entity.setHeadImg(data.getUrl());
            mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
        }
    }

    /**
     * Builds the editable rows for an approved store; each row's callback opens a child screen or
     * a picker. The Glide call is skipped once the activity is destroyed, because Glide refuses to
     * load into a destroyed activity.
     */
    private void loadListView() {
        rightIcon.setVisibility(View.VISIBLE);
        if (!isDestroyed())Glide.with(mContext)
                .load(restaurantEntity.getHeadImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.ct70_70))
                .into(mRestaurantPhoto);
        restDetailList = new ArrayList<>();
        // Simple-name editing reuses UpdateRestaurantActivity with type 0; a RESULT_OK reply
        // triggers a reload.
        restDetailList.add(new RestDetailEntity("门店简称", "", restaurantEntity.getSimpleName(), "", false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(mContext, UpdateRestaurantActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("bean", restaurantEntity);
                startActivityForResult(intent, UPDATE_REST);
            }
        }));
        restDetailList.add(new RestDetailEntity("门店分类", "", restaurantEntity.getCategoryName() == null ? "" : restaurantEntity.getCategoryName(), getString(R.string.no_must_select), false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                //选择门店分类
                showResType();
            }
        }));
        restDetailList.add(new RestDetailEntity("业务主管", "", restaurantEntity.getYwzgName() == null ? "" : restaurantEntity.getYwzgName(), getString(R.string.no_must_select), false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {

                showYWZG();
            }
        }));

        // Location text is province, city and county joined by spaces. Picking a new point returns
        // under SELECT_ADDRESS, and submitRestAddress sends it.
        restDetailList.add(new RestDetailEntity("门店定位", "", restaurantEntity.getProvinceName() + " " + restaurantEntity.getCityName() + " " + restaurantEntity.getCountyName(), getString(R.string.no_value), false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {

                Intent intent = new Intent();
                intent.setClass(mContext, AddressSearchActivity.class);
                intent.putExtra("addressEntity", new AddressEntity(getString(R.string.selected_restaurant_address), restaurantEntity.getLat(), restaurantEntity.getLon(), restaurantEntity.getCityName()));
                startActivityForResult(intent, SELECT_ADDRESS);
            }
        }));

        restDetailList.add(new RestDetailEntity("详情地址", "", restaurantEntity.getAddress(), getString(R.string.no_value), false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {

                Intent intent = new Intent(mContext, UpdateAddressActivity.class);
                intent.putExtra("bean", restaurantEntity);
                startActivityForResult(intent, UPDATE_ADDRESS);
            }
        }));

         String sn = TextUtils.isEmpty(restaurantEntity.getSn()) ? getString(R.string.no_value) : restaurantEntity.getSn();
        // Shows the label count; an edit result updates only the local count and re-renders, with
        // no reload.
        restDetailList.add(new RestDetailEntity("门店标签", "", restaurantEntity.getLabelNum() + "个", "", false, true, false, true, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(RestDetailActivity.this,RestaurantLabelActivity.class);
                intent.putExtra("restaurant",restaurantEntity);
                startActivityForResult(intent, REQUEST_CODE_EDIT_LABEL);
            }
        }));

        restDetailList.add(new RestDetailEntity("备注", "", restaurantEntity.getRemark() == null ? "" : restaurantEntity.getRemark(), getString(R.string.no_select_value), false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(mContext, UpdateReMarkActivity.class);
                intent.putExtra("bean", restaurantEntity);
                startActivityForResult(intent, REQUEST_CODE_EDIT_REMARK);
            }
        }));
        // Rows of type 1 and 2 carry the whole entity, so the adapter builds the contact and login
        // sections from it.
        restDetailList.add(new RestDetailEntity(1, restaurantEntity));   //联系人
        restDetailList.add(new RestDetailEntity(2, restaurantEntity));  //登录人列表
        // The status text reads as bound or unbound from getBindGzh; the helper screen opens
        // without a result code.
        restDetailList.add(new RestDetailEntity("门店绑定门店助手（用于推送订单）", "", Utils.isYes(restaurantEntity.getBindGzh()) ? "已绑定":"",Utils.isYes(restaurantEntity.getBindGzh()) ?"":"未绑定", false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(mContext, RestHelpActivity.class);
                intent.putExtra("resId",restaurantEntity.getId());
                intent.putExtra("bind",Utils.isYes(restaurantEntity.getBindGzh()));
                startActivity(intent);
            }
        }));
        // Cost type is chosen from a bottom sheet, which may ask whether history orders should
        // change as well.
        restDetailList.add(new RestDetailEntity("收费方式", "", TbStatusHelper.getStatusName(mContext, restaurantEntity.getInCostType()), getString(R.string.no_value), false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                //收费方式
                selectTbPriceType();

            }
        }));
        // The type count comes from getTypes(). The goods screen opens only after both cost type
        // and settlement type are set, and a RESULT_OK reply reloads.
        restDetailList.add(new RestDetailEntity("货品类型", "", restaurantEntity.getTypes().size() + "", "0", false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                if (restaurantEntity.getInCostType() == null || restaurantEntity.getSettType() == null) {
                    ToastUtils.toastMessage(mContext, "请选择收费方式和结算方式");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, TablewareListActivity.class);
                intent.putExtra("restBean", restaurantEntity);
                intent.putExtra("isUpdate", true);
                startActivityForResult(intent, SELECT_TB_TYPE);
            }
        }));
        restDetailList.add(new RestDetailEntity("结算方式", "", SettlementStatusHelper.getStatusName(mContext, restaurantEntity.getSettType()), getString(R.string.please_input_settlement_type), false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                showSettlementType();
            }
        }));
        // Deposit is read-only here; a tap only shows a message.
        restDetailList.add(new RestDetailEntity("货品押金", "", "", Utils.formatDoubleToString(restaurantEntity.getDepositMoney().doubleValue()), false, false, true, false, 10, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                ToastUtils.toastMessage(mContext, "请联系餐消公司修改");

            }
        }));
        // The fixed discount string is shown only when it parses to more than 0; otherwise the
        // value passed is empty.
        String gdyh = BigDecimalUtils.getDouble(restaurantEntity.getGdyh())>0?restaurantEntity.getGdyh():"";
        restDetailList.add(new RestDetailEntity("固定优惠", "", gdyh, "未设置", false, true, true, false,10, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(mContext, UpdateFixedDiscountActivity.class);
                intent.putExtra("bean", restaurantEntity);
                startActivityForResult(intent, REQUEST_CODE_EDIT_DISCOUNT);
            }
        }));
        // getRouteName also trims the entity's routes to the chosen ones, so RouteListActivity
        // receives only the chosen route ids. It opens without a result code.
        restDetailList.add(new RestDetailEntity("分配路线", "", getRouteName(), getString(R.string.must_select), false, true, false, true, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(mContext, RouteListActivity.class);
                intent.putExtra("routeIds", restaurantEntity.getRouteIds());
                intent.putExtra("resId", restaurantEntity.getId());
                startActivity(intent);
            }
        }));

        //配送周期
        restDetailList.add(new RestDetailEntity(getString(R.string.ps_cycle), "", getPsCircleText(), getString(R.string.no_set), false, true, true, false, new RestItemOnClick() {
            // Delivery cycle is picked from a wheel of 0 to 31; see showWheelView.
            @Override
            public void onItemClick() {
                showWheelView();
            }
        }));
        // Synced on every render, so the switch always matches the server freezeState.
        restStatusSwitchCompat.setChecked(!Utils.isYes(restaurantEntity.getFreezeState()));
        // Header and footer are added only when the adapter is first created. Later renders swap
        // only the data, so the footer chosen on the first render stays.
        if (restDetailAdapter == null) {
            restDetailAdapter = new RestDetailAdapter(mContext, restDetailList, POSITION_PHONE);
            // The contact listeners are set only here, so they are active only when the first
            // render used the editable layout.
            setAdapterListener();
            mListView.setAdapter(restDetailAdapter);
            mListView.addHeaderView(photoView);
            mListView.addFooterView(footView);
        } else {
            restDetailAdapter.setDataList(restDetailList);
            restDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read-only rows for a pending or rejected store, with fallback texts for empty values; only
     * the remark row reacts to a tap.
     */
    private void loadCheckListView() {
        rightIcon.setVisibility(View.INVISIBLE);
        if (!isDestroyed())Glide.with(mContext)
                .load(restaurantEntity.getHeadImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.ct70_70))
                .into(mRestaurantPhoto);
        restDetailList = new ArrayList<>();
        String simpleName = TextUtils.isEmpty(restaurantEntity.getSimpleName()) ? getString(R.string.no_value) : restaurantEntity.getSimpleName();
        restDetailList.add(new RestDetailEntity("门店简称", "", "", simpleName, false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        restDetailList.add(new RestDetailEntity("门店分类", "", "", TextUtils.isEmpty(restaurantEntity.getCategoryName()) ? "未选择" : restaurantEntity.getCategoryName(), false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {

            }
        }));
        restDetailList.add(new RestDetailEntity("业务主管", "", "", TextUtils.isEmpty(restaurantEntity.getYwzgName()) ? "未选择" : restaurantEntity.getYwzgName(), false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {

            }
        }));
        // The location falls back to the placeholder only when the province name is empty.
        String address = TextUtils.isEmpty(restaurantEntity.getProvinceName())?getString(R.string.no_value):restaurantEntity.getProvinceName() + " " + restaurantEntity.getCityName() + " " + restaurantEntity.getCountyName();
        restDetailList.add(new RestDetailEntity("门店定位", "", "",address, false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {

            }
        }));

        String address2 = TextUtils.isEmpty(restaurantEntity.getAddress()) ? getString(R.string.no_check_value) : restaurantEntity.getAddress();
        restDetailList.add(new RestDetailEntity("详情地址", "", "", address2, false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {

            }
        }));
        restDetailList.add(new RestDetailEntity("门店标签", "", "", restaurantEntity.getLabelNum()+"个", false, false, false, true, new RestItemOnClick() {
            @Override
            public void onItemClick() {

            }
        }));
        restDetailList.add(new RestDetailEntity("备注", "", "", TextUtils.isEmpty(restaurantEntity.getRemark()) ? "未填写" : restaurantEntity.getRemark(), false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(mContext, UpdateReMarkActivity.class);
                intent.putExtra("bean", restaurantEntity);
                startActivityForResult(intent, REQUEST_CODE_EDIT_REMARK);
            }
        }));

        restDetailList.add(new RestDetailEntity(1, restaurantEntity));   //联系人
        restDetailList.add(new RestDetailEntity(2, restaurantEntity));  //登录人列表
        restDetailList.add(new RestDetailEntity("收费方式", "", "", TbStatusHelper.getStatusName(mContext, restaurantEntity.getInCostType()), false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        restDetailList.add(new RestDetailEntity("货品类型", "", "", restaurantEntity.getTypes().size() + "种", false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        restDetailList.add(new RestDetailEntity("结算方式", "", "", SettlementStatusHelper.getStatusName(mContext, restaurantEntity.getSettType()), false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        // The int argument passed here is 5, while the editable layout passes 10 for the same row.
        restDetailList.add(new RestDetailEntity("货品押金", "", "", Utils.formatDoubleToString(restaurantEntity.getDepositMoney().doubleValue()), false, false, true, false, 5, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        String gdyh = (BigDecimalUtils.getDouble(restaurantEntity.getGdyh()) > 0) ? restaurantEntity.getGdyh() : "未设置";
        restDetailList.add(new RestDetailEntity("固定优惠", "", "", gdyh, false, false, true, false,10, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        // Empty route and cycle values show the placeholders instead of blanks.
        String routeName = getRouteName();
        routeName = TextUtils.isEmpty(routeName) ? getString(R.string.no_value) : routeName;
        restDetailList.add(new RestDetailEntity("分配路线", "", "", routeName, false, false, false, true, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        //配送周期
        restDetailList.add(new RestDetailEntity(getString(R.string.ps_cycle), "", "", Utils.isLessEqualsZero(restaurantEntity.getPsCycle())?getString(R.string.no_set):getPsCircleText(), false, false, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
            }
        }));
        // State 0 shows the pending notice. Any other state shows the reject cause plus the pass
        // and delete buttons.
        if (Objects.equals(restaurantEntity.getState(), 0)) {
            mTvNotice.setVisibility(View.VISIBLE);
        } else {
            mLayoutRejectCause.setVisibility(View.VISIBLE);
            mTvRejectCause.setText(restaurantEntity.getFailCause());
            mLayoutPass.setVisibility(View.VISIBLE);
        }
        // When the first render is this layout, emptyView becomes the footer and
        // setAdapterListener is never called.
        if (restDetailAdapter == null) {
            restDetailAdapter = new RestDetailAdapter(mContext, restDetailList, POSITION_PHONE);
            mListView.setAdapter(restDetailAdapter);
            mListView.addHeaderView(photoView);
            mListView.addFooterView(emptyView);
        } else {
            restDetailAdapter.setDataList(restDetailList);
            restDetailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Routes the adapter's string events. "ADD", "EDIT", "LOGIN" and "DELETE" are handled, and any
     * other value is ignored.
     */
    private void setAdapterListener(){
        restDetailAdapter.setContractEventListener(new RestDetailAdapter.ContractEventListener() {
            @Override
            public void onEvent(String event, RestContractEntity contract, int position) {
                switch (event){
                    case "ADD":{
                        // Caps contacts at 5. Example: with 5 contacts present, a toast is shown;
                        // with 3, the new contact gets Index 3.
                        if (restaurantEntity.getContacts().size() >= 5) {
                            CJHToast.makeToast(mContext, "最多添加5个联系人", Toast.LENGTH_LONG).show();
                        } else {
                            Intent intent = new Intent(mContext, AddContractActivity.class);
                            intent.putExtra("Index", restaurantEntity.getContacts().size());
                            intent.putExtra("ResId", (long) restaurantEntity.getId());
                            startActivityForResult(intent, REQUEST_CODE_ADD_CONTRACT);
                        }
                        break;
                    }
                    case "EDIT":{
                        Intent intent = new Intent(mContext, AddContractActivity.class);
                        intent.putExtra("Index", position);
                        intent.putExtra("ContractId", contract.getContactsId());
                        intent.putExtra("ContractName", contract.getContactsName());
                        intent.putExtra("ContractPhone", contract.getContactsPhone());
                        startActivityForResult(intent, REQUEST_CODE_EDIT_CONTRACT);
                        break;
                    }
                    // Makes the tapped contact's phone the store phone; updateRestaurant hides the
                    // loader and reloads on success.
                    case "LOGIN":{
                        showLoading();
                        RestaurantEntity params = new RestaurantEntity();
                        params.setId(restaurantEntity.getId());
                        params.setPhone(contract.getContactsPhone());
                        mPresenter.updateRestaurant(Utils.entityToRequestBody(params));
                        break;
                    }
                    // The delete request is sent only after confirmation; postDeleteContract hides
                    // the loader and reloads on success.
                    case "DELETE":{
                        CJHModal.showAlert(mRootView,"提示", "确认删除联系人", new CJHModal.Callback() {
                            @Override
                            public void onConfirm() {
                                showLoading();
                                mPresenter.deleteRestContract(contract.getContactsId());
                            }

                            @Override
                            public void onCancel(boolean byConfirm) {

                            }
                        });
                        break;
                    }
                }
            }

            @Override
            public void onEditLogin() {
                Intent intent = new Intent(mContext, RestEditLoginActivity.class);
                intent.putExtra("ResId", (long) restaurantEntity.getId());
                intent.putExtra("Phone", restaurantEntity.getPhone());
                startActivityForResult(intent, REQUEST_CODE_EDIT_LOGIN);
            }
        });
    }

    /**
     * Keeps only the routes marked chosen and writes them, with their ids, back into the entity.
     * Example: 3 chosen, the first named "A", gives "3条   A  等". With no chosen routes the entity
     * is unchanged and the result is empty.
     */
    private String getRouteName() {
        ArrayList<RouteFilterEntity> routes = new ArrayList<>();
        ArrayList<String> routeIds = new ArrayList<>();
        if (restaurantEntity.getRouteList() != null && restaurantEntity.getRouteList().size() > 0) {
            for (RouteFilterEntity bean : restaurantEntity.getRouteList()) {
                if (Utils.isYes(bean.getChoose())) {
                    routes.add(bean);
                    routeIds.add(String.valueOf(bean.getId()));
                }
            }
            if (routes.size() > 0) {
                restaurantEntity.setRouteList(routes);
                restaurantEntity.setRouteIds(routeIds);
                return restaurantEntity.getRouteList().size() + "条 " + "  " + restaurantEntity.getRouteList().get(0).getRouteName() + "  等";
            }
        }
        return "";
    }

    /**
     * 选择门店类型
     */
    private void showResType() {
        // The sheet's tags are the category rcIds as strings, and the tag of the picked item
        // becomes categoryId.
        if (selectEntity != null && selectEntity.getCategory() != null && selectEntity.getCategory().size() > 0) {
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
            for (int i = 0; i < selectEntity.getCategory().size(); i++) {
                RestCategoryEntity categoryEntity = selectEntity.getCategory().get(i);
                builder.addItem(categoryEntity.getName(), categoryEntity.getRcId() + "");
            }
            builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                                        dialog.dismiss();
                                                        // The local entity is updated at once, and only id,
                                                        // categoryId and categoryName are sent; the reload
                                                        // after success replaces the entity anyway.
                                                        restaurantEntity.setCategoryId(tag);
                                                        restaurantEntity.setCategoryName(selectEntity.getCategory().get(position).getName());
                                                        RestaurantEntity params = new RestaurantEntity();
                                                        params.setId(restaurantEntity.getId());
                                                        params.setCategoryId(tag);
                                                        params.setCategoryName(selectEntity.getCategory().get(position).getName());
                                                        mPresenter.updateRestaurant(Utils.entityToRequestBody(params));
                                                    }
                                                }
            ).build().show();

        }
    }

    private void showYWZG() {
        // Same pattern as showResType; each item's tag is the director id, sent as ywzgId.
        if (selectEntity != null && selectEntity.getYwzg() != null && selectEntity.getYwzg().size() > 0) {
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
            for (int i = 0; i < selectEntity.getYwzg().size(); i++) {
                DirectorFilterListEntity categoryEntity = selectEntity.getYwzg().get(i);
                builder.addItem(categoryEntity.getUserName(), categoryEntity.getId());
            }
            builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                                                        dialog.dismiss();

                                                        restaurantEntity.setYwzgId(tag);
                                                        restaurantEntity.setYwzgName(selectEntity.getYwzg().get(position).getUserName());
                                                        RestaurantEntity params = new RestaurantEntity();
                                                        params.setId(restaurantEntity.getId());
                                                        params.setYwzgId(tag);
                                                        params.setYwzgName(selectEntity.getYwzg().get(position).getUserName());
                                                        mPresenter.updateRestaurant(Utils.entityToRequestBody(params));
                                                    }
                                                }
            ).build().show();

        }
    }

    private void selectTbPriceType() {
        // The sheet position maps to costTypes: the first item (box) is 0 and the second (suit) is
        // 10.
        int[] costTypes = new int[]{0, 10};
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .addItem(getString(R.string.tb_unit_box))
                .addItem(getString(R.string.tb_unit_suit));
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            // Starts as true each time the sheet is built, and the check image in the modal
            // toggles it.
            private boolean mChangeTogether = true;
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // Picking the current cost type does nothing. A different one opens the
                // confirmation modal, and the entity changes only on confirm, so cancelling leaves
                // it as it was.
                dialog.dismiss();
                //选中的不是同一种收费方式，弹窗提示，是否修改历史订单
                if(!Objects.equals(restaurantEntity.getInCostType(), costTypes[position])) {
                    CJHModal.newBuilder(mContext)
                            .setContentView(R.layout.modal_notice_change_cost_type)
                            .onBindView(view -> {
                                ImageView buttonChangeTogether = view.findViewById(R.id.button_change_sett_order);
                                buttonChangeTogether.setBackgroundResource(mChangeTogether ? R.mipmap.duoxuan : R.mipmap.duoxuankuang);
                                buttonChangeTogether.setOnClickListener(v -> {
                                    mChangeTogether = !mChangeTogether;
                                    buttonChangeTogether.setBackgroundResource(mChangeTogether ? R.mipmap.duoxuan : R.mipmap.duoxuankuang);
                                });
                            })
                            .setConfirmText("确认修改")
                            .onConfirm(() -> {
                                restaurantEntity.setInCostType(costTypes[position]);
                                submitInCostType(mChangeTogether);
                            })
                            .build()
                            .show(mRootView);
                }
            }
        }).build().show();
    }

    private boolean updateFreezeState;

    /**
     * A success reloads everything. A failed freeze change flips freezeState back and re-syncs the
     * switch. Example: the sent value 1 becomes 0 again and the switch is checked. The flag is
     * cleared after every reply.
     */
    @Override
    public void updateRestaurant(boolean boo) {
        hideLoading();
        if(boo) {
            loadData();
        }else {
            if(updateFreezeState){
                //恢复冻结状态
                restaurantEntity.setFreezeState(!Utils.isYes(restaurantEntity.getFreezeState()) ? 1 : 0);
                restStatusSwitchCompat.setChecked(!Utils.isYes(restaurantEntity.getFreezeState()));
            }
        }
        updateFreezeState = false;
    }

    /**
     * Takes lat, lon and "address2" from the address search result and sends them with the id.
     */
    private void submitRestAddress(Intent data) {
        String lat = data.getStringExtra("lat");
        String lon = data.getStringExtra("lon");
        String address = data.getStringExtra("address2");
        RestaurantEntity entity = new RestaurantEntity();
        entity.setId(restaurantEntity.getId());
        entity.setAddress(address);
        entity.setLat(lat);
        entity.setLon(lon);
        mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
    }

    private void submitRestSettlementType() {
        RestaurantEntity entity = new RestaurantEntity();
        entity.setId(restaurantEntity.getId());
        entity.setSettType(restaurantEntity.getSettType());
        mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
    }

    /**
     * updateHistoryOrder is 1 when the modal's checkbox was left checked and 0 otherwise.
     */
    private void submitInCostType(boolean changeSettlement) {
        RestaurantEntity entity = new RestaurantEntity();
        entity.setId(restaurantEntity.getId());
        entity.setInCostType(restaurantEntity.getInCostType());
        entity.setUpdateHistoryOrder(changeSettlement ? 1 : 0);
        mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
    }

    private void submitPhoto() {
        if (!TextUtils.isEmpty(restaurantEntity.getImgPath())) {
            // The upload runs off the main thread; uploadSingleFile saves its address. Nothing is
            // sent when no local path is set.
            mPresenter.uploadSingleFile(1, restaurantEntity.getImgPath());
        }
    }

    private void showSettlementType() {
        // The tags "0", "10", "20" and "30" (day, week, half month, month) are parsed into
        // settType and sent at once, with no confirmation.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext)
                .addItem(getString(R.string.settlement_day), "0")
                .addItem(getString(R.string.settlement_week), "10")
                .addItem(getString(R.string.settlement_half_month), "20")
                .addItem(getString(R.string.settlement_month), "30");
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                int settType = Integer.valueOf(tag);
                restaurantEntity.setSettType(settType);
                submitRestSettlementType();
            }
        }).build().show();
    }

    //修改冻结状态
    private void submitRestFreezeState() {
        // Has to be set before the request, so the reply can be recognised as a freeze change.
        updateFreezeState = true;
        RestaurantEntity entity = new RestaurantEntity();
        entity.setId(restaurantEntity.getId());
        entity.setFreezeState(restaurantEntity.getFreezeState());
        mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
    }

    //修改配送周期
    private void submitRestPsWheel() {
        // Sends only the id and the cycle index chosen in showWheelView.
        RestaurantEntity entity = new RestaurantEntity();
        entity.setId(restaurantEntity.getId());
        entity.setPsCycle(restaurantEntity.getPsCycle());
        mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
    }

    /**
     * 选择照片弹窗
     */
    private void showPopupWindow() {
        // Gallery and camera both go through PicSelector. The returned path is stored as imgPath
        // even when the file is missing, but the preview and the upload happen only when the file
        // exists.
        mPhotoPopupWindow = new PhotoPopupWindow(mContext, new PhotoPopupWindow.OnPicSelectClickListener() {
            @Override
            public void OnPhotoClick(Uri imageUri, CropOptions options) {
               PicSelector.init().openGallery(RestDetailActivity.this, new PicSelector.OnResultListener() {
                    @Override
                    public void onResult(List<LocalMedia> list, String path) {
                        File file = new File(path);
                        restaurantEntity.setImgPath(path);
                        if (file.exists()) {
                            bitmap = BitmapFactory.decodeFile(path);
                            mRestaurantPhoto.setImageBitmap(bitmap);
                            submitPhoto();
                        }
                    }

                });
                mPhotoPopupWindow.dismiss();
            }

            @Override
            public void OnCameraClick(Uri imageUri, CropOptions options){
                PicSelector.init().openCamera(RestDetailActivity.this, new PicSelector.OnResultListener() {
                    @Override
                    public void onResult(List<LocalMedia> list, String path) {
                        File file = new File(path);
                        restaurantEntity.setImgPath(path);
                        if (file.exists()) {
                            bitmap = BitmapFactory.decodeFile(path);
                            mRestaurantPhoto.setImageBitmap(bitmap);
                            submitPhoto();
                        }
                    }
                });
                mPhotoPopupWindow.dismiss();
            }
        });

        // The default option clears the logo by sending an empty headImg.
        mPhotoPopupWindow.setUseDefaultListener(view -> {
            //去除
            mPhotoPopupWindow.dismiss();
            RestaurantEntity entity = new RestaurantEntity();
            entity.setId(restaurantEntity.getId());
            entity.setHeadImg("");
            mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
        });
        // The popup is anchored to a freshly inflated layout and placed at the bottom centre.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_my_restaurant_edit,
                null);
        mPhotoPopupWindow.showAtLocation(rootView,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        // Wraps TakePhotoImpl in the permission proxy once. Compression is set again on every
        // call, with a limit of 500 * 1024 = 512000 bytes.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(500 * 1024).create();
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        String imgPath = result.getImage().isCompressed() ? result.getImage().getCompressPath() : result.getImage().getOriginalPath();
        File file = new File(imgPath);
        restaurantEntity.setImgPath(imgPath);
        if (file.exists()) {
            bitmap = BitmapFactory.decodeFile(imgPath);
            mRestaurantPhoto.setImageBitmap(bitmap);
            submitPhoto();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state before the activity does.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, then the request codes below. Most of them only
        // reload; remark and discount send a partial update; labels update locally.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the other branches, this one sends the new address rather than reloading.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            //修改门店定位
            submitRestAddress(data);
        }
        //选择货品类型完成后回调
        if (requestCode == SELECT_TB_TYPE && resultCode == RESULT_OK) {
            // Reloads only when a record has already been loaded.
            if (restaurantEntity.getId() != null) {
                loadData();
            }
        }

        //修改门店简称
        if (resultCode == RESULT_OK && requestCode == UPDATE_REST) {
            loadData();
        }
        //新增联系人
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ADD_CONTRACT) {
            loadData();
        }
        //编辑联系人
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_CONTRACT) {
            loadData();
        }
        //编辑登录人
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_LOGIN) {
            loadData();
        }

        //编辑备注信息
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_REMARK) {
            // Sends only the id and the returned remark; the record reloads after success.
            String remark = data.getStringExtra("remark");
            RestaurantEntity entity = new RestaurantEntity();
            entity.setId(restaurantEntity.getId());
            entity.setRemark(remark);
            mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
        }
        //编辑固定优惠
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_DISCOUNT) {
            // The child screen returns a whole entity under "bean", and only its four
            // fixed-discount fields are copied into the request.
            RestaurantEntity rest = (RestaurantEntity) data.getSerializableExtra("bean");
            RestaurantEntity entity = new RestaurantEntity();
            entity.setId(restaurantEntity.getId());
            entity.setGdyh(rest.getGdyh());
            entity.setGdyhRuleLt(rest.getGdyhRuleLt());
            entity.setGdyhRuleGt(rest.getGdyhRuleGt());
            entity.setGdyhPre(rest.getGdyhPre());
            mPresenter.updateRestaurant(Utils.entityToRequestBody(entity));
        }
        if(requestCode == REQUEST_CODE_EDIT_LABEL && resultCode == RESULT_OK){
            // Falls back to the current count when the extra is missing, then re-renders with the
            // matching layout, with no request.
            int labelNum = data.getIntExtra("labelNum",restaurantEntity.getLabelNum());
            restaurantEntity.setLabelNum(labelNum);
            if (Objects.equals(restaurantEntity.getState(), 1)) {
                //审核通过
                loadListView();
            } else {
                //未审核
                loadCheckListView();
            }
        }
    }


    /**
     * 删除门店
     */
    private void deleteRestaurant() {
        // On confirm, a loading dialog is shown and the delete request is posted 700 ms later
        // through mLayoutPass's handler.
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
                        mPresenter.deleteRestaurant(restaurantEntity.getId());
                    }
                }, 700);
            }
        });
        confirmPopupWindow.setContent(getString(R.string.rest_delete), getString(R.string.rest_delete_notice));
        confirmPopupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_cs);
        confirmPopupWindow.showPopupWindow(parentView);
    }


    //删除门店回调
    @Override
    public void deleteRestaurant(boolean boo) {
        // The dialog is dismissed whatever the result; only a success shows a toast and closes the
        // screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (boo) {
            ToastUtils.toastMessage(mContext, getString(R.string.delete_success));
            finish();
        }
    }

    @Override
    public void postDeleteContract(boolean succeed) {
        // The loader is hidden either way; only a success shows the toast and reloads.
        hideLoading();
        if (succeed){
            CJHToast.makeToast(this, "联系人已删除", Toast.LENGTH_LONG).show();
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on each resume and is undone only in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the debounce helper created in initView.
        mClickBind.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "notify_detail")
    public void notifyDataChange(String data) {
       loadData();
    }
    private void showWheelView() {
        // Builds 32 entries: index 0 means "not set", and index i stands for a cycle of i for i
        // from 1 to 31.
        List<String> infos = new ArrayList<>();
        infos.add("暂不设置");
        for (int i = 1; i < 32; i++) {
            infos.add(String.format(getString(R.string.ps_cycle_num), i));
        }

        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The picked index is stored as psCycle directly. Example: the entry for 5 gives
                // 5, and the first entry gives 0, which getPsCircleText shows as empty.
                restaurantEntity.setPsCycle(options1);
                submitRestPsWheel();
            }
        }).build();
        pvNoLinkOptions.setNPicker(infos, null, null);
        pvNoLinkOptions.show();
    }
    private String getPsCircleText(){
        // A cycle of 0 or less gives an empty string; any other value is formatted with the cycle
        // text template.
        return Utils.isLessEqualsZero(restaurantEntity.getPsCycle())?"":String.format(getString(R.string.ps_cycle_num), restaurantEntity.getPsCycle());
    }
}
