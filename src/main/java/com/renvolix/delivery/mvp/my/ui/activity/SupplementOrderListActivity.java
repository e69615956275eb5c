/*
 * Shows a paged list of supplement orders with summary totals, narrowed by a date range and other
 * filters. Every refresh path (pull-down, onResume, the reload view, the zero-price tip, and
 * filter confirm or reset) goes through beginRefreshing. It resets to page 1 and asks the
 * presenter for both the list and the sums. Load-more asks only for the next page of the list.
 * Results come back through getDeliveryOrderList and getDeliveryOrderSum, where the shared operate
 * flag decides whether to replace or append. mParam is the request that is sent, and allFilter is
 * the filter dialog's state; this class keeps the two in step by hand.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.my.adapter.SupplementListAdapter;
import com.renvolix.delivery.mvp.my.contract.SupplementContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerSupplementComponent;
import com.renvolix.delivery.mvp.my.di.module.SupplementModule;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListEntity;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListParam;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderSumEntity;
import com.renvolix.delivery.mvp.my.entity.SupplementEntity;
import com.renvolix.delivery.mvp.my.presenter.SupplementPresenter;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.popupwindow.filter.AllFilterDialogFragment;
import com.renvolix.delivery.popupwindow.filter.AllFilterHelper;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * description:补单管理列表
 */
