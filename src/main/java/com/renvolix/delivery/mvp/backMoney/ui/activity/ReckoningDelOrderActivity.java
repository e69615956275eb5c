/*
 * Lists a restaurant's unpaid delivery orders, lets the user check them one by one or all at once,
 * and turns the checked ones into a settlement order. postDelOrder stores the list in mData and
 * checks every order. The item listener and the select-all toggle then change the check flags
 * while keeping mCheckCount and mTotalPrice in step, and each redraws the radio and the summary.
 * Confirm sends the checked psIds to reckoningDelOrder, and postReckoning opens ReckoningActivity
 * for the returned jsId and closes this screen.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.http.entity.reckoning.UnpaidDelOrderEntity;
import com.renvolix.delivery.http.entity.restaurant.RestaurantEntity;
import com.renvolix.delivery.mvp.backMoney.adapter.DelOrderAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerReckoningDelOrderComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningDelOrderModule;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningDelOrderPresenter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.List;
import java.util.Locale;

/**
 * <p>
 * 配送单界面: the restaurant's unsettled delivery orders. The checked ones are turned into one
 * settlement order, which then opens ReckoningActivity.
 * </p>
 */
public class ReckoningDelOrderActivity extends BaseActivity<ReckoningDelOrderPresenter>
        implements ReckoningOrderContract.VDelOrder {
    /**
     * Callers must put a RestaurantEntity under this key.
     */
    public static final String EXTRA_RESTAURANT = "Restaurant";

    @BindView(R.id.page_container) View mRootView;
    @BindView(R.id.recycler_view) RecyclerView mRecycleView;
    @BindView(R.id.bottom_container) View mBottomContainer;
    @BindView(R.id.summary_container) View mSummaryContainer;
    @BindView(R.id.radio_selection_icon) ImageView mSelectionRadioIcon;
    @BindView(R.id.radio_selection) TextView mSelectionRadioText;
    @BindView(R.id.selection_count) TextView mSelectionCount;
    @BindView(R.id.summary_price) TextView mSummaryPrice;
    @BindView(R.id.loading_view) UniversalLoadingView mLoadingView;

    /**
     * mCheckCount and mTotalPrice mirror the checked orders in mData.
     */
    private int mCheckCount = 0;
    /**
     * Built by adding or subtracting each order's wsAllPrice parsed as a double, so every price
     * must be numeric text.
     */
    private double mTotalPrice = 0;
    private RestaurantEntity mRestaurant;
    private DelOrderAdapter mAdapter;
    /**
     * Null until the first list arrives; select-all ignores taps until then.
     */
    private UnpaidDelOrderEntity mData;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reckoning_sett_order);
    }

    @Override
    protected void initData() {
        DaggerReckoningDelOrderComponent.builder()
                .appComponent(appComponent)
                .reckoningDelOrderModule(new ReckoningDelOrderModule(this))
                .build()
                .inject(this);
        mRestaurant = (RestaurantEntity) getIntent().getSerializableExtra(EXTRA_RESTAURANT);
        // The title is the restaurant name followed by 日结 for day settlement or 非日 otherwise; the
        // restaurant extra must be present.
        setHeaterTitle(String.format("%s(%s)", Utils.getRestName(mRestaurant.getName())
                , mRestaurant.getSettType() == SettlementStatusHelper.SETTLEMENT_DAY ? "日结" : "非日"));
        initView();
        // A reload and the first load go through the same request.
        mLoadingView.setOnReloadListener(this::handleRefresh);
        handleRefresh();
    }

    @Override
    public void postNoAuth(String tip) {
        mLoadingView.setAuthTip(tip);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_NO_AUTH);
    }

    @Override
    public void postDelOrder(UnpaidDelOrderEntity data) {
        if (data == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        mData = data;
        List<OrderEntity> orderList = data.getOrders();
        // With no orders the empty tip shows, and the loop below leaves a count of 0 and a total
        // of 0.
        if (orderList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.settlement_del_order_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
        // Every order starts checked, as on the settlement-order screen.
        mCheckCount = orderList.size();
        mTotalPrice = 0;
        for (OrderEntity item : orderList) {
            item.setCheck(true);
            mTotalPrice += Double.parseDouble(item.getWsAllPrice());
        }
        setRadioSelection(true);
        updateSummaryText();
        // The adapter shows these same OrderEntity objects, so the check flags set here and by the
        // listeners are what its rows display.
        mAdapter.setData(orderList);
    }

    /**
     * The delivery orders have become one settlement order; it opens for collection.
     */
    @Override
    public void postReckoning(OrderEntity entity) {
        hideLoading();
        if (entity == null) {
            return;
        }
        Intent intent = new Intent(this, ReckoningActivity.class);
        intent.putExtra("Restaurant", mRestaurant);
        // ReckoningActivity reads this as its OrderIds, so the new settlement's single jsId is
        // passed as text.
        intent.putExtra("OrderIds", String.valueOf(entity.getJsId()));
        intent.putExtra("Source", 0);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.radio_selection, R.id.radio_selection_icon, R.id.button_confirm_reckoning})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_selection:
            case R.id.radio_selection_icon:
                if (mData == null) {
                    break;
                }
                mTotalPrice = 0;
                // If all are checked, every order is unchecked and the total stays 0. Otherwise
                // all are checked and the total is rebuilt from every price, e.g. 2 of 3 checked
                // becomes 3 of 3 with the sum of all three, not an adjusted one.
                if (mCheckCount == mData.getOrders().size()) {
                    mCheckCount = 0;
                    for (OrderEntity item : mData.getOrders()) {
                        item.setCheck(false);
                    }
                    setRadioSelection(false);
                } else {
                    mCheckCount = mData.getOrders().size();
                    for (OrderEntity item : mData.getOrders()) {
                        item.setCheck(true);
                        mTotalPrice += Double.parseDouble(item.getWsAllPrice());
                    }
                    setRadioSelection(true);
                }
                updateSummaryText();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.button_confirm_reckoning:
                // Nothing checked: a toast and no request.
                if (mCheckCount == 0) {
                    CJHToast.makeToast(this, "请选择配送单", Toast.LENGTH_LONG).show();
                    break;
                }
                // The checked orders' psIds, comma-separated in list order, e.g. "3,8".
                StringBuilder builder = new StringBuilder();
                // mData is non-null here, as mCheckCount rises above 0 only after postDelOrder has
                // stored a list.
                for (OrderEntity item : mData.getOrders()) {
                    if (item.isCheck()) {
                        if (builder.length() != 0) {
                            builder.append(",");
                        }
                        builder.append(item.getPsId());
                    }
                }
                // The loading shown here is hidden in postReckoning, whatever its result.
                showLoading();
                mPresenter.reckoningDelOrder(mRestaurant.getId(), builder.toString());
                break;
        }
    }

    private void initView() {
        mAdapter = new DelOrderAdapter(this);
        mAdapter.setOnItemClickListener((position, data) -> {
            // Flips one order and moves count and total by its price, e.g. unchecking a 12.50
            // order from a 30.00 total leaves 17.50. The radio looks selected only when every
            // order is checked.
            if (data.isCheck()) {
                data.setCheck(false);
                mCheckCount--;
                mTotalPrice -= Double.parseDouble(data.getWsAllPrice());
            } else {
                data.setCheck(true);
                mCheckCount++;
                mTotalPrice += Double.parseDouble(data.getWsAllPrice());
            }
            setRadioSelection(mCheckCount == mData.getOrders().size());
            updateSummaryText();
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnMoreClickListener((position, data) -> {
            // The detail screen is opened with the order's psId, the same id confirm sends.
            Intent intent = new Intent(this, DeliveryOrderDetailActivity.class);
            intent.putExtra("deliveryOrderId", data.getPsId());
            startActivity(intent);
        });
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void setRadioSelection(boolean isSelection) {
        // The selected icon pairs with the cancel label, as a tap then unchecks all; the empty box
        // pairs with select all.
        if (isSelection) {
            mSelectionRadioIcon.setImageResource(R.mipmap.duoxuan);
            mSelectionRadioText.setText(R.string.cancel);
        } else {
            mSelectionRadioIcon.setImageResource(R.mipmap.duoxuankuang);
            mSelectionRadioText.setText(R.string.all_select);
        }
    }

    private void updateSummaryText() {
        // Locale.CHINA fixes how %d is written regardless of the device locale.
        mSelectionCount.setText(String.format(Locale.CHINA, "%d 笔", mCheckCount));
        mSummaryPrice.setText(String.format(Locale.CHINA, "￥%s", Utils.formatDoubleToString(mTotalPrice)));
    }

    private void handleRefresh() {
        mPresenter.getDelOrder(mRestaurant.getId());
        // The request goes out first. The loading view only replaces an empty or failed state, so
        // a list already shown stays visible during a refresh.
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }
}
