/*
 * Shows the user's bills as a paged vertical list with pull-to-refresh and load-more. Pages are
 * requested through the injected BillPresenter and come back through the BillContract.View
 * callbacks getBillList and onError. Refresh and load-more share the fields currPage, pageSize and
 * operate. Each request sets operate first, and the callback reads it to decide whether to replace
 * or append the list and which animation to stop. The first page that arrives creates the adapter,
 * and later pages reuse it.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.bill.adapter.BillListAdapter;
import com.renvolix.delivery.mvp.my.bill.contract.BillContract;
import com.renvolix.delivery.mvp.my.bill.di.component.DaggerBillComponent;
import com.renvolix.delivery.mvp.my.bill.di.module.BillModule;
import com.renvolix.delivery.mvp.my.bill.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.bill.presenter.BillPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表
 */

public class BillListActivity extends BaseActivity<BillPresenter> implements BillContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private BillListAdapter mAdapter;
    /**
     * Backing list for the adapter: a refresh swaps in the presenter's list, and a non-empty
     * load-more page is appended to it.
     */
    private List<BillListShowEntity> billShowList = new ArrayList<>();
    /**
     * operate is 0 for a refresh and 1 for load-more, currPage is the last page actually received,
     * and pageSize 3 is sent with every request.
     */
    private int currPage = 1, pageSize = 3, operate = 0;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_bill_list);
    }

    @Override
    protected void initData() {
        // Injection must run before setViewLayout, because its final beginRefreshing call uses
        // mPresenter.
        DaggerBillComponent.builder()
                .appComponent(appComponent)
                .billModule(new BillModule(this))
                .build()
                .inject(this);
        setViewLayout();
    }

    private void setViewLayout() {
        setImgHeaterTitle(getString(R.string.bill_list));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRefreshLayout.setDelegate(this);
        //初始化mDefineBAGRefreshWithLoadView
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        // beginLoadingMore sets this text again each time, because an empty page replaces it with
        // the load-end text.
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));

        // The reload action of the failed or empty state starts a fresh page-1 request.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        beginRefreshing();
    }


    /**
     * Restarts from page 1 with an empty query string. The full-screen loading state appears only
     * before the first page has arrived, or when the loading view shows empty or failure, so a
     * pull-to-refresh over existing items keeps them visible.
     */
    public void beginRefreshing() {
        operate = 0;
        currPage = 1;
        mPresenter.getBillList(currPage, pageSize,"");
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
        operate = 1;
        // Asks for the next page without advancing currPage, and getBillList advances it only when
        // that page has items. With currPage 1 this requests page 2, and an empty answer leaves
        // the next attempt asking for page 2 again.
        mPresenter.getBillList(currPage + 1, pageSize,"");
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.id_tv_right1})
    public void onClick(View view) {
        if (view.getId() == R.id.id_tv_right1) {
            Intent intent = new Intent();
            intent.setClass(mContext, BillSearchListActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        return true;
    }

    @Override
    public void getBillDetail(BillDetailEntity billDetail) {

    }


    @Override
    public void getBillList(List<BillListShowEntity> billList) {
        setRightImageResource(R.mipmap.png_search);
        // operate still holds the value set by the call that started this request.
        if (operate == 1) {
            if (billList != null && billList.size() > 0 ) {
                currPage ++;
                billShowList.addAll(billList);
            } else {
                // An empty or null page during load-more means there are no more bills, so the
                // list and currPage stay unchanged.
                mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.load_end));
                mDefineBAGRefreshWithLoadView.hideLoadingMoreImg();
            }
        } else {
            // A refresh replaces the list reference rather than copying into the existing list.
            billShowList = billList;
        }
        if (mAdapter == null) {
            // The click handler reads billShowList at tap time, so it follows later replacements
            // of the list. It passes the tapped bill's id to BillDetailActivity under the key id.
            mAdapter = new BillListAdapter(mContext, billShowList, new BillListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BillDetailActivity.class);
                    intent.putExtra("id", billShowList.get(position).getId());
                    startActivity(intent);
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(billShowList);
            mAdapter.notifyDataSetChanged();
        }
        closeRefreshLayout();
    }

    @Override
    public void onError() {
        // Stops whichever animation operate names and switches to the failed state.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
    }

    private void closeRefreshLayout() {
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        // The state is judged from the whole accumulated list, so an empty load-more page after
        // earlier items still hides the loading view.
        if (billShowList == null || billShowList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.list_no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

}
