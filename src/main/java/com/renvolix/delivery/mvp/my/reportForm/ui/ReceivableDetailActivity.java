/*
 * Shows a two-pane receivable detail table for the record passed in the launching intent, loading
 * its rows through the presenter and summing them into a totals header. initData injects the
 * presenter, builds the request from the intent entity, wires the lists and starts a refresh. The
 * presenter answers through getReceivableDate, which fills both adapters from the same list and
 * then writes the totals and the loading state. Tapping a row in either pane expands it; if the
 * row has no type list yet, that list is fetched first through getReceivableType. The two vertical
 * lists scroll in lockstep so their rows stay aligned.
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

import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.mvp.my.report.entity.YshzRQEntity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.ReceivableDetailAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.ReceivableDetailLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReceivableReportContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerReceivableReportComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReceivableReportModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReceivableReportSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderSumEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReceivableReportPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.math.BigDecimal;
import java.util.List;

/**
 * Serves as the view callback target for the presenter and as the delegate of the pull-to-refresh
 * layout; only the receivable date and type callbacks do any work.
 */
public class ReceivableDetailActivity extends BaseActivity<ReceivableReportPresenter> implements ReceivableReportContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.left_recycler_view)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * Refresh header holder created in setView; unlike the fields around it, it is not bound from
     * the layout.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.page_container)
    View mRootView;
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
    @BindView(R.id.tv_qt)
    TextView tvQt;
    private ReceivableDetailAdapter mAdapter;
    private ReceivableDetailLeftAdapter mLeftAdapter;
    private int currPage = 1;//分页当前页
    private int pageSize = 15;//分页每页记录数
    private int operate = 0;//刷新时的状态 0刷新
    private YshzRQEntity yshzRQEntity;
    private ReceivableReportEntity updateEntity;
    /**
     * Index of the row whose type list request is in flight, or -1 when none is. The click
     * handlers start a request only at -1, so at most one fetch runs at a time, and
     * getReceivableType resets it.
     */
    private int clickPosition = -1;
    private QMUITipDialog tipDialog;
    /**
     * Rows of the last successful load. Both adapters are given this same list, so expand flags
     * and fetched type lists set on a row appear in both panes.
     */
    List<YSHZDateEntity.PsOrdersBean> receivableList;
    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_form_receivable_detail);
    }

    @Override
    protected void initData() {
        // Injection must come first because it fills mPresenter, which beginRefreshing below uses.
        DaggerReceivableReportComponent.builder().appComponent(appComponent).receivableReportModule(new ReceivableReportModule(this)).build().inject(this);
        // The launching intent must carry a ReceivableReportEntity under "bean"; its ids become
        // the request reused by every refresh.
        updateEntity = (ReceivableReportEntity) getIntent().getSerializableExtra("bean");
        yshzRQEntity = new YshzRQEntity();
        yshzRQEntity.setResId(updateEntity.getResId() );
        yshzRQEntity.setJsOrderIds(updateEntity.getJsOrderIds());  //jsOrderId
        yshzRQEntity.setPsOrderIds(updateEntity.getPsOrderIds());
        setImgHeaterTitle(Utils.getRestName(updateEntity.getResName()));
        setView();
        beginRefreshing();
    }

    /**
     * Links the two panes: a user scroll on either list is replayed on the other with scrollBy.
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

                // Pull-down refresh is enabled only when this list is empty or its first attached
                // child is not above the top edge, so a drag in mid-list scrolls instead of
                // refreshing.
                mRefreshLayout.setPullDownRefreshEnable((recyclerView.getChildCount() == 0) || (recyclerView.getChildAt(0).getTop() >= 0));

                // State 0 is idle. A list moved by scrollBy stays idle, so its own onScrolled
                // returns here rather than scrolling the first list back, which prevents a
                // feedback loop between the panes.
                if (recyclerView.getScrollState() == 0) {
                    return;
                } else {
                    mRecyclerView.scrollBy(dx, dy);
                }
            }
        });

        //controllRecyclerViewScroll
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Same rule as the left pane, mirrored.
                mRefreshLayout.setPullDownRefreshEnable((recyclerView.getChildCount() == 0) || (recyclerView.getChildAt(0).getTop() >= 0));
                if (recyclerView.getScrollState() == 0) {
                    return;
                } else {
                    mLeftRecyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    @OnClick({R.id.title_need_collect,R.id.id_tv_right,R.id.id_tv_right1})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_need_collect:
                // Shows an explanatory notice for the receivable column title, anchored on the
                // page container.
                CJHModal.showNotice(mRootView,"应收","应收=整单-优惠+其他收费项",null);
                break;
            case R.id.id_tv_right:
                break;
            case R.id.id_tv_right1:
                break;
            default:
                break;
        }
    }

    private void setView() {
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager leftlayoutManager = new LinearLayoutManager(this);
        mLeftRecyclerView.setLayoutManager(leftlayoutManager);
        leftlayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setScrollListView();
        // The reload action on the failed state restarts a full refresh.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Restarts from page one with the stored request. The full-screen loading state appears only
     * on the first load (no adapter yet) or when recovering from an empty or failed screen;
     * otherwise the pull-down header alone shows progress.
     */
    public void beginRefreshing() {
        operate = 0;
        currPage = 1;
        mPresenter.getReceivableDate(yshzRQEntity);
        if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout not to enter load-more, because all rows arrive
        // in one response.
        return false;
    }

    @Override
    public void getReceivableDate(boolean isSuccess, YSHZDateEntity yshzDateEntity) {
        // The refresh header is stopped on both outcomes, before the success or failure handling.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (isSuccess) {
            // This header figure comes from the response's order summary, not from the rows.
            tvQt.setText(yshzDateEntity.getJsOrder().getAllPrice());
            receivableList=yshzDateEntity.getPsOrders();
            // Adapters are created once, and later refreshes only swap in the new list. The click
            // handlers read receivableList at click time, so they always see the latest list.
            if (mAdapter == null) {
                mAdapter = new ReceivableDetailAdapter(this);
                mAdapter.setData(receivableList);
                mAdapter.setOnItemClickListener(new ReceivableDetailAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        YSHZDateEntity.PsOrdersBean bean = receivableList.get(position);
                        // Toggle: an expanded row collapses. A collapsed row expands at once if
                        // its type list is already loaded; otherwise the list is fetched, but only
                        // when no other fetch is pending, so a tap during a pending fetch does
                        // nothing.
                        if(bean.isExpand()){
                            bean.setExpand(false);
                            notifyListDataSetChanged();
                        }else{
                            if(bean.getTypeList()!=null&&bean.getTypeList().size()>0){
                                bean.setExpand(true);
                                notifyListDataSetChanged();
                            }else if(clickPosition==-1){
                                clickPosition=position;
                                getTypeList();
                            }
                        }
                    }
                });
                mRecyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setData(receivableList);
            }
            if (mLeftAdapter == null) {
                mLeftAdapter = new ReceivableDetailLeftAdapter(this);
                mLeftAdapter.setData(receivableList);
                mLeftRecyclerView.setAdapter(mLeftAdapter);
                // Same toggle as the right pane, so a tap on either side acts on the same row.
                mLeftAdapter.setOnItemClickListener(new ReceivableDetailLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        YSHZDateEntity.PsOrdersBean bean = receivableList.get(position);
                        if(bean.isExpand()){
                            bean.setExpand(false);
                            notifyListDataSetChanged();
                        }else{
                            if(bean.getTypeList()!=null&&bean.getTypeList().size()>0){
                                bean.setExpand(true);
                                notifyListDataSetChanged();
                            }else if(clickPosition==-1){
                                clickPosition=position;
                                getTypeList();
                            }
                        }
                    }
                });
            } else {
                mLeftAdapter.setData(receivableList);
            }
            // Totals are computed before closeRefreshLayout chooses the empty or content state.
            initTotalNumber();
            closeRefreshLayout();
        } else {
            // On failure the rows and totals already on screen are left unchanged, and the failed
            // state offers a reload.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Both adapters share receivableList and are refreshed together, so the two panes render the
     * same rows and expand states.
     */
    private void notifyListDataSetChanged(){
        mLeftAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Requests the type list for the row at clickPosition, using the record's resId and that row's
     * psOrderIds. It builds a new request object, so the field used for refreshes is left
     * unchanged.
     */
    private void getTypeList() {
        showLoading("正在获取");
        YSHZDateEntity.PsOrdersBean bean= receivableList.get(clickPosition);
        YshzRQEntity yshzRQEntity = new YshzRQEntity();
        yshzRQEntity.setResId(updateEntity.getResId());
        yshzRQEntity.setPsOrderIds(bean.getPsOrderIds());
        mPresenter.getReceivableType(yshzRQEntity);
    }

    /**
     * Answer to getTypeList. On success the pending row is marked expanded and given its types; on
     * failure a toast is shown. Either way clickPosition returns to -1 so later taps can fetch
     * again.
     */
    @Override
    public void getReceivableType(boolean isSuccess, List<ReceivableTypeEntity> typeList) {
        hideLoading();
        if(isSuccess){
            receivableList.get(clickPosition).setExpand(true);
            receivableList.get(clickPosition).setTypeList(typeList);
            notifyListDataSetChanged();
        }else{
            ToastUtils.toastMessage(mContext,"获取花色失败");
        }
        clickPosition=-1;
    }

    @Override
    public void getReceivableReport(boolean isSuccess, ReceivableReportSumEntity receivableReportEntity) {

    }

    @Override
    public void getReceivableReportTotal(boolean isSuccess, ReceivableReportEntity receivableReportEntity) {

    }


    @Override
    public void getRestOrderList(boolean isSuccess, RestOrderListEntity restOrderListEntity) {

    }

    @Override
    public void getRestOrderListSum(boolean isSuccess, RestOrderSumEntity restOrderSumEntity) {

    }

    /**
     * Sets the final loading-view state: a null or empty list shows the empty tip, otherwise the
     * overlay is hidden.
     */
    private void closeRefreshLayout() {
        if (this.receivableList == null || this.receivableList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }


    /**
     * Sums the money and count fields over all rows into the eight header text views. With a null
     * or empty list, every money total shows 0.0 and every pair shows 0/0.
     */
    private void initTotalNumber(){
        double sumYingshou = 0;
        double sumYouHui = 0;
        double sumShouShou = 0;
        double sumWeiShou = 0;
        double sumQiuZhi = 0;
        int sumBackTCountNum = 0;
        int sumBackZTCountNum = 0;
        int sumBackCountNum = 0;
        int sumBackZCountNum=0;
        int sumActualCountNum=0;
        int sumActualCountNumT=0;
        // receivableList may be null here. This method is called right after it is assigned,
        // before the empty check in closeRefreshLayout().
        if (receivableList != null)
        for (YSHZDateEntity.PsOrdersBean bean : receivableList) {
            // Each addition goes through BigDecimal.valueOf, which uses the double's decimal
            // string form, so 0.1 plus 0.2 gives 0.3 rather than 0.30000000000000004. The running
            // sum is converted back to double after each step.
            sumQiuZhi=   BigDecimal.valueOf(sumQiuZhi).add(BigDecimal.valueOf(bean.getAllPrice())).doubleValue();
            sumYingshou=   BigDecimal.valueOf(sumYingshou).add(BigDecimal.valueOf(bean.getYsAllPrice())).doubleValue();
            sumYouHui=   BigDecimal.valueOf(sumYouHui).add(BigDecimal.valueOf(bean.getDiscountPrice())).doubleValue();
            sumShouShou=   BigDecimal.valueOf(sumShouShou).add(BigDecimal.valueOf(bean.getSsAllPrice())).doubleValue();
            sumWeiShou=   BigDecimal.valueOf(sumWeiShou).add(BigDecimal.valueOf(bean.getWsAllPrice())).doubleValue();
            // Counts are plain int sums, paired below into a/b strings.
            sumActualCountNum+= bean.getActualCountNum();
            sumActualCountNumT+=bean.getActualCountNumT();
            sumBackCountNum+= bean.getBackCountNum();
            sumBackTCountNum+=bean.getBackTCountNum();
            sumBackZCountNum+= bean.getBackZCountNum();
            sumBackZTCountNum+=bean.getBackZTCountNum();
        }
        // Concatenating with an empty string prints the Double.toString form, so a total of 5
        // shows as 5.0.
        mTvNumber1.setText(sumYingshou+"");
        mTvNumber2.setText(sumYouHui+"");
        mTvNumber3.setText(sumShouShou+"");
        mTvNumber4.setText(sumWeiShou+"");
        // Each pair is written as first/second; for example, sums of 12 and 3 show as 12/3.
        mTvNumber5.setText(sumActualCountNum+"/"+sumActualCountNumT);
        mTvNumber8.setText(sumBackZCountNum+"/"+sumBackZTCountNum);
        mTvNumber6.setText(sumBackCountNum+"/"+sumBackTCountNum);
        mTvNumber7.setText(sumQiuZhi+"");
    }

}
