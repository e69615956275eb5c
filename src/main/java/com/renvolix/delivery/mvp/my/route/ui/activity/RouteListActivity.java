/*
 * Shows the delivery routes in a vertical RecyclerView, with a UniversalLoadingView for the
 * loading, empty and failure states. initData builds the layout and injects the presenter through
 * Dagger. onResume and the loading view's reload listener both ask the presenter for the list.
 * Results come back through getRouteList or onError, which set the loading state, put the route
 * count in the header title, and create or refresh the adapter.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.route.adapter.RouteListAdapter;
import com.renvolix.delivery.mvp.my.route.contract.RouteListContract;
import com.renvolix.delivery.mvp.my.route.di.component.DaggerRouteListComponent;
import com.renvolix.delivery.mvp.my.route.di.module.RouteListModule;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;
import com.renvolix.delivery.mvp.my.route.presenter.RouteListPresenter;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RouteListActivity extends BaseActivity<RouteListPresenter> implements RouteListContract.View {

    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Replaced by each result rather than merged, so it can become null when the server sends no
     * list.
     */
    private List<RouteInfo> restGroupList = new ArrayList<>();

    private RouteListAdapter adapter;
    /**
     * Limits the loading overlay to the first resume; later resumes refresh quietly behind the
     * list already shown.
     */
    private boolean isFirst = true;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_route_list);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.delivery_route));
        setViewLayout();
        // Injection runs only while mPresenter is unset, so it happens at most once per activity
        // instance; onResume and reload dereference mPresenter and depend on it.
        if (mPresenter == null) {
            DaggerRouteListComponent.builder()
                    .appComponent(appComponent)
                    .routeListModule(new RouteListModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen reloads the routes.
        mPresenter.getRouteList();
        if (isFirst) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
            isFirst = false;
        }
    }

    /**
     * Called by the loading view's reload action; unlike onResume it always shows the loading
     * state.
     */
    private void beginRefreshing() {
        mPresenter.getRouteList();
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    private void setViewLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getRouteList(List<RouteInfo> list) {
        restGroupList = list;
        // Null and empty are treated alike: the empty tip is shown and the title carries no count.
        if (restGroupList == null || restGroupList.size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.route_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            setImgHeaterTitle(getString(R.string.delivery_route));
        } else {
            // The count goes in parentheses after the title; with 3 routes the title reads "<route
            // title>(3)". Locale.CHINA fixes how the number is formatted.
            setImgHeaterTitle(String.format(Locale.CHINA,"%s(%d)", getString(R.string.delivery_route), restGroupList.size()));
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            initAdapter();
        }
    }

    private void initAdapter(){
        // The adapter is created on the first non-empty result and reused after that, with setData
        // and notifyDataSetChanged swapping in new contents.
        if (adapter == null) {
            adapter = new RouteListAdapter(mContext,restGroupList);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.setData(restGroupList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError() {
        // The previous list stays on screen; the reload listener set in setViewLayout can start
        // another request.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
    }

}
