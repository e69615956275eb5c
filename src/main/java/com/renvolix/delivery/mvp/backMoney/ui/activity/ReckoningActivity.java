/*
 * Collects money for the settlement orders named by the "OrderIds" extra, for the restaurant in
 * the "Restaurant" extra. Loading is a chain: beginRefreshing asks for the setting,
 * postReckoningSetting then asks for the order, and postOrderDetail fills the amounts and decides
 * which boxes show. Next runs submitReckoning, which builds a ReckoningParam and, after the amount
 * check, calls submit. postReckoning then posts the "settlement_confirm_update" event and replaces
 * this screen with ReckoningResultActivity for the returned SkOrderId.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningParam;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.http.entity.restaurant.RestaurantEntity;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerReckoningComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningModule;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningPresenter;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;

import org.simple.eventbus.EventBus;

/**
 * <p>
 * 结算收款界面: collects the money of the chosen settlement orders ("OrderIds", their jsIds). The
 * amount collected plus the discount may not exceed what is still owed unless the company allows
 * over-collection; less than owed asks for confirmation first.
 * </p>
 */
public class ReckoningActivity extends BaseActivity<ReckoningPresenter> implements ReckoningOrderContract.VReckoning {

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_settlement_no)
    TextView mSettlementNo;
    @BindView(R.id.id_tv_ys_money)
    TextView mTvYsMoney;
    @BindView(R.id.discount_box)
    View mDiscountBox;
    @BindView(R.id.id_tv_discount_money)
    EditText mEtDiscountMoney;
    @BindView(R.id.id_actual_get_money)
    EditText mEtSsMoney;
    @BindView(R.id.id_layout_ysk)
    View mYskBox;
    @BindView(R.id.id_ysk_state)
    SwitchCompat mYskState;
    @BindView(R.id.id_tv_ysk_balance)
    TextView mYskBalance;
    @BindView(R.id.id_tv_total_money)
    TextView mBottomPayMoney;

    private RestaurantEntity mRestaurant;
    private String mOrderIds;
    /**
     * Null until the setting answers, or if it answers null. Each use checks for null and then
     * treats the feature as switched off.
     */
    private ReckoningSettingEntity mSetting;
    /**
     * Set only by a non-null postOrderDetail; until then Next does nothing.
     */
    private OrderEntity mOrder;
    private View parentView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reckoning);
    }

    @Override
    protected void initData() {
        DaggerReckoningComponent.builder()
                .appComponent(appComponent)
                .reckoningModule(new ReckoningModule(this))
                .build()
                .inject(this);
        // The restaurant extra must be present; its name and id are used directly.
        mRestaurant = (RestaurantEntity) getIntent().getSerializableExtra("Restaurant");
        mOrderIds = getIntent().getStringExtra("OrderIds");
        setHeaterTitle(Utils.getRestName(mRestaurant.getName()));
        // Only an anchor for ConfirmPopupWindow; the window's own decor view.
        parentView = getWindow().getDecorView();
        // A reload restarts the whole chain from the setting.
        mLoadingView.setOnReloadListener(this::beginRefreshing);
        beginRefreshing();
    }

    /**
     * The setting comes first; the order is asked for once it has answered, so the boxes it
     * switches on are known when the amounts are shown.
     */
    private void beginRefreshing() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        mPresenter.getReckoningSetting();
    }

    @Override
    public void postNoAuth(String msg) {
        mLoadingView.setAuthTip(msg);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_NO_AUTH);
    }

    @Override
    public void postReckoningSetting(ReckoningSettingEntity data) {
        mSetting = data;
        // The order is asked for even when data is null; discount, prepayment and over-collection
        // then stay off.
        mPresenter.getReckoningOrder(mRestaurant.getId(), mOrderIds);
    }

    @Override
    public void postOrderDetail(OrderEntity data) {
        if (data == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        mOrder = data;
        mSettlementNo.setText(data.getOrderSn());
        mTvYsMoney.setText(Utils.formatDoubleToString(data.getWsAllPrice()));
        // The whole unpaid amount is proposed as collected, with no discount.
        mEtSsMoney.setText(Utils.formatDoubleToString(data.getWsAllPrice()));
        mEtDiscountMoney.setText("0.00");
        mBottomPayMoney.setText(Utils.formatDoubleToString(data.getWsAllPrice()));
        // Discount shows only if the setting allows it; prepayment also needs the order to allow
        // it. The balance text below is set either way.
        mDiscountBox.setVisibility(mSetting != null && mSetting.canDiscount() ? View.VISIBLE : View.GONE);
        boolean ysk = mSetting != null && mSetting.canUseYsk() && data.canYsk();
        mYskBox.setVisibility(ysk ? View.VISIBLE : View.GONE);
        mYskBalance.setText(String.format("(余额 ¥%s)", data.getYsk()));
    }

    @OnClick({R.id.id_to_next})
    public void onClick(View v) {
        if (v.getId() == R.id.id_to_next && mOrder != null) {
            submitReckoning();
        }
    }

    /**
     * Empty fields count as 0.00; collected plus discount is compared with the unpaid amount.
     */
    private void submitReckoning() {
        String payMoney = mEtSsMoney.getText().toString();
        // A lone "." would make Double.valueOf throw, so it counts as empty.
        if (TextUtils.isEmpty(payMoney) || payMoney.equals(".")) {
            payMoney = "0.00";
        }
        String yhMoney = mEtDiscountMoney.getText().toString();
        if (TextUtils.isEmpty(yhMoney) || yhMoney.equals(".")) {
            yhMoney = "0.00";
        }
        double waitPay = BigDecimalUtils.getDouble(mOrder.getWsAllPrice());
        // Example: with 100.00 unpaid, collected 90 and discount 10 sum to 100, an equal amount,
        // so it submits at once. Collected 95 with discount 10 makes 105, allowed only with
        // canSkDuoshou. Collected 80 with discount 10 makes 90 and asks for confirmation.
        double payYedMoney = BigDecimalUtils.add(Double.valueOf(payMoney), Double.valueOf(yhMoney));

        ReckoningParam param = new ReckoningParam();
        param.setResId(mRestaurant.getId());
        param.setJsIds(mOrderIds);
        // The amounts are sent as the typed strings, after the empty-to-0.00 replacement, not as
        // the parsed doubles.
        param.setSsAllPrice(payMoney);
        param.setDiscountPrice(yhMoney);
        // Applies only while the box is shown and the switch is on; e.g. collected 80 with balance
        // 50 sends 50, and collected 30 sends 30.
        if (mYskBox.getVisibility() == View.VISIBLE && mYskState.isChecked()) {
            // The prepayment used never exceeds the balance.
            double ysk = Math.min(Double.valueOf(payMoney), BigDecimalUtils.getDouble(mOrder.getYsk()));
            param.setYsk(Utils.formatDoubleToString(ysk));
        }

        if (BigDecimalUtils.greaterThan(payYedMoney, waitPay)) {
            if (mSetting != null && mSetting.canSkDuoshou()) {
                submit(param);
            } else {
                ToastUtils.alertMessage(this, "本次优惠+本次收款不能大于未结金额");
            }
        } else if (BigDecimalUtils.lessThan(payYedMoney, waitPay)) {
            // The window's callback submits this same param.
            ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(mContext, () -> submit(param));
            popupWindow.setContent(getString(R.string.notice), getString(R.string.js_less_notice));
            popupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
            popupWindow.showPopupWindow(parentView);
        } else {
            submit(param);
        }
    }

    private void submit(ReckoningParam param) {
        // The loading shown here is hidden in postReckoning, whatever its result.
        showLoading();
        mPresenter.reckoning(param);
    }

    @Override
    public void postReckoning(ReckoningResultEntity data) {
        hideLoading();
        if (data == null) {
            // A null result leaves the form open so the user can try again.
            return;
        }
        EventBus.getDefault().post("", "settlement_confirm_update");
        Intent intent = new Intent(this, ReckoningResultActivity.class);
        intent.putExtra("SkOrderId", data.getSkId());
        startActivity(intent);
        // Finishing keeps the paid form off the back stack.
        finish();
    }
}
