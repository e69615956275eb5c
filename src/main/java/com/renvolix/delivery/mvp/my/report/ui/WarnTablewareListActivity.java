/*
 * Lists the tableware types of one restaurant, whose resId arrives as an intent extra, and shows
 * them in warning mode. beginRefreshing asks the presenter through getReportFilter and switches
 * the loading view to loading. The answer arrives in getRestTbType, which chooses between the
 * failed, empty and list states. Prices, and with them the unit name, are shown or hidden based on
 * the settlement type and the HiddenOrderPriceUtil flags. The adapter is built once and afterwards
 * only receives new data.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;
import com.renvolix.delivery.mvp.my.report.di.component.DaggerRestTbTypeComponent;
import com.renvolix.delivery.mvp.my.report.di.module.RestTbTypeModule;
import com.renvolix.delivery.mvp.my.report.entity.RestTbTypeEntity;
import com.renvolix.delivery.mvp.my.report.presenter.RestTbTypePresenter;
import com.renvolix.delivery.mvp.my.restaurant.adapter.TablewareAdapter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.view.UniversalLoadingView;

public class WarnTablewareListActivity extends BaseActivity<RestTbTypePresenter>
        implements RestTbTypeContract.View, TablewareAdapter.OnItemClickListener {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_complete)
    TextView mTvComplete;
    private int resId;
    private RestTbTypeEntity restTbTypeEntity;
    private TablewareAdapter mAdapter;
    private String unitName;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_rest_tb_type_list);
    }

    @Override
    protected void initData() {
        setImgHeaterTitle(getString(R.string.my_restaurant_tbType));
        // Injection fills mPresenter, so it must come before beginRefreshing below.
        DaggerRestTbTypeComponent.builder().appComponent(appComponent).
                restTbTypeModule(new RestTbTypeModule(this)).
                build().
                inject(this);
        // -1 is used when no "resId" extra was passed.
        resId = getIntent().getIntExtra("resId", -1);
        beginRefreshing();

        // Reload repeats the same request for the same resId.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

    }

    @OnClick({R.id.id_complete, R.id.id_tv_left})
    public void onClick(View view) {
        // Of the two bound views, only the back control does anything here: it closes the screen.
        if (view.getId() == R.id.id_tv_left) {//返回
            backLast();
        }
    }

    private void backLast() {
        finish();
    }

    private void beginRefreshing() {
        mPresenter.getReportFilter(resId);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }


    @Override
    public void getRestTbType(RestTbTypeEntity restTbTypeEntity) {
        this.restTbTypeEntity = restTbTypeEntity;
        // A null entity shows the failed state. A non-null entity with null or empty types shows
        // the empty tip.
        if (restTbTypeEntity != null) {
            if (restTbTypeEntity.getTypes() != null && this.restTbTypeEntity.getTypes().size() > 0) {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                // Prices are shown unless hidden for this kind of settlement. For example, when
                // the settlement type equals SETTLEMENT_DAY, only getHiddenDayPrice counts; for
                // any other type, only getHiddenUnDayPrice counts.
                boolean isShowPrice = restTbTypeEntity.getSettType() == SettlementStatusHelper.SETTLEMENT_DAY ? !HiddenOrderPriceUtil.getHiddenDayPrice()
                        : !HiddenOrderPriceUtil.getHiddenUnDayPrice();
                // When prices are hidden, unitName keeps its earlier value, which is null until a
                // response has shown prices.
                if (isShowPrice) {
                    unitName = TbStatusHelper.getUnitText(mContext, this.restTbTypeEntity.getInCostType());
                }
                initAdapter();
            } else {
                mLoadingView.setEmptyTip(getString(R.string.add_tb_type_notice));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            }

        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    private void initAdapter() {
        // Only the first call sets the unit, settlement type and warn flag on the adapter. Later
        // calls only swap the list, so those settings keep the values from the first response.
        if (mAdapter == null) {
            mAdapter = new TablewareAdapter(mContext, restTbTypeEntity.getTypes());
            mAdapter.setOnItemClickListener(this);
            listView.setAdapter(mAdapter);
            mAdapter.setUnit(true, unitName);
            mAdapter.setSettType(restTbTypeEntity.getSettType());
            mAdapter.setWarn(true);
        } else {
            mAdapter.setDataList(restTbTypeEntity.getTypes());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onChangeCostTyoe(int position) {

    }

    @Override
    public void onChangeType(int position) {

    }

    @Override
    public void onDeleteClick(int position) {

    }
}
