/*
 * Searches bills by the text submitted in a SearchView and shows the matches as a paged list with
 * pull-to-refresh and load-more. It uses the same BillPresenter request as the full list, but
 * passes the query. Nothing loads until a non-empty query is submitted, and refresh and load-more
 * both read the query at call time and do nothing when it is empty. operate records which kind of
 * request is in flight so getBillList can stop the matching animation. Every answer after the
 * first is appended to billShowList, which a refresh empties first.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.bill.adapter.BillListAdapter;
import com.renvolix.delivery.mvp.my.bill.adapter.DefineBAGRefreshView;
import com.renvolix.delivery.mvp.my.bill.contract.BillContract;
import com.renvolix.delivery.mvp.my.bill.di.component.DaggerBillComponent;
import com.renvolix.delivery.mvp.my.bill.di.module.BillModule;
import com.renvolix.delivery.mvp.my.bill.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.bill.presenter.BillPresenter;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单搜索列表
 */

public class BillSearchListActivity extends BaseActivity<BillPresenter> implements BillContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_search)
    SearchView mSearchView;
    @BindView(R.id.id_cancel)
    TextView mCancel;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private BillListAdapter mAdapter;
    private List<BillListShowEntity> billShowList = new ArrayList<>();
    /**
     * Unlike the full bill list, this screen advances currPage before the load-more request is
     * sent.
     */
    private int currPage = 1, pageSize = 3, operate = 0;
    DefineBAGRefreshView mDefinRefreshView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_bill_list_search);
    }

    @Override
    protected void initData() {
        DaggerBillComponent.builder()
                .appComponent(appComponent)
                .billModule(new BillModule(this))
                .build()
                .inject(this);
        // initAdapter registers the refresh delegate and the search listener; no request is made
        // during setup.
        initAdapter();
        setBgaRefreshLayout();
        setRecyclerView();
    }

    private void setBgaRefreshLayout() {
        mDefinRefreshView = new DefineBAGRefreshView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefinRefreshView);
    }

    private void setRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
    }


    private void initAdapter() {
        mRefreshLayout.setDelegate(this);
        changeSearchViewStyle();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submission only empties the backing list: no request is sent and the
                // adapter is not notified.
                if (!TextUtils.isEmpty(query)) {
                    beginRefreshing();
                } else {
                    billShowList.clear();
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone triggers no search; only a submit does.
                return false;
            }
        });

    }

    private void changeSearchViewStyle() {
        if (mSearchView == null) return;
        //修改输入框文字样式
        int mSearch_plateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView mSearchPlateView = mSearchView.findViewById(mSearch_plateId);
        mSearchPlateView.setTextColor(getResources().getColor(R.color.text_black0));
        mSearchPlateView.setTextSize(15);
        mSearchPlateView.setHintTextColor(getResources().getColor(R.color.text_blackb));

        int mSearch_mag_iconId = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView mSearchmag_iconId = mSearchView.findViewById(mSearch_mag_iconId);
        mSearchmag_iconId.setImageResource(R.mipmap.png_search);
        int plate_id = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View plate = mSearchView.findViewById(plate_id);
        if (plate != null) plate.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
    }


    @OnClick(R.id.id_cancel)
    public void onClick(View view) {
        if (view.getId() == R.id.id_cancel) {
            finish();
        }
    }

    public void beginRefreshing() {
        // The query is read fresh from the SearchView, so a pull-to-refresh repeats the current
        // text.
        String query = mSearchView.getQuery().toString();
        if (TextUtils.isEmpty(query)) {
            billShowList.clear();
            return;
        }
        operate = 0;
        currPage = 1;
        // Clearing and notifying before the request empties the screen at once, and getBillList
        // then appends the new page to this cleared list.
        billShowList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        mPresenter.getBillList(currPage, pageSize, query);
        // The full-screen loading state is shown only for the first search or when the loading
        // view shows empty or failure.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void beginLoadingMore() {
        String query = mSearchView.getQuery().toString();
        if (TextUtils.isEmpty(query)) return;
        operate = 1;
        // currPage advances whether or not the page comes back with items: after page 1, the first
        // load-more asks for page 2 and the next one for page 3.
        currPage++;
        mPresenter.getBillList(currPage, pageSize, query);

    }

    @Override
    public void getBillList(List<BillListShowEntity> billList) {
        // Stops the refresh or load-more animation chosen by the operate value set when this
        // request started.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (mAdapter == null) {
            // The first answer becomes the backing list itself, and item clicks in this adapter do
            // nothing.
            billShowList = billList;
            mAdapter = new BillListAdapter(mContext, billShowList, new BillListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {

                }
            });
            mRecyclerView.setAdapter(mAdapter);
        } else {
            // Later answers are appended. A refresh that returns 3 bills after clearing gives 3
            // rows, and a following load-more of 3 gives 6.
            billShowList.addAll(billList);
            mAdapter.setData(billShowList);
            mAdapter.notifyDataSetChanged();
        }
        // The empty tip uses bill_empty_list, which is this screen's own message, not the full
        // list's message.
        if (billShowList == null || billShowList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.bill_empty_list));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    /**
     * 加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        return true;
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public void getBillDetail(BillDetailEntity billDetail) {

    }

    @Override
    public void onError() {

    }


}
