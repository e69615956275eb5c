/*
 * Shows one bill's detail screen: a ListView whose header holds the bill summary and restaurant
 * data, and whose footers carry a toggle for the per-item breakdown. initData reads the bill id
 * from the intent, inflates the header and footers, injects the presenter and asks it for the
 * detail while the loading view shows progress. The presenter answers through getBillDetail or
 * onError. The first fills the header, attaches it and the footers, and sets an adapter with no
 * rows; onError offers a reload that repeats the request. The footer toggle then swaps the
 * adapter's data between the bill's out list and null.
 */
package com.renvolix.delivery.mvp.my.bill.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.bill.adapter.BillDetailAdapter;
import com.renvolix.delivery.mvp.my.bill.contract.BillContract;
import com.renvolix.delivery.mvp.my.bill.di.component.DaggerBillComponent;
import com.renvolix.delivery.mvp.my.bill.di.module.BillModule;
import com.renvolix.delivery.mvp.my.bill.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.bill.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.bill.presenter.BillPresenter;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * 账单详情
 */
public class BillDetailActivity extends BaseActivity<BillPresenter> implements BillContract.View {

    /**
     * Hosts the header, the item rows from mAdapter and the two footers.
     */
    @BindView(R.id.id_listview)
    ListView mListView;
    /**
     * Covers the list with loading, failed and hidden states; its reload callback restarts the
     * request.
     */
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Taken from the "id" intent extra; it is 0 when the extra is absent.
     */
    private int id;//账单 id
    /**
     * Starts false, so the first tap on the footer toggle expands the breakdown.
     */
    private boolean showDetail;//是否显示明细

    /**
     * Null until the first getBillDetail result; the footer listener relies on it being set by the
     * time of a click.
     */
    private BillDetailAdapter mAdapter;

    private View headView;
    private HeaderViewHolder headerViewHolder;

