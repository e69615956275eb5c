/*
 * Shows a settlement list for one status read from the fragment arguments. Status 0 shows all
 * entries grouped by initial letter, with a side bar index and header filters; statuses 20 and 30
 * show a list that loads in pages. Initial load, pull to refresh, reload and the
 * "collection_confirm_update" event all reset the query to page 1 and call the presenter.
 * getCollectionListResult then fills the adapter, moves to the next page and requests the sum
 * counts. mFilterParam is the single query state that header filters, setRefresh and every request
 * share.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.GetCollectionListParam;
import com.renvolix.delivery.http.entity.collection.HomeCollectionListBean;
import com.renvolix.delivery.http.entity.collection.InitialsCollectionListEntity;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.mvp.settlement.adapter.NewCollectionAdapter;
import com.renvolix.delivery.mvp.settlement.adapter.NewLetterCollectionAdapter;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerHomeCollectionMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.AlreadyCollectionListActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsWaitingAccountListActivity;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 类 名: TotalSettlementFragment
 * 功 能: 总结算界面
 */
public class TotalSettlementFragment extends BaseLazyFragment<HomeCollectionMoneyPresenter> implements HomeCollectionMoneyContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.side_bar)
    SideBar mSideBar;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    // 0: 刷新, 1: 加载更多
    private int operate = 0;
    /**
     * Status from the "status" argument; the code branches on 0, 20 and 30, and any other value
     * gets the paged adapter but no result handling.
     */
    private int STATUS = 0;

    /**
     * Query sent with every presenter call; its page index is set to 1 by each reset and advanced
     * after each paged result.
     */
    private GetCollectionListParam mFilterParam;
    private boolean isFilter;

    /**
     * Rows gathered across pages for statuses 20 and 30; cleared on every reset so a refresh does
     * not append to stale rows.
     */
    private List<HomeCollectionListBean> mList = new ArrayList<>();
    private NewCollectionAdapter mAdapter;

    private NewLetterCollectionAdapter mLetterAdapter;
    /**
     * Starts non-null so the side bar callback can run before the first result arrives; replaced
     * by each status-0 result.
     */
    private CollectionListEntity mLetterData = new CollectionListEntity();
    /**
     * Initials handed to the side bar, rebuilt from mLetterData by initSideBar.
     */
    private List<String> sort = new ArrayList<>();

    @Override
    protected int createView() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void inject() {
        // Builds the component and the filter only when no presenter is set yet, so a repeated
        // inject keeps the user's filters; registration below sits outside this check and is
        // undone in onDestroy.
        if (mPresenter == null) {
            DaggerHomeCollectionMoneyComponent
                    .builder()
                    .appComponent(appComponent)
                    .homeCollectionMoneyModule(new HomeCollectionMoneyModule(this))
                    .build()
                    .inject(this);

            // getArguments() must be non-null here; Bundle.getInt gives 0 when "status" is absent,
            // which selects the letter-grouped list.
            STATUS = getArguments().getInt("status");
            mFilterParam = new GetCollectionListParam()
                    .state(STATUS)
                    .settType("-1")
                    .confirmType("-1")
                    .source("-1");

            // Status 30 starts with a date range taken from TimeStatusHelper for period 3; other
            // statuses start with no dates.
            if (STATUS == 30) {
                mFilterParam.startDate(TimeStatusHelper.getStartTime(3));
                mFilterParam.endDate(TimeStatusHelper.getEndTime(3));
            }
        }

        EventBus.getDefault().register(this);
    }

    @Override
    protected void initLoad() {

    }

    @Override
    protected void initView() {
        // Kept final so the side bar lambda can scroll with it.
        final LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);

        //根据状态初始化列表
        if (STATUS == 0) {
            //未收款，按首字母分组
            mSideBar.setVisibility(View.VISIBLE);
            mLetterAdapter = new NewLetterCollectionAdapter(getActivity());
            recyclerView.setAdapter(mLetterAdapter);
            // Status 0 gets its whole list in one response, so load-more is turned off and only
            // refresh applies.
            refreshLayout.setEnableLoadMore(false);

            //sidebar字母点击
            mSideBar.setOnStrSelectCallBack((index, s) -> {
                if (mLetterData == null) {
                    return;
                }

                // Finds the section whose initial matches the tapped letter, ignoring case, and
                // scrolls that section's first adapter position to the top; a letter with no
                // section leaves the list where it is.
                int size = mLetterData.getInitialsCount();
                for (int i = 0; i < size; i++) {
                    if (s.equalsIgnoreCase(mLetterData.getInitials(i))) {
                        manager.scrollToPositionWithOffset(mLetterAdapter.getIndexOfSection(i), 0);
                        recyclerView.invalidate();
                        break;
                    }
                }

            });

            //列表item点击
            mLetterAdapter.setOnItemClickListener(new NewLetterCollectionAdapter.OnItemClickListener() {
                @Override
                public void onItemClickListener(HomeCollectionListBean entity) {
                    // The detail screen receives the restaurant plus the current confirm, source
                    // and date filters, so it shows the same subset as this list.
                    Intent intent = new Intent();
                    intent.setClass(mContext, RestaurantDetailsCollectionActivity.class);
                    intent.putExtra("resId", entity.getResId());
                    intent.putExtra("resName", entity.getResName());

                    intent.putExtra("confirmType", mFilterParam.getConfirmType());
                    intent.putExtra("source", mFilterParam.getSource());
                    intent.putExtra("startDate", mFilterParam.getStartDate());
                    intent.putExtra("endDate", mFilterParam.getEndDate());
                    intent.putExtra("fastDate", mFilterParam.getFastDate());

                    mContext.startActivity(intent);
                }
            });

            mLetterAdapter.setOnHeaderClickListener(new NewLetterCollectionAdapter.OnHeaderClickListener() {
                @Override
                public void onItemClick(String code, int index) {
                    // Header index 1, 2 or 3 sets settType, confirmType or source; any other index
                    // changes nothing but still refreshes. autoRefresh(0) fires onRefresh at once,
                    // which restarts from page 1.
                    switch (index) {
                        case 1:
                            mFilterParam.settType(code);
                            break;
                        case 2:
                            mFilterParam.confirmType(code);
                            break;
                        case 3:
                            mFilterParam.source(code);
                            break;
                    }
                    refreshLayout.autoRefresh(0);
                }
            });

        } else {
            //其他状态 未收账 -- 已收账
            mAdapter = new NewCollectionAdapter(getActivity(), STATUS);
            recyclerView.setAdapter(mAdapter);
            refreshLayout.setEnableLoadMore(true);

            mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object data) {
                    // Status 20 opens the waiting-account list with skId and restId, status 30
                    // opens the already-collected list with jkId; other statuses ignore the tap.
                    HomeCollectionListBean listData = (HomeCollectionListBean) data;
                    Intent intent = new Intent();
                    switch (STATUS) {
                        case 20:
                            intent.setClass(mContext, RestaurantDetailsWaitingAccountListActivity.class);
                            intent.putExtra("skId", listData.getSkId());
                            intent.putExtra("restId", listData.getResId());
                            mContext.startActivity(intent);
                            break;
                        case 30:
                            intent.setClass(mContext, AlreadyCollectionListActivity.class);
                            intent.putExtra("jkId", listData.getJkId());
                            mContext.startActivity(intent);
                            break;
                    }
                }

            });

        }


        //下拉刷新 / 上拉加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Keeps the page index already advanced by the last result, so this fetches the
                // following page.
                operate = 1;
                mPresenter.getCollectionList(mFilterParam);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // operate 0 tells the result handler this is a first page, which decides between
                // the refresh and load-more finish calls.
                operate = 0;
                mList.clear();
                mFilterParam.pageIndex(1);
                if (STATUS == 0) {
                    mPresenter.getCollectionParams(mFilterParam);
                }
                mPresenter.getCollectionList(mFilterParam);
            }
        });

        //重新加载
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                operate = 0;
                mList.clear();
                mFilterParam.pageIndex(1);
                if (STATUS == 0) {
                    mPresenter.getCollectionParams(mFilterParam);
                }
                mPresenter.getCollectionList(mFilterParam);
            }
        });

    }

    @Override
    protected void loadData() {
        // Clears an earlier end-of-data mark so load-more works again after a full reload.
        refreshLayout.resetNoMoreData();
        operate = 0;
        mList.clear();
        mFilterParam.pageIndex(1);
        if (STATUS == 0) {
            mPresenter.getCollectionParams(mFilterParam);
        }
        mPresenter.getCollectionList(mFilterParam);
    }

    @Override
    public void getCollectionParams(List<List<CollectionParamsListEntity>> entity) {
        // Only requested when STATUS is 0, the only case where mLetterAdapter exists.
        mLetterAdapter.setFilterList(entity);
    }

    @Override
    public void getCollectionListResult(CollectionListEntity entity) {
        // A null result shows the failed state; the refresh and load-more finish calls below still
        // run.
        if (entity == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        } else {
            // Counts are requested again after each non-null list result, so they follow the
            // current filters.
            mPresenter.getNocollectionResnum(mFilterParam);
            switch (STATUS) {
                case 0:
                    mLetterData = entity;
                    mLetterAdapter.setData(mLetterData);
                    mLetterAdapter.notifyDataSetChanged();
                    initSideBar();
                    // The empty state is judged from the same initials list that feeds the side
                    // bar.
                    if (mLetterData.getDskzm() == null || mLetterData.getDskzm().size() == 0) {
                        mLoadingView.setEmptyTip(getString(R.string.data_empty));
                        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
                    } else {
                        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                    }
                    break;

                case 20:
                    if (entity.getDjz() != null) {
                        mList.addAll(entity.getDjz());
                    }

                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    // Advances the page after each result, including short ones, so the next
                    // load-more asks for the page after this one.
                    mFilterParam.nextPage();

                    mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                    // Fewer than 10 rows is taken as the last page. For example, a refresh
                    // returning 7 rows ends with no more data, while 0 rows also shows the empty
                    // tip; a load-more returning 3 rows only stops further loading, because
                    // earlier rows are still shown.
                    if (entity.getDjz() == null || entity.getDjz().size() < 10) {
                        if (operate == 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                        } else {
                            if (entity.getDjz() == null || entity.getDjz().size() == 0) {
                                mLoadingView.setEmptyTip(getString(R.string.data_empty));
                                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
                            }
                            refreshLayout.finishRefreshWithNoMoreData();
                        }
                    }
                    break;


                case 30:
                    if (entity.getYjz() != null) {
                        mList.addAll(entity.getYjz());
                    }


                    mAdapter.setData(mList);
                    mAdapter.notifyDataSetChanged();
                    mFilterParam.nextPage();

                    mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                    // Same paging rule as status 20, applied to the already-collected rows.
                    if (entity.getYjz() == null || entity.getYjz().size() < 10) {
                        if (operate == 1) {
                            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (entity.getYjz() == null || entity.getYjz().size() == 0) {
                                mLoadingView.setEmptyTip(getString(R.string.data_empty));
                                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
                            }
                            refreshLayout.finishRefreshWithNoMoreData();
                        }
                    }

                    break;
            }
        }


        // Both finish calls run for every result, including a failed one, so the spinner never
        // stays active.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 初始化首字母sidbar
     */
    private void initSideBar() {
        // Cleared first so initials from an earlier response do not remain when the new one has
        // fewer or none.
        sort.clear();
        List<InitialsCollectionListEntity> mData = mLetterData.getDskzm();
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                sort.add(mData.get(i).getInitials());
            }
        }
        mSideBar.setDataResource(sort);
    }

    @Override
    public void getNocollectionResnumResult(CollectionSumNumEntity entity) {
        if (entity != null) {
            int waitingSum = entity.getWaitNoticeResNum();
            // The waiting count is broadcast as a string under "ck_list_notify" for other
            // subscribers, then given to whichever adapter this status uses.
            EventBus.getDefault().post(String.valueOf(waitingSum), "ck_list_notify");
            if (STATUS == 0) {
                mLetterAdapter.setSumData(entity);
            } else if (STATUS == 20 || STATUS == 30) {
                mAdapter.setSumData(entity);
            }
        }

    }

    @Override
    public void onClickDunningResult(String entity) {

    }

    @Override
    public void getOrderResorderlist(ResDetailsCollectionListEntity entity) {

    }

    @Override
    public void getWatingReslistResult(ResDetailsCollectionListEntity entity) {

    }

    @Override
    public void getWaitingAccountDetailsListResult(ResDetailsCollectionListEntity entity) {

    }

    @Override
    public void getAlreadyAccountDetailsListResult(CollectionListEntity entity) {

    }


    @Subscriber(tag = "collection_confirm_update")
    public void notifycollection(String str){
        // Same reset as a refresh, plus a scroll back to the top so the reloaded first page is
        // visible.
        operate = 0;
        mList.clear();
        mFilterParam.pageIndex(1);
        recyclerView.scrollToPosition(0);
        if (STATUS == 0) {
            mPresenter.getCollectionParams(mFilterParam);
        }
        mPresenter.getCollectionList(mFilterParam);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setRefresh(GetCollectionListParam entity) {
        isFilter = true;

        // Parameters meant for another status are ignored, although isFilter has already been set.
        if (entity.getStatus() != STATUS) {
            return;
        }
        // Saves the header filters before copyOf overwrites mFilterParam, so the date and page
        // values come from entity while settType, confirmType, source and this status are
        // restored.
        GetCollectionListParam temp = new GetCollectionListParam()
                .state(STATUS)
                .settType(mFilterParam.getSettType())
                .confirmType(mFilterParam.getConfirmType())
                .source(mFilterParam.getSource());
        mFilterParam.copyOf(entity);
        mFilterParam
                .state(STATUS)
                .fastDate(entity.getFastDate())
                .settType(temp.getSettType())
                .confirmType(temp.getConfirmType())
                .source(temp.getSource());

        // Runs onRefresh without delay, which resets to page 1 and reloads with the merged filter.
        refreshLayout.autoRefresh(0);
    }

}
