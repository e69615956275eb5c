/*
 * Lists one restaurant's orders awaiting collection and lets the user select orders whose price is
 * known, with a footer showing how many are selected and their summed waiting amount. A refresh
 * clears both lists and asks the presenter for orders matching the current filter fields; loadData
 * and the REFRESH event trigger the same refresh. getWatingReslistResult then fills mList and the
 * adapter. Item taps, the select-all row and setAllUI keep each bean's selected flag, selectList
 * and the footer in step. The preview and collection buttons turn selectList into a
 * GetSettleInfoParam and open the matching screen, and a second event closes the host activity.
 */
package com.renvolix.delivery.mvp.settlement.ui.fragment.subfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.BaseLazyFragment;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.adapter.RestaurantCollectionAdapter;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerHomeCollectionMoneyComponent;
import com.renvolix.delivery.mvp.settlement.di.module.HomeCollectionMoneyModule;
import com.renvolix.delivery.mvp.settlement.presenter.HomeCollectionMoneyPresenter;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionMoneyConfirmActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.PreviewRekoningResultActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RefundConfirmActivity;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class RestDetailsCollectionListFragment extends BaseLazyFragment<HomeCollectionMoneyPresenter> implements HomeCollectionMoneyContract.View {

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
     * Every order shown by the adapter; it is replaced by the server result and cleared before
     * each request.
     */
    private List<ResDetailsCollectionListEntity.OrderBean.OrderListBean> mList = new ArrayList<>();
    /**
     * Orders the user has picked, in tap order. Each one has its selected flag set, and setAllUI
     * builds the footer from this list alone.
     */
    private List<ResDetailsCollectionListEntity.OrderBean.OrderListBean> selectList = new ArrayList<>();
    /**
     * Compared with AllFilterParamEntity.getType(), so this instance only reacts to filter events
     * with the same type.
     */
    private int status;
    private int resId;
    private String source;
    private String startDate;
    private String endDate;
    /**
     * Not read from the arguments; it stays null until a REFRESH event supplies it.
     */
    private String orderType;
    private String confirmType;
    /**
     * The sum last computed by setAllUI; the collection button uses its sign to choose between the
     * collect and refund screens.
     */
    private double totalPrice;


    @Override


    protected void initView() {
        // Paired with the unregister in onDestroy; registering lets the REFRESH and
        // collection_confirm_update subscribers below receive events.
        EventBus.getDefault().register(this);
        // The fragment expects a bundle holding these keys; a missing int key reads as 0 and a
        // missing string key as null.
        Bundle arguments = getArguments();
        status = arguments.getInt("status");
        resId = arguments.getInt("resId");
        source = arguments.getString("source");
        confirmType = arguments.getString("confirmType");
        startDate = arguments.getString("startDate");
        endDate = arguments.getString("endDate");
        @SuppressLint("WrongConstant") LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecycleView.setLayoutManager(manager);
        adapter = new RestaurantCollectionAdapter(getActivity());
        adapter.setSTATUS(1);
        mRecycleView.setAdapter(adapter);
        // Only refresh is enabled, so the whole list arrives in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing both lists and calling setAllUI first resets the footer to zero orders
                // and a zero amount while the request is in flight.
                mList.clear();
                selectList.clear();
                setAllUI();
                mPresenter.getWatingReslist(resId
                        , orderType
                        , confirmType
                        , source
                        , startDate
                        , endDate);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object model) {
                ResDetailsCollectionListEntity.OrderBean.OrderListBean statisticsBean = (ResDetailsCollectionListEntity.OrderBean.OrderListBean) model;
                if (statisticsBean.getPriceState() == 1) {
                    ToastUtils.alertMessage(getActivity(), "该订单含未知价格的货品，请先修改");
                    return;
                }
                if (statisticsBean.isSelected()) {
                    statisticsBean.setSelected(false);
                    selectList.remove(statisticsBean);
                } else {
                    statisticsBean.setSelected(true);
                    selectList.add(statisticsBean);
                }
                adapter.notifyDataSetChanged();
                setAllUI();
            }
        });
        // A tap toggles an order's selection and keeps the bean's flag and selectList in step. An
        // order whose priceState is 1 cannot be selected; an alert is shown instead.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object model) {
                ResDetailsCollectionListEntity.OrderBean.OrderListBean selectBean = (ResDetailsCollectionListEntity.OrderBean.OrderListBean) model;
                if (selectBean.getPriceState() == 1) {
                    ToastUtils.alertMessage(getActivity(), "该订单含未知价格的货品，请先修改");
                    return;
                }
                if (selectBean.isSelected()) {
                    selectBean.setSelected(false);
                    selectList.remove(selectBean);
                } else {
                    selectBean.setSelected(true);
                    selectList.add(selectBean);
                }
                // notifyDataSetChanged redraws the selection marks, and setAllUI recomputes the
                // count, the amount and the select-all icon.
                adapter.notifyDataSetChanged();
                setAllUI();
            }
        });
        adapter.setItemDetailsClickListener(new RestaurantCollectionAdapter.OnItemDetailsClickListener() {
            @Override
            public void onItemDetailsClickListener(ResDetailsCollectionListEntity.OrderBean.OrderListBean entity) {
                // Order type 1 opens the delivery order detail with the key deliveryOrderId. Type
                // 2 opens the settlement order detail with the key id. Any other type does
                // nothing.
                int orderType1 = entity.getOrderType();
                if (orderType1 != 1) {
                    if (orderType1 == 2) {
                        Intent intent = new Intent();
                        intent.putExtra("id", entity.getOrderId());
                        intent.setClass(mContext, SettlementOrderDetailActivity.class);
                        mContext.startActivity(intent);
                    }
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("deliveryOrderId", entity.getOrderId());
                intent.setClass(mContext, DeliveryOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Rebuilds the footer from selectList. The select-all icon is filled only when every listed
     * order is selected, so with 3 orders where one has priceState 1, select-all picks 2 and the
     * icon stays unfilled. The amount adds waitPayPrice through BigDecimalUtils for selected
     * orders with priceState 0; for example, 30.5 and -50 give -19.5.
     */
    private void setAllUI() {
        // Reset first so each call sums from zero instead of adding onto the previous total.
        totalPrice = 0;
        if (mList.size() != 0 && selectList.size() != 0 && selectList.size() == mList.size()) {
            ivAll.setImageResource(R.mipmap.duoxuan);
        } else {
            ivAll.setImageResource(R.mipmap.duoxuankuang);
        }
        tvOrdernum.setText(selectList.size() + "");
        for (int i = 0; i < selectList.size(); i++) {
            ResDetailsCollectionListEntity.OrderBean.OrderListBean orderBean = selectList.get(i);
            if (orderBean.getPriceState() == 0) {
                totalPrice = BigDecimalUtils.add(totalPrice, orderBean.getWaitPayPrice());
            }
        }
        tvUncollectedMoney.setText(Utils.formatDoubleToString(totalPrice));
    }


    @Override
    public void getWatingReslistResult(ResDetailsCollectionListEntity entity) {
        // A null result leaves the list unchanged but still stops the refresh indicator below.
        if (entity != null) {
            if (entity.getOrderList() != null) {
                if (entity.getOrderList() != null && entity.getOrderList().getOrderList().size() > 0) {
                    mList = entity.getOrderList().getOrderList();
                    // The null check covers a result that arrives after the bound views have been
                    // set to null.
                    if (null != tvNocontent) {
                        tvNocontent.setVisibility(View.GONE);
                    }
                } else {
                    // An empty order list leaves mList as it was, which after onRefresh is the
                    // cleared list, so the adapter is given no rows and the empty-state text is
                    // shown.
                    if (null != tvNocontent) {
                        tvNocontent.setVisibility(View.VISIBLE);
                    }
                }
            }
            adapter.setData(mList);
            adapter.notifyDataSetChanged();
        }
        // Runs for every response, a null one included, so the refresh indicator does not stay on.
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.ll_all, R.id.tv_preview, R.id.tv_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Select-all toggles. When selectList already has as many orders as mList, everything
            // is deselected. Otherwise the selection is rebuilt from scratch with only the orders
            // whose priceState is 0.
            case R.id.ll_all:
                if (mList.size() > 0) {
                    if (selectList.size()==mList.size()) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setSelected(false);
                        }
                        selectList.clear();
                    } else {
                        // Cleared before the loop so orders that were already picked are not added
                        // twice.
                        selectList.clear();
                        for (int i = 0; i < mList.size(); i++) {
                            //   只将价格已知的订单设为选中
                            if (mList.get(i).getPriceState() == 0) {
                                mList.get(i).setSelected(true);
                                selectList.add(mList.get(i));
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                // Runs even for an empty list so the footer still shows zero.
                setAllUI();
                break;
            case R.id.tv_preview:
                // Both actions need at least one selected order; otherwise a toast prompt is shown
                // and nothing opens.
                if (selectList.size() == 0) {
                    ToastUtils.toastMessage(getActivity(), "请选择订单");
                    return;
                }
                // The preview parameter carries the restaurant id and each selected order's id and
                // type, with the discount and overall price set explicitly to null.
                GetSettleInfoParam previewInfo = new GetSettleInfoParam();
                previewInfo.setResId(resId);
                List<GetSettleInfoParam.OrderListBean> orderListBeanList3 = new ArrayList<>();
                double price = 0.0;
                for (int i = 0; i < selectList.size(); i++) {
                    GetSettleInfoParam.OrderListBean bean = new GetSettleInfoParam.OrderListBean();
                    bean.setOrderId(selectList.get(i).getOrderId());
                    bean.setOrderType(selectList.get(i).getOrderType());
                    orderListBeanList3.add(bean);
                    price = BigDecimalUtils.add(price, selectList.get(i).getWaitPayPrice());
                }
                previewInfo.setOrderList(orderListBeanList3);
                previewInfo.setDiscountPrice(null);
                previewInfo.setSsAllPrice(null);
                Intent intent3 = new Intent(mContext, PreviewRekoningResultActivity.class);
                intent3.putExtra("previewInfo", previewInfo);
                startActivity(intent3);
                break;
            case R.id.tv_collection:
                if (selectList.size() == 0) {
                    ToastUtils.toastMessage(getActivity(), "请选择订单");
                    return;
                }
                // Builds the same order list as the preview but sends it to the collection or
                // refund confirmation.
                GetSettleInfoParam getSettleInfoParam = new GetSettleInfoParam();
                getSettleInfoParam.setResId(resId);
                List<GetSettleInfoParam.OrderListBean> orderListBeanList1 = new ArrayList<>();
                for (int i = 0; i < selectList.size(); i++) {
                    GetSettleInfoParam.OrderListBean bean = new GetSettleInfoParam.OrderListBean();
                    bean.setOrderId(selectList.get(i).getOrderId());
                    bean.setOrderType(selectList.get(i).getOrderType());
                    orderListBeanList1.add(bean);
                }
                getSettleInfoParam.setOrderList(orderListBeanList1);
                Intent intent = new Intent();
                // totalPrice comes from the latest setAllUI call, so it matches the current
                // selection. A sum of zero counts as a collection, and a negative sum such as
                // -19.5 opens the refund screen.
                if (totalPrice >= 0) {
                    intent.setClass(mContext, CollectionMoneyConfirmActivity.class);
                } else {
                    intent.setClass(mContext, RefundConfirmActivity.class);
                }
                intent.putExtra("getSettleInfoParam", getSettleInfoParam);
                mContext.startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with the register in initView so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected int createView() {
        return R.layout.fragment_rest_collection_list;
    }


    /**
     * These results of the shared contract view are not used by this list and are left empty.
     */
    @SuppressLint("Override")
    @Override
    public void getAlreadyAccountDetailsListResult(CollectionListEntity entity) {

    }

    @SuppressLint("Override")
    @Override
    public void getWaitingAccountDetailsListResult(ResDetailsCollectionListEntity entity) {

    }

    @SuppressLint("Override")
    @Override
    public void onClickDunningResult(String result) {
    }

    @Override
    public void getCollectionParams(List<List<CollectionParamsListEntity>> lists) {

    }

    @SuppressLint("Override")
    @Override
    public void getCollectionListResult(CollectionListEntity entity) {
    }

    @Override
    public void getNocollectionResnumResult(CollectionSumNumEntity entity) {

    }

    @Override
    protected void loadData() {
        // autoRefresh(0) fires the refresh listener from initView at once, so the first load takes
        // the same clear-and-request path as a pull.
        refreshLayout.autoRefresh(0);
    }


    /**
     * Applies the filter choices from an event. An event whose type differs from status is
     * ignored. Otherwise the dates, order type, confirm type and source are overwritten, null
     * values included, and the list reloads.
     */
    @Subscriber(tag = "REFRESH")
    public void Refresh(AllFilterParamEntity event) {
        if (null == event || status != event.getType()) {
            return;
        }
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        orderType = event.getSkd_ddlx();
        confirmType = event.getSkd_skfs();
        source = event.getSkd_ddly();
        refreshLayout.autoRefresh(0);
    }


    @SuppressLint("Override")
    @Override
    public void getOrderResorderlist(ResDetailsCollectionListEntity entity) {


    }

    /**
     * When a collection is confirmed elsewhere, the whole host activity closes instead of only
     * refreshing this list.
     */
    @Subscriber(tag = "collection_confirm_update")
    public void notifycollection(String str) {
        getActivity().finish();
    }

    @Override
    protected void initLoad() {
        
    }

    @Override
    protected void inject() {
        // The null check keeps a second call from building a new component and replacing an
        // existing presenter.
        if (mPresenter == null) {
            DaggerHomeCollectionMoneyComponent.builder()
                    .appComponent(appComponent)
                    .homeCollectionMoneyModule(new HomeCollectionMoneyModule(this))
                    .build()
                    .inject(this);
        }
    }
}
