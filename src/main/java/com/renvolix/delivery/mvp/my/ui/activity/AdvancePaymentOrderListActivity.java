/*
 * Lists the advance-payment orders for one resId in one received state, and lets the user select
 * orders and switch them to the other state in one request. initData injects the presenter, reads
 * state and resId from the intent, sets up the views and starts a load; the presenter answers
 * through getAdvanceOrderList and markAdvanceOrders. mShowList holds the rows on screen and
 * selectList the chosen subset, and setSelectUI keeps the check-all icon, count and total in step
 * with them. After a successful mark the page posts a refresh event and closes.
 */
package com.renvolix.delivery.mvp.my.ui.activity;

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
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.my.adapter.AdvancePaymentOrderListAdapter;
import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerAdvancePaymentComponent;
import com.renvolix.delivery.mvp.my.di.module.AdvancePaymentModule;
import com.renvolix.delivery.mvp.my.entity.AdvanceListRefreshEvent;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentOrderEntity;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentShopEntity;
import com.renvolix.delivery.mvp.my.entity.UpdateMarkAdvanceOrderEntity;
import com.renvolix.delivery.mvp.my.presenter.AdvancePaymentPresenter;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 未领取或已领取的垫付订单列表页
 */
public class AdvancePaymentOrderListActivity extends BaseActivity<AdvancePaymentPresenter> implements AdvancePaymentContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private AdvancePaymentOrderListAdapter mAdapter;

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Rows currently shown. Selection flags are set on these same objects, so selectList and
     * mShowList share entries.
     */
    private List<AdvancePaymentOrderEntity.OrderListBean> mShowList = new ArrayList<>();

    /**
     * Compared against Constant.ADVANCE_RECEIVED both to label the mark button and to choose the
     * target state.
     */
    private int state;
    private int resId;
    /**
     * Set to 0 to mean refresh, and handed to RefreshUtil.stopRefreshing when the result arrives.
     */
    private int operate;

    //全选
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_select_money)
    TextView tvSelectMoney;
    @BindView(R.id.tv_mark)
    TextView tvMark;



    /**
     * Entries the user picked. isAll mirrors whether every shown row is picked and decides whether
     * the check-all control selects or clears.
     */
    private List<AdvancePaymentOrderEntity.OrderListBean> selectList = new ArrayList<>();
    private boolean isAll;

    public AdvancePaymentOrderListActivity() {
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_advance_payment_orderlist);
    }

    @Override
    protected void initData() {
        // Injection has to come before beginRefreshing, which calls mPresenter.
        DaggerAdvancePaymentComponent.builder()
                .appComponent(appComponent)
                .advancePaymentModule(new AdvancePaymentModule(this))
                .build()
                .inject(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, state and resId stay 0.
        if (bundle != null) {
            state = bundle.getInt("state");
            resId = bundle.getInt("resId");
        }
        initView();
        beginRefreshing();
    }

    private void initView() {
        // The button names the opposite state, because marking moves the chosen orders there; on
        // the received list it reads "unreceived".
        if (state == Constant.ADVANCE_RECEIVED) {
            tvMark.setText(getString(R.string.advancepayment_unreceived));
        }else {
            tvMark.setText(getString(R.string.advancepayment_received));
        }

        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        mLoadingView.setOnReloadListener(this::beginRefreshing);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new AdvancePaymentOrderListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdvancePaymentOrderListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, AdvancePaymentOrderEntity.OrderListBean info, int state) {
                // Adapter state 2 means selection mode, where a tap toggles the entry in and out
                // of selectList. Otherwise the tap opens a delivery order detail when psOrderId is
                // positive, else a receipt detail when skOrderId is positive, else does nothing.
                if (state==2) {
                    if (info.isSelect()) {
                        info.setSelect(false);
                        selectList.remove(info);
                    }else {
                        info.setSelect(true);
                        selectList.add(info);
                    }

                    setSelectUI();
                } else {
                    if (info.getPsOrderId()>0){
                        Intent intent = new Intent();
                        intent.putExtra("deliveryOrderId", info.getPsOrderId());
                        intent.setClass(AdvancePaymentOrderListActivity.this, DeliveryOrderDetailActivity.class);
                        mContext.startActivity(intent);
                    }else if (info.getSkOrderId()>0){
                        Intent intent = new Intent();
                        intent.setClass(mContext, ReceiptDetailActivity.class);
                        intent.putExtra("id", info.getSkOrderId());
                        mContext.startActivity(intent);
                    }
                }
            }
        });
    }
    private void setSelectUI( ) {
        // Check-all shows ticked only when selectList is non-empty and the same size as mShowList.
        // For example, 3 of 3 selected gives duoxuan and isAll true, while 2 of 3, or 0 rows at
        // all, gives the empty box.
        if (selectList.size()==0||selectList.size()!=mShowList.size()){
            ivAll.setImageResource(R.mipmap.duoxuankuang);
            isAll = false;
        }else {
            ivAll.setImageResource(R.mipmap.duoxuan);
            isAll = true;
        }
        tvSelectNum.setText(selectList.size()+"");

        // Prices are summed through BigDecimalUtils.add one at a time, and the double result is
        // shown through string concatenation.
        double all = 0;
        for (int i = 0; i < selectList.size(); i++) {
            all = BigDecimalUtils.add( all,selectList.get(i).getSsAllPrice());
        }
        tvSelectMoney.setText(all+"");
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.fl_all, R.id.tv_mark,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mark:
                // An empty selection only shows a toast: no loading view and no request.
                if (selectList.size()==0){
                    ToastUtils.toastMessage(this,getString(R.string.notice_advacepaymentorder));
                    return;
                }
                showLoading();

                UpdateMarkAdvanceOrderEntity entity = new UpdateMarkAdvanceOrderEntity();
                List<Integer> sk = new ArrayList<>();
                List<Integer> ps = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    // orderType 1 sends the skOrderId in the sk list; any other type sends the
                    // psOrderId in the ps list.
                    if (selectList.get(i).getOrderType()==1) {
                        sk.add(selectList.get(i).getSkOrderId());
                    } else {
                        ps.add(selectList.get(i).getPsOrderId());
                    }
                }
                entity.setPsOrderIds(ps);
                entity.setSkOrderIds(sk);

                // 此处传过来的是取反的结果，即想要修改成的结果
                if (state == Constant.ADVANCE_RECEIVED) {
                    entity.setYiShou(Constant.ADVANCE_UNRECEIVED);
                }else {
                    entity.setYiShou(Constant.ADVANCE_RECEIVED);
                }
                mPresenter.markAdvanceOrders(entity);
                break;
            case R.id.fl_all:
                // Cleared first, so selecting all does not add entries that were already in
                // selectList twice.
                selectList.clear();
                if (isAll) {
                    // 全不选
                    for (int i = 0; i < mShowList.size(); i++) {
                        mShowList.get(i).setSelect(false);
                    }
                } else {
                    // 全选
                    for (int i = 0; i < mShowList.size(); i++) {
                        mShowList.get(i).setSelect(true);
                    }
                    selectList.addAll(mShowList);
                }
                setSelectUI();
                break;
        }
    }

    public void beginRefreshing() {
        // The full-screen loading state is shown only after an empty or failed load. Otherwise the
        // pull-to-refresh header stands as the indicator.
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        operate = 0; //刷新
        mPresenter.getAdvanceOrderList(resId, state);
    }


    @Override
    public void getAdvanceShopList(AdvancePaymentShopEntity shopEntity) {}

    @Override
    public void getAdvanceOrderList(AdvancePaymentOrderEntity orderEntity) {
        // The refresh header is stopped before the result is checked, so it also stops on failure.
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (orderEntity!=null) {
            // The old list is cleared even on an empty result, and the selection with it.
            mShowList.clear();
            selectList.clear();
            // Resets check-all, count and total to zero before the new rows come in. With
            // selectList empty, isAll becomes false.
            setSelectUI();
            if (orderEntity.getOrderList() != null && orderEntity.getOrderList().size() > 0) {
                mShowList.addAll(orderEntity.getOrderList());
                mAdapter.setData(mShowList);
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            } else {
                mLoadingView.setEmptyTip(getString(R.string.data_empty));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            }
            // The header title comes from simpleName even when the list is empty.
            setImgHeaterTitle(orderEntity.getSimpleName());
        } else {
            // A null result shows the failed state, with mShowList and the selection left as they
            // were.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    public void markAdvanceOrders(String msg) {
        // Pairs with showLoading in onViewClicked. The AdvanceListRefreshEvent goes to the default
        // EventBus before the page closes, so subscribers can reload.
        hideLoading();
        EventBus.getDefault().post(new AdvanceListRefreshEvent(true));
        finish();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means there is no load-more: the whole list comes from one request.
        return false;
    }
}
