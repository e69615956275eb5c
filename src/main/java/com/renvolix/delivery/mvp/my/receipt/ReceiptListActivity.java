/*
 * Shows a paged list of settlement receipts with pull-to-refresh and load-more. initData injects
 * the presenter, sets up the RecyclerView and the refresh layout, and starts a first refresh.
 * Refresh and load-more requests both go through the presenter, which answers on getReceiptList.
 * The operate field records which kind of request was sent, so the answer either replaces the list
 * or appends to it, while currPage tracks the last page shown. EventBus messages with the receipt
 * update tags start a new refresh; the activity registers in onResume and unregisters in
 * onDestroy.
 */
package com.renvolix.delivery.mvp.my.receipt;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.receipt.adapter.ReceiptAdapter;
import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;
import com.renvolix.delivery.mvp.my.receipt.di.component.DaggerReceiptComponent;
import com.renvolix.delivery.mvp.my.receipt.di.module.ReceiptModule;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptDetailEntity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptEntity;
import com.renvolix.delivery.mvp.my.receipt.presenter.ReceiptPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReceiptListActivity extends BaseActivity<ReceiptPresenter> implements ReceiptContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_tv_right)
    TextView mRightIcon;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    /**
     * Rows on screen; on refresh the response list is put in place by reference, so the adapter
     * receives it again through setData.
     */
    private List<ReceiptEntity> receiptEntityList = new ArrayList<>();
    private ReceiptAdapter adapter;
    /**
     * Last page shown. Load-more asks for currPage + 1 and only advances this value when that page
     * comes back non-empty.
     */
    private int currPage = 1;
    private int pageSize = 10;
    /**
     * 0 for refresh, 1 for load-more; it is set before each request and read when the response
     * arrives to choose between replacing and appending.
     */
    private int operate = 0;//操作类型


    @Override
    protected void createView(Bundle saveIntanceState) {
        setContentView(R.layout.layout_receipt_order_list);
    }

    @Override
    protected void initData() {
        // 设置标题 -> 结算单
        setHeaterTitle(getString(R.string.settlement_money_order));

        // Injection has to come before beginRefreshing, because that method calls mPresenter.
        DaggerReceiptComponent.builder()
                .appComponent(appComponent)
                .receiptModule(new ReceiptModule(this))
                .build()
                .inject(this);

        setViewLayout();
        beginRefreshing();
    }

    // 刷新
    private void beginRefreshing() {
        operate = 0;
        // Always asks for page 1; currPage goes back to 1 only once a non-null response arrives.
        mPresenter.getReceiptList(1, pageSize);
        // The full-screen loading state shows only on the first load or after an empty or failed
        // result; otherwise the pull-down header is the only indicator.
        if (adapter == null || mLoadingView.isEmptyOrFailState()) {
            //首次请求数据
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    // 获取更多
    public void beginLoadingMore() {
        operate = 1;
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        // Example: with currPage 2, this asks for page 3 of 10 rows.
        mPresenter.getReceiptList(currPage + 1, pageSize);
    }

    private void setViewLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshLayout.setDelegate(this);

        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));

        // The retry action on the failure or empty view starts a normal page-1 refresh.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    @OnClick({R.id.id_tv_right})
    void onClick(View v){
        switch (v.getId()){
            case R.id.id_tv_right:
                break;
        }
    }

    // 刷新布局回调
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        // Returning true tells the refresh layout that loading more has begun, so its footer stays
        // until stopRefreshing is called.
        return true;
    }

    // 结算单 Presenter 回调

    @Override
    public void getReceiptList(List<ReceiptEntity> receiptEntities) {
        // null means the request failed; an empty list is a valid answer.
        if (receiptEntities != null) {
            // Example: with currPage 3, load-more asks for page 4. An empty page 4 shows the end
            // footer and leaves the list and currPage unchanged. A non-empty page 4 is appended
            // and currPage becomes 4.
            if (operate == 1 && receiptEntities.size() == 0) {
                mDefineBAGRefreshWithLoadView.setFooterEndView();
            } else {
                //判断是否是加载更多
                if (operate == 1) {
                    currPage++;
                    receiptEntityList.addAll(receiptEntities);
                } else if (operate == 0) {
                    currPage = 1;
                    receiptEntityList = receiptEntities;
                }
            }
            initAdapter();
            closeRefreshLayout();
        } else {
            RefreshUtil.stopRefreshing(mRefreshLayout, operate);
            // A failed load-more keeps the current rows on screen; only a failed refresh switches
            // to the failure view.
            if (operate != 1) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            }
        }
    }

    private void closeRefreshLayout() {
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        // An empty list after any successful response shows the empty tip in place of the list.
        if (receiptEntityList == null || receiptEntityList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.receipt_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            // The right title view becomes visible only once there is at least one row.
            mRightIcon.setVisibility(View.VISIBLE);
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    /**
     * 结算单状态更新后重新获取列表展示数据
     */
    @Subscriber(tag = "collection_confirm_update")
    public void notifycollection(String message) {
        // Starts the layout's own refresh, which calls back into onBGARefreshLayoutBeginRefreshing
        // and from there into beginRefreshing.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 刷新界面
     */
    @Subscriber(tag = "refresh_receiptdetail")
    public void notifyList(String message) {
        mRefreshLayout.beginRefreshing();
    }

    private void initAdapter() {
        // The adapter is created once; later responses swap its data and redraw the whole list.
        if (adapter == null) {
            adapter = new ReceiptAdapter(mContext, receiptEntityList);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setData(receiptEntityList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void orderReview(boolean isSuccess) {

    }

    @Override
    public void getReceiptDetail(ReceiptDetailEntity response) {

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
