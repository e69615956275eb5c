/*
 * Shows a paged, pull-to-refresh list of settlement rows, with a count-and-amount summary above
 * it; a presenter fetches the data and answers through postSettlementList and
 * postSettlementSummary. A refresh resets the filter to page 1 and asks for both the list and the
 * summary. It can start from a pull, a reload tap, the first lazy load or an event-bus message.
 * Loading more advances the filter's page and asks only for the list. The shared field operate
 * tells the list callback whether to replace or append, and mLoadedPage lets a failed load-more
 * roll the filter's page back.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.http.entity.restaurant.RestaurantEntity;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningDelOrderActivity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningSettOrderActivity;
import com.renvolix.delivery.mvp.settlement.adapter.SettRestAdapter;
import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerSettRestComponent;
import com.renvolix.delivery.mvp.settlement.di.module.SettRestModule;
import com.renvolix.delivery.mvp.settlement.entity.SettDskEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;
import com.renvolix.delivery.mvp.settlement.presenter.SettRestPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SettRestFragment extends BaseLazyFragment<SettRestPresenter> implements SettRestContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Created in initLoad and used by beginLoadingMore to show the footer loading state, so
     * loading more must not start before initLoad has run.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.id_recyclerView)
    ListView mRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.header_box)
    View mHeaderBox;
    @BindView(R.id.summary)
    TextView mSummary;
    private List<SettDskEntity> mData;
    private SettRestAdapter mDayAdapter;
    /**
     * Built in initView and then changed in place by each refresh and load-more; every request
     * method dereferences it, so none may run before initView.
     */
    private GetListParam mFilterParam;
    private View footerView;
    // 当前页数
    private int currPage = 1;
    // 当前操作（0-刷新；1-加载更多）
    private int operate = 0;
    // 已成功加载的页数，用于加载更多失败时回退页码
    private int mLoadedPage = 1;
    private boolean mEventRegistered = false;
    /**
     * Passed as the filter state; onUpdateFilter replaces the filter only while this equals -1.
     */
    private int STATUS = 0;

    @Override
    protected int createView() {
        return R.layout.fragment_sett;
    }

    @Override
    protected void inject() {

    }

    @Override
    protected void loadData() {
        // currPage only grows after a successful load-more, so a repeated lazy load does not throw
        // away pages that were already appended.
        if (currPage == 1) {
            beginRefreshing();
        }
    }

    @Override
    protected void initView() {
        // Guarding on mPresenter builds the component and the filter once, even if initView runs
        // again for a new view.
        if (mPresenter == null) {
            DaggerSettRestComponent.builder()
                    .appComponent(appComponent)
                    .settRestModule(new SettRestModule(this))
                    .build()
                    .inject(this);

            String settType = "10,20,30";

            Bundle bundle = getArguments();
            // An isDay argument of true narrows the request to settType "0"; a missing bundle or
            // false keeps the default comma-separated list.
            if (bundle != null && bundle.getBoolean("isDay", false)) {
                settType = String.valueOf(0);
            }

            mFilterParam = new GetListParam()
                    .state(STATUS)
                    .settType(settType);
        }
    }

    @Override
    protected void initLoad() {
        // Inflated once and reused: added when a load-more returns no rows, and removed at the
        // start of the next load-more.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_footer_view_tip_230, null);
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        initAdapter();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        beginLoadingMore();
        // Returning true tells the layout that a load is under way; postSettlementList ends it
        // through RefreshUtil.stopRefreshing.
        return true;
    }

    /**
     * 获取结算列表返回
     */
    @Override
    public void postSettlementList(List<SettDskEntity> list) {
        // Runs before any branching, so both the success path and the failure path end the
        // indicator.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);

        // A null list means the request failed; an empty list is a successful answer with no rows.
        if (list != null) {
            if (operate == 1) {
                // 加载更多
                if (list.size() > 0) {
                    // Both counters move only when the page had rows. For example, after two pages
                    // mLoadedPage is 2, and nextPage asks for page 3.
                    currPage++;
                    mLoadedPage++;
                    if (mData == null) {
                        mData = list;
                    } else {
                        mData.addAll(list);
                    }
                } else {
                    mRecyclerView.addFooterView(footerView);
                }
            } else {
                // A refresh replaces the whole list, so rows from earlier pages are dropped.
                mData = list;
            }
            // Hides the summary header whenever there are no rows to show.
            mHeaderBox.setVisibility(mData.isEmpty() ? View.GONE : View.VISIBLE);
            mDayAdapter.setData(mData);
            closeRefreshLayout();
        } else {
            // 请求失败
            if (operate == 1) {
                // Rolls the filter back to the last page that loaded. In the example above, a
                // failed request for page 3 resets pageIndex to 2, so the next nextPage asks for
                // page 3 again.
                mFilterParam.pageIndex(mLoadedPage);
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * 结算汇总
     */
    @Override
    public void postSettlementSummary(SettlementSumEntity summaryEntity) {
        // A null summary leaves the previous text unchanged.
        if (summaryEntity == null) {
            return;
        }
        StringBuilder sb = new StringBuilder("总计：共 ");
        // Each pair of offsets is read as the builder's length just before and just after one
        // append, so a span covers exactly that value. With the 5-character prefix and a count of
        // 12, bf is 5 and ef is 7.
        int bf = sb.length();
        sb.append(summaryEntity.getCount());
        int ef = sb.length();

        sb.append(" 笔，金额 ");
        int bf1 = sb.length();
        sb.append(Utils.formatDoubleToString(summaryEntity.getWaitPayPrice()));
        int ef1 = sb.length();

        sb.append(" 元");

        SpannableString sp = new SpannableString(sb.toString());
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF795E")), bf, ef, 0);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF795E")), bf1, ef1, 0);
        mSummary.setText(sp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on the first resume of each view and removal in onDestroyView. Each
        // register and unregister call must stay paired.
        if (!mEventRegistered) {
            EventBus.getDefault().register(this);
            mEventRegistered = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets the first resume of the next view register again.
        EventBus.getDefault().unregister(this);
        mEventRegistered = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 结算确认后刷新列表
     */
    @Subscriber(tag = "settlement_confirm_update")
    public void notifyDataChange(String message) {
        // Reloads from page 1 after a settlement is confirmed elsewhere.
        beginRefreshing();
    }

    /**
     * 更新筛选条件并刷新
     */
    @Subscriber(tag = "update_settlement_filter")
    public void onUpdateFilter(GetListParam paramstr) {
        if (STATUS != -1) {
            return;
        }
        // Starts from a fresh param that carries STATUS, then copies the received criteria into it
        // before refreshing.
        mFilterParam = new GetListParam().state(STATUS);
        mFilterParam.copyOf(paramstr);
        beginRefreshing();
    }

    public void beginRefreshing() {
        // The full loading overlay appears only on the first load or after an empty or failed
        // state; otherwise the pull indicator is enough and the old rows stay visible.
        if (mDayAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        // Set before the request so the callback treats the answer as a replacement.
        operate = 0;
        mFilterParam.pageIndex(1);
        mLoadedPage = 1;
        mPresenter.getSettlementList(mFilterParam);
        // The summary is fetched only on refresh, never on load-more.
        mPresenter.getSettlementSummary(mFilterParam);
    }

    public void beginLoadingMore() {
        // Removes the end-of-list footer while the next page loads.
        mRecyclerView.removeFooterView(footerView);
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;
        // Only the filter's page advances here; currPage and mLoadedPage wait for a non-empty
        // answer.
        mFilterParam.nextPage();
        mPresenter.getSettlementList(mFilterParam);
    }

    /**
     * 自适应关闭刷新列表
     */
    private void closeRefreshLayout() {
        // An empty or null list switches the loading view to its empty tip; otherwise the view is
        // hidden.
        if (mData == null || mData.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.settlement_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
        mDayAdapter = new SettRestAdapter();

        mDayAdapter.setOnItemClickListener((position, value) -> {
            Intent intent = new Intent();
            final RestaurantEntity restaurantEntity = new RestaurantEntity(value);
            // A wjs state of 0 opens ReckoningDelOrderActivity and any other value opens
            // ReckoningSettOrderActivity; either way the entity goes along as the "Restaurant"
            // extra.
            if (restaurantEntity.getWjsState() == 0) {
                intent.setClass(mContext, ReckoningDelOrderActivity.class);
            } else {
                intent.setClass(mContext, ReckoningSettOrderActivity.class);
            }
            intent.putExtra("Restaurant", restaurantEntity);
            startActivity(intent);
        });

        mRecyclerView.setAdapter(mDayAdapter);
    }

}
