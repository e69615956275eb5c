/*
 * Shows one settlement order's amount due and lets the user enter the amount received and a
 * discount, pick an account, and toggle prepaid-balance use and signing. It then submits the
 * collection and opens a signature, refund or receipt page. initData starts two presenter requests
 * whose results arrive in postReckoningSetting and getCollectionDetail, in either order.
 * updateFinalMoney returns early until the detail exists and skips the rules until the setting
 * exists. The focus-loss handlers of the two amount fields keep them in step by updating
 * mMoneyNumber and mDiscountNumber. onCollectionSettlement checks the typed amounts against the
 * absolute amount due before submitCollection sends the request.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpConfirmUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.DrawbackCompleteEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DrawbackActivity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.mvp.settlement.adapter.EditMoneyTypeAdapter;
import com.renvolix.delivery.mvp.settlement.contract.CollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerCollectionMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.CollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.entity.CollectionMoneyAccountEntity;
import com.renvolix.delivery.mvp.settlement.entity.CollectionMoneyEntity;
import com.renvolix.delivery.mvp.settlement.entity.CollectionSubmitEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;
import com.renvolix.delivery.mvp.settlement.presenter.CollectionMoneyPresenter;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.SoftKeyBoardListener;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;

/**
 * 实收页
 */
public class CollectionMoneyActivity extends BaseActivity<CollectionMoneyPresenter> implements CollectionMoneyContract.View {
    @BindView(R.id.id_tv_discount_money)
    EditText mEtDiscountMoney;

    /**
     * Amount actually received, or refunded when the order total is negative. Its focus-loss
     * handler may rewrite the discount and always refreshes the bottom summary.
     */
    @BindView(R.id.id_actual_get_money)
    EditText mEtSsMoney;

    @BindView(R.id.id_listview)
    ListView mListView;

    @BindView(R.id.id_tv_settlement_no)
    TextView mSettlementNo;

    @BindView(R.id.id_tv_settlement_time)
    TextView mSettlementTime;

    @BindView(R.id.id_tv_account_name)
    TextView mAccountName;

    @BindView(R.id.id_tv_sign_ticket)
    TextView mTvSignState;

    @BindView(R.id.id_sign_state)
    SwitchCompat mSignState;

    @BindView(R.id.id_layout_sign)
    RelativeLayout mLayoutSign;

    @BindView(R.id.id_tv_total_money)
    TextView mBottomPayMoney;

    @BindView(R.id.id_tv_discount_total_money)
    TextView mBottomDiscountMoney;

    @BindView(R.id.id_discount_money)
    TextView mDiscountTitle;

    @BindView(R.id.id_total_money)
    TextView mBottomPayMoneyTitle;

    @BindView(R.id.id_tv_actual_title)
    TextView mSsMoneyTitle;

    @BindView(R.id.id_to_next)
    TextView mTvNext;

    @BindView(R.id.id_tv_ysk_balance)
    TextView mYskBalance;

    @BindView(R.id.id_ysk_state)
    SwitchCompat mYskState;

    @BindView(R.id.id_layout_ysk)
    View mYskBox;

    @BindView(R.id.id_tv_ys_money)
    TextView mTvYsMoney;

