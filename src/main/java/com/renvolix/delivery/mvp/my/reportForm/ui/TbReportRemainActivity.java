/*
 * Shows a two-column scrolling report whose rows the presenter loads one page at a time. The rows
 * are filtered by a condition object that the user edits through search, filter and date-range
 * screens. initData injects the presenter, applies default conditions and starts the first load.
 * Results come back through the two contract callbacks: one gives a page of rows and the other
 * gives the totals row. updateEntity and currPage are the shared state, and every list request
 * sends both. Each child screen's result writes into updateEntity and then calls autoRefresh,
 * which reaches beginRefreshing through the refresh listener.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbReportRemainAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbReportRemainLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerTbReportRemainComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportRemainPresenter;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TbReportRemainActivity extends BaseActivity<TbReportRemainPresenter> implements TbReportRemainContract.View {

    @BindView(R.id.id_container)
    View mRootView;
    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_right)
    ImageView mImg1;
    @BindView(R.id.id_tv_right1)
    ImageView mImg2;
    @BindView(R.id.id_tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.id_tv_total_number1)
    TextView mTvNumber1;
    @BindView(R.id.id_tv_total_number2)
    TextView mTvNumber2;
    @BindView(R.id.id_tv_total_number3)
    TextView mTvNumber3;
    @BindView(R.id.id_tv_total_number4)
    TextView mTvNumber4;
    @BindView(R.id.id_tv_total_number5)
    TextView mTvNumber5;
    @BindView(R.id.id_tv_total_number6)
    TextView mTvNumber6;
    @BindView(R.id.id_tv_total_number7)
    TextView mTvNumber7;

    private TbReportRemainAdapter reportAdapter;
    private TbReportRemainLeftAdapter reportLeftAdapter;
    /**
     * Holds the rows shown in both lists. Page 1 replaces it and later pages append to it, and the
     * row positions reported by either adapter index into it.
     */
    private List<TbReportRemainEntity> restList = new ArrayList<>();
    /**
     * Holds the query conditions sent with every list request and handed to the search, filter and
     * detail screens. It is changed in place by child-screen results and by startDetail, never
     * recreated.
     */
    private ConditionUpdateEntity updateEntity = new ConditionUpdateEntity();
    /**
     * The three request codes tell onActivityResult which child screen is answering.
     */
    private static final int TIME_REQUEST_CODE = 1001;
    private static final int FILTER_REQUEST_CODE = 1002;
    private static final int RESTNAME_REQUEST_CODE = 1003;
    /**
     * This value is sent to the date screen and stored from its result, so the picker can reopen
     * on the previous choice. setView resets it to 3.
     */
    private int checkCustomTime = 3;
    /**
     * A 1-based page index, where 1 means a fresh load that replaces restList.
     */
    private int currPage = 1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_tb_report_remain_activity);
    }

    @Override
    protected void initData() {
        // Injection has to come before beginRefreshing, which uses mPresenter.
        DaggerTbReportRemainComponent.builder()
                .appComponent(appComponent)
                .tbReportRemainModule(new TbReportRemainModule(this))
                .build().inject(this);

        setImgHeaterTitle(getString(R.string.report_tb_remain));
        setView();
        setScrollListView();
        // The first load is started directly rather than through autoRefresh.
        beginRefreshing();
    }

    @OnClick({R.id.id_tv_right, R.id.id_tv_right1, R.id.id_tv_select_date,R.id.id_title_remain})
    public void onClick(View view) {
        // Handles the four views bound to this method.
        switch (view.getId()) {
            case R.id.id_tv_right: { //搜索
                Intent intent = new Intent(mContext, ReportSearchActivity.class);
                // The current name filter is passed so the search screen can show it. Its answer
                // comes back under RESTNAME_REQUEST_CODE.
                intent.putExtra("resName", updateEntity.getResNameStr());
                startActivityForResult(intent, RESTNAME_REQUEST_CODE);
            }
            break;
            case R.id.id_tv_right1: { //筛选 参数
                Intent intent = new Intent(mContext, ReportConditionActivity.class);
                // The whole condition object goes out, but the filter screen answers with separate
                // extras that onActivityResult copies field by field.
                intent.putExtra("bean", updateEntity);
                startActivityForResult(intent, FILTER_REQUEST_CODE);
            }
            break;
            case R.id.id_tv_select_date:
                initDatePicker();
                break;
            case R.id.id_title_remain:
                // Shows an info modal over mRootView; the user can dismiss it with the back key or
                // the confirm button.
                CJHModal.newBuilder(this)
                        .withDarkBackground()
                        .setContentView(R.layout.cjh_modal_content_notice)
                        .setTitle(R.string.report_tb_remain)
                        .setInfo(R.string.tips_remain_formula)
                        .setConfirmText(R.string.known)
                        .cancelable(true)
                        .build().show(mRootView);
                break;
            default:
                break;
        }
    }

    @Override
    public void postTbReportRemain(boolean result, List<TbReportRemainEntity> list) {
        // On failure the page is rolled back so the next load-more asks for the same page again.
        // For example, if currPage is 3 and the request fails, it becomes 2, and the next
        // load-more requests 3 again.
        if (!result){
            if (currPage > 1) {
                currPage--;
            }
            // The full failed state appears only when nothing has loaded yet. Otherwise the
            // existing rows stay visible.
            if (restList == null || restList.size() == 0) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            } else {
                closeRefreshLayout();
            }
            // Both finish calls are made because either a refresh or a load-more may be in
            // progress.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }
        if (list != null) {
            // An empty page after page 1 marks the end of the data and leaves restList unchanged.
            // An empty page 1 instead replaces restList with the empty list.
            if (currPage > 1 && list.size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (currPage > 1) {
                    restList.addAll(list);
                } else if (currPage == 1) {
                    // On page 1 the list reference itself is replaced, and setData below hands the
                    // new reference to both adapters. A null list skips this block and keeps the
                    // previous rows.
                    restList = list;
                }
            }
        }
        // The adapters are created on the first response. Both get the same list and the same
        // click callback, so a tap in either column opens the same row's detail.
        if (reportAdapter == null) {
            reportAdapter = new TbReportRemainAdapter(this, restList, (position) -> startDetail(restList.get(position)));
            mRecyclerView.setAdapter(reportAdapter);
            reportLeftAdapter = new TbReportRemainLeftAdapter(this, restList, (position) -> startDetail(restList.get(position)));
            mLeftRecyclerView.setAdapter(reportLeftAdapter);
        } else {
            reportAdapter.setData(restList);
            reportLeftAdapter.setData(restList);
        }
        // Chooses the empty state or hides the loading view, depending on whether restList has
        // rows.
        closeRefreshLayout();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getTbReportRemainSum(boolean result, TbReportRemainEntity entity) {
        // Each "a(b)" pair shows a value next to its T counterpart. For example, difference 5 and
        // differenceT 2 display as "5(2)". On failure or a null entity the previous text stays.
        if (result && entity != null) {
            mTvNumber1.setText(String.format(Locale.CHINA, "%d(%d)", entity.getDifference(), entity.getDifferenceT()));
            mTvNumber2.setText(String.format(Locale.CHINA, "%d(%d)", entity.getActualCountNum(), entity.getActualCountNumT()));
            mTvNumber3.setText(String.format(Locale.CHINA, "%d(%d)", entity.getPresentNum(), entity.getPresentNumT()));
            mTvNumber4.setText(String.format(Locale.CHINA, "%d(%d)", entity.getTwRecoveryNum(), entity.getTwRecoveryNumT()));
            mTvNumber5.setText(String.format(Locale.CHINA, "%d(%d)", entity.getBackCountNum(), entity.getBackTCountNum()));
            mTvNumber7.setText(String.format(Locale.CHINA, "%d(%d)", entity.getBackZCountNum(), entity.getBackZTCountNum()));
            mTvNumber6.setText(Utils.getStringForNumber(entity.getHaveTbNum()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without data skips every branch, so a screen that closes without an Intent
        // never triggers a refresh.
        if (data == null) return;
        if (requestCode == FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateEntity.setSettTypeIdsStr(data.getStringExtra(ConditionHelper.CONDITION_SETTTYPE));
            boolean isReset = data.getBooleanExtra("reset", false);
            // A reset puts the delivery-state filter back to "1", the same default that setView
            // uses.
            if (isReset) {
                updateEntity.setDelStateIdsStr("1");
            } else {
                updateEntity.setDelStateIdsStr(data.getStringExtra(ConditionHelper.CONDITION_DELSTATE));
            }
            // autoRefresh fires onRefresh, which calls beginRefreshing and so restarts at page 1.
            mRefreshLayout.autoRefresh();
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        if (requestCode == TIME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateEntity.setStartDate(data.getStringExtra("startDate"));
            updateEntity.setEndDate(data.getStringExtra("endDate"));
            // If the extra is missing, this becomes -1.
            checkCustomTime = data.getIntExtra("checkCustomTime", -1);
            // The label shows the start date and end date on two lines.
            mTvSelectDate.setText(updateEntity.getStartDate() + "\n" + updateEntity.getEndDate());
            mRefreshLayout.autoRefresh();
        }
        if (requestCode == RESTNAME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            updateEntity.setResNameStr(data.getStringExtra("resName"));
            mRefreshLayout.autoRefresh();
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void setView() {
        mImg1.setVisibility(View.VISIBLE);
        mImg1.setImageResource(R.mipmap.png_search);
        mImg2.setVisibility(View.VISIBLE);
        mImg2.setImageResource(R.mipmap.shaixuan);

        // These are the default conditions: type 4, the range from the first day of the current
        // month to today, and delivery state "1".
        updateEntity.setType(4);
        updateEntity.setStartDate(TimeUtil.getCurrentMonthFirstDate());
        updateEntity.setEndDate(TimeUtil.getToday());
        updateEntity.setDelStateIdsStr("1");
        checkCustomTime = 3;
        mTvSelectDate.setText(updateEntity.getStartDate() + "\n" + updateEntity.getEndDate());

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);

        LinearLayoutManager leftManager = new LinearLayoutManager(this);
        leftManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLeftRecyclerView.setLayoutManager(leftManager);

        // Pull-to-refresh reloads from page 1, and pulling up loads the next page.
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

        // Retrying from the failed state goes through autoRefresh, so it follows the same path as
        // a pull-to-refresh.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                mRefreshLayout.autoRefresh();
            }
        });
    }

    private void beginRefreshing() {
        currPage = 1;
        mPresenter.getReportList(currPage,updateEntity);
        // The full-screen loading view is shown only on the first load or when it is in the empty
        // or failed state. Otherwise the refresh header is the only indicator.
        if (reportAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void beginLoadingMore() {
        // The page is incremented before the request and is rolled back if the request fails, but
        // not if it returns nothing.
        currPage++;
        mPresenter.getReportList(currPage, updateEntity);
    }

    // Keeps the left (fixed column) list and the main list scrolling together
    private void setScrollListView() {
        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls made while this list is dragging or settling are mirrored. scrollBy
                // on the other list reports onScrolled there while that list's state stays idle,
                // so the guard stops the two lists echoing each other's scrolls forever.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRecyclerView.scrollBy(dx, dy);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * The current range and checkCustomTime are passed so the picker opens on the present choice.
     * Its answer arrives under TIME_REQUEST_CODE.
     */
    private void initDatePicker() {
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", updateEntity.getStartDate());
        intent.putExtra("endDate", updateEntity.getEndDate());
        intent.putExtra("checkCustomTime", checkCustomTime);
        startActivityForResult(intent, TIME_REQUEST_CODE);
    }

    private void closeRefreshLayout() {
        // A null list and an empty list both show the "no data" state.
        if (restList == null || restList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    /**
     * Adds up the same fields as the totals callback across the rows loaded so far, and writes
     * them in the same "a(b)" format. The results therefore cover only the pages fetched up to
     * now.
     */
    private void initTotalNumber() {
        int sumDifference = 0;
        int sumDifferenceT = 0;
        int sumActualCountNum = 0;
        int sumActualCountNumT = 0;
        int sumPresentNum = 0;
        int sumPresentNumT = 0;
        int sumTwRecoveryNum = 0;
        int sumTwRecoveryNumT = 0;
        int sumBackCountNum = 0;
        int sumBackTCountNum = 0;
        int sumBackZCountNum = 0;
        int sumBackZTCountNum = 0;
        int sumHaveTbNum = 0;

        for (TbReportRemainEntity entity : restList) {
            sumDifference += entity.getDifference();
            sumDifferenceT += entity.getDifferenceT();
            sumActualCountNum += entity.getActualCountNum();
            sumActualCountNumT += entity.getActualCountNumT();
            sumPresentNum += entity.getPresentNum();
            sumPresentNumT += entity.getPresentNumT();
            sumTwRecoveryNum += entity.getTwRecoveryNum();
            sumTwRecoveryNumT += entity.getTwRecoveryNumT();
            sumBackCountNum += entity.getBackCountNum();
            sumBackTCountNum += entity.getBackTCountNum();
            sumHaveTbNum += entity.getHaveTbNum();
            sumBackZCountNum += entity.getBackZCountNum();
            sumBackZTCountNum += entity.getBackZTCountNum();
        }

        mTvNumber1.setText(String.format(Locale.CHINA, "%d(%d)", sumDifference, sumDifferenceT));
        mTvNumber2.setText(String.format(Locale.CHINA, "%d(%d)", sumActualCountNum, sumActualCountNumT));
        mTvNumber3.setText(String.format(Locale.CHINA, "%d(%d)", sumPresentNum, sumPresentNumT));
        mTvNumber4.setText(String.format(Locale.CHINA, "%d(%d)", sumTwRecoveryNum, sumTwRecoveryNumT));
        mTvNumber5.setText(String.format(Locale.CHINA, "%d(%d)", sumBackCountNum, sumBackTCountNum));
        mTvNumber7.setText(String.format(Locale.CHINA, "%d(%d)", sumBackZCountNum, sumBackZTCountNum));
        mTvNumber6.setText(Utils.getStringForNumber(sumHaveTbNum));
    }

    private void startDetail(TbReportRemainEntity entity) {
        Intent intent = new Intent(this, TbReportRemainDetailActivity.class);
        // The row's id and name are written into the shared updateEntity before it is sent, so
        // they remain set on it after the detail screen returns.
        updateEntity.setResId(entity.getResId());
        updateEntity.setResName(entity.getResName());
        intent.putExtra("bean", updateEntity);
        startActivity(intent);
    }

}
