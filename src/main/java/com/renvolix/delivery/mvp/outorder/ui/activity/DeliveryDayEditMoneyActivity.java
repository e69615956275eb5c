/*
 * Lets the user set how much money is collected for a daily delivery settlement, or refunded when
 * the receivable is negative. The user edits a discount and an actual-received amount, picks
 * confirmation type 0 or 1, and sets the sign, photo and prepayment options, which are then sent
 * to the presenter in an OutOrderSubmitEntity. initData reads the intent extras and calls
 * loadData, which fills the header and requests the reckoning setting. postReckoningSetting then
 * stores mSetting and builds the rest of the screen in a fixed order. Two text watchers keep
 * discount plus received equal to the receivable. The submit checks compare that sum with the
 * receivable before the request, and submitDayDelivery picks the next screen from the result.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpConfirmUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;
import com.renvolix.delivery.mvp.my.ui.activity.AdvancePaymentListActivity;
import com.renvolix.delivery.mvp.outorder.adapter.delivery.NoPayMoneyAdapter;
import com.renvolix.delivery.mvp.outorder.adapter.delivery.OutDayEditMoneyAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutOrderDayComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDayModule;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.DrawbackCompleteEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderDayPresenter;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.TipPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.math.BigDecimal;

import org.simple.eventbus.EventBus;

/**
 * View half of OutOrderDayContract: the presenter is injected by Dagger in initData and answers
 * through postReckoningSetting, checkResBindStatus and submitDayDelivery.
 */
