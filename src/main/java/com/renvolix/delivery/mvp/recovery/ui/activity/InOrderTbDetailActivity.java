/*
 * Shows one return-to-depot order by asking the presenter for its detail, then flattening the
 * per-type and per-restaurant figures into one list with a stack of header views above it.
 * Pull-to-refresh and the loading view's reload both go through beginRefreshing. Each successful
 * result in getInOrderDetail rebuilds every section from the stored entity. Headers are added only
 * while the list has none, and sections with nothing to show are then removed. The cancel button
 * sends a cancel request whose result arrives in postCancelInOrder. A successful reload and a
 * successful cancel both post the back_tb_notify event.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.recovery.adapter.InDetailOutOrderAdapter;
import com.renvolix.delivery.mvp.recovery.adapter.InDetailTbTypeAdapter;
import com.renvolix.delivery.mvp.recovery.adapter.InOrderTbDetailAdapter;
import com.renvolix.delivery.mvp.recovery.adapter.SupplementOrderAdapter;
import com.renvolix.delivery.mvp.recovery.contract.InOrderDetailContract;
import com.renvolix.delivery.mvp.recovery.di.component.DaggerInOrderDetailComponent;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderDetailModule;
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailEntity;
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailShowEntity;
import com.renvolix.delivery.mvp.recovery.entity.TbTypeDeliveryDetailEntity;
import com.renvolix.delivery.mvp.recovery.entity.TbTypeRestDetailEntity;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderDetailPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 回库单详情页
 */
