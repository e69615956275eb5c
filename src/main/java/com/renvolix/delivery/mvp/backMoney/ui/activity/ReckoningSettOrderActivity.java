/*
 * Shows the settlement orders of the restaurant passed in the intent, lets the user tick them one
 * by one or all at once, and passes the ticked order ids on to ReckoningActivity. initData injects
 * the presenter, reads the restaurant, sets the title, builds the list and asks the presenter for
 * data; the presenter answers through postSettOrder or postNoAuth. mCheckCount and mTotalPrice are
 * shared by postSettOrder, the select-all click and the item listener, and must stay in step with
 * the check flags on the orders held in mData.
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
import com.renvolix.delivery.http.entity.reckoning.ReckoningOrderEntity;
import com.renvolix.delivery.http.entity.restaurant.RestaurantEntity;
import com.renvolix.delivery.mvp.backMoney.adapter.SettOrderAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerReckoningSettOrderComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningSettOrderModule;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningSettOrderPresenter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.List;
import java.util.Locale;

/**
 * <p>
 * 结算单界面
 * </p>
 */
public class ReckoningSettOrderActivity extends BaseActivity<ReckoningSettOrderPresenter>
        implements ReckoningOrderContract.VSettOrder {
    /**
     * Callers must put a RestaurantEntity under this key; initData reads its name, settlement type
     * and id straight away.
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
     * Number of orders whose check flag is set; when it equals the order list size, the select-all
     * control shows the selected state.
     */
    private int mCheckCount = 0;
    /**
     * Sum of getWsAllPrice over the ticked orders, each parsed as a double; for example, ticked
     * orders "12.5" and "7.5" give 20.0, and unticking the first leaves 7.5.
     */
    private double mTotalPrice = 0;
    private RestaurantEntity mRestaurant;
    private SettOrderAdapter mAdapter;
    /**
     * Last loaded response; it stays null until postSettOrder receives data, so select-all clicks
     * before then do nothing.
     */
    private ReckoningOrderEntity mData;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reckoning_sett_order);
    }

    @Override
    protected void initData() {
        // Injection must run before handleRefresh, which calls mPresenter.
        DaggerReckoningSettOrderComponent.builder()
                .appComponent(appComponent)
                .reckoningSettOrderModule(new ReckoningSettOrderModule(this))
                .build()
                .inject(this);
        mRestaurant = (RestaurantEntity) getIntent().getSerializableExtra(EXTRA_RESTAURANT);
        // The title is the restaurant name from Utils.getRestName plus "日结" when the settlement
        // type equals SETTLEMENT_DAY, otherwise "非日".
        setHeaterTitle(String.format("%s(%s)", Utils.getRestName(mRestaurant.getName())
                , mRestaurant.getSettType() == SettlementStatusHelper.SETTLEMENT_DAY ? "日结" : "非日"));
        // initView must run before the first request so that mAdapter exists when postSettOrder
        // calls setData.
        initView();
        mLoadingView.setOnReloadListener(this::handleRefresh);
        handleRefresh();
    }

    /**
     * 显示无权限状态
     */
    @Override
    public void postNoAuth(String tip) {
        mLoadingView.setAuthTip(tip);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_NO_AUTH);
    }

    /**
     * A null response shows the failed state and keeps the previous mData, count and total.
     * Otherwise every order starts ticked, so the count is the list size and the total is the sum
     * of all prices. An empty list gives count 0, total 0 and the select-all control in its
     * selected state, because 0 equals the size.
     */
    @Override
    public void postSettOrder(ReckoningOrderEntity data) {
        if (data == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        mData = data;
        List<OrderEntity> orderList = data.getOrders();
        if (orderList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.money_list_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
        mCheckCount = orderList.size();
        // The total is reset before summing so that a refresh does not add to the old total.
        mTotalPrice = 0;
        for (OrderEntity item : orderList) {
            item.setCheck(true);
            mTotalPrice += Double.parseDouble(item.getWsAllPrice());
        }
        setRadioSelection(true);
        updateSummaryText();
        mAdapter.setData(orderList);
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
                // If every order is ticked, all are cleared and the total stays 0. If none or only
                // some are ticked, all are ticked and the total is recomputed from every price.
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
                // The check flags were changed in place on the adapter's items, so the whole list
                // is redrawn.
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.button_confirm_reckoning:
                // Confirming needs at least one ticked order.
                if (mCheckCount == 0) {
                    CJHToast.makeToast(this, "请选择结算单", Toast.LENGTH_LONG).show();
                    break;
                }
                // Builds the ticked jsIds joined by commas in list order; with the first and third
                // of three orders ticked and ids 101 and 103, the result is "101,103".
                StringBuilder builder = new StringBuilder();
                for (OrderEntity item: mData.getOrders()) {
                    if (item.isCheck()) {
                        if (builder.length() != 0) {
                            builder.append(",");
                        }
                        builder.append(item.getJsId());
                    }
                }
                Intent intent = new Intent(this, ReckoningActivity.class);
                intent.putExtra("Restaurant", mRestaurant);
                intent.putExtra("OrderIds", builder.toString());
                intent.putExtra("Source", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * An item click flips that order's flag and adds or subtracts its price, then sets the
     * select-all control to show whether every order is now ticked.
     */
    private void initView() {
        mAdapter = new SettOrderAdapter(this);
        mAdapter.setOnItemClickListener((position, data) -> {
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
        mRecycleView.setAdapter(mAdapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void setRadioSelection(boolean isSelection) {
        if (isSelection) {
            mSelectionRadioIcon.setImageResource(R.mipmap.duoxuan);
            mSelectionRadioText.setText(R.string.cancel);
        } else {
            mSelectionRadioIcon.setImageResource(R.mipmap.duoxuankuang);
            mSelectionRadioText.setText(R.string.all_select);
        }
    }

    /**
     * Shows the count as "N 笔" and the total with a ￥ prefix, formatted by
     * Utils.formatDoubleToString.
     */
    private void updateSummaryText() {
        mSelectionCount.setText(String.format(Locale.CHINA, "%d 笔", mCheckCount));
        mSummaryPrice.setText(String.format(Locale.CHINA, "￥%s", Utils.formatDoubleToString(mTotalPrice)));
    
    }

    /**
     * The view switches to LOADING only from the empty or failed state, so a list that is already
     * shown stays visible while it reloads.
     */
    private void handleRefresh() {
        mPresenter.getSettOrder(mRestaurant.getId());
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }
}
