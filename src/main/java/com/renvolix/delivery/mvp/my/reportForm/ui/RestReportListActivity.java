/*
 * Shows a paged, sortable table of per-restaurant report rows as two lists, a left list and a
 * right list, kept scrolling together, plus a row of summary totals. Every filter (date range,
 * restaurant name, state and settlement ids) lives in updateEntity. Child screens started for a
 * result edit those filters, and each change calls autoRefresh, which reaches beginRefreshing
 * through the refresh listener. beginRefreshing and beginLoadingMore set operate and currPage,
 * then ask the presenter. Its getRestReport callback replaces or extends restList and feeds both
 * adapters. Injection in initData must come before the first request, because that request goes
 * through mPresenter.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestReportAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestReportLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerRestReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.DelOrderListActivity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the report contract: the presenter answers requests through
 * getRestReport for rows and getRestReportSum for the totals bar.
 */
public class RestReportListActivity extends BaseActivity<RestReportPresenter> implements RestReportContract.View {

    @BindView(R.id.iv_zsx)
    ImageView ivZsx;
    @BindView(R.id.ll_zsx)
    LinearLayout llZsx;
    @BindView(R.id.iv_zh)
    ImageView ivZh;
    @BindView(R.id.ll_zh)
    LinearLayout llZh;
    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.id_tv_total_number1)
    TextView mTvNumber1;
    @BindView(R.id.id_tv_total_number2)
    TextView mTvNumber2;
    @BindView(R.id.id_tv_total_number3)
    TextView mTvNumber3;
    @BindView(R.id.id_tv_total_number4)
    TextView mTvNumber4;
    @BindView(R.id.id_tv_total_number6)
    TextView mTvNumber6;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Although bound to text-style ids, these two are image buttons; setView gives them the search
     * and filter icons, and onClick opens the name search and the condition filter from them.
     */
    @BindView(R.id.id_tv_right)
    ImageView mImg1;
    @BindView(R.id.id_tv_right1)
    ImageView mImg2;
    @BindView(R.id.id_tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_total_number5)
    TextView mTvNumber5;
    @BindView(R.id.iv_psx)
    ImageView ivPsx;
    @BindView(R.id.ll_psx)
    LinearLayout llPsx;
    @BindView(R.id.iv_hsx)
    ImageView ivHsx;
    @BindView(R.id.ll_hsx)
    LinearLayout llHsx;
    @BindView(R.id.iv_tj)
    ImageView ivTj;
    @BindView(R.id.ll_tj)
    LinearLayout llTj;
    /**
     * The two adapters are created together on the first successful load and both show the same
     * restList, so a null restReportAdapter also means restLeftAdapter is null.
     */
    private RestReportAdapter restReportAdapter;
    private RestReportLeftAdapter restLeftAdapter;
    /**
     * Pages are 1-based; refresh resets to 1 and load-more increments before the request.
     */
    private int currPage = 1;
    private int pageSize = 20;
    /**
     * 0 marks the pending request as a refresh that replaces rows, 1 as a load-more that appends;
     * getRestReport reads it to decide how to merge the result.
     */
    private int operate = 0;
    private List<RestReportEntity> restList = new ArrayList<>();
    private boolean isDay;
    /**
     * Distinct codes let onActivityResult tell which child screen returned.
     */
    private final int TIME_REQUEST_CODE = 1001;
    private final int FILTER_REQUEST_CODE = 1002;
    private final int RESTNAME_REQUEST_CODE = 1003;
    /**
     * Single filter object sent with every page request and passed whole to the filter and detail
     * screens.
     */
    private ConditionUpdateEntity updateEntity = new ConditionUpdateEntity();
    /**
     * Both stay null until the first header tap, so the first requests go out with no sort; they
     * are always set together, which is why onClick can compare appSortOrder once appSortColumn is
     * non-empty.
     */
    private String appSortColumn;
    private String appSortOrder;
    /**
     * Opaque selector handed to and read back from TimeSlotActivity; -1 is also the fallback when
     * the picker returns none.
     */
    private int checkCustomTime = -1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_form_rest_list);
    }

    @Override
    protected void initData() {
        // Must run before beginRefreshing below, since the injector is what supplies mPresenter.
        DaggerRestReportComponent.builder()
                .appComponent(appComponent)
                .restReportModule(new RestReportModule(this))
                .build()
                .inject(this);
        // The "day" extra picks the default date range that setView applies.
        isDay = getIntent().getBooleanExtra("day", false);
        setImgHeaterTitle(getString(R.string.report_rest_data));
        setView();
        setScrollListView();
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                // Retry from the failure or empty overlay goes through the refresh layout so its
                // indicator and beginRefreshing run together.
                mRefreshLayout.autoRefresh();
            }
        });
        beginRefreshing();
    }

    private void setView() {
        mImg1.setVisibility(View.VISIBLE);
        mImg1.setImageResource(R.mipmap.png_search);
        mImg2.setVisibility(View.VISIBLE);
        mImg2.setImageResource(R.mipmap.shaixuan);
        // Default filters: type 1, state "1", and a range ending today. With isDay the range is
        // today to today and the picker selector is 0; otherwise it runs from the first of the
        // current month and the selector is 3.
        updateEntity.setType(1);
        if (isDay) {
            updateEntity.setStartDate(TimeUtil.getToday());
            checkCustomTime = 0;
        } else {
            updateEntity.setStartDate(TimeUtil.getCurrentMonthFirstDate());
            checkCustomTime = 3;
        }
        updateEntity.setEndDate(TimeUtil.getToday());
        updateEntity.setDelStateIdsStr("1");
        // Start and end date are shown on two lines of the same label; onActivityResult rewrites
        // it the same way after a new range is picked.
        mTvSelectDate.setText(updateEntity.getStartDate() + "\n" + updateEntity.getEndDate());
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(RecyclerView.VERTICAL);
        final LinearLayoutManager manager1 = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(manager1);
        manager1.setOrientation(RecyclerView.VERTICAL);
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
    }

    /**
     * Mirrors scrolling between the left and right lists so their rows stay aligned.
     */
    private void setScrollListView() {
        //设置滚动同步
        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user- or fling-driven scrolls are forwarded. A list moved by scrollBy stays
                // idle, so its own listener returns here instead of echoing the motion back and
                // looping.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                mRecyclerView.scrollBy(dx, dy);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                mLeftRecyclerView.scrollBy(dx, dy);
            }
        });
    }

    @OnClick({R.id.ll_zsx, R.id.ll_zh, R.id.id_tv_right, R.id.id_tv_right1, R.id.id_tv_select_date, R.id.ll_psx, R.id.ll_hsx, R.id.ll_tj})
    public void onClick(View view) {
        // Each sortable header toggles the same way: tapping the column already sorted flips asc
        // and desc, and tapping another column selects it ascending. For example, tapping ll_zh
        // twice gives "zh" asc, then "zh" desc. The other headers' arrows are reset to neutral and
        // autoRefresh reloads from page 1 with the new order.
        switch (view.getId()) {
            case R.id.ll_tj:
                if (!TextUtils.isEmpty(appSortColumn) && appSortColumn.equals("tj")) {
                    if (appSortOrder.equals("asc")) {
                        appSortOrder = "desc";
                        ivTj.setImageResource(R.mipmap.select_down);
                    } else {
                        appSortOrder = "asc";
                        ivTj.setImageResource(R.mipmap.select_up);
                    }
                } else {
                    appSortColumn = "tj";
                    appSortOrder = "asc";
                    ivTj.setImageResource(R.mipmap.select_up);
                }
                ivPsx.setImageResource(R.mipmap.select_normal);
                ivZsx.setImageResource(R.mipmap.select_normal);
                ivHsx.setImageResource(R.mipmap.select_normal);
                ivZh.setImageResource(R.mipmap.select_normal);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.ll_hsx:
                if (!TextUtils.isEmpty(appSortColumn) && appSortColumn.equals("hs")) {
                    if (appSortOrder.equals("asc")) {
                        appSortOrder = "desc";
                        ivHsx.setImageResource(R.mipmap.select_down);
                    } else {
                        appSortOrder = "asc";
                        ivHsx.setImageResource(R.mipmap.select_up);
                    }
                } else {
                    appSortColumn = "hs";
                    appSortOrder = "asc";
                    ivHsx.setImageResource(R.mipmap.select_up);
                }
                ivPsx.setImageResource(R.mipmap.select_normal);
                ivZsx.setImageResource(R.mipmap.select_normal);
                ivZh.setImageResource(R.mipmap.select_normal);
                ivTj.setImageResource(R.mipmap.select_normal);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.ll_psx:
                if (!TextUtils.isEmpty(appSortColumn) && appSortColumn.equals("ps")) {
                    if (appSortOrder.equals("asc")) {
                        appSortOrder = "desc";
                        ivPsx.setImageResource(R.mipmap.select_down);
                    } else {
                        appSortOrder = "asc";
                        ivPsx.setImageResource(R.mipmap.select_up);
                    }
                } else {
                    appSortColumn = "ps";
                    appSortOrder = "asc";
                    ivPsx.setImageResource(R.mipmap.select_up);
                }
                ivZsx.setImageResource(R.mipmap.select_normal);
                ivHsx.setImageResource(R.mipmap.select_normal);
                ivZh.setImageResource(R.mipmap.select_normal);
                ivTj.setImageResource(R.mipmap.select_normal);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.id_tv_select_date:
                initDatePicker();
                break;
            case R.id.ll_zsx:
                if (!TextUtils.isEmpty(appSortColumn) && appSortColumn.equals("zs")) {
                    if (appSortOrder.equals("asc")) {
                        appSortOrder = "desc";
                        ivZsx.setImageResource(R.mipmap.select_down);
                    } else {
                        appSortOrder = "asc";
                        ivZsx.setImageResource(R.mipmap.select_up);
                    }
                } else {
                    appSortColumn = "zs";
                    appSortOrder = "asc";
                    ivZsx.setImageResource(R.mipmap.select_up);
                }
                ivPsx.setImageResource(R.mipmap.select_normal);
                ivHsx.setImageResource(R.mipmap.select_normal);
                ivZh.setImageResource(R.mipmap.select_normal);
                ivTj.setImageResource(R.mipmap.select_normal);
                mRefreshLayout.autoRefresh();
                break;
            case R.id.ll_zh:
                if (!TextUtils.isEmpty(appSortColumn) && appSortColumn.equals("zh")) {
                    if (appSortOrder.equals("asc")) {
                        appSortOrder = "desc";
                        ivZh.setImageResource(R.mipmap.select_down);
                    } else {
                        appSortOrder = "asc";
                        ivZh.setImageResource(R.mipmap.select_up);
                    }
                } else {
                    appSortColumn = "zh";
                    appSortOrder = "asc";
                    ivZh.setImageResource(R.mipmap.select_up);
                }
                ivPsx.setImageResource(R.mipmap.select_normal);
                ivZsx.setImageResource(R.mipmap.select_normal);
                ivHsx.setImageResource(R.mipmap.select_normal);
                ivTj.setImageResource(R.mipmap.select_normal);
                mRefreshLayout.autoRefresh();
                break;

            // The current name filter is passed in so the search screen can start from it; the
            // result comes back under RESTNAME_REQUEST_CODE.
            case R.id.id_tv_right:
                Intent intent = new Intent(mContext, ReportSearchActivity.class);
                intent.putExtra("resName", updateEntity.getResNameStr());
                startActivityForResult(intent, RESTNAME_REQUEST_CODE);

                break;
            case R.id.id_tv_right1:
                // The whole filter object travels as the "bean" extra; only the state and
                // settlement ids are read back in onActivityResult.
                Intent intent2 = new Intent(mContext, ReportConditionActivity.class);
                intent2.putExtra("bean", updateEntity);
                startActivityForResult(intent2, FILTER_REQUEST_CODE);
                break;
        }
    }

    /**
     * Passes the current range and selector so the picker opens on what is shown; the choice
     * returns under TIME_REQUEST_CODE.
     */
    private void initDatePicker() {
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", updateEntity.getStartDate());
        intent.putExtra("endDate", updateEntity.getEndDate());
        intent.putExtra("checkCustomTime", checkCustomTime);
        startActivityForResult(intent, TIME_REQUEST_CODE);
    }

    public void beginRefreshing() {
        operate = 0;
        currPage = 1;
        mPresenter.getRestReport(currPage, pageSize, appSortColumn,appSortOrder, updateEntity.getStartDate(), updateEntity.getEndDate(), updateEntity.getResNameStr(), updateEntity.getSettTypeIdsStr(), updateEntity.getDelStateIdsStr());
        // The full-screen loading overlay appears only on the first load or after an empty or
        // failed state, so refreshing over existing rows keeps them visible.
        if (restReportAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * Advances the page before the request. The page is rolled back on failure, so a failed page
     * is fetched again on the next load-more.
     */
    public void beginLoadingMore() {
        operate = 1;
        currPage++;
        mPresenter.getRestReport(currPage, pageSize, appSortColumn,appSortOrder, updateEntity.getStartDate(), updateEntity.getEndDate(), updateEntity.getResNameStr(), updateEntity.getSettTypeIdsStr(), updateEntity.getDelStateIdsStr());
    }


    /**
     * Merges a page into restList according to operate. An empty load-more page marks the end of
     * the data and leaves the list unchanged. A null list on success also leaves the previous
     * rows, but the adapters are still refreshed.
     */
    @Override
    public void getRestReport(boolean isSuccess, List<RestReportEntity> restReport) {
        if (isSuccess) {
            if (restReport != null) {
                if (operate == 1 && restReport.size() == 0) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (operate == 1) {
                        restList.addAll(restReport);
                    } else if (operate == 0) {
                        // On refresh the returned list object itself becomes restList, so later
                        // load-more pages are appended into that same object.
                        restList = restReport;
                    }
                }
            }
            if (restReportAdapter == null) {
                restReportAdapter = new RestReportAdapter(mContext, restList, new RestReportAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position, int operate, RestReportEntity entity) {
                        if (operate == 1) {
                            Intent intent = new Intent(mContext, DelOrderListActivity.class);
                            // The id is turned into a Long by way of its string form so the extra
                            // is stored as a long.
                            intent.putExtra("ResId", Long.valueOf(entity.getResId() + ""));
                            intent.putExtra("StartDate", updateEntity.getStartDate());
                            intent.putExtra("EndDate", updateEntity.getEndDate());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, RestReportDetailActivity.class);
                            // The shared filter object is updated with the tapped row's id and
                            // name before being sent, so these values stay set on it after
                            // returning.
                            updateEntity.setResId(restList.get(position).getResId());
                            updateEntity.setResName(restList.get(position).getResName());
                            intent.putExtra("bean", updateEntity);
                            startActivity(intent);
                        }
                    }
                });
                restReportAdapter.setShowDzd(true);
                mRecyclerView.setAdapter(restReportAdapter);

                restLeftAdapter = new RestReportLeftAdapter(mContext, restList, new RestReportLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(mContext, RestReportDetailActivity.class);
                        updateEntity.setResId(restList.get(position).getResId());
                        updateEntity.setResName(restList.get(position).getResName());
                        intent.putExtra("bean", updateEntity);
                        startActivity(intent);
                    }
                });
                mLeftRecyclerView.setAdapter(restLeftAdapter);
            } else {
                // restList may be a new object after a refresh, so both adapters must be handed it
                // again before notifying.
                restReportAdapter.setData(restList);
                restLeftAdapter.setData(restList);
                restReportAdapter.notifyDataSetChanged();
                restLeftAdapter.notifyDataSetChanged();
            }
            closeRefreshLayout();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            if (operate == 1) {
                // Rolls back the page advanced in beginLoadingMore so the same page is requested
                // next time.
                currPage--;
            }
        }
        // Both indicators are stopped whichever kind of request ran, including after failure.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void getRestType(boolean isSuccess, List<RestTypeEntity> typeList) {

    }

    @Override
    public void getRestDate(boolean isSuccess, List<RestDateReportEntity> dateReport) {

    }

    @Override
    public void getRestStoreList(boolean isSuccess, RestStortReportEntity storeReport) {

    }

    @Override
    public void getRestStoreSum(boolean isSuccess, RestStortReportSumEntity storedReport) {

    }

    /**
     * Fills the totals bar only on success with a body; otherwise the previous totals stay. Each
     * count is shown with its T counterpart in parentheses, for example 12 and 3 display as
     * "12(3)".
     */
    @Override
    public void getRestReportSum(boolean isSuccess, RestReportEntity restReportSumEntity) {
        if (isSuccess && restReportSumEntity != null) {
            mTvNumber1.setText(restReportSumEntity.getActualCountNum() + "(" + restReportSumEntity.getActualCountNumT() + ")");
            mTvNumber2.setText(restReportSumEntity.getPresentNum() + "(" + restReportSumEntity.getPresentNumT() + ")");
            mTvNumber3.setText(restReportSumEntity.getTwRecoveryNum() + "(" + restReportSumEntity.getTwRecoveryNumT() + ")");
            // The fourth label shows the backZ pair and the sixth the back pair.
            mTvNumber4.setText(restReportSumEntity.getBackZCountNum() + "(" + restReportSumEntity.getBackZTCountNum() + ")");
            mTvNumber6.setText(restReportSumEntity.getBackCountNum() + "(" + restReportSumEntity.getBackTCountNum() + ")");
            mTvNumber5.setText(Utils.getStringForNumber(restReportSumEntity.getHaveTbNum()));
        }
    }

    /**
     * Chooses the overlay after a successful load: empty state with the no-data tip when there are
     * no rows, otherwise hidden.
     */
    private void closeRefreshLayout() {
        if (restList == null || restList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returning screen updates only its own filters and then reloads from page 1. The
        // filter and name results also show the loading overlay at once.
        if (requestCode == FILTER_REQUEST_CODE && resultCode == RESULT_OK) {
            boolean isReset = data.getBooleanExtra(ConditionHelper.CONDITION_RESET, false);
            // A reset restores the same default state id "1" that setView uses; settlement ids are
            // always taken from the result.
            if (isReset) {
                updateEntity.setDelStateIdsStr("1");
            } else {
                updateEntity.setDelStateIdsStr(data.getStringExtra(ConditionHelper.CONDITION_DELSTATE));
            }
            updateEntity.setSettTypeIdsStr(data.getStringExtra(ConditionHelper.CONDITION_SETTTYPE));
            mRefreshLayout.autoRefresh();
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) {
            updateEntity.setStartDate(data.getStringExtra("startDate"));
            updateEntity.setEndDate(data.getStringExtra("endDate"));
            // Keeps the picker's selector so reopening the picker shows the same choice.
            checkCustomTime = data.getIntExtra("checkCustomTime", -1);

            mTvSelectDate.setText(updateEntity.getStartDate() + "\n" + updateEntity.getEndDate());
            mRefreshLayout.autoRefresh();
        }
        if (requestCode == RESTNAME_REQUEST_CODE && resultCode == RESULT_OK) {
            updateEntity.setResNameStr(data.getStringExtra("resName"));
            mRefreshLayout.autoRefresh();
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }


    private void initTotalNumber() {
        if (restList == null) {
            return;
        }
        int actualCountNum = 0;
        int actualCountNumT = 0;
        int presentNum = 0;
        int presentNumT = 0;
        int twRecoveryNum = 0;
        int twRecoveryNumT = 0;
        int backZCountNum = 0;
        int backZTCountNum = 0;
        int backCountNum = 0;
        int backTCountNum = 0;
        int haveTbNum = 0;
        for (RestReportEntity bean : restList) {
            actualCountNum = actualCountNum + bean.getActualCountNum();
            actualCountNumT = actualCountNumT + bean.getActualCountNumT();
            presentNum = presentNum + bean.getPresentNum();
            presentNumT = presentNumT + bean.getPresentNumT();
            twRecoveryNum = twRecoveryNum + bean.getTwRecoveryNum();
            twRecoveryNumT = twRecoveryNumT + bean.getTwRecoveryNumT();
            backCountNum = backCountNum + bean.getBackCountNum();
            backTCountNum = backTCountNum + bean.getBackTCountNum();
            haveTbNum = haveTbNum + bean.getHaveTbNum();

            backZCountNum = backZCountNum + bean.getBackZCountNum();
            backZTCountNum = backZTCountNum + bean.getBackZTCountNum();

        }
        mTvNumber1.setText(actualCountNum + "(" + actualCountNumT + ")");
        mTvNumber2.setText(presentNum + "(" + presentNumT + ")");
        mTvNumber3.setText(twRecoveryNum + "(" + twRecoveryNumT + ")");
        mTvNumber4.setText(backZCountNum + "(" + backZTCountNum + ")");
        mTvNumber6.setText(backCountNum + "(" + backTCountNum + ")");
        mTvNumber5.setText(Utils.getStringForNumber(haveTbNum));

    }

}
