/*
 * Shows a paged receivable report: per-store rows in two RecyclerViews bound to the same list,
 * plus header totals. A filter held in updateEntity (date range, store name, route, delivery,
 * settlement type, confirm type, settlement state) goes to the presenter on each refresh,
 * load-more or load-all. Each of these sends two calls, one for rows and one for totals, and their
 * answers arrive in getReceivableReport and getReceivableReportTotal. The operate flag tells the
 * row callback whether to replace or append, and currPage tracks the page. Search, filter and date
 * screens are opened for a result, and each accepted result updates updateEntity and triggers a
 * refresh.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.ReceivableReportAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.ReceivableRestLeftReportAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerReceivableReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReceivableReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReceivableReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReceivableReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：应收明细报表
 * <p>
 */
public class ReceivableListActivity extends BaseActivity<ReceivableReportPresenter> implements ReceivableReportContract.View {
    @BindView(R.id.id_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.id_tv_number1)
    TextView mTvNumber1;
    @BindView(R.id.id_tv_number2)
    TextView mTvNumber2;
    @BindView(R.id.id_tv_number3)
    TextView mTvNumber3;
    @BindView(R.id.id_tv_number4)
    TextView mTvNumber4;
    @BindView(R.id.id_tv_number5)
    TextView mTvNumber5;
    @BindView(R.id.id_tv_number6)
    TextView mTvNumber6;
    @BindView(R.id.id_tv_number7)
    TextView mTvNumber7;
    @BindView(R.id.id_tv_number8)
    TextView mTvNumber8;
    @BindView(R.id.id_tv_select_date)
    TextView mTvSelectDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_right)
    ImageView mImg1;
    @BindView(R.id.id_tv_right1)
    ImageView mImg2;
    @BindView(R.id.page_container)
    View mRootView;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_total_loadnum)
    TextView tvTotalLoadnum;
    @BindView(R.id.ll_loadall)
    LinearLayout llLoadall;
    @BindView(R.id.tv_total_num_bottom)
    TextView tvTotalNumBottom;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;

    /**
     * 1-based number of the last requested row page; load-more increments it before sending, and
     * the failure branch of getReceivableReport decrements it back.
     */
    private int currPage = 1;
    /**
     * Row page size for refresh and load-more; load-all divides 10000 by it to pick the page to
     * continue from, so 20 gives 500.
     */
    private int pageSize = 20;
    /**
     * 0 means the next row response replaces the list (refresh or load-all), 1 means it is
     * appended (load-more); it is set just before the requests go out.
     */
    private int operate = 0;
    private ReceivableReportAdapter receivableReportAdapter;
    private ReceivableRestLeftReportAdapter receivableRestLeftReportAdapter;
    /**
     * Rows shown by both adapters; a refresh swaps in the response's own list object, so the
     * adapters are rebound after every response rather than relying on this instance.
     */
    private List<ReceivableReportEntity> receivableList = new ArrayList<>();
    /**
     * Distinct request codes let onActivityResult tell the date, filter and store-search results
     * apart.
     */
    private final int TIME_REQUEST_CODE = 1001;
    private final int FILTER_REQUEST_CODE = 1002;
    private final int RESTNAME_REQUEST_CODE = 1003;
    private int clickPosition = -1;
    /**
     * Current query filter; every request reads its fields, so a change takes effect on the next
     * refresh.
     */
    private ConditionUpdateEntity updateEntity = new ConditionUpdateEntity();
    /**
     * Picker mode handed to TimeSlotActivity and replaced by the value it returns, or by -1 if the
     * result lacks it.
     */
    private int checkCustomTime = 3;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_form_receivable_list);
    }

    @Override
    protected void initData() {
        // Injection must come first, because beginRefreshing below calls mPresenter, which this
        // sets.
        DaggerReceivableReportComponent.builder()
                .appComponent(appComponent)
                .receivableReportModule(new ReceivableReportModule(this))
                .build()
                .inject(this);
        setImgHeaterTitle(getString(R.string.receivable_report));
        // setView must run before the first fetch, since it sets the default date range and
        // creates the adapters that the response callbacks use.
        setView();
        // autoRefresh(0) starts a refresh at once through onRefresh, so a retry takes the same
        // path as a pull-down.
        mLoadingView.setOnReloadListener(() -> mRefreshLayout.autoRefresh(0));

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
        // Initial load of page 1 with the default current-month range.
        beginRefreshing();
    }

    private void setView() {
        mImg1.setVisibility(View.VISIBLE);
        mImg1.setImageResource(R.mipmap.png_search);
        mImg2.setVisibility(View.VISIBLE);
        mImg2.setImageResource(R.mipmap.shaixuan);
        //默认筛选本月数据
        updateEntity.setStartDate(TimeUtil.getCurrentMonthFirstDate());
        updateEntity.setEndDate(TimeUtil.getToday());
        checkCustomTime = 3;
        // Start and end dates are stacked on two lines in the date button.
        mTvSelectDate.setText(updateEntity.getStartDate() + "\n" + updateEntity.getEndDate());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager leftManager = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(leftManager);
        leftManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Both adapters handle clicks the same way: they record the row's store id and name in
        // updateEntity, then open the detail screen with the row itself as the bean extra; the
        // cast needs the entity to be Serializable, or it throws ClassCastException.
        receivableReportAdapter = new ReceivableReportAdapter(this, new ReceivableReportAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(mContext, ReceivableDetailActivity.class);
                // Reads receivableList at click time, so the position indexes whatever list the
                // last response installed.
                updateEntity.setResId(receivableList.get(position).getResId());
                updateEntity.setResName(receivableList.get(position).getResName());
                intent.putExtra("bean", (Serializable) receivableList.get(position));
                startActivity(intent);
            }
        });
        receivableReportAdapter.setData(receivableList);
        mRecyclerView.setAdapter(receivableReportAdapter);
        // Left-hand list bound to the same rows, so a position refers to the same row in both
        // views.
        receivableRestLeftReportAdapter = new ReceivableRestLeftReportAdapter(mContext, receivableList, new ReceivableRestLeftReportAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(mContext, ReceivableDetailActivity.class);
                updateEntity.setResId(receivableList.get(position).getResId());
                updateEntity.setResName(receivableList.get(position).getResName());
                intent.putExtra("bean", (Serializable) receivableList.get(position));
                startActivity(intent);
            }
        });
        mLeftRecyclerView.setAdapter(receivableRestLeftReportAdapter);
    }

    @OnClick({R.id.id_tv_select_date, R.id.id_tv_right, R.id.id_tv_right1, R.id.title_need_collect, R.id.ll_loadall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_select_date:
                initDatePicker();
                break;
            case R.id.id_tv_right:
                //搜索门店
                Intent intent = new Intent(mContext, ReportSearchActivity.class);
                intent.putExtra("resName", updateEntity.getResNameStr());
                startActivityForResult(intent, RESTNAME_REQUEST_CODE);
                break;
            case R.id.id_tv_right1:
                // The whole filter entity goes to the condition screen; its choices come back as
                // separate string extras read in onActivityResult.
                intent = new Intent(mContext, ReportConditionActivity.class);
                intent.putExtra("bean", updateEntity);
                startActivityForResult(intent, FILTER_REQUEST_CODE);
                break;
            case R.id.title_need_collect:
                CJHModal.showNotice(mRootView, "应收", "应收=整单-优惠+其他收费项", null);
                break;
            // Load all: one request for page 1 with up to 10000 rows replaces the list (operate 0)
            // with everything the server returns up to that size.
            case R.id.ll_loadall:
                scrollview.scrollTo(0, 0);
                operate = 0;
                currPage = 1;
                mPresenter.getReceivableReport(currPage, 10000, updateEntity.getStartDate(), updateEntity.getEndDate(),
                        updateEntity.getResNameStr(), updateEntity.getRouteIdsStr(), updateEntity.getDeliveryIdsStr(),
                        updateEntity.getSettTypeIdsStr(), updateEntity.getConfirmType(),updateEntity.getSettState());
                mPresenter.getReceivableReportTotal(currPage, 10000, updateEntity.getStartDate(), updateEntity.getEndDate(),
                        updateEntity.getResNameStr(), updateEntity.getRouteIdsStr(), updateEntity.getDeliveryIdsStr(),
                        updateEntity.getSettTypeIdsStr(), updateEntity.getConfirmType(),updateEntity.getSettState());
                // The loader is shown without the check used in beginRefreshing, since no refresh
                // header is running on this path.
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
                // Continue paging after the rows already covered by the large page.
                currPage = 10000 / pageSize;
                break;
            default:
                break;
        }
    }

    private void initDatePicker() {
        // The current range and picker mode are sent, and the result is read back under the same
        // three keys.
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", updateEntity.getStartDate());
        intent.putExtra("endDate", updateEntity.getEndDate());
        intent.putExtra("checkCustomTime", checkCustomTime);
        startActivityForResult(intent, TIME_REQUEST_CODE);
    }

    public void beginRefreshing() {
        // Resets scroll, mode and page so the response replaces the list starting from page 1.
        scrollview.scrollTo(0, 0);
        operate = 0;
        currPage = 1;
        mPresenter.getReceivableReport(currPage, pageSize, updateEntity.getStartDate(), updateEntity.getEndDate(),
                updateEntity.getResNameStr(), updateEntity.getRouteIdsStr(), updateEntity.getDeliveryIdsStr(),
                updateEntity.getSettTypeIdsStr(), updateEntity.getConfirmType(),updateEntity.getSettState());
        // Totals are requested with the same filter, and their answer goes to
        // getReceivableReportTotal separately from the rows.
        mPresenter.getReceivableReportTotal(currPage, pageSize, updateEntity.getStartDate(), updateEntity.getEndDate(),
                updateEntity.getResNameStr(), updateEntity.getRouteIdsStr(), updateEntity.getDeliveryIdsStr(),
                updateEntity.getSettTypeIdsStr(), updateEntity.getConfirmType(),updateEntity.getSettState());
        // The full-screen loader appears only when there is no adapter yet or the view is in an
        // empty or failed state; otherwise the pull header shows progress.
        if (receivableReportAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void beginLoadingMore() {
        operate = 1;
        // The page is advanced before the response arrives and is rolled back if the request
        // fails.
        currPage = currPage + 1;
        mPresenter.getReceivableReport(currPage, pageSize, updateEntity.getStartDate(), updateEntity.getEndDate(),
                updateEntity.getResNameStr(), updateEntity.getRouteIdsStr(), updateEntity.getDeliveryIdsStr(),
                updateEntity.getSettTypeIdsStr(), updateEntity.getConfirmType(),updateEntity.getSettState());
        // The totals call also receives the advanced page number and page size, with the same
        // filter.
        mPresenter.getReceivableReportTotal(currPage, pageSize, updateEntity.getStartDate(), updateEntity.getEndDate(),
                updateEntity.getResNameStr(), updateEntity.getRouteIdsStr(), updateEntity.getDeliveryIdsStr(),
                updateEntity.getSettTypeIdsStr(), updateEntity.getConfirmType(),updateEntity.getSettState());
    }

    @Override
    public void getReceivableReport(boolean isSuccess, ReceivableReportSumEntity entity) {
        if (isSuccess) {
            // A success with no body is shown as a failed load.
            if (entity == null) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
                return;
            }
            // Append mode adds a non-empty page after the existing rows; an empty or missing list
            // tells the refresh layout that there is nothing more to load.
            if(operate == 1){
                if(entity != null && entity.getList() != null && entity.getList().size() > 0){
                    receivableList.addAll(entity.getList());
                }else{
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }else{
                // Refresh mode makes the response list the new list object, or an empty list when
                // the response carries none.
                receivableList.clear();
                receivableList = entity.getList() != null ? entity.getList() : new ArrayList<>();
            }
            // Both adapters must be rebound because the refresh branch replaced the list reference
            // they were given.
            receivableReportAdapter.setData(receivableList);
            receivableRestLeftReportAdapter.setData(receivableList);
            receivableReportAdapter.notifyDataSetChanged();
            receivableRestLeftReportAdapter.notifyDataSetChanged();
            //列表的关闭刷新
            closeRefreshLayout();
            // Shows the server's total count next to the number of rows loaded so far; after two
            // pages of 20 with a total of 57, these read 57 and 40.
            tvTotalNumBottom.setText(entity.getTotalCount()+"");
            tvTotalLoadnum.setText(receivableList.size()+"");
        } else {
            // On failure a load-more rolls back its page, so the next attempt asks for the same
            // page again.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            if (operate == 1) {
                currPage--;
            }
        }
        // Both indicators are stopped whichever kind of request finished.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getReceivableDate(boolean isSuccess, YSHZDateEntity entity) {

    }

    @Override
    public void getReceivableType(boolean isSuccess, List<ReceivableTypeEntity> list) {

    }

    @Override
    public void getReceivableReportTotal(boolean isSuccess, ReceivableReportEntity entity) {
        // Totals are written only for a successful non-null answer; otherwise the previous figures
        // stay on screen.
        if (isSuccess && entity != null) {
            initTotalNumber(entity);
        }
    }

    @Override
    public void getRestOrderList(boolean isSuccess, RestOrderListEntity entity) {

    }

    @Override
    public void getRestOrderListSum(boolean isSuccess, RestOrderSumEntity entity) {

    }

    private void closeRefreshLayout() {
        // Hides the overlay when rows exist; otherwise it shows the empty state with the no-data
        // tip.
        if (receivableList != null && receivableList.size() != 0) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch requires RESULT_OK, so a cancelled screen changes nothing.
        if (requestCode == FILTER_REQUEST_CODE && resultCode == RESULT_OK) {
            //筛选
            updateEntity.setRouteIdsStr(data.getStringExtra(ConditionHelper.CONDITION_ROUTE));
            updateEntity.setDeliveryIdsStr(data.getStringExtra(ConditionHelper.CONDITION_DELIVERY));
            updateEntity.setSettTypeIdsStr(data.getStringExtra(ConditionHelper.CONDITION_SETTTYPE));
            String str = data.getStringExtra(ConditionHelper.CONDITION_CONFIRM);
            // The confirm type is kept only when numeric, so "2" becomes 2 and any non-numeric
            // string clears it to null.
            updateEntity.setConfirmType(Utils.isNumber(str) ? Integer.valueOf(str) : null);
            updateEntity.setSettState(data.getStringExtra(ConditionHelper.CONDITION_SETTSTATE));
            // autoRefresh(0) runs onRefresh, which queries page 1 again with the new filter.
            mRefreshLayout.autoRefresh(0);
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) {
            //选择日期
            updateEntity.setStartDate(data.getStringExtra("startDate"));
            updateEntity.setEndDate(data.getStringExtra("endDate"));
            // Falls back to -1 if the picker did not return a mode.
            checkCustomTime = data.getIntExtra("checkCustomTime", -1);
            mTvSelectDate.setText(updateEntity.getStartDate()+"\n"+updateEntity.getEndDate());
            mRefreshLayout.autoRefresh(0);
        }
        if (requestCode == RESTNAME_REQUEST_CODE && resultCode == RESULT_OK) {
            //搜索门店
            updateEntity.setResNameStr(data.getStringExtra("resName"));
            mRefreshLayout.autoRefresh(0);
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * Fills the header figures; the last three show count pairs as a/b, for example 12/15.
     */
    private void initTotalNumber(ReceivableReportEntity entity){
        mTvNumber7.setText(entity.getAllPrice()+"");
        mTvNumber1.setText(entity.getYsAllPrice()+"");
        mTvNumber2.setText(entity.getDiscountPrice()+"");
        mTvNumber3.setText(entity.getSsAllPrice()+"");
        mTvNumber4.setText(entity.getWsAllPrice()+"");
        mTvNumber5.setText(entity.getActualCountNum()+"/"+entity.getActualTCountNum());
        mTvNumber8.setText(entity.getBackZCountNum()+"/"+entity.getBackZTCountNum());
        mTvNumber6.setText(entity.getBackCountNum()+"/"+entity.getBackTCountNum());
    }
}
