/*
 * Runs a screen that creates a store record, or edits one passed in as the "bean" extra, as a
 * ListView of RestDetailEntity rows drawn by RestDetailNewAdapter, with a photo header and a
 * footer. Every row tap, picker choice or child-screen result writes into the one shared
 * restaurantEntity and then calls loadListView. loadListView first copies typed name and deposit
 * text back into the entity, then rebuilds all rows from it. Submitting validates required fields
 * and may check the login phone through the presenter. It then uploads a local image and then a
 * video, and finally sends the whole entity through mPresenter.addRestaurant, whose answer returns
 * through the RestAddContract.View callbacks.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DirectorFilterListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestDetailNewAdapter;
import com.renvolix.delivery.mvp.my.restaurant.callBack.RestItemOnClick;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestAddContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestAddComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestAddModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.AddressEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.CheckStateEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestContractEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestDetailEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestAddPresenter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.PhotoPopupWindow;
import com.renvolix.delivery.util.PictureSelector.PicSelector;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.TipPopupWindow;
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

/**
 * The presenter is injected by Dagger in createView. The TakePhoto listener and InvokeListener
 * interfaces let the proxied TakePhoto object report results and permission waits back to this
 * screen.
 */
public class RestAddNewActivity extends BaseActivity<RestAddPresenter> implements RestAddContract.View,
        TakePhoto.TakeResultListener, InvokeListener {

    /**
     * These views are bound by ButterKnife from the content layout. initData changes
     * mLayoutAddSubmit and mTvAddSubmit directly, and every row is shown inside mListView.
     */
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.id_layout_add_submit)
    LinearLayout mLayoutAddSubmit;
    @BindView(R.id.id_add_submit)
    TextView mTvAddSubmit;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Request codes for startActivityForResult. onActivityResult tests each one on its own
     * together with RESULT_OK, so every code must be distinct. 11 returns a picked location, 12
     * tableware types and a cost type, 13 routes, and 14 a typed street address.
     */
    private final int SELECT_ADDRESS = 11;
    private final int SELECT_TB_TYPE = 12;
    private final int SELECT_ROUTE = 13;
    private final int UPDATE_ADDRESS = 14;
    private final int REQUEST_CODE_EDIT_CONTRACT = 15;  // 编辑联系人
    private final int REQUEST_CODE_EDIT_LOGIN = 16;  // 编辑登录账号
    private final int REQUEST_CODE_EDIT_REMARK = 17;  // 编辑备注
    private final int REQUEST_CODE_EDIT_DISCOUNT = 21;  // 设置固定优惠
    private final int UPDATE_DC = 22;

    /**
     * address1 is the display text of the location row. In edit mode it is province, city and
     * county joined by spaces, or the no_value string. address2 is the street address, and whether
     * it is empty picks which location-row variant loadListView builds.
     */
    private String address1;
    private String address2;

    private boolean isUpdate;

    /**
     * This is the single mutable model that every row, picker and child result edits. It is
     * serialized into intents for child screens and converted by Utils.entityToRequestBody on
     * submit.
     */
    RestaurantEntity restaurantEntity;

    /**
     * Set only when TakePhoto reports a WAIT permission state in invoke.
     * onRequestPermissionsResult hands it back so the waiting call can continue.
     */
    InvokeParam invokeParam;
    private PhotoPopupWindow mPhotoPopupWindow;
    TakePhoto takePhoto;

    //拍照图片地址
    File imageFile;
    //拍摄图片Bitmap
    Bitmap bitmap;
    /**
     * The loading dialog shown during a store submission. uploadSingleFile checks whether it is
     * showing to tell a submission upload from a header-photo upload when an upload fails.
     */
    private QMUITipDialog tipDialog;
    // 头布局
    private QMUIRadiusImageView mRestaurantPhoto;
    /**
     * Header row holding the store photo. A tap anywhere on it opens the photo-source popup
     * through showPopupWindow.
     */
    private View photoView;
    private View footerView;
    /**
     * A separately inflated copy of the content layout. It is used only as the view handed to
     * CJHModal.showAlert and ConfirmPopupWindow.showPopupWindow.
     */
    private View parentView;
    /**
     * Rebuilt from scratch on every loadListView call. The order in which rows are added here is
     * the order the adapter shows them.
     */
    List<RestDetailEntity> restDetailList;
    private RestDetailNewAdapter restAddAdapter;

    /**
     * These point at the editable name and deposit rows, so loadData can read typed text back into
     * restaurantEntity before the rows are replaced. The deposit reference stays null until the
     * expanded rows have been built once.
     */
    private RestDetailEntity restNameEntity;
    private RestDetailEntity restDepositMoneyEntity;

    /**
     * Filter data from mPresenter.getAllFilter. While it is null or its lists are empty,
     * showResType, showYWZG and showYWY open nothing.
     */
    private ReportConditionEntity selectEntity;
    private String routeName; // 分配的路线名称
    /**
     * Toggled through the adapter's onShowMore. When false, loadListView builds only the first
     * five rows: name, route, settlement, tableware and contacts.
     */
    private boolean isShowAll; // 是否显示更多
    private boolean needCheck;  //是否待审核
    /**
     * Stays 0 until getCtSetting succeeds. The adapter only receives a new value on the next
     * loadListView, and TablewareListActivity receives whatever value is current when its row is
     * tapped.
     */
    private int resDcMoshi;   // 门店餐具模式

    /**
     * Injection has to come before any use of mPresenter, because the field is null until inject
     * runs. TakePhoto then restores its own state from the saved bundle.
     */
    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_detail_listview);

        DaggerRestAddComponent.builder().appComponent(appComponent)
                .restAddModule(new RestAddModule(this))
                .build().inject(this);
        getTakePhoto().onCreate(savedInstanceState);
    }

    /**
     * Chooses add mode or edit mode from the "bean" extra. It then requests filter and setting
     * data and builds the list once.
     */
    @Override
    protected void initData() {
        restaurantEntity = (RestaurantEntity) getIntent().getSerializableExtra("bean");

        // needCheck only changes the submit label in add mode and is forwarded as "isCheck" to
        // RestAddCompleteActivity after a successful add.
        needCheck = getIntent().getBooleanExtra("needCheck", false);

        mLayoutAddSubmit.setVisibility(View.VISIBLE);

        // Add mode starts a fresh entity with one blank contact, so the contacts section has an
        // entry from the start.
        if (restaurantEntity == null) {
            setHeaterTitle(getString(R.string.my_restaurant_add));
            restaurantEntity = new RestaurantEntity();
            List<RestContractEntity> contacts = new ArrayList<>();
            contacts.add(new RestContractEntity());
            restaurantEntity.setContacts(contacts);

            if (needCheck) {
                mTvAddSubmit.setText("提交信息");
            } else {
                mTvAddSubmit.setText("确认新增");
            }

        } else {
            mTvAddSubmit.setText("提交信息");
            // The location text falls back to no_value when the province name is empty. Otherwise,
            // for province A, city B and county C, it becomes "A B C".
            address1 = TextUtils.isEmpty(restaurantEntity.getProvinceName()) ? getString(R.string.no_value) :
                    restaurantEntity.getProvinceName() + " " +
                            restaurantEntity.getCityName() + " " +
                            restaurantEntity.getCountyName();
            address2 = restaurantEntity.getAddress();
            // Called for its side effect of filling the routeName field and trimming the entity's
            // routes to the chosen ones before loadListView reads them.
            getRouteName();
            setHeaterTitle(getString(R.string.my_restaurant_edit));
            isUpdate = true;
        }

        // The answers arrive later through getAllFilter and getCtSetting. The list below is built
        // at once without waiting for them.
        mPresenter.getAllFilter(); // 获取筛选数据
        mPresenter.getCtSetting();
        initView();
        loadListView();
    }

    @Override
    public void getCtSetting(boolean success, CtSettingEntity entity) {
        // On failure or a null entity, resDcMoshi keeps its current value, which is 0 unless an
        // earlier call set it.
        if (success && entity != null) {
            resDcMoshi = entity.getResDcMoshi();
        }
    }

    /**
     * Inflates the header and footer only once. loadListView adds them to the ListView only on the
     * call that creates the adapter, so they are never added twice.
     */
    private void initView() {
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_listview, null);
        photoView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_photo, null);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_view210, null);
        mRestaurantPhoto = photoView.findViewById(R.id.id_restaurant_photo);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });
    }

    @OnClick({R.id.id_add_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_add_submit:
                addRestaurant();
                break;
        }
    }

    /**
     * Rebuilds the whole row list from restaurantEntity after any change, so the displayed text
     * always follows the entity. Row objects are new on every call, which is why their edits must
     * be saved first.
     */
    private void loadListView() {
        // This must run before restDetailList is replaced. Otherwise text typed into the name or
        // deposit rows would be lost with the discarded row objects.
        loadData();

        restDetailList = new ArrayList<>();
        restDetailList.add(new RestDetailEntity("门店名称", "", restaurantEntity.getSimpleName(),
                getString(R.string.my_restaurant_edit_name), true, false, false, true, false, 50, null));
        // Keeps the row just added so loadData can read its edited content on the next rebuild or
        // on submit.
        restNameEntity = restDetailList.get(restDetailList.size() - 1);
        // 分配路线
        restDetailList.add(new RestDetailEntity("分配路线", "",
                routeName, "请选择", false, false, true, true, false, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                Intent intent = new Intent(mContext, RouteListActivity.class);
                intent.putExtra("routeIds", restaurantEntity.getRouteIds());
                startActivityForResult(intent, SELECT_ROUTE);
            }
        }));

        // 结算方式
        restDetailList.add(new RestDetailEntity("结算方式", "",
                restaurantEntity.getSettType() == null ? "" :
                        SettlementStatusHelper.getStatusName(mContext, restaurantEntity.getSettType()),
                getString(R.string.must_select), true, false, true, false, true, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                showSettlementType();
            }
        }));
        // 餐具类型
        restDetailList.add(new RestDetailEntity(3, restaurantEntity, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                if (restaurantEntity.getSettType() == null) {
                    ToastUtils.toastMessage(mContext, "请选择结算方式");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, TablewareListActivity.class);
                intent.putExtra("restBean", restaurantEntity);
                intent.putExtra("resDcMoshi", resDcMoshi);
                intent.putExtra("isUpdate", false);
                startActivityForResult(intent, SELECT_TB_TYPE);
            }
        }));
        // 联系人
        restDetailList.add(new RestDetailEntity(2, restaurantEntity));

        if (isShowAll) {
            // 派送周期
            restDetailList.add(new RestDetailEntity(getString(R.string.ps_cycle), "", getPsCircleText(),
                    getString(R.string.please_select), false, false, true, false, true, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    showWheelView();
                }
            }));
            // 押金
            restDetailList.add(new RestDetailEntity(1, "押金", "", restaurantEntity.getDepositMoney() == 0.0 ? "" :
                    Utils.formatDoubleToString(restaurantEntity.getDepositMoney()), "请输入金额", false, false,
                    true, false, 10, null));
            // Saved so loadData can parse the typed deposit back into the entity.
            restDepositMoneyEntity = restDetailList.get(restDetailList.size() - 1);
            // 固定优惠
            String gdyhTxt = BigDecimalUtils.getDouble(restaurantEntity.getGdyh()) > 0 ? restaurantEntity.getGdyh() : "";
            restDetailList.add(new RestDetailEntity("固定优惠", "", gdyhTxt,
                    "未设置", false, true, true, false, 10, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    Intent intent = new Intent(mContext, UpdateFixedDiscountActivity.class);
                    intent.putExtra("bean", restaurantEntity);
                    startActivityForResult(intent, REQUEST_CODE_EDIT_DISCOUNT);
                }

            }));
            // 门店分类
            restDetailList.add(new RestDetailEntity("门店分类", "",
                    restaurantEntity.getCategoryName() == null ? "" : restaurantEntity.getCategoryName(),
                    getString(R.string.no_must_select),
                    false, true, false, true, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    showResType();
                }
            }));
            // 业务主管
            restDetailList.add(new RestDetailEntity("业务主管", "",
                    restaurantEntity.getYwzgName() == null ? "" : restaurantEntity.getYwzgName(),
                    getString(R.string.no_must_select), false, true, true, false, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    showYWZG();
                }
            }));
            // 业务员
            restDetailList.add(new RestDetailEntity("业务员", "",
                    restaurantEntity.getYwyName() == null ? "" : restaurantEntity.getYwyName(),
                    getString(R.string.no_must_select), false, true, true, false, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    showYWY();
                }
            }));
            // 门店定位
            if (!TextUtils.isEmpty(address2)) {
                restDetailList.add(new RestDetailEntity("门店定位", "", address1,
                        getString(R.string.must_select), false, true, false, true, new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        // OPENLBS defaults to true when it was never stored. When it is false, the
                        // search screen is not opened and an alert is shown instead.
                        if (SpUtil.getBoolean("OPENLBS", true)) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, AddressSearchActivity.class);
                            intent.putExtra("addressEntity",
                                    new AddressEntity(getString(R.string.selected_restaurant_address),
                                            restaurantEntity.getLat(), restaurantEntity.getLon(),
                                            restaurantEntity.getCityName()));
                            startActivityForResult(intent, SELECT_ADDRESS);
                        } else {
                            ToastUtils.alertMessage(mContext, "未打开公司配置的定位功能，请开启后再使用");
                        }
                    }
                }));
                // 详细地址
                restDetailList.add(new RestDetailEntity("详细地址", "", address2, getString(R.string.no_value), false, false, true, false, new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        Intent intent = new Intent(mContext, UpdateAddressActivity.class);
                        // Writes the shown address2 into the entity before serializing it, so
                        // UpdateAddressActivity starts from the text currently on screen.
                        restaurantEntity.setAddress(address2);
                        intent.putExtra("bean", restaurantEntity);

                        startActivityForResult(intent, UPDATE_ADDRESS);
                    }
                }));
            } else {
                restDetailList.add(new RestDetailEntity("门店定位", "", address1,
                        getString(R.string.must_location),
                        false, true, false, true, new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        if (SpUtil.getBoolean("OPENLBS", true)) {
                            Intent intent = new Intent();
                            intent.setClass(mContext, AddressSearchActivity.class);
                            intent.putExtra("addressEntity",
                                    new AddressEntity(getString(R.string.selected_restaurant_address),
                                            restaurantEntity.getLat(), restaurantEntity.getLon(),
                                            restaurantEntity.getCityName()));
                            startActivityForResult(intent, SELECT_ADDRESS);
                        } else {
                            ToastUtils.alertMessage(mContext, "未打开公司配置的定位功能，请开启后再使用");
                        }
                    }
                }));
            }

            // 备注
            restDetailList.add(new RestDetailEntity("备注", "",
                    restaurantEntity.getRemark() == null ? "" : restaurantEntity.getRemark(),
                    getString(R.string.no_select_value),
                    false, true, true, false, new RestItemOnClick() {
                @Override
                public void onItemClick() {
                    Intent intent = new Intent(mContext, UpdateReMarkActivity.class);
                    intent.putExtra("bean", restaurantEntity);
                    startActivityForResult(intent, REQUEST_CODE_EDIT_REMARK);
                }
            }));
            restDetailList.add(new RestDetailEntity(4, restaurantEntity));
            restDetailList.add(new RestDetailEntity(1, restaurantEntity));
        }

        // The first call creates the adapter, wires its listeners, and adds the header and footer.
        // Later calls only swap in the new list and refresh it.
        if (restAddAdapter == null) {
            restAddAdapter = new RestDetailNewAdapter(mContext, restDetailList, -1);
            restAddAdapter.setResDcMoshi(resDcMoshi);
            // A null haveTbNum shows "0". Otherwise the number is turned into text, so 12 gives
            // "12".
            restAddAdapter.setDc(restaurantEntity.getHaveTbNum() != null ? restaurantEntity.getHaveTbNum() + "" : "0");
            restAddAdapter.setIsCreate(true);
            setAdapterListener();
            restAddAdapter.setIsAdd(true);
            mListView.setAdapter(restAddAdapter);
            mListView.addHeaderView(photoView);
            mListView.addFooterView(footerView);
        } else {
            restAddAdapter.setResDcMoshi(resDcMoshi);
            restAddAdapter.setDc(restaurantEntity.getHaveTbNum() != null ? restaurantEntity.getHaveTbNum() + "" : "0");
            restAddAdapter.setDataList(restDetailList);
            restAddAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Registers the adapter callbacks. It runs once, right after the adapter is created, and every
     * callback edits restaurantEntity directly.
     */
    private void setAdapterListener() {
        restAddAdapter.setContractEventListener(new RestDetailNewAdapter.ContractEventListener() {
            @Override
            public void onEvent(String eventType, RestContractEntity item, int position) {
                // This list is the entity's own contacts list, so changes to it change
                // restaurantEntity.
                List<RestContractEntity> contacts = restaurantEntity.getContacts();
                switch (eventType) {
                    case "ADD":
                        // 增加联系人数量上限
                        if (contacts.size() >= 5) {
                            CJHToast.makeToast(mContext, "最多添加5个联系人", 1).show();
                        } else {
                            contacts.add(new RestContractEntity());
                            restAddAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "DELETE":
                        // Removes by the adapter-reported position. Setting the same list back
                        // keeps the entity pointing at it.
                        contacts.remove(position);
                        restaurantEntity.setContacts(contacts);
                        restAddAdapter.notifyDataSetChanged();
                        break;
                    case "EDIT":
                        // The index travels to AddContractActivity and back, so onActivityResult
                        // can replace the contact at the same slot.
                        Intent intent = new Intent(mContext, AddContractActivity.class);
                        intent.putExtra("Index", position);
                        intent.putExtra("ContractName", item.getContactsName());
                        intent.putExtra("ContractPhone", item.getContactsPhone());
                        startActivityForResult(intent, REQUEST_CODE_EDIT_CONTRACT);
                        break;
                    case "LOGIN":
                        // Copies that contact's phone into the entity's login phone. An empty
                        // phone is ignored with no message.
                        if (!TextUtils.isEmpty(item.getContactsPhone())) {
                            restaurantEntity.setPhone(item.getContactsPhone());
                            restAddAdapter.notifyDataSetChanged();
                            CJHToast.makeToast(mContext, "设置成功", 1).show();
                        }
                        break;
                }
            }

            @Override
            public void onEditLogin() {
                Intent intent = new Intent(mContext, RestEditLoginActivity.class);
                intent.putExtra("Phone", restaurantEntity.getPhone());
                startActivityForResult(intent, REQUEST_CODE_EDIT_LOGIN);
            }

            @Override
            public void onShowMore(boolean isShow) {
                // Stores the expanded state and rebuilds, which also saves any typed name or
                // deposit text first.
                isShowAll = isShow;
                loadListView();
            }

        });

        restAddAdapter.setmDcListener(new RestDetailNewAdapter.DCListener() {
            @Override
            public void onDc(String currentDc) {
                // Opens UpdateRestaurantActivity with type 7 and the entity. The new count returns
                // under UPDATE_DC as the "DC" extra.
                Intent intent = new Intent(mContext, UpdateRestaurantActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("bean", restaurantEntity);
                startActivityForResult(intent, UPDATE_DC);
            }
        });

        restAddAdapter.setmVideoEventListener(new RestDetailNewAdapter.VideoEventListener() {
            @Override
            public void onEvent(int type) {
                // Type 1 picks a video from the gallery and stores the returned path as videoUrl.
                // Type 2 clears it after confirmation. Any other type does nothing.
                if (type == 1) {
                    PicSelector.init().openVideoGallery(RestAddNewActivity.this, new PicSelector.OnResultListener() {
                        @Override
                        public void onResult(List<LocalMedia> paths, String videoUrl) {
                            restaurantEntity.setVideoUrl(videoUrl);
                            restAddAdapter.notifyDataSetChanged();
                        }
                    });
                } else if (type == 2) {
                    CJHModal.showAlert(parentView, "提示", "确认删除视频", new CJHModal.Callback() {
                        @Override
                        public void onConfirm() {
                            restaurantEntity.setVideoUrl(null);
                            restAddAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel(boolean checked) {

                        }
                    });
                }
            }
        });
    }

    // 更新对象数据
    private void loadData() {
        // The name is copied back whenever its row exists, even when empty. Empty names are then
        // caught by the validation in addRestaurant.
        if (restNameEntity != null) {
            restaurantEntity.setSimpleName(restNameEntity.getContent());
        }
        // The deposit is written only when Utils.isNumber accepts the text. Invalid text leaves
        // the previous deposit in the entity.
        if (restDepositMoneyEntity != null && Utils.isNumber(restDepositMoneyEntity.getContent())) {
            restaurantEntity.setDepositMoney(Double.valueOf(restDepositMoneyEntity.getContent()));
        }

    }

    /**
     * 新增或者编辑商家接口
     */
    protected void addRestaurant() {
        // 更新对象数据
        loadData();

        // Checks run in this order and stop at the first failure, each with its own toast: name,
        // at least one tableware type, settlement type, then cost type.
        if (TextUtils.isEmpty(restaurantEntity.getSimpleName())) {
            ToastUtils.toastMessage(mContext, getString(R.string.notice2));
            return;
        }
        if (restaurantEntity.getTypes() == null || restaurantEntity.getTypes().size() == 0) {
            ToastUtils.toastMessage(mContext, getString(R.string.tb_num_notice));
            return;
        }
        if (restaurantEntity.getSettType() == null) {
            ToastUtils.toastMessage(mContext, getString(R.string.please_input_settlement_type));
            return;
        }
        if (restaurantEntity.getInCostType() == null) {
            ToastUtils.toastMessage(mContext, getString(R.string.please_input_incost_type));
            return;
        }

        // Only a new store (null id) with a login phone goes through the phone check first. An
        // edit, or an add without a phone, goes straight to submitRest.
        if (!TextUtils.isEmpty(restaurantEntity.getPhone()) && restaurantEntity.getId() == null) {
            checkRest();
        } else {
            // The dialog is kept in tipDialog so the upload and result callbacks can dismiss it,
            // or check whether a submission is in progress.
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在提交")
                    .create();
            tipDialog.show();

            // submitRest is posted to run 700 ms after the dialog is shown, on the list view's
            // message queue.
            mListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            submitRest();
                        }
                    },
                    700);
        }
    }

    @Override
    public void addRestaurant(boolean success, int code) {
        // Answer to mPresenter.addRestaurant. On failure, only the dialog is dismissed and the
        // screen stays open, so the user can retry.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (success) {
            // A null id means this was an add. The returned code is passed on as resId to
            // RestAddCompleteActivity, together with the needCheck flag.
            if (restaurantEntity.getId() == null) {
                Intent intent = new Intent(mContext, RestAddCompleteActivity.class);
                intent.putExtra("resId", code);
                intent.putExtra("isCheck", needCheck);
                startActivity(intent);
            } else {
                //跟新详情页资料
                EventBus.getDefault().post("", "notify_detail");
                ToastUtils.toastMessage(mContext, getString(R.string.success_update));
            }

            finish();
        }
    }

    @Override
    public void updateRestaurant(boolean success) {
        // Handles a successful update like an edit in addRestaurant: it posts the same refresh
        // event, shows a toast and closes. On failure, only the dialog is dismissed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (success) {
            //跟新详情页资料
            EventBus.getDefault().post("", "notify_detail");
            ToastUtils.toastMessage(mContext, getString(R.string.success_update));

            finish();
        }
    }

    /**
     * 手机号校验结果：0 直接提交，1 弹出提示，2 确认添加已存在的门店
     */
    @Override
    public void checkResPhone(CheckStateEntity entity) {
        // A null entity or null state counts as a refusal. Every outcome except state 0 dismisses
        // the dialog, and state 0 keeps it up through submitRest.
        if (entity != null && entity.getState() != null) {
            // getState is compared with Objects.equals, so a boxed value compares by value with 0,
            // 1 and 2.
            if (Objects.equals(entity.getState(), 0)) {
                submitRest();
            } else {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (Objects.equals(entity.getState(), 1)) {
                    // State 1 only shows the server message. No submission follows on this path.
                    TipPopupWindow popupWindow = new TipPopupWindow(mContext, R.layout.layout_rest_detail_listview);
                    popupWindow.setTips(getString(R.string.add_notice), entity.getMsg());
                    popupWindow.showPopupWindowCenter();
                } else if (Objects.equals(entity.getState(), 2)) {
                    addExistRest(entity.getMsg());
                } else {
                    // Any state other than 0, 1 or 2 ends with the same cannot-add toast as a
                    // missing state.
                    ToastUtils.toastMessage(mContext, "无法添加");
                }
            }
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            ToastUtils.toastMessage(mContext, "无法添加");
        }
    }


    @Override
    public void getAllFilter(ReportConditionEntity entity) {
        // May be null. The category and staff pickers then stay closed.
        this.selectEntity = entity;
    }

    /**
     * 显示添加存在餐厅提示
     */
    private void addExistRest(String msg) {
        // On confirm, the entity is sent through mPresenter.addRestaurant 700 ms after the dialog
        // shows. This path calls addRestaurant directly rather than submitRest, so no upload step
        // runs before it.
        ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();

                mListView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.addRestaurant(Utils.entityToRequestBody(restaurantEntity));
                            }
                        },
                        700);
            }
        });
        popupWindow.setContent(getString(R.string.add_notice), msg);
        popupWindow.setRightButton(getString(R.string.confirm_add), R.drawable.dialog_bg_right_main);
        popupWindow.showPopupWindow(parentView);
    }

    public void checkRest() {
        // Shows the dialog that checkResPhone later keeps or dismisses, then asks the presenter to
        // check the login phone 700 ms later.
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        tipDialog.show();

        mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.checkResPhone(restaurantEntity.getPhone());
                    }
                },
                700);
    }

    public void submitRest(){
        // 是否有视频和图片需要上传
        if (TextUtils.isEmpty(restaurantEntity.getImgPath()) && TextUtils.isEmpty(restaurantEntity.getVideoUrl())) {
            // With no local image and no video, the entity is submitted at once.
            mPresenter.addRestaurant(Utils.entityToRequestBody(restaurantEntity));
        } else if(!TextUtils.isEmpty(restaurantEntity.getImgPath())){
            // An image goes first with type 1. uploadSingleFile then uploads any video before
            // submitting.
            mPresenter.uploadSingleFile(1, restaurantEntity.getImgPath());
        } else {
            // With only a video, it is uploaded with type 2, and uploadSingleFile submits once the
            // video URL is stored.
            mPresenter.uploadSingleFile(2, restaurantEntity.getVideoUrl());
        }
    }

    @Override
    public void uploadSingleFile(boolean isSuccess, UpLoadResponseEntity model) {
        // Continues the chain started by submitRest or submitPhoto, based on the type reported
        // back. Type 1 stores the image URL as headImg and moves on to the video or submits. Type
        // 2 replaces the local videoUrl with the uploaded URL and submits. Any other type, such as
        // 3 from submitPhoto, only stores headImg.
        if (isSuccess) {
            if (model.getType() == 1) { //图片 上传成功
                restaurantEntity.setHeadImg(model.getUrl());
                // 上传视频
                if (!TextUtils.isEmpty(restaurantEntity.getVideoUrl())) {
                    mPresenter.uploadSingleFile(2, restaurantEntity.getVideoUrl());
                } else {
                    hideLoading();
                    mPresenter.addRestaurant(Utils.entityToRequestBody(restaurantEntity));
                }
            } else if (model.getType() == 2) { // 视频
                restaurantEntity.setVideoUrl(model.getUrl());
                hideLoading();
                mPresenter.addRestaurant(Utils.entityToRequestBody(restaurantEntity));
            } else {
                hideLoading();
                restaurantEntity.setHeadImg(model.getUrl());
            }
        } else {
            // A failed upload during a submission still submits the store, with whatever image and
            // video values the entity already holds. A failed header photo upload does not submit.
            hideLoading();
            if (tipDialog != null && tipDialog.isShowing()) {
                mPresenter.addRestaurant(Utils.entityToRequestBody(restaurantEntity));
            }
        }
    }

    /**
     * 显示门店类型
     */
    private void showResType() {
        // Items use each category's rcId as their tag. The tag becomes categoryId, and the name is
        // read back by position from the same category list.
        if (selectEntity != null && selectEntity.getCategory() != null && selectEntity.getCategory().size() > 0) {
            QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
            for (int i = 0; i < selectEntity.getCategory().size(); i++) {
                RestCategoryEntity innerEntity = selectEntity.getCategory().get(i);
                builder.addItem(innerEntity.getName(), "" + innerEntity.getRcId());
            }
            builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                @Override
                public void onClick(QMUIBottomSheet qmuiBottomSheet, View view, int position, String tag) {
                    qmuiBottomSheet.dismiss();

                    restaurantEntity.setCategoryId(tag);
                    restaurantEntity.setCategoryName(selectEntity.getCategory().get(position).getName());

                    loadListView();
                }
            }).build().show();
        }
    }

    /**
     * 显示业务主管
     */
    private void showYWZG() {
        // Opens a multi-select dialog seeded with the current ywzgIds. The selection becomes an id
        // list and a name string joined with "、", so picks named A and B give "A、B". An empty
        // selection stores an empty list and a null name, which the row shows as empty.
        if (selectEntity != null && selectEntity.getYwzg() != null && selectEntity.getYwzg().size() > 0) {
            YWZGListDialog ywzgListDialog = new YWZGListDialog(this, "业务主管",
                    restaurantEntity.getYwzgIds(), selectEntity.getYwzg(),
                    new YWZGListDialog.SubListener() {
                        @Override
                        public void onClick(ArrayList<DirectorFilterListEntity> selectYWZGList) {
                            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                            ArrayList<String> ywzgIdList = new ArrayList<>();
                            String ywzgNames = null;
                            for (int i = 0; i < selectYWZGList.size(); i++) {
                                ywzgIdList.add(selectYWZGList.get(i).getId());
                                // A name is appended with a separator only once the string is
                                // non-empty. An empty first user name therefore lets the next name
                                // start the string without a leading "、".
                                if (TextUtils.isEmpty(ywzgNames)) {
                                    ywzgNames = selectYWZGList.get(i).getUserName();
                                } else {
                                    ywzgNames = ywzgNames + "、" + selectYWZGList.get(i).getUserName();
                                }
                            }
                            restaurantEntity.setYwzgIds(ywzgIdList);
                            restaurantEntity.setYwzgName(ywzgNames);

                            loadListView();
                        }
                    });
            ywzgListDialog.show();
        }
    }

    /**
     * 显示业务员
     */
    private void showYWY() {
        // Follows the same flow as showYWZG, offering the selectEntity.getYwzg() list but storing
        // the result into ywyIds and ywyName.
        if (selectEntity != null && selectEntity.getYwzg() != null && selectEntity.getYwzg().size() > 0) {
            YWZGListDialog ywzgListDialog = new YWZGListDialog(this, "业务员", restaurantEntity.getYwyIds(), selectEntity.getYwzg(),
                    new YWZGListDialog.SubListener() {
                        @Override
                        public void onClick(ArrayList<DirectorFilterListEntity> selectYWY) {
                            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);

                            ArrayList<String> ywzgIdList = new ArrayList<>();
                            String ywyNames = null;
                            for (int i = 0; i < selectYWY.size(); i++) {
                                ywzgIdList.add(selectYWY.get(i).getId());
                                if (TextUtils.isEmpty(ywyNames)) {
                                    ywyNames = selectYWY.get(i).getUserName();
                                } else {
                                    ywyNames = ywyNames + "、" + selectYWY.get(i).getUserName();
                                }
                            }
                            restaurantEntity.setYwyIds(ywzgIdList);
                            restaurantEntity.setYwyName(ywyNames);

                            loadListView();
                        }
                    });
            ywzgListDialog.show();
        }
    }

    /**
     * 选择上架费用类型
     */
    private void selectTbPriceType() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        builder.addItem(getString(R.string.tb_unit_box))
                .addItem(getString(R.string.tb_unit_suit));
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                if (position == 0) { // 按餐盒
                    restaurantEntity.setInCostType(0);
                } else {
                    restaurantEntity.setInCostType(10);
                }
                loadListView();
            }
        });

        builder.build().show();
    }

    /**
     * 选择结算方式
     */
    private void showSettlementType() {
        // The tags "0", "10", "20" and "30" are the settType values stored. Choosing the week item
        // stores 10.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        builder.addItem(getString(R.string.settlement_day), "0")
                .addItem(getString(R.string.settlement_week), "10")
                .addItem(getString(R.string.settlement_half_month), "20")
                .addItem(getString(R.string.settlement_month), "30");
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {

            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Integer.valueOf cannot fail here, because every tag set above is numeric.
                int type = Integer.valueOf(tag);

                restaurantEntity.setSettType(type);
                loadListView();
            }
        });

        builder.build().show();
    }

    /**
     * 弹出设置餐厅头像框
     */
    private void showPopupWindow() {
        // Both callbacks ignore the Uri and CropOptions the popup supplies. They lead to the
        // permission checks, which open PicSelector.
        mPhotoPopupWindow = new PhotoPopupWindow(mContext, new PhotoPopupWindow.OnPicSelectClickListener() {
            @Override
            public void OnPhotoClick(Uri imageUri, CropOptions cropOptions) {
                checkPhotoPermiss();
            }

            @Override
            public void OnCameraClick(Uri imageUri, CropOptions cropOptions) {
                checkCameraPermiss();
            }

        });
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.layout_my_restaurant_edit, null);
        mPhotoPopupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * If storage access is already granted, the gallery opens at once. Otherwise CJHModal explains
     * the request, and XXPermissions asks only after the user confirms.
     */
    private void checkPhotoPermiss() {
        //判断是否拥有相册存储权限
        if (!XXPermissions.isGranted(this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
            CJHModal.showAlert(mListView, "申请相册权限说明", getString(R.string.per_photo), "取消", "确定", new CJHModal.Callback() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(mContext)
                            .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only some permissions were granted. In
                                    // that case nothing opens and the popup stays visible.
                                    if (!all) {
                                        return;
                                    }
                                    getPhoto();
                                    mPhotoPopupWindow.dismiss();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // After a permanent denial, the app's system permission
                                    // settings are opened. Any other denial only shows a toast.
                                    if (never) {
                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtils.toastMessage(mContext, "获取相册权限失败");
                                    }
                                }
                            });
                }

                @Override
                public void onCancel(boolean isChecked) {
                }
            });
        } else {
            getPhoto();
            mPhotoPopupWindow.dismiss();
        }
    }

    private void getPhoto() {
        // 打开相册
        PicSelector.init().openGallery(this ,new PicSelector.OnResultListener() {
            @Override
            public void onResult(List<LocalMedia> paths, String path) {
                // The picked path becomes imgPath even if the file is missing. The preview and the
                // immediate type-3 upload happen only when the file exists.
                File file = new File(path);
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
     * Follows the same flow as checkPhotoPermiss, but also requires CAMERA, and opens the camera
     * once every permission is granted.
     */
    private void checkCameraPermiss() {
        //判断是否拥有相机权限
        if (!XXPermissions.isGranted(this, Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
            CJHModal.showAlert(mListView, "访问相机权限说明", getResources().getString(R.string.per_camera), "取消", "确定",
                    new CJHModal.Callback() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(mContext)
                                    .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {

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
                                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            } else {
                                                ToastUtils.toastMessage(mContext, "获取相机权限失败");
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onCancel(boolean isChecked) {
                        }
                    });
        } else {
            getCamera();
            mPhotoPopupWindow.dismiss();
        }
    }

    private void getCamera() {
        // 打开相机
        PicSelector.init().openCamera(this, new PicSelector.OnResultListener() {
            @Override
            public void onResult(List<LocalMedia> paths, String path) {
                // Stores the captured path and, when the file exists, decodes it for the header
                // preview and uploads it through submitPhoto.
                File file = new File(path);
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
        // Results are forwarded to TakePhoto's PermissionManager. It uses the invokeParam saved in
        // invoke to continue a call that was waiting on permission.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 以下代码为 TakePhoto 的权限申请
        /** 将申请权限结果返回到permission*/
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The TakePhoto proxy calls this before running an operation. WAIT means permissions are
        // being requested, so the parameters are kept until the result arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    public TakePhoto getTakePhoto() {
        // The proxied TakePhotoImpl is created only once. The compression config below is built
        // and applied again on every call, with a max size of 500 * 1024 = 512000.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));

        }

        // 开启压缩
        CompressConfig config = new CompressConfig.Builder().setMaxSize(500 * 1024).create();
        takePhoto.onEnableCompress(config, true);

        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // 优先取压缩后的图片路径，否则取原图路径
        String originalPath;
        if (result.getImage().isCompressed()) {
            originalPath = result.getImage().getCompressPath();
        } else {
            originalPath = result.getImage().getOriginalPath();
        }
        // After choosing a path, this follows the same flow as the picker callbacks: store it as
        // imgPath, then preview and upload with type 3 only if the file exists.
        imageFile = new File(originalPath);
        restaurantEntity.setImgPath(originalPath);
        if (imageFile.exists()) {
            bitmap = BitmapFactory.decodeFile(originalPath);
            mRestaurantPhoto.setImageBitmap(bitmap);
            submitPhoto();

        }
    }

    private void submitPhoto() {
        // Type 3 marks a header-photo upload. uploadSingleFile handles it by storing headImg only,
        // without submitting the store.
        if (!TextUtils.isEmpty(restaurantEntity.getImgPath())) {
            mPresenter.uploadSingleFile(3, restaurantEntity.getImgPath());
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // Any TakePhoto failure shows the same short toast, and the message passed in is not
        // shown.
        Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void takeCancel() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state into the bundle before the superclass handles it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to TakePhoto first. Each request code below is then checked on its
        // own, and every branch reads extras from data, so a child returning RESULT_OK must
        // include the Intent.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // A location result carries lat, lon and both address strings. address1 becomes the new
        // location-row text.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            String lat = data.getStringExtra("lat");
            String lon = data.getStringExtra("lon");
            address1 = data.getStringExtra("address1");
            address2 = data.getStringExtra("address2");
            restaurantEntity.setAddress(address2);

            restaurantEntity.setLat(lat);
            restaurantEntity.setLon(lon);


            loadListView();
        }

        if (requestCode == SELECT_TB_TYPE && resultCode == RESULT_OK) {
            List list = (List) data.getSerializableExtra("list");
            // costType falls back to 0 when the extra is missing. The list replaces the entity's
            // tableware types as a whole.
            int costType = data.getIntExtra("costType", 0);
            restaurantEntity.setTypes(list);
            restaurantEntity.setInCostType(costType);
            loadListView();
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_REMARK) {
            String remark = data.getStringExtra("remark");
            restaurantEntity.setRemark(remark);
            loadListView();
        }

        // 餐具数量
        if (resultCode == RESULT_OK && requestCode == UPDATE_DC) {
            String newDc = data.getStringExtra("DC");
            // "DC" must be a decimal integer string, because Integer.valueOf throws on anything
            // else or on null.
            restaurantEntity.setHaveTbNum(Integer.valueOf(newDc));
            loadListView();
        }

        // 设置固定优惠
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_DISCOUNT) {
            // Only the four gdyh fields are copied from the returned bean, so other unsaved edits
            // on this screen are kept.
            RestaurantEntity bean = (RestaurantEntity) data.getSerializableExtra("bean");
            restaurantEntity.setGdyh(bean.getGdyh());
            restaurantEntity.setGdyhRuleLt(bean.getGdyhRuleLt());
            restaurantEntity.setGdyhRuleGt(bean.getGdyhRuleGt());
            restaurantEntity.setGdyhPre(bean.getGdyhPre());
            loadListView();
        }

        // 分配路线
        if (requestCode == SELECT_ROUTE && resultCode == RESULT_OK) {
            ArrayList<String> selectRouteIds = data.getStringArrayListExtra("routeIds");
            // routeName is taken as sent by the route screen rather than worked out again by
            // getRouteName.
            routeName = data.getStringExtra("routeName");
            restaurantEntity.setRouteIds(selectRouteIds);

            loadListView();
        }

        // 更新门店地址
        if (requestCode == UPDATE_ADDRESS && resultCode == RESULT_OK) {
            String address = data.getStringExtra("address");
            // address2 and the entity address are kept equal, so the street row and a later
            // UpdateAddressActivity call show the same text.
            address2 = address;
            restaurantEntity.setAddress(address);

            loadListView();
        }

        // 编辑联系人
        if (requestCode == REQUEST_CODE_EDIT_CONTRACT && resultCode == RESULT_OK) {
            RestContractEntity bean = (RestContractEntity) data.getSerializableExtra("ContractBean");
            // Index defaults to -1, so the child must send back the index it received for the set
            // call to succeed.
            int index = data.getIntExtra("Index", -1);
            restaurantEntity.getContacts().set(index, bean);

            // Only a refresh is needed, because the contacts section reads restaurantEntity
            // directly and no typed row text has to be saved.
            restAddAdapter.notifyDataSetChanged();
        }

        // 编辑登录账号
        if (requestCode == REQUEST_CODE_EDIT_LOGIN && resultCode == RESULT_OK) {
            String phone = data.getStringExtra("Phone");
            // The login phone is stored on the entity. It decides whether addRestaurant runs the
            // phone check for a new store.
            restaurantEntity.setPhone(phone);
            restAddAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps only the routes whose choose flag Utils.isYes accepts. When any are chosen, routeList
     * and routeIds are replaced with just those. For three chosen with the first named R1,
     * routeName becomes "3条   R1  等". With none chosen, the entity is untouched and routeName
     * keeps its earlier value.
     */
    private String getRouteName() {
        ArrayList<RouteFilterEntity> routeFilterEntityList = new ArrayList<>();
        ArrayList<String> routeIds = new ArrayList<>();
        if (restaurantEntity.getRouteList() != null && restaurantEntity.getRouteList().size() > 0) {
            for (RouteFilterEntity entity : restaurantEntity.getRouteList()) {
                boolean isSelect = Utils.isYes(entity.getChoose());
                if (isSelect) {
                    routeFilterEntityList.add(entity);
                    routeIds.add(String.valueOf(entity.getId()));
                }
            }
            // 只保留已选择的路线
            if (routeFilterEntityList.size() > 0) {
                restaurantEntity.setRouteList(routeFilterEntityList);
                restaurantEntity.setRouteIds(routeIds);
                routeName = restaurantEntity.getRouteList().size() + "条   " +
                        restaurantEntity.getRouteList().get(0).getRouteName() + "  等";
            }
        }
        return routeName;
    }

    private void showWheelView() {
        // Index 0 is the "暂不设置" item and indexes 1 to 31 are formatted with ps_cycle_num. The
        // chosen index is therefore stored directly as psCycle: the entry for 7 stores 7, and the
        // first item stores 0.
        List<String> itemList = new ArrayList<>();
        String string = "暂不设置";
        itemList.add(string);
        for (int i = 1; i < 32; i++) {
            itemList.add(String.format(getString(R.string.ps_cycle_num), i));
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                restaurantEntity.setPsCycle(options1);
                loadListView();
            }
        }).build();
        pvOptions.setNPicker(itemList, null, null);
        pvOptions.show();
    }

    private String getPsCircleText() {
        String result = "";
        // Only a null psCycle gives empty text. Any stored number, 0 included, is formatted with
        // ps_cycle_num.
        if (restaurantEntity.getPsCycle() != null) {
            result = String.format(getString(R.string.ps_cycle_num), restaurantEntity.getPsCycle());
        }
        return result;
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // All players held by GSYVideoManager are released after the superclass teardown.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        //全屏播放时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            // backFromWindowFull returns true when it has just left full-screen playback. The
            // screen then stays open with playback paused.
            GSYVideoManager.onPause();
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses whenever the screen leaves the foreground.
        GSYVideoManager.onPause();
    }
}
