/*
 * Shows one restaurant's delivery orders, lets the user tick the ones to settle, and totals their
 * count and money. The restaurant id arrives in the SettlementSubmitEntity extra, and the
 * presenter returns the orders through getDelOrderList, which rebuilds the adapter with every
 * order ticked. The select-all row, the adapter callbacks and calNumber keep mLayoutCheck's tag (0
 * or 1), the check icon and the totals consistent. Settling joins the ticked ids into a comma
 * string, stores it on the same entity and asks the presenter for the settlement detail. That
 * callback opens SettlementEditMoneyActivity with both entities.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.adapter.DelOrderAdapter;
import com.renvolix.delivery.mvp.settlement.contract.DelOrderListContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerDelOrderListComponent;
import com.renvolix.delivery.mvp.settlement.di.module.DelOrderListModule;
import com.renvolix.delivery.mvp.settlement.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementDetailEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.presenter.DelOrderListPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.math.BigDecimal;
import java.util.List;

public class SelectDelOrderActivity extends BaseActivity<DelOrderListPresenter> implements DelOrderListContract.View {
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.id_check)
    LinearLayout mLayoutCheck;
    @BindView(R.id.id_check_left)
    TextView mCheckLeft;
    @BindView(R.id.id_check_right)
    TextView mCheckRight;
    @BindView(R.id.id_tv_delivery_money)
    TextView mDeliveryMoney;
    @BindView(R.id.id_to_next)
    TextView mBottomText;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    private DelOrderAdapter adapter;
    /**
     * Number of ticked orders, recomputed by calNumber.
     */
    private int checkOrder;
    /**
     * Sum of the ticked orders' getWsPrice, recomputed by calNumber.
     */
    private double checkOrderMoney;
    /**
     * Last list from the presenter. calNumber reads it, and so does the detail click, by position.
     */
    private List<DelOrderEntity> orderList;
    /**
     * Comes from the launching intent and carries the restaurant id. Settling later adds the ids
     * string to it.
     */
    private SettlementSubmitEntity submitEntity;
    /**
     * Set when an order's detail screen is opened, so onResume reloads the list on return and then
     * clears the flag.
     */
    private boolean toDeliveryOrder;
    /**
     * Loading dialog shown while the settlement request runs; getSettlementDetail dismisses it.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_settlement_del_order_list);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.start_settlement_order_title8));
        init();
        DaggerDelOrderListComponent.builder()
                .appComponent(appComponent)
                .delOrderListModule(new DelOrderListModule(this))
                .build()
                .inject(this);
        // The extra must be present, because beginRefreshing immediately calls getResId on it.
        // SelRestSearchActivity supplies it.
        submitEntity = (SettlementSubmitEntity) getIntent().getSerializableExtra("SettlementSubmitEntity");
        beginRefreshing();
    }

    private void beginRefreshing() {
        mPresenter.getDelOrderList(submitEntity.getResId());
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (toDeliveryOrder) {
            beginRefreshing();
            toDeliveryOrder = false;
        }
    }

    private void init() {
        // The tag must always hold an Integer, since onClick casts it. 0 means not all orders are
        // ticked; 1 means all are.
        mLayoutCheck.setTag(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @OnClick({R.id.id_check, R.id.id_layout_settlement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_check: {
                // There is no adapter before the first successful load, so clicks do nothing until
                // then.
                if (null == adapter) {
                    return;
                }
                // Toggles between ticking every order and clearing them all, updating the icon and
                // tag to match.
                if ((Integer) mLayoutCheck.getTag() == 0) {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuan);
                    mLayoutCheck.setTag(1);
                    adapter.setAllCheck();
                } else {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
                    mLayoutCheck.setTag(0);
                    adapter.cancelAllCheck();
                }
                // Bulk changes do not go through the adapter's checkUpdate callback, so the totals
                // are recomputed here.
                calNumber();
            }
            break;
            case R.id.id_layout_settlement: {
                if (null == adapter) {
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // With nothing ticked, the user gets a toast and no request is sent.
                if (adapter.getCheckIds().size() <= 0) {
                    ToastUtils.toastMessage(mContext, "请选择需要结算的配送单");
                    return;
                }
                // A comma goes before every id except the first. For example, ids 12, 7 and 30
                // become "12,7,30".
                for (Integer integer : adapter.getCheckIds()) {
                    if (!TextUtils.isEmpty(sb.toString())) {
                        sb.append(",");
                    }
                    sb.append("" + integer);
                }
                if (TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.toastMessage(mContext, "请选择需要结算的配送单");
                    return;
                }
                submitEntity.setIds(sb.toString());
                getSettlement();

            }
            break;
            default:
                break;
        }
    }

    private void getSettlement() {
        // Builds a modal loading dialog that stays up until getSettlementDetail dismisses it.
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();
        // The request is posted through mBottomText with a 700 ms delay, so it runs on the UI
        // thread after the dialog has appeared.
        mBottomText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getSettlementDetail(submitEntity.getResId(), submitEntity.getIds());
            }
        }, 700);
    }

    @Override
    public void getDelOrderList(boolean isSuccess, List<DelOrderEntity> beans) {
        if (isSuccess) {
            // An empty or null list still gets an adapter below, so the select-all row and totals
            // reset to zero orders.
            orderList = beans;
            if (orderList == null || orderList.size() == 0) {
                mLoadingView.setEmptyTip(getString(R.string.settlement_del_order_empty));
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
            } else {
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
            initAdapter();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    private void initAdapter() {
        // A new adapter is built on every load, so earlier ticks are dropped and selection starts
        // again from everything ticked.
        adapter = new DelOrderAdapter(mContext);
        adapter.setOnItemClickListener(new DelOrderAdapter.OnItemClickListener() {
            @Override
            public void onAllSelectedClick(boolean isSelected) {
                // Keeps the select-all icon and tag in step when the user ticks or unticks single
                // rows until all, or not all, are ticked.
                if (isSelected) {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuan);
                    mLayoutCheck.setTag(1);
                } else {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
                    mLayoutCheck.setTag(0);
                }
            }

            @Override
            public void checkUpdate() {
                calNumber();
            }

            @Override
            public void toDeliveryOrder(int position) {
                // Raising the flag before leaving makes onResume reload the list, since the order
                // may have changed on the detail screen.
                toDeliveryOrder = true;
                Intent intent = new Intent();
                intent.setClass(mContext, DeliveryOrderDetailActivity.class);
                intent.putExtra("deliveryOrderId", orderList.get(position).getId());
                intent.putExtra("outOrderId", orderList.get(position).getOutOrderId());
                startActivity(intent);
            }
        });
        adapter.setFooterView(this, R.layout.layout_footer_view350);
        adapter.setData(orderList);
        mRecycleView.setAdapter(adapter);
        // Every order starts ticked. The tag set to 1 and the filled icon below match that state.
        adapter.setAllCheck();
        mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
        mCheckLeft.setBackgroundResource(R.mipmap.duoxuan);
        // The label counts all loaded orders; 4 orders gives "全选4笔", and a null list counts as 0.
        mCheckRight.setText("全选" + (orderList == null ? 0 : orderList.size()) + "笔");
        mLayoutCheck.setTag(1);
        calNumber();
    }

    /**
     * Each price is added as BigDecimal built from the double's decimal form. For example, ticked
     * prices 5.5 and 3.2 sum to 8.7 exactly rather than carrying a binary rounding error.
     */
    private void calNumber() {
        if (adapter != null) {
            List<Integer> checkIds = adapter.getCheckIds();
            checkOrder = 0;
            checkOrderMoney = 0;
            // When nothing is ticked, the loop is skipped and both totals show zero.
            if (checkIds != null && checkIds.size() > 0)
                for (DelOrderEntity beans : orderList) {
                    if (checkIds.contains(beans.getId())) {
                        checkOrder++;
                        BigDecimal sumDecimal = BigDecimal.valueOf(checkOrderMoney);
                        BigDecimal price = BigDecimal.valueOf(beans.getWsPrice());
                        checkOrderMoney = sumDecimal.add(price).doubleValue();
                    }
                }
        }
        // Runs even when there is no adapter yet, so the labels then show the reset values.
        mBottomText.setText(Utils.getStringForNumber(checkOrder));
        mDeliveryMoney.setText(Utils.formatDoubleToString(checkOrderMoney));
    }

    @Override
    public void getSettlementDetail(boolean isSuccess, SettlementDetailEntity entity) {
        // The dialog closes whether or not the request succeeded.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // On failure this screen just stays open; nothing here reports the error.
        if (isSuccess) {
            Intent intent = new Intent();
            intent.setClass(mContext, SettlementEditMoneyActivity.class);
            // Passes on the same submit entity, now holding both the restaurant id and the ids
            // string.
            intent.putExtra("SettlementSubmitEntity", submitEntity);
            intent.putExtra("SettlementDetailEntity", entity);
            startActivity(intent);
        }
    }
}
