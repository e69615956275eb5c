/*
 * Loads payment orders into a ListView page by page. The presenter is injected lazily in initView,
 * and loadData triggers the first request. beginRefreshing asks for page 1 and beginLoadingMore
 * for currPage + 1, with operate recording which request is pending so showList knows whether to
 * replace or append. Pulling down, the loading view's reload action and the "back_money_notify"
 * event all restart from page 1. showList also moves the loading view between its empty, failed
 * and hidden states.
 */
package com.renvolix.delivery.mvp.backMoney.ui.fragment.subfragment;

import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.mvp.backMoney.adapter.MoneyListAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerMoneyListComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyListModule;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.presenter.MoneyListPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One tab of the payment order list, filtered by the "status" argument (-1 all, 0, 20), loaded a
 * page at a time with pull-to-refresh and load-more.
 */
public class BackMoneyListFragment extends BaseLazyFragment<MoneyListPresenter> implements MoneyListContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_recyclerView)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private MoneyListAdapter mAdapter;
    /**
     * The list shown by the adapter: a refresh replaces it with the returned list and a load-more
     * appends to it.
     */
    private List<InOrderMoneyEntity> mShowList = new ArrayList<>();
    /**
     * currPage is the last page that returned rows; load-more asks for the one after it.
     */
    private int currPage = 1;
    /**
     * Every request asks for 10 rows.
     */
    private int pageSize = 10;
    // 0 刷新, 1 加载更多
    private int operate = 0;
    /**
     * Status filter sent with every request; it stays -1 until initView reads the "status"
     * argument.
     */
    private int STATUS = -1;
    /**
     * Refresh header and footer holder; its footer switches between the loading and end-of-list
     * views.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    @Override
    protected int createView() {
        return R.layout.layout_in_order_fg1;
    }

    @Override
    protected void inject() {

    }

    @Override
    protected void initLoad() {
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        // After an empty or failed state, reload restarts from page 1.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    @Override
    protected void initView() {
        // The null check makes injection and the status read run once, even if initView is called
        // again.
        if (mPresenter == null) {
            DaggerMoneyListComponent.builder().appComponent(appComponent)
                    .moneyListModule(new MoneyListModule(this))
                    .build().inject(this);
            // If the "status" key is absent, Bundle.getInt returns 0, which is then used as the
            // filter.
            STATUS = getArguments().getInt("status");
        }
    }

    @Override
    protected void loadData() {
        // Only the first lazy load requests; a tab that has paged keeps its list.
        if (currPage == 1) {
            beginRefreshing();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        // Returning true tells BGARefreshLayout a load-more is running; showList ends it through
        // RefreshUtil.stopRefreshing.
        return true;
    }

    public void beginRefreshing() {
        // The full-screen loading state appears only before the first result or when recovering
        // from empty or failed; otherwise the pull header alone shows progress.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        operate = 0;
        // Reset before the answer arrives, so after a failed refresh the next load-more asks for
        // page 2.
        currPage = 1;
        mPresenter.getList(currPage, pageSize, STATUS, null);
    }

    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;
        // currPage advances only when this page returns rows, so an empty or failed load-more asks
        // for the same page next time.
        mPresenter.getList(currPage + 1, pageSize, STATUS, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering lets notifyDataChange receive "back_money_notify" posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A payment order was made or changed elsewhere: the list reloads from page 1.
     */
    @Subscriber(tag = "back_money_notify")
    public void notifyDataChange(String any) {
        beginRefreshing();
    }

    @Override
    public void showList(boolean success, List<InOrderMoneyEntity> data) {
        // The header or footer is stopped first, according to the operation that operate says was
        // pending.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (success) {
            if (operate == 1) {
                // For example, with currPage 2 the load-more asks for page 3. Ten rows make
                // currPage 3 and grow the list; an empty page shows the end footer and leaves
                // currPage at 2.
                if (data != null && data.size() > 0) {
                    currPage++;
                    mShowList.addAll(data);
                } else {
                    mDefineBAGRefreshWithLoadView.setFooterEndView();
                }
            } else {
                // The returned list replaces the backing list as is and may be null; a null or
                // empty refresh then shows the empty tip below.
                mShowList = data;
            }
            // The adapter is created on the first successful answer; later answers pass the
            // backing list through setData.
            if (mAdapter == null) {
                mAdapter = new MoneyListAdapter(mContext, mShowList);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(mShowList);
                mAdapter.notifyDataSetChanged();
            }
            // The check covers the whole list, so an empty load-more page on a filled list leaves
            // the rows visible.
            if (mShowList == null || mShowList.size() == 0) {
                mLoadingView.setEmptyTip(getString(R.string.money_list_empty));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
        } else {
            // The failed state is shown for a failed load-more as well as a failed refresh; the
            // list and currPage are left unchanged.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }
}
