/*
 * Shows the collection entries of one settlement record, identified by the "jkId" intent extra,
 * and opens a per-restaurant detail screen when an entry is tapped. initData injects the presenter
 * first because initView both wires pull-to-refresh and immediately calls
 * mPresenter.getAlreadyAccountDetailsList. The first load and every pull-to-refresh make that same
 * presenter call. The presenter replies through getAlreadyAccountDetailsListResult, which swaps
 * the adapter data, toggles the empty-state text and ends the refresh animation. The other
 * contract callbacks do nothing on this screen.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.HomeCollectionListBean;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.mvp.settlement.adapter.NewCollectionAdapter;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerHomeCollectionMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AlreadyCollectionListActivity extends BaseActivity<HomeCollectionMoneyPresenter> implements HomeCollectionMoneyContract.View {


    /**
     * Filled by AlreadyCollectionListActivity_ViewBinding from the layout ids; these fields are
     * set to null again on unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private NewCollectionAdapter adapter;
    /**
     * Replaced as a whole by each result rather than appended to, and may become null if the
     * payload carries no order list.
     */
    private List<HomeCollectionListBean> mList = new ArrayList<>();

    //交账id
    private int jkId;
    @BindView(R.id.tv_nocontent)
    TextView tvNocontent;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_already_restlist);
    }

    @Override
    protected void initData() {
        // Must run before initView, since initView uses mPresenter; inject sets it through
        // AlreadyCollectionListActivity_MembersInjector.
        DaggerHomeCollectionMoneyComponent
                .builder()
                .appComponent(appComponent)
                .homeCollectionMoneyModule(new HomeCollectionMoneyModule(this))
                .build()
                .inject(this);


        setHeaterTitle("交账明细");
        initView();

    }


    private void initView() {

        // The launching intent must carry extras, or getExtras() returns null; a missing "jkId"
        // key reads as 0.
        jkId = getIntent().getExtras().getInt("jkId");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(manager);
        adapter = new NewCollectionAdapter(this, 20);
        mRecycleView.setAdapter(adapter);

        // The whole list arrives in one response, so only pull-down refresh reloads it and there
        // is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh repeats the request with the same jkId; the spinner is stopped in
                // getAlreadyAccountDetailsListResult, not here.
                mPresenter.getAlreadyAccountDetailsList(jkId);
            }

        });

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean) {
                // The adapter hands back the bean at the tapped position, so the cast holds as
                // long as the adapter only holds HomeCollectionListBean items.
                HomeCollectionListBean order = (HomeCollectionListBean) bean;
                Intent intent = new Intent();
                intent.setClass(mContext, RestaurantDetailsWaitingAccountListActivity.class);
                intent.putExtra("skId", order.getSkId());
                // The restaurant id is read with getResId but sent under the key "restId".
                intent.putExtra("restId", order.getResId());
                mContext.startActivity(intent);

            }
        });

        // Initial load; the list stays empty until the presenter calls back.
        mPresenter.getAlreadyAccountDetailsList(jkId);
    }


    /**
     * The callbacks below are required by HomeCollectionMoneyContract.View but are not used by
     * this screen.
     */
    @Override
    public void getCollectionParams(List<List<CollectionParamsListEntity>> payload) {

    }

    @Override
    public void getCollectionListResult(CollectionListEntity payload) {

    }

    @Override
    public void getWatingReslistResult(ResDetailsCollectionListEntity payload) {

    }

    @Override
    public void getNocollectionResnumResult(CollectionSumNumEntity payload) {

    }

    @Override
    public void getOrderResorderlist(ResDetailsCollectionListEntity payload) {

    }

    @Override
    public void onClickDunningResult(String payload) {

    }

    @Override
    public void getWaitingAccountDetailsListResult(ResDetailsCollectionListEntity payload) {

    }


    @Override
    public void getAlreadyAccountDetailsListResult(CollectionListEntity payload) {

        // A null payload leaves the previous list and empty-state view as they were.
        if (payload != null) {

            mList = payload.getOrderList();
            adapter.setData(mList);
            adapter.notifyDataSetChanged();

            // For example, an order list of size 0, or no list at all, shows tvNocontent, while a
            // list of 3 entries hides it.
            if (mList == null || mList.size() == 0) {
                tvNocontent.setVisibility(View.VISIBLE);
            } else {
                tvNocontent.setVisibility(View.GONE);
            }


        }
        // Runs for a null payload too, so a pull-to-refresh spinner always ends once a reply
        // arrives.
        refreshLayout.finishRefresh();

    }
}
