/*
 * Loads a restaurant's order list, lets the user tick orders, keeps a running count and total, and
 * hands the ticked orders to the preview, collection or refund screen. initData injects the
 * presenter, reads skId and resId from the intent, wires the adapter and calls beginRefreshing.
 * beginRefreshing clears the selection and asks the presenter for either a collection's orders or
 * the restaurant's waiting orders. Both answers arrive through getOrderResorderlist or
 * getWatingReslistResult and end in showOrders. Every selection change goes through setAllUI,
 * whose totalPrice later picks CollectionMoneyConfirmActivity or RefundConfirmActivity; a
 * "collection_confirm_update" event closes the screen.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.adapter.RestaurantCollectionAdapter;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerHomeCollectionMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * A restaurant's orders awaiting collection, to pick and collect (or refund) as on the restaurant
 * collection screen. Opened with a "SettlementSubmitEntity" (the restaurant's orders awaiting
 * collection) or with the "skId" of a collection to collect again (that collection's orders).
 */
public class RestaurantDetailsCollectionListActivity extends BaseActivity<HomeCollectionMoneyPresenter> implements HomeCollectionMoneyContract.View {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.tv_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_uncollected_money)
    TextView tvUncollectedMoney;
    @BindView(R.id.tv_nocontent)
    TextView tvNocontent;

    private RestaurantCollectionAdapter adapter;
    /**
     * selectList holds the same bean objects as mList; a bean's selected flag and its presence in
     * selectList change together.
     */
    private List<ResDetailsCollectionListEntity.OrderBean.OrderListBean> mList = new ArrayList<>();
    private List<ResDetailsCollectionListEntity.OrderBean.OrderListBean> selectList = new ArrayList<>();
    /**
     * Taken from the intent's SettlementSubmitEntity, then replaced by the resId of each loaded
     * result, so buildParam sends the restaurant whose orders are on screen; stays 0 when neither
     * supplies one.
     */
    private int resId;
    /**
     * -1 when the intent has no "skId"; beginRefreshing uses it only when it is above 0.
     */
    private int skId;
    /**
     * Sum of waitPayPrice over the selected orders with a known price; its sign picks collection
     * or refund.
     */
    private double totalPrice;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rest_collection_list);
    }

    @Override
    protected void initData() {
        // Injection fills mPresenter, so it must come before the beginRefreshing call at the end
        // of initData.
        DaggerHomeCollectionMoneyComponent.builder()
                .appComponent(appComponent)
                .homeCollectionMoneyModule(new HomeCollectionMoneyModule(this))
                .build()
                .inject(this);
        // Registration lets notifycollection receive its event; onDestroy unregisters.
        EventBus.getDefault().register(this);
        skId = getIntent().getIntExtra("skId", -1);
        SettlementSubmitEntity submitEntity = (SettlementSubmitEntity) getIntent().getSerializableExtra("SettlementSubmitEntity");
        // getResId is checked for null before it is unboxed into the int field, which would
        // otherwise throw.
        if (submitEntity != null && submitEntity.getResId() != null) {
            resId = submitEntity.getResId();
        }
        setHeaterTitle(getString(R.string.collection));
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RestaurantCollectionAdapter(this);
        // Row mode 1, unlike the 0 used by the hand-in detail list.
        adapter.setSTATUS(1);
        mRecycleView.setAdapter(adapter);
        // No paging: a pull reloads the whole list through beginRefreshing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> beginRefreshing());
        adapter.setOnItemClickListener((position, model) -> {
            ResDetailsCollectionListEntity.OrderBean.OrderListBean bean = (ResDetailsCollectionListEntity.OrderBean.OrderListBean) model;
            // Orders with priceState 1 cannot be ticked; the toast asks for the goods with unknown
            // prices to be corrected first.
            if (bean.getPriceState() == 1) {
                ToastUtils.alertMessage(this, "该订单含未知价格的货品，请先修改");
                return;
            }
            // The flag and the list change together; remove matches by equals, so the tapped bean
            // leaves selectList.
            if (bean.isSelected()) {
                bean.setSelected(false);
                selectList.remove(bean);
            } else {
                bean.setSelected(true);
                selectList.add(bean);
            }
            // The whole list is redrawn so the tapped row's tick changes, then setAllUI recomputes
            // the count and the total.
            adapter.notifyDataSetChanged();
            setAllUI();
        });
        adapter.setItemDetailsClickListener(entity -> {
            Intent intent = new Intent();
            // Order types other than 1 and 2 have no detail screen, so such a tap does nothing.
            if (entity.getOrderType() == 1) {
                intent.putExtra("deliveryOrderId", entity.getOrderId());
                intent.setClass(mContext, DeliveryOrderDetailActivity.class);
            } else if (entity.getOrderType() == 2) {
                intent.putExtra("id", entity.getOrderId());
                intent.setClass(mContext, SettlementOrderDetailActivity.class);
            } else {
                return;
            }
            startActivity(intent);
        });
        beginRefreshing();
    }

    private void beginRefreshing() {
        // Any earlier selection is dropped on every reload, and setAllUI shows 0 orders and a 0
        // total while the request runs.
        mList.clear();
        selectList.clear();
        setAllUI();
        // Example: skId 42 loads that collection's orders; the default -1, or 0, loads the
        // restaurant's waiting orders by resId.
        if (skId > 0) {
            mPresenter.getOrderResorderlist(skId);
        } else {
            mPresenter.getWatingReslist(resId, null, null, null, null, null);
        }
    }

    /**
     * Refreshes the select-all icon, the selected count and the total.
     */
    private void setAllUI() {
        // The total is rebuilt from selectList on each call rather than adjusted per tap, so it
        // cannot drift from the selection.
        totalPrice = 0;
        // An empty list leaves the box unticked even though both sizes are 0.
        if (mList.size() != 0 && selectList.size() == mList.size()) {
            ivAll.setImageResource(R.mipmap.duoxuan);
        } else {
            ivAll.setImageResource(R.mipmap.duoxuankuang);
        }
        tvOrdernum.setText(selectList.size() + "");
        for (ResDetailsCollectionListEntity.OrderBean.OrderListBean bean : selectList) {
            // Only priceState 0 orders add to the total; a ticked order in another state still
            // counts in tvOrdernum. Example: ticked orders of 30.5 and -45 give -14.5, which later
            // opens the refund screen.
            if (bean.getPriceState() == 0) {
                totalPrice = BigDecimalUtils.add(totalPrice, bean.getWaitPayPrice());
            }
        }
        tvUncollectedMoney.setText(Utils.formatDoubleToString(totalPrice));
    }

    private void showOrders(ResDetailsCollectionListEntity entity) {
        // A null result or a missing order block leaves mList as beginRefreshing left it, but the
        // spinner still stops below.
        if (entity != null && entity.getOrderList() != null) {
            ResDetailsCollectionListEntity.OrderBean order = entity.getOrderList();
            resId = order.getResId();
            setImgHeaterTitle(Utils.getRestName(order.getResName()));
            // A null order list becomes an empty one, so mList is never null and the empty hint
            // shows.
            mList = order.getOrderList() == null ? new ArrayList<>() : order.getOrderList();
            adapter.setData(mList);
            adapter.notifyDataSetChanged();
            tvNocontent.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
        refreshLayout.finishRefresh();
    }

    @Override
    public void getOrderResorderlist(ResDetailsCollectionListEntity entity) {
        showOrders(entity);
    }

    @Override
    public void getWatingReslistResult(ResDetailsCollectionListEntity entity) {
        showOrders(entity);
    }

    @OnClick({R.id.ll_all, R.id.tv_preview, R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // With no orders loaded nothing is ticked, but setAllUI still runs.
                if (mList.size() > 0) {
                    // Untick all only when every order is ticked, which is also when setAllUI
                    // shows the box as ticked.
                    if (selectList.size() == mList.size()) {
                        for (ResDetailsCollectionListEntity.OrderBean.OrderListBean bean : mList) {
                            bean.setSelected(false);
                        }
                        selectList.clear();
                    } else {
                        selectList.clear();
                        // Only orders with a known price are selected.
                        for (ResDetailsCollectionListEntity.OrderBean.OrderListBean bean : mList) {
                            if (bean.getPriceState() == 0) {
                                bean.setSelected(true);
                                selectList.add(bean);
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                setAllUI();
                break;
            case R.id.tv_preview:
                // Both buttons need at least one ticked order; the toast asks the user to select
                // orders.
                if (selectList.size() == 0) {
                    ToastUtils.toastMessage(this, "请选择订单");
                    return;
                }
                Intent preview = new Intent(mContext, PreviewRekoningResultActivity.class);
                // The preview gets the same parameters the confirmation would.
                preview.putExtra("previewInfo", buildParam());
                startActivity(preview);
                break;
            case R.id.tv_collection:
                if (selectList.size() == 0) {
                    ToastUtils.toastMessage(this, "请选择订单");
                    return;
                }
                // Zero counts as collection; a negative total means money is owed back.
                Intent intent = new Intent(mContext, totalPrice >= 0 ? CollectionMoneyConfirmActivity.class : RefundConfirmActivity.class);
                // Only resId and each ticked order's id and type are passed; totalPrice is used
                // only to pick the screen.
                intent.putExtra("getSettleInfoParam", buildParam());
                startActivity(intent);
                break;
            default:
        }
    }

    private GetSettleInfoParam buildParam() {
        // Built fresh on each call, in the order the orders were ticked, or in list order after
        // select-all.
        GetSettleInfoParam param = new GetSettleInfoParam();
        param.setResId(resId);
        List<GetSettleInfoParam.OrderListBean> orders = new ArrayList<>();
        for (ResDetailsCollectionListEntity.OrderBean.OrderListBean selected : selectList) {
            GetSettleInfoParam.OrderListBean bean = new GetSettleInfoParam.OrderListBean();
            bean.setOrderId(selected.getOrderId());
            bean.setOrderType(selected.getOrderType());
            orders.add(bean);
        }
        param.setOrderList(orders);
        return param;
    }

    /**
     * A confirmed collection closes this screen.
     */
    @Subscriber(tag = "collection_confirm_update")
    public void notifycollection(String str) {
        // The event's string is not used.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the registration in initData, so the finished activity gets no
        // more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The contract is shared with RestaurantDetailsWaitingAccountListActivity; this screen never
     * requests these results and ignores them.
     */
    @Override
    public void getCollectionListResult(CollectionListEntity data) {

    }

    @Override
    public void getWaitingAccountDetailsListResult(ResDetailsCollectionListEntity data) {

    }

    @Override
    public void getAlreadyAccountDetailsListResult(CollectionListEntity data) {

    }

    @Override
    public void onClickDunningResult(String data) {

    }

    @Override
    public void getNocollectionResnumResult(CollectionSumNumEntity data) {

    }

    @Override
    public void getCollectionParams(List<List<CollectionParamsListEntity>> data) {

    }
}
