/*
 * Shows a paged warning report as two side-by-side vertical lists, a left and a right RecyclerView
 * that share one list of RestWarnReportEntity rows and scroll together. Pull-to-refresh, the
 * loading view's reload, and results from the search, filter and tableware screens all go through
 * beginRefreshing, which starts again at page 1. Pull-up asks the presenter for the next page
 * instead. The presenter answers in getRestWarnReport, which appends or replaces the rows, builds
 * both adapters on the first success, updates the title count and sets the loading view's state.
 * The current filter (warnType, routeId, nameOrSn) is kept in fields and sent with every request.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.adapter.RestWarnLeftReportAdapter;
import com.renvolix.delivery.mvp.my.report.adapter.RestWarnReportAdapter;
import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;
import com.renvolix.delivery.mvp.my.report.di.component.DaggerRestWarnReportComponent;
import com.renvolix.delivery.mvp.my.report.di.module.RestWarnReportModule;
import com.renvolix.delivery.mvp.my.report.entity.CommonDocEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnReportEntity;
import com.renvolix.delivery.mvp.my.report.presenter.RestWarnReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReportSearchActivity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.TipPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RestWarnReportActivity extends BaseActivity<RestWarnReportPresenter> implements RestWarnReportContract.View {
    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;//左边recycleView
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//右边边recycleView
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.id_tv_right)
    ImageView mImg1;
    @BindView(R.id.id_tv_right1)
    ImageView mImg2;

    private RestWarnReportAdapter restWarnReportAdapter;
    private RestWarnLeftReportAdapter restLeftReportAdapter;
    /**
     * Filter values sent with every request; beginRefreshing sets them to null when
     * Utils.isLessEqualsZero flags them.
     */
    private Integer warnType;
    private Integer routeId;
    private String nameOrSn;
    /**
     * Reset to 1 by each refresh and raised by one on each pull-up.
     */
    private int currPage = 1;
    private int pageSize = 100;
    private int operate = 0;  //0 刷新 1上拉加载
    /**
     * The same list object is handed to both adapters. A refresh replaces the reference and a
     * pull-up appends to it, so after each success both adapters are given the current list.
     */
    private List<RestWarnReportEntity> restWarnReportList = new ArrayList<>();
    /**
     * Each request code marks which screen has returned, so onActivityResult can tell the three
     * results apart.
     */
    private final int FILTER_REQUEST_CODE = 1002;
    private final int TB_REQUEST_CODE = 1003;
    private final int NAME_REQUEST_CODE = 1004;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_rest_warn_list);
    }

    @Override
    protected void initData() {
        // Injection must run first, because it fills mPresenter, which beginRefreshing below
        // calls.
        DaggerRestWarnReportComponent.builder().appComponent(appComponent).restWarnReportModule(new RestWarnReportModule(this)).build().inject(this);
        setImgHeaterTitle(getString(R.string.warn_report));
        setView();
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        // Switch from a leftover empty or failed state to the loading state before the first
        // request goes out.
        if (mLoadingView.isEmptyOrFailState())
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        beginRefreshing();
    }

    private void setView() {
        //设置左边的图片
        mImg1.setVisibility(View.VISIBLE);
        mImg1.setImageResource(R.mipmap.png_search);
        //设置右边的图片
        mImg2.setVisibility(View.VISIBLE);
        mImg2.setImageResource(R.mipmap.shaixuan);
        //设置右recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置左recyclerView
        LinearLayoutManager leftLinearLayoutManager = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(leftLinearLayoutManager);
        leftLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //滑动联动
        setListView();

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                operate = 1;
                // The page number is raised before the call and is rolled back in
                // getRestWarnReport if the call fails.
                currPage++;
                mPresenter.getRestWarnReport(currPage, pageSize, warnType, routeId, nameOrSn);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                beginRefreshing();
            }
        });
    }

    //设置listView
    private void setListView() {
        // Keeps the two lists vertically aligned: each one copies its scroll offset onto the
        // other.
        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 0 is RecyclerView.SCROLL_STATE_IDLE. A list moved by the other list's scrollBy
                // stays idle, so it does not scroll the first one back, and the two cannot keep
                // triggering each other.
                if (recyclerView.getScrollState() != 0) {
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
                // Same rule the other way round: only a list the user is dragging or flinging
                // moves the left list.
                if (recyclerView.getScrollState() != 0) {
                    mLeftRecyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    @OnClick({R.id.id_tv_tips, R.id.id_tv_right, R.id.id_tv_right1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_tips:
                showTipPopup();
                break;
            case R.id.id_tv_right:
                // The search screen gets the current name and needUpdate set to true. Its
                // "resName" result comes back under NAME_REQUEST_CODE.
                Intent intent = new Intent(mContext, ReportSearchActivity.class);
                intent.putExtra("resName", nameOrSn);
                intent.putExtra("needUpdate", true);
                startActivityForResult(intent, NAME_REQUEST_CODE);
                break;
            case R.id.id_tv_right1:
                //跳转筛选页面
                intent = new Intent(mContext, RestWarnFilterActivity.class);
                // routeId and warnType are Integer, so these calls match the Serializable overload
                // of putExtra without unboxing, and null values can be passed.
                intent.putExtra("routeId", routeId);
                intent.putExtra("warnType", warnType);
                startActivityForResult(intent, FILTER_REQUEST_CODE);
        }
    }

    //开始刷新
    public void beginRefreshing() {
        operate = 0;
        currPage = 1;
        // Values flagged here are sent as null rather than as their number, for example the -2
        // that onActivityResult uses when the filter screen returns no value.
        if (Utils.isLessEqualsZero(routeId))
            routeId = null;
        if (Utils.isLessEqualsZero(warnType))
            warnType = null;
        // This is the same request that pull-up sends, but with page 1. operate = 0 tells the
        // callback to replace the rows instead of appending.
        mPresenter.getRestWarnReport(currPage, pageSize, warnType, routeId, nameOrSn);
    }

    //warn商户信息回调
    @Override
    public void getRestWarnReport(boolean flag, RestWarnEntity restWarnEntity) {
        if (flag) {
            //加载更多
            if (operate == 1) {
                // On pull-up, a page with no rows means the end of the data. The footer switches
                // to its no-more-data state and the existing rows stay as they are.
                if (restWarnEntity.getList() != null && restWarnEntity.getList().size() > 0) {
                    if (restWarnReportList == null)
                        restWarnReportList = new ArrayList<>();
                    restWarnReportList.addAll(restWarnEntity.getList());
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else    //刷新
                restWarnReportList = restWarnEntity.getList();
            //设置右边adapter
            if (restWarnReportAdapter == null) {
                restWarnReportAdapter = new RestWarnReportAdapter(mContext, restWarnReportList, new RestWarnReportAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(mContext, WarnTablewareListActivity.class);
                        // The listener reads the restWarnReportList field at click time, so it
                        // indexes the current list even after a refresh has replaced it. Returning
                        // from the tableware screen triggers a refresh.
                        intent.putExtra("resId", restWarnReportList.get(position).getResId());
                        startActivityForResult(intent, TB_REQUEST_CODE);
                    }
                });
                mRecyclerView.setAdapter(restWarnReportAdapter);

                //设置左边adapter
                restLeftReportAdapter = new RestWarnLeftReportAdapter(mContext, restWarnReportList, new RestWarnLeftReportAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        Intent intent = new Intent(mContext, WarnTablewareListActivity.class);
                        intent.putExtra("resId", restWarnReportList.get(position).getResId());
                        startActivityForResult(intent, TB_REQUEST_CODE);
                    }
                });
                mLeftRecyclerView.setAdapter(restLeftReportAdapter);
            } else {
                restWarnReportAdapter.setData(restWarnReportList);
                restLeftReportAdapter.setData(restWarnReportList);
                restWarnReportAdapter.notifyDataSetChanged();
                restLeftReportAdapter.notifyDataSetChanged();
            }
            // Appends the total count from the response to the header title.
            setImgHeaterTitle(getString(R.string.warn_report) + Utils.getHeaderTitle(restWarnEntity.getTotalCount()));
            closeRefreshLayout();
        } else {
            // Undoes the increment done in onLoadMore. For example, if the request for page 3
            // fails, currPage goes back to 2, and the next pull-up asks for 3 again. A failed
            // refresh leaves the rows as they are.
            if (operate == 1)
                currPage--;
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
        // Both finish calls run after every outcome, so whichever indicator is active (refresh or
        // load-more) stops.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    //获取公用数据接口回调
    @Override
    public void getCommonDoc(CommonDocEntity commonDocEntity) {

    }

    //关闭loadingView
    private void closeRefreshLayout() {
        // A null or empty list shows the no-data tip. Otherwise the loading view is hidden so the
        // lists can be seen.
        if (restWarnReportList == null || restWarnReportList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    //返回携带数值
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILTER_REQUEST_CODE && resultCode == RESULT_OK) {
            // -2 is used when an extra is missing. beginRefreshing then passes the values through
            // Utils.isLessEqualsZero.
            routeId = data.getIntExtra("routeId", -2);
            warnType = data.getIntExtra("warnType", -2);
            beginRefreshing();
        }
        // Refreshes whatever result code comes back, so changes made on the tableware screen
        // appear here.
        if (requestCode == TB_REQUEST_CODE) {
            beginRefreshing();
        }

        if (requestCode == NAME_REQUEST_CODE && resultCode == RESULT_OK) {
            nameOrSn = data.getStringExtra("resName");
            beginRefreshing();
            // Shows the loading state while the request started by the search runs.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    //显示tips
    private void showTipPopup() {
        // The popup receives this activity's layout id along with the title and notice strings for
        // the warning tip.
        TipPopupWindow window = new TipPopupWindow(mContext, R.layout.layout_report_rest_warn_list);
        window.setTips(getString(R.string.warn_report_title7), getString(R.string.warn_report_title7_notice));
        window.showPopupWindowCenter();
    }
}