public class SupplementOrderListActivity extends BaseActivity<SupplementPresenter> implements SupplementContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;// 应用框架组件

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;// 进度条

    /**
     * Built in initView and installed as the refresh header. beginLoadingMore and an empty page
     * switch its load-more text and image.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;


    /**
     * Shown only after a refresh whose result reports a positive zero-price count. Tapping it
     * narrows the list to priceState "1".
     */
    @BindView(R.id.ll_zero_tips)
    LinearLayout llZeroTips;
    @BindView(R.id.tv_zero_num)
    TextView tvZeroNum;

    @BindView(R.id.tv_totalnum)
    TextView tvTotalnum;
    @BindView(R.id.tv_totalprice)
    TextView tvTotalprice;
    @BindView(R.id.tv_totaluncollected)
    TextView tvTotaluncollected;
    @BindView(R.id.id_delivery_actual_num)
    TextView idDeliveryActualNum;   //实配数量
    @BindView(R.id.id_delivery_recovery_num)
    TextView idDeliveryRecoveryNum;     //退瓶数量
    @BindView(R.id.id_delivery_present_num)
    TextView idDeliveryPresentNum;      //赠送数量
    @BindView(R.id.id_delivery_back_num)
    TextView idDeliveryBackNum;         //退单数量
    @BindView(R.id.id_delivery_back_suit_num)
    TextView idDeliveryBackSuitNum;     //退套




    @BindView(R.id.ll_totaluncollected)
    LinearLayout ll_totaluncollected;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;

    private SupplementListAdapter supplementListAdapter;

    /**
     * Created on the first filter tap and reused after that, so the dialog keeps its choices. A
     * reset sets it to null, so the next tap builds a fresh dialog from the cleared allFilter.
     */
    private AllFilterDialogFragment allFilterDialogFragment;

    /**
     * The adapter holds this same instance. It is only cleared and refilled in place, never
     * reassigned, so the adapter keeps seeing the current rows.
     */
    private List<SupplementEntity> deliveryOrderList = new ArrayList<>();

    private int operate = 0;//刷新还是加载更多 0：刷新  1：加载更多
    /**
     * Trails mParam's page index while a load-more is pending. It is used to roll the index back
     * if that page fails.
     */
    private int loadedPageIndex = 1;//已成功加载的页码
    private DeliveryOrderListParam mParam = new DeliveryOrderListParam();
    private AllFilterParamEntity allFilter = new AllFilterParamEntity();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_supplement_list);
    }

    @Override
    protected void initData() {
        setImgHeaterTitle(getString(R.string.print_delivery_order));//配送单打印
        // Injection sets mPresenter, which every refresh and load-more call uses, so it must come
        // before initView and any refresh.
        DaggerSupplementComponent.builder().appComponent(appComponent)
                .supplementModule(new SupplementModule(this)).build().inject(this);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        HiddenPriceEntity mHiddenPriceEntity = HiddenOrderPriceUtil.getHiddenPriceConfig();
        // If either hidden-price flag is set, both the total-price row and the uncollected row are
        // hidden. The count rows stay visible.
        if(mHiddenPriceEntity.isHiddenDayPrice() || mHiddenPriceEntity.isHiddenUnDayPrice()){
            ll_total.setVisibility(View.GONE);
            ll_totaluncollected.setVisibility(View.GONE);
        }

        // The dialog state and the request start with the same range, from the first day of this
        // month to today, so the first load matches what the dialog shows.
        allFilter.setFastDate(3);
        allFilter.setStartDate(TimeUtil.getCurrentMonthFirstDate());
        allFilter.setEndDate(TimeUtil.getToday());
        mParam.startTime(TimeUtil.getCurrentMonthFirstDate()).endTime(TimeUtil.getToday());
        setRightImageResource(R.mipmap.shaixuan);//右侧显示筛选
        //多功能的下拉刷新
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mRefreshLayout.setDelegate(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is handed deliveryOrderList itself, which is why later updates only need
        // notifyDataSetChanged.
        supplementListAdapter = new SupplementListAdapter(this, deliveryOrderList);
        mRecyclerView.setAdapter(supplementListAdapter);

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

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        beginLoadingMore();
        // Returning true keeps the load-more footer active until getDeliveryOrderList stops it
        // through RefreshUtil.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so the list restarts at page 1 and
        // the view is scrolled to its top to match.
        mRecyclerView.scrollToPosition(0);
        beginRefreshing();
    }

    /**
     * 开始刷新
     */
    private void beginRefreshing() {
        operate = 0;// 刷新和加载更多 0：刷新 1：加载更多
        mParam.pageIndex(1);
        loadedPageIndex = 1;

        // Only a refresh requests the sums, so the totals change on refresh and never on
        // load-more.
        mPresenter.getDeliveryOrderList(mParam); //获取配送单列表
        mPresenter.getDeliveryOrderSum(mParam); //获取汇总数据
        // The full loading overlay is shown only from an empty or failed state. Otherwise the pull
        // header alone shows progress over the existing rows.
        if (supplementListAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * 开始加载更多
     */
    public void beginLoadingMore() {
        mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
        mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
        // Set before the request so the callback appends instead of replacing. nextPage moves
        // mParam ahead while loadedPageIndex stays behind until the page succeeds.
        operate = 1;
        mParam.nextPage();
        mPresenter.getDeliveryOrderList(mParam);
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.id_tv_right1, R.id.ll_zero_tips})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right1:
                showFilterDialog();
                break;
            case R.id.ll_zero_tips:
                // Sets the price filter in both the request and the dialog state, and syncs an
                // already-built dialog, so reopening the filter shows the same condition.
                mParam.priceState("1");
                allFilter.setPsdj("1");
                if (allFilterDialogFragment != null) {
                    allFilterDialogFragment.setPsdj();
                }
                mRecyclerView.scrollToPosition(0);
                beginRefreshing();
                break;
        }
    }

    private void showFilterDialog() {
        // The listener is attached only when the fragment is created, so it is never added twice.
        if (allFilterDialogFragment == null) {
            allFilterDialogFragment = new AllFilterDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("flag", AllFilterHelper.PSD);
            bundle.putSerializable("filter", allFilter);
            allFilterDialogFragment.setArguments(bundle);
            //监听筛选条件
            allFilterDialogFragment.setOnFilterClickListener(new AllFilterDialogFragment.OnFilterClickListener() {
                @Override
                public void onFilterClick(boolean isConfirm, AllFilterParamEntity filter) {
                    // Confirm copies every dialog field into mParam. Filters the dialog leaves
                    // unset replace earlier values in the request.
                    if (isConfirm) {
                        //确定按钮 过滤条件赋值
                        mParam.startTime(filter.getStartDate())
                                .endTime(filter.getEndDate())
                                .resName(filter.getResName())
                                .ywzg(filter.getYwzg())
                                .routeId(filter.getRouteIdsStr())
                                .settType(filter.getSettTypeIdsStr())
                                .state(filter.getDdzt())
                                .psqk(filter.getPsqk())
                                .confirmType(filter.getQsjs())
                                .priceState(filter.getPsdj())
                                .typeIds(filter.getTbTypeIdsStr())
                                .orderType(filter
                                        .getDdlx());
                    } else {
                        // Reset rebuilds both the request and the dialog state to the default
                        // month-to-date range and drops the dialog.
                        mParam = new DeliveryOrderListParam();
                        allFilterDialogFragment=null;
                        //点过重置按钮 allFilter数据清空
                        allFilter= new AllFilterParamEntity();
                        allFilter.setFastDate(3);
                        allFilter.setStartDate(TimeUtil.getCurrentMonthFirstDate());
                        allFilter.setEndDate(TimeUtil.getToday());
                        mParam.startTime(TimeUtil.getCurrentMonthFirstDate()).endTime(TimeUtil.getToday());
                    }
                    // Both branches restart at page 1 with a page size of 10, show the loading
                    // overlay and refresh.
                    mParam.pageIndex(1).pageCount(10);
                    mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
                    mRecyclerView.scrollToPosition(0);
                    beginRefreshing();
                }
            });
        }
        allFilterDialogFragment.show(getSupportFragmentManager(), "filter");
    }

    @Override
    public void getDeliveryOrderList(boolean success, DeliveryOrderListEntity entity) {
        // Stops the header or the footer, whichever operate names, before any early return, so
        // neither stays spinning after a failure.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        // A null entity or a null list is treated as a failed load.
        if (entity == null || entity.getList() == null) {
            if (operate == 1) {
                // Example: pages 1 and 2 have loaded, so loadedPageIndex is 2, and load-more moves
                // mParam past 2. On failure mParam is set back to 2, so the next load-more
                // requests the same page again.
                mParam.pageIndex(loadedPageIndex);
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        List<SupplementEntity> list = entity.getList();
        if (operate == 1) {
            // The page is counted as loaded even when it is empty. An empty page switches the
            // footer to the end text and hides its image.
            loadedPageIndex++;
            if (list.size() > 0) {
                deliveryOrderList.addAll(list);
            } else {
                mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.load_end));
                mDefineBAGRefreshWithLoadView.hideLoadingMoreImg();
            }
        } else {
            // A refresh replaces all rows. The zero-price tip is updated only here, so it keeps
            // its state during load-more.
            deliveryOrderList.clear();
            deliveryOrderList.addAll(list);
            //获取0元数量 显示提示
            if(entity.getOrderZeroNum() != null && entity.getOrderZeroNum() > 0){
                llZeroTips.setVisibility(View.VISIBLE);
                tvZeroNum.setText("您有 "+entity.getOrderZeroNum()+" 个未知价格的订单，请及时处理。");
            }else{
                llZeroTips.setVisibility(View.GONE);
            }
        }
        supplementListAdapter.notifyDataSetChanged();
        // Chooses the empty overlay or no overlay from the whole list, not from the page that just
        // arrived.
        closeRefreshLayout();
    }

    @Override
    public void getDeliveryOrderSum(boolean success, DeliveryOrderSumEntity entity) {
        // On failure or a null entity the previous totals stay on screen.
        if (success && entity != null) {
            tvTotalnum.setText( entity.getTotalCount() );
            tvTotalprice.setText( entity.getAllPrice() );
            tvTotaluncollected.setText( entity.getWaitPayPrice() );
            idDeliveryActualNum.setText(entity.getActualCountNum());
            idDeliveryRecoveryNum.setText(entity.getTwRecoveryNum());
            idDeliveryPresentNum.setText(entity.getPresentNum());
            // Each of these two rows shows a pair of values joined by "/".
            idDeliveryBackNum.setText(entity.getBackCountNum() + "/" + entity.getBackTCountNum());
            idDeliveryBackSuitNum.setText(entity.getBackZCountNum() + "/" + entity.getBackZTCountNum());
        }
    }

    private void closeRefreshLayout() {
        if (deliveryOrderList == null || deliveryOrderList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.list_no_data));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the dialog only while it exists. After a reset it is null, so a result is
        // dropped.
        if (allFilterDialogFragment == null) return;
        if (data == null) return;
        allFilterDialogFragment.onActivityResult(requestCode, resultCode, data);
    }
}
