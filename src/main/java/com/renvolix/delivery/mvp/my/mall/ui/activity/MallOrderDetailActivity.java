/*
 * Shows one mall order: its goods in a ListView with a status-and-contacts header and a
 * price-summary footer, plus a bottom button whose text and role follow the order state. initData
 * injects the presenter, then initView reads the order id, builds the header and footer holders
 * and asks the presenter for the detail. The presenter answers through getMallOrderDetail, which
 * stores the entity and repaints adapter, header, footer and button. In the receive or service
 * state a button tap shows a loading dialog and calls the matching confirm 700 ms later; success
 * reloads and posts a mall_order_list_change event.
 */
package com.renvolix.delivery.mvp.my.mall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.mall.adapter.MallOrderDetailAdapter;
import com.renvolix.delivery.mvp.my.mall.contract.MallOrderDetailContract;
import com.renvolix.delivery.mvp.my.mall.di.component.DaggerMallOrderDetailComponent;
import com.renvolix.delivery.mvp.my.mall.di.module.MallOrderDetailModule;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderDetailEntity;
import com.renvolix.delivery.mvp.my.mall.presenter.MallOrderDetailPresenter;
import com.renvolix.delivery.mvp.my.mall.status.MallOrderStatusHelper;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;

public class MallOrderDetailActivity extends BaseActivity<MallOrderDetailPresenter> implements MallOrderDetailContract.View {
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.id_tv_bottom)
    TextView mTvBottom;
    /**
     * Order id from the intent extra "id", -1 when the extra is absent; passed unchanged to every
     * presenter call.
     */
    private Integer id;

    /**
     * Header and footer are inflated once in initTopView and added to the list only on the first
     * successful load.
     */
    private View header;
    HeaderViewHolder headerViewHolder;
    private View footer;
    FooterViewHolder footerViewHolder;

    /**
     * Last loaded order; null until getMallOrderDetail receives a non-null entity, and the click
     * handlers read it.
     */
    MallOrderDetailEntity mOrderDetailEntity;
    MallOrderDetailAdapter orderDetailAdapter;

    /**
     * Loading dialog shown while a confirm request is pending; confirmReceive and confirmService
     * dismiss it.
     */
    private QMUITipDialog tipDialog;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_mall_order_detail);
    }

    @Override
    protected void initData() {
        // Injection must run before initView, because initView ends in beginRefreshing, which
        // calls mPresenter.
        DaggerMallOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .mallOrderDetailModule(new MallOrderDetailModule(this))
                .build()
                .inject(this);

        initView();
    }

    private void initTopView() {
        // Both holders are built here so their fields are bound before setHeaderOnClick and the
        // later data fills touch them.
        header = View.inflate(mContext, R.layout.layout_mall_order_detail_top_info, null);
        headerViewHolder = new HeaderViewHolder(header);
        footer = View.inflate(mContext, R.layout.layout_mall_order_detail_bottom_price, null);
        footerViewHolder = new FooterViewHolder(footer);
        headerViewHolder.mImgGetLocation.setVisibility(View.GONE);
        headerViewHolder.mImgSendLocation.setVisibility(View.GONE);

        setHeaderOnClick();
    }

    private void setHeaderOnClick() {
        headerViewHolder.mImgGetPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read at click time, so it follows the latest loaded entity; a null
                // or empty number shows a toast instead of dialing.
                String phone = mOrderDetailEntity.getDisPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastMessage(mContext, mContext.getString(R.string.company_no_phone));
                } else {
                    Utils.callPhone(mContext, phone);
                }
            }
        });
        headerViewHolder.mImgSendPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule for the second contact block, using the res phone and its own no-phone
                // message.
                String phone = mOrderDetailEntity.getResPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastMessage(mContext, mContext.getString(R.string.restaurant_no_phone));
                } else {
                    Utils.callPhone(mContext, phone);
                }
            }
        });
        headerViewHolder.mImgGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The location taps only show a fixed toast message.
                ToastUtils.toastMessage(mContext, "查看餐消公司定位");
            }
        });
        headerViewHolder.mImgSendLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.toastMessage(mContext, "查看门店定位");
            }
        });
    }

    private void initView() {
        id = getIntent().getIntExtra("id", -1);
        setImgHeaterTitle(getString(R.string.mall_order_detail));

        // Retry goes through beginRefreshing, the same path as the first load.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        // initTopView has to come before beginRefreshing so the holders exist when the response is
        // drawn.
        initTopView();
        beginRefreshing();
    }

    @OnClick({R.id.id_tv_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_bottom:
                // Only the receive and service states send a request; the complete state and any
                // other state ignore the tap.
                if (mOrderDetailEntity.getOrderDelState() == MallOrderStatusHelper.MALL_ORDER_RECEIVE) {
                    tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord("正在提交")
                            .create();
                    tipDialog.show();
                    // The presenter call is posted 700 ms later through the button's message
                    // queue, so the loading dialog appears first.
                    mTvBottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.confirmReceive(id);
                        }
                    }, 700);
                } else if (mOrderDetailEntity.getOrderDelState() == MallOrderStatusHelper.MALL_ORDER_SERVICE) {
                    tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord("正在提交")
                            .create();
                    tipDialog.show();
                    mTvBottom.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.confirmService(id);
                        }
                    }, 700);
                }
                break;
        }
    }

    /**
     * The request is sent first; the loading state is shown only on the first load (no adapter
     * yet) or after an empty or failed state, so a refresh over existing content keeps that
     * content visible.
     */
    public void beginRefreshing() {
        mPresenter.getMallOrderDetail(id);
        if (orderDetailAdapter == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    @Override
    public void getMallOrderDetail(MallOrderDetailEntity orderDetailEntity) {
        // A null entity is treated as a failed load: the failure state is shown and any previously
        // loaded entity is kept.
        if (orderDetailEntity == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        mOrderDetailEntity = orderDetailEntity;
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        //初始化
        initAdapter();
    }

    private void initAdapter() {
        // The first load creates the adapter and attaches it; later loads swap the goods list into
        // the same adapter and notify it.
        if (orderDetailAdapter == null) {
            orderDetailAdapter = new MallOrderDetailAdapter(this, mOrderDetailEntity.getMallOrderGoodsSkuDTOList());
            mListView.setAdapter(orderDetailAdapter);
        } else {
            orderDetailAdapter.setData(mOrderDetailEntity.getMallOrderGoodsSkuDTOList());
            orderDetailAdapter.notifyDataSetChanged();
        }
        initTopData();
        initBottomData();
        initBottomText();
    }

    private void initTopData() {
        // The header count check keeps each refresh from adding the header a second time.
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(header);
        }
        headerViewHolder.mImgStatus.setImageResource(MallOrderStatusHelper.getStatusImg(mOrderDetailEntity.getOrderDelState()));
        headerViewHolder.mTvStatus.setText(MallOrderStatusHelper.getStatusName(mContext, mOrderDetailEntity.getOrderDelState()));
        headerViewHolder.mTvGetName.setText(mOrderDetailEntity.getDisName());
        headerViewHolder.mTvGetAddress.setText(mOrderDetailEntity.getDisAddress());
        headerViewHolder.mTvGetPhone.setText(mOrderDetailEntity.getDisPhone());

        headerViewHolder.mTvSendName.setText(mOrderDetailEntity.getResName());
        headerViewHolder.mTvSendAddress.setText(mOrderDetailEntity.getResAddress());
        headerViewHolder.mTvSendPhone.setText(mOrderDetailEntity.getResPhone());

        headerViewHolder.mTvOrderNo.setText(String.format(getString(R.string.mall_order_no), mOrderDetailEntity.getOrderNum()));
        headerViewHolder.mTvOrderTime.setText(String.format(getString(R.string.mall_order_time), mOrderDetailEntity.getCreateTime()));

        // The status-time row is hidden first and shown again only for the service and complete
        // states, so a refresh into any other state resets it.
        headerViewHolder.mLayoutTime.setVisibility(View.GONE);
        switch (mOrderDetailEntity.getOrderDelState()) {
            // Service: the pickup time comes from the entity and the second slot shows a fixed
            // in-progress text, with the gray divider color and text_cs text color.
            case MallOrderStatusHelper.MALL_ORDER_SERVICE://配送中
                headerViewHolder.mLayoutTime.setVisibility(View.VISIBLE);
                headerViewHolder.mDividerSendTime.setBackgroundColor(getResources().getColor(R.color.color_background_gray_e));
                headerViewHolder.mTvGetGoodsTime.setText(mOrderDetailEntity.getPickupDeliveryTime());
                headerViewHolder.mTvSendGoodsTime.setText(getString(R.string.sending_goods));
                headerViewHolder.mTvSendGoodsTime.setTextColor(getResources().getColor(R.color.text_cs));
                break;
            // Complete: both times come from the entity, the divider switches to the main color
            // and the text turns black.
            case MallOrderStatusHelper.MALL_ORDER_COMPLETE://已收货
                headerViewHolder.mLayoutTime.setVisibility(View.VISIBLE);
                headerViewHolder.mDividerSendTime.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mTvGetGoodsTime.setText(mOrderDetailEntity.getPickupDeliveryTime());
                headerViewHolder.mTvSendGoodsTime.setText(mOrderDetailEntity.getTakeDeliveryTime());
                headerViewHolder.mTvSendGoodsTime.setTextColor(getResources().getColor(R.color.text_black));
                break;
        }
    }

    private void initBottomData() {
        // Same guard as the header, so the footer is added only once.
        if (mListView.getFooterViewsCount() == 0) {
            mListView.addFooterView(footer);
        }
        // The count is the number of entries in the goods list; a list of three SKU lines formats
        // 3 into mall_order_count.
        footerViewHolder.mTvGoodCount.setText(String.format(getString(R.string.mall_order_count), mOrderDetailEntity.getMallOrderGoodsSkuDTOList().size()));
        footerViewHolder.mTvGoodPrice.setText(String.format(getString(R.string.mall_order_count_price), mOrderDetailEntity.getTotalPrice()));

        // Each amount is formatted into its own string resource exactly as the entity returns it;
        // no sums or differences are computed here.
        footerViewHolder.mTvGoodPayWb.setText(String.format(getString(R.string.mall_order_wb), mOrderDetailEntity.getWangbiDeduction()));
        footerViewHolder.mTvGoodPrePayMoney.setText(String.format(getString(R.string.mall_order_pre_money), mOrderDetailEntity.getAdvanceChargeDeduction()));
        footerViewHolder.mTvGoodPayMoney.setText(String.format(getString(R.string.mall_order_money), mOrderDetailEntity.getPayMoney()));
        footerViewHolder.tvDfje.setText(String.format(getString(R.string.mall_order_money_df), mOrderDetailEntity.getWaitPayMoney()));
        footerViewHolder.tvJfdk.setText(String.format(getString(R.string.mall_order_jf), mOrderDetailEntity.getIntegralDeduction()));
    }

    private void initBottomText() {
        // Each known state sets text, background and text color together; any other state hides
        // the button.
        if (mOrderDetailEntity.getOrderDelState() == MallOrderStatusHelper.MALL_ORDER_RECEIVE) {
            mTvBottom.setText(getString(R.string.mall_order_detail_receive));
            mTvBottom.setBackgroundColor(getResources().getColor(R.color.color_main));
            mTvBottom.setTextColor(getResources().getColor(R.color.text_white));
        } else if (mOrderDetailEntity.getOrderDelState() == MallOrderStatusHelper.MALL_ORDER_SERVICE) {
            mTvBottom.setText(getString(R.string.mall_order_detail_service));
            mTvBottom.setBackgroundColor(getResources().getColor(R.color.color_cs));
            mTvBottom.setTextColor(getResources().getColor(R.color.text_white));
        } else if (mOrderDetailEntity.getOrderDelState() == MallOrderStatusHelper.MALL_ORDER_COMPLETE) {
            mTvBottom.setText(getString(R.string.mall_order_detail_complete));
            mTvBottom.setBackgroundColor(getResources().getColor(R.color.text_white));
            mTvBottom.setTextColor(getResources().getColor(R.color.text_black0));
        } else {
            mTvBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void confirmReceive(boolean isSuccess) {
        // The dialog is dismissed on both outcomes; only success reloads the detail and notifies
        // other screens under the mall_order_list_change tag with an empty payload.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) {
            beginRefreshing();
            EventBus.getDefault().post("", "mall_order_list_change");
        }
    }

    @Override
    public void confirmService(boolean isSuccess) {
        // Same flow as confirmReceive, for the service confirmation.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) {
            beginRefreshing();
            EventBus.getDefault().post("", "mall_order_list_change");
        }
    }

    class HeaderViewHolder {
        @BindView(R.id.id_img_status)
        ImageView mImgStatus;
        @BindView(R.id.id_tv_status)
        TextView mTvStatus;
        @BindView(R.id.id_tv_get_name)
        TextView mTvGetName;
        @BindView(R.id.id_tv_get_phone)
        TextView mTvGetPhone;
        @BindView(R.id.id_tv_get_address)
        TextView mTvGetAddress;
        @BindView(R.id.id_img_get_phone)
        ImageView mImgGetPhone;
        @BindView(R.id.id_img_get_location)
        ImageView mImgGetLocation;

        @BindView(R.id.id_tv_send_name)
        TextView mTvSendName;
        @BindView(R.id.id_tv_send_phone)
        TextView mTvSendPhone;
        @BindView(R.id.id_tv_send_address)
        TextView mTvSendAddress;
        @BindView(R.id.id_img_send_phone)
        ImageView mImgSendPhone;
        @BindView(R.id.id_img_send_location)
        ImageView mImgSendLocation;

        @BindView(R.id.id_tv_mall_order_no)
        TextView mTvOrderNo;
        @BindView(R.id.id_tv_mall_order_time)
        TextView mTvOrderTime;

        @BindView(R.id.id_layout_send_status)
        View mLayoutTime;  //状态时间
        @BindView(R.id.id_divider_send_time)
        View mDividerSendTime; //状态时间分割线
        @BindView(R.id.id_tv_get_goods_time)
        TextView mTvGetGoodsTime; //接单时间
        @BindView(R.id.id_tv_send_goods_time)
        TextView mTvSendGoodsTime; //收货时间

        public HeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }

    /**
     * Holds the footer's price views, filled by ButterKnife.bind through
     * MallOrderDetailActivity$FooterViewHolder_ViewBinding; each id must exist in the footer
     * layout.
     */
    class FooterViewHolder {
        @BindView(R.id.id_tv_goods)
        TextView mTvGoodCount;
        @BindView(R.id.id_tv_goods_price)
        TextView mTvGoodPrice;
        @BindView(R.id.id_tv_wb)
        TextView mTvGoodPayWb;
        @BindView(R.id.id_tv_pre_money)
        TextView mTvGoodPrePayMoney;
        @BindView(R.id.id_tv_pay_money)
        TextView mTvGoodPayMoney;
        @BindView(R.id.tv_jfdk)
        TextView tvJfdk;
        @BindView(R.id.tv_dfje)
        TextView tvDfje;

        public FooterViewHolder(View footerView) {
            ButterKnife.bind(this, footerView);
        }
    }
}
