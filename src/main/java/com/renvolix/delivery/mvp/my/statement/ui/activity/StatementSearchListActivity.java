/*
 * Shows a searchable, paged list of bill summaries. initData injects the presenter and then wires
 * the search box and the refresh layout. Submitting a query, clearing the query, pull-to-refresh,
 * reloading from the loading view and returning from the date picker all call beginRefreshing,
 * which asks for page 1. Pulling for more asks for the next page instead. The presenter answers
 * through getBillList, where operate decides whether rows replace or extend billShowList, and an
 * empty first page becomes a single placeholder row for the current month. Tapping a row opens
 * StatementDetailActivity and closes this screen.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.renvolix.delivery.mvp.my.statement.adapter.BillListAdapter;
import com.renvolix.delivery.mvp.my.statement.contract.BillContract;
import com.renvolix.delivery.mvp.my.statement.di.component.DaggerBillComponent;
import com.renvolix.delivery.mvp.my.statement.di.module.BillModule;
import com.renvolix.delivery.mvp.my.statement.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;
import com.renvolix.delivery.mvp.my.statement.presenter.BillPresenter;
import com.renvolix.delivery.mvp.my.statement.ui.datepicker.TabTimeActivity;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class StatementSearchListActivity extends BaseActivity<BillPresenter> implements BillContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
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

    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private BillListAdapter mAdapter;
    private List<BillListShowEntity> billShowList = new ArrayList<>();
    private int currPage = 1;
    /**
     * Every request asks the presenter for this many rows per page.
     */
    private int pageSize = 3;
    /**
     * 0 after beginRefreshing and 1 after beginLoadingMore; getBillList and closeRefreshLayout
     * read whatever value the latest request left.
     */
    private int operate = 0;   //刷新加载类型
    /**
     * null means no type filter; it is set only from the date picker's result.
     */
    private Integer searchType;
    private String startTime;
    private String endTime;
    /**
     * Ties the TabTimeActivity launch to its result in onActivityResult.
     */
    private int REQUEST_CODE = 1001;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_statement_list_search);
    }

    @Override
    protected void initData() {

        // Injection has to run before anything uses mPresenter, and the search and refresh
        // callbacks that follow all use it.
        DaggerBillComponent
                .builder()
                .appComponent(appComponent)
                .billModule(new BillModule(this))
                .build()
                .inject(this);

        // The no-argument initAdapter only wires delegates and listeners; the adapter itself is
        // built later by initAdapter(List) when the first data arrives.
        initAdapter();
        setRecyclerView();
    }

    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        // The loading view's reload action, used from its empty or failed state, restarts from
        // page 1.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    private void initAdapter() {
        mRefreshLayout.setDelegate(this);
        changeSearchViewStyle();//搜索框样式修改
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                beginRefreshing();
                // Returning false leaves the SearchView to do its default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the list without a keyword; other edits send nothing
                // until the query is submitted.
                if (TextUtils.isEmpty(newText)) {
                    beginRefreshing();
                }
                return false;
            }
        });
    }

    /**
     * 修改搜索框样式
     */
    private void changeSearchViewStyle() {
        if (mSearchView == null) {
            return;
        }
        // getIdentifier looks up the platform's internal ids for the SearchView parts by name at
        // runtime.
        int searchSrcTextId = mSearchView.getContext().getResources().getIdentifier(
                "android:id/search_src_text", null, null);
        TextView searchSrcText = (TextView) mSearchView.findViewById(searchSrcTextId);
        searchSrcText.setTextColor(getResources().getColor(R.color.text_black0));//设置输入字体颜色
        searchSrcText.setTextSize(15);//设置输入字体大小
        searchSrcText.setHintTextColor(getResources().getColor(R.color.text_blackb));//设置提示
        int searchMagIconId = mSearchView.getContext().getResources().getIdentifier(
                "android:id/search_mag_icon", null, null);
        ImageView magImage = (ImageView) mSearchView.findViewById(searchMagIconId);
        magImage.setImageResource(R.mipmap.png_search);//设置放大镜,在搜索前面显示的
        int plateId = mSearchView.getContext().getResources().getIdentifier(
                "android:id/search_plate", null, null);
        View plateView = (View) mSearchView.findViewById(plateId);//去掉下划线
        // Only the plate is checked for null before use; the text and icon lookups are used
        // directly.
        if (plateView != null) {
            plateView.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));//选中时颜色
        }
    }

    @OnClick({R.id.id_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_cancel:
                finish();
                break;
        }
    }

    /**
     * 开始刷新
     */
    public void beginRefreshing() {
        // The query is read at request time, so whatever text is in the box is sent as the
        // keyword.
        String str = mSearchView.getQuery().toString();
        operate = 0;
        currPage = 1;
        mPresenter.getBillList(currPage, pageSize, str, searchType, startTime, endTime);
        // The full-screen loading state appears only before the first data or when the view shows
        // empty or failure; otherwise the refresh layout's own indicator is the only feedback.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * 开始加载更多
     */
    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
        String str = mSearchView.getQuery().toString();
        operate = 1;
        // Each load more asks for the page after currPage; currPage moves forward once that page
        // arrives with rows.
        mPresenter.getBillList(currPage + 1, pageSize, str, searchType, startTime, endTime);
    }

    @Override
    public void getBillList(List<BillListShowEntity> billList) {
        // On load more, a non-empty page advances currPage and an empty page switches the footer
        // to the end-of-list text with no spinner. On refresh, the accumulated rows are cleared
        // first.
        if (operate == 1) {
            if (billList != null && billList.size() > 0) {
                // A non-empty page moves currPage forward to the page just loaded.
                currPage++;
            } else {
                mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.load_end));
                mDefineBAGRefreshWithLoadView.hideLoadingMoreImg();
            }
        } else {
            billShowList.clear();
        }
        // An empty refresh, for example page 1 with zero rows, is replaced by one placeholder row
        // and the empty tip is shown. An empty load more still goes on and simply appends nothing.
        if (operate == 0 && (billList == null || billList.size() == 0)) {
            billList = loadFirstData();
            mLoadingView.setEmptyTip(getString(R.string.bill_empty_list));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
        initAdapter(billList);
    }

    /**
     * The first call adopts the given list as billShowList and builds the adapter on it. Later
     * calls append to billShowList and hand it back to the adapter.
     */
    private void initAdapter(List<BillListShowEntity> data) {
        if (mAdapter == null) {
            billShowList = data;
            //设置数据适配器
            mAdapter = new BillListAdapter(mContext, billShowList, new BillListAdapter.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, StatementDetailActivity.class);
                    // position indexes billShowList, which is the same list the adapter was built
                    // with.
                    intent.putExtra("id", billShowList.get(position).getId());
                    startActivity(intent);
                    // The search screen closes once the detail screen is started.
                    finish();
                }

                @Override
                public void selectTime() {
                    // The adapter's time selector opens the date picker; its result comes back
                    // through onActivityResult.
                    initDatePicker();
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        } else {
            billShowList.addAll(data);
            mAdapter.setData(billShowList);
            mAdapter.notifyDataSetChanged();
        }
        // Called after every response, so whichever refresh or load-more indicator is running is
        // stopped.
        closeRefreshLayout();
    }

    private List<BillListShowEntity> loadFirstData() {
        List<BillListShowEntity> shows = new ArrayList<>();
        BillListShowEntity billListShowEntity = new BillListShowEntity();
        billListShowEntity.setType(0);
        // The placeholder covers the current year and month with zero online and offline amounts
        // and no end time.
        billListShowEntity.setStartTime(Utils.getCurrentYearAndMonth());
        billListShowEntity.setEndTime("");
        billListShowEntity.setOnlineMoney(0.00d);
        billListShowEntity.setOfflineMoney(0.00d);
        shows.add(billListShowEntity);
        return shows;
    }

    /**
     * 关闭刷新
     */
    private void closeRefreshLayout() {
        // operate tells RefreshUtil which kind of request has just finished.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
    }

    @Override
    public void getBillDetail(BillDetailEntity billDetailEntity) {

    }

    @Override
    public void postOutOrderBillList(List<BillOfOutOrderEntity> orderEntities) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        // Returning true tells the layout that loading more has started here.
        return true;
    }

    @Override
    public void onError() {

    }

    private void initDatePicker() {
        startActivityForResult(new Intent(mContext, TabTimeActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a different request code leaves the filters unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            if (data != null) {
                // A missing extra yields -1, and any negative value becomes null, so no type
                // filter is sent.
                searchType = data.getIntExtra("searchType", -1);
                if (searchType < 0) {
                    searchType = null;
                }
                startTime = data.getStringExtra("startTime");
                endTime = data.getStringExtra("endTime");
                Log.d("slll", " searchType = " + searchType + " startTime = " + startTime + "  endTime =" + endTime);
                // The new filters apply from page 1.
                beginRefreshing();
            }
        }
    }
}
