/*
 * Loads what a restaurant still owes for the orders in the intent's GetSettleInfoParam, lets the
 * user enter the amount collected or refunded and a discount, checks them and submits the same
 * parameter object. initData injects the presenter and calls beginRefreshing; the presenter
 * answers in getWaitingCollectedSettleinfo, which stores mSettInfo and fills the form. The next
 * button reaches onConfirm only once mSettInfo is set; onConfirm writes the entered values into
 * mParam and calls submit either directly or through a confirmation popup. The submit result
 * arrives in subWaitingCollectedSettleinfo, which opens the signature or result screen and closes
 * this one.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerConfirmCollectionComponent;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.presenter.ConfirmCollectionPresenter;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;

/**
 * Confirms the collection of the orders chosen on the restaurant collection screen
 * ("getSettleInfoParam"). The server gives the amount they still owe; collected plus discount may
 * not exceed it, and less than owed asks for confirmation. A negative amount owed is a refund
 * (RefundConfirmActivity): refunded plus discount must then equal it exactly. After submitting,
 * the receipt is signed (when chosen) or its result is shown.
 */
public class CollectionMoneyConfirmActivity extends BaseActivity<ConfirmCollectionPresenter> implements ConfirmCollectionContract.View {
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_ys_money)
    TextView mTvYsMoney;
    @BindView(R.id.discount_box)
    View mDiscountBox;
    @BindView(R.id.id_tv_discount_money)
    EditText mEtDiscountMoney;
    @BindView(R.id.id_tv_actual_title)
    TextView mSsMoneyTitle;
    @BindView(R.id.id_actual_get_money)
    EditText mEtSsMoney;
    @BindView(R.id.id_layout_ysk)
    View mYskBox;
    @BindView(R.id.id_ysk_state)
    SwitchCompat mYskState;
    @BindView(R.id.id_tv_ysk_balance)
    TextView mYskBalance;
    @BindView(R.id.id_sign_state)
    SwitchCompat mSignState;
    @BindView(R.id.id_tv_total_money)
    TextView mBottomPayMoney;
    @BindView(R.id.id_to_next)
    TextView mTvNext;

    /**
     * Deserialized from the "getSettleInfoParam" extra; the same instance is sent for loading and
     * for submitting, and onConfirm overwrites its amount, discount, sign and prepayment fields on
     * every attempt.
     */
    private GetSettleInfoParam mParam;
    /**
     * Null until a load succeeds; isRefund and onClick both treat null as nothing loaded yet.
     */
    private CollectionSettleInfoEntity.SettInfoBean mSettInfo;
    private View parentView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collection_confirm);
    }

    @Override
    protected void initData() {
        // Injection must run before beginRefreshing below, since that call uses mPresenter.
        DaggerConfirmCollectionComponent.builder()
                .appComponent(appComponent)
                .confirmCollectionModule(new ConfirmCollectionModule(this))
                .build().inject(this);
        mParam = (GetSettleInfoParam) getIntent().getSerializableExtra("getSettleInfoParam");
        setHeaterTitle(getString(R.string.confirm_settlement));
        // Only an anchor for ConfirmPopupWindow; it is never attached.
        parentView = LayoutInflater.from(mContext).inflate(R.layout.activity_collection_confirm, null);
        // After a failed load, the loading view's reload action repeats the same request with the
        // unchanged mParam.
        mLoadingView.setOnReloadListener(this::beginRefreshing);
        beginRefreshing();
    }

    /**
     * The answer comes back in getWaitingCollectedSettleinfo, which replaces the loading state.
     */
    private void beginRefreshing() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        mPresenter.getWaitingCollectedSettleinfo(mParam);
    }

    /**
     * A waitPayPrice of -30 makes this a refund; 0, any positive amount, or no data yet does not.
     */
    private boolean isRefund() {
        return mSettInfo != null && mSettInfo.getWaitPayPrice() < 0;
    }

    @Override
    public void getWaitingCollectedSettleinfo(boolean success, CollectionSettleInfoEntity data) {
        // A missing settlement block counts as a failure, so mSettInfo keeps its previous value
        // (null on first load) and the reload action stays available.
        if (!success || data == null || data.getSettInfo() == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        mSettInfo = data.getSettInfo();
        // Amounts are edited as positive numbers; a refund keeps its sign only in the amount owed.
        double waitPay = Math.abs(mSettInfo.getWaitPayPrice());
        // Only the owed field shows the signed amount, e.g. -30 for a refund, while the editable
        // and bottom fields show 30.
        mTvYsMoney.setText(Utils.formatDoubleToString(mSettInfo.getWaitPayPrice()));
        // Prefilling the full amount with a zero discount means that confirming without edits
        // gives a sum equal to the amount owed, which submits at once in both the normal and the
        // refund case.
        mEtSsMoney.setText(Utils.formatDoubleToString(waitPay));
        mEtDiscountMoney.setText("0.00");
        mBottomPayMoney.setText(Utils.formatDoubleToString(waitPay));
        // When the discount box is hidden its field still holds 0.00, so onConfirm adds nothing
        // for it.
        mDiscountBox.setVisibility(mSettInfo.getYouhui() == 1 ? View.VISIBLE : View.GONE);
        // Prepayment can't pay a refund.
        mYskBox.setVisibility(mSettInfo.getYskSwitch() == 1 && !isRefund() ? View.VISIBLE : View.GONE);
        // The switch only takes effect in onConfirm while the prepayment box is visible.
        mYskState.setChecked(mSettInfo.getUseYsk() == 1);
        mYskBalance.setText(String.format("(余额 ¥%s)", Utils.formatDoubleToString(mSettInfo.getYsk())));
        if (isRefund()) {
            mSsMoneyTitle.setText(getString(R.string.tk_money));
            mTvNext.setText(getString(R.string.tk_confirm));
        }
    }

    /**
     * Taps before the first successful load are ignored, because onConfirm reads mSettInfo.
     */
    @OnClick({R.id.id_to_next})
    public void onClick(View v) {
        if (v.getId() == R.id.id_to_next && mSettInfo != null) {
            onConfirm();
        }
    }

    /**
     * Empty fields count as 0.00. Collected (or refunded) plus discount is compared with the
     * amount owed, both as positive numbers.
     */
    private void onConfirm() {
        String ssPrice = mEtSsMoney.getText().toString();
        // An empty field and a lone decimal point are both rejected here, since Double.valueOf
        // below would throw on either.
        if (TextUtils.isEmpty(ssPrice) || ssPrice.equals(".")) {
            ToastUtils.alertMessage(this, "请输入实收金额");
            return;
        }
        String discountMoney = mEtDiscountMoney.getText().toString();
        // An empty discount is not an error; it counts as zero.
        if (TextUtils.isEmpty(discountMoney) || discountMoney.equals(".")) {
            discountMoney = "0.00";
        }
        mParam.setSsAllPrice(ssPrice);
        mParam.setDiscountPrice(discountMoney);
        mParam.setQs(mSignState.isChecked() ? "1" : "0");
        // Cleared first because mParam is reused across attempts; without this, a prepayment
        // chosen in an earlier attempt would still be sent after the switch is turned off.
        mParam.setYsk(null);
        if (mYskBox.getVisibility() == View.VISIBLE && mYskState.isChecked()) {
            // The prepayment used never exceeds the balance.
            mParam.setYsk(Utils.formatDoubleToString(Math.min(Double.valueOf(ssPrice), mSettInfo.getYsk())));
        }
        // Example with 100 owed: 90 collected plus 10 discount is 100 and submits directly; 95
        // plus 10 is 105 and is refused; 80 plus 10 is 90 and asks for confirmation first.
        double inputPrice = BigDecimalUtils.add(Double.valueOf(ssPrice), Double.valueOf(discountMoney));
        double waitPayPrice = Math.abs(mSettInfo.getWaitPayPrice());
        if (isRefund()) {
            // Example with -40 owed: 30 refunded plus 10 discount equals 40 and submits; any other
            // sum, higher or lower, is refused without a popup.
            if (BigDecimalUtils.equals(inputPrice, waitPayPrice)) {
                submit();
            } else {
                ToastUtils.alertMessage(this, "优惠金额+退款金额应等于未收金额");
            }
        } else if (BigDecimalUtils.greaterThan(inputPrice, waitPayPrice)) {
            ToastUtils.alertMessage(this, "本次优惠+本次收款不能大于未收金额");
        } else if (BigDecimalUtils.lessThan(inputPrice, waitPayPrice)) {
            // The popup runs submit only when its confirm button is pressed; cancelling leaves the
            // form as entered.
            ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(mContext, this::submit);
            popupWindow.setContent(getString(R.string.notice), getString(R.string.sk_less_notice));
            popupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
            popupWindow.showPopupWindow(parentView);
        } else {
            submit();
        }
    }

    /**
     * mParam must already hold the values written by onConfirm; the result returns in
     * subWaitingCollectedSettleinfo.
     */
    private void submit() {
        showLoading();
        mPresenter.subWaitingCollectedSettleinfo(mParam);
    }

    @Override
    public void subWaitingCollectedSettleinfo(boolean success, CollectionSkIdEntity data) {
        hideLoading();
        // On failure the form stays open with its values, so the user can confirm again; this
        // method shows no message.
        if (!success || data == null) {
            return;
        }
        // A chosen signature comes first; otherwise the collection's result is shown at once.
        Intent intent = new Intent(mContext, mSignState.isChecked()
                ? CollectionSignatureActivity.class : CollectionResultActivity.class);
        // Both next screens read the collection id and restaurant id under the result screen's
        // extra keys, so the same two extras serve either branch.
        intent.putExtra(CollectionResultActivity.EXTRA_ORDER_ID, data.getSkId());
        intent.putExtra(CollectionResultActivity.EXTRA_RES_ID, mParam.getResId());
        startActivity(intent);
        // Closing this screen stops back navigation from returning to an already submitted form.
        finish();
    }

    /**
     * Left empty, like the callbacks below: this screen only issues the load and submit requests
     * handled above.
     */
    @Override
    public void checkOnLinePay(boolean isOnlineExpress, ResBindEntity d) {

    }

    @Override
    public void getWaitingCollectedCompleteDetails(boolean isOnlineExpress, WaitingCollectedCompleteDetails data) {

    }

    @Override
    public void getWaitingReceiptPrintEntity(boolean isOnlineExpress, ReceiptPrintEntity data) {

    }

    @Override
    public void subWaitingCollectedSign(boolean isOnlineExpress, String url) {

    }

    @Override
    public void getSignSetting(boolean isOnlineExpress, SignSettingEntity data) {

    }

    @Override
    public void uploadSingleFile(boolean isOnlineExpress, UpLoadResponseEntity data) {

    }

    @Override
    public void getShowAuth(PrintPreviewAuthEntity data) {

    }
}
