/*
 * Shows one status's mall orders with pull-to-refresh and load-more through BGARefreshLayout, and
 * uses a UniversalLoadingView for the loading, empty and failed states. initView injects the
 * presenter and reads the status once, and loadData starts the first refresh when the fragment is
 * lazily shown. Refresh and load-more both call the presenter. Its callback uses operate to
 * replace or append the list, posts tab badge counts over EventBus, then updates the loading view
 * and the adapter. A mall_order_list_change event restarts from page 1.
 */
package com.renvolix.delivery.mvp.my.mall.ui.fragment;

import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.mvp.my.mall.adapter.MallOrderListAdapter;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderListContract;
import com.renvolix.delivery.mvp.my.mall.di.component.DaggerMallOrderListComponent;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderListModule;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderCountEntity;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderEntity;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderListEntity;
import com.renvolix.delivery.mvp.my.mall.presenter.MallOrderListPresenter;
import com.renvolix.delivery.mvp.my.mall.status.MallOrderStatusHelper;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 商城订单列表
 */
public class MallOrderListFragment extends BaseLazyFragment<MallOrderListPresenter>
        implements MallOrderListContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_recyclerView)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private MallOrderListAdapter mAdapter;
    private List<MallOrderEntity> mShowList = new ArrayList<>();
    /**
     * Order status from the "status" argument, sent with every request.
     */
    private int STATUS;
    /**
     * Last page that loaded. A refresh resets it to 1, and load-more requests currPage + 1 but
     * advances it only when that page returns rows.
     */
    private int currPage = 1;
    private int pageSize = 10;
    private int operate = 0; //0代表刷新，1代表加载，默认为刷新

    @Override
    protected int createView() {
        return R.layout.layout_out_order_fg1;
    }

    @Override
    protected void initLoad() {
        setViewLayout();
    }

    @Override
    protected void inject() {

    }

    @Override
    protected void initView() {
        // Runs only while no presenter exists, so injection and reading STATUS happen once. The
        // arguments must contain a Bundle, or getArguments() returns null and this line throws.
        if (mPresenter == null) {
            DaggerMallOrderListComponent
                    .builder()
                    .appComponent(appComponent)
                    .mallOrderListModule(new MallOrderListModule(this))
                    .build()
                    .inject(this);
            STATUS = getArguments().getInt("status");
        }
    }

    @Override
    protected void loadData() {
        Log.d("live_test", "出库请求数据");
        // Refreshes only while still on page 1, so showing the fragment again after loading more
        // keeps the longer list.
        if (currPage == 1) {
            beginRefreshing();
        }
    }

    private void setViewLayout() {
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        //设置刷新样式
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //开始加载更多
        beginLoadingMore();
        // Returning true lets the layout enter its loading-more state.
        return true;
    }

    //开始刷新
    public void beginRefreshing() {
        // operate must be set before the request because the callback reads it to choose between
        // replacing and appending.
        operate = 0;//刷新数据
        currPage = 1;
        mPresenter.getMallOrderListList(currPage, pageSize, STATUS);
        // The full loading state appears only on the first load or when recovering from the empty
        // or failed state; otherwise the pull header alone shows progress.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    //开始加载更多
    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;//加载数据
        // currPage stays the same here, so a failed or empty page can be requested again.
        mPresenter.getMallOrderListList(currPage + 1, pageSize, STATUS);
    }

    /**
     * 商城订单列表请求回调
     */
    @Override
    public void getMallOrderListList(MallOrderListEntity entity) {
        // A null result shows the failed state and leaves the list and the refresh header
        // unchanged.
        if (entity == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        // Both badges are reset to 0 first, so a state missing from the count list hides its
        // badge.
        EventBus.getDefault().post(0, "mall_order_get_change");
        EventBus.getDefault().post(0, "mall_order_send_change");
        if (entity.getMallDeliveryOrderCountList() != null && entity.getMallDeliveryOrderCountList().size() > 0) {
            for (MallOrderCountEntity item : entity.getMallDeliveryOrderCountList()) {
                if (item.getOrderDelState() == MallOrderStatusHelper.MALL_ORDER_RECEIVE) {
                    // The item's id value is posted as the count for the matching tab.
                    EventBus.getDefault().post(item.getId(), "mall_order_get_change");
                }
                if (item.getOrderDelState() == MallOrderStatusHelper.MALL_ORDER_SERVICE) {
                    EventBus.getDefault().post(item.getId(), "mall_order_send_change");
                }
            }
        }

        if (operate == 1) {
            // For example, with 10 rows shown and a page of 10 arriving, the list grows to 20 and
            // currPage goes from 1 to 2. An empty page ends the footer instead.
            if ((entity.getMallDeliveryOrderList() != null) && (entity.getMallDeliveryOrderList().size() > 0)) {
                if (mShowList == null) {
                    mShowList = new ArrayList<>();
                }
                mShowList.addAll(entity.getMallDeliveryOrderList());
                currPage++;
            } else {
                mDefineBAGRefreshWithLoadView.setFooterEndView();
            }
        } else {
            // A refresh replaces the list with the server's list, which may be null;
            // closeRefreshLayout and the empty state treat null the same as empty.
            mShowList = entity.getMallDeliveryOrderList();
        }
        closeRefreshLayout();
        setAdapter();

    }

    private void closeRefreshLayout() {
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (mShowList != null && mShowList.size() != 0) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {
            mLoadingView.setEmptyTip(getString(R.string.mall_order_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        }
    }

    private void setAdapter() {
        // The first result creates the adapter, and later results pass it the new list and redraw.
        if (mAdapter == null) {
            mAdapter = new MallOrderListAdapter(mContext, mShowList);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mShowList);
            mAdapter.notifyDataSetChanged();
        }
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

    @Subscriber(tag = "mall_order_list_change")
    public void notifyDataChange(String data) {
        // Any string posted under this tag reloads from page 1.
        beginRefreshing();
    }
}
