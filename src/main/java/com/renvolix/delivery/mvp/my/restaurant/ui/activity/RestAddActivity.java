/*
 * Runs the screen for adding a new store or editing the one passed in the "bean" extra. A single
 * RestaurantEntity is the working copy, shown as a list of RestDetailEntity rows that loadListView
 * rebuilds after every change. Each row tap first calls loadData to copy typed text back into the
 * entity, then opens a bottom sheet, picker or another activity; onActivityResult writes that
 * activity's answer into the entity. Submitting validates the entity, may ask the presenter
 * whether the login phone already has a store, and then sends the entity as a request body;
 * presenter callbacks close the loading dialog and finish the screen on success. A taken or picked
 * photo is uploaded at once, and its URL is stored as headImg.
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
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DirectorFilterListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestDetailAdapter;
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
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.PhotoPopupWindow;
import com.renvolix.delivery.util.PictureSelector.PicSelector;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.UploadHelper;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.TipPopupWindow;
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

/**
 * Acts as the contract's View, so the presenter reports results through the overridden callbacks
 * below. It is also the TakePhoto result listener and the InvokeListener that TakePhoto's
 * permission proxy calls before it runs a photo action.
 */
public class RestAddActivity extends BaseActivity<RestAddPresenter> implements RestAddContract.View,
        TakePhoto.TakeResultListener, InvokeListener {

    /*
     * 声明对象
     * */
    @BindView(R.id.id_listview)
    ListView mListView;

    /**
     * Its text depends on the mode: "提交信息" when editing or when needCheck is set, "确认新增" for a
     * plain add.
     */
    @BindView(R.id.id_add_submit)
    TextView mTvAddSubmit;//提交

    /**
     * Hidden until initData makes it visible, in both add and edit mode.
     */
    @BindView(R.id.id_layout_add_submit)
    LinearLayout mLayoutAddSubmit;//上方提交

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * A new popup is built on every showPopupWindow call; the field keeps the latest one so its
     * own click handlers can dismiss it.
     */
    private PhotoPopupWindow mPhotoPopupWindow;
    /**
     * Built only on the first loadListView call, when the header and footer are also attached.
     * Later calls only swap in the rebuilt row list.
     */
    private RestDetailAdapter restAddAdapter;

    /*数据列表*/
    List<RestDetailEntity> restDetailList;
    /*筛选条件(门店分类、业务主管)*/
    private ReportConditionEntity selectEntity;

    /**
     * Request codes for the activities started from the rows. They are distinct so that
     * onActivityResult can tell each returned result apart.
     */
    private final int SELECT_ADDRESS = 11;
    private final int SELECT_TB_TYPE = 12;
    private final int SELECT_ROUTE = 13;
    private final int UPDATE_ADDRESS = 14;
    private final int REQUEST_CODE_EDIT_CONTRACT = 15;
    private final int REQUEST_CODE_EDIT_LOGIN = 16;
    private final int REQUEST_CODE_EDIT_REMARK = 17;
    private final int REQUEST_CODE_EDIT_DISCOUNT = 21;
    /**
     * Indexes of the editable name and deposit rows in restDetailList. loadListView sets them
     * again on each rebuild because the number of rows before the deposit depends on whether a
     * detail address exists.
     */
    private int POSITION_REST_NAME, POSITION_DEPOSIT_MONEY;

    /**
     * Holds the last photo decoded from disk for the header image.
     */
    Bitmap bitmap;
    File test;
    /**
     * Created lazily by getTakePhoto. It stays null until createView calls that method.
     */
    TakePhoto takePhoto;
    /**
     * Saved by invoke() when a permission check must wait, so that onRequestPermissionsResult can
     * pass it back and let TakePhoto resume the pending call.
     */
    InvokeParam invokeParam;
    /**
     * The loading dialog shared by all submit paths. Each path replaces it, and each presenter
     * callback dismisses it only if it is still showing.
     */
    private QMUITipDialog tipDialog;
    /**
     * A separately inflated copy of the screen layout, used only as the anchor view for the
     * confirm popup in addExistRest.
     */
    private View parentView;

    /*
     * 是否修改
     * */
    private boolean isUpdate;
    /**
     * Read from the intent. It sets the button text in add mode and is passed as "isCheck" to the
     * completion screen after a new store is saved.
     */
    private boolean needCheck;

    /*门店实体类*/
    RestaurantEntity restaurantEntity;

    /*
     * 门店地址及路线名称
     * */
    private String address1, address2, routeName;

    /**
     * photoView is the list header that shows the store photo and opens the photo chooser;
     * footerView is added once as the list footer.
     */
    private View photoView, footerView;

    private QMUIRadiusImageView mRestaurantPhoto;


    /**
     * The presenter is injected here, before initData uses mPresenter. TakePhoto gets the saved
     * bundle so that it can restore a capture that was in progress.
     */
    @Override
    protected void createView(Bundle bundle) {
        // Content view has to be set before BaseActivity's view binding can find the ButterKnife
        // fields.
        setContentView(R.layout.layout_rest_detail_listview);
        DaggerRestAddComponent.builder()
                .appComponent(appComponent)
                .restAddModule(new RestAddModule(this))
                .build()
                .inject(this);
        getTakePhoto().onCreate(bundle);
    }

    /**
     * A null "bean" extra means add mode, and the method builds an empty entity. Otherwise it is
     * edit mode, and the address and route texts are taken from the given entity. The filter
     * request is sent before the list is built, and its answer arrives later through getAllFilter.
     */
    @Override
    protected void initData() {
        /*获取整个对象*/
        restaurantEntity = (RestaurantEntity) getIntent().getSerializableExtra("bean");
        needCheck = getIntent().getBooleanExtra("needCheck", false);
        mLayoutAddSubmit.setVisibility(View.VISIBLE);
        if (restaurantEntity == null) {
            /*添加*/
            setHeaterTitle(getString(R.string.my_restaurant_add));
            /*初始实体类*/
            restaurantEntity = new RestaurantEntity();
            List<RestContractEntity> list = new ArrayList<>();
            // A new store starts with one blank contact so that the adapter has a contact entry to
            // show and fill in.
            list.add(new RestContractEntity());
            restaurantEntity.setContacts(list);
            if (needCheck) {
                mTvAddSubmit.setText("提交信息");
            } else {
                mTvAddSubmit.setText("确认新增");
            }
        } else {
            /*编辑*/
            mTvAddSubmit.setText("提交信息");
            // With province "A", city "B" and county "C" this gives "A B C". An empty province
            // shows the no_value text instead, whatever the city or county holds.
            address1 = TextUtils.isEmpty(restaurantEntity.getProvinceName()) ?
                    getString(R.string.no_value) : restaurantEntity.getProvinceName() + " " +
                    restaurantEntity.getCityName() + " " + restaurantEntity.getCountyName();
            address2 = restaurantEntity.getAddress();

            // Called for its side effect: it filters the entity's routes to the chosen ones and
            // fills the routeName field that the route row reads.
            getRouteName();
            setHeaterTitle(getString(R.string.my_restaurant_edit));
            // Passed to TablewareListActivity when the goods-type row is tapped.
            isUpdate = true;
        }

        /*获取筛选条件*/
        mPresenter.getAllFilter();
        // Has to run before loadListView, because the first loadListView adds photoView as the
        // list header.
        initView();
        loadListView();
    }

    /**
     * Inflates the header and footer views. The header's image view receives the decoded photo
     * later, and a tap on the header opens the photo source popup.
     */
    private void initView() {
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_listview, null);
        photoView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_detail_photo, null);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_view210, null);
        mRestaurantPhoto = (QMUIRadiusImageView) photoView.findViewById(R.id.id_restaurant_photo);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow();
            }
        });
    }

    /**
     * Only the submit button is bound here; any other id is ignored.
     */
    @OnClick({R.id.id_add_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_add_submit:
                addRestaurant();
                break;
        }
    }

    /*
     * 设置并刷新列表
     * */
    private void loadListView() {
        // Rebuilds every row from restaurantEntity, so anything typed into a row must be saved by
        // loadData before a rebuild, or it is lost. Null names, categories and remarks become
        // empty strings for display.
        restDetailList = new ArrayList<>();
        /*收集信息*/
        restDetailList.add(new RestDetailEntity("门店简称", "", restaurantEntity.getSimpleName(),
                getString(R.string.my_restaurant_edit_name), false, false, true, false, 50, null));
        // Always 0, because the name row is added first.
        POSITION_REST_NAME = restDetailList.size() - 1;
        restDetailList.add(new RestDetailEntity("门店分类", "", restaurantEntity.getCategoryName() == null ? "" : restaurantEntity.getCategoryName(), getString(R.string.no_must_select), false, true, true, false,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        loadData();
                        showResType();
                    }
                }));
        restDetailList.add(new RestDetailEntity("业务主管", "", restaurantEntity.getYwzgName() == null ? "" : restaurantEntity.getYwzgName(), getString(R.string.no_must_select), false, true, true, false,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        loadData();
                        showYWZG();
                    }
                }));
        // With a detail address there are two address rows, location and detail; without one only
        // the location row exists. Both location rows open AddressSearchActivity seeded with the
        // current coordinates and city.
        if (!TextUtils.isEmpty(address2)) {
            restDetailList.add(new RestDetailEntity("门店定位", "", address1, getString(R.string.must_location), false, true, true, false,
                    new RestItemOnClick() {
                        @Override
                        public void onItemClick() {
                            loadData();
                            Intent intent = new Intent();
                            intent.setClass(mContext, AddressSearchActivity.class);
                            intent.putExtra("addressEntity",
                                    new AddressEntity(getString(R.string.selected_restaurant_address), restaurantEntity.getLat(),
                                            restaurantEntity.getLon(), restaurantEntity.getCityName()));
                            startActivityForResult(intent, SELECT_ADDRESS);
                        }
                    }));
            restDetailList.add(new RestDetailEntity("详情地址", "", address2, getString(R.string.no_value), false, true, true, false,
                    new RestItemOnClick() {
                        @Override
                        public void onItemClick() {
                            loadData();
                            Intent intent = new Intent(mContext, UpdateAddressActivity.class);
                            // Copies the displayed detail address into the entity first, so that
                            // UpdateAddressActivity receives the current text.
                            restaurantEntity.setAddress(address2);
                            intent.putExtra("bean", restaurantEntity);
                            startActivityForResult(intent, UPDATE_ADDRESS);
                        }
                    }));
        } else {
            restDetailList.add(new RestDetailEntity("门店定位", "", address1, getString(R.string.must_location), false, true, true, false,
                    new RestItemOnClick() {
                        @Override
                        public void onItemClick() {
                            loadData();
                            Intent intent = new Intent();
                            intent.setClass(mContext, AddressSearchActivity.class);
                            intent.putExtra("addressEntity",
                                    new AddressEntity(getString(R.string.selected_restaurant_address), restaurantEntity.getLat(),
                                            restaurantEntity.getLon(), restaurantEntity.getCityName()));
                            startActivityForResult(intent, SELECT_ADDRESS);
                        }
                    }));
        }
        restDetailList.add(new RestDetailEntity("备注", "", restaurantEntity.getRemark() == null ? "" : restaurantEntity.getRemark(),
                getString(R.string.no_select_value), false, true, false, true,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        loadData();
                        Intent intent = new Intent(mContext, UpdateReMarkActivity.class);
                        intent.putExtra("bean", restaurantEntity);
                        startActivityForResult(intent, REQUEST_CODE_EDIT_REMARK);
                    }
                }));
        // These two rows carry a number and the whole entity, not a label and content. The adapter
        // decides how to draw them, and each one still counts toward the row indexes.
        restDetailList.add(new RestDetailEntity(1, restaurantEntity));
        restDetailList.add(new RestDetailEntity(2, restaurantEntity));
        restDetailList.add(new RestDetailEntity("收费方式", "", restaurantEntity.getInCostType() == null ?
                "" : TbStatusHelper.getStatusName(mContext, restaurantEntity.getInCostType()), getString(R.string.must_select), false, true, true, false,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        loadData();
                        selectTbPriceType();
                    }
                }));
        restDetailList.add(new RestDetailEntity("结算方式", "", restaurantEntity.getSettType() == null ?
                "" : SettlementStatusHelper.getStatusName(mContext, restaurantEntity.getSettType()), getString(R.string.must_select), false, true, true, false,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        loadData();
                        showSettlementType();
                    }
                }));
        /*货品类型*/
        int size = restaurantEntity.getTypes().size();
        // Shows the number of chosen goods types, or an empty string when there are none.
        restDetailList.add(new RestDetailEntity("货品类型", "", size == 0 ? "" : String.valueOf(size), getString(R.string.must_select), false, true, true, false,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        // Goods types can only be chosen after both the charge type and the
                        // settlement type are set; otherwise a toast asks for them.
                        if (restaurantEntity.getInCostType() != null && restaurantEntity.getSettType() != null) {
                            loadData();
                            Intent intent = new Intent();
                            intent.setClass(mContext, TablewareListActivity.class);
                            intent.putExtra("restBean", restaurantEntity);
                            intent.putExtra("isUpdate", isUpdate);
                            startActivityForResult(intent, SELECT_TB_TYPE);
                        } else {
                            ToastUtils.toastMessage(mContext, "请选择收费方式和结算方式");
                        }
                    }
                }));
        /*货品押金*/
        RestDetailEntity depositItem = new RestDetailEntity("货品押金", "", restaurantEntity.getDepositMoney().doubleValue() == 0.0 ? "" : Utils.formatDoubleToString(restaurantEntity.getDepositMoney().doubleValue()), "请输入金额", false, false, true, false, 10, null);
        // Example: with a detail address the rows before this one are name, category, supervisor,
        // location, detail, remark, the two entity rows, charge, settlement and goods type, so the
        // deposit lands at index 11. Without a detail address it lands at index 10. A zero deposit
        // shows as an empty string.
        restDetailList.add(depositItem);
        POSITION_DEPOSIT_MONEY = restDetailList.size() - 1;
        /*固定优惠*/
        String discount = BigDecimalUtils.getDouble(restaurantEntity.getGdyh()) > 0 ? restaurantEntity.getGdyh() : "";
        // The discount is shown only when BigDecimalUtils reads gdyh as greater than 0; zero or
        // negative values show as an empty string.
        restDetailList.add(new RestDetailEntity("固定优惠", "", discount, "未设置", false, true, true, false, 10,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        loadData();
                        Intent intent = new Intent(mContext, UpdateFixedDiscountActivity.class);
                        intent.putExtra("bean", restaurantEntity);
                        startActivityForResult(intent, REQUEST_CODE_EDIT_DISCOUNT);
                    }
                }));
        // routeName comes from getRouteName in edit mode or from RouteListActivity's result. The
        // current route ids are sent along so that the list can mark them.
        restDetailList.add(new RestDetailEntity("分配路线", "", routeName, "请选择", false, true, false, true, new RestItemOnClick() {
            @Override
            public void onItemClick() {
                loadData();
                Intent intent = new Intent(mContext, RouteListActivity.class);
                intent.putExtra("routeIds", restaurantEntity.getRouteIds());
                startActivityForResult(intent, SELECT_ROUTE);
            }
        }));
        // The text comes from getPsCircleText, and a tap opens the cycle picker in showWheelView.
        restDetailList.add(new RestDetailEntity(getString(R.string.ps_cycle), "", getPsCircleText(),
                getString(R.string.please_select), false, true, true, false,
                new RestItemOnClick() {
                    @Override
                    public void onItemClick() {
                        loadData();
                        showWheelView();
                    }
                }));
        // Header and footer are added only here, so they are never added twice when the list is
        // rebuilt.
        if (restAddAdapter == null) {
            restAddAdapter = new RestDetailAdapter(mContext, restDetailList, -1);
            restAddAdapter.setIsCreate(true);
            setAdapterListener();
            restAddAdapter.setIsAdd(true);
            mListView.setAdapter(restAddAdapter);
            mListView.addHeaderView(photoView);
            mListView.addFooterView(footerView);
        } else {
            restAddAdapter.setDataList(restDetailList);
            restAddAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 联系人点击事件监听
     */
    private void setAdapterListener() {
        // The adapter reports contact actions by string key plus the contact and its index. Every
        // branch edits the entity's own contact list and then refreshes the adapter without a full
        // rebuild.
        restAddAdapter.setContractEventListener(new RestDetailAdapter.ContractEventListener() {
            @Override
            public void onEvent(String listener, RestContractEntity contractEntity, int index) {
                List<RestContractEntity> contractEntityList = restaurantEntity.getContacts();
                switch (listener) {
                    case "ADD":
                        // Caps the list at five contacts. At five, ADD only shows a toast.
                        if (contractEntityList.size() >= 5) {
                            CJHToast.makeToast(mContext, "最多添加5个联系人", Toast.LENGTH_LONG).show();
                        } else {
                            contractEntityList.add(new RestContractEntity());
                            restAddAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "EDIT":
                        // The edited contact comes back through REQUEST_CODE_EDIT_CONTRACT and
                        // replaces the entry at the same "Index".
                        Intent intent = new Intent(mContext, AddContractActivity.class);
                        intent.putExtra("Index", index);
                        intent.putExtra("ContractName", contractEntity.getContactsName());
                        intent.putExtra("ContractPhone", contractEntity.getContactsPhone());
                        startActivityForResult(intent, REQUEST_CODE_EDIT_CONTRACT);
                        break;
                    case "DELETE":
                        // Removes by position, so index must be the contact's place in the
                        // entity's list.
                        contractEntityList.remove(index);
                        restaurantEntity.setContacts(contractEntityList);
                        restAddAdapter.notifyDataSetChanged();
                        break;
                    case "LOGIN":
                        // Makes this contact's phone the store's login phone. A contact with no
                        // phone is ignored and gets no toast.
                        if (!TextUtils.isEmpty(contractEntity.getContactsPhone())) {
                            restaurantEntity.setPhone(contractEntity.getContactsPhone());
                            restAddAdapter.notifyDataSetChanged();
                            CJHToast.makeToast(mContext, "设置成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }

            @Override
            public void onEditLogin() {
                // Opens the login phone editor with the current phone; the new value returns under
                // REQUEST_CODE_EDIT_LOGIN.
                Intent isSEt = new Intent(mContext, RestEditLoginActivity.class);
                isSEt.putExtra("Phone", restaurantEntity.getPhone());
                startActivityForResult(isSEt, REQUEST_CODE_EDIT_LOGIN);
            }
        });
    }

    /**
     * 加载已修改的信息到restaurantEntity
     */
    private void loadData() {
        // Copies the name and deposit row contents into restaurantEntity. Every row action and
        // addRestaurant call it first, so the text survives the rebuild or screen change that
        // follows.
        RestDetailEntity entity;
        /*门店名称*/
        entity = restDetailList.get(POSITION_REST_NAME);
        restaurantEntity.setSimpleName(entity.getContent());
        /*货品押金*/
        entity = restDetailList.get(POSITION_DEPOSIT_MONEY);
        // Only numeric text is stored. Empty or non-numeric input leaves the previous deposit
        // unchanged.
        if (Utils.isNumber(entity.getContent())) {
            restaurantEntity.setDepositMoney(Double.valueOf(entity.getContent()));
        }
    }

    /**
     * 提交(新增/编辑)门店信息
     */
    protected void addRestaurant() {
        /*上传图片并获取网址*/
        if (!TextUtils.isEmpty(restaurantEntity.getImgPath())) {
            // If a local photo path exists, this upload's result is written to headImg, replacing
            // any URL that uploadSingleFile stored earlier.
            UploadHelper helper = new UploadHelper();
            String headImg = helper.uploadImage(restaurantEntity.getImgPath());
            restaurantEntity.setHeadImg(headImg);
        }
        // Pulls typed text into the entity before validating, so the name check sees what is on
        // screen.
        loadData();
        // Checks run in the order name, goods types, settlement type, charge type. The first
        // failure shows its toast and stops the submit.
        if (TextUtils.isEmpty(restaurantEntity.getSimpleName())) {
            ToastUtils.toastMessage(mContext, getString(R.string.notice2));
            return;
        }
        /*货品类型*/
        if (restaurantEntity.getTypes() == null || restaurantEntity.getTypes().size() == 0) {
            ToastUtils.toastMessage(mContext, getString(R.string.tb_num_notice));
            return;
        }
        /*结算方式*/
        if (restaurantEntity.getSettType() == null) {
            ToastUtils.toastMessage(mContext, getString(R.string.please_input_settlement_type));
            return;
        }
        /*收费方式*/
        if (restaurantEntity.getInCostType() == null) {
            ToastUtils.toastMessage(mContext, getString(R.string.please_input_incost_type));
            return;
        }
        /*判断门店是否存在*/
        if (TextUtils.isEmpty(restaurantEntity.getPhone()) || restaurantEntity.getId() != null) {
            // Stores with no login phone, and stores that already have an id (edit mode), skip the
            // phone check and are submitted directly after a 700 ms delay behind the loading
            // dialog.
            tipDialog = new QMUITipDialog.Builder(mContext)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("正在提交")
                    .create();
            tipDialog.show();
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    submitRest();
                }
            }, 700);
        } else {/*判断手机号码*/
            // New stores that have a login phone go through the presenter's phone check first;
            // checkResPhone decides what happens next.
            checkRest();
        }
    }


    /**
     * Presenter callback for saving. The loading dialog is closed in every case, but the screen
     * finishes only on success. A new store (no id) opens the completion screen with the returned
     * resId; an edited store posts "notify_detail" on EventBus and shows the update toast.
     */
    @Override
    public void addRestaurant(boolean aBoolean, int resId) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (aBoolean) {
            if (restaurantEntity.getId() == null) {
                Intent intent = new Intent(mContext, RestAddCompleteActivity.class);
                intent.putExtra("resId", resId);
                intent.putExtra("isCheck", needCheck);
                startActivity(intent);
            } else {
                // Posts an empty event with the "notify_detail" tag so that subscribers to that
                // tag can refresh.
                EventBus.getDefault().post("", "notify_detail");
                ToastUtils.toastMessage(mContext, getString(R.string.success_update));
            }
            finish();
        }
    }

    /*
     * 是否更新
     * */
    @Override
    public void updateRestaurant(boolean isUpdate) {
        // Same success handling as an edit in addRestaurant: close the dialog, post
        // "notify_detail", show the toast and finish. A false result only closes the dialog.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isUpdate) {
            EventBus.getDefault().post("", "notify_detail");
            ToastUtils.toastMessage(mContext, getString(R.string.success_update));
            finish();
        }
    }

    /**
     * 是否存在门店
     */
    @Override
    public void checkResPhone(CheckStateEntity checkStateEntity) {
        // A missing result or missing state closes the dialog and shows "无法添加".
        if (checkStateEntity == null || checkStateEntity.getState() == null) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            ToastUtils.toastMessage(mContext, "无法添加");
            return;
        }
        // State 0 submits immediately while the loading dialog stays open; the addRestaurant
        // callback closes it later.
        if (Objects.equals(checkStateEntity.getState(), 0)) {
            submitRest();
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Every non-zero state closes the dialog first. State 1 only shows the server message
            // in a tip popup. State 2 lets the user confirm through addExistRest. Any other state
            // shows "无法添加".
            if (Objects.equals(checkStateEntity.getState(), 1)) {
                TipPopupWindow tipPopupWindow = new TipPopupWindow(mContext, R.layout.layout_rest_detail_listview);
                tipPopupWindow.setTips(getString(R.string.add_notice), checkStateEntity.getMsg());
                tipPopupWindow.showPopupWindowCenter();
            } else if (Objects.equals(checkStateEntity.getState(), 2)) {
                addExistRest(checkStateEntity.getMsg());
            } else {
                ToastUtils.toastMessage(mContext, "无法添加");
            }
        }
    }

    /**
     * Stores the filter lists that showResType and showYWZG read. Until this arrives, those two
     * pickers do nothing.
     */
    @Override
    public void getAllFilter(ReportConditionEntity entity) {
        this.selectEntity = entity;
    }

    @Override
    public void getCtSetting(boolean success, CtSettingEntity data) {
        // This screen never asks for the company's tableware setting.
    }

    @Override
    public void uploadSingleFile(boolean flag, UpLoadResponseEntity data) {
        // A picked logo is uploaded through the presenter; its address becomes headImg.
        if (flag) {
            restaurantEntity.setHeadImg(data.getUrl());
        }
    }

    /**
     * Shows the server message with a confirm button. Confirming opens a new loading dialog and
     * sends the entity to the presenter after 700 ms, the same request that submitRest makes.
     */
    private void addExistRest(String content) {
        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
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
                }, 700);
            }
        });
        confirmPopupWindow.setContent(getString(R.string.add_notice), content);
        confirmPopupWindow.setRightButton(getString(R.string.confirm_add), R.drawable.dialog_bg_right_main);
        confirmPopupWindow.showPopupWindow(parentView);
    }


    /*
     * 判断手机号是否存在
     * */
    public void checkRest() {
        // Opens the loading dialog and asks the presenter about the login phone after a 700 ms
        // delay. The answer comes back through checkResPhone.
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
        }, 700);
    }

    /**
     * 提交门店信息
     */
    public void submitRest() {
        /*正式提交*/
        mPresenter.addRestaurant(Utils.entityToRequestBody(restaurantEntity));
    }

    /**
     * 门店分类
     */
    private void showResType() {
        // Returns silently while the filters have not loaded or contain no categories.
        if (selectEntity == null || selectEntity.getCategory() == null || selectEntity.getCategory().size() <= 0) {
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        for (int i = 0; i < selectEntity.getCategory().size(); i++) {
            RestCategoryEntity entity = (RestCategoryEntity) selectEntity.getCategory().get(i);
            // Each item's tag is the category id as a string. On click it is stored as categoryId,
            // and the name is read from the same list position.
            builder.addItem(entity.getName(), entity.getRcId() + "");
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                restaurantEntity.setCategoryId(tag);
                restaurantEntity.setCategoryName(((RestCategoryEntity) selectEntity.getCategory().get(position)).getName());
                loadListView();
            }
        }).build().show();
    }

    /*
     * 选择业务主管
     * */
    private void showYWZG() {
        // Same guard as showResType, applied to the supervisor list.
        if (selectEntity == null || selectEntity.getYwzg() == null || selectEntity.getYwzg().size() <= 0) {
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        for (int i = 0; i < selectEntity.getYwzg().size(); i++) {
            DirectorFilterListEntity entity = (DirectorFilterListEntity) selectEntity.getYwzg().get(i);
            // Uses the supervisor id as the tag. On click it becomes ywzgId, and the user name is
            // read from the same position.
            builder.addItem(entity.getUserName(), entity.getId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                restaurantEntity.setYwzgId(tag);
                restaurantEntity.setYwzgName(((DirectorFilterListEntity) selectEntity.getYwzg().get(position)).getUserName());
                loadListView();
            }
        }).build().show();
    }

    /**
     * 选择收费方式
     */
    private void selectTbPriceType() {
        // Offers two charge types. The first item stores 0 and any other stores 10, and the list
        // is rebuilt so that the row shows the new name from TbStatusHelper.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        builder.addItem(getString(R.string.tb_unit_box)).addItem(getString(R.string.tb_unit_suit))
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if (position == 0) {
                            restaurantEntity.setInCostType(0);
                        } else {
                            restaurantEntity.setInCostType(10);
                        }
                        /*刷新页面*/
                        loadListView();
                    }
                })
                .build()
                .show();
    }

    /**
     * 结算方式
     */
    private void showSettlementType() {
        // Each item's tag holds its settlement value: "0", "10", "20" or "30". The tag is parsed
        // to an int, so the settlement row text comes from SettlementStatusHelper for that value.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        builder.addItem(getString(R.string.settlement_day), "0")
                .addItem(getString(R.string.settlement_week), "10")
                .addItem(getString(R.string.settlement_half_month), "20")
                .addItem(getString(R.string.settlement_month), "30")
                .setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        int settType = Integer.valueOf(tag);
                        restaurantEntity.setSettType(settType);
                        loadListView();
                    }
                })
                .build()
                .show();
    }

    /**
     * Keeps only the routes that Utils.isYes marks as chosen, and writes both the filtered list
     * and their ids back to the entity. With three chosen routes whose first is named "R",
     * routeName becomes "3条   R  等". If none are chosen, the entity's route list stays as it was
     * and routeName is left unchanged.
     */
    private String getRouteName() {
        ArrayList<RouteFilterEntity> routeList = new ArrayList<>();
        ArrayList<String> routeIds = new ArrayList<>();
        if (restaurantEntity.getRouteList() != null && restaurantEntity.getRouteList().size() > 0) {
            for (RouteFilterEntity routeEntity : restaurantEntity.getRouteList()) {
                if (Utils.isYes(routeEntity.getChoose())) {
                    routeList.add(routeEntity);
                    routeIds.add(String.valueOf(routeEntity.getId()));
                }
            }
            if (routeList.size() > 0) {
                restaurantEntity.setRouteList(routeList);
                restaurantEntity.setRouteIds(routeIds);
                routeName = restaurantEntity.getRouteList().size() + "条   " +
                        ((RouteFilterEntity) restaurantEntity.getRouteList().get(0)).getRouteName() + "  等";
            }
        }
        return routeName;
    }

    /**
     * Both popup choices go through PicSelector, for gallery or camera. Each result stores the
     * path first, then decodes, shows and uploads the image only if the file exists.
     */
    private void showPopupWindow() {
        mPhotoPopupWindow = new PhotoPopupWindow(mContext, new PhotoPopupWindow.OnPicSelectClickListener() {
            @Override
            public void OnPhotoClick(Uri uri, CropOptions options) {
                PicSelector.init().openGallery(RestAddActivity.this, new PicSelector.OnResultListener() {
                    @Override
                    public void onResult(List<LocalMedia> result, String cropImagePath) {
                        File file = new File(cropImagePath);
                        restaurantEntity.setImgPath(cropImagePath);
                        if (file.exists()) {
                            bitmap = BitmapFactory.decodeFile(cropImagePath);
                            mRestaurantPhoto.setImageBitmap(bitmap);
                            submitPhoto();
                        }
                    }
                });
                mPhotoPopupWindow.dismiss();
            }

            @Override
            public void OnCameraClick(Uri uri, CropOptions options) {
                PicSelector.init().openCamera(RestAddActivity.this, new PicSelector.OnResultListener() {
                    @Override
                    public void onResult(List<LocalMedia> result, String cropImagePath) {
                        File file = new File(cropImagePath);
                        restaurantEntity.setImgPath(cropImagePath);
                        if (file.exists()) {
                            bitmap = BitmapFactory.decodeFile(cropImagePath);
                            mRestaurantPhoto.setImageBitmap(bitmap);
                            submitPhoto();
                        }
                    }
                });
                mPhotoPopupWindow.dismiss();
            }
        });
        // A freshly inflated layout serves only as the window anchor for showAtLocation at the
        // bottom centre.
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.layout_my_restaurant_edit, null);
        mPhotoPopupWindow.showAtLocation(rootview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Passes the permission result to TakePhoto's PermissionManager together with the invokeParam
     * saved by invoke(), so that a waiting photo action can continue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * TakePhoto's proxy calls this before each action. When the permission type is WAIT, the call
     * is remembered for onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * The TakePhotoImpl is wrapped once by TakePhotoInvocationHandler so that its calls pass
     * through invoke(). Compression with a 512000 max size is set again on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(512000).create();
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    /**
     * Uses the compressed path when TakePhoto compressed the image, otherwise the original path.
     * The path is stored even if the file is missing, but only an existing file is shown and
     * uploaded.
     */
    @Override
    public void takeSuccess(TResult result) {
        String imgPath;
        if (result.getImage().isCompressed()) {
            imgPath = result.getImage().getCompressPath();
        } else {
            imgPath = result.getImage().getOriginalPath();
        }
        test = new File(imgPath);
        restaurantEntity.setImgPath(imgPath);
        if (test.exists()) {
            bitmap = BitmapFactory.decodeFile(imgPath);
            mRestaurantPhoto.setImageBitmap(bitmap);
            submitPhoto();
        }
    }

    /**
     * Sends the stored local path to the presenter; the resulting URL arrives in uploadSingleFile.
     */
    private void submitPhoto() {
        /*上传图片并获取网址*/
        if (!TextUtils.isEmpty(restaurantEntity.getImgPath())) {
            mPresenter.uploadSingleFile(1, restaurantEntity.getImgPath());
        }
    }

    /**
     * Any TakePhoto failure shows a short "设置失败" toast, and the message is not used.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        Toast.makeText(mContext, "设置失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * TakePhoto saves its capture state before the activity's own state is saved.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Every result goes to TakePhoto first. Each branch below then checks its own request code and
     * RESULT_OK, writes the returned values into restaurantEntity, and refreshes either the whole
     * list or only the adapter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        String address;
        // The address search returns the coordinates and both address texts. The display fields
        // and the entity are updated together.
        if (resultCode == RESULT_OK && requestCode == SELECT_ADDRESS) {
            String lat = data.getStringExtra("lat");
            String lon = data.getStringExtra("lon");
            address = data.getStringExtra("address1");
            address1 = address;
            address2 = data.getStringExtra("address2");
            restaurantEntity.setAddress(address2);
            restaurantEntity.setLat(lat);
            restaurantEntity.setLon(lon);
            /*刷新*/
            loadListView();
        }
        // Replaces the goods-type list with the returned "list"; the row then shows its size.
        if (requestCode == SELECT_TB_TYPE && resultCode == RESULT_OK) {
            List tablewareList = (List) data.getSerializableExtra("list");
            restaurantEntity.setTypes(tablewareList);
            loadListView();
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_REMARK) {
            String remark = data.getStringExtra("remark");
            restaurantEntity.setRemark(remark);
            /*刷新*/
            loadListView();
        }
        // Copies the four fixed-discount fields from the returned entity. Other fields of that
        // copy are ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_EDIT_DISCOUNT) {
            RestaurantEntity entity = (RestaurantEntity) data.getSerializableExtra("bean");
            restaurantEntity.setGdyh(entity.getGdyh());
            restaurantEntity.setGdyhRuleLt(entity.getGdyhRuleLt());
            restaurantEntity.setGdyhRuleGt(entity.getGdyhRuleGt());
            restaurantEntity.setGdyhPre(entity.getGdyhPre());
            loadListView();
        }
        // The returned ids are stored in the entity, and the returned display name goes to
        // routeName.
        if (requestCode == SELECT_ROUTE && resultCode == RESULT_OK) {
            ArrayList<String> routeIds = data.getStringArrayListExtra("routeIds");
            routeName = data.getStringExtra("routeName");
            restaurantEntity.setRouteIds(routeIds);
            loadListView();
        }
        if (requestCode == UPDATE_ADDRESS && resultCode == RESULT_OK) {
            address2 = data.getStringExtra("address");
            restaurantEntity.setAddress(address2);
            loadListView();
        }
        // Replaces the contact at the returned index and refreshes only the adapter, so typed row
        // text is not rebuilt.
        if (requestCode == REQUEST_CODE_EDIT_CONTRACT && resultCode == RESULT_OK) {
            RestContractEntity contractEntity = (RestContractEntity) data.getSerializableExtra("ContractBean");
            int index = data.getIntExtra("Index", -1);
            restaurantEntity.getContacts().set(index, contractEntity);
            restAddAdapter.notifyDataSetChanged();
        }
        // Stores the new login phone and refreshes only the adapter.
        if (requestCode == REQUEST_CODE_EDIT_LOGIN && resultCode == RESULT_OK) {
            String phone = data.getStringExtra("Phone");
            restaurantEntity.setPhone(phone);
            restAddAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择配送周期
     */
    private void showWheelView() {
        // The option index is stored directly as the cycle: index 0 ("暂不设置") stores 0, and index 5
        // stores 5, up to 31.
        List<String> mOptionsItems = new ArrayList<>();
        mOptionsItems.add("暂不设置");
        for (int i = 1; i < 32; i++) {
            mOptionsItems.add(String.format(getString(R.string.ps_cycle_num), i));
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                restaurantEntity.setPsCycle(options1);
                loadListView();
            }
        }).build();
        pickerView.setNPicker(mOptionsItems, null, null);
        pickerView.show();
    }

    /**
     * Formats any non-null cycle with the ps_cycle_num text, including 0. Only a null cycle gives
     * an empty string.
     */
    private String getPsCircleText() {
        String tag = "";
        if (restaurantEntity.getPsCycle() != null) {
            tag = String.format(getString(R.string.ps_cycle_num), restaurantEntity.getPsCycle());
        }
        return tag;
    }

}
