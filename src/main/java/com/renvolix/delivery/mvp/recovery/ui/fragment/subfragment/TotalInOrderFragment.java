/*
 * Lists InOrderEntity records for one status in a ListView with pull-to-refresh and load-more. The
 * pull gestures, the reload button and two EventBus tags all lead into beginRefreshing or
 * beginLoadingMore. Those set operate and the page in mFilterParam, then ask the presenter for
 * data. The presenter answers through showList, which reads operate to replace or append rows and
 * then picks the loading view's state. initView must run before the others, because it injects the
 * presenter and builds mFilterParam from the "status" argument.
 */
package com.renvolix.delivery.mvp.recovery.ui.fragment.subfragment;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.http.entity.inorder.GetListParam;
import com.renvolix.delivery.mvp.recovery.adapter.InOrderListAdapter;
import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;
import com.renvolix.delivery.mvp.recovery.di.component.DaggerInOrderComponent;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderModule;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TotalInOrderFragment extends BaseLazyFragment<InOrderPresenter> implements InOrderContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_recyclerView)
    ListView mListView;

    @BindView(R.id.id_layout_bottom)
    LinearLayout mLayoutBottom;
    /**
     * 加载view
     */
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;


    private InOrderListAdapter mAdapter;
    private List<InOrderEntity> mShowList = new ArrayList<>();

    /**
     * Counts load-more pages that came back with rows; loadData only starts a refresh while it is
     * still 1.
     */
    private int currPage = 1;
    private int pageSize = 5;
    /**
     * Tracks the page number alongside mFilterParam so that a failed load-more can set the filter
     * back one page.
     */
    private int mPageIndex = 1;
    /**
     * 0 for a refresh, 1 for load-more; showList reads it to choose between replacing and
     * appending, and RefreshUtil uses it to stop the matching indicator.
     */
    private int operate = 0;
    /**
     * Status taken from the fragment arguments; onUpdateFilter acts only when it is -1.
     */
    private int STATUS = Constant.IN_ORDER_ALL;
    private GetListParam mFilterParam;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    /**
     * True while the first row sits within 70 px of the top; flipping it makes each crossing post
     * one event instead of one per scroll callback.
     */
    private boolean SHOW_NORMAL_TITLE = true;

    @Override
    protected void inject() {

    }

    @Override
    protected int createView() {
        return R.layout.layout_in_order_fg1;
    }

    @Override
    protected void initLoad() {
        setViewLayout();
    }

    @Override
    protected void loadData() {
        Log.d("live_test", "回收请求数据");

        // Skipped once a load-more page has succeeded, so a later call does not reset a list that
        // has grown past page one.
        if (currPage == 1) {
            beginRefreshing();
        }
    }


    @Override
    protected void initView() {
        // The guard lets the Dagger injection and filter setup run once, so a second initView call
        // keeps the same presenter and filter.
        if (mPresenter == null) {
            DaggerInOrderComponent.builder().appComponent(appComponent)
                    .inOrderModule(new InOrderModule(this))
                    .build().inject(this);
            // Bundle.getInt yields 0 when the key is absent.
            STATUS = getArguments().getInt("status");
            mFilterParam = new GetListParam().state(STATUS);
        }

    }



    private void setViewLayout() {

        mRefreshLayout.setDelegate(this);

        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);

        //设置下拉加载更多
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        // The reload button on the failed or empty view starts a fresh first-page load.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {

            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        initScrollView();

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        beginRefreshing();

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {

        beginLoadingMore();

        // Returning true tells BGARefreshLayout that a load-more has started.
        return true;
    }

    public void beginRefreshing() {
        // The full-screen loading state appears only on the first load or after an empty or failed
        // result; otherwise only the pull header shows progress and the current rows stay visible.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }

        operate = 0;

        // Both page counters go back to 1 before the request, so a refresh always fetches the
        // first page.
        mPageIndex = 1;
        mFilterParam.pageIndex(1);
        mPresenter.getList(mFilterParam);
    }

    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.setFooterStartView();

        operate = 1;
        // The filter page and the local counter advance together; showList steps the filter back
        // if the request fails.
        mFilterParam.nextPage();
        mPageIndex++;
        mPresenter.getList(mFilterParam);
    }

    @Override
    public void showList(boolean isSuccess, List<InOrderEntity> listData) {
        // The indicator that operate started is stopped before the result is examined.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (isSuccess) {

            if (operate == 1) {
                // A null or empty page means no more data: the footer switches to its end view and
                // the rows stay as they were.
                if (listData != null && listData.size() > 0) {
                    currPage++;
                    if (mShowList == null) {
                        mShowList = new ArrayList<>();
                    }
                    mShowList.addAll(listData);// 显示数据
                } else {
                    mDefineBAGRefreshWithLoadView.setFooterEndView();
                }
            } else {
                // A refresh replaces the list outright, possibly with null; closeRefreshLayout
                // then shows the empty state.
                mShowList = listData;// 显示数据
            }

            setRecyclerCommadapter();
            closeRefreshLayout();
        } else {
            // Failure shows the failed state even over rows already shown. Rollback example: page
            // 2 is loaded, load-more moves mPageIndex to 3 and fails, and pageIndex(--mPageIndex)
            // puts the filter back on 2 so the next load-more asks for 3 again.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            if (operate == 1) {
                mFilterParam.pageIndex(--mPageIndex);
            }
        }

    }

    private void closeRefreshLayout() {
        if (mShowList == null || mShowList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.tb_list_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }

    }

    private void setRecyclerCommadapter() {

        // The adapter is built on the first result and is afterwards only given the new list, so
        // the ListView keeps one adapter.
        if (mAdapter == null) {
            mAdapter = new InOrderListAdapter(mContext, mShowList);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mShowList);
            mAdapter.notifyDataSetChanged();
        }


    }


    @Override
    public void onResume() {
        super.onResume();

        // Registering makes the @Subscriber methods below receive their tagged posts.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any post on back_tb_notify reloads the first page; the String payload is ignored.
     */
    @Subscriber(tag = "back_tb_notify")
    public void notifyDataChange(String any) {
        beginRefreshing();
    }


    private void initScrollView() {
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                //第一个参数是当前显示的第一个item的下标，第二个参数visibleItemCount是当前显示的item的数量，
                //第三个参数是总共items的数量。
                if (i == 0) {
                    // Checked only while position 0 is the first visible row; after it scrolls
                    // off, nothing more is posted until it comes back.
                    View itemView = mListView.getChildAt(0);
                    if (itemView != null) {
                        //已滑动距离
                        if (itemView.getTop() < -70) {
                            // Example: a first-row top of -80 px posts "1" once, and scrolling
                            // back to a top of -30 px posts "0" once.
                            if (SHOW_NORMAL_TITLE) {
                                SHOW_NORMAL_TITLE = false;
                                EventBus.getDefault().post("1", "back_tb_list_position_small");
                            }
                        } else {
                            if (!SHOW_NORMAL_TITLE) {
                                SHOW_NORMAL_TITLE = true;
                                EventBus.getDefault().post("0", "back_tb_list_position_small");
                            }
                        }
                    }
                }

            }
        });
    }

    @Subscriber(tag = "update_inorder_filter")
    public void onUpdateFilter(GetListParam filterParam) {

        // Only the list whose STATUS is -1 takes filter updates; every other one returns at once.
        if (STATUS != -1) {//不是全部界面返回
            return;
        }
        // Starts from a new param carrying only the state rather than editing the current one,
        // lets copyOf apply the incoming filter to it, then reloads from page one.
        mFilterParam = new GetListParam().state(STATUS);

        mFilterParam.copyOf(filterParam);
        beginRefreshing();
    }


}
