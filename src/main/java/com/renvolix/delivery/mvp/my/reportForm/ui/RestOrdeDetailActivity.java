/*
 * Shows one order's detail screen and keeps it refreshable by pull-down. initData injects the
 * presenter, reads the int "toId" extra and calls setView, which wires two lists and a refresh
 * listener that asks the presenter for the detail of toId; autoRefresh sends the first request.
 * The presenter answers through getRestOrderDetail, which fills the views through setDetail only
 * when its flag is true, and stops the refresh animation on both paths. setDetail stores resId and
 * orderSn, which onClick later uses, so taps made before the first filled response pass resId 0 or
 * a null orderSn.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestOrderPsAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.RestOrderTypesAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerRestOrdeDetailComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.RestOrdeDetailModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderDetailEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.RestOrdeDetailPresenter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RestOrdeDetailActivity extends BaseActivity<RestOrdeDetailPresenter> implements RestOrdeDetailContract.View {
    @BindView(R.id.tv_ddzt)
    TextView tvDdzt;
    @BindView(R.id.ll_mdxx)
    LinearLayout llMdxx;
    @BindView(R.id.iv_rest)
    QMUIRadiusImageView ivRest;
    @BindView(R.id.tv_rest_name)
    TextView tvRestName;
    @BindView(R.id.tv_rest_type)
    TextView tvRestType;
    @BindView(R.id.rl_mdxx)
    RelativeLayout rlMdxx;
    @BindView(R.id.tv_ywzg_name)
    TextView tvYwzgName;
    @BindView(R.id.tv_zdje)
    TextView tvZdje;
    @BindView(R.id.tv_yhje)
    TextView tvYhje;
    @BindView(R.id.tv_sjje)
    TextView tvSjje;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.recyclerView_ps)
    RecyclerView recyclerViewPs;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_cjsj)
    TextView tvCjsj;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.id_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Sent to the presenter on every refresh, so each pull-down reloads the same order.
     */
    private int toId;
    /**
     * Null until setDetail runs; tapping tv_ddbh copies whatever value is here.
     */
    private String orderSn;
    /**
     * Zero until setDetail runs; sent as the Constant.RestaurantId extra when either header view
     * is tapped.
     */
    private int resId;
    private String delPhone;
    private RestOrderPsAdapter restOrderPsAdapter;
    private RestOrderTypesAdapter restOrderTypesAdapter;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_rest_order_detail);
    }

    @Override
    protected void initData() {
        // Injection has to finish before setView, because autoRefresh there triggers onRefresh,
        // which uses mPresenter.
        DaggerRestOrdeDetailComponent.builder()
                .appComponent(appComponent)
                .restOrdeDetailModule(new RestOrdeDetailModule(this))
                .build()
                .inject(this);
        setImgHeaterTitle("门店订单详情");
        // The launching Intent must carry extras; if the "toId" key is absent, getInt returns 0
        // and that id is requested.
        Bundle extras = getIntent().getExtras();
        toId = extras.getInt("toId");
        setView();
    }


    @OnClick({R.id.ll_mdxx, R.id.rl_mdxx, R.id.tv_ddbh})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both header containers fall through to the same branch and open the restaurant
            // screen for the stored resId.
            case R.id.ll_mdxx:
            case R.id.rl_mdxx:
                Intent intent = new Intent();
                intent.setClass(mContext, RestDetailNewActivity.class);
                intent.putExtra(Constant.RestaurantId, resId);
                startActivity(intent);
                break;
            case R.id.tv_ddbh:
                Utils.copyString(mContext, orderSn);
                break;
        }
    }

    private void setView() {
        // Each list gets its own LinearLayoutManager, because RecyclerView does not accept a
        // layout manager that is already attached to another list.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        restOrderTypesAdapter = new RestOrderTypesAdapter(this);
        recyclerView.setAdapter(restOrderTypesAdapter);

        LinearLayoutManager managerPs = new LinearLayoutManager(this);
        recyclerViewPs.setLayoutManager(managerPs);
        recyclerViewPs.setHasFixedSize(true);
        restOrderPsAdapter = new RestOrderPsAdapter(this);
        recyclerViewPs.setAdapter(restOrderPsAdapter);
        // Load-more is switched off, so pull-down refresh is the only gesture that sends a
        // request.
        mRefreshLayout.setEnableLoadMore(false);
        //设置监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getRestOrderDetail(toId);
            }
        });
        // Starts the refresh animation and calls onRefresh, which loads the detail without a user
        // gesture.
        mRefreshLayout.autoRefresh();

    }

    @Override
    public void getRestOrderDetail(boolean isLoadMore, RestOrderDetailEntity restOrderDetailEntity) {
        // When the flag is false, the views keep whatever the previous load showed.
        if (isLoadMore) {
            setDetail(restOrderDetailEntity);
        }
        // Runs on both paths, so the refresh indicator never stays spinning after a response.
        mRefreshLayout.finishRefresh();

    }

    private void setDetail(RestOrderDetailEntity bean) {
        if (bean != null) {
            // Each of the states 200, 300, 100 and 0 sets the banner text, text color and
            // background. Any other state leaves the banner as the layout or the last load left
            // it.
            switch (bean.getState()) {
                case 200:
                    tvDdzt.setText("您的订单已完成");
                    tvDdzt.setTextColor(getResources().getColor(R.color.white));
                    tvDdzt.setBackgroundColor(getResources().getColor(R.color.color_main));
                    break;
                case 300:
                    tvDdzt.setText("订单已取消");
                    tvDdzt.setTextColor(getResources().getColor(R.color.cjh_666));
                    tvDdzt.setBackgroundColor(getResources().getColor(R.color.color_gray));
                    break;
                case 100:
                    tvDdzt.setText("订单配送中");
                    tvDdzt.setTextColor(getResources().getColor(R.color.white));
                    tvDdzt.setBackgroundColor(getResources().getColor(R.color.color_main));
                    break;
                case 0:
                    tvDdzt.setText("订单待支付");
                    tvDdzt.setTextColor(getResources().getColor(R.color.white));
                    tvDdzt.setBackgroundColor(getResources().getColor(R.color.color_cs));
                    break;
            }
            // Stored for onClick, which passes it to RestDetailNewActivity.
            resId = bean.getResId();
            Glide.with(this).load(bean.getResHeadImg()).into(ivRest);
            tvRestName.setText(bean.getResName());
            // SettlementStatusHelper turns the settlement type into a background resource id for
            // the tag.
            tvRestType.setBackgroundResource(SettlementStatusHelper.getSettlementType(bean.getSettType()));
            tvYwzgName.setText(bean.getYwzgNames());

            // A null or empty delivery list leaves the adapter's old rows in place, so after a
            // refresh the previous rows stay visible.
            if (bean.getDels() != null && bean.getDels().size() > 0) {
                restOrderPsAdapter.setData(bean.getDels());
                restOrderPsAdapter.notifyDataSetChanged();
            }
            tvZdje.setText(bean.getTotalMoney());
            tvYhje.setText(bean.getDiscountMoney());
            tvSjje.setText(bean.getPayMoney());
            // A pay type of 1 selects the first label, and any other value, including 0, selects
            // the second.
            tvZffs.setText(bean.getPayType() == 1 ? "小程序支付" : "余额支付");


            // Kept so the copy action on tv_ddbh uses the number that is shown.
            orderSn = bean.getOrderSn();
            tvDdbh.setText(orderSn);
            tvCjsj.setText(bean.getCreateTime());
            List<RestOrderDetailEntity.TypesBean> types = bean.getTypes();
            // Unlike the delivery list, an empty list here still replaces the rows and clears
            // them; only null skips the update.
            if (types != null) {
                restOrderTypesAdapter.setData(types);
                restOrderTypesAdapter.notifyDataSetChanged();
            }
        }
    }


}