    private View footerView;
    private View footerView1;
    private FooterViewHolder footerViewHolder;
    /**
     * Starts as an empty entity and is replaced by each presenter result; the toggle reads its out
     * list.
     */
    private BillDetailEntity mBillEntity = new BillDetailEntity();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_bill_detail);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.bill_detail));
        id = getIntent().getIntExtra("id", 0);
        // Runs before injection; it only inflates views and sets the reload listener, so it does
        // not need the presenter.
        initView();

        // Injection must come before beginRefreshing, because the request goes through mPresenter,
        // which this step supplies.
        DaggerBillComponent.builder()
                .appComponent(appComponent)
                .billModule(new BillModule(this))
                .build()
                .inject(this);

        beginRefreshing();
    }

    /**
     * Used both at start and by the reload callback, so a retry requests the same bill id.
     */
    private void beginRefreshing() {
        mPresenter.getBillDetail(id);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    private void initView() {

        // Inflated with no parent, so the root's layout parameters are not applied here; the
        // ListView gives the view its own parameters once it is added as a header.
        headView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_bill_detail_header, null);
        headerViewHolder = new HeaderViewHolder(headView);

        footerView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_bill_detail_footer, null);
        footerViewHolder = new FooterViewHolder(footerView);

        // A second footer from a separate layout; it gets no holder and no listener.
        footerView1 = LayoutInflater.from(mContext).inflate(
                R.layout.layout_foot_more, null);

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }

    /**
     * The failed state exposes the reload path set in initView.
     */
    @Override
    public void onError() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
    }

    /**
     * Part of the shared bill contract; this screen asks only for the detail, so it ignores list
     * results.
     */
    @Override
    public void getBillList(List<BillListShowEntity> list) {

    }

    /**
     * Headers and footers are added before setAdapter, which ListView requires on older platform
     * versions. The adapter starts with null data, so only the header and footers show until the
     * toggle expands the rows.
     */
    @Override
    public void getBillDetail(BillDetailEntity entity) {
        mBillEntity = entity;
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);

        initTopView();
        initBottomView();

        mAdapter = new BillDetailAdapter(mContext, null);
        mListView.setAdapter(mAdapter);

    }

    private void initTopView() {
        mListView.addHeaderView(headView);

        // Loads the restaurant image into the header; if the load fails, the bundled fallback
        // drawable is shown.
        Glide.with(mContext).load(mBillEntity.getResHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(headerViewHolder.mImgPhone);

        headerViewHolder.mTvRestName.setText(mBillEntity.getResName());
        // Amounts get a leading "+"; the two counts below get a leading space and the 箱 unit
        // suffix.
        headerViewHolder.mTvRestXwb.setText("+" + Utils.formatDoubleToString(mBillEntity.getXwb()));
        headerViewHolder.mTvRestMoney.setText("+" + Utils.formatDoubleToString(mBillEntity.getSsAllPrice()));
        // The recovery count goes to the view bound to id_come_num, and twNum to the one bound to
        // id_delivery_num.
        headerViewHolder.mTvRestTbDelivery.setText(" " + Utils.getStringForNumber(mBillEntity.getTwRecoveryNum()) + "箱");
        headerViewHolder.mTvRestTbCome.setText(" " + Utils.getStringForNumber(mBillEntity.getTwNum()) + "箱");

        headerViewHolder.mTvBillOrder.setText(mBillEntity.getOrderSn());
        headerViewHolder.mTvBillInOrder.setText(mBillEntity.getInrepoOrderSn());
        headerViewHolder.mTvBillTime.setText(mBillEntity.getCreateTime());
        headerViewHolder.mTvBillDeliveryPerson.setText(mBillEntity.getDelName());
        headerViewHolder.mTvBillDeliveryPhone.setText(mBillEntity.getDelPhone());

        headerViewHolder.mTvRestDetailName.setText(mBillEntity.getResName());//餐厅名
        headerViewHolder.mTvRestDetailAddress.setText(mBillEntity.getResAddress());//餐厅地址
        headerViewHolder.mTvRestDetailPerson.setText(mBillEntity.getResChargePerson());//联系人
        headerViewHolder.mTvRestDetailPhone.setText(mBillEntity.getResPhone());//联系人电话
        headerViewHolder.mTvRestDetailTbType.setText(mBillEntity.getTwName());//餐厅餐盒类型
        // The price text is the formatted price followed by 元/箱, and the money text below is
        // followed by 元.
        headerViewHolder.mTvRestDetailTbPrice.setText(Utils.formatDoubleToString(mBillEntity.getTwPrice()) + "元/箱");//餐厅餐盒单价
        headerViewHolder.mTvRestDetailComeMoney.setText(Utils.formatDoubleToString(mBillEntity.getSsAllPrice())+"元");//餐厅来货金额
        headerViewHolder.mTvRestDetailComXwb.setText(Utils.formatDoubleToString(mBillEntity.getXwb()));//餐厅来货维保
        // In this detail section twNum fills the delivery view and the recovery count fills the
        // come view.
        headerViewHolder.mTvRestDetailTbDelivery.setText(Utils.getStringForNumber(mBillEntity.getTwNum()));//餐厅送货
        headerViewHolder.mTvRestDetailTbCome.setText(Utils.getStringForNumber(mBillEntity.getTwRecoveryNum()));//餐厅来货

    }

    private void initBottomView() {
        // Both footers follow the item rows; footerView holds the toggle.
        mListView.addFooterView(footerView);
        mListView.addFooterView(footerView1);


        // getBillDetail assigns mAdapter right after this method returns, and no click can run
        // before that, so mAdapter is non-null inside the listener.
        footerViewHolder.mCloseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing hides the detail section and empties the rows; expanding shows it and
                // loads the bill's out list. Both branches call notifyDataSetChanged so the
                // ListView redraws with the new data.
                if (showDetail) {
                    footerViewHolder.mCloseTv.setText("展开明细");
                    showDetail = false;
                    headerViewHolder.mLayoutDetail.setVisibility(View.GONE);
                    mAdapter.setData(null);
                    mAdapter.notifyDataSetChanged();
                } else {
                    footerViewHolder.mCloseTv.setText("收起明细");
                    showDetail = true;
                    headerViewHolder.mLayoutDetail.setVisibility(View.VISIBLE);
                    mAdapter.setData(mBillEntity.getOuts());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Extends RecyclerView.ViewHolder only to serve as a field holder for the header view;
     * ButterKnife.bind in the constructor fills the annotated fields from itemView.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.id_rest_photo)
        QMUIRadiusImageView mImgPhone;
        @BindView(R.id.id_rest_name)
        TextView mTvRestName;
        @BindView(R.id.id_tv_xwb)
        TextView mTvRestXwb;
        @BindView(R.id.id_tv_money)
        TextView mTvRestMoney;
        @BindView(R.id.id_come_num)
        TextView mTvRestTbDelivery;
        @BindView(R.id.id_delivery_num)
        TextView mTvRestTbCome;
        @BindView(R.id.id_tv_order)
        TextView mTvBillOrder;
        @BindView(R.id.id_tv_in_order)
        TextView mTvBillInOrder;
        @BindView(R.id.id_tv_in_time)
        TextView mTvBillTime;
        @BindView(R.id.id_tv_delivery_person)
        TextView mTvBillDeliveryPerson;
        @BindView(R.id.id_tv_delivery_phone)
        TextView mTvBillDeliveryPhone;
        @BindView(R.id.id_detail_rest_name)
        TextView mTvRestDetailName;
        @BindView(R.id.id_tv_rest_address)
        TextView mTvRestDetailAddress;
        @BindView(R.id.id_tv_restaurant_person)
        TextView mTvRestDetailPerson;
        @BindView(R.id.id_tv_restaurant_phone)
        TextView mTvRestDetailPhone;
        @BindView(R.id.id_tv_restaurant_tb_type)
        TextView mTvRestDetailTbType;
        @BindView(R.id.id_tv_restaurant_tb_price)
        TextView mTvRestDetailTbPrice;
        @BindView(R.id.id_tv_restaurant_tb_delivery)
        TextView mTvRestDetailTbDelivery;
        @BindView(R.id.id_tv_restaurant_tb_come)
        TextView mTvRestDetailTbCome;
        @BindView(R.id.id_tv_restaurant_come_xwb)
        TextView mTvRestDetailComXwb;
        @BindView(R.id.id_tv_restaurant_come_money)
        TextView mTvRestDetailComeMoney;
        /**
         * Shown and hidden by the footer toggle together with the item rows.
         */
        @BindView(R.id.id_layout_detail)
        LinearLayout mLayoutDetail;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds just the toggle label of the footer layout, filled by ButterKnife.bind from itemView.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_open)
        TextView mCloseTv;

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
