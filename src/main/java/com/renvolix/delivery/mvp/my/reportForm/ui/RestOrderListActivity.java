/*
 * Shows a paged order report with status tabs, a date range, a name filter and a totals row. It
 * fetches data through ReceivableReportPresenter and gets the answers back through the
 * ReceivableReportContract.View callbacks. Every fetch sends the single RestOrderListParam object,
 * which the tabs, the date picker result and the filter dialog each change before calling
 * autoRefresh. beginRefreshing and beginLoadingMore set operate and the page before asking for
 * both the list and its sums, and getRestOrderList reads operate to decide whether to replace or
 * append to mList. Two RecyclerViews render the same mList, so their rows stay index-aligned.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestOrderLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestOrderRightAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerReceivableReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReceivableReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReceivableReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReceivableReportPresenter;
import com.renvolix.delivery.popupwindow.filter.AllFilterDialogFragment;
import com.renvolix.delivery.view.SwapScrollView;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RestOrderListActivity extends BaseActivity<ReceivableReportPresenter> implements ReceivableReportContract.View {

    @BindView(R.id.id_tv_right2)
    ImageView idTvRight2;
    @BindView(R.id.id_tv_right)
    ImageView idTvRight;
    @BindView(R.id.id_tv_right1)
    ImageView idTvRight1;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_dps)
    TextView tvDps;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.tv_yqs)
    TextView tvYqx;
    @BindView(R.id.tv_dzf)
    TextView tvDzf;
    @BindView(R.id.tv_qb)
    TextView tvQb;
    @BindView(R.id.left_recycler_view)
    RecyclerView leftRecyclerView;
    @BindView(R.id.tv_xdsl)
    TextView tvXdsl;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.tv_syws)
    TextView tvSyws;
    @BindView(R.id.tv_zdje)
    TextView tvZdje;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.tv_sjje)
    TextView tvSjje;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.right_recycler_view)
    RecyclerView rightRecyclerView;
    @BindView(R.id.rightScrollView)
    SwapScrollView rightScrollView;
    @BindView(R.id.id_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;


    private String startDate;
    private String endDate;
    private RestOrderLeftAdapter leftAdapter;
    private RestOrderRightAdapter rightAdapter;
    /**
     * 0 while a refresh is in flight and 1 while a load-more is; getRestOrderList branches on it,
     * so it must be set before the presenter call whose answer it describes.
     */
    private int operate = 0;
    private AllFilterDialogFragment allFilterDialogFragment;
    /**
     * One list instance handed to both adapters; it is cleared and refilled in place rather than
     * replaced, so both adapters keep pointing at the current rows.
     */
    private ArrayList<RestOrderListEntity.ListBean> mList = new ArrayList<>();
    /**
     * Matched in onActivityResult to pick out the TimeSlotActivity result.
     */
    private final int TIME_REQUEST_CODE = 1001;  //选择时间返回值
    /**
     * Shared query object: each filter change writes into it and the next fetch sends whatever it
     * holds, so status, dates and name combine until one of them is cleared.
     */
    private RestOrderListParam param = new RestOrderListParam();
    /**
     * Page number kept alongside param: reset to 1 on refresh, raised on load-more, lowered again
     * when a load-more fails and then written back into param.
     */
    private int pageIndex = 1;
    /**
     * Sent to TimeSlotActivity with each picker launch and replaced by the value the picker
     * returns.
     */
    private int checkCustomTime = 2;  //自定义时间选择状态(可手动选择时间)
    /**
     * Passed to the filter dialog when the dialog is created, and swapped for a fresh instance
     * when the user clears the filter.
     */
    private AllFilterParamEntity allFilter = new AllFilterParamEntity();  //筛选集合

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rest_order_list);
    }

    @Override
    protected void initData() {
        // Must run first: it supplies mPresenter, which beginRefreshing calls at the end of this
        // method.
        DaggerReceivableReportComponent.builder()
                .appComponent(appComponent)
                .receivableReportModule(new ReceivableReportModule(this))
                .build()
                .inject(this);

        setImgHeaterTitle("门店订单");
        setView();
        // Retrying from the failed or empty view reruns the same refresh path as a pull-down.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                mRefreshLayout.autoRefresh(0);
            }
        });
        // Preselects the "0" tab before the first fetch, so the first list is already filtered by
        // that status.
        setState("0");
        beginRefreshing();
    }


    private void setView() {
        idTvRight.setVisibility(View.INVISIBLE);
        idTvRight2.setVisibility(View.INVISIBLE);
        idTvRight1.setVisibility(View.VISIBLE);
        idTvRight1.setImageResource(R.mipmap.shaixuan);
        // Default range runs from TimeUtil.getWeekStart() to today. It is written to both param
        // and the date labels so that the two agree before the first fetch.
        startDate = TimeUtil.getWeekStart();
        endDate = TimeUtil.getToday();
        checkCustomTime = 2;
        param.startDate(startDate);
        param.endDate(endDate);
        tv_start.setText(startDate);
        tv_end.setText(endDate);
        // Adapters must exist before any result arrives, because getRestOrderList calls setData on
        // both.
        setAdapter();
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
     * Both columns show the same mList rows. A click in either column opens RestOrdeDetailActivity
     * with that row's toId, indexing mList by the clicked position.
     */
    private void setAdapter() {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new RestOrderLeftAdapter(this);
        leftAdapter.setData(mList);
        //门店订单详情
        leftAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent();
                intent.setClass(mContext, RestOrdeDetailActivity.class);
                intent.putExtra("toId", mList.get(position).getToId());
                startActivity(intent);
            }
        });

        leftRecyclerView.setAdapter(leftAdapter);
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new RestOrderRightAdapter(this);
        rightAdapter.setData(mList);
        rightAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent();
                intent.setClass(mContext, RestOrdeDetailActivity.class);
                intent.putExtra("toId", mList.get(position).getToId());
                startActivity(intent);
            }
        });
        rightRecyclerView.setAdapter(rightAdapter);

    }

    /**
     * Status tabs act as a single-choice toggle. Tapping the selected tab deselects it and sets
     * zhState to null, so the next fetch has no status condition. Tapping any other tab selects
     * only that tab through setState, e.g. with tv_ywc selected, tapping tv_dzf sends "300" and
     * leaves only tv_dzf selected.
     */
    @OnClick({R.id.id_tv_right1, R.id.tv_start, R.id.tv_ywc, R.id.tv_dzf, R.id.tv_end, R.id.tv_qb, R.id.tv_yqs,R.id.tv_dps})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right1:        //筛选
                showFilterDialog();
                break;
            case R.id.tv_start:             //开始时间
                initDatePicker(0);
                break;
            case R.id.tv_end:               //结束时间
                initDatePicker(1);
                break;
            case R.id.tv_qb:    //全部
                if (tvQb.isSelected()) {
                    tvQb.setSelected(false);
                    param.zhState(null);
                } else {
                    setState("400");
                }
                // autoRefresh(0) reaches beginRefreshing through the listener set in setView,
                // which restarts from page 1.
                mRefreshLayout.autoRefresh(0);
                break;

            case R.id.tv_dzf:              //待支付支付
                if (tvDzf.isSelected()) {
                    tvDzf.setSelected(false);
                    param.zhState(null);
                } else {
                    setState("300");
                }
                mRefreshLayout.autoRefresh(0);
                break;

            case R.id.tv_yqs:             //已取消
                if (tvYqx.isSelected()) {
                    tvYqx.setSelected(false);
                    param.zhState(null);
                } else {
                    setState("200");
                }
                mRefreshLayout.autoRefresh(0);
                break;
            case R.id.tv_dps:             //待排送(待确认)
                if (tvDps.isSelected()) {
                    tvDps.setSelected(false);
                    param.zhState(null);
                } else {
                    setState("0");
                }
                mRefreshLayout.autoRefresh(0);
                break;
            case R.id.tv_ywc:              //已完成
                if (tvYwc.isSelected()) {
                    tvYwc.setSelected(false);
                    param.zhState(null);
                } else {
                    setState("100");
                }
                mRefreshLayout.autoRefresh(0);
                break;

        }
    }

    /**
     * 打开弹窗
     */
    private void showFilterDialog() {
        // The dialog is built once and reused, so its state carries over between openings; the
        // listener reads only the name from the returned entity.
        if (allFilterDialogFragment == null) {
            allFilterDialogFragment = new AllFilterDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", 9);
            bundle.putSerializable("filter", allFilter);
            allFilterDialogFragment.setArguments(bundle);
            allFilterDialogFragment.setOnFilterClickListener(new AllFilterDialogFragment.OnFilterClickListener() {
                @Override
                public void onFilterClick(boolean filter, AllFilterParamEntity entity) {
                    // true applies the chosen name; false clears it and drops both the dialog and
                    // allFilter, so the next opening starts from an empty AllFilterParamEntity.
                    if (filter) {
                        param.resName(entity.getResName());
                    } else {
                        allFilterDialogFragment = null;
                        allFilter = new AllFilterParamEntity();
                        param.resName(null);
                    }
                    mRefreshLayout.autoRefresh(0);
                }
            });
        }
        allFilterDialogFragment.show(getSupportFragmentManager(), "filter");
    }

    /**
     * Selects exactly the tab whose code matches state and writes state to param; a code matching
     * no tab clears every tab but is still sent.
     */
    private void setState(String state) {
        param.zhState(state);
        tvDps.setSelected(state.equals("0"));
        tvYwc.setSelected(state.equals("100"));
        tvYqx.setSelected(state.equals("200"));
        tvDzf.setSelected(state.equals("300"));
        tvQb.setSelected(state.equals("400"));
    }


    @Override
    public void getReceivableType(boolean success, List<ReceivableTypeEntity> entity) {

    }

    @Override
    public void getReceivableDate(boolean success, YSHZDateEntity entity) {

    }

    @Override
    public void getReceivableReport(boolean success, ReceivableReportSumEntity entity) {

    }

    @Override
    public void getReceivableReportTotal(boolean success, ReceivableReportEntity entity) {

    }

    /**
     * Totals keep their previous values if the sum call fails or returns nothing.
     */
    @Override
    public void getRestOrderListSum(boolean success, RestOrderSumEntity entity) {
        if (success && entity != null) {
            initTotalNumber(entity);
        }
    }

    @Override
    public void getRestOrderList(boolean success, RestOrderListEntity entity) {
        if (success) {
            // A successful call with no body is shown as a failure and leaves the list untouched.
            if (entity == null) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
                return;
            }
            // Load-more appends. An empty or absent page keeps the existing rows and stops further
            // load-more through finishLoadMoreWithNoMoreData.
            if (operate == 1) {
                if (entity.getList() != null && entity.getList().size() > 0) {
                    mList.addAll(entity.getList());
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // Refresh replaces every row in place; a null list leaves mList empty, which
                // closeRefreshLayout turns into the empty view.
                mList.clear();
                if (entity.getList() != null) {
                    mList.addAll(entity.getList());
                }
            }
            leftAdapter.setData(mList);
            rightAdapter.setData(mList);
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
            closeRefreshLayout();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            // A failed load-more rolls the page back. For example, after page 1, load-more raises
            // pageIndex to 2; on failure it drops back to 1 and param is set to 1 to match.
            if (operate == 1) {
                pageIndex--;
                param.pageIndex(pageIndex);
            }
        }

        // Both are called because one handler serves refresh and load-more alike.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

    }

    /**
     * 选择时间弹窗
     */
    private void initDatePicker(int type) {
        // type is 0 from the start label and 1 from the end label; the chosen range comes back
        // through onActivityResult under TIME_REQUEST_CODE.
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("checkCustomTime", checkCustomTime);
        intent.putExtra("type", type);
        startActivityForResult(intent, TIME_REQUEST_CODE);
    }

    public void beginRefreshing() {
        // Scrolls to the top so the reloaded page 1 is seen from its first row.
        scrollView.scrollTo(0, 0);
        operate = 0;
        pageIndex = 1;
        param.pageIndex(1);
        // List and sums share param, so the totals follow the same status, date and name filters
        // as the rows.
        mPresenter.getRestOrderList(param);
        mPresenter.getRestOrderListSum(param);
        //打开旋转进度条
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    public void beginLoadingMore() {
        operate = 1;
        // pageIndex is raised alongside param.nextPage() so that a failed load can restore it; the
        // sums are fetched again with the paged param as well.
        param.nextPage();
        pageIndex++;
        mPresenter.getRestOrderList(param);
        mPresenter.getRestOrderListSum(param);
    }

    /**
     * 关闭刷新
     */
    private void closeRefreshLayout() {
        // Shows the empty view with the no_data tip when nothing is loaded, otherwise hides the
        // loading overlay.
        if (mList == null || mList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests or a cancelled picker are ignored and keep the current
        // range. On RESULT_OK the picker is expected to put both dates in data.
        if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            param.startDate(startDate);
            param.endDate(endDate);
            // Falls back to -1 when the picker returns no value.
            checkCustomTime = data.getIntExtra("checkCustomTime", -1);
            tv_start.setText(startDate);
            tv_end.setText(endDate);
            mRefreshLayout.autoRefresh(0);
        }
    }


    /**
     * Counts become text by concatenation with an empty string, and money values get a ¥ prefix,
     * e.g. a total of 128.5 shows as ¥128.5.
     */
    private void initTotalNumber(RestOrderSumEntity entity) {
        tvXdsl.setText(entity.getNum()+"");
        tvSs.setText(entity.getActualCountNum() + "");
        tvSyws.setText(entity.getWsNum() + "");
        tvZdje.setText("¥" + entity.getTotalMoney());
        tvYhje.setText("¥" + entity.getDiscountMoney());
        tvSjje.setText("¥" + entity.getPayMoney());
    }

}
