/*
 * Lets the user pick one or more routes and then opens OutEditTbNumActivity with the chosen ids
 * and the order details this screen was launched with. The routes come from the launch intent's
 * restGroupList when it is non-empty; otherwise the presenter loads them and answers through
 * getRouteList, which sets the loading view to failed, empty or hidden. initAdapter creates the
 * adapter once and later only replaces its data. Its click callback recomputes whether any route
 * is checked and selects the next button, and the next handler requires that before it builds the
 * comma-joined id list.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.outorder.adapter.OutRouteListAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutRouteListContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutRouteListComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutRouteListModule;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.mvp.outorder.presenter.OutRouteListPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择线路列表
 */
public class OutRouteListActivity extends BaseActivity<OutRouteListPresenter>
        implements OutRouteListContract.View {


    @BindView(R.id.id_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.id_tv_next)
    TextView mNext;

    private OutRouteListAdapter adapter;

    /**
     * Routes shown and checked; replaced by the launch list or by the presenter's result, and read
     * when the id list is built.
     */
    private List<OutRouteInfo> restGroupList = new ArrayList<>();
    /**
     * These four launch values are passed unchanged to the next screen.
     */
    private int orderType ;
    private int tablewareOrderResNum ;
    private int tablewareOrderSumNum ;
    private boolean ShowTablewareOrderInfo ;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_route_list);
    }



    @Override
    protected void initData() {
        DaggerOutRouteListComponent.builder()
                .appComponent(appComponent)
                .outRouteListModule(new OutRouteListModule(this))
                .build()
                .inject(this);
        setHeaterTitle(getString(R.string.select_route));
        setViewLayout();

        orderType = getIntent().getIntExtra("orderType",0);
        tablewareOrderResNum = getIntent().getIntExtra("tablewareOrderResNum",0);
        tablewareOrderSumNum = getIntent().getIntExtra("tablewareOrderSumNum",0);
        ShowTablewareOrderInfo = getIntent().getBooleanExtra("ShowTablewareOrderInfo",false);
        // A missing extra yields null, and that case goes to the presenter load below.
        restGroupList = (List<OutRouteInfo>) getIntent().getSerializableExtra("restGroupList");
        if (restGroupList != null && restGroupList.size()>0){
            initAdapter();
        }else{
            beginRefreshing();
        }


    }

    private void beginRefreshing() {
        // The loading state is posted right after the request; getRouteList replaces it with
        // failed, empty or gone.
        mPresenter.getRouteList("");
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }




    private void setViewLayout() {
        mNext.setText(getString(R.string.next_edit_tb));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Reloading from the failed or empty view repeats the whole request.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    @OnClick({R.id.id_tv_last,R.id.id_tv_next})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.id_tv_last:
                finish();
                break;
            case R.id.id_tv_next:
                // The selected state stands for "at least one route checked"; the adapter callback
                // is what sets it.
                if (mNext.isSelected()){
                    StringBuilder builder = new StringBuilder();
                    for (OutRouteInfo outCustomerInfo : restGroupList){
                        if (outCustomerInfo.isChecked()){
                            // A comma goes only between ids; e.g. routes 3 and 7 checked give
                            // "3,7".
                            if (!TextUtils.isEmpty(builder.toString())) {
                                builder.append(",");
                            }
                            builder.append(outCustomerInfo.getId()+"");
                        }
                    }
                    Intent intent = new Intent();
                    intent.setClass(mContext, OutEditTbNumActivity.class);
                    intent.putExtra("route_ids",builder.toString());
                    intent.putExtra("orderType",orderType);
                    intent.putExtra("ShowTablewareOrderInfo",ShowTablewareOrderInfo);
                    intent.putExtra("tablewareOrderResNum",tablewareOrderResNum);
                    intent.putExtra("tablewareOrderSumNum",tablewareOrderSumNum);
                    // Started without expecting a result, and this screen stays on the back stack.
                    startActivity(intent);
                }else {
                    ToastUtils.toastMessage(mContext,getString(R.string.please_select_route));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void getRouteList(List<OutRouteInfo> restGroupList) {
        // The field takes the result even when it is null or empty; no adapter is built then, so
        // the next button cannot become selected.
        this.restGroupList = restGroupList;
        if (restGroupList == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        } else if (restGroupList.size() == 0){
            mLoadingView.setEmptyTip(getString(R.string.route_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else{
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            initAdapter();
        }
    }



    /**设置适配器**/
    private void initAdapter() {
        // The first call builds the adapter and its listener; later calls, such as after a reload,
        // only hand over the new list.
        if (adapter == null) {
            adapter = new OutRouteListAdapter(mContext,restGroupList);
            adapter.setOnItemClickListener(new OutRouteListAdapter.OnItemClickListener() {
                @Override
                public void OnItemClickable(boolean cus_b) {
                    // Rescans the whole list after each item click, e.g. unchecking the last
                    // checked route deselects the next button.
                    boolean isCheck  = false;
                    for (OutRouteInfo rests : restGroupList){
                        if (rests.isChecked()){
                            isCheck  = true;
                            break;
                        }
                    }
                    mNext.setSelected(isCheck);
                }
            }) ;
            mRecyclerView.setAdapter(adapter);
        } else {
            // The listener reads the restGroupList field when clicked, so it sees the new list
            // after this swap.
            adapter.setData(restGroupList);
            adapter.notifyDataSetChanged();
        }
    }

}
