/*
 * Shows a two-pane report in which the left and right lists share one list of TbReportEntity rows,
 * scroll in lockstep, and sit above a totals row summed from every row. All query conditions (date
 * range, name search, settlement types) live in one ConditionUpdateEntity. Each of three child
 * screens writes its result back into it through onActivityResult, which then reloads through
 * beginRefreshing. The presenter answers through getTbReportList, which builds both adapters on
 * the first success and later swaps the new list into them, then refreshes the totals and the
 * loading overlay. Tapping a row in either list opens the same detail screen, which receives the
 * condition object.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.content.Intent;
import android.os.Bundle;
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
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbReportAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbReportLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerTbReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts both as the view the presenter calls back and as the delegate of the pull-to-refresh
 * layout. mPresenter is set by the injection in initData, so nothing may call the presenter before
 * that runs.
 */
public class TbReportListActivity extends BaseActivity<TbReportPresenter> implements TbReportContract.View, BGARefreshLayout.BGARefreshLayoutDelegate{

        @BindView(R.id.left_recycler_view)
        RecyclerView mLeftRecyclerView;

        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;

        @BindView(R.id.id_refresh_layout)
        BGARefreshLayout mRefreshLayout;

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

        @BindView(R.id.id_tv_total_number8)
        TextView mTvNumber8;

        /**
         * Both adapters are created together on the first successful load. A null
         * tbReportLeftAdapter therefore means no data has arrived yet, and beginRefreshing uses
         * that to decide whether to show the full-screen loading state.
         */
        private TbReportAdapter tbReportAdapter;
        private TbReportLeftAdapter tbReportLeftAdapter;
        DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
        private QMUITipDialog tipDialog;
        private int currPage = 1;
        private int pageSize = 15;
        // 0 下拉刷新   1 加载更多
        private int operate = 0;
        /**
         * Each successful response replaces this list rather than appending to it. Both adapters
         * and both row-click handlers index into this field by position, so it has to match what
         * the lists show.
         */
        private List<TbReportEntity> tbList = new ArrayList<>();
        /**
         * These request codes let onActivityResult tell apart the three child screens: the date
         * range picker, the condition filter and the name search.
         */
        private final int TIME_REQUEST_CODE = 1001;
        private final int FILTER_REQUEST_CODE = 1002;
        private final int RESTNAME_REQUEST_CODE = 1003;
        private int clickPosition = -1;
        /**
         * This one object holds every query condition. It is passed whole to the filter screen and
         * to the detail screen, and every request reads its dates, name text and type ids from it.
         */
        private ConditionUpdateEntity updateEntity = new ConditionUpdateEntity();
        /**
         * This preset index is handed to the date picker and returned by it. setView sets it to 0
         * in day mode and 3 otherwise, and it falls back to -1 when the picker returns none.
         */
        private int checkCustomTime = -1;
        /**
         * It is read once from the "day" intent extra and only chooses the initial start date and
         * preset.
         */
        private boolean isDay;

        @Override
        protected void createView(Bundle savedInstanceState) {
            setContentView(R.layout.layout_report_form_tb_list);
        }

        @Override
        protected void initData() {
            // The presenter must be injected before beginRefreshing below, because that method
            // calls mPresenter straight away. The module receives this activity as its view.
            DaggerTbReportComponent.builder()
                    .appComponent(appComponent)
                    .tbReportModule(new TbReportModule(this))
                    .build()
                    .inject(this);
            isDay = getIntent().getBooleanExtra("day", false);
            setImgHeaterTitle(getString(R.string.report_tb_data));
            // setView must run before beginRefreshing so that the start and end dates are already
            // set when the first request reads them.
            setView();
            beginRefreshing();
        }

