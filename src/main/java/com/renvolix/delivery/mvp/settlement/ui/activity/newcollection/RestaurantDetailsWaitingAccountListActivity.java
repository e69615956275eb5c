/*
 * Shows the orders of one collection, given by the intent's "skId", and lets each row open its
 * order's detail screen; nothing here can be selected. initData injects the presenter, sets the
 * adapter to row mode 0 and requests getWaitingAccountDetailsList(skId). A pull to refresh repeats
 * the same request. The answer arrives in getWaitingAccountDetailsListResult, which replaces the
 * shown list and stops the refresh spinner; the contract's other callbacks are ignored.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.adapter.RestaurantCollectionAdapter;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerHomeCollectionMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The orders covered by one collection ("skId") that still has to be handed in: per order the
 * amount collected this time and what is left unpaid.
 */
public class RestaurantDetailsWaitingAccountListActivity extends BaseActivity<HomeCollectionMoneyPresenter> implements HomeCollectionMoneyContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_nocontent)
    TextView tvNocontent;

    private RestaurantCollectionAdapter adapter;
    /**
     * Replaced by each result's list, and may become null when a result carries an order block
     * without a list.
     */
    private List<ResDetailsCollectionListEntity.OrderBean.OrderListBean> mList = new ArrayList<>();
    //收款id
    private int skId;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_already_restlist);
    }

    @Override
    protected void initData() {
        // Injection fills mPresenter, so it must run before the first request at the end of
        // initData.
        DaggerHomeCollectionMoneyComponent
                .builder()
                .appComponent(appComponent)
                .homeCollectionMoneyModule(new HomeCollectionMoneyModule(this))
                .build()
                .inject(this);
        setHeaterTitle("收款明细");
        // -1 when the intent has no "skId"; the value is still sent to the presenter unchanged.
        skId = getIntent().getIntExtra("skId", -1);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RestaurantCollectionAdapter(this);
        // Not 1: each row shows this collection's amount and what remains unpaid.
        adapter.setSTATUS(0);
        mRecycleView.setAdapter(adapter);
        // No paging: each refresh reloads the whole list.
        refreshLayout.setEnableLoadMore(false);
        // Refresh does not clear the list first; old rows stay until the new result replaces them.
        refreshLayout.setOnRefreshListener(layout -> mPresenter.getWaitingAccountDetailsList(skId));
        adapter.setItemDetailsClickListener(entity -> {
            // Type 1 is a delivery order, type 2 a settlement order; other types open nothing.
            Intent intent = new Intent();
            if (entity.getOrderType() == 1) {
                intent.putExtra("deliveryOrderId", entity.getOrderId());
                intent.setClass(mContext, DeliveryOrderDetailActivity.class);
            } else if (entity.getOrderType() == 2) {
                intent.putExtra("id", entity.getOrderId());
                intent.setClass(mContext, SettlementOrderDetailActivity.class);
            } else {
                return;
            }
            startActivity(intent);
        });
        mPresenter.getWaitingAccountDetailsList(skId);
    }

    @Override
    public void getWaitingAccountDetailsListResult(ResDetailsCollectionListEntity entity) {
        // A null result leaves the list and the empty hint as they were, and only stops the
        // spinner.
        if (entity != null) {
            // Without an order block, the previous mList is shown again.
            if (entity.getOrderList() != null) {
                setImgHeaterTitle(Utils.getRestName(entity.getOrderList().getResName()));
                mList = entity.getOrderList().getOrderList();
            }
            adapter.setData(mList);
            adapter.notifyDataSetChanged();
            // The null check covers an order block whose list is null; either case shows the empty
            // hint.
            tvNocontent.setVisibility(mList == null || mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // Runs on every result, so a null answer still ends the pull to refresh.
        refreshLayout.finishRefresh();
    }

    /**
     * The contract is shared with the collection list screen; these results are never requested
     * here.
     */
    @Override
    public void getCollectionListResult(CollectionListEntity data) {

    }

    @Override
    public void getAlreadyAccountDetailsListResult(CollectionListEntity data) {

    }

    @Override
    public void onClickDunningResult(String data) {

    }

    @Override
    public void getNocollectionResnumResult(CollectionSumNumEntity data) {

    }

    @Override
    public void getCollectionParams(List<List<CollectionParamsListEntity>> data) {

    }

    @Override
    public void getOrderResorderlist(ResDetailsCollectionListEntity data) {

    }

    @Override
    public void getWatingReslistResult(ResDetailsCollectionListEntity data) {

    }
}