    @BindView(R.id.id_tv_no_money)
    TextView mTvNoMoney;

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.discount_box)
    View mDiscountBox;

    /**
     * Inflated with a null parent and never attached. It only serves as the anchor view for the
     * confirmation popup.
     */
    private View parentView;

    private LayoutInflater mLayoutInflater;

    /**
     * Settlement order id from the intent extra "id", or -1 when absent. It is sent as the submit
     * id and passed on as the settlement order id of the next page.
     */
    private Integer id;
    /**
     * Comes from the intent extra "line". When true, the received amount plus the discount must
     * equal the amount due exactly, so no partial collection is accepted.
     */
    private boolean linePay;
    private EditMoneyTypeAdapter mAdapter;
    private String priceUnit;

    private CollectionMoneyEntity collectionMoneyEntity;
    /**
     * Account chosen in the bottom sheet; it stays null until the user picks one.
     */
    private Integer saId;
    /**
     * Built anew on each press of the next button. It is read again after a successful submit to
     * build the refund summary.
     */
    private CollectionSubmitEntity submitEntity;
    private SoftKeyBoardListener mSoftKeyBoardListener;

    /**
     * Discount currently applied, in the same absolute units as mMoneyNumber, and shown in the
     * bottom summary.
     */
    private double mDiscountNumber;
    /**
     * Amount to collect after the discount. It starts at the absolute value of the amount due and
     * drives the bottom total and the prepaid-balance split.
     */
    private double mMoneyNumber;
    /**
     * Null until postReckoningSetting delivers a non-null setting. While it is null, the prepaid
     * and discount rules are not applied anywhere.
     */
    private ReckoningSettingEntity mSetting;



    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_settlement_money_list_collection);
    }

    @Override
    protected void initData() {
        DaggerCollectionMoneyComponent.builder()
                .appComponent(appComponent)
                .collectionMoneyModule(new CollectionMoneyModule(this))
                .build().inject(this);
        // Without an id extra the order id is -1, and that value is still sent to the presenter.
        id = getIntent().getIntExtra("id", -1);
        linePay = getIntent().getBooleanExtra("line", false);
        initView();
        // Runs alongside the detail request that initView started, and either response may arrive
        // first.
        mPresenter.getReckoningSetting();
    }

    /**
     * Also used by the reload listener, so a failed load can be retried with the same id.
     */
    private void beginRefreshing() {
        mPresenter.getCollectionDetail(id);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    private void initView() {
        mLayoutInflater = getLayoutInflater();
        parentView= mLayoutInflater.inflate(R.layout.layout_settlement_money_list,null);

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        beginRefreshing();
    }

    /**
     * Called once per successful detail load. It renders the header, restyles refund orders, fills
     * the summary and then restores the sign switch.
     */
    private void loadData() {
        String status = SettlementStatusHelper.getStatusName(mContext, collectionMoneyEntity.getResSettType());
        setHeaterTitle(Utils.getRestName(collectionMoneyEntity.getResName()) + "(" + status + ")");
        initHeaderView();
        initDrawable();
        updateFinalMoney();

        // The sign switch is only set when Utils.isLessEqualsZero returns false for the restaurant
        // id; otherwise it keeps its current state.
        if (!Utils.isLessEqualsZero(collectionMoneyEntity.getResId())) {
            boolean sign;
            // A jsSk of 1 forces signing on, and any value other than 1 or -1 turns it off.
            if (collectionMoneyEntity.getJsSk() == 1) {
                sign = true;
            } else {
                // -1 时沿用该餐厅上次保存的签收选择
                sign = (collectionMoneyEntity.getJsSk() == -1 && SpConfirmUtil.getBoolean("CollectionBeforeSignType" +  collectionMoneyEntity.getResId(), false));
            }
            mSignState.setChecked(sign);
            mTvSignState.setText(getString(sign ? R.string.last_print: R.string.last_no_print));
        }
    }


    private void initHeaderView() {
        // The amount due is negative for refunds, so the editable fields work on its absolute
        // value. For example, a due of -30 puts 30 in the received field while the unpaid label
        // still shows -30.
        mMoneyNumber = Math.abs(collectionMoneyEntity.getWaitPayPrice());
        mEtSsMoney.setText(Utils.formatDoubleToString(Math.abs(collectionMoneyEntity.getWaitPayPrice())));
        mTvYsMoney.setText(Utils.formatDoubleToString(collectionMoneyEntity.getAllPrice()));
        mTvNoMoney.setText(Utils.formatDoubleToString(collectionMoneyEntity.getWaitPayPrice()));
        mEtDiscountMoney.setText("0.00");
        mBottomPayMoney.setText(Utils.formatDoubleToString(collectionMoneyEntity.getWaitPayPrice()));
        mBottomDiscountMoney.setText(String.format(getString(R.string.discount_pay_money), 0.0));

        mSettlementNo.setText(collectionMoneyEntity.getOrderSn());
        mSettlementTime.setText(collectionMoneyEntity.getCreateTime());

        //预收款
        mYskBalance.setText(String.format("(余额 ¥%s)", collectionMoneyEntity.getYsk()));
        // The initial state comes from the order. The listener is attached afterwards, so this
        // first setChecked does not trigger it.
        mYskState.setChecked(collectionMoneyEntity.useYsk());
        mYskState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // For refunds the switch is forced back off. That setChecked(false) calls this
            // listener again with isChecked false, which does nothing.
            if (collectionMoneyEntity.getAllPrice() < 0) {
                if (isChecked) {
                    mYskState.setChecked(false);
                    CJHToast.makeToast(mContext, "退款情况下无法使用预付款抵扣", 1).show();
                }
            } else {
                updateFinalMoney();
            }
        });

        mEtSsMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Clearing the field on focus lets the user type a fresh amount; the value is only
                // parsed when focus leaves.
                if (hasFocus) {
                    mEtSsMoney.setText("");
                    Utils.showSoftInputFromWindow((Activity) mContext, mEtSsMoney);
                } else {
                    double inputMoney = 0.0;
                    String string = mEtSsMoney.getText().toString();
                    // Text that is not a number counts as 0, and the field is reset to show 0.
                    if (Utils.isNumber(string)) {
                        inputMoney = Double.valueOf(string);
                    } else {
                        mEtSsMoney.setText("0");
                    }

                    // The discount is derived from the received amount only when discounts are
                    // allowed and skBufenshoukuan is 0. For example, with 100 due and 80 entered,
                    // the discount becomes 20.
                    if (mSetting != null && mSetting.canDiscount() && collectionMoneyEntity.getSkBufenshoukuan() == 0) {
                        double finalMoney = BigDecimalUtils.sub(Math.abs(collectionMoneyEntity.getWaitPayPrice()), inputMoney);
                        mEtDiscountMoney.setText(Utils.formatDoubleToString(finalMoney));
                        mDiscountNumber = finalMoney;
                    }
                    mMoneyNumber = inputMoney;
                    updateFinalMoney();
                }
            }
        });
        mEtDiscountMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mEtDiscountMoney.setText("");
                    Utils.showSoftInputFromWindow((Activity) mContext, mEtDiscountMoney);
                } else {
                    double discountMoney = 0.0;
                    String string = mEtDiscountMoney.getText().toString();
                    if (Utils.isNumber(string)) {
                        discountMoney = Double.valueOf(string);
                    } else {
                        mEtDiscountMoney.setText("0");
                    }

                    // Unlike the received field, this handler always derives the other field,
                    // whether or not discounts are enabled. For example, with 100 due and a 15
                    // discount, the received amount becomes 85.
                    double finalMoney = BigDecimalUtils.sub(Math.abs(collectionMoneyEntity.getWaitPayPrice()), discountMoney);
                    mEtSsMoney.setText(Utils.formatDoubleToString(finalMoney));
                    mDiscountNumber = discountMoney;
                    mMoneyNumber = finalMoney;
                    updateFinalMoney();
                }
            }
        });
    }

    /**
     * Tapping the settlement time copies the order number, not the time.
     */
    @OnClick({R.id.id_layout_account, R.id.id_to_next, R.id.id_tv_settlement_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_layout_account:
                selectAccount();
                break;

            case R.id.id_to_next:
                onCollectionSettlement();
                break;

            case R.id.id_tv_settlement_time:
                Utils.copyString(mContext, collectionMoneyEntity.getOrderSn());
                break;
            default:
        }
    }

    /**
     * Lists account names in the order of getAccounts(), so the clicked position indexes back into
     * the same list to fetch saId.
     */
    private void selectAccount() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        for (CollectionMoneyAccountEntity entity : collectionMoneyEntity.getAccounts()) {
            builder.addItem(entity.getAccountName());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                saId = collectionMoneyEntity.getAccounts().get(position).getSaId();
                mAccountName.setText(collectionMoneyEntity.getAccounts().get(position).getAccountName());
            }
        })
        .build()
        .show();
    }

    /**
     * Validates the two fields and then submits directly, asks for confirmation or refuses.
     * Amounts are compared through BigDecimalUtils rather than as raw doubles.
     */
    private void onCollectionSettlement() {
        submitEntity = new CollectionSubmitEntity();
        submitEntity.setId(id);

        String ssPrice = mEtSsMoney.getText().toString();
        if (TextUtils.isEmpty(ssPrice) || ssPrice.equals(".")) {
            ToastUtils.alertMessage(this, "请输入实收金额");
            return;
        } else {
            submitEntity.setSsAllPrice(Double.valueOf(ssPrice));
        }

        String discountMoney = mEtDiscountMoney.getText().toString();
        // An empty or dot-only discount counts as zero.
        if (TextUtils.isEmpty(discountMoney) || discountMoney.equals(".")) {
            discountMoney = "0.00";
        }
        submitEntity.setDiscountPrice(Double.valueOf(discountMoney));

        submitEntity.setQs(mSignState.isChecked() ? 1 : 0);

        // Prepaid use is capped at the balance. With 100 to collect and a balance of 30, 30 is
        // sent; with a balance of 150, 100 is sent.
        if (mSetting != null && mSetting.canUseYsk() && mYskState.isChecked()) {
            submitEntity.setYsk(Math.min(mMoneyNumber, collectionMoneyEntity.getYsk()));
        }

        // The typed texts, not mMoneyNumber and mDiscountNumber, decide the outcome. Their sum is
        // compared with the absolute amount due.
        double inputPrice = BigDecimalUtils.add(Double.valueOf(ssPrice), Double.valueOf(discountMoney));
        double waitPayPrice = Math.abs(collectionMoneyEntity.getWaitPayPrice());
        // Line payments and refunds allow no shortfall: the sum must equal the amount due exactly.
        // The error message depends on whether the order is a refund.
        if (linePay || collectionMoneyEntity.getWaitPayPrice() < 0) {
            if (BigDecimalUtils.equals(inputPrice, waitPayPrice)) {
                submitCollection();
            } else if (collectionMoneyEntity.getWaitPayPrice() >= 0) {
                ToastUtils.alertMessage(this, "本次优惠+本次收款应等于未收金额");
            } else {
                ToastUtils.alertMessage(this, "优惠金额+退款金额应等于未收金额");
            }
        } else if (BigDecimalUtils.greaterThan(inputPrice,waitPayPrice)) {
            ToastUtils.alertMessage(this, "本次优惠+本次收款不能大于未收金额");
        } else if (BigDecimalUtils.lessThan(inputPrice, waitPayPrice)) {
            confirmCollection(inputPrice);
        } else {
            submitCollection();
        }
    }

    /**
     * Receives the received-plus-discount sum and compares it with the signed amount due to choose
     * the popup text. Submission happens only from the confirm button.
     */
    private void confirmCollection(double ssPrice) {
        ConfirmPopupWindow confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                submitCollection();
            }
        });

        if (BigDecimalUtils.lessThan(ssPrice, collectionMoneyEntity.getWaitPayPrice())) {
            confirmPopupWindow.setContent(getString(R.string.notice), getString(R.string.sk_less_notice));
        } else {
            if (collectionMoneyEntity.getWaitPayPrice() >= 0) {
                confirmPopupWindow.setContent(getString(R.string.confirm_settlement), getString(R.string.confirm_settlement1));
            } else {
                confirmPopupWindow.setContent(getString(R.string.tk_confirm), getString(R.string.confirm_settlement2));
            }
        }
        confirmPopupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
        confirmPopupWindow.showPopupWindow(parentView);
    }

    private QMUITipDialog tipDialog;
    private void submitCollection() {
        // Kept in a field so that collectionSubmit can dismiss it when the response arrives.
        tipDialog = new QMUITipDialog.Builder(mContext).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在提交").create();
        tipDialog.show();

        // The request is sent 700 ms later through the list view's message queue, after the
        // loading dialog has appeared. submitEntity is read when the delay ends, not when the task
        // is scheduled.
        mListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.collectionSubmit(Utils.entityToRequestBody(submitEntity));
            }
        }, 700);

    }

    /**
     * Holds the start and end time views of a given view, filled by ButterKnife.bind in the
     * constructor.
     */
    class TimeViewHolder {
        @BindView(R.id.id_tv_start_time)
        TextView mTvStartTime;

        @BindView(R.id.id_tv_end_time)
        TextView mTvEndTime;

        public TimeViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the price layout of a given view, bound at construction.
     */
    class HeaderViewHolder1 {
        @BindView(R.id.id_layout_price)
        LinearLayout mLayoutPrince;

        public HeaderViewHolder1(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holds the mTbName, mTbPrice, mNum1 and mEndView views of a given view, bound at
     * construction.
     */
    class TbTypeViewHolder {
        @BindView(R.id.id_tb_name)
        TextView mTbName;

        @BindView(R.id.id_tb_price)
        TextView mTbPrice;

        @BindView(R.id.id_num1)
        TextView mNum1;

        @BindView(R.id.id_end_divider)
        View mEndView;

        public TbTypeViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    @Override
    public void postReckoningSetting(ReckoningSettingEntity entity) {
        // The loading indicator is hidden even when no setting comes back. In that case mSetting
        // stays null and the prepaid and discount boxes keep their layout visibility.
        hideLoading();

        if (entity== null) {
            return;
        }
        mSetting = entity;

        mYskBox.setVisibility(mSetting.canUseYsk() ? View.VISIBLE : View.GONE);
        mDiscountBox.setVisibility(mSetting.canDiscount() ? View.VISIBLE : View.GONE);
        // The line under the total is shown if either prepaid use or discounts are allowed,
        // because updateFinalMoney writes one of them there.
        mBottomDiscountMoney.setVisibility(mSetting.canUseYsk() || mSetting.canDiscount() ? View.VISIBLE : View.GONE);
        // Refreshes the summary in case the order detail arrived first.
        updateFinalMoney();
    }

    @Override
    public void getCollectionDetail(CollectionMoneyEntity entity) {
        // A null result shows the failed state, from which reload calls beginRefreshing again.
        if (null != entity) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            collectionMoneyEntity = entity;
            priceUnit = TbStatusHelper.getUnitText(mContext, collectionMoneyEntity.getResInCostType());
            loadData();
        } else {
            //加载失败
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    public void collectionSubmit(SettlementCompleteEntity entity) {
        // The dialog is dismissed before the null check, so a failed submit only closes it and
        // leaves the page open for another attempt.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (null != entity) {
            // Both events carry an empty string payload and are told apart by their tags.
            EventBus.getDefault().post("", "settlement_confirm_update");
            EventBus.getDefault().post("", "settlement_detail_update");

            //提交完成后跳转到签收、退款或收款详情页
            PrintHelpEntity printHelpEntity = new PrintHelpEntity();
            printHelpEntity.setSettlementOrderId(id);
            printHelpEntity.setFromType(PrintStatusHelper.RECEIPT);
            printHelpEntity.setReceiptOrderId(entity.getSkId());
            printHelpEntity.setSettlementCompleteEntity(entity);
            // Refund orders also pass to the next page the amount due (still negative) plus the
            // discount and received amount from submitEntity.
            if (collectionMoneyEntity.getAllPrice() < 0) {
                DrawbackCompleteEntity completeEntity = new DrawbackCompleteEntity();
                completeEntity.setAllPrice(collectionMoneyEntity.getWaitPayPrice());
                completeEntity.setDiscountPrice(submitEntity.getDiscountPrice());
                completeEntity.setSsPrice(submitEntity.getSsAllPrice());
                printHelpEntity.setDrawbackCompleteEntity(completeEntity);
            }

            Intent intent;
            // Signing takes precedence: with the switch on, the signature page opens even for a
            // refund.
            if (mSignState.isChecked()) {
                intent = new Intent(mContext, DeliverySignatureActivity.class);
            } else {
                if (collectionMoneyEntity.getAllPrice() < 0) {
                    intent = new Intent(mContext, DrawbackActivity.class);
                } else {
                    intent = new Intent(mContext, ReceiptDetailActivity.class);
                }
            }
            intent.putExtra("id", entity.getSkId());
            intent.putExtra("PrintHelpEntity", printHelpEntity);
            startActivity(intent);
            // Finishing removes this page, so returning from the next page does not land back on
            // an already submitted form.
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume. When the keyboard hides, the focused amount field loses
        // focus, which runs its focus-loss handler and recomputes the amounts.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // The received field is checked first; the discount field only loses focus when
                // the received field does not have it.
                if (mEtSsMoney.hasFocus()) {
                    mEtSsMoney.clearFocus();
                } else {
                    if (mEtDiscountMoney.hasFocus()) {
                        mEtDiscountMoney.clearFocus();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mSoftKeyBoardListener != null) {
            mSoftKeyBoardListener = null;
        }
    }

    /**
     * Only refund orders, whose total is negative, are restyled; nothing resets the labels in the
     * other case.
     */
    private void initDrawable() {
            if (collectionMoneyEntity.getAllPrice() < 0) {
                mDiscountTitle.setText(getString(R.string.come_money_discount));
                mSsMoneyTitle.setText(getString(R.string.tk_money));

                mEtSsMoney.setTextColor(getResources().getColor(R.color.color_main));
                mBottomPayMoneyTitle.setTextColor(getResources().getColor(R.color.text_main));
                mBottomPayMoney.setTextColor(getResources().getColor(R.color.text_main));
                mTvNext.setText(getString(R.string.tk_confirm));
                mTvNext.setBackgroundResource(R.drawable.bg_radius_right_main);
        }
    }

    /**
     * Writes the bottom total and the line beneath it. It returns early while the order detail or
     * the setting is missing, so it can be called from either response and from the switch and
     * field handlers.
     */
    private void updateFinalMoney() {
        if (collectionMoneyEntity == null) {
            return;
        }

        mBottomPayMoney.setText(Utils.formatDoubleToString(mMoneyNumber));
        if (mSetting == null) {
            return;
        }

        // When prepaid use applies, the line shows how mMoneyNumber is covered. With 100 to
        // collect and a balance of 30, it shows 30 from prepaid and 70 offline; a balance of 150
        // shows 100 from prepaid only.
        if (mSetting.canUseYsk() && mYskState.isChecked()) {
            double ysk = collectionMoneyEntity.getYsk();
            if (ysk >= mMoneyNumber) {
                mBottomDiscountMoney.setText(String.format("预付款抵扣 ￥%s", Utils.formatDoubleToString(mMoneyNumber)));
            } else {
                mBottomDiscountMoney.setText(String.format("预付款抵扣 ￥%s，线下收款 ¥%s", Utils.formatDoubleToString(ysk),
                        Utils.formatDoubleToString(mMoneyNumber - ysk)));
            }
        } else {
            // Otherwise the discount is shown. A separate text resource is used for refunds, but
            // only when discounts are allowed.
            if (mSetting.canDiscount()) {
                if (collectionMoneyEntity.getAllPrice() < 0) {
                    mBottomDiscountMoney.setText(String.format(getString(R.string.discount_money), mDiscountNumber));
                } else {
                    mBottomDiscountMoney.setText(String.format(getString(R.string.discount_pay_money), mDiscountNumber));
                }
            } else {
                mBottomDiscountMoney.setText(String.format(getString(R.string.discount_pay_money), mDiscountNumber));
            }
        }
    }
}
