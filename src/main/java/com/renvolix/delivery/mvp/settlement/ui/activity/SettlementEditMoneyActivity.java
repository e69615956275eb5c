/*
 * Lets the user settle a delivery statement. The user enters a received amount and a discount,
 * picks online or offline collection, can use a prepaid balance, and then submits. Two serialized
 * intent extras supply the statement detail and the request entity: the detail fills the header
 * and the amount fields, and the request entity gathers every choice until the presenter sends it.
 * A negative statement total puts the screen into refund mode, which forces online collection and
 * changes the amount check. Reckoning settings arrive later through postReckoningSetting, and the
 * discount and prepaid features stay inactive until then. Presenter results come back through
 * checkResBindStatus and submitSettlement(boolean, ...), which opens the signature, refund or
 * detail screen.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpConfirmUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;
import com.renvolix.delivery.mvp.outorder.entity.DrawbackCompleteEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DrawbackActivity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.mvp.settlement.adapter.EditMoneyTypeAdapter;
import com.renvolix.delivery.mvp.settlement.contract.EditMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerEditMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.EditMoneyModule;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementDetailEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.presenter.EditMoneyPresenter;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.SoftKeyBoardListener;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.TipPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.math.BigDecimal;

import org.simple.eventbus.EventBus;

/**
 * 功能：结算单收款方式 设置金额
 *
 */
public class SettlementEditMoneyActivity extends BaseActivity<EditMoneyPresenter> implements EditMoneyContract.View {

    @BindView(R.id.id_listview)
    ListViewNesting mListView;
    @BindView(R.id.id_tv_ys_money)
    TextView mTvYsMoney;
    @BindView(R.id.order_unsett_info)
    View OrderUnsettInfo;
    @BindView(R.id.order_price_detail_total)
    TextView mOrderPriceDetailTotal;
    @BindView(R.id.order_price_detail_refund)
    TextView mOrderPriceDetailRefund;
    @BindView(R.id.order_price_detail_discount)
    TextView mOrderPriceDetailDiscount;
    @BindView(R.id.order_price_detail_unsett)
    TextView mOrderPriceDetailUnsett;
    /**
     * Received amount field. Its text is cleared on focus and recomputed when focus is lost. At
     * submit, its text, not mMoneyNumber, becomes the submitted amount.
     */
    @BindView(R.id.id_actual_get_money)
    EditText mEtSsMoney;
    @BindView(R.id.id_tv_actual_title)
    TextView mTvSsMoneyTitle;
    @BindView(R.id.discount_box)
    View mDiscountBox;
    /**
     * Discount amount field. At submit, blank text or a lone "." counts as 0.00.
     */
    @BindView(R.id.id_tv_discount_money)
    EditText mEtDiscountMoney;
    @BindView(R.id.id_discount_money)
    TextView mTvDiscountMoneyTitle;
    /**
     * Bottom line that shows either the discount or the prepaid split. It is hidden unless the
     * settings allow a discount or prepaid use.
     */
    @BindView(R.id.id_tv_discount_total_money)
    TextView mBottomDiscountMoney;
    @BindView(R.id.id_tv_total_money)
    TextView mBottomPayMoney;

    @BindView(R.id.id_tv_delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.id_tv_delivery_route)
    TextView mDeliveryRoute;
    @BindView(R.id.id_tv_actual_num)
    TextView mDeliveryNum;

    /**
     * Online collection checkbox. The click handlers, checkResBindStatus and formatBackMoney keep
     * it and mCheckBox2 mutually exclusive.
     */
    @BindView(R.id.id_checkbox_type1)
    CheckBox mCheckBox1;
    /**
     * Print switch. When checked it submits qs as 1, and together with online collection it leads
     * to the signature screen after a successful submit.
     */
    @BindView(R.id.id_sign_state)
    SwitchCompat mSignState;
    @BindView(R.id.id_tv_sp_sign)
    TextView mSpSignState;
    @BindView(R.id.id_checkbox_type2)
    CheckBox mCheckBox2;
    @BindView(R.id.id_layout_confirm_type1)
    RelativeLayout mLayoutType1;
    @BindView(R.id.id_layout_confirm_type2)
    RelativeLayout mLayoutType2;

