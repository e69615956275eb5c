/*
 * Shows the shops that have advance payments for one status, which comes from the fragment's
 * "status" argument, along with a header holding the shop count and the total amount. A
 * pull-to-refresh, the lazy first load, the loading view's reload button or an
 * AdvanceListRefreshEvent each call beginRefreshing. That method asks the presenter for the list,
 * and the presenter answers through getAdvanceShopList, which fills the adapter or switches the
 * loading view to its empty or failed state. Tapping a shop opens AdvancePaymentOrderListActivity
 * for that shop. The EventBus registration made in inject is undone in onDestroy.
 */
package com.renvolix.delivery.mvp.my.ui.fragment;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.my.adapter.AdvancePaymentListAdapter;
import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;
import com.renvolix.delivery.mvp.my.di.component.DaggerAdvancePaymentComponent;
import com.renvolix.delivery.mvp.my.di.module.AdvancePaymentModule;
import com.renvolix.delivery.mvp.my.entity.AdvanceListRefreshEvent;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentOrderEntity;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentShopEntity;
import com.renvolix.delivery.mvp.my.presenter.AdvancePaymentPresenter;
import com.renvolix.delivery.mvp.my.ui.activity.AdvancePaymentOrderListActivity;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class AdvancePaymentListFragment extends BaseLazyFragment<AdvancePaymentPresenter> implements AdvancePaymentContract.View, BGARefreshLayout.BGARefreshLayoutDelegate{

    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_total_account)
    TextView tvTotalAccount;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    @BindView(R.id.id_layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private AdvancePaymentListAdapter mAdapter;
    /**
     * Holds Constant.ADVANCE_UNRECEIVED until initView replaces it with the argument, and is then
     * used for both the presenter query and the "state" extra.
     */
    private int STATUS = Constant.ADVANCE_UNRECEIVED;
    /**
     * The same list is cleared and refilled on every successful response and then passed to the
     * adapter.
     */
    private List<AdvancePaymentShopEntity.ResListBean> mShowList = new ArrayList<>();
    /**
     * Passed to RefreshUtil.stopRefreshing; beginRefreshing resets it to 0, and nothing in this
     * class sets any other value.
     */
    private int operate = 0;



    /**
     * The component is built only while mPresenter is still null, so a presenter that is already
     * set is kept; the EventBus registration here is paired with the unregister in onDestroy.
     */
    @Override
    protected void inject() {
        if (mPresenter == null) {
            DaggerAdvancePaymentComponent.builder().appComponent(appComponent)
                    .advancePaymentModule(new AdvancePaymentModule(this))
                    .build()
                    .inject(this);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because beginRefreshing touches views; a null event, or one whose
     * isRefresh is false, is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(AdvanceListRefreshEvent event) {
        if(event!=null && event.isRefresh()){
            beginRefreshing();
        }
    }

    @Override
    protected int createView() {
        return R.layout.fragment_advancepayment_list;
    }

    @Override
    protected void loadData() {
        beginRefreshing();
    }

    @Override
    protected void initLoad() {

    }

    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when "status" is absent, and getArguments() must not be null
        // here.
        STATUS = getArguments().getInt("status");
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
        // A reload after an empty or failed result reruns the same query for the current STATUS.
        mLoadingView.setOnReloadListener(this::beginRefreshing);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AdvancePaymentListAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Sends the current STATUS as "state" and the tapped shop's resId, so the order list opens
        // for the same status and shop.
        mAdapter.setOnItemClickListener(new AdvancePaymentListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, AdvancePaymentShopEntity.ResListBean resListBean) {
                Intent intent=new Intent();
                intent.setClass(mContext, AdvancePaymentOrderListActivity.class);
                intent.putExtra("state", STATUS);
                intent.putExtra("resId", resListBean.getResId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Returning false means no paging is started, because each refresh fetches the whole list in
     * one request.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * The loading overlay is shown again only after an empty or failed result, so a list that is
     * already filled stays visible during a pull refresh.
     */
    public void beginRefreshing() {
        if (mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
        operate = 0;
        mPresenter.getAdvanceShopList(STATUS);
    }

    /**
     * The refresh indicator is stopped first whatever the result; a null entity counts as a
     * failure, while an empty or null resList shows the empty tip but still updates the header.
     */
    @Override
    public void getAdvanceShopList(AdvancePaymentShopEntity advancePaymentShopEntity) {
        RefreshUtil.stopRefreshing(mRefreshLayout, operate);
        if (advancePaymentShopEntity != null) {
            mShowList.clear();
            if (advancePaymentShopEntity.getResList() == null || advancePaymentShopEntity.getResList().size() == 0) {
                mLoadingView.setEmptyTip(getString(R.string.data_empty));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mShowList.addAll(advancePaymentShopEntity.getResList());
                mAdapter.setData(mShowList);
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
            // Appending "" turns the count into text, for example 3 becomes "3", so it is never
            // treated as a resource id by setText(int).
            tvShopNum.setText(advancePaymentShopEntity.getResNum() + "");
            tvTotalAccount.setText(advancePaymentShopEntity.getAllPrice());
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Part of the shared view contract; this screen does nothing with order-list results.
     */
    @Override
    public void getAdvanceOrderList(AdvancePaymentOrderEntity advancePaymentOrderEntity) {

    }

    @Override
    public void markAdvanceOrders(String msg) {

    }

    /**
     * Unregisters from EventBus, balancing the register done in inject, so no refresh events
     * arrive once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
