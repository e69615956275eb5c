/*
 * Screen for one out-order bill. It reads the order id from the launching Intent, injects its
 * presenter, and requests the detail on start, on pull-to-refresh and on reload. The presenter
 * answers through postOutOrderBillDetail. That callback sets the order-number header, picks the
 * loading-view state and rebuilds showList from skList as type-0 date rows, each followed by its
 * type-1 order rows. The click listener reads showList and mData, and for type-1 rows it opens the
 * delivery order detail.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.statement.adapter.BillListAdapter;
import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;
import com.renvolix.delivery.mvp.my.statement.di.component.DaggerOutOrderBillDetailComponent;
import com.renvolix.delivery.mvp.my.statement.di.module.OutOrderBillDetailModule;
import com.renvolix.delivery.mvp.my.statement.entity.BillDelOrderEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillSkOrderEntity;
import com.renvolix.delivery.mvp.my.statement.presenter.OutOrderBillDetailPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OutOrderBillDetailActivity extends BaseActivity<OutOrderBillDetailPresenter> implements OutOrderBillDetailContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;

    /**
     * Intent extra key for the out-order id. Callers must put an int under this key; otherwise -1
     * is used.
     */
    public static final String EXTRA_OUT_ORDER_ID = "OutOrderId";
    @BindView(R.id.out_order_no)
    TextView mOutOrderNo;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    private BillListAdapter mAdapter;
    private DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    /**
     * The rows now in the adapter. The list is replaced on each successful response, and the click
     * listener indexes it with adapter positions, so it must stay in step with the adapter's data.
     */
    private List<BillListShowEntity> showList;
    private BillOfOutOrderEntity mData;
    private int mOutOrderId;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_out_order_bill_detail);
    }

    @Override
    protected void initData() {
        // Injection must finish before handleRefresh runs, because handleRefresh calls mPresenter.
        DaggerOutOrderBillDetailComponent.builder()
                .appComponent(appComponent)
                .outOrderBillDetailModule(new OutOrderBillDetailModule(this))
                .build().inject(this);

        // If the extra is missing, -1 is stored and later sent in the request unchanged.
        this. mOutOrderId = getIntent().getIntExtra(EXTRA_OUT_ORDER_ID, -1);

        // initView runs before the first request, so the adapter and the refresh delegate exist
        // when the response comes back.
        initView();
        handleRefresh();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        handleRefresh();
    }

    /**
     * This always returns false, so no further page is requested; the whole detail arrives in one
     * response.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void postOutOrderBillDetail(BillOfOutOrderEntity data) {
        // hideLoading runs before the branch, so it happens for both success and failure.
        hideLoading();

        // Null comes from the presenter's error path.
        if (data == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }

        mData = data;
        mOutOrderNo.setText(String.format(Locale.CHINA, "出库单号：%s", mData.getOrderSn()));

        List<BillSkOrderEntity> skList = data.getSkList();
        // An empty skList still falls through. getShowList then returns null, and the adapter
        // receives that.
        if (skList == null || skList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.message_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);

        showList= getShowList(skList);
        mAdapter.setData(showList);
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        setHeaterTitle(getString(R.string.my_bill));

        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));

        mLoadingView.setOnReloadListener(this::handleRefresh);

        // Only type-1 rows navigate; header rows ignore clicks. mData is set by the time any row
        // exists, because rows only come from a successful response.
        mAdapter = new BillListAdapter(mContext, new BillListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                BillListShowEntity entity = showList.get(position);
                if(entity.getType() == 1){
                    Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                    intent.putExtra("deliveryOrderId",entity.getId());
                    intent.putExtra("outOrderId",mData.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void selectTime() {}
        });
        mRecycleView.setAdapter(mAdapter);
    }

    /**
     * The request is sent first. The full-screen loading state is shown only when the adapter is
     * absent or the loading view is in its empty or failed state. A pull-to-refresh over existing
     * rows therefore keeps them visible.
     */
    private void handleRefresh() {
        mPresenter.getOutOrderBillDetail(mOutOrderId);

        if (mAdapter == null || mLoadingView.isEmptyOrFailState())
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    /**
     * This mirrors the presenter's flattening for out-order data. Header rows carry only
     * createDate as the start time, with no end time. Example: one entry with 2 orders plus one
     * with null orders gives 1+2+1 = 4 rows. An empty or null input returns null, not an empty
     * list.
     */
    private List<BillListShowEntity> getShowList(List<BillSkOrderEntity> skList){
        if (skList == null || skList.size() == 0) {
            return null;
        }

        List<BillListShowEntity> showList = new ArrayList<>();

        for (BillSkOrderEntity entity : skList) {
            BillListShowEntity nodeType0 = new BillListShowEntity();
            nodeType0.setType(0);
            nodeType0.setStartTime(entity.getCreateDate());
            nodeType0.setOnlineMoney(entity.getOnlineMoney());
            nodeType0.setOfflineMoney(entity.getOfflineMoney());
            showList.add(nodeType0);

            List<BillDelOrderEntity> orders = entity.getOrders();
            if (orders != null) {
                for (BillDelOrderEntity order : orders) {
                    BillListShowEntity node = new BillListShowEntity();
                    node.setType(1);
                    node.setId(order.getId());
                    node.setResHeadImg(order.getResHeadImg());
                    node.setResName(order.getResName());
                    node.setResId(order.getResId());
                    node.setId(order.getId());
                    node.setSsAllPrice(order.getSsAllPrice());
                    node.setCreateTime(order.getCreateTime());
                    node.setTypes(order.getTypes());
                    showList.add(node);
                }
            }
        }

        return showList;
    }
}