public class DeliveryDayEditMoneyActivity extends BaseActivity<OutOrderDayPresenter> implements
        OutOrderDayContract.View {

    @BindView(R.id.id_rest_photo)
    QMUIRadiusImageView mRestPhoto;
    @BindView(R.id.id_rest_name)
    TextView mRestName;
    @BindView(R.id.id_img_sett)
    ImageView mRestSett;
    @BindView(R.id.id_discount_money)
    TextView mTvDiscountMoneyTitle;
    @BindView(R.id.id_tv_discount_money)
    EditText mEtDiscountMoney; //优惠

    @BindView(R.id.id_ys_money)
    TextView mTvYsMoneyTitle;

    @BindView(R.id.id_tv_ys_money)
    TextView mTvYsMoney; //原始应收金额

    @BindView(R.id.id_tv_actual_title)
    TextView mTvSsMoneyTitle; //实收金额title
    @BindView(R.id.id_actual_get_money)
    EditText mEtSsMoney; //实收金额

    @BindView(R.id.id_tv_tb_all_price)
    TextView mDeliveryPayMoney;

    @BindView(R.id.id_tv_tb_no_pay_money)
    TextView mNoPayMoney;
    @BindView(R.id.id_tv_no_pay_order)
    TextView mNoPayOrder;
    @BindView(R.id.id_layout_no_pay_order)
    LinearLayout mLayoutNoPayOrder;
    @BindView(R.id.id_layout_no_pay_order_tj)
    RelativeLayout mLayoutNoPayOrderTj;
    @BindView(R.id.id_tb_no_pay_list_view)
    ListViewNesting mNoPayListView;

    @BindView(R.id.id_checkbox_type1)
    CheckBox mCheckBox1;
    @BindView(R.id.id_checkbox_type2)
    CheckBox mCheckBox2;
    @BindView(R.id.id_layout_sign)
    RelativeLayout mLayoutSign;
    @BindView(R.id.id_sign_state)
    SwitchCompat mSignState;
    @BindView(R.id.id_tv_sp_sign)
    TextView mSpSignState;
    @BindView(R.id.box_pre_pay)
    LinearLayout mBoxPrePay;
    @BindView(R.id.radio_pre_pay)
    CheckBox mRadioPrePay;
    @BindView(R.id.id_ysk_state)
    SwitchCompat mYskState;
    @BindView(R.id.id_tv_ysk_balance)
    TextView mYskBalance;
    @BindView(R.id.pre_pay_history)
    TextView mPrePayHistory;

    @BindView(R.id.id_tb_list_view)
    ListViewNesting mTbListView;

    @BindView(R.id.id_to_next)
    TextView mTvNext;

    @BindView(R.id.id_sign_shadow_layout)
    RelativeLayout mShadowLayout;//遮罩
    @BindView(R.id.id_total_money)
    TextView mBottomPayMoneyTitle;
    @BindView(R.id.id_tv_total_money)
    TextView mBottomPayMoney;
    @BindView(R.id.id_layout_confirm_type1)
    RelativeLayout mLayoutType1;
    @BindView(R.id.id_layout_confirm_type2)
    RelativeLayout mLayoutType2;
    @BindView(R.id.id_tv_discount_total_money)
    TextView mBottomDiscountMoney;
    @BindView(R.id.id_layout_ysk)
    View mYskBox;
    @BindView(R.id.id_layout_rest_back_money)
    RelativeLayout mTipBackMoney;
    @BindView(R.id.id_layout_rest_bind)
    RelativeLayout mTipRestBind;
    @BindView(R.id.discount_box)
    View mDiscountBox;
    @BindView(R.id.id_tv_last_use1)
    TextView mLastUse1;
    @BindView(R.id.id_tv_last_use2)
    TextView mLastUse2;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.sc_pz)
    SwitchCompat scPz;//是否拍照
    @BindView(R.id.tv_flag_pz)
    TextView tvFlagPz;


    @BindView(R.id.et_yhbz)
    EditText etYhbz;//优惠备注

    /**
     * Kept in a field so the restaurant-binding prompt built in showResBindGzhTips stays
     * referenced after it is shown.
     */
    private ConfirmPopupWindow mConfirmPopupWindow;
    private OutOrderSubmitEntity submitEntity;
    private DeliveryPriceEntity deliveryPriceEntity;
    private OutDayEditMoneyAdapter mAdapter;
    private ReckoningSettingEntity mSetting;
    private NoPayMoneyAdapter noPayMoneyAdapter;


    /**
     * Actual-received amount, written by the received watcher and by canAuthChangeSK, and re-read
     * from the field text by initBottomText; submitSettlement uses it to cap the ysk deduction.
     */
    private double mMoneyNumber;

    private View parentView;
    /**
     * Stays true until initMoney has run once; while true both watchers skip their recalculation,
     * so the initial fill of the fields does not set skChanged or yhChanged.
     */
    private boolean isFirst = true;
    /**
     * Set just before code writes into one amount field, so that field's watcher swallows exactly
     * one callback instead of recomputing the other field and bouncing back and forth.
     */
    private boolean discountFlag; //优惠和实收自动计算标志
    /**
     * The first time the received field gains focus it is emptied for typing, and the watcher call
     * caused by that clearing is ignored.
     */
    private boolean isFirstFocus = true;
    /**
     * Copied from the entity's getPsBufenshoukuan; when it is 1, a field the user has already
     * edited is no longer overwritten by the automatic discount/received calculation.
     */
    private int bufenshoukuan;
    /**
     * Set once the user edits the discount (yhChanged) or the received amount (skChanged) after
     * initialisation; nothing shown here resets them.
     */
    private boolean yhChanged, skChanged;
    /**
     * Message passed in by the caller; when non-empty it replaces the default text in
     * showDisBindMchTips.
     */
    private String disBindMchErrorInfo;
    /**
     * Decides the screen opened after a plain submit and is forwarded to the photo upload screen.
     */
    private boolean isSupplement;
    /**
     * True when the receivable arrived negative; formatBackMoney sets it, and it switches labels,
     * validation and navigation to refund handling.
     */
    private boolean backMoney; //退款

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_order_day_money);
    }

    @Override
    protected void initData() {
        // Injection must happen before loadData, because loadData ends by calling
        // mPresenter.getReckoningSetting.
        DaggerOutOrderDayComponent.builder()
                .appComponent(appComponent)
                .outOrderDayModule(new OutOrderDayModule(this))
                .build()
                .inject(this);

        // Reads the extras bundle directly, so the activity expects to be started with extras
        // present.
        isSupplement = getIntent().getExtras().getBoolean("IsSupplement");
        disBindMchErrorInfo = getIntent().getExtras().getString("disBindMchErrorInfo");
        submitEntity = (OutOrderSubmitEntity) getIntent().getSerializableExtra("submitEntity");
        deliveryPriceEntity = (DeliveryPriceEntity) getIntent().getSerializableExtra("bean");
        // A second, separately inflated copy of the layout, used only as the anchor view when the
        // confirmation popups are shown.
        parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_out_order_day_money, null);
        loadData();

    }

    /**
     * Fills everything that does not depend on the reckoning setting, then shows the loading view
     * and requests the setting; the sign options, unpaid orders and initial amounts wait for
     * postReckoningSetting.
     */
    private void loadData() {
        setHeaterTitle(getString(R.string.edit_delivery_money));
        initHeaderView();
        // Cached before the setting arrives because setYHJE and setBCSK consult it on every edit.
        bufenshoukuan = deliveryPriceEntity.getPsBufenshoukuan();
        Glide.with(mContext).load(deliveryPriceEntity.getHeadImg()).into(mRestPhoto);
        mRestName.setText(Utils.getRestName(deliveryPriceEntity.getSimpleName()));
        mRestSett.setImageResource(SettlementStatusHelper.getSettlementType(deliveryPriceEntity.getSettType()));

        // The photo switch starts in the state stored on the submit entity, and the label beside
        // it shows whether it was on last time.
        if (submitEntity.canTPPZ()){
            scPz.setChecked(true);
            tvFlagPz.setText("（上次已打开）");
        }else {
            scPz.setChecked(false);
            tvFlagPz.setText("（上次未打开）");
        }

        // The pushed amount list gets an adapter only when the entity has a non-empty types list;
        // otherwise the list view stays empty.
        mDeliveryPayMoney.setText(deliveryPriceEntity.getCurrentPrice() + "");
        //推单金额
        if (deliveryPriceEntity.getTypes() != null && deliveryPriceEntity.getTypes().size() > 0) {
            mAdapter = new OutDayEditMoneyAdapter(mContext, deliveryPriceEntity.getTypes());
            mAdapter.setInCostType(deliveryPriceEntity.getInCostType());
            mTbListView.setAdapter(mAdapter);
        }
        // Loading is hidden again in postReckoningSetting, whether or not a setting came back.
        showLoading();

        mPresenter.getReckoningSetting(); //获取结算配置
    }

    /**
     * The unpaid-order section, its count shown in parentheses, its total and its list are all
     * made visible only when psOrders is non-empty.
     */
    private void initPayOrder() {
        //待支付订单
        if (deliveryPriceEntity.getPsOrders() != null && deliveryPriceEntity.getPsOrders().size() > 0) {
            mNoPayOrder.setVisibility(View.VISIBLE);
            mNoPayListView.setVisibility(View.VISIBLE);
            mNoPayOrder.setText("(" + deliveryPriceEntity.getPsOrders().size() + ")");
            mLayoutNoPayOrder.setVisibility(View.VISIBLE);
            mLayoutNoPayOrderTj.setVisibility(View.VISIBLE);
            mNoPayMoney.setText(deliveryPriceEntity.getWsAllPrice() + "");
            noPayMoneyAdapter = new NoPayMoneyAdapter(mContext, deliveryPriceEntity.getPsOrders());
            mNoPayListView.setAdapter(noPayMoneyAdapter);
        }
    }

    /**
     * Picks the initial confirmation type from the entity, falling back to values stored per
     * restaurant, then shows the matching widgets; mSetting must already be stored because the ysk
     * and prepay checks read it.
     */
    private void initSignLayout() {
        //签收方式，-1 表示没有上一次，取本地保存的上次选择
        int signType = deliveryPriceEntity.getPsSk();
        // With no previous choice (-1), stored confirm type 0 becomes signType 2 when the stored
        // sign flag is true and 0 otherwise, and stored type 1 stays 1. Any other stored value
        // leaves -1, so neither box is checked here.
        if (signType == -1) {
            int beforeConfirmType = SpConfirmUtil.getInt("BeforeConfirmType" + deliveryPriceEntity.getResId(), -1);
            if (beforeConfirmType == 0) {
                signType = SpConfirmUtil.getBoolean("BeforeSignType"
                        + deliveryPriceEntity.getResId(), false) ? 2 : 0;
            } else if (beforeConfirmType == 1) {
                signType = 1;
            }
        }

        //当修改订单时，强制改为扫码确认
        if (submitEntity.isUpdate()){
            // In update mode type 0 is forced whatever signType says, and the shadow layout is
            // shown; the type click listeners also do nothing while isUpdate is true.
            mShadowLayout.setVisibility(View.VISIBLE);
            mCheckBox1.setChecked(true);
            submitEntity.setConfirmType(0);
            mLayoutSign.setVisibility(View.VISIBLE);
            mSignState.setChecked(signType == 2);
            // The ysk switch follows the entity's useYsk only when the setting allows ysk, and its
            // box stays hidden in refund mode.
            if (mSetting != null && mSetting.canUseYsk()){
                if (!backMoney) {
                    mYskBox.setVisibility(View.VISIBLE);
                }
                mYskState.setChecked(deliveryPriceEntity.useYsk());
            }
            initPrePayView();
        }else {

            // signType 0 and 2 both mean confirm type 0; only 2 turns the sign switch on. Example:
            // stored confirm type 0 with stored sign flag true gives 2, so the switch is on and
            // the label reads as printed last time.
            if (signType == 0 || signType == 2) {
                mCheckBox1.setChecked(true);
                submitEntity.setConfirmType(0);
                mLayoutSign.setVisibility(View.VISIBLE);
                mLastUse1.setVisibility(View.VISIBLE);
                mSignState.setChecked(signType == 2);
                if (mSignState.isChecked()) {
                    mSpSignState.setText("（上次已打印）");
                } else {
                    mSpSignState.setText("（上次未打印）");
                }
                if (mSetting != null && mSetting.canUseYsk()){
                    if (!backMoney) {
                        mYskBox.setVisibility(View.VISIBLE);
                    }
                    mYskState.setChecked(deliveryPriceEntity.useYsk());
                }
                initPrePayView();
            } else if (signType == 1) {
                // Type 1 is restored only outside refund mode and only when the restaurant is
                // bound (getResBindGzh is yes); otherwise no box is checked, and submitSettlement
                // can stop with a prompt to choose a type.
                if (!backMoney) {
                    mLayoutSign.setVisibility(View.GONE);
                    if (Utils.isYes(deliveryPriceEntity.getResBindGzh())) {
                        mCheckBox2.setChecked(true);
                        mLastUse2.setVisibility(View.VISIBLE);
                        submitEntity.setConfirmType(1);
                    }
                }
            }
        }

        // The restaurant-binding tip appears for any unbound restaurant outside refund mode,
        // independent of which type was selected above.
        if (!Utils.isYes(deliveryPriceEntity.getResBindGzh()) && !backMoney) {
            mTipRestBind.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the dianfu checkbox and the dianfu history amount when the entity uses dianfu, unless
     * ysk is allowed and the balance already exceeds the receivable.
     */
    private void initPrePayView() {
        if (!deliveryPriceEntity.useDianFu()) {
            return;
        }
        // Example: ysk allowed, balance 120, receivable 100 gives 120 > 100, so the prepay option
        // stays hidden; a balance of exactly 100 does not hide it.
        if (mSetting.canUseYsk() && deliveryPriceEntity.getYsk() > deliveryPriceEntity.getYsAllPrice()) {
            return;
        }
        // The history amount is filled even in refund mode, but the box itself and its default
        // check from dianfuAuto are applied only outside refund mode.
        mPrePayHistory.setText(Utils.formatDoubleToString(deliveryPriceEntity.getDianfuMoney()));
        if (!backMoney) {
            mBoxPrePay.setVisibility(View.VISIBLE);
            mRadioPrePay.setChecked(deliveryPriceEntity.dianfuAuto());
        }
    }

    /**
     * Fills the amount fields and attaches all listeners; it runs before the setting arrives, so
     * the listeners are registered only after the initial setText calls and do not see them.
     */
    private void initHeaderView() {
        mEtSsMoney.clearFocus();
        mTvYsMoney.setText(Utils.formatDoubleToString(deliveryPriceEntity.getYsAllPrice()));
        // Must run before the following lines: a negative receivable such as -35 is stored back as
        // 35 and refund mode is switched on, so the received field, the bottom total and
        // mMoneyNumber start at 35.
        formatBackMoney();
        // The received amount starts equal to the receivable, so the starting discount is 0 until
        // initMoney applies gdyh.
        mMoneyNumber = deliveryPriceEntity.getYsAllPrice();
        mEtSsMoney.setText(Utils.formatDoubleToString(deliveryPriceEntity.getYsAllPrice()));
        mBottomPayMoney.setText(Utils.formatDoubleToString(deliveryPriceEntity.getYsAllPrice()));
        mYskBalance.setText(String.format("(余额 ¥%s)", deliveryPriceEntity.getYsk()));
        // In refund mode any attempt to turn the ysk switch on is reverted at once with a toast;
        // otherwise every change only refreshes the bottom summary text.
        mYskState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (backMoney) {
                if (isChecked) {
                    mYskState.setChecked(false);
                    CJHToast.makeToast(mContext, "退款情况下无法使用预付款抵扣", 1).show();
                }
            } else {
                initBottomText();
            }
        });

        // Switching to type 0 is done locally: sign layout, ysk box (when allowed and not
        // refunding) and prepay view are shown, and the button text is refreshed. Clicks do
        // nothing if type 0 is already checked or the order is being updated.
        mLayoutType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking an already checked type does not uncheck it, so one type stays selected
                // once chosen.
                if (!mCheckBox1.isChecked()) {
                    if (!submitEntity.isUpdate()) {
                        mCheckBox1.setChecked(true);
                        mCheckBox2.setChecked(false);
                        mLayoutSign.setVisibility(View.VISIBLE);
                        if (mSetting != null && mSetting.canUseYsk()) {
                            if (!backMoney) {
                                mYskBox.setVisibility(View.VISIBLE);
                            }
                        }
                        initPrePayView();
                        submitEntity.setConfirmType(0);
                        formatButtonText();
                    }
                }
            }
        });
        // Type 1 is not selected here; the presenter first checks the restaurant's binding state,
        // and checkResBindStatus switches the type only when both checks pass.
        mLayoutType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mCheckBox2.isChecked()) {
                    if (!submitEntity.isUpdate()) {
                        mPresenter.checkResBindStatus(deliveryPriceEntity.getResId());
                    }
                }
            }
        });

        //控制输入
        mEtSsMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Only the first focus clears the text; later focus changes leave the user's value
                // in place.
                if (b && isFirstFocus) {
                    showKeyboard(mEtSsMoney);
                    mEtSsMoney.setText(null);
                }
            }
        });

        // Keeps the received amount numeric with at most two decimals and, after each user edit,
        // lets setYHJE recompute the discount from it.
        mEtSsMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skips the one callback caused by canAuthChangeSK writing this field, so the
                // computed value does not trigger a reverse calculation.
                if (discountFlag) { //如果是自动计算的实收金额优惠金额
                    discountFlag = false;
                    return;
                }
                // Swallows the callback from the first-focus clearing; after that every user edit
                // is processed.
                if (isFirstFocus) {
                    isFirstFocus = false;
                    return;
                }

                // Edits before initMoney has finished are ignored, because isFirst is still true.
                if (!isFirst) {
                    skChanged = true;
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    // A value typed starting with a dot is prefixed with 0, so ".5" becomes "0.5"
                    // before parsing.
                    if (posDot == 0) {
                        editable.replace(0, 1, "0.");
                    }
                    // Without a dot the text is a whole number and needs no decimal trimming; an
                    // empty field counts as 0.
                    if (posDot < 0) {
                        if (TextUtils.isEmpty(editable)) {
                            mMoneyNumber = 0;
                        } else {
                            mMoneyNumber = Double.valueOf(editable.toString());
                        }
                        setYHJE();
                        return;
                    }
                    // Trims a third decimal digit: for "12.345" the dot is at 2 and 6 - 2 - 2 = 2
                    // > 1, so the character at 5 is deleted, leaving "12.34"; "12.34" gives 1 and
                    // is kept.
                    if (temp.length() - posDot - 2 > 1) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                    if (TextUtils.isEmpty(editable)) {
                        mMoneyNumber = 0;
                    } else {
                        mMoneyNumber = Double.valueOf(editable.toString());
                    }
                    setYHJE();
                }
            }
        });

        // Mirror of the received watcher for the discount field: same dot and two-decimal rules,
        // but it updates mDiscountNumber and calls setBCSK to recompute the received amount.
        mEtDiscountMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (discountFlag) { //如果是自动计算的实收金额优惠金额
                    discountFlag = false;
                    return;
                }

                // Unlike the received field there is no first-focus case here, so only the isFirst
                // guard and discountFlag stop recalculation.
                if (!isFirst) {
                    yhChanged = true;
                    String temp = editable.toString();
                    int posDot = temp.indexOf(".");
                    if (posDot == 0) {
                        editable.replace(0, 1, "0.");
                    }
                    if (posDot < 0) {
                        if (TextUtils.isEmpty(editable)) {
                            mDiscountNumber = 0;
                        } else {
                            mDiscountNumber = Double.valueOf(editable.toString());
                        }
                        setBCSK();
                        return;
                    }
                    if (temp.length() - posDot - 2 > 1) {
                        editable.delete(posDot + 3, posDot + 4);
                    }
                    if (TextUtils.isEmpty(editable)) {
                        mDiscountNumber = 0;
                    } else {
                        mDiscountNumber = Double.valueOf(editable.toString());
                    }
                    setBCSK();
                }
            }
        });

    }

    /**
     * Decides whether a new received amount should rewrite the discount. With no setting or with
     * discounts disabled only the summary is refreshed; bufenshoukuan 1 allows the rewrite only
     * while the user has not edited the discount.
     */
    private void setYHJE() {
        if (mSetting != null) {
            if (mSetting.canDiscount()) {
                // bufenshoukuan 1 passes false, meaning a discount the user typed himself is kept;
                // any other value always recomputes it.
                if (bufenshoukuan == 1) {
                    canAuthChangeYH(false);
                } else {
                    canAuthChangeYH(true);
                }
            } else {
                initBottomText();
            }
        } else {
            initBottomText();
        }
    }

    /**
     * Sets the discount to the receivable minus the received amount and writes it into the
     * discount field, or clears the field when the difference is not positive.
     */
    private void canAuthChangeYH(boolean isAuth) {
        // When the rewrite is not allowed and the user already set a discount, the two amounts may
        // no longer add up to the receivable; submitSettlement checks that later.
        if (!isAuth && yhChanged) {
            initBottomText();
            return;
        }
        // BigDecimal keeps the subtraction exact: receivable 100 and received 80.1 give 19.9
        // rather than a binary rounding remainder.
        BigDecimal val1 = BigDecimal.valueOf(Double.valueOf(
                Math.abs(deliveryPriceEntity.getYsAllPrice())));
        BigDecimal val2 = BigDecimal.valueOf(Double.valueOf(mMoneyNumber));
        double money = val1.subtract(val2).doubleValue();
        mDiscountNumber = money;
        discountFlag = true;

        // Example: receivable 100, received 120 gives -20, so the discount field is emptied
        // instead of showing a negative number; mDiscountNumber still holds -20 until
        // initBottomText re-reads the empty field as 0.
        if (money > 0) {
            mEtDiscountMoney.setText(Utils.formatDoubleToString(money));
        } else {
            mEtDiscountMoney.setText(null);
        }
        initBottomText();
    }

    /**
     * Counterpart of setYHJE for discount edits: with discounts enabled it recomputes the received
     * amount, honouring bufenshoukuan 1 and skChanged the same way.
     */
    private void setBCSK() {
        if (mSetting != null) {
            if (mSetting.canDiscount()) {
                if (bufenshoukuan == 1) {
                    canAuthChangeSK(false);
                } else {
                    canAuthChangeSK(true);
                }
            } else {
                initBottomText();
            }
        } else {
            initBottomText();
        }
    }

    /**
     * Current discount amount, paired with mMoneyNumber; set from gdyh when the setting arrives
     * and kept in step by the discount watcher and canAuthChangeYH.
     */
    private double mDiscountNumber;

    /**
     * Sets the received amount to the receivable minus the discount and writes it into the
     * received field, with the same BigDecimal subtraction as canAuthChangeYH.
     */
    private void canAuthChangeSK(boolean isAuth) {
        // If the user has already typed a received amount and rewriting is not allowed, that
        // amount is kept and only the summary changes.
        if (!isAuth && skChanged) {
            initBottomText();
            return;
        }

        // Example: receivable 100, discount 15 gives received 85; discount 100 gives 0, and 0 is
        // not positive, so the received field is cleared.
        BigDecimal val1 = BigDecimal.valueOf(
                Double.valueOf(Math.abs(deliveryPriceEntity.getYsAllPrice())));
        BigDecimal val2 = BigDecimal.valueOf(mDiscountNumber);
        double money = val1.subtract(val2).doubleValue();
        mMoneyNumber = money;
        discountFlag = true;
        // discountFlag was set just above, so the received watcher ignores the write made by this
        // setText.
        if (money > 0) {
            mEtSsMoney.setText(Utils.formatDoubleToString(money));
        } else {
            mEtSsMoney.setText(null);
        }
        initBottomText();
    }

    /**
     * Re-reads both amount fields as the source of truth and rewrites the bottom total and the
     * summary line beneath it.
     */
    private void initBottomText() {

        // Empty fields count as 0.00; if a field cannot be parsed, the exception is swallowed and
        // the previous numbers are kept.
        try {
            mMoneyNumber = Double.parseDouble(TextUtils.isEmpty(mEtSsMoney.getText().toString()) ? "0.00" : mEtSsMoney
                    .getText().toString());
            mDiscountNumber = Double.parseDouble(TextUtils.isEmpty(mEtDiscountMoney.getText().toString()) ? "0.00"
                    : mEtDiscountMoney.getText().toString());
        } catch (Exception e) {
        }
        // The bottom total is written even before the setting arrives; the summary line below
        // needs mSetting and is skipped without it.
        mBottomPayMoney.setText(Utils.formatDoubleToString(mMoneyNumber));
        if (mSetting == null) {
            return;
        }
        // The ysk split is shown only for confirm type 0 with ysk allowed and its switch on; type
        // 1 or an off switch falls through to the discount text.
        if (mCheckBox1.isChecked() && mSetting.canUseYsk() && mYskState.isChecked()) {
            double ysk = deliveryPriceEntity.getYsk();
            // Example: balance 30, received 100 shows a deduction of 30 and 70 collected offline;
            // a balance of 100 or more shows the whole 100 as deducted.
            if (ysk >= mMoneyNumber) {
                mBottomDiscountMoney.setText(String.format("预付款抵扣 ￥%s", Utils.formatDoubleToString(mMoneyNumber)));
            } else {
                mBottomDiscountMoney.setText(
                        String.format("预付款抵扣 ￥%s，线下收款 ¥%s", Utils.formatDoubleToString(ysk),
                                Utils.formatDoubleToString(mMoneyNumber - ysk)));
            }
        } else {
            // With discounts enabled, the discount amount fills a string resource chosen by refund
            // mode; with them disabled the line is blanked.
            if (mSetting.canDiscount()) {
                if (backMoney) {
                    mBottomDiscountMoney.setText(String.format(getString(R.string.discount_money), mDiscountNumber));
                } else {
                    mBottomDiscountMoney.setText(String.format(getString(R.string.discount_pay_money), mDiscountNumber));
                }
            } else {
                mBottomDiscountMoney.setText("");
            }
        }
    }

    /**
     * Handles the click targets bound by ButterKnife: restaurant detail, restaurant binding help,
     * submit, closing the refund tip, toggling the prepay checkbox and opening the prepayment
     * history.
     */
    @OnClick({R.id.id_tv_bind_rest, R.id.id_layout_rest_detail, R.id.id_to_next, R.id.id_tv_close, R.id.line_pre_pay,
            R.id.line_pay_history})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.id_layout_rest_detail:
                intent = new Intent();
                intent.setClass(mContext, RestDetailNewActivity.class);
                intent.putExtra(Constant.RestaurantId, deliveryPriceEntity.getResId());
                startActivity(intent);
                break;
            case R.id.id_tv_bind_rest:
                intent = new Intent(mContext, RestHelpActivity.class);
                intent.putExtra("resId", deliveryPriceEntity.getResId());
                intent.putExtra("bind", false);
                startActivity(intent);
                break;
            case R.id.id_to_next:
                submitSettlement();
                break;
            case R.id.id_tv_close:
                mTipBackMoney.setVisibility(View.GONE);
                break;
            case R.id.line_pre_pay:
                mRadioPrePay.setChecked(!mRadioPrePay.isChecked());
                break;
            case R.id.line_pay_history:
                startActivity(new Intent(mContext, AdvancePaymentListActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Copies the user's choices into submitEntity and then routes to refund validation or
     * collection validation; nothing is sent until those checks pass.
     */
    private void submitSettlement() {
        String payMoney = mEtSsMoney.getText().toString();
        // An empty received field counts as 0.00, so Double.valueOf below gets a parseable value.
        if (TextUtils.isEmpty(payMoney)) {
            payMoney = "0.00";
        }
        // Stops when no confirmation type has been set on the entity, for example when neither box
        // was preselected and the user chose none.
        if (submitEntity.getConfirmType() == null) {
            ToastUtils.alertMessage(this, "请选择签收方式");
            return;
        }
        // Sign is 1 only when type 0 is checked and the sign switch is on; under type 1 it is
        // always 0.
        submitEntity.setQs(mCheckBox1.isChecked() && mSignState.isChecked() ? 1 : 0);

        //填充拍照和优惠备注
        submitEntity.setTppz(scPz.isChecked() ? 1 : 0);
        submitEntity.setDiscountRemark(etYhbz.getText().toString());

        // The received amount comes from the field text, while the ysk deduction below uses
        // mMoneyNumber kept by the watchers.
        submitEntity.setSsAllPrice(Double.valueOf(payMoney));
        String yhMoney = mEtDiscountMoney.getText().toString();
        // A lone "." is treated as no discount, like an empty field.
        if (TextUtils.isEmpty(yhMoney) || yhMoney.equals(".")) {
            yhMoney = "0.00";
        }
        submitEntity.setDiscountPrice(Double.valueOf(yhMoney));
        // Sum used by both checks. Example: received 80 and discount 20 give 100, to be compared
        // with the receivable.
        double payYedMoney = BigDecimalUtils.add(Double.valueOf(payMoney), Double.valueOf(yhMoney));
        // In refund mode no ysk amount is set, because refunding cannot use the prepayment
        // balance.
        if (backMoney) {
            checkDrawBackMoney(payYedMoney);
        } else {
            // The ysk deducted is the smaller of the received amount and the balance: received 100
            // with balance 30 sends 30, and received 20 with balance 30 sends 20.
            if (mSetting != null && mSetting.canUseYsk() && mYskState.isChecked()) {
                //计算可用余额
                submitEntity.setYsk(Math.min(mMoneyNumber, deliveryPriceEntity.getYsk()));
            }
            checkSkMoney(payYedMoney);
        }
    }


    /**
     * A refund goes through only when discount plus refund equals the (absolute) order total
     * exactly, as compared by BigDecimalUtils.equals.
     */
    private void checkDrawBackMoney(double payYedMoney) {
        if (!BigDecimalUtils.equals(payYedMoney, deliveryPriceEntity.getYsAllPrice())) {
            ToastUtils.alertMessage(this, "[优惠+退款]应等于整单金额");
            return;
        }
        submitDelivery();
    }

    /**
     * Three cases against the receivable: more is allowed only when the setting permits collecting
     * more (canSkDuoshou), less needs user confirmation, and equal submits at once.
     */
    private void checkSkMoney(double payYedMoney) {
        // Example: receivable 100, received 90 and discount 20 give 110 > 100, which is rejected
        // with a message unless canSkDuoshou is true.
        if (BigDecimalUtils.greaterThan(payYedMoney, deliveryPriceEntity.getYsAllPrice())) {
            if (mSetting != null && mSetting.canSkDuoshou()) {
                submitDelivery();
            } else {
                ToastUtils.alertMessage(this, "本次优惠+本次收款不能大于未结金额");
            }
        } else if (BigDecimalUtils.lessThan(payYedMoney, deliveryPriceEntity.getYsAllPrice())) {
            // Example: receivable 100, received 80 and discount 10 give 90 < 100; the user must
            // confirm in a popup before submitDelivery runs.
            showCollectionMoneyTips();
        } else {
            submitDelivery();
        }
    }


    /**
     * 收款金额小于应收提示
     */
    private void showCollectionMoneyTips() {

        // Submitting happens only from the popup's confirm button; cancelling leaves the screen
        // unchanged.
        ConfirmPopupWindow mCollectionMoneyTipsPopupWindow = new ConfirmPopupWindow(mContext,
                new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() {
                        submitDelivery();
                    }
                });
        mCollectionMoneyTipsPopupWindow.setContent(getString(R.string.notice),
                getString(R.string.js_less_notice));
        mCollectionMoneyTipsPopupWindow.setRightButton(getString(R.string.cancel_sure),
                R.drawable.dialog_bg_right_main);
        // Anchored on parentView, the separately inflated layout, rather than on a view taken from
        // the shown screen.
        mCollectionMoneyTipsPopupWindow.showPopupWindow(parentView);

    }

    /**
     * 提示=商户未完成解绑
     */
    private void showDisBindMchTips() {
        // Shown when the binding check reports that disBindMchState is not yes; it only informs
        // and offers no action.
        TipPopupWindow tipsPopupWindow = new TipPopupWindow(mContext, R.layout.layout_my_rest_tb_type_list);
        // Uses the message passed in by the caller when present, otherwise a generic string
        // resource.
        if (TextUtils.isEmpty(disBindMchErrorInfo)) {
            tipsPopupWindow.setTips(getString(R.string.prompt), getString(R.string.sh_tips_content));
        } else {
            tipsPopupWindow.setTips(getString(R.string.prompt), disBindMchErrorInfo);
        }
        tipsPopupWindow.showPopupWindowCenter();
    }

    /**
     * 提示餐厅未绑定
     */
    private void showResBindGzhTips() {

        // Offers to open RestHelpActivity for the restaurant with bind set to false, the same
        // screen as the id_tv_bind_rest click.
        mConfirmPopupWindow = new ConfirmPopupWindow(mContext,
                new ConfirmPopupWindow.onItemClick() {
                    @Override
                    public void onSureClick() {
                        Intent intent = new Intent(mContext, RestHelpActivity.class);
                        intent.putExtra("resId", deliveryPriceEntity.getResId());
                        intent.putExtra("bind", false);
                        startActivity(intent);
                    }
                });
        mConfirmPopupWindow.setContent(getString(R.string.rest_help_tips_title),
                getString(R.string.rest_help_tips_content));
        mConfirmPopupWindow.setRightButton(getString(R.string.bind), R.drawable.dialog_bg_right_main);
        mConfirmPopupWindow.showPopupWindow(parentView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Final step before the request: copies the dianfu choice and any old order id into
     * submitEntity, then sends it as an update or as a new submission.
     */
    private void submitDelivery() {
        showLoading();
        // Reads the checkbox state whether or not its box is currently visible.
        submitEntity.setDianfu(mRadioPrePay.isChecked() ? 1 : 0);
        // The old order id is copied only when an old order exists and its id is positive.
        if (submitEntity.getOldOrderInfo() != null && submitEntity.getOldOrderInfo().getOldId() > 0) {
            submitEntity.setOldId(submitEntity.getOldOrderInfo().getOldId());
        }
        // isUpdate decides between the two presenter calls; both send the same entity converted by
        // Utils.entityToRequestBody.
        if (submitEntity.isUpdate()) {
            mPresenter.updateDayDelivery(Utils.entityToRequestBody(submitEntity));
        } else {
            mPresenter.submitDayDelivery(Utils.entityToRequestBody(submitEntity));
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // View
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void postReckoningSetting(ReckoningSettingEntity setting) {
        // Loading is hidden first so a null setting does not leave the spinner on screen; in that
        // case nothing else is built.
        hideLoading();
        // With no setting, initPayOrder, initSignLayout, formatButtonText and initMoney never run,
        // so the sign options and unpaid orders stay as laid out.
        if (setting == null) {
            return;
        }
        mSetting = setting;
        // The discount section is visible only when the setting allows discounts.
        mDiscountBox.setVisibility(mSetting.canDiscount() ? View.VISIBLE : View.GONE);
        if (mSetting.canDiscount()) {
            mDiscountNumber = deliveryPriceEntity.getGdyh();
        }
        // Without discounts and with bufenshoukuan 0, the received field cannot take focus, so it
        // stays at the receivable set in initHeaderView.
        if (!mSetting.canDiscount()) {
            if (bufenshoukuan == 0) {
                mEtSsMoney.setFocusable(false);
                mEtSsMoney.setFocusableInTouchMode(false);
            }
        }
        // The summary line below the total is needed only when it can show either a ysk split or a
        // discount.
        mBottomDiscountMoney.setVisibility(mSetting.canUseYsk() || mSetting.canDiscount() ? View.VISIBLE : View.GONE);
        // Order matters: initSignLayout decides which type box is checked, which both
        // formatButtonText and the ysk branch of initBottomText, reached through initMoney, read.
        initPayOrder();
        initSignLayout();
        formatButtonText();
        initMoney();
    }

    /**
     * Sets the starting amounts once the setting is known, then flips isFirst so the watchers
     * begin reacting to user edits.
     */
    private void initMoney() {
        if (mSetting.canDiscount()) { //开启了优惠
            mDiscountNumber = deliveryPriceEntity.getGdyh();
            // gdyh is placed in the discount field only on the first run and only when positive;
            // the discount watcher ignores this write because isFirst is still true.
            if (isFirst) {
                if (mDiscountNumber > 0) { //有额度
                    mEtDiscountMoney.setText(Utils.formatDoubleToString(mDiscountNumber));
                    // Example: receivable 50 and gdyh 60 give -10 <= 0, so the tip appears quoting
                    // 60, and canAuthChangeSK below empties the received field because 50 - 60 is
                    // not positive.
                    if (BigDecimalUtils.sub(deliveryPriceEntity.getYsAllPrice(), mDiscountNumber) <= 0) {
                        llDiscountTip.setVisibility(View.VISIBLE);
                        tvDiscountTip.setText(String.format(getString(R.string.discount_notice), mDiscountNumber));
                    }
                }
                isFirst = false;
            }
            // Passing true always recomputes received = receivable - discount, so the received
            // field starts consistent with the discount.
            canAuthChangeSK(true);
        } else {
            // Without discounts the received field is rewritten with mMoneyNumber, still the
            // receivable from initHeaderView, but only when it is positive.
            if (isFirst) {
                if (mMoneyNumber > 0) {
                    mEtSsMoney.setText(Utils.formatDoubleToString(mMoneyNumber));
                }
                isFirst = false;
            }
            initBottomText();
        }
    }

    @Override
    public void submitDayDelivery(boolean state, OutDeliveryResultEntity entity) {
        hideLoading();
        // On failure only loading is hidden and the user stays on this screen to retry.
        if (state) {
            // Both events are posted with an empty payload; the tag strings are what subscribers
            // match on, so renaming them would cut them off.
            EventBus.getDefault().post("", "out_order_notify_detail");
            EventBus.getDefault().post("", "settlement_confirm_update");
            //接单签收
            PrintHelpEntity printHelpEntity = new PrintHelpEntity();
            printHelpEntity.setOutOrderId(submitEntity.getOutOrderId());
            printHelpEntity.setReceiptOrderId(entity.getSkId());
            if (submitEntity.isUpdate()) {
                printHelpEntity.setUpdate(true);
            }
            if (submitEntity.getOldOrderInfo() != null) {
                printHelpEntity.setHaveOldOrder(true);
            }
            printHelpEntity.setDeliveryOrderId(entity.getId());
            printHelpEntity.setResSettType(0);
            printHelpEntity.setResHeadImg(entity.getResHeadImg());
            printHelpEntity.setResName(entity.getResName());
            printHelpEntity.setResId(entity.getResId());
            printHelpEntity.setRestNeedLocation(!Utils.isYes(entity.getLocation()));
            // Confirm type 1 marks the print flow as settlement, and every other type as receipt.
            if (submitEntity.getConfirmType() == 1) {
                printHelpEntity.setFromType(PrintStatusHelper.DELIVERY_SETTLEMENT);
            } else {
                printHelpEntity.setFromType(PrintStatusHelper.DELIVERY_RECEIPT);
            }
            // In refund mode the print entity also carries the total, discount and refunded
            // amounts, so later screens can show the refund breakdown.
            if (backMoney) { //退款
                DrawbackCompleteEntity completeEntity = new DrawbackCompleteEntity();
                completeEntity.setAllPrice(deliveryPriceEntity.getYsAllPrice());
                completeEntity.setDiscountPrice(submitEntity.getDiscountPrice());
                completeEntity.setSsPrice(submitEntity.getSsAllPrice());
                printHelpEntity.setDrawbackCompleteEntity(completeEntity);
            }

            // Only one next screen opens, checked in this order: photo upload, signature for type
            // 0 with sign on, supplement, update, refund, then the default. A photo request
            // therefore wins over every other route.
            if (scPz.isChecked()) { //去拍照
                Intent intentPZ = new Intent(mContext, DeliveryUpLoadPZActivity.class);
                intentPZ.putExtra("flag", 2);
                intentPZ.putExtra("submitEntity", submitEntity);
                intentPZ.putExtra("orderId", entity.getId());
                intentPZ.putExtra("isSupplement", isSupplement);
                intentPZ.putExtra("backMoney", backMoney);
                intentPZ.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intentPZ);
            } else if (mCheckBox1.isChecked() && mSignState.isChecked()) { //直接扫码签收
                Intent intent = new Intent(mContext, DeliverySignatureActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
            } else if (isSupplement) { //补录
                Intent intent = new Intent(mContext, SelectRestActivity.class);
                intent.putExtra("id", submitEntity.getOutOrderId());
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
                this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            } else if (submitEntity.isUpdate()) { //更新
                Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                intent.putExtra("deliveryOrderId", entity.getId());
                intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
            } else if (backMoney) {

                Intent intent = new Intent(mContext, DrawbackActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
            } else {
                if (entity.getId() != null && entity.getId() > 0 && submitEntity.getOldOrderInfo() != null) { //存在待接单
                    // For a positive new id with an old order present, the delivery detail opens;
                    // otherwise the restaurant selection opens with the slide-in animation.
                    Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                    intent.putExtra("deliveryOrderId", entity.getId());
                    intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SelectRestActivity.class);
                    intent.putExtra("id", submitEntity.getOutOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                    this.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                }
            }
            // The screen always closes after a successful submission, whichever route was taken.
            finish();
        }
    }

    @BindView(R.id.ll_discount_tip)
    LinearLayout llDiscountTip;
    @BindView(R.id.tv_discount_tip)
    TextView tvDiscountTip;


    /**
     * In refund mode the button always shows the refund confirm text with its own background;
     * otherwise the text follows whether type 0 is checked.
     */
    private void formatButtonText() {
        if (backMoney) {
            mTvNext.setText(getString(R.string.tk_confirm));
            mTvNext.setBackgroundResource(R.drawable.bg_radius_right_main);
        } else {
            if (mCheckBox1.isChecked()) {
                mTvNext.setText(getString(R.string.confirm_settlement));
            } else {
                mTvNext.setText(getString(R.string.settlement_notice3));
            }
        }
    }

    /**
     * Switches to refund mode when the receivable is negative: the flag is set, the absolute value
     * is written back into the entity, and the screen is relabelled.
     */
    private void formatBackMoney() {
        if (deliveryPriceEntity.getYsAllPrice() < 0) {
            backMoney = true;
            // Writing the absolute value back means every later read of getYsAllPrice, including
            // the validation and the refund entity, sees a positive total.
            deliveryPriceEntity.setYsAllPrice(Math.abs(deliveryPriceEntity.getYsAllPrice()));

            mTvYsMoneyTitle.setText(getResources().getString(R.string.order_all_money));
            mTvDiscountMoneyTitle.setText(getResources().getString(R.string.come_money_discount));
            mTvSsMoneyTitle.setText(getResources().getString(R.string.tk_money));
            mEtSsMoney.setTextColor(getResources().getColor(R.color.text_main));
            mBottomPayMoneyTitle.setTextColor(getResources().getColor(R.color.text_main));
            mBottomPayMoney.setTextColor(getResources().getColor(R.color.text_main));
            mTipBackMoney.setVisibility(View.VISIBLE);
            // Refund mode offers only type 0: type 1, the prepay box and the ysk box are hidden,
            // and type 0 is set on the entity right away.
            mLayoutType2.setVisibility(View.GONE);
            mBoxPrePay.setVisibility(View.GONE);
            mYskBox.setVisibility(View.GONE);
            //默认选中调整
            mCheckBox2.setBackgroundResource(R.mipmap.duoxuan2);
            mCheckBox1.setChecked(true);
            mCheckBox2.setChecked(false);
            mLayoutSign.setVisibility(View.VISIBLE);
            submitEntity.setConfirmType(0);
        }
    }

    /**
     * Presenter's answer to the type 1 click; it switches the type only when the merchant is
     * unbound and the restaurant is bound.
     */
    @Override
    public void checkResBindStatus(boolean state, ResBindEntity entity) {
        // A failed check or a null entity leaves the current selection unchanged with no message.
        if (state && entity != null) {
            // The merchant unbinding check comes first; only when it passes is the restaurant's
            // own binding examined.
            if (!Utils.isYes(entity.getDisBindMchState())) { //商户未完成解绑
                showDisBindMchTips();
            } else {
                if (!Utils.isYes(entity.getResBindGzhState())) {  //餐厅未绑定
                    showResBindGzhTips();
                } else {
                    // Type 1 excludes ysk, prepay and signing, so those widgets are hidden and
                    // both switches turned off; submitSettlement then sends no ysk amount and sign
                    // 0.
                    mCheckBox2.setChecked(true);
                    mCheckBox1.setChecked(false);
                    mYskBox.setVisibility(View.GONE);
                    mBoxPrePay.setVisibility(View.GONE);
                    mYskState.setChecked(false);
                    mLayoutSign.setVisibility(View.GONE);
                    mTipRestBind.setVisibility(View.GONE);
                    mSignState.setChecked(false);
                    submitEntity.setConfirmType(1);
                    formatButtonText();
                }
            }
        }
    }
}