public class InOrderTbDetailActivity extends BaseActivity<InOrderDetailPresenter>
    implements
    InOrderDetailContract.View,
    BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Order id read from the launching intent; it is formatted with Utils.formatOrderId before
     * every presenter call.
     */
    private Integer inOrderId;
    /**
     * Type list adapters for the planned and real summary blocks; loadTypes creates both on one
     * pass and afterwards only swaps their data.
     */
    private InDetailTbTypeAdapter tbTypeAdapter;
    private InDetailTbTypeAdapter tbRealTypeAdapter;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.bottom_container)
    View mBottomContainer;
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;
    private LayoutInflater mLayoutInfalter;
    private DeliveryNumViewHolder deliveryNumViewHolder;
    /**
     * Second instance of the summary holder, filled with the real in-depot figures; its view is
     * added as a header only when the order's showShk is 1.
     */
    private DeliveryNumViewHolder realInOrderViewHolder;
    private CheckHeaderViewHolder checkHeaderViewHolder;
    private OrderInfoViewHolder orderInfoViewHolder;
    private TopViewHolder topViewHolder;
    private View mTopView;
    private SupplementOrderViewHolder supplementOrderViewHolder;
    private DeliveryOrderViewHolder deliveryOrderViewHolder;
    /**
     * Header and footer views are inflated once in initView and reused on every refresh; each
     * holder above wraps one of them.
     */
    private View mDeliveryNumView;
    private View mRealInOrderView;
    private View mOrderInfoView;
    private View mCheckView;
    private View mDeliveryOrderView;
    private View mSupplementOrderView;
    private View mFooterView;
    /**
     * Adapter for the flattened detail rows; it is created on the first load and later handed
     * mDetailShowList again.
     */
    private InOrderTbDetailAdapter mAdapter;
    /**
     * Last successfully loaded order. It stays null until the first success, and beginRefreshing
     * and getInOrderDetail use that to tell a first load from a reload.
     */
    private InOrderDetailEntity mInOrderDetailEntity;
    /**
     * Rows shown by mAdapter, rebuilt in place by loadData on every successful load.
     */
    private List<InOrderDetailShowEntity> mDetailShowList = new ArrayList<>();
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    private SupplementOrderAdapter supplementOrderAdapter;
    private InDetailOutOrderAdapter outOrderAdapter;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_in_tb_detail);
    }

    @Override
    protected void initData() {
        // The component is built with this activity as the module's view and injects into it
        // before the first request below uses mPresenter.
        DaggerInOrderDetailComponent
            .builder()
            .appComponent(appComponent)
            .inOrderDetailModule(new InOrderDetailModule(this))
            .build()
            .inject(this);
        // getIntExtra returns -1 when no id extra is present, and that value still reaches the
        // presenter through Utils.formatOrderId.
        inOrderId = getIntent().getIntExtra("id", -1);
        initView();
        setViewLayout();
        // The first request goes out only after initView has inflated the headers and holders that
        // its result callback fills.
        beginRefreshing();
    }

    @OnClick(R.id.button_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_cancel:
                // The loading indicator stays up until postCancelInOrder finishes the screen on
                // success or hides it on failure.
                showLoading();
                mPresenter
                    .cancelOrder(
                        Utils.formatOrderId(inOrderId)
                    );
                break;
            default:
                break;
        }
    }

    private void setViewLayout() {
        // Pull gestures on the refresh layout call back into onBGARefreshLayoutBeginRefreshing
        // below.
        mRefreshLayout.setDelegate(this);
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext,
            false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
    }

    /**
     * Starts a detail request. The loading state is posted only on the first load or when the
     * loading view reports an empty or failed state. A pull-to-refresh over loaded content
     * therefore keeps that content visible while waiting.
     */
    private void beginRefreshing() {
        mPresenter.getInOrderDetail(Utils.formatOrderId(inOrderId));
        if (mInOrderDetailEntity == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void initView() {
        mLayoutInfalter = LayoutInflater.from(mContext);
        setHeaterTitle(getString(R.string.in_order_hui));
        // 初始化头部和底部的view
        mTopView = View.inflate(mContext, R.layout.layout_in_order_detail_base_top, null);
        mOrderInfoView = mLayoutInfalter.inflate(R.layout.layout_in_base_item, null);
        mDeliveryNumView = mLayoutInfalter.inflate(R.layout.layout_in_tb_type_top1, null);
        // The summary layout and the title-plus-list layout are each inflated twice, so the
        // planned and real blocks get separate view trees, and so do the outbound and supplement
        // blocks.
        mRealInOrderView = mLayoutInfalter.inflate(R.layout.layout_in_tb_type_top1, null);
        mDeliveryOrderView = mLayoutInfalter.inflate(R.layout.layout_in_tb_type_top2, null);
        mSupplementOrderView = mLayoutInfalter.inflate(R.layout.layout_in_tb_type_top2, null);
        mCheckView = mLayoutInfalter.inflate(R.layout.layout_in_tb_base_top_check, null);
        mFooterView = mLayoutInfalter.inflate(R.layout.layout_footer_view_tip_230, null);
        // Each holder binds its fields from its own view, so two holders of one class never share
        // widgets.
        topViewHolder = new TopViewHolder(mTopView);
        orderInfoViewHolder = new OrderInfoViewHolder(mOrderInfoView);
        deliveryNumViewHolder = new DeliveryNumViewHolder(mDeliveryNumView);
        realInOrderViewHolder = new DeliveryNumViewHolder(mRealInOrderView);
        deliveryOrderViewHolder = new DeliveryOrderViewHolder(mDeliveryOrderView);
        supplementOrderViewHolder = new SupplementOrderViewHolder(mSupplementOrderView);
        checkHeaderViewHolder = new CheckHeaderViewHolder(mCheckView);
        // The retry action on the failed state repeats the same request path as pull-to-refresh.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Returning false keeps the layout out of a load-more state, so only pull-down refresh is
     * used.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Receives the detail result from the presenter. Both outcomes hide the loading dialog and
     * stop the refresh spinner. On success the loading view is hidden and all sections are rebuilt
     * from the new entity. On failure the loading view switches to its failed state, whose reload
     * calls beginRefreshing.
     */
    @Override
    public void getInOrderDetail(boolean isSuccess, InOrderDetailEntity inOrderDetailEntity) {
        hideLoading();
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (isSuccess) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            // A non-null previous entity means this is a reload rather than the first load, and
            // only then is back_tb_notify posted.
            if (mInOrderDetailEntity != null) {
                EventBus.getDefault().post("", "back_tb_notify");
            }
            // Stored before initListView, which reads every section from this field.
            mInOrderDetailEntity = inOrderDetailEntity;
            initListView();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    public void postCancelInOrder(boolean isSuccess) {
        if (isSuccess) {
            CJHToast.makeToast(this, "回库单已取消", Toast.LENGTH_LONG).show();
            EventBus.getDefault().post("", "back_tb_notify");
            finish();
        } else {
            hideLoading();
        }
    }

    /**
     * Rebuilds the screen from mInOrderDetailEntity in a fixed order: detail rows first, then
     * headers, then each header's contents, then the bottom bar.
     */
    private void initListView() {
        loadData();
        // Headers are added only while the list has none. Their set and order, including whether
        // the real in-depot block appears, are therefore fixed by the first successful load.
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(mTopView);
            if (mInOrderDetailEntity.getShowShk() == 1) {
                mListView.addHeaderView(mRealInOrderView);
            }
            mListView.addHeaderView(mDeliveryNumView);
            mListView.addHeaderView(mOrderInfoView);
            mListView.addHeaderView(mDeliveryOrderView);
            mListView.addHeaderView(mSupplementOrderView);
            mListView.addHeaderView(mCheckView);
            mListView.addFooterView(mFooterView);
        }
        // The init calls below may remove the outbound, supplement or check header when its data
        // is empty.
        initTopView();
        initOutOrderList();
        initSupplementOrderList();
        initCheckView();
        loadTypes();
        // The bottom container is shown only for state 0, the same state initBackground renders as
        // awaiting check.
        if (mInOrderDetailEntity.getState() == 0) {
            mBottomContainer.setVisibility(View.VISIBLE);
        } else {
            mBottomContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Writes both summary blocks, the real block from the Real getters and the planned block from
     * the plain getters, with five figures each. The fourth and fifth lines fill the two
     * placeholders of back_box_number from a pair of counts. The real block is filled even when
     * showShk kept its view out of the list.
     */
    private void loadTypes() {
        realInOrderViewHolder.mHeaderName.setText(R.string.in_order_in_repo_real);
        realInOrderViewHolder.mHeaderNum.setText(Utils.getStringForNumber(mInOrderDetailEntity.getRealInrepoNum()));
        realInOrderViewHolder.mTvNum1.setText(Utils.getStringForNumber(mInOrderDetailEntity.getRealInrepoNum()));
        realInOrderViewHolder.mTvNum2.setText(Utils.getStringForNumber(mInOrderDetailEntity.getRealUnDeliveryNum()));
        realInOrderViewHolder.mTvNum3.setText(Utils.getStringForNumber(mInOrderDetailEntity.getRealTwRecoveryNum()));
        realInOrderViewHolder.mTvNum4.setText(String.format(mContext.getString(R.string.back_box_number),
            Utils.getStringForNumber(mInOrderDetailEntity.getRealBackZCountNum()),
            Utils.getStringForNumber(mInOrderDetailEntity.getRealBackZTCountNum())));
        realInOrderViewHolder.mTvNum5.setText(String.format(mContext.getString(R.string.back_box_number),
            Utils.getStringForNumber(mInOrderDetailEntity.getRealBackCountNum()),
            Utils.getStringForNumber(mInOrderDetailEntity.getRealBackTCountNum())));
        deliveryNumViewHolder.mHeaderName.setText(R.string.in_order_in_repo);
        deliveryNumViewHolder.mHeaderNum.setText(Utils.getStringForNumber(mInOrderDetailEntity.getInrepoNum()));
        deliveryNumViewHolder.mTvNum1.setText(Utils.getStringForNumber(mInOrderDetailEntity.getInrepoNum()));
        deliveryNumViewHolder.mTvNum2.setText(Utils.getStringForNumber(mInOrderDetailEntity.getUnDeliveryNum()));
        deliveryNumViewHolder.mTvNum3.setText(Utils.getStringForNumber(mInOrderDetailEntity.getTwRecoveryNum()));
        deliveryNumViewHolder.mTvNum4.setText(String.format(mContext.getString(R.string.back_box_number),
            Utils.getStringForNumber(mInOrderDetailEntity.getBackZCountNum()),
            Utils.getStringForNumber(mInOrderDetailEntity.getBackZTCountNum())));
        deliveryNumViewHolder.mTvNum5.setText(String.format(mContext.getString(R.string.back_box_number),
            Utils.getStringForNumber(mInOrderDetailEntity.getBackCountNum()),
            Utils.getStringForNumber(mInOrderDetailEntity.getBackTCountNum())));
        // Both type adapters are created on the same pass, so tbRealTypeAdapter is non-null
        // whenever tbTypeAdapter is.
        if (tbTypeAdapter == null) {
            tbTypeAdapter = new InDetailTbTypeAdapter(mContext, mInOrderDetailEntity.getTypes());
            deliveryNumViewHolder.mListView.setAdapter(tbTypeAdapter);
            tbRealTypeAdapter = new InDetailTbTypeAdapter(mContext, mInOrderDetailEntity.getRealTypes());
            realInOrderViewHolder.mListView.setAdapter(tbRealTypeAdapter);
        } else {
            tbTypeAdapter.setData(mInOrderDetailEntity.getTypes());
            tbTypeAdapter.notifyDataSetChanged();
            tbRealTypeAdapter.setData(mInOrderDetailEntity.getRealTypes());
            tbRealTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载详情的数据
     */
    private void loadData() {
        // Cleared in place rather than replaced, because mAdapter holds this same list.
        mDetailShowList.clear();
        // Each type becomes one row of type 0, followed by one row of type 1 per restaurant, and
        // the type's num is copied to every restaurant row. Example: type A with restaurants r1
        // and r2, then type B with a null restaurant list, gives A, r1, r2, B, with r2 marked
        // gone.
        if (mInOrderDetailEntity.getTypeDetails() != null && mInOrderDetailEntity.getTypeDetails().size() > 0) {
            for (TbTypeDeliveryDetailEntity detailEntity : mInOrderDetailEntity.getTypeDetails()) {
                InOrderDetailShowEntity showEntity = new InOrderDetailShowEntity();
                showEntity.setTypeName(detailEntity.getTypeName());
                showEntity.setOutNum(detailEntity.getOutNum());
                showEntity.setNum(detailEntity.getNum());
                showEntity.setActualCountNum(detailEntity.getActualAllNum());
                showEntity.setTwRecoveryNum(detailEntity.getRecoveryAllNum());
                showEntity.setBackCountNum(detailEntity.getBackAllNum());
                showEntity.setBackTCountNum(detailEntity.getBackTAllNum());
                showEntity.setBackZCountNum(detailEntity.getBackZAllNum());
                showEntity.setBackZTCountNum(detailEntity.getBackZTAllNum());
                showEntity.setPresentNum(detailEntity.getPresentAllNum());
                showEntity.setType(0);
                mDetailShowList.add(showEntity);
                if (detailEntity.getRestaurants() != null) {
                    for (TbTypeRestDetailEntity restDetailEntity : detailEntity.getRestaurants()) {
                        InOrderDetailShowEntity showEntity1 = new InOrderDetailShowEntity();
                        showEntity1.setResName(restDetailEntity.getResName());
                        showEntity1.setResHeadImg(restDetailEntity.getResHeadImg());
                        showEntity1.setActualCountNum(restDetailEntity.getActualCountNum());
                        showEntity1.setTwRecoveryNum(restDetailEntity.getTwRecoveryNum());
                        showEntity1.setBackCountNum(restDetailEntity.getBackCountNum());
                        showEntity1.setBackTCountNum(restDetailEntity.getBackTCountNum());
                        showEntity1.setBackZCountNum(restDetailEntity.getBackZCountNum());
                        showEntity1.setBackZTCountNum(restDetailEntity.getBackZTCountNum());
                        showEntity1.setPresentNum(restDetailEntity.getPresentNum());
                        showEntity1.setNum(detailEntity.getNum());
                        showEntity1.setType(1);
                        mDetailShowList.add(showEntity1);
                    }
                    // Marks the last row added for this type as gone. When the restaurant list is
                    // empty rather than null, that last row is the type row itself.
                    mDetailShowList.get(mDetailShowList.size() - 1).setGone(true);
                }
            }
        }
        // The adapter is built once; later loads hand it the rebuilt list and request a redraw.
        if (mAdapter == null) {
            mAdapter = new InOrderTbDetailAdapter(mContext, mDetailShowList);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mDetailShowList);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the order info header, then the status banner through initBackground.
     */
    private void initTopView() {
        orderInfoViewHolder.mOrderNo.setText(mInOrderDetailEntity.getOrderSn());
        orderInfoViewHolder.mOrderTime.setText(mInOrderDetailEntity.getCreateTime());
        orderInfoViewHolder.mOrderNum.setText(Utils.getStringForNumber(mInOrderDetailEntity.getInrepoNum()));
        // The listener reads mInOrderDetailEntity when tapped, so it passes the order number of
        // the latest loaded order to Utils.copyString, not the one present when it was attached.
        orderInfoViewHolder.mOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyString(mContext, mInOrderDetailEntity.getOrderSn());
            }
        });
        initBackground();
    }

    /**
     * Fills the checker header only when a checker name exists; otherwise that header is removed
     * from the list.
     */
    private void initCheckView() {
        if (!TextUtils.isEmpty(mInOrderDetailEntity.getCheckUserName())) {
            // Glide loads the checker's head image and falls back to the psy40_40 mipmap when
            // loading fails.
            Glide.with(mContext).load(mInOrderDetailEntity.getCheckUserHeadImg()).apply(
                new RequestOptions()
                    .error(R.mipmap.psy40_40)
            ).into(checkHeaderViewHolder.mCheckPersonPhoto);
            checkHeaderViewHolder.tvTime.setText(mInOrderDetailEntity.getInrepoTime());
            checkHeaderViewHolder.mTvCheckPersonName.setText(
                Utils.getCheckUserName(mInOrderDetailEntity.getCheckUserName(),
                    mInOrderDetailEntity.getCheckUserPosition()));
            checkHeaderViewHolder.mImgCheckPersonPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The phone number is read at tap time; an empty one shows a toast instead of
                    // starting a call.
                    String checkUserPhone = mInOrderDetailEntity.getCheckUserPhone();
                    if (TextUtils.isEmpty(checkUserPhone)) {
                        ToastUtils.toastMessage(mContext, mContext.getString(R.string.check_person_no_phone));
                    } else {
                        Utils.callPhone(mContext, checkUserPhone);
                    }
                }
            });
        } else {
            mListView.removeHeaderView(mCheckView);
        }
    }

    /**
     * Shows the outbound orders only when Utils.isEmpty reports the outs list as not empty,
     * passing the order remark to their adapter; otherwise the header is removed.
     */
    private void initOutOrderList() {
        if (!Utils.isEmpty(mInOrderDetailEntity.getOuts())) {
            deliveryOrderViewHolder.mTvTitle.setText(getString(R.string.out_order_info));
            if (outOrderAdapter == null) {
                outOrderAdapter = new InDetailOutOrderAdapter(mContext, mInOrderDetailEntity.getOuts());
                outOrderAdapter.setRemark(mInOrderDetailEntity.getRemark());
                deliveryOrderViewHolder.mListView.setAdapter(outOrderAdapter);
            } else {
                outOrderAdapter.setData(mInOrderDetailEntity.getOuts());
                outOrderAdapter.setRemark(mInOrderDetailEntity.getRemark());
                outOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mListView.removeHeaderView(mDeliveryOrderView);
        }
    }

    /**
     * Same pattern for the bds list in the supplement header: fill and reuse the adapter when the
     * list is not empty, otherwise remove the header.
     */
    private void initSupplementOrderList() {
        if (!Utils.isEmpty(mInOrderDetailEntity.getBds())) {
            supplementOrderViewHolder.mTvTitle.setText(getString(R.string.supplement_info));
            if (supplementOrderAdapter == null) {
                supplementOrderAdapter = new SupplementOrderAdapter(mContext, mInOrderDetailEntity.getBds());
                supplementOrderViewHolder.mListView.setAdapter(supplementOrderAdapter);
            } else {
                supplementOrderAdapter.setData(mInOrderDetailEntity.getBds());
                supplementOrderAdapter.notifyDataSetChanged();
            }
        } else {
            mListView.removeHeaderView(mSupplementOrderView);
        }
    }

    /**
     * Sets the banner colour and two status lines by order state. States 20, 10 and 30 use text_cs
     * with the complete, reject and cancel texts. State 0 uses color_main with the awaiting-check
     * texts. Any other state leaves the banner as it was.
     */
    private void initBackground() {
        switch (mInOrderDetailEntity.getState()) {
            case 20:
                topViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                topViewHolder.mStatus0.setText(getString(R.string.in_order_notice_hui_complete));
                topViewHolder.mStatus1.setText(getString(R.string.in_order_notice_hui_complete1));
                break;
            case 10:
                topViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                topViewHolder.mStatus0.setText(getString(R.string.in_order_notice_hui_reject));
                topViewHolder.mStatus1.setText(getString(R.string.in_order_notice_hui_reject1));
                // The rejection cause layout is only ever made visible here, and only when a cause
                // string is present.
                if (!TextUtils.isEmpty(mInOrderDetailEntity.getFailCause())) {
                    topViewHolder.mLayoutRejectCause.setVisibility(View.VISIBLE);
                    topViewHolder.mTvRejectCause.setText(mInOrderDetailEntity.getFailCause());
                }
                break;
            case 30:
                topViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
                topViewHolder.mStatus0.setText(getString(R.string.in_order_notice_hui_cancel));
                topViewHolder.mStatus1.setText(getString(R.string.in_order_notice_hui_cancel1));
                break;
            case 0:
                topViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
                topViewHolder.mStatus0.setText(getString(R.string.in_order_notice_hui_to_be_check));
                topViewHolder.mStatus1.setText(getString(R.string.in_order_notice_hui_to_be_check1));
                break;
            default:
                break;
        }
    }


    /**
     * Each holder's constructor binds its annotated fields from the given view through
     * ButterKnife, which requires every listed id to be present with a matching view type.
     */
    class SupplementOrderViewHolder {

        @BindView(R.id.id_type_lv)
        ListViewNesting mListView;
        @BindView(R.id.id_tv_title)
        TextView mTvTitle;

        public SupplementOrderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Same fields as SupplementOrderViewHolder, used for the outbound-order header inflated from
     * the same layout.
     */
    class DeliveryOrderViewHolder {
        @BindView(R.id.id_type_lv)
        ListViewNesting mListView;
        @BindView(R.id.id_tv_title)
        TextView mTvTitle;

        public DeliveryOrderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    class CheckHeaderViewHolder {
        @BindView(R.id.id_check_person_photo)
        ImageViewPlus mCheckPersonPhoto;
        @BindView(R.id.id_tv_name_position)
        TextView mTvCheckPersonName;
        @BindView(R.id.id_img_check_person_phone)
        ImageView mImgCheckPersonPhone;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public CheckHeaderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    class OrderInfoViewHolder {
        @BindView(R.id.id_tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_num)
        TextView mOrderNum;
        @BindView(R.id.id_order_num)
        TextView mOrderNumTitle;

        public OrderInfoViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Used for both the planned and the real in-depot summary headers.
     */
    class DeliveryNumViewHolder {
        @BindView(R.id.id_tv_tb_num)
        TextView mHeaderName;
        @BindView(R.id.id_tv_tb)
        TextView mHeaderNum;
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
        @BindView(R.id.id_type_lv)
        ListViewNesting mListView;

        public DeliveryNumViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Status banner holder filled by initBackground according to the order state.
     */
    class TopViewHolder {
        @BindView(R.id.id_layout_title)
        RelativeLayout mLayoutTitle;
        @BindView(R.id.id_order_status0)
        TextView mStatus0;
        @BindView(R.id.id_order_status1)
        TextView mStatus1;
        @BindView(R.id.id_layout_reject_cause)
        LinearLayout mLayoutRejectCause;
        @BindView(R.id.id_tv_reject_cause)
        TextView mTvRejectCause;

        public TopViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
