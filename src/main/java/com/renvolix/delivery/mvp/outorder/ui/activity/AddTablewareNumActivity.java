/*
 * Activity that loads one restaurant's tableware counts for the out-order carried in the intent
 * extra "bean", shows them in a list, and submits the order either as a day delivery or as a
 * credit order. loadData sends two presenter requests. Their results come back through the
 * OutOrderUnDayContract.View callbacks: showRestaurantTbNum fills mRestTbEntity and the screen,
 * and checkResBindStatus toggles the binding tip. User edits flow into two shared objects.
 * mRestTbEntity holds the counts and types, and submitEntity is the request body that each submit
 * path serializes. The EventBus registration made in initData is removed in onDestroy, and two of
 * its subscribers close the screen.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpConfirmUtil;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;
import com.renvolix.delivery.mvp.outorder.adapter.OrderEditTablewareNumAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutOrderUnDayComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderUnDayModule;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.GetOtherTbRequestEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCarsEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.RefreshEvent;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderUnDayPresenter;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.AddTablewareListDialog;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.renvolix.delivery.view.date.DatePickerModal;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * View side of the OutOrderUnDayContract: the injected presenter answers each request with one of
 * the overridden callbacks below, and submitUnDayDelivery does nothing on this screen.
 */
public class AddTablewareNumActivity extends BaseActivity<OutOrderUnDayPresenter> implements OutOrderUnDayContract.View {

    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.ll_cars)
    LinearLayout llCars;
    @BindView(R.id.tv_cars)
    TextView tvCars;
    @BindView(R.id.ll_clock)
    LinearLayout llClock;
    @BindView(R.id.et_total_dc)
    EditText etTotalDc;
    @BindView(R.id.ll_dc)
    LinearLayout llDc;
    @BindView(R.id.tv_flag_pz)
    TextView tvFlagPz;
    @BindView(R.id.sc_pz)
    SwitchCompat scPz;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_total_dc)
    TextView tvTotalDc;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.page_container)
    View mRootView;

    @BindView(R.id.id_title)
    TextView idTitle;

    @BindView(R.id.id_recyclerView)
    RecyclerView mRecycleView;

    @BindView(R.id.id_to_next)
    TextView mNext;
    @BindView(R.id.id_to_last)
    TextView mLast;

    @BindView(R.id.date_picker_box)
    View mDatePickerBox;

    @BindView(R.id.selected_date)
    TextView mSelectedDate;

    @BindView(R.id.id_sign_state)
    SwitchCompat mSignState;

    @BindView(R.id.id_tv_sp_sign)
    TextView mSpSignState;

    @BindView(R.id.id_layout_rest_help)
    RelativeLayout mTipRestBind;

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * One pattern is used both to write the initial supplement time into mSelectedDate and to
     * parse that text back in showDatePicker, so both must stay in step; Locale.CHINA keeps the
     * output independent of the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private OrderEditTablewareNumAdapter mAdapter;

    /**
     * Set only by showRestaurantTbNum when a non-null response arrives. The text watcher checks it
     * for null, but the submit and add-type handlers read its values directly, so they rely on
     * that response having arrived.
     */
    private OutRestTbEntity mRestTbEntity;

    /**
     * Filled only in the same branch that makes llCars visible, so the car sheet opened from that
     * row always has a list to show.
     */
    private List<OutOrderCarsEntity> carsList;

    private OutOrderSubmitEntity submitEntity;
    /**
     * carId and carNo start as the first car in the response, are replaced by a pick in showCARS,
     * and are copied into submitEntity by both submit methods.
     */
    private String carId;
    private String carNo;
    /**
     * When 1, the total is shown in the editable etTotalDc; otherwise it is shown in the read-only
     * tvTotalDc. The onDC listener reads the total from whichever of the two is in use.
     */
    private int resDcMoshiOneIsUpdate;
    /**
     * Only forwarded to DeliveryDayEditMoneyActivity; initView reads the same intent extra again
     * to decide whether to show the date picker.
     */
    private boolean isSupplement;
    private boolean isOrderTb; //预约单必须显示
    // 添加额外的餐具id
    private List<Integer> AddTbTypeInfoIds = new ArrayList<>();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_order_un_day_list);
    }

    @Override
    protected void initData() {
        Log.d("AAAA", "AddTablewareNumActivity 补单及快速出库");
        // Injection must run before loadData, because loadData calls mPresenter right away.
        DaggerOutOrderUnDayComponent.builder()
                .appComponent(appComponent)
                .outOrderUnDayModule(new OutOrderUnDayModule(this))
                .build().inject(this);

        // loadData and initView dereference submitEntity without a check, so the launching screen
        // must put this extra.
        submitEntity = (OutOrderSubmitEntity) getIntent().getSerializableExtra("bean");
        isSupplement = getIntent().getBooleanExtra("IsSupplement", false);
        isOrderTb = getIntent().getBooleanExtra("isOrderTb", false); //预约单必须显示
        // Registered before any request is sent, so the finish events handled by notify and
        // onRefresh can reach the screen as soon as it loads.
        EventBus.getDefault().register(this);
        setSingleImgVisible();
        // initView creates mAdapter, which must exist before showRestaurantTbNum calls
        // setShLianDong and setData on it.
        initView();
        loadData();
    }

    // 防止APP字体因为系统问题，变大或者变小以后造成的界面乱问题；
    @Override
    public Resources getResources() {
        // Runs on every resource lookup. When the stored "app_font_all" flag is 1, fontScale is
        // replaced with the stored "APP_FONT_DELIVERY" factor, which defaults to 1. For example, a
        // stored 1.2 makes text 20% larger whatever the system font setting is. With any other
        // flag value the system configuration is left as it is.
        Resources resources = super.getResources();
        if (SpUtil.getInt("app_font_all", 0) == 1) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = SpUtil.getFloat("APP_FONT_DELIVERY", 1);// 1 设置正常字体大小的倍数
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    private void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // Reload sends both requests again, because either of them can feed the loading view's
        // failed or empty state.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                loadData();
            }
        });
        // Supplement mode shows the date row and seeds it with the current time in the "yyyy-MM-dd
        // HH:mm" format.
        if (getIntent().getBooleanExtra("IsSupplement", false)) {
            mDatePickerBox.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            String now_time = dateFormat.format(Calendar.getInstance().getTime());
            mSelectedDate.setText(now_time);
            // The create time is written into submitEntity now, so a supplement order carries a
            // time even if the picker is never opened.
            submitEntity.setCreateTime(now_time);
        }
        etTotalDc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps mRestTbEntity's total in step with the edit box: an empty box means 0, and
                // any other text is trimmed and parsed. The setText calls in showRestaurantTbNum
                // and onDC also trigger this watcher, which writes back the same number.
                if (editable.length() > 0 && mRestTbEntity != null) {
                    mRestTbEntity.setHaveTbNum(Integer.parseInt(editable.toString().trim()));
                } else if (mRestTbEntity != null) {
                    mRestTbEntity.setHaveTbNum(0);
                }
            }
        });
        initAdapter();
    }

    private void loadData() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        // Both requests are sent without waiting for each other. The loading state set here is
        // cleared only by setTBData or by the null branch of showRestaurantTbNum, not by
        // checkResBindStatus.
        mPresenter.getRestaurantTbNum(Utils.entityToRequestBody(submitEntity));
        mPresenter.checkResBindStatus(submitEntity.getResId());
    }

    private void initAdapter() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OrderEditTablewareNumAdapter(this);
        // The adapter gets the reservation flag before any data, so the first setData already
        // renders in that mode.
        mAdapter.setOrderTb(isOrderTb);
        mRecycleView.setAdapter(mAdapter);
        // Image preview opens a modal holding a PhotoView. Tapping the image closes it, and
        // onCancel clears mPreviewModal so hidePreviewModal never dismisses a modal that is
        // already gone.
        mAdapter.setOnPreviewImageListener(new OrderEditTablewareNumAdapter.OnPreviewImageListener() {
            @Override
            public void onPreview(String imageURL) {
                mPreviewModal = CJHModal.newBuilder(AddTablewareNumActivity.this)
                        .setContentView(R.layout.e_message_content_image)
                        .withDarkBackground()
                        .cancelable(true)
                        .onBindView(v -> {
                            PhotoView photoView = (PhotoView) v.findViewById(R.id.content);
                            photoView.setOnClickListener(view -> hidePreviewModal());

                            Glide.with(AddTablewareNumActivity.this)
                                    .asDrawable()
                                    .load(imageURL)
                                    .addListener(new RequestListener<Drawable>() {
                                        // Returning true tells Glide that the failure is handled
                                        // here, so after the toast the modal is closed instead of
                                        // showing an error image.
                                        @Override
                                        public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                            CJHToast.makeToast(mContext, "图片加载失败", 1).show();
                                            hidePreviewModal();
                                            return true;
                                        }

                                        // Returning false lets Glide put the loaded drawable into
                                        // the PhotoView as usual.
                                        @Override
                                        public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                            return false;
                                        }
                                    })
                                    .into(photoView);
                        })
                        .onCancel(() -> mPreviewModal = null)
                        .build();

                mPreviewModal.show(mRootView);
            }
        });
    }

    @OnClick({ R.id.id_tv_right1, R.id.ll_cars, R.id.id_to_last, R.id.id_to_next, R.id.tv_iknow,
            R.id.id_tv_bind_rest, R.id.ll_clock, R.id.date_picker_box})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_to_next:
                // Focus is moved to the button before submitDayDelivery reads the screen's fields.
                mNext.requestFocus();
                submitDayDelivery();
                break;
            case R.id.id_to_last:
                submitCredit();
                break;
            case R.id.ll_cars:
                showCARS();
                break;
            case R.id.tv_iknow:
                // Only stores the flag; nothing on this screen reads it back.
                SpUtil.put("SIGN_TIP", true);
                break;
            case R.id.id_tv_bind_rest:
                // Opens the binding help screen for this restaurant with "bind" set to false; the
                // tip row that holds this button is shown only while checkResBindStatus reports
                // the restaurant as not bound.
                Intent intent = new Intent(mContext, RestHelpActivity.class);
                intent.putExtra("resId", submitEntity.getResId());
                intent.putExtra("bind", false);
                startActivity(intent);
                break;
            case R.id.id_tv_right1:
                // Sends the ids of the types already listed, so the server can answer with the
                // other types. The loading indicator is hidden again in the getOtherTbType
                // callback.
                showLoading();
                // 先去掉含有的餐具类型
                ArrayList<Integer> tbTypeIds = new ArrayList<>();
                if (mRestTbEntity.getTypes() != null && mRestTbEntity.getTypes().size() > 0) {
                    for (int i = 0; i < mRestTbEntity.getTypes().size(); i++) {
                        tbTypeIds.add(mRestTbEntity.getTypes().get(i).getTbTypeId());
                    }
                }
                GetOtherTbRequestEntity getOtherTbTypeEntity = new GetOtherTbRequestEntity();
                getOtherTbTypeEntity.setResId(submitEntity.getResId());
                getOtherTbTypeEntity.setOutOrderId(submitEntity.getOutOrderId());
                getOtherTbTypeEntity.setTbTypeIds(tbTypeIds);
                mPresenter.getOtherTbType(getOtherTbTypeEntity);
                break;
            // The whole submitEntity goes along with its resId and title, the title having been
            // set in showRestaurantTbNum.
            case R.id.ll_clock:// 在餐厅打卡
                Intent mIntent = new Intent();
                mIntent.setClass(mContext, ClockInRestaurantActivity.class);
                mIntent.putExtra("resId", submitEntity.getResId());
                mIntent.putExtra("title", submitEntity.getTitle());
                mIntent.putExtra("bean", submitEntity);
                startActivity(mIntent);
                break;
            case R.id.date_picker_box:
                showDatePicker();
                break;
        }
    }

    /**
     * 选择用车
     */
    private void showCARS() {
        // Each sheet item is tagged with the car id and added in list order, so the clicked
        // position indexes carsList directly.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        for (int i = 0; i < carsList.size(); i++) {
            OutOrderCarsEntity entity = carsList.get(i);
            builder.addItem(entity.getCarNo(), entity.getCarId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                carId = carsList.get(position).getCarId();
                carNo = carsList.get(position).getCarNo();
                tvCars.setText(carNo);
            }
        }).build().show();
    }

    /**
     * 赊销单
     */
    private void submitCredit() {
        // Copies the screen state into submitEntity: the total and types from mRestTbEntity, the
        // chosen car, the remark, and the two switches as 1 or 0. The result arrives in onCredit.
        showLoading();
        submitEntity.setHaveTbNum(mRestTbEntity.getHaveTbNum());
        submitEntity.setCarId(carId);
        submitEntity.setCarNo(carNo);
        submitEntity.setRemark(etRemark.getText().toString());
        submitEntity.setTypes(mRestTbEntity.getTypes());
        submitEntity.setQs(mSignState.isChecked() ? 1 : 0);
        submitEntity.setTppz(scPz.isChecked() ? 1 : 0);
        // oldId is filled only when old order info is present, and only the credit path does this.
        if (submitEntity.getOldOrderInfo() != null) {
            submitEntity.setOldId(submitEntity.getOldOrderInfo().getOldId());
        }
        mPresenter.onCredit(Utils.entityToRequestBody(submitEntity));
    }

    /**
     * 配送单
     */
    private void submitDayDelivery() {
        // Copies the same fields as submitCredit, but without oldId, and asks for a price first.
        // The result arrives in getDayDeliveryPriceInfo, which opens the next screen instead of
        // submitting.
        showLoading();
        submitEntity.setHaveTbNum(mRestTbEntity.getHaveTbNum());
        submitEntity.setCarId(carId);
        submitEntity.setCarNo(carNo);
        submitEntity.setRemark(etRemark.getText().toString());
        submitEntity.setTypes(mRestTbEntity.getTypes());
        submitEntity.setQs(mSignState.isChecked() ? 1 : 0);
        submitEntity.setTppz(scPz.isChecked() ? 1 : 0);
        mPresenter.getDayDeliveryPriceInfo(Utils.entityToRequestBody(submitEntity));
    }

    @Override
    public void showRestaurantTbNum(OutRestTbEntity restTbEntity) {
        // A null response shows the failed state with a reload option. Otherwise the method fills
        // the whole screen from the response and ends by building the list in setTBData.
        if (restTbEntity != null) {
            // The clock-in row appears only when the response has clockSetting 1 and the order has
            // a positive outOrderId.
            if (restTbEntity.getClockSetting() == 1) {
                if (submitEntity != null && submitEntity.getOutOrderId() != null && submitEntity.getOutOrderId() > 0) {
                    llClock.setVisibility(View.VISIBLE);
                }
            }
            // The page-level total row and the adapter's own total display are switched in
            // opposite directions: resDcMoshi 1 shows llDc and hides it in the rows, and any other
            // value does the reverse.
            llDc.setVisibility(restTbEntity.getResDcMoshi() == 1 ? View.VISIBLE : View.GONE);
            mAdapter.setShLianDong(restTbEntity.getShLianDong());
            mAdapter.setShowDc(restTbEntity.getResDcMoshi() == 1 ? false : true);
            // The dialog does not block, so the rest of this method still fills the screen.
            // "Cancel" closes the whole screen and "OK" only dismisses the dialog. The isFinishing
            // check keeps the dialog from opening on a screen that is already closing.
            if (restTbEntity.getToDayPs() && !isFinishing()) {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("")
                        .setMessage("该门店今日已配送，是否再次配送？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .create(R.style.QMUI_Dialog).show();
            }
            mRestTbEntity = restTbEntity;
            // The title is the restaurant name plus its settlement status in full-width brackets.
            // It is also stored in submitEntity and passed on to the clock-in screen.
            String orderName = Utils.getRestName(restTbEntity.getResName()) + "（" + SettlementStatusHelper.getStatusName(mContext, mRestTbEntity.getSettType()) + "）";
            idTitle.setText(orderName);
            submitEntity.setTitle(orderName);
            // Only settlement type 0 changes mLast, based on dayNextSett; for other types the
            // button keeps the visibility it already has.
            if (Objects.equals(restTbEntity.getSettType(), 0)) {
                mLast.setVisibility(Utils.isYes(restTbEntity.getDayNextSett()) ? View.VISIBLE : View.GONE);
            }
            // The first car is preselected, so both submit paths send a car even if the sheet is
            // never opened.
            if (restTbEntity.getCars() != null && restTbEntity.getCars().size() > 0) {
                llCars.setVisibility(View.VISIBLE);
                carsList = restTbEntity.getCars();
                carNo = restTbEntity.getCars().get(0).getCarNo();
                carId = restTbEntity.getCars().get(0).getCarId();
                tvCars.setText(carNo);
            }
            Integer psDy = restTbEntity.getPsDy();
            // A psDy of -1 falls back to the flag stored on this device under "BeforeSignType"
            // plus the resId, read only when resId is positive. Any other value checks the switch
            // only when it equals 1.
            if (mRestTbEntity.getPsDy() == -1) {
                if (!Utils.isLessEqualsZero(submitEntity.getResId())) {
                    boolean isSigning = SpConfirmUtil.getBoolean("BeforeSignType" + submitEntity.getResId(), false);
                    if (isSigning) {
                        mSignState.setChecked(true);
                        mSpSignState.setText("上次已打印");
                    } else {
                        mSignState.setChecked(false);
                        mSpSignState.setText("上次未打印");
                    }
                }
            } else {
                mSignState.setChecked(psDy == 1);
                if (mSignState.isChecked()) {
                    mSpSignState.setText("上次已打印");
                } else {
                    mSpSignState.setText("上次未打印");
                }
            }
            // The photo switch and its "last time" label follow canTPPZ from the response.
            if (mRestTbEntity.canTPPZ()) {
                scPz.setChecked(true);
                tvFlagPz.setText("上次已打开");
            } else {
                scPz.setChecked(false);
                tvFlagPz.setText("上次未打开");
            }
            resDcMoshiOneIsUpdate = mRestTbEntity.getResDcMoshiOneIsUpdate();
            // Both views get the same starting total, and the visibility block below picks which
            // one the user sees.
            tvTotalDc.setText(mRestTbEntity.getHaveTbNum() + "");
            etTotalDc.setText(mRestTbEntity.getHaveTbNum() + "");
            if (resDcMoshiOneIsUpdate == 1) {
                etTotalDc.setVisibility(View.VISIBLE);
                tvTotalDc.setVisibility(View.GONE);
            } else {
                etTotalDc.setVisibility(View.GONE);
                tvTotalDc.setVisibility(View.VISIBLE);
            }
            setTBData();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    private void setTBData() {
        // A response with no types shows the empty tip. In that case updateButton is skipped, so
        // mNext keeps its current visibility until types are added through getOtherTbType or the
        // multi-choice dialog.
        if (mRestTbEntity != null && mRestTbEntity.getTypes() != null && mRestTbEntity.getTypes().size() != 0) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            updateButton();
        } else {
            mLoadingView.setEmptyTip(getString(R.string.tb_type_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        }
        // Gives each row its starting balance: haveTbNum minus actualCountNum and presentNum, plus
        // twRecoveryNum, backZXCountNum and backXCountNum. For example, 10 − 3 − 1 + 2 + 0 + 1 =
        // 9.
        if (mRestTbEntity.getTypes() != null) {
            for (OutRestTbTypeListEntity listEntity : mRestTbEntity.getTypes()) {
                listEntity.setInitialHaveTb(listEntity.getHaveTbNum() - listEntity.getActualCountNum() - listEntity.getPresentNum() + listEntity.getTwRecoveryNum() + listEntity.getBackZXCountNum() + listEntity.getBackXCountNum());
            }
        }
        // The adapter reports a change as a delta, which is added to the total read from whichever
        // view is in use. For example, a total of 5 and a delta of −2 give 3. The new total is
        // written to both views and to mRestTbEntity, so submit sends it.
        mAdapter.setmDCListener(new OrderEditTablewareNumAdapter.OnDCListener() {
            @Override
            public void onDC(int dc) {
                String number;
                if (resDcMoshiOneIsUpdate == 1) {
                    if (!TextUtils.isEmpty(etTotalDc.getText().toString())) {
                        number = etTotalDc.getText().toString().trim();
                    } else {
                        number = "0";
                    }
                } else {
                    if (!TextUtils.isEmpty(tvTotalDc.getText().toString())) {
                        number = tvTotalDc.getText().toString().trim();
                    } else {
                        number = "0";
                    }
                }
                int home = Integer.parseInt(number) + dc;
                tvTotalDc.setText(home + "");
                etTotalDc.setText(home + "");
                mRestTbEntity.setHaveTbNum(home);
            }
        });
        // The listener is attached before setData, so changes made in the freshly bound rows are
        // already reported.
        mAdapter.setData(mRestTbEntity);
    }

    @Override
    public void getOtherTbType(boolean state, List<OutRestTbTypeListEntity> tbTypeEntities) {
        // Loading is hidden in all cases. When state is false nothing else happens, and a
        // successful empty answer only shows the toast.
        hideLoading();
        if (state) {
            // 说明有其他的餐具类型
            if (tbTypeEntities != null && tbTypeEntities.size() != 0) {
                // The dialog gets the current types and the other types. On submit, its returned
                // list replaces mRestTbEntity's types as a whole, and the empty state from
                // setTBData is cleared before the list and button are refreshed.
                AddTablewareListDialog dialog = new AddTablewareListDialog(this, 0, mRestTbEntity.getTypes(), tbTypeEntities, new AddTablewareListDialog.SubListener() {
                    @Override
                    public void onClick(List<OutRestTbTypeListEntity> entities) {
                        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                        mRestTbEntity.setTypes(entities);
                        mAdapter.setData(mRestTbEntity);
                        updateButton();
                    }
                });
                dialog.show();
            } else {
                ToastUtils.toastMessage(mContext, getString(R.string.tb_type_empty));
            }
        }
    }

    @Override
    public void submitUnDayDelivery(boolean state, OutDeliveryResultEntity entity) {

    }

    @Override
    public void onCredit(boolean state, OutDeliveryResultEntity entity) {
        hideLoading();
        if (state) {
            // The posted tag is also handled by notify in this class. The screen opened next is
            // chosen in this order: the photo switch wins over the sign switch; with neither on,
            // old order info leads to the order detail screen, and otherwise the restaurant list
            // opens.
            EventBus.getDefault().post("", "out_order_notify_detail");
            PrintHelpEntity helpEntity = new PrintHelpEntity();
            Intent intent;
            if (scPz.isChecked()) {
                intent = new Intent(mContext, DeliveryUpLoadPZActivity.class);
                intent.putExtra("flag", 1);
                intent.putExtra("orderId", entity.getId());
                intent.putExtra("submitEntity", submitEntity);
            } else {
                if (mSignState.isChecked()) {
                    // 打印配送单
                    intent = new Intent(mContext, DeliverySignatureActivity.class);
                } else {
                    if (submitEntity.getOldOrderInfo() != null) {
                        // 跳转到配送详情界面
                        intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                        intent.putExtra("deliveryOrderId", entity.getId());
                        intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                    } else {
                        intent = new Intent(mContext, SelectRestActivity.class);
                    }
                }
            }
            // The print helper entity is sent to whichever screen was chosen. restNeedLocation is
            // the opposite of the location flag in the response.
            helpEntity.setResHeadImg(entity.getResHeadImg());
            helpEntity.setResName(entity.getResName());
            helpEntity.setResSettType(mRestTbEntity.getSettType());
            helpEntity.setRestNeedLocation(!Utils.isYes(entity.getLocation()));
            if (submitEntity.getOutOrderId() != null) {
                helpEntity.setOutOrderId(submitEntity.getOutOrderId());
            }
            helpEntity.setDeliveryOrderId(entity.getId());
            helpEntity.setResId(entity.getResId());
            helpEntity.setFromType(PrintStatusHelper.DELIVERY);
            // The "id" extra carries outOrderId, which may be null here, since only the helper
            // setter above checks for null.
            intent.putExtra("id", submitEntity.getOutOrderId());
            intent.putExtra("PrintHelpEntity", helpEntity);
            startActivity(intent);
            // The slide-back animation is used only in the branch that returns to
            // SelectRestActivity.
            if (!scPz.isChecked() && !mSignState.isChecked() && submitEntity.getOldOrderInfo() == null) {
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            }
            finish();
        }
    }


    /**
     * Closes the screen when any event with this tag is posted, including the one that onCredit
     * posts.
     */
    @Subscriber(tag = ("out_order_notify_detail"))
    public void notify(String message) {
        finish();
    }

    @Override
    public void getDayDeliveryPriceInfo(boolean state, DeliveryPriceEntity entity) {
        hideLoading();
        if (state) {
            // 含有赊账单
            if (entity.getLinkSkPsOrderIds() != null) {
                submitEntity.setLinkSkPsOrderIds(entity.getLinkSkPsOrderIds());
            }
            Intent intent = new Intent(this, DeliveryDayEditMoneyActivity.class);
            intent.putExtra("bean", entity);
            intent.putExtra("disBindMchErrorInfo", entity.getDisBindMchErrorInfo());
            intent.putExtra("submitEntity", submitEntity);
            intent.putExtra("IsSupplement", isSupplement);
            startActivity(intent);
        }
    }

    CJHModal mPreviewModal;

    /**
     * The null check makes repeat calls do nothing, and clearing the field lets a new preview be
     * built on the next tap.
     */
    final void hidePreviewModal() {
        if (mPreviewModal != null) {
            mPreviewModal.dismiss();
            mPreviewModal = null;
        }
    }

    private void updateButton() {
        // The reservation flag always hides mNext. Otherwise it is visible only for settlement
        // type 0; for example, settType 1 hides it.
        if (isOrderTb) {
            //预约单注释快速配送
            mNext.setVisibility(View.GONE);
        } else if (Objects.equals(mRestTbEntity.getSettType(), 0)) {
            mNext.setVisibility(View.VISIBLE);
        } else {
            mNext.setVisibility(View.GONE);
        }
    }

    @Override
    public void checkResBindStatus(boolean state, ResBindEntity entity) {
        // The tip and its divider view1 are shown only when the restaurant is not bound. A failed
        // check leaves both as they are.
        if (state) {
            mTipRestBind.setVisibility(Utils.isYes(entity.getResBindGzhState()) ? View.GONE : View.VISIBLE);
            view1.setVisibility(Utils.isYes(entity.getResBindGzhState()) ? View.GONE : View.VISIBLE);
        }
    }

    private void showDatePicker() {
        // A picked time updates both the label and submitEntity's create time.
        DatePickerModal dialog = new DatePickerModal(this);
        dialog.setOnSelectListener(time -> {
            mSelectedDate.setText(time);
            submitEntity.setCreateTime(time);
        });
        java.util.Calendar selectedTime = java.util.Calendar.getInstance();
        // The picker opens at the time already shown. If the label cannot be parsed, the stack
        // trace is printed and the picker opens at the current time.
        try {
            selectedTime.setTime(dateFormat.parse(mSelectedDate.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        dialog.setSelectedTime(selectedTime);
        dialog.show(mRootView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from calling back into this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any RefreshEvent closes the screen, and the handler runs on the main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        finish();
    }

    /**
     * 自定义添加餐具布局
     *
     * @param mOtherTbInfoList 所有的餐具类型的信息
     */
    private void showTbTypeMultiChoiceDialog(List<OutRestTbTypeListEntity> mOtherTbInfoList) {
        // Builds one choice per given type. A type with an empty name leaves a null entry in
        // items. A choice starts checked when a listed type has the same name, and matching is by
        // name, not by id.
        String[] items = new String[mOtherTbInfoList.size()];
        List<Integer> checkedIndexList = new ArrayList<>();
        for (int i = 0; i < mOtherTbInfoList.size(); i++) {
            OutRestTbTypeListEntity itemInfo = mOtherTbInfoList.get(i);
            if (!TextUtils.isEmpty(itemInfo.getTbTypeName())) {
                // 指提供的餐具名称
                items[i] = itemInfo.getTbTypeName();
                // 判断当前类型之前选中的类型
                for (int mIndex = mRestTbEntity.getTypes().size() - 1; mIndex >= 0; mIndex--) {
                    OutRestTbTypeListEntity mCurrentItemInfo = mRestTbEntity.getTypes().get(mIndex);
                    if (mCurrentItemInfo.getTbTypeName().equals(itemInfo.getTbTypeName())) {
                        checkedIndexList.add(i);
                        break;
                    }
                }
            }
        }
        // Stays null when nothing matches, and is then passed to setCheckedItems as it is.
        int[] checkedIndex = null;
        if (checkedIndexList.size() > 0) {
            checkedIndex = new int[checkedIndexList.size()];
            for (int m = 0; m < checkedIndexList.size(); m++) {
                checkedIndex[m] = checkedIndexList.get(m);
            }
        }
        QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(mContext)
                .setCheckedItems(checkedIndex)
                .addItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // 取消
        builder.addAction(getString(R.string.cancel), new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        // 确认
        builder.addAction(R.string.commit, new QMUIDialogAction.ActionListener() {
            // On confirm, each checked type whose id is not in AddTbTypeInfoIds is added through
            // addNewInfo. A checked type with a null tbTypeId shows a toast and returns with the
            // dialog still open.
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                List<Integer> tbTypeIds = new ArrayList<>();
                for (int i = 0; i < builder.getCheckedItemIndexes().length; i++) {
                    int position = builder.getCheckedItemIndexes()[i];
                    OutRestTbTypeListEntity itemInfo = mOtherTbInfoList.get(position);
                    if (itemInfo.getTbTypeId() == null) {
                        ToastUtils.toastMessage(mContext, "花色没有货品Id，无法添加");
                        return;
                    }
                    if (!AddTbTypeInfoIds.contains(itemInfo.getTbTypeId())) {
                        addNewInfo(itemInfo);
                    }
                    tbTypeIds.add(itemInfo.getTbTypeId());
                }
                // Working on a copy lets rows be removed while the loop still reads
                // mRestTbEntity's list. Only ids in AddTbTypeInfoIds, the ones added through this
                // dialog, can be removed. For example, earlier additions [7, 9] with [9, 12]
                // checked insert 12, drop 7, and leave AddTbTypeInfoIds as [9, 12].
                List<OutRestTbTypeListEntity> mDelItemInfo = new ArrayList<>();
                mDelItemInfo.addAll(mRestTbEntity.getTypes());
                for (Integer tbTypeId : AddTbTypeInfoIds) {
                    if (!tbTypeIds.contains(tbTypeId)) {
                        for (int mIndex = mRestTbEntity.getTypes().size() - 1; mIndex >= 0; mIndex--) {
                            OutRestTbTypeListEntity mCurrentItemInfo = mRestTbEntity.getTypes().get(mIndex);
                            if (Objects.equals(tbTypeId, mCurrentItemInfo.getTbTypeId())) {
                                mDelItemInfo.remove(mCurrentItemInfo);
                            }
                        }
                    }
                }
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                mRestTbEntity.setTypes(mDelItemInfo);
                AddTbTypeInfoIds = tbTypeIds;
                mAdapter.setData(mRestTbEntity);
                updateButton();
                dialog.dismiss();
            }
        });
        builder.create(R.style.QMUI_Dialog).show();
    }

    /**
     * Sets up a newly added type like the server rows, with the same starting-balance formula as
     * in setTBData. It then marks the row as a temporary initial entry with automatic calculation
     * off, caps the title at maxActualCountNum, and inserts it at index 0 of mRestTbEntity's own
     * list, so new rows are listed first.
     */
    private void addNewInfo(OutRestTbTypeListEntity itemInfo) {
        itemInfo.setInitialHaveTb(itemInfo.getHaveTbNum() - itemInfo.getActualCountNum() - itemInfo.getPresentNum() + itemInfo.getTwRecoveryNum() + itemInfo.getBackZXCountNum() + itemInfo.getBackXCountNum());
        itemInfo.setTempFlag(1);
        itemInfo.setInitial(1);
        itemInfo.setNeedAutoCalculationHaveTb(false);
        itemInfo.setTitleMaxActual(itemInfo.getMaxActualCountNum());
        mRestTbEntity.getTypes().add(0, itemInfo);
    }
}
