/*
 * Shows a paged, pull-to-refresh list of 报单 for one status taken from the fragment arguments.
 * initView injects the presenter and fills bdListParam once; initLoad builds the list and its
 * listeners, and loadData starts an automatic refresh. beginRefreshing and beginLoadingMore both
 * send bdListParam to the presenter, and the reply comes back through getBdList, which uses
 * operate to decide between replacing mList and appending to it. EventBus events can change the
 * date filters or force a refresh, and each non-null reply is also posted to EventBus.
 */
package com.renvolix.delivery.mvp.bd;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.bd.adapter.BdListAdapter;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdListParam;
import com.renvolix.delivery.mvp.bd.entity.RefreshBdEntity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * desc :   报单
 */
public class BdListFragment extends BaseLazyFragment<BDPresenter> implements BDContract.View {

    @BindView(R.id.id_recyclerView)
    RecyclerView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;//多状态页面
    @BindView(R.id.id_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * After a refresh this is the reply's own list object, later pages are appended to it, and the
     * adapter is given it on every successful reply.
     */
    private List<BdListEntity.ListBean> mList = new ArrayList<>();//加载数据的集合
    private BdListAdapter mAdapter;
    //0 刷新，1 加载更多
    private int operate = 0;
    /**
     * Reused for every request, so state, page size, date ranges and page index carry over between
     * calls.
     */
    private GetBdListParam bdListParam = new GetBdListParam();
    /**
     * Read from the "status" argument and sent as the request's state.
     */
    private int STATUS;//状态
    /**
     * Kept in step with the page index inside bdListParam so that a failed load-more can step both
     * back.
     */
    private int mPageIndex = 1;//当前请求的页码


    @Override
    protected int createView() {
        return R.layout.fragment_bdlist;
    }

    @Override
    protected void loadData() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void inject() {

    }

    @Override
    protected void initView() {
        // Injection and the request defaults run only while no presenter is set, so a later
        // initView call keeps the filters already in bdListParam. getArguments() must hold a
        // bundle here. The default create range runs from the first day of last month to today.
        if (mPresenter == null) {
            DaggerBDComponent.builder().appComponent(appComponent)
                    .bDModule(new BDModule(this))
                    .build()
                    .inject(this);

            Bundle bundle = getArguments();
            STATUS = bundle.getInt("status");
            bdListParam.state(STATUS);
            bdListParam.pageCount(20);
            // The display mode is read from SpUtil per user phone, defaulting to 1, and is read
            // again before each request and after each reply, so a change made elsewhere is picked
            // up.
            bdListParam.showType(SpUtil.getInt("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1));
            bdListParam.createStartDate(TimeUtil.getLastMonthFirstDate());
            bdListParam.createEndDate(TimeUtil.getToday());
        }
    }

    @Override
    protected void initLoad() {
        setViewLayout();
    }

    /**
     * desc:设置布局
     */

    private void setViewLayout() {
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BdListAdapter(mContext);
        // Mode 2 makes the adapter show item detail; any other value turns it off.
        mAdapter.setShowDetail(SpUtil.getInt("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1) == 2 ? true : false);
        mListView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                beginLoadingMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                beginRefreshing();
            }
        });
        // Retrying from the failure or empty overlay goes through autoRefresh, which ends in
        // onRefresh and so in beginRefreshing.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                mRefreshLayout.autoRefresh();
            }
        });
    }

    public void beginRefreshing() {
        operate = 0;
        // A refresh always restarts at page 1, so any earlier load-more position is dropped.
        mPageIndex = 1;
        bdListParam.pageIndex(1);
        bdListParam.showType(SpUtil.getInt("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1));
        mPresenter.getBdList(bdListParam);

        // The loading overlay covers the screen only when nothing has been set up yet or the last
        // result was empty or failed; pulling down over a filled list keeps the rows visible.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void beginLoadingMore() {
        operate = 1;
        // Both counters advance before the request is sent, and getBdList steps them back if the
        // request fails.
        mPageIndex++;
        bdListParam.nextPage();
        bdListParam.showType(SpUtil.getInt("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1));

        mPresenter.getBdList(bdListParam);
    }

    /**
     * desc: 获取报单的结果
     */
    @Override
    public void getBdList(boolean success, BdListEntity orderItemInfoList) {
        // Both indicators are finished on every reply, whichever action started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (success) {
            if (orderItemInfoList != null) {
                if (operate == 1) {
                    // A null response list adds nothing.
                    if (orderItemInfoList.getList() != null) {
                        mList.addAll(orderItemInfoList.getList());
                    }
                    // A page of fewer than 19 rows turns off further loading. For example, 12 rows
                    // are appended and loading stops, while 20 rows keep load-more active.
                    if (orderItemInfoList.getList() != null && orderItemInfoList.getList().size() < 19) {
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else
                    mList = orderItemInfoList.getList() != null ? orderItemInfoList.getList() : new ArrayList<>();
                // The whole reply, not only its rows, goes to EventBus subscribers of its type.
                EventBus.getDefault().post(orderItemInfoList);
            }
            // This also runs when the reply object is null, and then it redraws the rows already
            // held.
            mAdapter.setData(mList);
            mAdapter.setShowDetail(SpUtil.getInt("BDLIST_DISPLAY_MODE" + Constant.CURRENT_USER_PHONE, 1) == 2 ? true : false);

            mAdapter.notifyDataSetChanged();
        } else {
            // A failed load-more rolls the page back: page 3 failing returns to 2, so the next
            // load-more asks for page 3 again. With no rows yet, the failure overlay is shown and
            // the empty/filled check below is skipped.
            if (operate == 1) {
                mPageIndex--;
                bdListParam.pageIndex(mPageIndex);
            }
            if (mList == null || mList.size() == 0) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
                return;
            }
        }
        closeRefreshLayout();
    }

    /**
     * desc: 根据列表是否为空设置加载状态
     */
    private void closeRefreshLayout() {
        if (mList == null || mList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.mall_order_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Event subscriptions start in onResume and end in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RefreshBdEntity refreshBdEntity) {
        beginRefreshing();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(AllFilterParamEntity event) {
        Log.d("AAAA", "event.getStartDate()=" + event.getStartDate());
        bdListParam.createStartDate(event.getStartDate());
        bdListParam.createEndDate(event.getEndDate());
        bdListParam.deliveryStartDate(event.getDeliveryStartDate());
        bdListParam.deliveryEndDate(event.getDeliveryEndDate());
        beginRefreshing();
    }

    /**
     * Of the BDContract.View callbacks, only getBdList does work in this fragment.
     */
    @Override
    public void getNewTab(boolean isOk, List<TablewareTypeEntity> dataObject) {

    }

    @Override
    public void getRouteList(List<OutRouteInfo> data) {

    }

    @Override
    public void chooseBdRoute(boolean success, GetBdEntity getBdEntity) {

    }

    @Override
    public void addBd(boolean success) {

    }

    @Override
    public void cancelBd(boolean success) {

    }

    @Override
    public void updateBd(boolean success) {

    }

    @Override
    public void getBdDetail(boolean success, BdDetailEntity bdDetailEntity) {

    }

    @Override
    public void chooseRestBd(boolean success, BdRestEntity bdRestEntity) {

    }

    @Override
    public void chooseCustomRestBd(boolean success, BdRestCustomListEntity bdRestEntity) {

    }

    @Override
    public void getRestType(boolean success, List<TablewareTypeEntity> type, RestaurantEntity entity) {

    }
}
