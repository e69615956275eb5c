/*
 * Shows a paged list of complaints with pull-to-refresh and pull-up load-more. initData injects
 * the presenter, builds the views and starts a refresh. Both refresh and load-more ask the
 * presenter for a page and record in operate which kind is pending. postComplainList reads operate
 * when the list arrives to decide whether to replace or append and which spinner to stop. mParam
 * carries the page number between requests, and loadedPageIndex lets a failed load-more roll that
 * number back.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.ComplainEntity;
import com.renvolix.delivery.mvp.my.adapter.ComplainAdapter;
import com.renvolix.delivery.mvp.my.contract.ComplainContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerComplainComponent;
import com.renvolix.delivery.mvp.my.di.module.ComplainModule;
import com.renvolix.delivery.mvp.my.presenter.ComplainPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract view that receives presenter results, and as the delegate the refresh
 * layout calls on header and footer pulls.
 */
public class ComplainActivity extends BaseActivity<ComplainPresenter> implements ComplainContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    private List<ComplainEntity> mData = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView mRecycleView;
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.refresh_layout)
    BGARefreshLayout mRefreshLayout;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    private ComplainAdapter mAdapter;
    private int operate = 0; //0 下拉刷新， 1 上拉加载更多
    private int loadedPageIndex = 1;//已成功加载的页码
    /**
     * Page cursor shared by both request paths: handleRefresh sets it to 1, handleLoadingMore
     * passes mParam.nextPage(), and a failed load-more sets it back to loadedPageIndex.
     */
    private PagedParam mParam=new PagedParam();
    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complain);
    }

    @Override
    protected void initData() {
        // Injection has to come before handleRefresh below, because that call goes through
        // mPresenter.
        DaggerComplainComponent.builder()
                .appComponent(appComponent)
                .complainModule(new ComplainModule(this))
                .build()
                .inject(this);
        setHeaterTitle(getString(R.string.complain));

        // The adapter and delegate are set up here before the first request, so postComplainList
        // always finds mAdapter set.
        initView();
        handleRefresh();
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        handleRefresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        handleLoadingMore();
        // Returning true lets the layout go on showing its load-more footer until the result
        // arrives and RefreshUtil.stopRefreshing ends it.
        return true;
    }

    @Override
    public void postComplainList(List<ComplainEntity> list) {
        // The spinner for whichever operation is pending stops first, whether the result is a list
        // or a failure.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        // A null list counts as a failure. For load-more the cursor goes back to the last loaded
        // page: after a refresh loadedPageIndex is 1 and the request asked for the next page, so a
        // failure resets the cursor to 1 and the next pull asks for that page again.
        if (list == null) {
            if (operate == 1) {
                mParam.pageIndex(loadedPageIndex);
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        if (operate == 0) {
            // A refresh replaces the whole list with the returned one and drops any pages appended
            // earlier.
            mData = list;
        } else {
            // The counter rises on each non-null load-more result, including an empty page.
            loadedPageIndex++;
            // An empty page switches the footer to its end state, and the list shown stays
            // unchanged.
            if (list.size() > 0) {
                // If no refresh has succeeded yet, mData is still the empty list it starts as.
                mData.addAll(list);
            } else {
                //结束加载更多
               mDefineBAGRefreshWithLoadView.setFooterEndView();
            }
        }

        mAdapter.setData(mData);
        // The empty check runs on the merged list, so an empty load-more page still leaves the
        // earlier items on screen.
        if (mData.isEmpty()) {
            mLoadingView.setEmptyTip(getString(R.string.list_no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    private void initView() {
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext,true, true);
        mRefreshLayout.setDelegate(this);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        // A retry from the loading view's failed or empty state reruns the refresh from page 1.
        mLoadingView.setOnReloadListener(this::handleRefresh); //小工具：让加载状态框，重新加载数据
        mAdapter = new ComplainAdapter();
        mRecycleView.setAdapter(mAdapter);
    }

    private void handleRefresh() {
        operate = 0;
        loadedPageIndex = 1;
        // operate and loadedPageIndex are reset before the request, so the answer is handled as a
        // replacement.
        mPresenter.getComplainList(mParam.pageIndex(1));
        // The full loading state appears only after an empty or failed result. Otherwise the
        // current items stay visible under the header spinner.
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void handleLoadingMore() {
        // Set before the request so postComplainList appends the result and uses the load-more
        // rollback on failure.
        operate = 1;
        mDefineBAGRefreshWithLoadView.setFooterStartView(); //小工具：开始上拉刷新时，在adapter下方加载文字提示
        mPresenter.getComplainList(mParam.nextPage());
    }
}
