/*
 * Shows a paged warning report as two vertical lists, a left column and a main list, both fed from
 * one shared list of report rows. Every load goes through the injected presenter using the shared
 * request object mParam. handleRefresh asks for page 1 and beginLoadingMore asks for the next
 * page, and each sets operate so that getDistributionWarn knows whether to replace or append the
 * returned rows. The name search and the filter dialog both edit mParam and then refresh.
 * Pull-to-refresh, load-more and the loading view's reload button all lead into those same two
 * methods.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.adapter.DelWarnReportAdapter;
import com.renvolix.delivery.mvp.my.adapter.DelWarnReportLeftAdapter;
import com.renvolix.delivery.mvp.my.contract.DistributionWarnContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerDistributionWarComponent;
import com.renvolix.delivery.mvp.my.di.module.DistributionWarnModule;
import com.renvolix.delivery.mvp.my.entity.DelWarnReportEntity;
import com.renvolix.delivery.mvp.my.entity.GetDelWarnReportParam;
import com.renvolix.delivery.mvp.my.presenter.DistributionWarnPresenter;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportSearchActivity;
import com.renvolix.delivery.popupwindow.filter.AllFilterDialogFragment;
import com.renvolix.delivery.popupwindow.filter.AllFilterHelper;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Locale;

public class DistributionWarnActivity extends BaseActivity<DistributionWarnPresenter> implements DistributionWarnContract.View {

    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_right)
    ImageView mImg1;
    @BindView(R.id.id_tv_right1)
    ImageView mImg2;

    /**
     * Set to 0 for a refresh and 1 for a load-more. getDistributionWarn reads it to choose between
     * replacing and appending rows, and to decide whether a failed request must roll back the page
     * index.
     */
    private int operate;
    /**
     * On a failed load-more, mParam is put back to this page, so mParam keeps pointing at the last
     * page that actually arrived.
     */
    private int loadedPageIndex = 1;//已成功加载的页码
    private DelWarnReportLeftAdapter mLeftAdapter = new DelWarnReportLeftAdapter();
    private DelWarnReportAdapter mAdapter = new DelWarnReportAdapter();
    /**
     * One list is shared by both adapters so that the left column and the main rows stay the same
     * length and in the same order.
     */
    private ArrayList<DelWarnReportEntity.ReportEntity> mList = new ArrayList<>();
    /**
     * Holds the page index, page size, filter values and name for every request. Clearing the
     * filter replaces the whole object.
     */
    private GetDelWarnReportParam mParam = new GetDelWarnReportParam();
    /**
     * Created on first use and kept, so reopening shows the same dialog. It is set to null when
     * the filter is cleared, so the next open builds a fresh dialog.
     */
    private AllFilterDialogFragment allFilterDialogFragment;//筛选框
    /**
     * Last searched name. It is sent to the search screen on each open and cleared when the filter
     * is reset.
     */
    private String resName;
    private static final int REQUEST_CODE_NAME = 1002;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_distribution_warn);
    }

    @Override
    protected void initData() {
        // Injection must run before handleRefresh on the last line of this method, because that
        // call uses mPresenter.
        DaggerDistributionWarComponent.builder().distributionWarnModule(new DistributionWarnModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
        setImgHeaterTitle(getString(R.string.warn_del));
        initView();
        // The first request asks for page 1 with 40 rows.
        mParam.pageIndex(1).pageCount(40);
        handleRefresh();
    }

    @OnClick({R.id.id_tv_right, R.id.id_tv_right1})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right: //姓名查询
                // The chosen name comes back through onActivityResult under REQUEST_CODE_NAME.
                Intent intent = new Intent(mContext, ReportSearchActivity.class);
                intent.putExtra("resName", resName);
                intent.putExtra("needUpdate",true);
                startActivityForResult(intent, REQUEST_CODE_NAME);
                break;
            case R.id.id_tv_right1: //筛选框查询
                showFilterDialog();
                break;
        }
    }

    /**
     * 展示筛选框
     */
    private void showFilterDialog() {
        if (allFilterDialogFragment == null) {
            allFilterDialogFragment = new AllFilterDialogFragment();
            Bundle mBundle = new Bundle();
            // The flag tells the dialog which filter set to build, using AllFilterHelper.PSYJ as
            // it stands.
            mBundle.putInt("flag", AllFilterHelper.PSYJ);
            allFilterDialogFragment.setArguments(mBundle);
            allFilterDialogFragment.setOnFilterClickListener(new AllFilterDialogFragment.OnFilterClickListener() {
                @Override
                public void onFilterClick(boolean filterBack, AllFilterParamEntity mFilterEntity) {
                    // When filterBack is true, the four filter values are copied into mParam and
                    // any searched name is kept. Otherwise all parameters and the name are
                    // dropped, along with the dialog itself.
                    if (filterBack) {
                        mParam.psState(mFilterEntity.getPsState());
                        mParam.state(mFilterEntity.getState());
                        mParam.startDay(mFilterEntity.getStartDate());
                        mParam.endDay(mFilterEntity.getEndDate());
                    } else {
                        mParam = new GetDelWarnReportParam();
                        resName = "";
                        allFilterDialogFragment = null;
                    }
                    // Runs on both branches, so a freshly replaced mParam also gets page 1 and
                    // size 40 before it is sent.
                    mParam.pageIndex(1).pageCount(40);
                    // This refresh is not started by a pull gesture, so the loading view is shown
                    // by hand.
                    mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
                    handleRefresh();
                }
            });
        }
        allFilterDialogFragment.show(getSupportFragmentManager(), "filter");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search or missing data leaves the current query and list unchanged.
        if (resultCode == RESULT_OK && data != null) {
            //姓名查询
            if (requestCode == REQUEST_CODE_NAME) {
                resName = data.getStringExtra("resName");
                mParam.resName(resName);
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
                handleRefresh();
            }
        }
    }

    /**
     * 初始化recyclerView
     */
    private void initView() {
        mImg1.setVisibility(View.VISIBLE);
        mImg1.setImageResource(R.mipmap.png_search);
        mImg2.setVisibility(View.VISIBLE);
        mImg2.setImageResource(R.mipmap.shaixuan);
        // Both lists get the same vertical layout with nested scrolling turned off, so they scroll
        // only through the paired listeners below.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mLeftRecyclerView.setNestedScrollingEnabled(false);
        mLeftRecyclerView.setAdapter(mLeftAdapter);
        // Each list passes its own scroll distance on to the other list, but only while it is
        // being dragged or flung. The list moved by scrollBy stays idle, so its own listener does
        // not send the scroll back, and the two lists don't loop.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int state = recyclerView.getScrollState();
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecyclerView.scrollBy(dx, dy);
                }
            }
        });

        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int state = recyclerView.getScrollState();
                if (state != RecyclerView.SCROLL_STATE_IDLE) {
                    mRecyclerView.scrollBy(dx, dy);
                }
            }
        });

        mLoadingView.setOnReloadListener(() -> {
            // A zero-delay auto refresh fires onRefresh, which calls handleRefresh.
            smartRefreshLayout.autoRefresh(0);
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                beginLoadingMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                handleRefresh();
            }
        });
    }

    /**
     * Resets to page 1 and resets the loaded-page counter to match before asking the presenter.
     */
    private void handleRefresh() {
        operate = 0;
        mParam.pageIndex(1);
        loadedPageIndex = 1;
        mPresenter.getDistributionWarn(mParam);
    }

    /**
     * mParam is moved to the next page before the request. getDistributionWarn undoes this if the
     * request fails.
     */
    private void beginLoadingMore() {
        operate = 1;
        mParam.nextPage();
        mPresenter.getDistributionWarn(mParam);
    }

    /**
     * Presenter callback for both refresh and load-more. For example, after a refresh
     * loadedPageIndex is 1, and a load-more asks for page 2. If page 2 succeeds, the counter
     * becomes 2 and its rows are appended. If page 2 fails, mParam is set back to page 1.
     */
    @Override
    public void getDistributionWarn(DelWarnReportEntity data) {
        // A null response or a null row list counts as a failure.
        if (data != null && data.getPsCycleWarnList() != null) {
            if (operate == 1) {
                loadedPageIndex++;
                // An empty page during load-more tells the layout there is no more data instead of
                // appending anything.
                if (data != null && data.getPsCycleWarnList() != null && data.getPsCycleWarnList().size() > 0) {
                    mList.addAll(data.getPsCycleWarnList());
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A refresh replaces every row.
                mList.clear();
                mList.addAll(data.getPsCycleWarnList());
            }
            mAdapter.setData(mList);
            mLeftAdapter.setData(mList);
            // A positive count is added to the title, so 12 gives the warning title followed by
            // "(12)". Locale.CHINA fixes how the number is formatted.
            if (data.getWarnResCount() > 0) {
                setImgHeaterTitle(String.format(Locale.CHINA, "%s(%d)", getString(R.string.warn_del), data.getWarnResCount()));
            } else {
                setImgHeaterTitle(getString(R.string.warn_del));
            }
            // The empty state comes from the combined list, so a load-more that returns nothing
            // still shows the earlier rows.
            if (mList == null || mList.isEmpty()) {
                mLoadingView.setEmptyTip(getString(R.string.list_no_data));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
            // Both finish calls are made because this callback does not track which indicator is
            // running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        } else {
            // Only a load-more moved the page forward, so only a load-more is rolled back.
            if (operate == 1) {
                mParam.pageIndex(loadedPageIndex);
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }
}
