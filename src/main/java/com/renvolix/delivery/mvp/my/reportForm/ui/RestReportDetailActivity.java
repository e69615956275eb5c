/*
 * Shows one record's per-date report rows, loaded for the id and date range carried in the intent
 * extra "bean", in two RecyclerViews side by side whose scrolling is mirrored. getRestDate
 * receives the rows, gives the same list to both adapters and fills the header totals. Tapping a
 * row in either column expands or collapses it; if the row has no type list yet, getTypeList asks
 * the presenter for one and getRestType stores it on the row. The shared restList and the
 * clickPosition guard are what the two click paths and the two presenter callbacks coordinate
 * through.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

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
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestReportDetailAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestReportDetailLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerRestReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestReportPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

public class RestReportDetailActivity extends BaseActivity<RestReportPresenter> implements RestReportContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.id_tv_total_number1)
    TextView mTvNumber1;//租托数

    @BindView(R.id.id_tv_total_number2)
    TextView mTvNumber2;//出托数

    @BindView(R.id.id_tv_total_number3)
    TextView mTvNumber3;//托损数

    @BindView(R.id.id_tv_total_number4)
    TextView mTvNumber4;//追租托数

    @BindView(R.id.id_tv_total_number5)
    TextView mTvNumber5;//回转托数

    @BindView(R.id.id_tv_total_number6)
    TextView mTvNumber6;//回收托数

    private RestReportDetailAdapter mAdapter;
    private RestReportDetailLeftAdapter mLeftAdapter;
    private ConditionUpdateEntity updateEntity;

    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private int currPage = 1, pageSize = 15;
    /**
     * 0 after a pull-down refresh, 1 after beginLoadingMore; passed to RefreshUtil.stopRefreshing
     * so the matching indicator is stopped.
     */
    private int operate = 0;
    /**
     * The one list both adapters hold; expand flags and type lists are written onto its entities,
     * so both columns change together. Replaced on each successful load.
     */
    List<RestDateReportEntity> restList;

    private QMUITipDialog tipDialog;
    /**
     * -1 means no type fetch is pending. It holds the tapped row while a fetch runs and is reset
     * in getRestType, so taps on other unloaded rows are ignored until then.
     */
    private int clickPosition = -1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_form_rest_detail);

    }

    @Override
    protected void initData() {
        // Injection must come before beginRefreshing, which calls mPresenter.
        DaggerRestReportComponent.builder()
                .appComponent(appComponent)
                .restReportModule(new RestReportModule(this))
                .build()
                .inject(this);
        // The extra must be present: updateEntity is dereferenced here and in every request.
        updateEntity = (ConditionUpdateEntity) getIntent().getSerializableExtra("bean");
        setImgHeaterTitle(Utils.getRestName(updateEntity.getResName()));
        setView();
        beginRefreshing();
    }

    private void setScrollListView() {
        // Pull-down refresh stays enabled only while this list is empty or its first child's top
        // is at or below the top edge. The offset is copied to the other list only while this list
        // is dragging or settling; the list moved by scrollBy is not, so it does not send the
        // offset back.
        mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mRefreshLayout.setPullDownRefreshEnable(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mRecyclerView.scrollBy(dx, dy);
                }
            }
        });

        // Same mirroring in the other direction, so either column can drive the scroll.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mRefreshLayout.setPullDownRefreshEnable(recyclerView.getChildCount() == 0 || recyclerView.getChildAt(0).getTop() >= 0);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    mLeftRecyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    private void setView() {
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(myLayoutManager);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(leftLayoutManager);
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        setScrollListView();
        // Retrying from the failed or empty state runs a full refresh.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    @OnClick({R.id.id_tv_right, R.id.id_tv_right1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right:
                break;
            case R.id.id_tv_right1:
                break;
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Returning false keeps the layout out of its load-more state; all rows come from the single
     * request.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //不需要加载更多
        return false;
    }

    /**
     * The full-screen loading state is shown only on the first load (no adapter yet) or when
     * recovering from empty or failed; otherwise the current rows stay visible under the pull-down
     * header.
     */
    public void beginRefreshing() {
        operate = 0;
        currPage = 1;
        mPresenter.getRestDate(updateEntity.getResId(), updateEntity.getStartDate(), updateEntity.getEndDate());
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * Sends the same request as a refresh, with operate set to 1 so the callback stops the
     * load-more indicator.
     */
    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
        operate = 1;
        mPresenter.getRestDate(updateEntity.getResId(), updateEntity.getStartDate(), updateEntity.getEndDate());
    }

    @Override
    public void getRestReport(boolean success, List<RestReportEntity> list) {
    }


    @Override
    public void getRestReportSum(boolean success, RestReportEntity list) {

    }

    @Override
    public void getRestStoreList(boolean success, RestStortReportEntity list) {

    }

    @Override
    public void getRestStoreSum(boolean success, RestStortReportSumEntity list) {

    }

    /**
     * The refresh indicator is stopped first, whether the load succeeded or failed. The adapters
     * and their click listeners are built only on the first success; later loads just call setData
     * with the new list.
     */
    @Override
    public void getRestDate(boolean success, List<RestDateReportEntity> list) {
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (success) {
            restList = list;
            if (mAdapter == null) {
                mAdapter = new RestReportDetailAdapter(this);
                mAdapter.setData(this.restList);
                mAdapter.setOnItemClickListener(new RestReportDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        // The listener reads the restList field at click time, so the position
                        // indexes the newest list.
                        RestDateReportEntity bean = restList.get(position);
                        // An expanded row collapses; a row with cached types expands without a
                        // request; otherwise a fetch starts only if none is pending. Example: row
                        // 3 has no types and is tapped, so clickPosition becomes 3; tapping
                        // unloaded row 5 before the reply does nothing, but a row with cached
                        // types still expands.
                        if (bean.isExpand()) {//显示展开

                            bean.setExpand(false);
                            notifyListDataSetChanged();
                        } else {
                            if (bean.getTypeList() != null && bean.getTypeList().size() > 0) {//不为空 展开
                                bean.setExpand(true);
                                notifyListDataSetChanged();
                            } else if (clickPosition == -1) {
                                clickPosition = position;
                                getTypeList();
                            }
                        }
                    }
                });
                mRecyclerView.setAdapter(mAdapter);

            } else {
                mAdapter.setData(restList);


            }

            if (mLeftAdapter == null) {
                mLeftAdapter = new RestReportDetailLeftAdapter(this);
                mLeftAdapter.setData(this.restList);
                mLeftRecyclerView.setAdapter(mLeftAdapter);
                // Same toggle and fetch logic as the right column, so tapping either column acts
                // on the same row entity.
                mLeftAdapter.setOnItemClickListener(new RestReportDetailLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        RestDateReportEntity bean = restList.get(position);

                        if (bean.isExpand()) {//显示展开
                            bean.setExpand(false);
                            notifyListDataSetChanged();
                        } else {
                            if (bean.getTypeList() != null && bean.getTypeList().size() > 0) {//不为空 展开
                                bean.setExpand(true);
                                notifyListDataSetChanged();
                            } else if (clickPosition == -1) {
                                clickPosition = position;
                                getTypeList();
                            }
                        }

                    }
                });
            } else {
                mLeftAdapter.setData(this.restList);


            }
            initTotalNumber();


            // Runs after the totals are set, so the loading view switches to empty or hidden only
            // once the header is filled.
            closeRefreshLayout();

        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Both adapters must refresh because they draw the same entities, including the expand flag.
     */
    private void notifyListDataSetChanged() {
        mLeftAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a loading dialog, then calls the presenter 700 ms later through a post on the refresh
     * layout. The row's ids are read when this method runs, from the entity at clickPosition.
     */
    private void getTypeList() {
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在获取")
                .create();
        tipDialog.show();
        RestDateReportEntity bean = restList.get(clickPosition);
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getRestType(bean.getResId(), bean.getPsOrderId());
            }
        }, 700);
    }


    /**
     * On success the row is marked expanded and keeps its type list, so later taps toggle it
     * without another request; on failure a toast is shown. clickPosition is reset in both cases
     * so the next fetch can start.
     */
    @Override
    public void getRestType(boolean success, List<RestTypeEntity> list) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();

        }
        if (success) {
            restList.get(clickPosition).setExpand(true);
            restList.get(clickPosition).setTypeList(list);
            notifyListDataSetChanged();
        } else {
            ToastUtils.toastMessage(mContext, "获取花色失败");
        }
        clickPosition = -1;
    }

    /**
     * A null or zero-size list shows the empty state with the no_data text; any rows hide the
     * loading view.
     */
    private void closeRefreshLayout() {
        if (restList == null || restList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    /**
     * Adds up ten counters over all rows and shows each pair as "count(T count)". Example: two
     * rows with actualCountNum 4 and 6 and actualCountNumT 1 and 2 set mTvNumber1 to "10(3)". With
     * no rows every pair reads "0(0)". mTvNumber4 gets the backZ pair, mTvNumber6 the back pair,
     * and mTvNumber5 always shows "-".
     */
    private void initTotalNumber() {
        int actualCountT = 0;//租托
        int actualCount = 0;//租数
        int presentNumT = 0;//出托
        int presentNum = 0;//出数
        int twRecoveryNumT = 0;//托损
        int twRecoveryNum = 0;//托数
        int backCount = 0;//回数
        int backTCount = 0;//回转托
        int backZCount = 0;//追租
        int backZTCount = 0;//追租托
        // restList may be null here, after a successful load that carried no list.
        if (restList != null)
        for (RestDateReportEntity entity : restList) {
            actualCount += entity.getActualCountNum();
            actualCountT += entity.getActualCountNumT();
            presentNum += entity.getPresentNum();
            presentNumT += entity.getPresentNumT();
            twRecoveryNum += entity.getTwRecoveryNum();
            twRecoveryNumT += entity.getTwRecoveryNumT();
            backCount += entity.getBackCountNum();
            backTCount += entity.getBackTCountNum();
            backZCount += entity.getBackZCountNum();
            backZTCount += entity.getBackZTCountNum();

        }
        mTvNumber1.setText(actualCount + "(" + actualCountT + ")");
        mTvNumber2.setText(presentNum + "(" + presentNumT + ")");
        mTvNumber3.setText(twRecoveryNum + "(" + twRecoveryNumT + ")");
        mTvNumber4.setText(backZCount + "(" + backZTCount + ")");
        mTvNumber6.setText(backCount + "(" + backTCount + ")");
        mTvNumber5.setText("-");
    }
}
