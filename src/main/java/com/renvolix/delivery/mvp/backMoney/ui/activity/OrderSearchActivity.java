/*
 * Searches payment orders by the number typed into the SearchView and shows them ten at a time
 * through MoneyListPresenter.getList, always with state -1. A submit, a pull-down or the loading
 * view's reload all go to beginRefreshing, which resets to page 1. A pull-up goes to
 * beginLoadingMore, which asks for currPage + 1. Both set operate before calling the presenter,
 * and showList reads it when the answer arrives to choose between replacing the rows and appending
 * them. initData injects the presenter before wiring the listeners that call it.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.backMoney.adapter.MoneyListAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.MoneyListContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerMoneyListComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.MoneyListModule;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.presenter.MoneyListPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the payment orders by the typed order number, one page at a time. A refresh restarts
 * at page 1, and load-more asks for the next page.
 */
public class OrderSearchActivity extends BaseActivity<MoneyListPresenter> implements MoneyListContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
    @BindView(R.id.id_search_view)
    SearchView mSearchView;
    @BindView(R.id.id_tv_order_search_notice)
    TextView mTvSearchNotice;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_empty_layout)
    LinearLayout mEmptyLayout;

    private MoneyListAdapter mAdapter;
    private List<InOrderMoneyEntity> mShowList = new ArrayList<>();
    /**
     * currPage is the last page that returned rows; it only advances when a load-more brings back
     * a non-empty page.
     */
    private int currPage = 1;
    private int pageSize = 10;
    // 0 刷新, 1 加载更多
    private int operate = 0;
    /**
     * -1 (all states) is sent as the state on every request.
     */
    private int STATUS = -1;
    /**
     * Captured only in beginRefreshing, so load-more keeps paging the last submitted term even if
     * the box has since been edited.
     */
    private String searchContent;
    /**
     * Refresh header and load-more footer of mRefreshLayout. Its footer is reset with
     * setFooterStartView before each load-more, and again when a load-more comes back empty.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_order_search);
    }

    @Override
    protected void initData() {
        DaggerMoneyListComponent.builder()
                .appComponent(appComponent)
                .moneyListModule(new MoneyListModule(this))
                .build().inject(this);
        setViewLayout();
        init();
        Utils.showKeyboard(mContext);
        // Keyboard and focus go to the search box at once; onPause closes the keyboard again.
        mSearchView.requestFocus();
    }

    private void setViewLayout() {
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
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
        beginLoadingMore();
        // Returning true lets the layout show its load-more state; showList ends it through
        // RefreshUtil.stopRefreshing.
        return true;
    }

    private void init() {
        mSearchView.setQueryHint(getString(R.string.in_order_come_no));
        changeSearchViewStyle();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keyword) {
                beginRefreshing();
                // Returning false keeps the SearchView's default submit handling after the refresh
                // has started.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone sends no request; only a submit does.
                return false;
            }
        });
    }

    private void changeSearchViewStyle() {
        if (null == mSearchView) {
            return;
        }
        // The platform SearchView's inner text, magnifier icon and plate are found by their
        // android ids. The text view and icon must exist for the casts and calls below, while a
        // missing plate is simply left unstyled.
        int textViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(textViewId);
        textView.setTextColor(getResources().getColor(R.color.text_black0));
        textView.setTextSize(15);
        textView.setHintTextColor(getResources().getColor(R.color.text_blackb));

        int searchMagIconId = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIcon = (ImageView) mSearchView.findViewById(searchMagIconId);
        searchIcon.setImageResource(R.mipmap.png_search);

        int plateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = mSearchView.findViewById(plateId);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    @OnClick({R.id.id_tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                finish();
                break;
            default:
        }
    }

    /**
     * Restarts at page 1 with the current query; an empty query only clears the shown rows.
     */
    public void beginRefreshing() {
        mTvSearchNotice.setVisibility(View.GONE);
        operate = 0;
        currPage = 1;
        searchContent = mSearchView.getQuery().toString();
        // An empty query sends nothing. It shows a toast, stops the refresh indicator, and clears
        // the rows only if an adapter already exists, since before the first result nothing is
        // shown.
        if (TextUtils.isEmpty(searchContent)) {
            ToastUtils.toastMessage(mContext, getString(R.string.order_search_notice_empty));
            RefreshUtil.stopRefreshing(mRefreshLayout, operate);
            if (mAdapter != null) {
                mShowList.clear();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mPresenter.getList(currPage, pageSize, STATUS, searchContent);
            // The request is sent first and the loading state posted after; showList later sets
            // GONE or LOADING_FALIED.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;
        // Asks for the page after the last one that had rows, e.g. currPage 2 requests page 3.
        // currPage only moves in showList, so an empty or failed page is asked for again on the
        // next pull-up.
        mPresenter.getList(currPage + 1, pageSize, STATUS, searchContent);
    }

    @Override
    public void showList(boolean success, List<InOrderMoneyEntity> data) {
        // Stops whichever indicator operate names before looking at the result, so a failure also
        // ends it.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (success) {
            if (operate == 1) {
                if (data != null && data.size() > 0) {
                    currPage = currPage + 1;
                    mShowList.addAll(data);
                } else {
                    mDefineBAGRefreshWithLoadView.setFooterStartView();
                }
            } else {
                // A refresh takes the returned list object as mShowList, so later load-mores
                // append to it. A null list counts as no rows in the empty check below.
                mShowList = data;
            }
            // The adapter is built on the first successful answer; after that it is only given the
            // current list and notified.
            if (mAdapter == null) {
                mAdapter = new MoneyListAdapter(mContext, mShowList);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(mShowList);
                mAdapter.notifyDataSetChanged();
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            if (mShowList == null || mShowList.size() == 0) {
                mEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                mEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            // On failure the shown rows are kept and the loading view offers a reload, which
            // restarts at page 1.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Utils.closeKeyboard(mContext);
    }
}