        private void setView() {
            mRefreshLayout.setDelegate(this);

            mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
            mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
            // The type is set once here, and nothing else in this class changes it.
            updateEntity.setType(1);
            // In day mode the range starts and ends today. Otherwise it runs from the first day of
            // the current month to today, so opening the screen on the 20th covers the 1st through
            // the 20th.
            if (isDay){
                updateEntity.setStartDate(TimeUtil.getToday());
                checkCustomTime = 0;
            }else {
                updateEntity.setStartDate(TimeUtil.getCurrentMonthFirstDate());
                checkCustomTime = 3;
            }
            updateEntity.setEndDate(TimeUtil.getToday());
            // The start and end dates are shown on two lines. onActivityResult repeats this same
            // format after the picker returns.
            mTvSelectDate.setText(updateEntity.getStartDate() + "\n" + updateEntity.getEndDate());
            LinearLayoutManager manager = new LinearLayoutManager(TbReportListActivity.this);
            mRecyclerView.setLayoutManager(manager);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            LinearLayoutManager manager1 = new LinearLayoutManager(TbReportListActivity.this);
            mLeftRecyclerView.setLayoutManager(manager1);
            manager1.setOrientation(LinearLayoutManager.VERTICAL);
            // Tapping reload on the failed or empty overlay issues the same request as
            // pull-to-refresh.
            mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
                @Override
                public void reload() {
                    beginRefreshing();
                }
            });
            setScrollListView();
        }

    /**
     * 左右两个列表同步滚动
     */
    private void setScrollListView() {
        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-down refresh is enabled only while this list is at its top, meaning it has
                // no children or its first child is not scrolled above the top edge.
                mRefreshLayout.setPullDownRefreshEnable(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                // Mirroring happens only while this list is itself being scrolled. The scrollBy on
                // the other list fires that list's own listener, but that list stays idle, so it
                // does not scroll this one back in a loop.
                if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    mRecyclerView.scrollBy(dx,dy);
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This is the same rule for the right list. Whichever list the user drags, that
                // list drives the other one and sets whether pull-down refresh is allowed.
                mRefreshLayout.setPullDownRefreshEnable(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    mLeftRecyclerView.scrollBy(dx,dy);
                }
            }
        });
    }


    /**
     * The first icon opens the name search with the current name text. The second icon opens the
     * condition screen with the whole condition object. The date text opens the range picker. Each
     * result comes back through onActivityResult, matched by its request code.
     */
    @OnClick({R.id.id_tv_right,R.id.id_tv_right1, R.id.id_tv_select_date})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.id_tv_select_date: // 时间
                    initDatePicker();
                    break;
                case R.id.id_tv_right:
                    Intent intent = new Intent(mContext, ReportSearchActivity.class);
                    intent.putExtra("resName", updateEntity.getResNameStr());
                    startActivityForResult(intent, RESTNAME_REQUEST_CODE);
                    break;
                case R.id.id_tv_right1: // 筛选
                    Intent scheduleIntent = new Intent(mContext, ReportConditionActivity.class);
                    scheduleIntent.putExtra("bean", updateEntity);
                    startActivityForResult(scheduleIntent, FILTER_REQUEST_CODE);
                    break;
            }
        }

    /**
     * 日期范围选择
     */
    private void initDatePicker() {
        // The picker receives the current range and preset. The values it returns replace both in
        // onActivityResult.
        Intent intent = new Intent(mContext, TimeSlotActivity.class);
        intent.putExtra("startDate", updateEntity.getStartDate());
        intent.putExtra("endDate", updateEntity.getEndDate());
        intent.putExtra("checkCustomTime", checkCustomTime);
        startActivityForResult(intent, TIME_REQUEST_CODE);
    }

    @Override
    public void getTbTypeByDate(boolean success, List<TbDateEntity> tbList) {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Returning false tells the layout there is nothing more to load. Every fetch therefore goes
     * through beginRefreshing and replaces the whole list.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
    /**
     * Every filter change comes through here. The request sends the dates, the name search and
     * the settlement types; currPage is reset but not passed to the presenter.
     */
    public void beginRefreshing() {
            operate = 0;
            currPage = 1;

            mPresenter.getTbReportList(updateEntity.getStartDate(), updateEntity.getEndDate(), updateEntity.getResNameStr(), updateEntity.getSettTypeIdsStr());
            // The full-screen loading state appears only before the first data arrives, or when
            // the overlay already shows empty or failed. Otherwise only the refresh header signals
            // the reload, and the current rows stay visible.
            if (tbReportLeftAdapter == null || mLoadingView.isEmptyOrFailState()) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
            }
        }

        /**
         * This sends the same query with the same conditions as beginRefreshing. The only
         * difference is that operate is set to 1, and getTbReportList passes that value to
         * RefreshUtil.stopRefreshing.
         */
        public void  beginLoadingMore() {
            mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
            mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
            operate = 1;
            mPresenter.getTbReportList(updateEntity.getStartDate(), updateEntity.getEndDate(), updateEntity.getResNameStr(), updateEntity.getSettTypeIdsStr());
        }

        @Override
        public void getTbReportList(boolean success,List<TbReportEntity> tbList) {
            // This runs before the success check, so the refresh indicator is stopped on failure
            // as well.
            RefreshUtil.stopRefreshing(mRefreshLayout, operate);
            if (success){
                // The adapters are given this same list reference, so rows from earlier requests
                // are never merged with new ones.
                this.tbList = tbList;
                // The first success builds both adapters over the one list. Later successes push
                // the new list into both adapters and redraw them.
                if ( tbReportAdapter == null) {
                    tbReportAdapter = new TbReportAdapter(mContext, this.tbList, new TbReportAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            Intent intent = new Intent(mContext, TbDetailReportListActivity.class);
                            // The tapped row's type name is stored in updateEntity itself, and
                            // that object is then sent whole to the detail screen. The same
                            // applies to the left list's handler.
                            updateEntity.setResName(TbReportListActivity.this.tbList.get(position).getTbTypeName());
                            intent.putExtra("bean",updateEntity);
                            startActivity(intent);
                        }

                    });
                    mRecyclerView.setAdapter(tbReportAdapter);
                    tbReportLeftAdapter = new TbReportLeftAdapter(mContext, this.tbList,  new TbReportLeftAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            Intent intent = new Intent(mContext, TbDetailReportListActivity.class);
                            updateEntity.setResName(TbReportListActivity.this.tbList.get(position).getTbTypeName());
                            intent.putExtra("bean",updateEntity);
                            startActivity(intent);
                        }

                    });
                    mLeftRecyclerView.setAdapter(tbReportLeftAdapter);
                }else {
                    tbReportAdapter.setData(this.tbList);
                    tbReportLeftAdapter.setData(this.tbList);
                    tbReportAdapter.notifyDataSetChanged();
                    tbReportLeftAdapter.notifyDataSetChanged();
                }
                // The totals and the overlay are updated only on success. A failure leaves the old
                // rows and totals in place behind the failed state.
                initTotalNumber();
                closeRefreshLayout();
            }else {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            }
        }

        /**
         * 关闭刷新状态
         */
        private void closeRefreshLayout() {
            // A null or empty list shows the no-data overlay. Any row at all hides the overlay.
            if (tbList == null || tbList.size() == 0){

                mLoadingView.setEmptyTip(getString(R.string.no_data));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            }else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Each branch acts only on RESULT_OK, so backing out of a child screen keeps the
            // current conditions and data.
            if (requestCode == FILTER_REQUEST_CODE && resultCode == RESULT_OK) { //筛选
                updateEntity.setSettTypeIdsStr(data.getStringExtra(ConditionHelper.CONDITION_SETTTYPE));
                beginRefreshing();
                // LOADING is posted after beginRefreshing, so the full overlay shows even when
                // rows are already on screen.
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
            }
            if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) { //时间
                updateEntity.setStartDate(data.getStringExtra("startDate"));
                updateEntity.setEndDate(data.getStringExtra("endDate"));
                // -1 is the fallback when the picker returns no preset.
                checkCustomTime = data.getIntExtra("checkCustomTime", -1);
                mTvSelectDate.setText(updateEntity.getStartDate() + "\n" + updateEntity.getEndDate());
                // Unlike the other two branches, a date change does not force the full overlay.
                // The overlay appears only under beginRefreshing's own condition.
                beginRefreshing();
            }
            if (requestCode == RESTNAME_REQUEST_CODE && resultCode == RESULT_OK) { //按名称搜索
                updateEntity.setResNameStr(data.getStringExtra("resName"));
                beginRefreshing();
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
            }
        }

        /**
         * Each counter is summed across all rows and written to the totals row as the plain sum
         * followed by its T-suffixed partner in parentheses. For example, rows with num 3 and 5
         * and numT 1 and 2 show "8(3)". With no rows, every pair shows 0(0).
         */
        private void initTotalNumber() {
            int num = 0;
            int numT = 0;
            int presentNum = 0;
            int presentNumT = 0;
            int twRecoveryNum = 0;
            int twRecoveryNumT = 0;
            int backCountNum = 0;
            int backTCountNum = 0;
            int backZCountNum = 0;
            int backZTCountNum = 0;
            int haveTbNum = 0;
            int unDeliveryNum = 0;
            int unDeliveryNumT = 0;
            int actualCountNum = 0;
            int actualCountNumT = 0;
            // tbList may be null here, after a successful load that carried no list.
            if (tbList != null)
            for (TbReportEntity bean : tbList) {
                num += bean.getNum();
                numT += bean.getNumT();
                actualCountNum += bean.getActualCountNum();
                actualCountNumT += bean.getActualCountNumT();
                presentNum += bean.getPresentNum();
                presentNumT +=bean.getPresentNumT();
                twRecoveryNum += bean.getTwRecoveryNum();
                twRecoveryNumT += bean.getTwRecoveryNumT();
                backCountNum += bean.getBackCountNum();
                backTCountNum += bean.getBackTCountNum();
                backZCountNum += bean.getBackZCountNum();
                backZTCountNum += bean.getBackZTCountNum();
                haveTbNum += bean.getHaveTbNum();
                unDeliveryNum += bean.getUnDeliveryNum();
                unDeliveryNumT += bean.getUnDeliveryNumT();
            }
            // The on-screen order does not follow the field numbering: mTvNumber8 holds the
            // unDeliveryNum pair and mTvNumber2 holds the actualCountNum pair.
            mTvNumber1.setText(num + "(" + numT + ")");
            mTvNumber8.setText(unDeliveryNum + "(" + unDeliveryNumT + ")");
            mTvNumber2.setText(actualCountNum + "(" + actualCountNumT + ")");
            mTvNumber3.setText(presentNum + "(" + presentNumT + ")");
            mTvNumber4.setText(twRecoveryNum + "(" + twRecoveryNumT + ")");
            mTvNumber5.setText(backCountNum + "(" + backTCountNum + ")");
            mTvNumber6.setText(backZCountNum + "(" + backZTCountNum + ")");
            // haveTbNum has no partner count and is shown alone. It is turned into a String first,
            // because TextView.setText(int) would treat a bare int as a string resource id.
            mTvNumber7.setText(haveTbNum + "");
        }

}
