/*
 * Shows a delivery report for a date range as two side-by-side lists that scroll together, with
 * five column totals underneath. The launching intent's "day" extra picks either today only or the
 * first of the month to today. The presenter answers in getDeliveryData, which fills both adapters
 * from one shared deliveryList, recomputes the totals and sets the loading view to empty or
 * hidden. Tapping a row in either list toggles its expanded state; if the row has no type list
 * yet, its index goes into clickPosition and the presenter is asked for its types, which
 * getDeliveryType stores before clearing clickPosition. Picking a new range in TimeSlotActivity
 * returns a start date, end date and checkCustomTime, then reloads.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.reportForm.adapter.DeliveryDataAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.DeliveryDataLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.DeliveryDataReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerDeliveryDataReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.DeliveryDataReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryDataEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryTypeEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.DeliveryDataReportPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

/**
 * 配送数据
 */
public class DeliveryDataReportActivity extends BaseActivity<DeliveryDataReportPresenter> implements DeliveryDataReportContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    private int currPage = 1;
    private int pageSize = 15;
    /**
     * Set to 0 by beginRefreshing and to 1 by beginLoadingMore, then passed to
     * RefreshUtil.stopRefreshing when the data callback arrives.
     */
    private int operate = 0;  //0 ：初始化     1 ：加载更多

    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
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
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    private DeliveryDataAdapter mAdapter;
    private DeliveryDataLeftAdapter mLeftAdapter;

    /**
     * Last successful result. Both adapters get this same list, and both click handlers index it
     * by adapter position, so the two lists must show the same rows in the same order.
     */
    private List<DeliveryDataEntity> deliveryList;

    private String startDate;
    private String endDate;

    /**
     * -1 means no type request is pending. While it holds a row index, taps on other collapsed
     * rows that have no types are ignored until getDeliveryType resets it.
     */
    private int clickPosition = -1;

    /**
     * Starts as 0 for a "day" launch or 3 otherwise, is sent to TimeSlotActivity each time it
     * opens, and is replaced by the value that activity returns.
     */
    private int checkCustomTime = -1;  //是否通过自定义时间

    /**
     * Loading dialog opened by getTypeList; either data callback may dismiss it.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView( R.layout.layout_report_form_delivery_detail);
    }

    @Override
    protected void initData() {
        // Injection must finish before the beginRefreshing call below, because that call uses
        // mPresenter.
        DaggerDeliveryDataReportComponent.builder()
                .appComponent(appComponent)
                .deliveryDataReportModule(new DeliveryDataReportModule(this))
                .build()
                .inject(this);
        setImgHeaterTitle("我的配送数据");
        // Runs before the first request because it sets startDate and endDate, the refresh
        // delegate and both layout managers.
        setView();

        setScrollListView();
        // The reload action on a failed or empty loading view reruns the first-page request.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        beginRefreshing();
    }

    /**
     * 左右两个列表同步滚动
     */
    private void setScrollListView() {
        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-down refresh is allowed only while this list is at its top, meaning it has
                // no children or its first child's top is at 0 or below the edge.
                mRefreshLayout.setPullDownRefreshEnable( recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                // Mirrors only user-driven or settling scrolls. scrollBy on the other list fires
                // that list's onScrolled while its state stays idle, so the scroll is not echoed
                // back.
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
                // Same rule as the left list: pull-down is enabled only when this list is scrolled
                // to its top.
                mRefreshLayout.setPullDownRefreshEnable( recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                // The idle check again keeps the mirrored scroll from bouncing back to the right
                // list.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    private void setView() {
        // For example, "day" true gives start and end both set to today with checkCustomTime 0.
        // False gives the month's first day to today with checkCustomTime 3.
        boolean selectDate = getIntent().getExtras().getBoolean("day");
        if (selectDate) {
            startDate = TimeUtil.getToday();
            endDate = TimeUtil.getToday();
            checkCustomTime = 0;
        } else {
            startDate = TimeUtil.getCurrentMonthFirstDate();
            endDate = TimeUtil.getToday();
            checkCustomTime = 3;
        }
        // Start date on the first line, end date on the second.
        mTvSelectDate.setText(startDate+"\n"+endDate);
        mRefreshLayout.setDelegate( this);//设置RefreshLayout代理
        // Kept in a field because beginLoadingMore updates its text and image.
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext,false,true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager leftLinearLayoutManager = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(leftLinearLayoutManager);
        leftLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * A pull-down gesture goes through the same path as the first load and a reload.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }
    /**
     * 会有刷新头显示
     */
    public void beginRefreshing() {
        // The presenter is called with the date range only; operate 0 marks this as a refresh for
        // the callback.
        operate = 0;
        currPage = 1;
        mPresenter.getDeliveryData(startDate,endDate);
        // The full-screen loading state appears only on the first load (no adapter yet) or when
        // recovering from the empty or failed state. Otherwise only the refresh header shows
        // progress.
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns false without calling beginLoadingMore, so a pull-up sends no request from here.
        return false;
    }

    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
        // The request matches a refresh except for operate 1, which the callback hands on to
        // stopRefreshing.
        operate = 1;
        mPresenter.getDeliveryData(startDate,endDate);
    }

    @Override
    public void getDeliveryData(boolean success,List<DeliveryDataEntity> deliveryList) {
        // Runs for both success and failure, before the outcome is checked.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (success) {
            // The click handlers read this field when a tap happens, so they always see the newest
            // list, not the one captured when they were created.
            this.deliveryList = deliveryList;
            // Each adapter and its listener are created once; later results only go through
            // setData.
            if (null==mAdapter){
                mAdapter = new DeliveryDataAdapter(this);
                mAdapter.setData(deliveryList);
                mAdapter.setOnItemClickListener(new DeliveryDataAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Three-way rule: an expanded row collapses; a collapsed row that already
                        // has types expands with no request; otherwise a fetch starts only if none
                        // is pending. For example, tapping row 2 while row 5's request is pending
                        // does nothing.
                        DeliveryDataEntity infoEntity = DeliveryDataReportActivity.this.deliveryList.get(position);
                        if (infoEntity.isExpand()){
                            infoEntity.setExpand(false);
                            notifyListDataSetChanged();
                        }else if (infoEntity.getTypeList()!=null&&infoEntity.getTypeList().size()>0){
                            infoEntity.setExpand(true);
                            notifyListDataSetChanged();
                        }else if (clickPosition == -1){
                            clickPosition = position;
                            getTypeList();
                        }
                    }
                });
                mRecyclerView.setAdapter(mAdapter);
            }else {
                mAdapter.setData(deliveryList);
            }
            initTotalNumber();

            if (null==mLeftAdapter){
                mLeftAdapter = new DeliveryDataLeftAdapter(this);
                mLeftAdapter.setData(deliveryList);
                mLeftRecyclerView.setAdapter(mLeftAdapter);
                // Uses the same rule as the right list, so a tap in either list acts on the same
                // row of deliveryList.
                mLeftAdapter.setOnItemClickListener(new DeliveryDataLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        DeliveryDataEntity infoEntity = DeliveryDataReportActivity.this.deliveryList.get(position);
                        if (infoEntity.isExpand()){
                            infoEntity.setExpand(false);
                            notifyListDataSetChanged();
                        }else if (infoEntity.getTypeList()!=null&&infoEntity.getTypeList().size()>0){
                            infoEntity.setExpand(true);
                            notifyListDataSetChanged();
                        }else if (clickPosition == -1){
                            clickPosition = position;
                            getTypeList();
                        }
                    }
                });
            }else {
                mLeftAdapter.setData(deliveryList);
            }

            // A new list result also closes a type-loading dialog that is still open.
            if (null!=tipDialog&&tipDialog.isShowing())
                tipDialog.dismiss();
            closeRefreshLayout();
        } else {
            // On failure the adapters and totals keep their old data; only the loading view
            // switches to failed, and its reload action calls beginRefreshing.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Both adapters read the same entity objects, so an expand change must refresh both lists to
     * keep their rows the same height and aligned.
     */
    private void notifyListDataSetChanged(){
        mLeftAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    private void getTypeList(){
        // The date is read from the tapped row now and captured by the Runnable. The presenter
        // call runs 700 ms later on the main thread through mRefreshLayout's handler.
        String date = deliveryList.get(clickPosition).getCreateDate();
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在获取")
                .create();
        tipDialog.show();
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDeliveryType(date);
            }
        },700);
    }

    @Override
    public void getDeliveryType(boolean success,List<DeliveryTypeEntity> typeList) {
        // The dialog closes for both outcomes.
        if (null!=tipDialog&&tipDialog.isShowing())
            tipDialog.dismiss();
        if (success) {
            // Any exception while updating the row is caught, so the notify and the clickPosition
            // reset below still run.
            try {
                deliveryList.get(clickPosition).setExpand(true);
                deliveryList.get(clickPosition).setTypeList(typeList);
            }catch (Exception e){

            }
            notifyListDataSetChanged();
        }else
            ToastUtils.toastMessage(mContext, "获取花色失败");
        // Cleared on both paths so a later tap can request types again.
        clickPosition = -1;
    }

    /**
     * 结束下拉刷新
     */
    private void closeRefreshLayout() {
        // A null or empty list shows the no-data tip. Any other list hides the overlay so the
        // lists show.
        if (deliveryList == null || deliveryList.size() == 0) {
            mLoadingView.setEmptyTip(getString( R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    private final int TIME_REQUEST_CODE = 1001;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the range unchanged and does not
        // reload.
        if (requestCode == TIME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startDate = data.getStringExtra("startDate");
            endDate = data.getStringExtra("endDate");
            // Becomes -1 if the picker returned no such extra.
            checkCustomTime = data.getIntExtra("checkCustomTime",-1);
            mTvSelectDate.setText(startDate+"\n"+endDate);
            beginRefreshing();
        }

    }

    @OnClick({R.id.id_tv_select_date})
    public void onClick(View v) {
        int i = v.getId();
        // Only the date text is bound to this handler, so this check always matches.
        if (i == R.id.id_tv_select_date) {
            initDatePicker();
        }
    }

    private void initDatePicker() {
        // Passes the current range and checkCustomTime. The choice comes back through
        // onActivityResult under TIME_REQUEST_CODE.
        Intent mIntent = new Intent(mContext, TimeSlotActivity.class);
        mIntent.putExtra("startDate",startDate);
        mIntent.putExtra("endDate",endDate);
        mIntent.putExtra("checkCustomTime",checkCustomTime);
        startActivityForResult(mIntent, TIME_REQUEST_CODE);
    }

    private void initTotalNumber() {
        // All counters start at zero, so a null or empty list shows "0(0)" in all five columns.
        int number1 = 0;
        int number2 = 0;
        int number3 = 0;
        int number4 = 0;
        int number5 = 0;
        int number1T = 0;
        int number2T = 0;
        int number3T = 0;
        int number4T = 0;
        int number5T = 0;
        // Each column shows the sum of one count with the sum of its paired T field in brackets,
        // e.g. rows 3(1) and 4(2) give "7(3)". deliveryList may be null here.
        if (deliveryList != null)
        for (DeliveryDataEntity dde : deliveryList) {
            number1 += dde.getActualCountNum();
            number1T += dde.getActualCountNumT();
            number2 += dde.getPresentNum();
            number2T += dde.getPresentNumT();
            number3 += dde.getTwRecoveryNum();
            number3T += dde.getTwRecoveryNumT();
            number4 += dde.getBackCountNum();
            // Column 4 pairs getBackCountNum with getBackTCountNum, and column 5 pairs
            // getBackZCountNum with getBackZTCountNum.
            number4T += dde.getBackTCountNum();
            number5 += dde.getBackZCountNum();
            number5T += dde.getBackZTCountNum();
        }
        mTvNumber1.setText(number1+"("+number1T+")");
        mTvNumber2.setText(number2+"("+number2T+")");
        mTvNumber3.setText(number3+"("+number3T+")");
        mTvNumber4.setText(number4+"("+number4T+")");
        mTvNumber5.setText(number5+"("+number5T+")");
    }

}
