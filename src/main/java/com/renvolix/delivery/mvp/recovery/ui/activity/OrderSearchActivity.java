/*
 * Searches in-orders by the number typed into a SearchView and shows the matches in a paged list
 * with pull-to-refresh and load-more. Submitting the query or pulling down calls beginRefreshing,
 * which reloads page 1 through the presenter, and reaching the bottom calls beginLoadingMore for
 * the next page. The presenter answers through showList, where the shared operate flag decides
 * whether to replace or append, and currPage advances only when a non-empty next page arrives. The
 * keyboard is raised on entry and closed on pause.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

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
import com.renvolix.delivery.mvp.recovery.adapter.InOrderListAdapter;
import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;
import com.renvolix.delivery.mvp.recovery.di.component.DaggerInOrderComponent;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderModule;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class OrderSearchActivity extends BaseActivity<InOrderPresenter> implements InOrderContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {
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
    private InOrderListAdapter mAdapter;
    private List<InOrderEntity> mShowList = new ArrayList<>();
    /**
     * Last page loaded. Load-more requests currPage + 1; for example, after pages 1 and 2 have
     * loaded it holds 2, and the next request is for page 3.
     */
    private int currPage = 1;
    private int pageSize = 10;
    /**
     * 0 for a fresh search, 1 for load-more. It is set before each request and read in showList.
     */
    private int operate = 0;
    /**
     * Status filter sent unchanged with every request; this screen only ever sends -1.
     */
    private int STATUS = -1;

    /**
     * Query captured when a search starts, so load-more keeps paging that search even if the box
     * text changes afterwards.
     */
    private String searchContent;

    /**
     * 底部加载更多的footerView
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_order_search);

    }

    @Override
    protected void initData() {
        // The presenter must be injected before anything calls mPresenter, so this runs ahead of
        // the view setup and the search listener.
        DaggerInOrderComponent.builder()
                .appComponent(appComponent)
                .inOrderModule(new InOrderModule(this))
                .build().inject(this);
        setViewLayout();
        init();
        // 弹软键盘
        Utils.showKeyboard(mContext);
        mSearchView.requestFocus();
    }

    /**
     * 初始化控件
     */
    private void setViewLayout() {
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        // Reload after a failure reruns the whole search from page 1.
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
        return true;
    }

    private void init() {
        mSearchView.setQueryHint(getString(R.string.in_order_come_no));
        changeSearchViewStyle();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String keyword) {
                beginRefreshing();
                // Returning false leaves the SearchView's own submit handling in place after the
                // search starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    private void changeSearchViewStyle() {
        if (null == mSearchView) {
            return;
        }
        // The inner text field, magnifier icon and plate belong to the platform and are reached by
        // their android:id names through getIdentifier.
        int textViewId = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(textViewId);
        textView.setTextColor(getResources().getColor(R.color.text_black0));
        textView.setTextSize(15);
        textView.setHintTextColor(getResources().getColor(R.color.text_blackb));
        int search_mag_iconId = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIcon = (ImageView) mSearchView.findViewById(search_mag_iconId);
        searchIcon.setImageResource(R.mipmap.png_search);
        int plateId = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        View searchPlate = mSearchView.findViewById(plateId);
        if (searchPlate != null) {
            searchPlate.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    @OnClick({ R.id.id_tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                finish();
                break;
            default:
        }
    }
    /**
     * An empty query is never sent: the user is told, the spinner is stopped and any earlier
     * results are cleared. Otherwise the request goes out and the loading view shows until
     * showList answers.
     */
    public void beginRefreshing() {
        mTvSearchNotice.setVisibility(View.GONE);
        operate = 0;
        currPage = 1;

        searchContent = mSearchView.getQuery().toString();
        if (TextUtils.isEmpty(searchContent)) {
            ToastUtils.toastMessage(mContext, getString(R.string.order_search_notice_empty));
            RefreshUtil.stopRefreshing(mRefreshLayout, operate);
            // With no adapter yet, nothing has been shown, so there is nothing to clear.
            if (mAdapter != null) {
                mShowList.clear();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mPresenter.getList(currPage, pageSize, STATUS, searchContent);
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * Uses the query saved by the last search and leaves currPage for showList to move.
     */
    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;
        mPresenter.getList(currPage + 1, pageSize, STATUS, searchContent);
    }
    @Override
    public void showList(boolean result, List<InOrderEntity> inOrderEntityList) {
        // Stops the pull or footer spinner that belongs to this answer's operation.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (result) {
            // A null or empty next page means the end was reached: currPage stays put, so a
            // further load-more asks for the same page again.
            if (operate == 1) {
                if (inOrderEntityList != null && inOrderEntityList.size() > 0) {
                    currPage = currPage + 1;
                } else {
                    mDefineBAGRefreshWithLoadView.setFooterStartView();
                }
            }

            // For example, with 10 items shown, a 4-item second page leaves 14, while a new search
            // with 3 hits leaves 3.
            if (operate == 1 && inOrderEntityList != null && inOrderEntityList.size() > 0) {
                mShowList.addAll(inOrderEntityList);
            } else if (operate == 0) {
                mShowList = inOrderEntityList;
            }
            // The first answer creates the adapter over this answer's list; later answers give the
            // adapter the current list and redraw it.
            if (mAdapter == null) {
                mShowList = inOrderEntityList;
                setRecyclerCommadapter();
            } else {
                mAdapter.setData(mShowList);
                mAdapter.notifyDataSetChanged();
            }
            closeRefreshLayout();
        } else {
            // On failure the list stays as it was and the loading view switches to its failed
            // state, whose reload runs the search again.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    private void setRecyclerCommadapter() {
        if (mAdapter == null) {
            mAdapter = new InOrderListAdapter(mContext, mShowList);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mShowList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The empty layout shows when nothing matched, including when the list is null.
     */
    private void closeRefreshLayout() {
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        if (mShowList == null || mShowList.size() == 0) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard so it does not stay up over the next screen.
        Utils.closeKeyboard(mContext);
    }
}