    @BindView(R.id.id_layout_ysk)
    View mYskBox;
    /**
     * Prepaid switch. It is turned off again at once in refund mode, and it is cleared when
     * offline collection is chosen.
     */
    @BindView(R.id.id_ysk_state)
    SwitchCompat mYskState;
    @BindView(R.id.id_tv_ysk_balance)
    TextView mYskBalance;

    @BindView(R.id.id_layout_sign)
    RelativeLayout mLayoutSign;
    @BindView(R.id.id_total_money)
    TextView mBottomPayMoneyTitle;

    @BindView(R.id.id_to_settlement)
    TextView mTvNext;


    @BindView(R.id.order_price_detail_box)
    View mOrderPriceDetailBox;
    @BindView(R.id.button_see_detail_text)
    TextView mSeeDetailText;
    @BindView(R.id.button_see_detail_icon)
    ImageView mSeeDetailIcon;

    @BindView(R.id.id_layout_rest_bind)
    RelativeLayout mTipRestBind;
    @BindView(R.id.id_layout_rest_back_money)
    RelativeLayout mTipBackMoney;
    private EditMoneyTypeAdapter mAdapter;
    private LayoutInflater mLayoutInflater;
    /**
     * A separate inflated copy of this layout, used only as the anchor view for the binding
     * confirm popup.
     */
    private View parentView;
    private ConfirmPopupWindow mConfirmPopupWindow;
    /**
     * Read from the intent. formatBackMoney may replace its total with the absolute value, so all
     * later reads see a positive total.
     */
    private SettlementDetailEntity settlementDetailEntity;
    /**
     * Stays null until postReckoningSetting receives a non-null entity, and every use checks for
     * null first.
     */
    private ReckoningSettingEntity mSetting; // 结算单偏好设置
    private SoftKeyBoardListener mSoftKeyBoardListener;
    /**
     * Request body built up on this screen. Confirm type 0 means online and 1 means offline; a
     * null confirm type blocks submission.
     */
    private SettlementSubmitEntity submitEntity;
    /**
     * True when the statement total was negative (refund mode). Only formatBackMoney sets it.
     */
    private boolean backMoney;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    private boolean mOrderPriceDetailExpand;
    /**
     * Received amount as last committed by a focus change. It is the basis for the prepaid
     * deduction and the bottom split text.
     */
    private double mMoneyNumber;
    /**
     * Last committed discount, shown in the bottom text when discounts are allowed.
     */
    private double mDiscountNumber;
    @BindView(R.id.id_tv_last_use1)
    TextView mLastUse1;
    @BindView(R.id.id_tv_last_use2)
    TextView mLastUse2;
    /**
     * Loading dialog shared by the offline check and the submit flow. Both presenter callbacks
     * dismiss it.
     */
    private QMUITipDialog tipDialog;
    private String priceUnit;
    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_settlement_money_list);
    }

    @Override
    protected void initData() {
        // Injection must run first, so that mPresenter exists before getReckoningSetting is called
        // below.
        DaggerEditMoneyComponent.builder().appComponent(appComponent)
                .editMoneyModule(new EditMoneyModule(this)).build().inject(this);
        submitEntity = (SettlementSubmitEntity) getIntent().getSerializableExtra("SettlementSubmitEntity");
        // Both extras are required: the detail is dereferenced on the next line, so a missing
        // extra fails here.
        settlementDetailEntity = (SettlementDetailEntity) getIntent().getSerializableExtra("SettlementDetailEntity");
        priceUnit = TbStatusHelper.getUnitText(mContext, settlementDetailEntity.getInCostType());
        initView();
        loadData();
        // Settings are requested last. The header is laid out once without them, and
        // postReckoningSetting lays out the sign section, button and bottom text again when they
        // arrive.
        mPresenter.getReckoningSetting();
    }

    private void initView() {
        mLayoutInflater = getLayoutInflater();
        parentView = mLayoutInflater.inflate(R.layout.layout_settlement_money_list, null);
    }

    private void loadData() {
        // Title combines the restaurant name with the status name of the settlement type.
        setHeaterTitle(Utils.getRestName(settlementDetailEntity.getSimpleName()) + "(" + SettlementStatusHelper.getStatusName(mContext, settlementDetailEntity.getSettType()) + ")");
        initHeaderView();
        // The per-type statistics list is only set up when the detail carries it.
        if (settlementDetailEntity != null && settlementDetailEntity.getTypeStatis() != null) {
            mAdapter = new EditMoneyTypeAdapter(mContext, settlementDetailEntity.getTypeStatis());
            mAdapter.setPriceUnit(priceUnit);
            mListView.setAdapter(mAdapter);
        }
    }

    private void initHeaderView() {
        mEtSsMoney.clearFocus();
        // Set before formatBackMoney runs, so a refund statement shows its original negative total
        // here.
        mTvYsMoney.setText(Utils.formatDoubleToString(settlementDetailEntity.getYsAllPrice()));
        SettlementListEntity wjPriceDetail = settlementDetailEntity.getWjPriceDetail();
        // The unsettled breakdown only becomes visible when the detail has a wjPriceDetail.
        if (wjPriceDetail != null) {
            OrderUnsettInfo.setVisibility(View.VISIBLE);
            mOrderPriceDetailTotal.setText(Utils.formatDoubleToString(wjPriceDetail.getAllPrice()));
            mOrderPriceDetailRefund.setText(Utils.formatDoubleToString(wjPriceDetail.getBackAllPrice()));
            mOrderPriceDetailDiscount.setText(Utils.formatDoubleToString(wjPriceDetail.getSsAllPrice()));
            mOrderPriceDetailUnsett.setText(Utils.formatDoubleToString(wjPriceDetail.getYsAllPrice()));
        }
        // Must run before the lines below, so that mMoneyNumber, the received field and the bottom
        // amount all use the positive total; a total of -50 becomes 50 in all three.
        formatBackMoney();
        mMoneyNumber = settlementDetailEntity.getYsAllPrice();
        mEtSsMoney.setText(Utils.formatDoubleToString(settlementDetailEntity.getYsAllPrice()));
        // The discount starts at 0.00, so received plus discount equals the total and passes the
        // submit check unchanged.
        mEtDiscountMoney.setText("0.00");
        mBottomPayMoney.setText(Utils.formatDoubleToString(settlementDetailEntity.getYsAllPrice()));
        mYskBalance.setText(String.format("(余额 ¥%s)", settlementDetailEntity.getYsk()));

        // In refund mode, turning prepaid on is undone with a toast. The setChecked(false) call
        // re-enters this listener with false, which does nothing in refund mode. Outside refund
        // mode, any change refreshes the bottom text.
        mYskState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(backMoney){
                if(isChecked){
                    mYskState.setChecked(false);
                    CJHToast.makeToast(mContext,"退款情况下无法使用预付款抵扣",1).show();
                }
            }else {
                initBottomText();
            }
        });

        // This first pass runs with mSetting still null, so the prepaid box cannot appear yet;
        // postReckoningSetting calls it again.
        initSignLayout();
        //选线上收款
        mLayoutType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when switching away from offline, so tapping online again does
                // nothing. The prepaid box appears only if the settings allow it.
                if (!mCheckBox1.isChecked()) {
                    mCheckBox1.setChecked(true);
                    mCheckBox2.setChecked(false);
                    if (mSetting != null && mSetting.canUseYsk()) {
                        mYskBox.setVisibility(View.VISIBLE);
                    }
                    mLayoutSign.setVisibility(View.VISIBLE);
                    submitEntity.setConfirmType(0);
                }
            }
        });
        //选线下收款
        mLayoutType2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline is not selected right away. A loading dialog shows, the presenter checks
                // the restaurant binding 700 ms later, and checkResBindStatus decides whether the
                // switch happens.
                if (!mCheckBox2.isChecked()) {
                    tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord("请稍后...")
                            .create();
                    tipDialog.show();
                    mListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.checkResBindStatus(settlementDetailEntity.getResId());
                        }
                    }, 700L);
                }
            }
        });

        //输入实收金额
        mEtSsMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus empties the field so the user types a fresh value, and raises the
                // keyboard.
                if (hasFocus) {
                    mEtSsMoney.setText("");
                    Utils.showSoftInputFromWindow((Activity) mContext, mEtSsMoney);
                } else {
                    double ssMoney = 0.00;
                    String ssMoneyStr = mEtSsMoney.getText().toString();
                    // Non-numeric text, including an empty field, is reset to "0" and counted as
                    // 0.
                    if (Utils.isNumber(ssMoneyStr)) {
                        ssMoney = Double.valueOf(ssMoneyStr);
                    } else {
                        mEtSsMoney.setText("0");
                    }
                    // The discount is only updated once the settings have loaded. The discount is
                    // derived as total minus received, e.g.
                    // 100.00 - 80.00 = 20.00, using BigDecimal to avoid binary rounding in the
                    // subtraction.
                    if (mSetting != null && mSetting.canDiscount() && settlementDetailEntity.getSkBufenshoukua() == 0) {
                        //修改优惠金额
                        double discountMoney = BigDecimal.valueOf(settlementDetailEntity.getYsAllPrice()).subtract(BigDecimal.valueOf(ssMoney)).doubleValue();
                        mEtDiscountMoney.setText(Utils.formatDoubleToString(discountMoney));
                        mDiscountNumber = discountMoney;
                    }
                    // The bottom amount and mMoneyNumber follow the received amount in every case,
                    // even when the discount is not recalculated. The bottom text is refreshed
                    // afterwards.
                    initSsMoneyView(ssMoney);
                    mMoneyNumber = ssMoney;
                    initBottomText();
                }
            }
        });

        //输入优惠金额
        mEtDiscountMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same pattern as the received field: clear on focus, commit on focus loss.
                if (hasFocus) {
                    mEtDiscountMoney.setText("");
                    Utils.showSoftInputFromWindow((Activity) mContext, mEtDiscountMoney);
                } else {
                    double yhMoney = 0.00;
                    String yhMoneyStr = mEtDiscountMoney.getText().toString();
                    if (Utils.isNumber(yhMoneyStr)) {
                        yhMoney = Double.valueOf(yhMoneyStr);
                    } else {
                        mEtDiscountMoney.setText("0");
                    }
                    //修改实收金额
                    double bigDecimal = BigDecimal.valueOf(Double.valueOf(settlementDetailEntity.getYsAllPrice()))
                            .subtract(BigDecimal.valueOf(Double.valueOf(yhMoney))).doubleValue();
                    // The received amount is total minus discount, whatever the settings say. A
                    // total of 100 with a discount of 15 gives 85, which fills both the field and
                    // the bottom amount.
                    mEtSsMoney.setText(Utils.formatDoubleToString(bigDecimal));
                    initSsMoneyView(bigDecimal);
                    mDiscountNumber = yhMoney;
                    mMoneyNumber = bigDecimal;
                    initBottomText();
                }
            }
        });

        // Delivery window shown on two lines, start first and end second.
        mDeliveryTime.setText(settlementDetailEntity.getPsStartTime() + "\n" + settlementDetailEntity.getPsEndTime());
        mDeliveryRoute.setText(settlementDetailEntity.getRouteNames());
        mDeliveryNum.setText(Utils.getStringForNumber(settlementDetailEntity.getAllActualCountNum()));
    }


    /**
     * Chooses the initial collection method from getJsFq. A value of -1 falls back to the choice
     * last stored for this restaurant.
     */
    private void initSignLayout() {
        int jsfq = settlementDetailEntity.getJsFq();
        if (jsfq == -1) {
            //  签收方式/是否打印记忆
            boolean isPrinted = false;
            // A stored type of 0 reads the print memory: printed gives 2, otherwise 0. A stored 1
            // gives 1. A missing or other value leaves -1, so this branch preselects nothing.
            int beforeConfirmType = SpConfirmUtil.getInt("BeforeConfirmType" + settlementDetailEntity.getResId(), -1);
            if (beforeConfirmType == 0) {
                isPrinted = SpConfirmUtil.getBoolean("SettlementBeforeSignType" + settlementDetailEntity.getResId(), false);
                if (isPrinted) {
                    jsfq = 2;
                } else {
                    jsfq = 0;
                }
            } else if (beforeConfirmType == 1) {
                jsfq = 1;
            }
        }
        // Codes 0 and 2 both mean online. Code 2 also turns the print switch on, and the label
        // tells whether the last statement was printed.
        if (jsfq == 0 || jsfq == 2) {
            mCheckBox1.setChecked(true);
            submitEntity.setConfirmType(0);
            mLayoutSign.setVisibility(View.VISIBLE);
            mSignState.setChecked(jsfq == 2 ? true : false);
            mLastUse1.setVisibility(View.VISIBLE);
            if (mSignState.isChecked()) {
                mSpSignState.setText("（上次已打印）");
            } else {
                mSpSignState.setText("（上次未打印）");
            }
            // The prepaid box is shown and preset from useYsk only after the settings are loaded
            // and allow prepaid use.
            if (mSetting != null && mSetting.canUseYsk()) {
                mYskBox.setVisibility(View.VISIBLE);
                mYskState.setChecked(settlementDetailEntity.useYsk());
            }
        } else if (jsfq == 1) {
            // Offline is preselected only outside refund mode and when getResBindGzh is yes.
            // Otherwise this branch leaves no method chosen.
            if (!backMoney && Utils.isYes(settlementDetailEntity.getResBindGzh())) {
                mCheckBox2.setChecked(true);
                submitEntity.setConfirmType(1);
                mLastUse2.setVisibility(View.VISIBLE);
            }
        }

        // The binding tip shows when getResBindGzh is not yes, except in refund mode.
        if (!Utils.isYes(settlementDetailEntity.getResBindGzh()) && !backMoney) {
            mTipRestBind.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Clicks on id_layout_sign are accepted and do nothing.
     */
    @OnClick({R.id.id_tv_close, R.id.id_tv_bind_rest, R.id.id_layout_sign, R.id.button_see_detail, R.id.id_to_settlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_bind_rest:
                // Opens the help screen for this restaurant with bind set to false, the same as
                // the confirm popup.
                Intent intent = new Intent(mContext, RestHelpActivity.class);
                intent.putExtra("resId", settlementDetailEntity.getResId());
                intent.putExtra("bind", false);
                startActivity(intent);
                break;
            case R.id.id_tv_close:
                mTipBackMoney.setVisibility(View.GONE);
                break;
            case R.id.id_layout_sign:
                break;
            case R.id.button_see_detail:
                // Each click flips the flag and swaps the visibility, text and icon between the
                // expanded and collapsed states.
                mOrderPriceDetailExpand = !mOrderPriceDetailExpand;
                if (mOrderPriceDetailExpand) {
                    mOrderPriceDetailBox.setVisibility(View.VISIBLE);
                    mSeeDetailText.setText(R.string.close_list);
                    mSeeDetailIcon.setImageDrawable(getResources().getDrawable(R.mipmap.collapse));
                } else {
                    mOrderPriceDetailBox.setVisibility(View.GONE);
                    mSeeDetailText.setText(R.string.see_list_detail);
                    mSeeDetailIcon.setImageDrawable(getResources().getDrawable(R.mipmap.expand));
                }
                break;
            case R.id.id_to_settlement:
                onCollectionSettlement();
                break;
        }
    }

    /**
     * 监控键盘
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume. When the keyboard hides, focus is cleared from
        // whichever amount field has it. That fires the field's focus-lost handler and commits the
        // typed value; otherwise the value would wait until focus moves.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

                if (mEtSsMoney.hasFocus()) {
                    mEtSsMoney.clearFocus();
                } else if (mEtDiscountMoney.hasFocus()) {
                    mEtDiscountMoney.clearFocus();
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
        if (mSoftKeyBoardListener != null) {
            mSoftKeyBoardListener = null;
        }
    }


    /**
     * Validates the form, copies the amounts, the print flag and the prepaid deduction into
     * submitEntity, then runs the amount check for the current mode.
     */
    private void onCollectionSettlement() {
        //实收金额
        String ssMoneyStr = mEtSsMoney.getText().toString();
        // A lone "." is rejected because Double.valueOf cannot parse it.
        if (TextUtils.isEmpty(ssMoneyStr) || ssMoneyStr.equals(".")) {
            ToastUtils.alertMessage(this, "请输入实收金额");
            return;
        }
        // A null confirm type means that neither initSignLayout, a click nor refund mode has
        // chosen a method.
        if (submitEntity.getConfirmType() == null) {
            ToastUtils.alertMessage(this, "请选择签收方式");
            return;
        }

        // xwb is always sent as 0 from here, and rmb takes the received text.
        submitEntity.setXwb(0.0);
        submitEntity.setRmb(Double.valueOf(ssMoneyStr));


        String yhMoneyStr = mEtDiscountMoney.getText().toString();
        if (TextUtils.isEmpty(yhMoneyStr) || yhMoneyStr.equals(".")) {
            yhMoneyStr = "0.00";
        }
        submitEntity.setDiscountPrice(Double.valueOf(yhMoneyStr));
        // qs is 1 when the print switch is on and 0 otherwise.
        submitEntity.setQs(mSignState.isChecked() ? 1 : 0);


        //校验金额
        double add = BigDecimalUtils.add(Double.valueOf(ssMoneyStr), Double.valueOf(yhMoneyStr));
        // The sum is computed with BigDecimalUtils.add. Refund mode skips the prepaid deduction
        // entirely.
        if (backMoney) {
            checkDrawBackMoney(add);
        } else {
            if (mSetting != null && mSetting.canUseYsk() && mYskState.isChecked()) {
                ///抵扣金额
                double dkMoney = Math.min(mMoneyNumber, settlementDetailEntity.getYsk());
                // The deduction is the smaller of the committed received amount and the balance.
                // Received 80 with a balance of 50 deducts 50; received 30 with a balance of 50
                // deducts 30.
                submitEntity.setYsk(dkMoney);
            }
            checkSkMoney(add);
        }

    }



    /**
     * Shows a loading dialog, and after 700 ms sends submitEntity converted to a request body. The
     * result arrives in submitSettlement(boolean, entity).
     */
    private void submitSettlement(){
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        tipDialog.show();
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.submitSettlement(Utils.entityToRequestBody(submitEntity));
            }
        }, 700L);
    }

    private void checkDrawBackMoney(double add) {
        // Discount plus refund must equal the absolute total. For a stored total of 50, a refund
        // of 30 plus a discount of 20 submits; 30 plus 10 shows the toast.
        if (!BigDecimalUtils.equals(add, Math.abs(settlementDetailEntity.getYsAllPrice()))) {
            ToastUtils.alertMessage(this, "[优惠+退款]应等于整单金额");
            return;
        }
        submitSettlement();
    }

    private void checkSkMoney(double add) {
        // Received plus discount must equal the total, compared with BigDecimalUtils.equals. 80
        // plus 20 against 100 submits; 80 plus 15 shows the toast.
        if (BigDecimalUtils.equals(add, settlementDetailEntity.getYsAllPrice())) {
            submitSettlement();
        } else {
            ToastUtils.alertMessage(this, "本次优惠+本次收款应等于未结金额");
            return;
        }
    }

    @Override
    public void postReckoningSetting(ReckoningSettingEntity reckoningSettingEntity) {
        // The loading view is hidden even for a null result. A null result leaves mSetting null,
        // so discount and prepaid stay inactive.
        hideLoading();
        if (reckoningSettingEntity == null) {
            return;
        }
        mSetting = reckoningSettingEntity;
        // The discount box shows only when discounts are allowed. The bottom text shows when
        // either prepaid use or discounts are allowed.
        mDiscountBox.setVisibility(mSetting.canDiscount() ? View.VISIBLE : View.GONE);
        mBottomDiscountMoney.setVisibility(mSetting.canUseYsk() || mSetting.canDiscount() ? View.VISIBLE : View.GONE);
        // Runs the sign layout again now that the settings exist, so the prepaid box can appear.
        initSignLayout();
        formatButtonText();
        initBottomText();
    }


    @Override
    public void submitSettlement(boolean suc, SettlementCompleteEntity entity) {
        // The dialog is dismissed whatever the result. On failure the screen stays as it is.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (suc) {
            // Two tagged events with empty payloads are posted, so screens subscribed to these
            // tags can refresh.
            EventBus.getDefault().post("", "settlement_confirm_update");
            EventBus.getDefault().post("", "settlement_detail_update");
            PrintHelpEntity printHelpEntity = new PrintHelpEntity();
            printHelpEntity.setSettlementOrderId(entity.getId());
            printHelpEntity.setSettlementCompleteEntity(entity);
            printHelpEntity.setResId(entity.getResId());
            printHelpEntity.setFromType(PrintStatusHelper.SETTLEMENT);
            printHelpEntity.setResHeadImg(entity.getResHeadImg());
            printHelpEntity.setResName(entity.getResName());
            printHelpEntity.setResSettType(entity.getResSettType());
            // In refund mode the print data also carries the total, the discount and the refunded
            // amount taken from the submitted entity.
            if (backMoney) {
                DrawbackCompleteEntity drawbackEntity = new DrawbackCompleteEntity();
                drawbackEntity.setAllPrice(settlementDetailEntity.getYsAllPrice());
                drawbackEntity.setDiscountPrice(submitEntity.getDiscountPrice());
                drawbackEntity.setSsPrice(submitEntity.getRmb());
                printHelpEntity.setDrawbackCompleteEntity(drawbackEntity);
            }

            Intent intent;
            // Order of precedence: online collection with the print switch on opens the signature
            // screen, even in refund mode. Otherwise refund mode opens the refund screen, and any
            // other case opens the statement detail by id. finish() keeps Back from returning
            // here.
            if (mCheckBox1.isChecked() && mSignState.isChecked()) {
                //收货签名
                intent = new Intent(mContext, DeliverySignatureActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
            } else if (backMoney) {
                intent = new Intent(mContext, DrawbackActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
            } else {
                //结算单详情
                intent = new Intent(mContext, SettlementOrderDetailActivity.class);
                intent.putExtra("id", printHelpEntity.getSettlementOrderId());
                intent.putExtra("PrintHelpEntity", printHelpEntity);
            }
            startActivity(intent);
            finish();
        }
    }


    /**
     * Does nothing until the settings load. The prepaid text applies only when online, prepaid
     * allowed and the switch is on. Received 80 with a balance of 50 shows 50 prepaid and 30
     * offline; a balance of 100 shows 80 prepaid.
     */
    private void initBottomText() {

        if (mSetting == null) {
            return;
        }
        if (mCheckBox1.isChecked() && mSetting.canUseYsk() && mYskState.isChecked()) {
            double yskMoney = settlementDetailEntity.getYsk();
            if (yskMoney >= mMoneyNumber) {
                mBottomDiscountMoney.setText(String.format("预付款抵扣 ￥%s", Utils.formatDoubleToString(mMoneyNumber)));
            } else {
                mBottomDiscountMoney.setText(String.format("预付款抵扣 ￥%s，线下收款 ¥%s",
                        Utils.formatDoubleToString(yskMoney), Utils.formatDoubleToString(mMoneyNumber - yskMoney)));
            }
        } else if (mSetting.canDiscount()) {
            if (backMoney) {
                // The discount is passed as a double into the format string, which uses refund
                // wording in refund mode and payment wording otherwise.
                mBottomDiscountMoney.setText(String.format(getString(R.string.discount_money), mDiscountNumber));
            } else {
                mBottomDiscountMoney.setText(String.format(getString(R.string.discount_pay_money), mDiscountNumber));
            }
        } else {
            mBottomDiscountMoney.setText("");
        }
    }

    /**
     * Shows the given amount, formatted, as the bottom total to pay.
     */
    private void initSsMoneyView(double moneyNumber) {
        mBottomPayMoney.setText(Utils.formatDoubleToString(moneyNumber));
    }

    private void formatButtonText() {
        // Refund mode changes both the button label and its background; normal mode changes only
        // the label.
        if (backMoney) {
            mTvNext.setText(getString(R.string.tk_confirm));
            mTvNext.setBackgroundResource(R.drawable.bg_radius_right_main);
        } else {
            mTvNext.setText(getString(R.string.settlement_notice3));
        }
    }

    /**
     * Shown when the binding check reports that getDisBindMchState is not yes.
     */
    private void showDisBindMchTips() {
        TipPopupWindow mTipPop = new TipPopupWindow(mContext, R.layout.layout_my_rest_tb_type_list);
        mTipPop.setTips(getString(R.string.prompt), getString(R.string.sh_tips_content));
        mTipPop.showPopupWindowCenter();
    }

    /**
     * Confirm popup anchored on parentView. Confirming opens the help screen with bind set to
     * false.
     */
    private void showResBindGzhTips() {
        mConfirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                Intent intent = new Intent(mContext, RestHelpActivity.class);
                intent.putExtra("resId", settlementDetailEntity.getResId());
                intent.putExtra("bind", false);
                startActivity(intent);
            }
        });
        mConfirmPopupWindow.setContent(getString(R.string.rest_help_tips_title), getString(R.string.rest_help_tips_content));
        mConfirmPopupWindow.setRightButton(getString(R.string.bind), R.drawable.dialog_bg_right_main);
        mConfirmPopupWindow.showPopupWindow(parentView);
    }

    /**
     * 线下收款时，判断是否可以线下收款
     */
    @Override
    public void checkResBindStatus(boolean suc, ResBindEntity entity) {
        // The dialog is dismissed first. A failed or empty result leaves the current selection as
        // it is, without a message.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (!suc || entity == null) {
            return;
        }
        // Checks run in order: getDisBindMchState first, then getResBindGzhState. Only when both
        // are yes does the screen switch to offline, clearing the sign, prepaid and binding-tip
        // state and setting confirm type 1.
        if (!Utils.isYes(entity.getDisBindMchState())) {
            showDisBindMchTips();
        } else if (!Utils.isYes(entity.getResBindGzhState())) {
            showResBindGzhTips();
        } else {
            mCheckBox2.setChecked(true);
            mCheckBox1.setChecked(false);
            mLayoutSign.setVisibility(View.GONE);
            mTipRestBind.setVisibility(View.GONE);
            mYskBox.setVisibility(View.GONE);
            mYskState.setChecked(false);
            mSignState.setChecked(false);
            submitEntity.setConfirmType(1);
        }
    }

    /**
     * A negative total means refund mode. The shared detail entity stores the absolute value, so
     * later checks and texts use positive numbers. The method also relabels the fields, hides the
     * offline option and forces online collection with confirm type 0.
     */
    private void formatBackMoney() {
        if (settlementDetailEntity.getYsAllPrice() < 0) {
            backMoney = true;
            settlementDetailEntity.setYsAllPrice(Math.abs(settlementDetailEntity.getYsAllPrice()));
            mTvDiscountMoneyTitle.setText(getResources().getString(R.string.come_money_discount));
            mTvSsMoneyTitle.setText(getResources().getString(R.string.tk_money));
            mEtSsMoney.setTextColor(getResources().getColor(R.color.text_main));
            mBottomPayMoneyTitle.setTextColor(getResources().getColor(R.color.text_main));
            mBottomPayMoney.setTextColor(getResources().getColor(R.color.text_main));
            mTipBackMoney.setVisibility(View.VISIBLE);
            mLayoutType2.setVisibility(View.GONE);
            mCheckBox2.setBackgroundResource(R.mipmap.duoxuan2);
            mCheckBox1.setChecked(true);
            mCheckBox2.setChecked(false);
            mLayoutSign.setVisibility(View.VISIBLE);
            submitEntity.setConfirmType(0);
            formatButtonText();
        }
    }


}
