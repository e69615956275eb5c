/*
 * Lists the restaurants of the route passed in the intent extra "bean". Tapping the sort row opens
 * RouteRestEditActivity with the same route. initData reads the route, puts its name with a count
 * of 0 in the title, injects the presenter and starts the first load. getRouteRestList and onError
 * then drive the loading view and the title count; the list is loaded only from initData.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.route.adapter.RouteRestAdapter;
import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;
import com.renvolix.delivery.mvp.my.route.di.component.DaggerRouteRestComponent;
import com.renvolix.delivery.mvp.my.route.di.module.RouteRestModule;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.renvolix.delivery.mvp.my.route.presenter.RouteRestPresenter;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RouteRestActivity extends BaseActivity<RouteRestPresenter> implements RouteRestContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private List<RouteRestInfo> restDetailList = new ArrayList<>();
    private RouteRestAdapter myAdapter;
    private RouteInfo routeInfo;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_route_rest_list);
    }

    @Override
    protected void initData() {
        // The extra must hold a RouteInfo; if it is absent, routeInfo is null and the next line
        // throws.
        routeInfo = (RouteInfo) getIntent().getSerializableExtra("bean");
        // Until data arrives the title shows a zero count, so a route named "R1" reads "R1(0) ",
        // trailing space included.
        setImgHeaterTitle(routeInfo.getRouteName() +"(" + 0 + ") ");
        if (mPresenter == null) {
            //初始化Dagger
            DaggerRouteRestComponent.builder()
                    .appComponent(appComponent)
                    .routeRestModule(new RouteRestModule(RouteRestActivity.this))
                    .build()
                    .inject(RouteRestActivity.this);
            // The first load is started inside the injection branch, so it runs only on the call
            // that performs injection.
            beginRefreshing();
        }
    }

    private void beginRefreshing() {
        mPresenter.getRouteRestList(routeInfo.getId());
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    @Override
    public void getRouteRestList(List<RouteRestInfo> list) {
        restDetailList = list;
        // On an empty or null result the title keeps its earlier count, 0 on a first load.
        if (restDetailList == null || restDetailList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.route_rest_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            setImgHeaterTitle(routeInfo.getRouteName() +"(" + restDetailList.size() + ") ");
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            // A new adapter is built for every non-empty result, and the layout manager is set
            // again before the adapter is attached.
            myAdapter = new RouteRestAdapter(restDetailList,mContext);
            initView();
            mRecyclerView.setAdapter(myAdapter);
        }
    }

    @Override
    public void onError() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
    }

    @Override
    public void updateRouteRestList(boolean result) {

    }

    @OnClick({R.id.ll_sort})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_sort) {
            Intent intent = new Intent();
            intent.setClass(mContext, RouteRestEditActivity.class);
            // The same RouteInfo is passed on so the edit screen works on this route.
            intent.putExtra("bean",routeInfo);
            startActivity(intent);
        }
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
