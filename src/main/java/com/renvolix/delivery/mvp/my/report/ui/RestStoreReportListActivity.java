/*
 * Shows a paged report list with a total, and reloads it whenever the date, the filter or the pull
 * state changes. initData injects the presenter, prepares the views and starts the first refresh.
 * beginRefreshing and beginLoadingMore each send a list request and a sum request built from
 * selectDate and the conditions in updateEntity. Results come back through getRestStoreList, which
 * replaces or extends restList according to operate, and through getRestStoreSum, which stores two
 * totals that the tvX and tvT toggles switch between. A new date arrives from
 * ReprotSelectTimeActivity through onActivityResult, and new conditions arrive from
 * AllFilterDialogFragment; both lead to a fresh load from page 1.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.ReprotSelectTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.report.adapter.RestStoreReportAdapter;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerRestReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestReportPresenter;
import com.renvolix.delivery.popupwindow.filter.AllFilterDialogFragment;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 店存报表
 *
 */

public class RestStoreReportListActivity extends BaseActivity<RestReportPresenter> implements RestReportContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_tv_right)
    ImageView mImg1;
    @BindView(R.id.id_tv_right1)
    ImageView mImg2;
    @BindView(R.id.id_tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.tv_x)
    TextView tvX;
    @BindView(R.id.tv_t)
    TextView tvT;
    @BindView(R.id.tv_total_tb)
    TextView tvTotalTb;

    private RestStoreReportAdapter restStoreReportAdapter;
    private AllFilterDialogFragment allFilterDialogFragment;

    /**
     * currPage is reset to 1 on every refresh. With pageSize 20, the third load-more in a row asks
     * for page 4 with 20 rows per page.
     */
    private int currPage = 1;
    private int pageSize = 20;
    private int operate = 0;//标记操作 0为刷新操作 1为加载更多
    private String selectDate;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    /**
     * 线数汇总和T数汇总，默认显示线数
     */
    private int haveTbNum;
    /**
     * Both totals are kept from the last sum result, so switching between tvX and tvT needs no new
     * request.
     */
    private int haveTbNumT;

    /**
     * The list handed to the adapter. A refresh replaces it with the server list, which may be
     * null, and a load-more appends to it.
     */
    private List<RestStortReportEntity.ListBean> restList = new ArrayList<>();

    /**
     * Matched in onActivityResult to pick out the date picker's result.
     */
    private final int TIME_REQUEST_CODE = 1001;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rest_store_report);
    }

    @Override
    protected void initData() {
        // The presenter must be injected before beginRefreshing, which calls mPresenter directly.
        DaggerRestReportComponent.builder()
                .appComponent(appComponent)
                .restReportModule(new RestReportModule(this))
                .build()
                .inject(this);
        setImgHeaterTitle("店存报表");
        // setView must run before the first refresh, because it creates the adapter and the
        // refresh view holder that the result callbacks use.
        setView();
        // allFilter is the state the filter dialog opens with. Requests read updateEntity instead,
        // which the dialog fills on confirm.
        allFilter.setDJZT("1");
        beginRefreshing();
    }

    private void setView() {
        tvX.setSelected(true);
        tvT.setSelected(false);
        // Registers this activity so that pull-down and pull-up gestures reach
        // onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mImg1.setVisibility(View.INVISIBLE);
        mImg2.setVisibility(View.VISIBLE);
        mImg2.setImageResource(R.mipmap.shaixuan);
        // selectDate starts at today, is sent with every request, and is replaced by
        // onActivityResult.
        selectDate = TimeUtil.getToday();
        mTvSelectDate.setText("今日（" + selectDate + "）");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        restStoreReportAdapter = new RestStoreReportAdapter(this);
        mRecyclerView.setAdapter(restStoreReportAdapter);

        // Reloading from the loading view's failed state restarts from page 1.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    @OnClick({R.id.rl_select_date, R.id.tv_x, R.id.tv_t, R.id.id_tv_right1})
    public void onClick(View view) {
        // The tvX and tvT cases only change how the adapter and the total are shown; no request is
        // sent, because both totals are already stored.
        switch (view.getId()) {
            case R.id.rl_select_date:
                initDatePicker();  //日期选择
                break;
            case R.id.tv_x:
                tvX.setSelected(true);
                tvT.setSelected(false);
                tvX.setTextColor(getResources().getColor(R.color.white));
                tvT.setTextColor(getResources().getColor(R.color.color_main));
                restStoreReportAdapter.setShowT(false);
                restStoreReportAdapter.notifyDataSetChanged();

                //显示线数
                tvTotalTb.setText(haveTbNum + "");

                break;
            case R.id.tv_t:
                tvX.setSelected(false);
                tvT.setSelected(true);
                tvX.setTextColor(getResources().getColor(R.color.color_main));
                tvT.setTextColor(getResources().getColor(R.color.white));
                restStoreReportAdapter.setShowT(true);
                restStoreReportAdapter.notifyDataSetChanged();

                //显示T数
                tvTotalTb.setText(haveTbNumT + "");

                break;
            case R.id.id_tv_right1:
                showFilterDialog();
                break;


        }
    }

    /**
     * Holds the conditions sent with every request; cancelling the dialog replaces it with an
     * empty instance.
     */
    private ConditionUpdateEntity updateEntity = new ConditionUpdateEntity();

    private AllFilterParamEntity allFilter = new AllFilterParamEntity();

    private void showFilterDialog() {
        // The dialog is created once and reused, so it keeps its selections between openings until
        // a cancel drops it; the bundle is built only for a new dialog.
        if (allFilterDialogFragment == null) {
            allFilterDialogFragment = new AllFilterDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 10);
            bundle.putSerializable("filter", allFilter);
            allFilterDialogFragment.setArguments(bundle);
            allFilterDialogFragment.setOnFilterClickListener(new AllFilterDialogFragment.OnFilterClickListener() {
                @Override
                public void onFilterClick(boolean isConfirm, AllFilterParamEntity filter) {
                    // On confirm, six conditions are copied from the returned filter into
                    // updateEntity.
                    if (isConfirm) {
                        updateEntity.setResNameStr(filter.getResName());
                        updateEntity.setTbTypeIdsStr(filter.getTbTypeIdsStr());
                        updateEntity.setRouteIdsStr(filter.getRouteIdsStr());
                        updateEntity.setCategoryIds(filter.getCategoryIds());
                        updateEntity.setDJZT(filter.getDJZT());
                        Log.d("AAAA", "filter.getDJZT()=" + filter.getDJZT());
                        updateEntity.setYwzg(filter.getYwzg());
                    } else {
                        // On cancel, both condition objects are reset and the dialog is discarded,
                        // so the next open builds a fresh dialog with an empty filter; the list
                        // still reloads below, now without conditions.
                        updateEntity = new ConditionUpdateEntity();
                        allFilterDialogFragment = null;
                        allFilter = new AllFilterParamEntity();

                    }
                    filter();
                }
            });
        }
        allFilterDialogFragment.show(getSupportFragmentManager(), "filter");
    }

    private void filter() {
        // Shows the loading state before the reload and scrolls to the top, so the replaced first
        // page is what the user sees.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        mRecyclerView.scrollToPosition(0);//滑动至最上端
        beginRefreshing();
    }

    /**
     * 选择日期
     */
    private void initDatePicker() {
        Intent demoIntent = new Intent(mContext, ReprotSelectTimeActivity.class);
        demoIntent.putExtra("selectDate", selectDate);
        demoIntent.putExtra("isYear", 2);
        startActivityForResult(demoIntent, TIME_REQUEST_CODE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the layout that a load-more has started.
        beginLoadingMore();
        return true;
    }

    public void beginRefreshing() {
        operate = 0;
        currPage = 1;
        // Both requests use the same page and the same conditions, and each condition passes
        // through Utils.getParamStr first.
        mPresenter.getRestStoreList(currPage, pageSize, selectDate, Utils.getParamStr(updateEntity.getCategoryIds()),
                Utils.getParamStr(updateEntity.getRouteIdsStr()), Utils.getParamStr(updateEntity.getResNameStr()),
                Utils.getParamStr(updateEntity.getTbTypeIdsStr()), Utils.getParamStr(updateEntity.getYwzg()), Utils.getParamStr(updateEntity.getDJZT()));
        mPresenter.getRestStoreSum(currPage, pageSize, selectDate, Utils.getParamStr(updateEntity.getCategoryIds()),
                Utils.getParamStr(updateEntity.getRouteIdsStr()), Utils.getParamStr(updateEntity.getResNameStr()),
                Utils.getParamStr(updateEntity.getTbTypeIdsStr()), Utils.getParamStr(updateEntity.getYwzg()), Utils.getParamStr(updateEntity.getDJZT()));
        // The full-screen loading state appears only when the adapter is missing or the view is
        // showing an empty or failed result; otherwise the pull-down header alone marks the
        // refresh.
        if (restStoreReportAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }


    }

    public void beginLoadingMore() {
        // Resets the footer to its loading look before the request; it switches to the end view
        // when a page comes back empty.
        mDefineBAGRefreshWithLoadView.setFooterStartView();
        operate = 1;
        // The page is advanced before the request and rolled back in getRestStoreList if the
        // request fails.
        currPage++;
        mPresenter.getRestStoreList(currPage, pageSize, selectDate, Utils.getParamStr(updateEntity.getCategoryIds()),
                Utils.getParamStr(updateEntity.getRouteIdsStr()), Utils.getParamStr(updateEntity.getResNameStr()),
                Utils.getParamStr(updateEntity.getTbTypeIdsStr()), Utils.getParamStr(updateEntity.getYwzg()), Utils.getParamStr(updateEntity.getDJZT()));
        mPresenter.getRestStoreSum(currPage, pageSize, selectDate, Utils.getParamStr(updateEntity.getCategoryIds()),
                Utils.getParamStr(updateEntity.getRouteIdsStr()), Utils.getParamStr(updateEntity.getResNameStr()),
                Utils.getParamStr(updateEntity.getTbTypeIdsStr()), Utils.getParamStr(updateEntity.getYwzg()), Utils.getParamStr(updateEntity.getDJZT()));
    }

    @Override
    public void getRestDate(boolean flag, List<RestDateReportEntity> lists) {

    }

    @Override
    public void getRestReport(boolean flag, List<RestReportEntity> lists) {

    }

    @Override
    public void getRestReportSum(boolean flag, RestReportEntity result) {

    }

    @Override
    public void getRestType(boolean flag, List<RestTypeEntity> lists) {

    }

    @Override
    public void getRestStoreList(boolean flag, RestStortReportEntity entity) {
        // flag tells whether the request succeeded.
        if (flag) {
            if (entity == null) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
                return;
            }
            // Example: after a refresh that returned 20 rows, a load-more returning 20 rows makes
            // restList 40 long. A load-more returning an empty or null list leaves it at 20 and
            // shows the footer end view.
            if (operate == 1) {
                if (entity.getList() != null && entity.getList().size() > 0) {
                    if (restList == null) restList = new ArrayList<>();
                    restList.addAll(entity.getList());
                } else {
                    mDefineBAGRefreshWithLoadView.setFooterEndView();
                }
            } else {
                // A refresh replaces the list outright, possibly with null, which
                // closeRefreshLayout treats as empty.
                restList = entity.getList();
            }
            restStoreReportAdapter.setData(restList);
            restStoreReportAdapter.notifyDataSetChanged();
            closeRefreshLayout();
        } else {
            // operate tells which request failed; only a load-more has an advanced page to undo.
            if (operate == 1) {
                currPage--;
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
        // Ends the pull animation that matches operate, on success and failure alike.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
    }

    @Override
    public void getRestStoreSum(boolean flag, RestStortReportSumEntity entity) {
        // A failed or null sum result leaves the previous totals and text unchanged.
        if (flag && entity != null) {
            haveTbNum = entity.getHaveTbNum();
            haveTbNumT = entity.getHaveTbNumT();
            // Shows whichever total matches the current toggle.
            if (tvX.isSelected()) {
                tvTotalTb.setText(haveTbNum + "");
            } else {
                tvTotalTb.setText(haveTbNumT + "");
            }

        }
    }

    private void closeRefreshLayout() {
        // A null list and an empty list both show the no-data tip.
        if (restList == null || restList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result from another request, or a cancelled picker, leaves the date as it was.
        if (requestCode == TIME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            selectDate = intent.getStringExtra("selectDate");
            // Today's date is shown with the today label; any other date is shown on its own.
            if (selectDate.equals(TimeUtil.getToday())) {
                mTvSelectDate.setText("今日（" + selectDate + "）");
            } else {
                mTvSelectDate.setText(selectDate);
            }
            beginRefreshing();
        }
    }

}
