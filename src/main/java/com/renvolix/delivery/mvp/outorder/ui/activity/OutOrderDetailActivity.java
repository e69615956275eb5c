/*
 * Shows one out order's detail in a ListView built from stacked header views, a nested per-type
 * list and a footer, and offers cancel, start, continue and end actions that depend on the order
 * state. initData reads the intent extras, initView inflates the headers once, and beginRefreshing
 * asks the presenter for the detail. getOutOrderDetail stores the result, and initListView fills
 * the headers, adapters, footer and bottom buttons. Action taps go to the presenter, whose on*
 * callbacks hide loading, post EventBus notices and reload. A scroll listener shows pinned copies
 * of header rows and switches tab emphasis using fixed list positions.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.outorder.adapter.OutDetailTbTypeAdapter;
import com.renvolix.delivery.mvp.outorder.adapter.OutOrderDetailAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutOrderDetailComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderDetailModule;
import com.renvolix.delivery.mvp.outorder.entity.EndOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderDetailEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderDetailPresenter;
import com.renvolix.delivery.mvp.outorder.status.OutOrderStatusHelper;
import com.renvolix.delivery.mvp.outorder.ui.view.EndOutOrderPopupWindow;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OutOrderDetailActivity extends BaseActivity<OutOrderDetailPresenter> implements OutOrderDetailContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Pull-down refresh wrapper; getOutOrderDetail stops its indicator whether or not a detail
     * arrived.
     */
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    /**
     * Read from the "id" extra, or -1 when the extra is absent; it goes to the presenter unchanged
     * and to DeliveryOrderDetailActivity as "outOrderId".
     */
    private Integer outOrderId;
    /**
     * Inflated once in initView and kept, because headers are added to the list only on the first
     * load and later loads just rewrite their contents.
     */
    private View header, headerTbTjTitle, headerTbTjNumberTitle, headerTbTjContent, header2, headerAlreadyTitle, headerAlreadyContent;
    @BindView(R.id.id_listview)
    ListView mListView;
    /**
     * Latest detail from the presenter, null until the first successful load; listeners read this
     * field when they run, so after a refresh they see the new detail.
     */
    private OutOrderDetailEntity mOutOrderDetailEntity;
    private View footerView;
    /**
     * mTitle1 to mTitle3 act as three tabs: changeTitle enlarges and darkens one and dims the
     * others, and initListView puts counts into mTitle2 and mTitle3.
     */
    @BindView(R.id.id_tv_out_order)
    TextView mTitle1;
    @BindView(R.id.id_tv_confirm_num)
    TextView mTitle2;
    @BindView(R.id.id_tv_un_confirm_num)
    TextView mTitle3;
    @BindView(R.id.id_tv_start_send)
    TextView mTvStartSend;
    @BindView(R.id.id_tv_continue_delivery)
    TextView mTvContinueDelivery;
    @BindView(R.id.id_layout_delivery)
    LinearLayout mLayoutDelivery;
    @BindView(R.id.id_tv_end_delivery)
    TextView mTvEndDelivery;
    @BindView(R.id.id_tv_cancel)
    TextView mTvCancel;
    /**
     * Activity-level copies of the summary counts; loadListViewHeader writes the same text here as
     * into HeaderVHAlreadyRestContent, whose fields use the same ids.
     */
    @BindView(R.id.id_num1)
    TextView mTvNum1;
    @BindView(R.id.id_num2)
    TextView mTvNum2;
    @BindView(R.id.id_num3)
    TextView mTvNum3;
    @BindView(R.id.id_num4)
    TextView mTvNum4;
    @BindView(R.id.id_num5)
    TextView mTvNum5;
    @BindView(R.id.id_num6)
    TextView mTvNum6;
    /**
     * Made visible by onScroll only once firstVisibleItem is 6 or more.
     */
    @BindView(R.id.id_layout_detail_title)
    LinearLayout mLayoutTitle;

    /**
     * Visible only while list position 2 or 3 is at the top; its six fields are filled in
     * initTopView with the same values as HeaderViewHolderTbTjTitle.
     */
    @BindView(R.id.id_tb_tj_number)
    LinearLayout mLayoutTitleTj;
    @BindView(R.id.id_num1_tj)
    TextView mTvTjNum1;
    @BindView(R.id.id_num2_tj)
    TextView mTvTjNum2;
    @BindView(R.id.id_num3_tj)
    TextView mTvTjNum3;
    @BindView(R.id.id_num4_tj)
    TextView mTvTjNum4;
    @BindView(R.id.id_num5_tj)
    TextView mTvTjNum5;
    @BindView(R.id.id_num6_tj)
    TextView mTvTjNum6;


    /**
     * From the "finish" extra; when true, a back press only finishes, without first reopening
     * HomeActivity.
     */
    private boolean needFinish;
    private OutOrderDetailAdapter mAdapter;
    HeaderViewHolderTbTjTitle headerVHTbTjNumberTitle;

    HeaderVHTitle headerVHTbTjTitle, headerVHAlreadyRestTitle;
    HeaderViewHolderTbTjContent headerVHTbTjContent;
    HeaderViewHolder headerViewHolder;
    HeaderViewHolder2 headerViewHolder2;
    HeaderVHAlreadyRestContent headerVHAlreadyRestContent;
    private LayoutInflater mLayoutInflater;
    private ConfirmPopupWindow mConfirmPopupWindow;
    private EndOutOrderPopupWindow mEndOutOrderPopupWindow;
    private boolean isClickKnown;
    private PrintHelpEntity printHelpEntity;
    private HKViewHolder footerViewHolder;
    private View parentView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    /**
     * Time in ms of the last accepted end-delivery tap; it starts at 0, so the first tap always
     * passes the 1000 ms check.
     */
    private long lastClickTime;

    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_order_detail_new);
    }

    @Override
    protected void initData() {
        DaggerOutOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .outOrderDetailModule(new OutOrderDetailModule(this))
                .build()
                .inject(this);

        outOrderId = getIntent().getIntExtra("id", -1);
        needFinish = getIntent().getBooleanExtra("finish", false);
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");

        // initView must run before beginRefreshing: getOutOrderDetail writes into the header
        // holders it creates.
        initView();
        setViewLayout();
        beginRefreshing();
    }

    private void beginRefreshing() {
        mPresenter.getOutOrderDetail(outOrderId);
        // The request is sent first; the full LOADING overlay appears only when nothing has loaded
        // yet or the overlay shows an empty or failed state, so a pull-to-refresh over loaded data
        // keeps the list on screen.
        if (mOutOrderDetailEntity == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }

    }

    private void setViewLayout() {
        // Pull-down gestures now call onBGARefreshLayoutBeginRefreshing, which reloads through
        // beginRefreshing.
        mRefreshLayout.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout that no loading-more is underway, so paging never
        // starts; the whole detail comes from one request.
        return false;
    }

    @OnClick({R.id.id_tv_start_send, R.id.id_tv_continue_delivery, R.id.id_tv_end_delivery, R.id.id_tv_left, R.id.id_tv_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_cancel:
                // 取消配送
                cancelDelivery();
                break;
            case R.id.id_tv_end_delivery:
                // 结束配送
                long currentTime = System.currentTimeMillis();
                // Taps within 1000 ms of the last accepted one are dropped: with lastClickTime at
                // 5000, a tap at 5600 is ignored, while a tap at 6100 passes and becomes the new
                // mark.
                if (currentTime - lastClickTime > 1000) {
                    lastClickTime = currentTime;
                    // Asks for end-of-delivery info rather than ending at once; the popup opens
                    // only from getEndOutInfo when the presenter reports isUnHandleBack as true.
                    mPresenter.getEndOutInfo(0, mOutOrderDetailEntity.getId() + "");
                }

                break;
            case R.id.id_tv_continue_delivery:
                // 继续配送
                if (mOutOrderDetailEntity.getHsState() == null || mOutOrderDetailEntity.getHsState() == 0) {
                    startGPS();
                } else {
                    ToastUtils.alertMessage(((Activity) mContext), "已回收，无法进行继续配送。");
                }

                break;
            case R.id.id_tv_left:
                // Opens HomeActivity with the slide-back animation but, unlike onBackPressed, does
                // not finish this screen.
                startActivity(new Intent(mContext, HomeActivity.class));
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                break;
            case R.id.id_tv_start_send:
                // 开始配送
                showLoading();
                mPresenter.onStartDelivery(mOutOrderDetailEntity.getId());
                break;
        }
    }

    private void initView() {
        // A second, detached inflation of the screen layout; it is only handed to the popups'
        // showPopupWindow in cancelDelivery and endDelivery.
        parentView = (mLayoutInflater = getLayoutInflater()).inflate(R.layout.layout_out_order_detail_new, null);
        header = View.inflate(mContext, R.layout.layout_out_order_detail_base_top, null);
        // The type title and the later title header both come from
        // layout_out_detail_already_title; two inflations are needed because one View can have
        // only one parent.
        headerTbTjTitle = View.inflate(mContext, R.layout.layout_out_detail_already_title, null);
        headerTbTjNumberTitle = View.inflate(mContext, R.layout.layout_out_detail_tb_tj_number, null);
        headerTbTjContent = View.inflate(mContext, R.layout.layout_out_order_detail_tb_tj, null);
        header2 = View.inflate(mContext, R.layout.layout_out_order_detail_base_top_check, null);
        headerAlreadyTitle = View.inflate(mContext, R.layout.layout_out_detail_already_title, null);
        headerAlreadyContent = View.inflate(mContext, R.layout.layout_out_detail_title, null);

        // Each holder binds its fields inside its own header view, so an id such as id_num1 can
        // appear in several headers and in the activity without clashing.
        headerViewHolder = new HeaderViewHolder(header);
        headerVHTbTjTitle = new HeaderVHTitle(headerTbTjTitle);
        headerVHTbTjNumberTitle = new HeaderViewHolderTbTjTitle(headerTbTjNumberTitle);
        headerVHTbTjContent = new HeaderViewHolderTbTjContent(headerTbTjContent);
        headerViewHolder2 = new HeaderViewHolder2(header2);
        headerVHAlreadyRestTitle = new HeaderVHTitle(headerAlreadyTitle);
        headerVHAlreadyRestContent = new HeaderVHAlreadyRestContent(headerAlreadyContent);

        // A single footer instance carries the remark and hk sections. It is attached to the inner
        // type list in loadTypes, or moved to the outer list in initListView.
        footerView = View.inflate(mContext, R.layout.layout_foot_view144_blacke, null);
        footerViewHolder = new HKViewHolder(footerView);


        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Positions count header views first: 0 is the top header, 1 the type title, 2 the
                // count title and 3 the type list. While 2 or 3 is topmost, the pinned count row
                // stands in for the one scrolled off.
                if (firstVisibleItem == 2 || firstVisibleItem == 3) {
                    mLayoutTitleTj.setVisibility(View.VISIBLE);
                } else {
                    mLayoutTitleTj.setVisibility(View.GONE);
                }
                // AbsListView calls onScroll as soon as the listener is set, before any detail
                // exists; the entity is read only after the index test passes, and index 4 cannot
                // be reached until initListView has added the headers.
                if (firstVisibleItem >= 4 && mOutOrderDetailEntity.getAlreadyDeliveryOrderNum() > 0) {
                    changeTitle(1);
                } else {
                    changeTitle(0);
                }

                // With the check-person header and the already headers present, position 6 is the
                // already-content header; without the check-person header, 6 is the first order
                // row.
                if (firstVisibleItem >= 6) {
                    mLayoutTitle.setVisibility(View.VISIBLE);
                } else {
                    mLayoutTitle.setVisibility(View.GONE);
                }
            }
        });

        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                // Retries the same request after a failed load.
                beginRefreshing();
            }
        });
    }

    @Override
    public void getOutOrderDetail(OutOrderDetailEntity mOutOrderDetail) {
        // The refresh indicator stops on both outcomes; on null the overlay shows the failed
        // state, whose reload listener calls beginRefreshing.
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (mOutOrderDetail != null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            mOutOrderDetailEntity = mOutOrderDetail;
            initListView();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    private void initListView() {
        // Headers go in only on the first successful load; whether the check-person header is
        // included is decided then and not revisited on refresh, although initTopView still
        // toggles its inner layout.
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(header);
            mListView.addHeaderView(headerTbTjTitle);
            mListView.addHeaderView(headerTbTjNumberTitle);
            mListView.addHeaderView(headerTbTjContent);

            if (!TextUtils.isEmpty(mOutOrderDetailEntity.getCheckUserName())) {
                mListView.addHeaderView(header2);
            }
        }
        // Order matters: loadTypes may attach the footer to the inner type list before the block
        // at the end of this method decides whether to move it to the outer list.
        initTopView();
        loadListViewHeader();
        loadTypes();
        mTitle2.setText(String.format(getString(R.string.out_order_confirm), mOutOrderDetailEntity.getAlreadyDeliveryOrderNum()));
        mTitle3.setText(String.format(getString(R.string.out_order_un_confirm), mOutOrderDetailEntity.getUnConfirmOrderNum()));

        // The adapter is created once, so the click listener is registered only once; later loads
        // swap its data and notify.
        if (mAdapter == null) {
            mAdapter = new OutOrderDetailAdapter(mContext, mOutOrderDetailEntity.getAlreadyDeliveryOrders());
            mListView.setAdapter(mAdapter);

            mAdapter.setClickListener(new OutOrderDetailAdapter.OnItemClickListener() {
                @Override
                public void onClick(int deliveryOrderId) {
                    // 点击订单出库进入详情
                    Intent deliveryOrderDetailActivity = new Intent(mContext, DeliveryOrderDetailActivity.class);
                    deliveryOrderDetailActivity.putExtra("deliveryOrderId", deliveryOrderId);
                    // outOrderId is this screen's "id" extra, not a value taken from the loaded
                    // detail.
                    deliveryOrderDetailActivity.putExtra("outOrderId", outOrderId);
                    mContext.startActivity(deliveryOrderDetailActivity);
                }
            });
        } else {
            mAdapter.setData(mOutOrderDetailEntity.getAlreadyDeliveryOrders());
            mAdapter.notifyDataSetChanged();
        }

        // The remark row is only ever made visible here; an empty remark leaves it as the footer
        // layout set it.
        if (!TextUtils.isEmpty(mOutOrderDetailEntity.getRemark())) {
            footerViewHolder.tvRemark.setText(mOutOrderDetailEntity.getRemark());
            footerViewHolder.llRemark.setVisibility(View.VISIBLE);
        }

        // Every load that has hks sets a new layout manager and a new adapter, replacing the
        // previous ones.
        if (mOutOrderDetailEntity.getHks() != null && mOutOrderDetailEntity.getHks().size() > 0) {
            Log.d("AAAA", "mOutOrderDetailEntity.getHks().size()" + mOutOrderDetailEntity.getHks().size());
            footerViewHolder.recyclerViewHk.setLayoutManager(new LinearLayoutManager(OutOrderDetailActivity.this));
            OutDetaiHKAdapter hkAdapter = new OutDetaiHKAdapter(OutOrderDetailActivity.this, 1);
            hkAdapter.setData(mOutOrderDetailEntity.getHks());
            footerViewHolder.recyclerViewHk.setAdapter(hkAdapter);
            hkAdapter.notifyDataSetChanged();
            footerViewHolder.llHk.setVisibility(View.VISIBLE);
        }

        // Runs until the outer list owns a footer. If the state shows the already section, the two
        // already headers are added and the footer moves from the inner type list to the outer
        // one, removed first because a View can have only one parent. Otherwise the footer stays
        // on the inner list, and this check runs again on the next load.
        if (mListView.getFooterViewsCount() == 0) {
            if (OutOrderStatusHelper.showAlreadyLayout(mOutOrderDetailEntity.getState())) {
                mListView.addHeaderView(headerAlreadyTitle);
                mListView.addHeaderView(headerAlreadyContent);
                headerVHTbTjContent.mListView.removeFooterView(footerView);
                mListView.addFooterView(footerView);

                mTitle2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to position 6 and emphasises mTitle2 directly, even when onScroll
                        // would not, for example when alreadyDeliveryOrderNum is 0.
                        mListView.setSelection(6);
                        changeTitle(1);
                    }
                });
            }
        }
    }

    @Override
    public void onCancelDelivery(boolean isSuccess) {
        // The loading shown by the cancel confirmation is hidden on both outcomes; a failure adds
        // no message here.
        hideLoading();
        if (isSuccess) {
            // 先发送在刷新
            EventBus.getDefault().post("", "out_order_notify");
            EventBus.getDefault().post("", "out_order_notify_detail");
            ToastUtils.toastMessage(mContext, getString(R.string.success_delete));
            beginRefreshing();
        }
    }

    @Override
    public void onStartDelivery(boolean isSuccess) {
        // Unlike cancel and end, a successful start does not call beginRefreshing here.
        hideLoading();
        if (isSuccess) {
            EventBus.getDefault().post("", "out_order_notify");
            EventBus.getDefault().post("", "out_order_notify_detail");
        }
    }

    @Override
    public void onEndDelivery(boolean isSuccess) {
        hideLoading();
        if (isSuccess) {
            EventBus.getDefault().post("", "out_order_notify");
            EventBus.getDefault().post("", "out_order_notify_detail");
            beginRefreshing();
        }
    }

    @Override
    public void getEndOutInfo(boolean isUnHandleBack, int needInspectNum, EndOrderEntity entity) {
        // The end popup opens only when isUnHandleBack is true, showing the entity's undelivered
        // count.
        if (isUnHandleBack) {
            endDelivery(entity.getUnDeliveryNum());
        }
    }


    private void loadListViewHeader() {

        // Each summary value is written twice, into this header and into the activity's pinned
        // copies below, so both always match; slots 3 and 4 each show two values through the
        // back_box_number format.
        headerVHAlreadyRestTitle.mTvTitle.setText(String.format(mContext.getString(R.string.out_order_detail_title), mOutOrderDetailEntity.getAlreadyDeliveryOrderNum()));
        headerVHAlreadyRestContent.mTvNum1.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumActualCountNum()));
        headerVHAlreadyRestContent.mTvNum6.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumResTwNum()));

        headerVHAlreadyRestContent.mTvNum5.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumPresentNum()));
        headerVHAlreadyRestContent.mTvNum2.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumTwRecoveryNum()));
        headerVHAlreadyRestContent.mTvNum4.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackZCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackZTCountNum())));
        headerVHAlreadyRestContent.mTvNum3.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackTCountNum())));


        // Same values in the same slots, for the activity-level copies.
        mTvNum1.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumActualCountNum()));
        mTvNum6.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumResTwNum()));

        mTvNum5.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumPresentNum()));
        mTvNum2.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getSumTwRecoveryNum()));
        mTvNum4.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackZCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackZTCountNum())));
        mTvNum3.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getSumBackTCountNum())));
    }

    /**
     * Created on the first load; while it is null, loadTypes has not yet run.
     */
    private OutDetailTbTypeAdapter tbTypeAdapter;

    private void loadTypes() {
        // The footer goes onto the inner type list only when neither list has it: on the first
        // load both counts are 0, and once the footer sits on either list this check stays false.
        if (headerVHTbTjContent.mListView.getFooterViewsCount() == 0 && mListView.getFooterViewsCount() == 0) {
            headerVHTbTjContent.mListView.addFooterView(footerView);
        }

        if (tbTypeAdapter == null) {
            tbTypeAdapter = new OutDetailTbTypeAdapter(mContext, mOutOrderDetailEntity.getTypes());
            headerVHTbTjContent.mListView.setAdapter(tbTypeAdapter);
        } else {
            tbTypeAdapter.setData(mOutOrderDetailEntity.getTypes());
            tbTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 0 emphasises mTitle1, 1 emphasises mTitle2, and any other value emphasises mTitle3, giving
     * it hint_size and text_black0 while the other two get hint_size_small and text_black8; the
     * callers shown pass only 0 and 1.
     */
    private void changeTitle(int position) {
        if (position == 0) {
            mTitle1.setTextSize(Constant.hint_size);
            mTitle1.setTextColor(getResources().getColor(R.color.text_black0));

            mTitle2.setTextSize(Constant.hint_size_small);
            mTitle2.setTextColor(getResources().getColor(R.color.text_black8));

            mTitle3.setTextSize(Constant.hint_size_small);
            mTitle3.setTextColor(getResources().getColor(R.color.text_black8));
        } else if (position == 1) {
            mTitle1.setTextSize(Constant.hint_size_small);
            mTitle1.setTextColor(getResources().getColor(R.color.text_black8));

            mTitle2.setTextSize(Constant.hint_size);
            mTitle2.setTextColor(getResources().getColor(R.color.text_black0));

            mTitle3.setTextSize(Constant.hint_size_small);
            mTitle3.setTextColor(getResources().getColor(R.color.text_black8));
        } else {
            mTitle1.setTextSize(Constant.hint_size_small);
            mTitle1.setTextColor(getResources().getColor(R.color.text_black8));

            mTitle2.setTextSize(Constant.hint_size_small);
            mTitle2.setTextColor(getResources().getColor(R.color.text_black8));

            mTitle3.setTextSize(Constant.hint_size);
            mTitle3.setTextColor(getResources().getColor(R.color.text_black0));
        }
    }


    private void initTopView() {
        headerViewHolder.mOrderNo.setText(mOutOrderDetailEntity.getOrderSn());
        headerViewHolder.mOrderTime.setText(mOutOrderDetailEntity.getCreateTime());
        headerViewHolder.mOrderRoute.setText(mOutOrderDetailEntity.getRouteNames());
        // Joins two values, for example "12 (3)" when getStringForNumber gives "12" for resCountTw
        // and getCkTs is 3.
        headerViewHolder.mOrderNum.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getResCountTw()) + " (" + mOutOrderDetailEntity.getCkTs() + ")");
        headerViewHolder.tvCar.setText(mOutOrderDetailEntity.getCarNo());

        headerVHTbTjTitle.mTvTitle.setText(mContext.getString(R.string.tb_num));
        // The slot-to-value mapping differs from loadListViewHeader: slot 1 pairs getResCountTw
        // with getCjtjUnDeliveryNum, and slots 2 and 4 carry the back pairs.
        headerVHTbTjNumberTitle.mTvNum1.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getResCountTw()), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjUnDeliveryNum())));
        headerVHTbTjNumberTitle.mTvNum6.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjActualCountNum()));
        headerVHTbTjNumberTitle.mTvNum5.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjPresentNum()));
        headerVHTbTjNumberTitle.mTvNum3.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjTwRecoveryNum()));
        headerVHTbTjNumberTitle.mTvNum2.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackZCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackZTCountNum())));
        headerVHTbTjNumberTitle.mTvNum4.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackTCountNum())));


        // Pinned copy of the count-title row, filled with identical values.
        mTvTjNum1.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getResCountTw()), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjUnDeliveryNum())));
        mTvTjNum6.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjActualCountNum()));
        mTvTjNum5.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjPresentNum()));
        mTvTjNum3.setText(Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjTwRecoveryNum()));
        mTvTjNum2.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackZCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackZTCountNum())));
        mTvTjNum4.setText(String.format(getString(R.string.back_box_number), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackCountNum()), Utils.getStringForNumber(mOutOrderDetailEntity.getCjtjBackTCountNum())));

        // 审核人
        if (!TextUtils.isEmpty(mOutOrderDetailEntity.getCheckUserName())) {
            headerViewHolder2.mLayoutCheckPerson.setVisibility(View.VISIBLE);
            // Glide.with throws for a destroyed activity, and this code runs from a presenter
            // callback that can arrive late.
            if (!isDestroyed()) {
                Glide.with(mContext).load(mOutOrderDetailEntity.getCheckUserHeadImg()).apply(new RequestOptions().error(R.mipmap.psy40_40)).into(headerViewHolder2.mCheckPersonPhoto);
            }
            headerViewHolder2.mTvCheckPersonName.setText(Utils.getCheckUserName(mOutOrderDetailEntity.getCheckUserName(), mOutOrderDetailEntity.getCheckUserPosition()));
        } else {
            headerViewHolder2.mLayoutCheckPerson.setVisibility(View.GONE);
        }

        // Set whether or not a check user exists.
        headerViewHolder2.tvTime.setText(mOutOrderDetailEntity.getAuditTime());

        // 审核人电话
        headerViewHolder2.mImgCheckPersonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read when tapped, so a refresh in between is honoured; an empty
                // phone shows a toast instead of calling.
                String checkUserPhone = mOutOrderDetailEntity.getCheckUserPhone();
                if (TextUtils.isEmpty(checkUserPhone)) {
                    ToastUtils.toastMessage(mContext, mContext.getString(R.string.check_person_no_phone));
                } else {
                    Utils.callPhone(mContext, checkUserPhone);
                }
            }
        });

        initBackground();
        headerViewHolder.mOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number of the detail loaded at tap time.
                Utils.copyString(mContext, mOutOrderDetailEntity.getOrderSn());
            }
        });


        mTitle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the top header.
                mListView.setSelection(0);
            }
        });

        mTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    private void initBackground() {

        // The four controls are reset to the default (only the end button shown) so that a reload
        // after a state change drops buttons left from the old state; each case then turns on what
        // it needs.
        mTvCancel.setVisibility(View.GONE);
        mTvStartSend.setVisibility(View.GONE);
        mLayoutDelivery.setVisibility(View.GONE);
        mTvEndDelivery.setVisibility(View.VISIBLE);

        // States not listed keep those defaults and leave the banner as it was.
        switch (mOutOrderDetailEntity.getState()) {
            case OutOrderStatusHelper.OUT_ORDER_TO_BE_CHECK:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_to_be_check));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_to_be_check1));
                mTvCancel.setVisibility(View.VISIBLE);
                break;
            case OutOrderStatusHelper.OUT_ORDER_REJECT:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_reject));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_reject1));
                headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
                headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.jinggao);
                // The reject-cause row is shown only when a fail cause is present.
                if (!TextUtils.isEmpty(mOutOrderDetailEntity.getFailCause())) {
                    headerViewHolder.mLayoutRejectCause.setVisibility(View.VISIBLE);
                    headerViewHolder.mTvRejectCause.setText(mOutOrderDetailEntity.getFailCause());
                }
                break;
            case OutOrderStatusHelper.OUT_ORDER_CANCEL:
            // Both cancel constants share one banner.
            case OutOrderStatusHelper.OUT_ORDER_CANCEL1:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_cancel));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_cancel1));
                break;
            case OutOrderStatusHelper.OUT_ORDER_NO_START:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_no_start));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_no_start1));
                mTvStartSend.setVisibility(View.VISIBLE);
                break;
            case OutOrderStatusHelper.OUT_ORDER_TO_BE_DELIVERY:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_to_be_delivery));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_to_be_delivery1));
                break;
            case OutOrderStatusHelper.OUT_ORDER_COMPLETE:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_complete));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_complete1));
                headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
                headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.yiwancheng);
                // Completed orders show the delivery row but hide the end button.
                mLayoutDelivery.setVisibility(View.VISIBLE);
                mTvEndDelivery.setVisibility(View.GONE);
                // A null hsState is treated like 0 here, as in the click handler for this button.
                mTvContinueDelivery.setVisibility(mOutOrderDetailEntity.getHsState() == null || mOutOrderDetailEntity.getHsState() == 0 ? View.VISIBLE : View.GONE);
                break;
            case OutOrderStatusHelper.OUT_ORDER_DELIVERY:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_delivery));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_delivery1));
                // The delivery row is shown, and the end button keeps its visible default.
                mLayoutDelivery.setVisibility(View.VISIBLE);
                break;
            case OutOrderStatusHelper.OUT_ORDER_TO_BE_SETTLE:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_to_be_settle));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_to_be_settle1));
                break;
            case OutOrderStatusHelper.OUT_ORDER_SETTLE:
                headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_settle));
                headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_settle1));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A back press first closes a showing popup held in these fields, checking the end popup
        // before the confirm popup; only when neither is showing does it leave the screen.
        if (mEndOutOrderPopupWindow != null && mEndOutOrderPopupWindow.isShowing()) {
            mEndOutOrderPopupWindow.dismiss();
        } else if (mConfirmPopupWindow != null && mConfirmPopupWindow.isShowing()) {
            mConfirmPopupWindow.dismiss();
        } else {
            // Unless launched with finish=true, HomeActivity is opened with the slide-back
            // animation before this screen finishes.
            if (!needFinish) {
                startActivity(new Intent(mContext, HomeActivity.class));
                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
            }
            finish();
        }
    }


    // 取消配送
    private void cancelDelivery() {
        // A new popup is built on each tap and stored so onBackPressed can dismiss it; confirming
        // shows loading and calls the presenter, whose result arrives in onCancelDelivery.
        mConfirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                showLoading();
                mPresenter.onCancelDelivery(mOutOrderDetailEntity.getId());
            }
        });
        mConfirmPopupWindow.setContent(getString(R.string.cancel_out_order), getString(R.string.cancel_out_order_notice));
        mConfirmPopupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
        mConfirmPopupWindow.showPopupWindow(parentView);
    }

    // 结束配送
    private void endDelivery(String unDeliveryNum) {
        // Reached only from getEndOutInfo; confirming leads to onEndDelivery, which reloads on
        // success.
        EndOutOrderPopupWindow endOutOrderPopupWindow = new EndOutOrderPopupWindow(mContext, new EndOutOrderPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                showLoading();
                mPresenter.onEndDelivery(mOutOrderDetailEntity.getId());
            }
        });
        endOutOrderPopupWindow.setContent(mOutOrderDetailEntity.getOrderSn(), mOutOrderDetailEntity.getCreateTime(), mOutOrderDetailEntity.getRouteNames(), unDeliveryNum);
        endOutOrderPopupWindow.setRightButton(getString(R.string.confirm_end), R.drawable.dialog_bg_right_main);
        endOutOrderPopupWindow.showPopupWindow(parentView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the unregister in onDestroy, notifyDataChange stays active from the first resume
        // until destruction, including while the screen is paused.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any post with this tag reloads the detail; the string payload is ignored.
     */
    @Subscriber(tag = "noly_order_notify_detail")
    public void notifyDataChange(String notify) {
        beginRefreshing();
    }

    /**
     * Holder for the single footer view with the remark and hk rows; its fields are filled by its
     * _ViewBinding class when ButterKnife.bind runs in the constructor.
     */
    class HKViewHolder {
        @BindView(R.id.ll_hk)
        LinearLayout llHk;
        @BindView(R.id.recyclerView_hk)
        RecyclerView recyclerViewHk;
        @BindView(R.id.ll_remark)
        LinearLayout llRemark;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public HKViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reached only from the continue button when hsState is null or 0; passes the order id as
     * "id".
     */
    private void startGPS() {
        Utils.startGPS(mContext);
        Intent intent = new Intent(mContext, SelectRestActivity.class);
        intent.putExtra("id", mOutOrderDetailEntity.getId());
        startActivity(intent);

    }

    /**
     * Holder for the count-title header; the activity's mTvTjNum fields show the same values in
     * the pinned row.
     */
    class HeaderViewHolderTbTjTitle {
        @BindView(R.id.id_num1_tj)
        TextView mTvNum1;
        @BindView(R.id.id_num2_tj)
        TextView mTvNum2;
        @BindView(R.id.id_num3_tj)
        TextView mTvNum3;
        @BindView(R.id.id_num4_tj)
        TextView mTvNum4;
        @BindView(R.id.id_num5_tj)
        TextView mTvNum5;
        @BindView(R.id.id_num6_tj)
        TextView mTvNum6;

        public HeaderViewHolderTbTjTitle(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the nested type list; loadTypes may attach the footer to this list.
     */
    class HeaderViewHolderTbTjContent {
        @BindView(R.id.id_listview)
        ListViewNesting mListView;

        public HeaderViewHolderTbTjContent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Used for two separate title headers, each with its own instance.
     */
    class HeaderVHTitle {
        @BindView(R.id.id_tv_title)
        TextView mTvTitle;

        public HeaderVHTitle(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for headerAlreadyContent; loadListViewHeader fills it together with the activity's
     * own mTvNum copies.
     */
    class HeaderVHAlreadyRestContent {
        @BindView(R.id.id_num1)
        TextView mTvNum1;
        @BindView(R.id.id_num2)
        TextView mTvNum2;
        @BindView(R.id.id_num3)
        TextView mTvNum3;
        @BindView(R.id.id_num4)
        TextView mTvNum4;
        @BindView(R.id.id_num5)
        TextView mTvNum5;
        @BindView(R.id.id_num6)
        TextView mTvNum6;

        public HeaderVHAlreadyRestContent(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the top header; initTopView writes its texts, and initBackground sets its banner
     * colour and status lines.
     */
    class HeaderViewHolder {
        @BindView(R.id.id_layout_title)
        RelativeLayout mLayoutTitle;
        @BindView(R.id.id_order_status_img)
        TextView mStatusImg;
        @BindView(R.id.id_order_status0)
        TextView mStatus0;
        @BindView(R.id.id_order_status1)
        TextView mStatus1;
        @BindView(R.id.id_tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_route)
        TextView mOrderRoute;
        @BindView(R.id.id_tv_order_num)
        TextView mOrderNum;
        @BindView(R.id.tv_car)
        TextView tvCar;
        @BindView(R.id.id_order_num)
        TextView mOrderNumTitle;
        @BindView(R.id.id_layout_reject_cause)
        LinearLayout mLayoutRejectCause;
        @BindView(R.id.id_tv_reject_cause)
        TextView mTvRejectCause;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the check-person header; initTopView toggles its inner layout from checkUserName
     * even when the header itself was never added to the list.
     */
    class HeaderViewHolder2 {
        @BindView(R.id.id_check_person_layout)
        LinearLayout mLayoutCheckPerson;
        @BindView(R.id.id_tv_name_position)
        TextView mTvCheckPersonName;
        @BindView(R.id.id_img_check_person_phone)
        ImageView mImgCheckPersonPhone;
        @BindView(R.id.id_check_person_photo)
        ImageViewPlus mCheckPersonPhoto;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public HeaderViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
