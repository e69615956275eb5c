/*
 * Shows a detail report as two side-by-side lists fed by the same TbDateEntity list, with their
 * scrolling kept in step, and sums the rows into seven total text views. initData injects the
 * presenter, reads the filter conditions from the launching intent, prepares the views and starts
 * the first request. Pull-down refresh, the loading view's reload button and beginLoadingMore all
 * call the presenter's getTbTypeByDate with the same filter values. The presenter answers through
 * getTbTypeByDate on this class, which stops the refresh indicator, fills or updates both
 * adapters, recomputes totals and sets the loading view's state.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbDetailReportAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbDetailReportLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerTbReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract view so the presenter can deliver results, and the refresh-layout
 * delegate so pull gestures reach this class.
 */
public class TbDetailReportListActivity extends BaseActivity<TbReportPresenter> implements TbReportContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_tv_total_number1)
    TextView mTvNumber1;
    @BindView(R.id.id_tv_total_number7)
    TextView mTvNumber7;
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
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * Created in setView; beginLoadingMore uses it, so it must not be called before setView.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private QMUITipDialog tipDialog;

    private int currPage = 1;
    private int pageSize = 15;
    /**
     * Passed to RefreshUtil.stopRefreshing when a result arrives.
     */
    private int operate = 0; //0刷新，1：加载更多

    private TbDetailReportAdapter tbReportAdapter;
    private TbDetailReportLeftAdapter tbReportLeftAdapter;
    /**
     * Replaced by each result from the presenter, even on failure, and may become null;
     * closeRefreshLayout and initTotalNumber both handle null.
     */
    private List<TbDateEntity> tbList = new ArrayList<>();

    private final int TIME_REQUEST_CODE = 1001;
    private final int FILTER_REQUEST_CODE = 1002;
    private final int RESTNAME_REQUEST_CODE = 1003;
    private int clickPosition = -1;

    /**
     * This default instance is overwritten in initData, so the activity must be started with a
     * ConditionUpdateEntity under the extra key "bean".
     */
    private ConditionUpdateEntity updateEntity = new ConditionUpdateEntity();
    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_form_tb_detail);
    }

    @Override
    protected void initData() {
        // Injection has to run before beginRefreshing, which dereferences mPresenter.
        DaggerTbReportComponent.builder()
                .appComponent(appComponent)
                .tbReportModule(new TbReportModule(this))
                .build().inject(this);

        updateEntity = (ConditionUpdateEntity) getIntent().getSerializableExtra("bean");
        setImgHeaterTitle(updateEntity.getResName());
        // Views are prepared before the first request so the refresh delegate and loading view
        // exist when the result arrives.
        setView();
        beginRefreshing();
    }

    private void setView() {
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // DividerItemDecoration.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so
        // both lists scroll vertically.
        manager.setOrientation(DividerItemDecoration.VERTICAL);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(manager1);
        manager1.setOrientation(DividerItemDecoration.VERTICAL);

        // The reload action on a failed or empty state repeats the full refresh.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        setScrollListView();
    }

    /**
     * Each list copies its scroll offset to the other list so that their rows stay aligned.
     */
    private void setScrollListView() {

        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-down refresh is enabled only when the list is empty or its first visible
                // child is at or below the top edge, so pulling mid-list scrolls instead of
                // refreshing.
                mRefreshLayout.setPullDownRefreshEnable(recyclerView.getChildCount() == 0 ||
                        recyclerView.getChildAt(0).getTop() >= 0);
                // A non-zero state means this list is being dragged or flung. The other list,
                // moved only by scrollBy, stays idle, so its own onScrolled does not echo the
                // movement back and the two listeners cannot feed each other.
                if(recyclerView.getScrollState()!=0){
                    mRecyclerView.scrollBy(dx,dy);
                }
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
                mRefreshLayout.setPullDownRefreshEnable(recyclerView.getChildCount() == 0 ||
                        recyclerView.getChildAt(0).getTop() >= 0);
                if(recyclerView.getScrollState()!=0){
                    mLeftRecyclerView.scrollBy(dx,dy);
                }
            }
        });
    }

    /**
     * A pull-down gesture reuses the same path as the first load.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();

    }
    /**
     * Returning false leaves the layout out of its load-more state, and this delegate does not
     * call beginLoadingMore.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // 加载更多
        return false;
    }


    /**
     * Resets the paging markers and re-requests with the current filter. The loading overlay
     * appears only on the first load, when no adapter exists yet, or after an empty or failed
     * state, so a refresh over visible data keeps the lists on screen.
     */
    public void beginRefreshing() {
        operate = 0;
        currPage = 1;
        mPresenter.getTbTypeByDate(updateEntity.getResName(),updateEntity.getStartDate(),updateEntity.getEndDate(),updateEntity.getResNameStr(),updateEntity.getSettTypeIdsStr());
        if(tbReportLeftAdapter == null||mLoadingView.isEmptyOrFailState()){
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * Shows the load-more text and image, then sends the same request with operate set to 1. The
     * result still replaces the whole list in getTbTypeByDate rather than appending to it.
     */
    public void beginLoadingMore(){
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
        operate = 1;
        mPresenter.getTbTypeByDate(updateEntity.getResName(),updateEntity.getStartDate(),updateEntity.getEndDate(),updateEntity.getResNameStr(),updateEntity.getSettTypeIdsStr());
    }

    /**
     * Part of the contract, but this screen only handles getTbTypeByDate results.
     */
    @Override
    public void getTbReportList(boolean isSuccess, List<TbReportEntity> roteReportList) {

    }

    @Override
    public void getTbTypeByDate(boolean isSuccess, List<TbDateEntity> tbList) {
        this.tbList = tbList;
        // The indicator is stopped before the success check, so it ends on failure as well.
        RefreshUtil.stopRefreshing(mRefreshLayout,operate);

        if (isSuccess) {
            // On the first success both adapters are built around the same list instance; later
            // results are pushed into both adapters and redrawn, so the two sides always show the
            // same rows.
            if (tbReportAdapter == null) {
                tbReportAdapter = new TbDetailReportAdapter(mContext, this.tbList, new TbDetailReportAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {

                    }
                });

                mRecyclerView.setAdapter(tbReportAdapter);
                tbReportLeftAdapter = new TbDetailReportLeftAdapter(mContext, this.tbList, new TbDetailReportLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {

                    }
                });
                mLeftRecyclerView.setAdapter(tbReportLeftAdapter);
                
            } else {
                tbReportAdapter.setData(this.tbList);
                tbReportLeftAdapter.setData(this.tbList);
                tbReportAdapter.notifyDataSetChanged();
                tbReportLeftAdapter.notifyDataSetChanged();
            }
            // Totals are recomputed before the overlay is hidden so the numbers are current when
            // the lists appear.
            initTotalNumber();
            closeRefreshLayout();
        } else {
            // The totals and adapters keep their previous contents; only the overlay changes, and
            // its reload goes back through beginRefreshing.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }



    /**
     * 根据数据是否为空切换加载视图状态
     */
    private void closeRefreshLayout() {

        // A null list from the presenter is treated the same as an empty one.
        if (tbList == null || tbList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);

        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);

        }
    }

    /**
     * Sums each pair of per-row counts and shows each pair as "sum(sumT)". For example, rows with
     * num 3 and numT 1 and with num 2 and numT 0 give "5(1)" in mTvNumber1.
     */
    private void initTotalNumber() {
        int num = 0, numT = 0,unDeliveryNum = 0,unDeliveryNumT = 0, actualCountNum = 0,actualCountNumT = 0,
                presentNum = 0,presentNumT = 0, twRecoveryNum = 0,twRecoveryNumT = 0,
                backZCountNum = 0,backZTCountNum = 0, backCountNum = 0,backTCountNum = 0;
        // With a null list the loop is skipped and every view shows "0(0)".
        if (tbList != null)
        for (TbDateEntity tb:tbList) {
            num+= tb.getNum();
            numT+= tb.getNumT();
            actualCountNum+= tb.getActualCountNum();
            actualCountNumT+= tb.getActualCountNumT();
            presentNum+= tb.getPresentNum();
            presentNumT+= tb.getPresentNumT();
            twRecoveryNum+= tb.getTwRecoveryNum();
            twRecoveryNumT+= tb.getTwRecoveryNumT();
            backZCountNum+= tb.getBackZCountNum();
            backZTCountNum+= tb.getBackZTCountNum();
            backCountNum+= tb.getBackCountNum();
            backTCountNum+= tb.getBackTCountNum();
            unDeliveryNum+=tb.getUnDeliveryNum();
            unDeliveryNumT+=tb.getUnDeliveryNumT();
        }
        mTvNumber1.setText(num + "(" + numT + ")");
        mTvNumber7.setText(unDeliveryNum + "(" + unDeliveryNumT + ")");
        mTvNumber2.setText(actualCountNum + "(" + actualCountNumT + ")");
        mTvNumber3.setText(presentNum + "(" + presentNumT + ")");
        mTvNumber4.setText(twRecoveryNum + "(" + twRecoveryNumT + ")");
        mTvNumber5.setText(backZCountNum + "(" + backZTCountNum + ")");
        mTvNumber6.setText(backCountNum + "(" + backTCountNum + ")");
    }

}
