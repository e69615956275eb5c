/*
 * Displays one delivery order and lets the user act on it: call contacts, copy its number, open
 * the restaurant, voucher and signature screens, edit counts, and open related settlement, receipt
 * and refund orders. Each onResume, and each EventBus event, calls beginRefreshing, which asks the
 * presenter for the order. The presenter answers through getDeliveryOrderDetail, which stores
 * mDeliveryOrderEntity, computes the hide-price flag, sets the status banner, and then loadData
 * rebuilds every section from the entity. The click handlers and section builders all read
 * mDeliveryOrderEntity, hiddenOrderPrice and resDcMoshi. Editing is a round trip: a click asks the
 * presenter, and checkDeliveryOrderEdit opens the editor only when the answer is true.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;
import com.renvolix.delivery.mvp.outorder.adapter.DeliveryDetailCKHKAdapter;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryOrderDetailContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerDeliveryOrderDetailComponent;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryOrderDetailModule;
import com.renvolix.delivery.mvp.outorder.entity.DelLinkPsOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.DelLinkSelOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryOrderDetailEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryOrderTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.QuestionDesEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignLogEntity;
import com.renvolix.delivery.mvp.outorder.presenter.DeliveryOrderDetailPresenter;
import com.renvolix.delivery.mvp.outorder.status.DelOrderStatusHelper;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the MVP view for DeliveryOrderDetailPresenter. As the pull-to-refresh delegate, a pull
 * reloads the order and load-more is always refused.
 */
public class DeliveryOrderDetailActivity extends BaseActivity<DeliveryOrderDetailPresenter>
        implements DeliveryOrderDetailContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_layout_title)
    RelativeLayout mLayoutTitle;
    @BindView(R.id.id_layout_bottom)
    RelativeLayout mBottomLayout;
    @BindView(R.id.id_order_status0)
    TextView mStatus0;
    @BindView(R.id.id_order_status1)
    TextView mStatus1;
    @BindView(R.id.id_tv_order_no)
    TextView mOrderNo;
    @BindView(R.id.id_tv_order_time)
    TextView mOrderTime;
    @BindView(R.id.id_restaurant_photo)
    QMUIRadiusImageView mRestPhoto;
    @BindView(R.id.id_restaurant_name)
    TextView mRestName;
    @BindView(R.id.id_layout_tb_type)
    LinearLayout mLayoutTbType;
    @BindView(R.id.id_question_list)
    LinearLayout mLayoutQuestionList;
    @BindView(R.id.id_layout_confirm)
    RelativeLayout mConfirmTitle;
    @BindView(R.id.id_confirm_list)
    LinearLayout mLayoutConfirm;

    /**
     * Confirmation status label, set in initConfirm from the verify type.
     */
    @BindView(R.id.id_status)
    TextView mStatus;//状态
    @BindView(R.id.id_tv_confirm_type)
    TextView mConfirmType;
    @BindView(R.id.id_user_photo)
    QMUIRadiusImageView mPhoto;
    @BindView(R.id.id_user_name)
    TextView mName;
    @BindView(R.id.id_confirm_time)
    TextView mTime;
    @BindView(R.id.id_tv_confirm_phone)
    TextView mConfirmPhone;

    @BindView(R.id.id_layout_sign_list)
    LinearLayout mLayoutSign;

    @BindView(R.id.id_layout_order_list)
    LinearLayout mLayoutOrderList;
    @BindView(R.id.id_layout_order_title)
    RelativeLayout mLayoutOrderTitle;
    @BindView(R.id.id_tv_order_title)
    TextView mOrderTitle;
    @BindView(R.id.id_tv_order_num)
    TextView mOrderListNum;

    @BindView(R.id.id_layout_sel_order_list)
    LinearLayout mLayoutSelOrderList;
    @BindView(R.id.id_layout_sel_order_title)
    RelativeLayout mLayoutSelOrderTitle;
    @BindView(R.id.id_tv_sel_order_title)
    TextView mSelOrderTitle;
    @BindView(R.id.id_tv_sel_order_num)
    TextView mSelOrderListNum;

    @BindView(R.id.id_tv_question_title)
    TextView mQuestionTitle;

    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Header view for the pull-to-refresh layout; created once in initView.
     */
    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;

    /**
     * Cached in initView and used to inflate tableware and sign rows. The issue and link rows
     * instead inflate through LayoutInflater.from(mContext).
     */
    private LayoutInflater mLayoutInflater;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.id_settlement_type)
    TextView mRestSettlementType;

    /**
     * The most recently loaded order. It stays null until the first successful response, and a
     * failed reload keeps the previous value.
     */
    private DeliveryOrderDetailEntity mDeliveryOrderEntity;
    @BindView(R.id.id_layout_money)
    LinearLayout mLayoutMoney;

    @BindView(R.id.id_tv_delivery_get_money)
    TextView mDeliveryGetMoney;

    @BindView(R.id.id_tv_delivery_discount_money)
    TextView mDeliveryDiscountMoney;

    @BindView(R.id.id_tv_ys_money)
    TextView mDeliveryYsMoney;

    @BindView(R.id.id_delivery_get_money)
    TextView mTvYsMoney;

    @BindView(R.id.tv_dc)
    TextView tvDc;
    @BindView(R.id.tv_zdc)
    TextView tvZdc;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * The order to load, from the intent extra or from onNewIntent; -1 when the extra is absent.
     */
    private int deliveryOrderId;
    /**
     * Outbound order id passed in by the caller; -1 when absent. Only checkDeliveryOrderEdit reads
     * it, and it wins over the entity's own value when positive.
     */
    private int outOrderId;
    /**
     * Set by hiddenOrderPrice() on each load. When true, the money block is hidden, tableware
     * prices are blanked, and the related settlement and receipt lists are not shown.
     */
    boolean hiddenOrderPrice;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_order_delivery_detail);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Activity中添加subscribe注解的方法需要在onDestroy方法做解除
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        deliveryOrderId = getIntent().getIntExtra("deliveryOrderId", -1);
        outOrderId = getIntent().getIntExtra("outOrderId", -1);

        // May be null if the caller sent no helper; the sign click builds a new one anyway.
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");

        DaggerDeliveryOrderDetailComponent.builder().appComponent(appComponent)
                .deliveryOrderDetailModule(new DeliveryOrderDetailModule(this))
                .build().inject(this);

        initView();
    }

    /**
     * Starts the presenter request first, then decides whether to cover the screen. The
     * full-screen loading state is shown only before the first successful load, or when the
     * loading view already shows empty or failed. A refresh over loaded content therefore keeps
     * that content visible.
     */
    private void beginRefreshing() {
        mPresenter.getDeliveryOrderDetail(deliveryOrderId);

        if (mDeliveryOrderEntity == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    /**
     * Runs once from initData. It wires the refresh header, the inflater, the reload callback of
     * the failure view, and the layout managers for the two check-order lists.
     */
    private void initView() {

        setHeaterTitle(getString(R.string.delivery_order));

        mRefreshLayout.setDelegate(this);
        //创建BGARefreshViewHolder
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

        mLayoutInflater = getLayoutInflater();

        // Tapping reload on the failed state re-runs the same request path as a pull or resume.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        // setCKHK sets layout managers again on each load; these give both lists one before any
        // data arrives.
        recyclerViewCk.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewHk.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * Picks which hide-price flag applies from the restaurant's settlement type. For example, a
     * SETTLEMENT_DAY restaurant uses getHiddenDayPrice, and any other type uses
     * getHiddenUnDayPrice. If that flag is true, the money block is hidden. This must run before
     * loadData, which reads the flag for prices and related lists.
     */
    private void hiddenOrderPrice() {
        //是否隐藏信息
        hiddenOrderPrice = mDeliveryOrderEntity.getResSettType() == SettlementStatusHelper.SETTLEMENT_DAY ? HiddenOrderPriceUtil.getHiddenDayPrice() :
                HiddenOrderPriceUtil.getHiddenUnDayPrice();
        mLayoutMoney.setVisibility(hiddenOrderPrice ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Every case except edit reads mDeliveryOrderEntity, so these actions assume an order has
     * already loaded.
     */
    @OnClick({R.id.id_to_rest, R.id.id_tv_confirm_phone, R.id.id_tv_edit, R.id.id_tv_order_no
            , R.id.id_tv_to_sign, R.id.ll_pz})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_to_sign:
                Intent mintent = new Intent();
                // Builds a fresh print helper from the loaded order, replacing the one read from
                // the intent. The signature screen then receives this order's id, settlement type,
                // signature image and restaurant id.
                printHelpEntity = new PrintHelpEntity();
                printHelpEntity.setFromType(PrintStatusHelper.DELIVERY_ORDER);
                printHelpEntity.setDeliveryOrderId(mDeliveryOrderEntity.getId());
                printHelpEntity.setResSettType(mDeliveryOrderEntity.getResSettType());
                printHelpEntity.setSignImg(mDeliveryOrderEntity.getSignImg());
                printHelpEntity.setResId(mDeliveryOrderEntity.getResId());
                mintent.putExtra("PrintHelpEntity", printHelpEntity);
                mintent.setClass(mContext, DeliverySignatureActivity.class);
                startActivity(mintent);
                break;
            case R.id.ll_pz:
                //凭证
                Intent intent2 = new Intent();
                intent2.putExtra("orderId", mDeliveryOrderEntity.getId());
                intent2.setClass(mContext, DeliveryUpLoadPZActivity.class);
                startActivity(intent2);
                break;
            case R.id.id_to_rest:
                //去门店
                Intent intent = new Intent();
                intent.setClass(mContext, RestDetailNewActivity.class);
                intent.putExtra(Constant.RestaurantId, mDeliveryOrderEntity.getResId());
                startActivity(intent);
                break;
            case R.id.id_tv_confirm_phone:
                //拨打电话
                if (TextUtils.isEmpty(mDeliveryOrderEntity.getCheckUserPhone())) {
                    ToastUtils.toastMessage(mContext, "未提供电话");
                } else {
                    Utils.callPhone(mContext, mDeliveryOrderEntity.getCheckUserPhone());
                }

                break;
            case R.id.id_tv_edit:

                // Shows the loading dialog before the server check; checkDeliveryOrderEdit hides
                // it when the answer arrives.
                showLoading();
                mPresenter.checkDeliveryOrderEdit(deliveryOrderId);

                break;
            case R.id.id_tv_order_no:
                //复制
                Utils.copyString(mContext, mDeliveryOrderEntity.getOrderSn());
                break;
        }
    }

    @Override
    public void getDeliveryOrderDetail(boolean b, DeliveryOrderDetailEntity entity) {

        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (b && entity != null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);

            mDeliveryOrderEntity = entity;
            hiddenOrderPrice();
            initBackground();
            loadData();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }

    }

    /**
     * Fills the header, check lists, restaurant info, money block and tableware rows, then
     * rebuilds the issue, confirmation, sign, settlement and receipt sections in turn. Each
     * section clears or hides its old content, so repeated refreshes do not stack rows.
     */
    private void loadData() {
        mOrderNo.setText(mDeliveryOrderEntity.getOrderSn());
        mOrderTime.setText(mDeliveryOrderEntity.getReceivingTime());
        tvCar.setText(mDeliveryOrderEntity.getCarNo());

        setCKHK(mDeliveryOrderEntity);
        mRestSettlementType.setBackgroundResource(SettlementStatusHelper.getSettlementType(mDeliveryOrderEntity.getResSettType()));

        //明细
        if (!isDestroyed()) {
            Glide.with(mContext).load(mDeliveryOrderEntity.getResHeadImg()).into(mRestPhoto);
        }
        mRestName.setText(Utils.getRestName(mDeliveryOrderEntity.getResName()));

        // Concatenating with an empty string turns the numeric amount into text for setText.
        mDeliveryGetMoney.setText("" + mDeliveryOrderEntity.getSsAllPrice());

        mDeliveryDiscountMoney.setText("" + mDeliveryOrderEntity.getDiscountPrice());
        tvDiscountMoneyRemark.setText(mDeliveryOrderEntity.getDiscountRemark());
        tvZdc.setText(mDeliveryOrderEntity.getResTwNum());
        // Kept in a field because the tableware loop below also reads it. A value of 1 hides the
        // tvDc label here and each row's mNum5 column; any other value shows them.
        resDcMoshi = mDeliveryOrderEntity.getResDcMoshi();
        if (resDcMoshi == 1) {
            //隐藏地桌
            tvDc.setVisibility(View.GONE);
        } else {
            tvDc.setVisibility(View.VISIBLE);
        }

        //应收金额
        mDeliveryYsMoney.setText("" + mDeliveryOrderEntity.getAllPrice());

        // The color of the collected amount follows the sign of the total receivable. For example,
        // an all price of -5 gives color_main, and 0 or more gives color_cs.
        if (mDeliveryOrderEntity.getAllPrice() < 0) {
            mDeliveryGetMoney.setTextColor(getResources().getColor(R.color.color_main));
        } else {
            mDeliveryGetMoney.setTextColor(getResources().getColor(R.color.color_cs));
        }

        // Clears rows from a previous load before adding new ones. A null or empty type list
        // leaves the container empty.
        mLayoutTbType.removeAllViews();

        List<DeliveryOrderTbEntity> tbEntityList = mDeliveryOrderEntity.getTypes();
        if (tbEntityList != null && tbEntityList.size() > 0) {

            for (int i = 0; i < tbEntityList.size(); i++) {

                DeliveryOrderTbEntity tbEntity = tbEntityList.get(i);

                // Inflating with a null parent means the row's root layout params are dropped;
                // addView then applies the container's default params.
                View view = mLayoutInflater.inflate(R.layout.layout_out_delivery_detail_item, null);

                TbTypeViewHolder mViewHolder = new TbTypeViewHolder(view);

                //显示名字和价格
                mViewHolder.mTbName.setText(tbEntity.getTbTypeName());

                // With prices hidden the price text is blanked, but the row and its counts still
                // appear.
                if (hiddenOrderPrice) {
                    mViewHolder.mTbPrice.setText("");
                } else {
                    // Picks the unit by cost type. For example, an inCostType of 0 and a price of
                    // 12.5 formats comment_price with "12.5" and the packaging unit; any other
                    // type uses the measurement unit.
                    mViewHolder.mTbPrice.setText(tbEntity.getInCostType() == 0 ? String.format(mContext.getString(R.string.comment_price), "" + tbEntity.getTbPrice(), tbEntity.getPackagingUnit())
                            : String.format(mContext.getString(R.string.comment_price), "" + tbEntity.getTbPrice(), tbEntity.getMeasurementUnit()));

                }
                mViewHolder.mNum1.setText(Utils.getStringForNumber(tbEntity.getActualCountNum()));

                mViewHolder.mNum2.setText(Utils.getStringForNumber(tbEntity.getPresentNum()));

                mViewHolder.mNum3.setText(Utils.getStringForNumber(tbEntity.getTwRecoveryNum()));


                if (resDcMoshi == 1) {
                    mViewHolder.mNum5.setVisibility(View.GONE);

                } else {
                    mViewHolder.mNum5.setVisibility(View.VISIBLE);
                    // Restaurants without store-save show "-" in this column instead of the held
                    // count.
                    mViewHolder.mNum5.setText(tbEntity.isStoreSave() ? Utils.getStringForNumber(tbEntity.getHaveTbNum()) : "-");
                }


                // Both back-count columns format two counts into the same back_box_number
                // template, a regular and a "T" variant each.
                mViewHolder.mNum4.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(tbEntity.getBackCountNum()), Utils.getStringForNumber(tbEntity.getBackTCountNum())));
                mViewHolder.mNum6.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(tbEntity.getBackZCountNum()), Utils.getStringForNumber(tbEntity.getBackZTCountNum())));

                // Hides the divider only on the final row; the other rows keep the divider
                // visibility from the row layout.
                if (i == tbEntityList.size() - 1) {
                    mViewHolder.mEndView.setVisibility(View.GONE);
                }

                mLayoutTbType.addView(view);
            }

        }

        // These builders run after the tableware rows and each reads the current entity. initSign
        // may insert a placeholder sign log into the entity.
        initQuestionList();

        initConfirm();

        initSign();

        initSelOrderList();

        initLinkOrderList();
    }


    /**
     * Shows each check list only when it has entries, hiding its container otherwise. A new
     * adapter is made on every load: mode 0 for the ck list and mode 1 for the hk list.
     */
    private void setCKHK(DeliveryOrderDetailEntity data) {

        if (data.getCkOrderList() != null && data.getCkOrderList().size() > 0) {
            recyclerViewCk.setLayoutManager(new LinearLayoutManager(this));
            DeliveryDetailCKHKAdapter adapter = new DeliveryDetailCKHKAdapter(this, 0);
            adapter.setData(data.getCkOrderList());
            recyclerViewCk.setAdapter(adapter);

            llCk.setVisibility(View.VISIBLE);
        } else {
            llCk.setVisibility(View.GONE);
        }

        if (data.getHkOrderList() != null && data.getHkOrderList().size() > 0) {
            recyclerViewHk.setLayoutManager(new LinearLayoutManager(this));
            DeliveryDetailCKHKAdapter adapter = new DeliveryDetailCKHKAdapter(this, 1);
            adapter.setData(data.getHkOrderList());
            recyclerViewHk.setAdapter(adapter);

            llHk.setVisibility(View.VISIBLE);
        } else {
            llHk.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the banner texts from the order state; states not listed leave the banner as the layout
     * or a previous load left it. To-be-settled and settle-failed share one branch. A verified
     * order shows the to-set texts; an unverified one shows the to-verify text plus its
     * auto-verify time.
     */
    private void initBackground() {
        switch (mDeliveryOrderEntity.getState()) {
            case DelOrderStatusHelper.OUT_ORDER_DETAIL_COMPLETE:
                mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));

                mStatus0.setText(getString(R.string.delivery_order_notice_complete));
                mStatus1.setText(getString(R.string.delivery_order_notice_complete1));

                break;
            case DelOrderStatusHelper.OUT_ORDER_DETAIL_TO_BE_SETTLE:
            case DelOrderStatusHelper.OUT_ORDER_DETAIL_SETTLE_FAIL:
                if (Utils.isYes(mDeliveryOrderEntity.getIsVerify())) {
                    mStatus0.setText(getString(R.string.delivery_order_notice_to_set));
                    mStatus1.setText(getString(R.string.delivery_order_notice_to_set1));
                } else {
                    mStatus0.setText(getString(R.string.delivery_order_notice_to_verify));
                    mStatus1.setText(mDeliveryOrderEntity.getAfterAutoVerifyTime());
                }
                mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));

                break;
            case DelOrderStatusHelper.OUT_ORDER_DETAIL_SETTLE:
                if (Utils.isYes(mDeliveryOrderEntity.getIsVerify())) {
                    mStatus0.setText(getString(R.string.delivery_order_notice_set));
                    mStatus1.setText(getString(R.string.delivery_order_notice_set1));
                } else {
                    mStatus0.setText(getString(R.string.delivery_order_notice_verify));
                    mStatus1.setText(getString(R.string.delivery_order_notice_verify1));
                }
                mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));

                break;
        }
    }

    /**
     * Rebuilds the issue rows when the entity has any. With no issues, the title and container are
     * only hidden, so earlier rows stay attached but invisible until the next non-empty load
     * clears them.
     */
    private void initQuestionList() {
        //异议信息
        if (mDeliveryOrderEntity.getIssues() != null && mDeliveryOrderEntity.getIssues().size() > 0) {
            mQuestionTitle.setVisibility(View.VISIBLE);
            mLayoutQuestionList.setVisibility(View.VISIBLE);
            mLayoutQuestionList.removeAllViews();

            for (int i = 0; i < mDeliveryOrderEntity.getIssues().size(); i++) {

                QuestionDesEntity info = mDeliveryOrderEntity.getIssues().get(i);

                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_delivery_question_descitem, null);
                ItemViewHolder viewHolder = new ItemViewHolder(view);

                if (!isDestroyed()) {
                    // A failed avatar load falls back to the ct40_40 placeholder image.
                    Glide.with(mContext).load(info.getUserHead())
                            .apply(new RequestOptions().error(R.mipmap.ct40_40))
                            .into(viewHolder.mPhoto);
                }
                viewHolder.mName.setText(Utils.getRestName(info.getUserName()));
                viewHolder.mTime.setText(info.getCreateTime());
                viewHolder.mDesc.setText(info.getIssue());

                // Only the last issue row hides its divider; the others set it visible explicitly.
                if (i == mDeliveryOrderEntity.getIssues().size() - 1) {
                    viewHolder.mEndView.setVisibility(View.GONE);
                } else {
                    viewHolder.mEndView.setVisibility(View.VISIBLE);
                }
                // The listener captures this iteration's info, so each row dials its own issue
                // author. An empty number shows a toast instead.
                viewHolder.mPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phone = info.getUserPhone();
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.toastMessage(mContext, "未提供电话");
                        } else {
                            Utils.callPhone(mContext, phone);
                        }
                    }
                });

                mLayoutQuestionList.addView(view);
            }

        } else {
            mQuestionTitle.setVisibility(View.GONE);
            mLayoutQuestionList.setVisibility(View.GONE);

        }
    }

    /**
     * Shows the confirmer block only when the order is verified, verifyType is at least 1, and a
     * confirmer name exists. Otherwise both the title and the block are hidden.
     */
    private void initConfirm() {
        //已确认 用户信息
        if (Utils.isYes(mDeliveryOrderEntity.getIsVerify()) && mDeliveryOrderEntity.getVerifyType() >= 1 &&
                !TextUtils.isEmpty(mDeliveryOrderEntity.getCheckUserName())) {

            mConfirmTitle.setVisibility(View.VISIBLE);
            mLayoutConfirm.setVisibility(View.VISIBLE);
            // A null confirmer type sets neither the label nor the name. Type 7 and type 6 each
            // set their own label with a plain checked name. Any other type leaves mConfirmType
            // unchanged and shows the name joined with the position.
            if (mDeliveryOrderEntity.getCheckUserType() != null) {
                if (mDeliveryOrderEntity.getCheckUserType() == 7) {
                    mConfirmType.setText("门店助手");
                    mName.setText(Utils.getCheckName(mDeliveryOrderEntity.getCheckUserName()));
                } else if (mDeliveryOrderEntity.getCheckUserType() == 6) {
                    mConfirmType.setText("门店小程序");
                    mName.setText(Utils.getCheckName(mDeliveryOrderEntity.getCheckUserName()));
                } else {
                    mName.setText(Utils.getCheckUserName(mDeliveryOrderEntity.getCheckUserName(), mDeliveryOrderEntity.getCheckUserPosition()));
                }
            }
            mConfirmPhone.setVisibility(TextUtils.isEmpty(mDeliveryOrderEntity.getCheckUserPhone()) ? View.GONE : View.VISIBLE);
            if (!isDestroyed()) {
                Glide.with(mContext).load(mDeliveryOrderEntity.getCheckUserHeadImg()).into(mPhoto);
            }
            mTime.setText(mDeliveryOrderEntity.getVerifyTime());

            // This reuses the isYes check on verifyType to pick between the two status labels.
            mStatus.setText(Utils.isYes(mDeliveryOrderEntity.getVerifyType()) ? "已确认" : "24h自动确认");
        } else {
            mConfirmTitle.setVisibility(View.GONE);
            mLayoutConfirm.setVisibility(View.GONE);

        }
    }

    /**
     * Rebuilds the sign section on every load. When the sign log is empty, it stores a one-entry
     * placeholder log, with "—" as time and source, into the entity, so exactly one row still
     * appears.
     */
    private void initSign() {
        //签收信息--添加界面
        mLayoutSign.removeAllViews();

        if (Utils.isEmpty(mDeliveryOrderEntity.getSignLog())) {
            SignLogEntity signLogEntity = new SignLogEntity();

            signLogEntity.setSignTime("—");
            signLogEntity.setSource("—");
            List<SignLogEntity> signLogEntityList = new ArrayList<>();
            signLogEntityList.add(signLogEntity);
            mDeliveryOrderEntity.setSignLog(signLogEntityList);

        }

        for (int i = 0; i < mDeliveryOrderEntity.getSignLog().size(); i++) {
            SignLogEntity entity = mDeliveryOrderEntity.getSignLog().get(i);

            // Sign rows look up their views directly with findViewById instead of through a holder
            // class.
            View view = mLayoutInflater.inflate(R.layout.layout_settlement_order_sign_item, null);

            ImageView mSignImage = view.findViewById(R.id.id_img_sign);
            TextView mSignStatus = view.findViewById(R.id.id_tv_sign_status);
            TextView mSignConfirmTime = view.findViewById(R.id.id_sign_confirm_time);
            TextView mSignConfirmStatus = view.findViewById(R.id.id_tv_sign_source);

            mSignConfirmStatus.setText(entity.getSource());
            mSignConfirmTime.setText(entity.getSignTime());
            // With no signature image, the status text is shown and the image view keeps whatever
            // the row layout gives it.
            if (TextUtils.isEmpty(entity.getSignImg())) {
                //没有签收图片
                mSignStatus.setVisibility(View.VISIBLE);
            } else {
                mSignStatus.setVisibility(View.GONE);
                if (!isDestroyed()) {
                    Glide.with(mContext).load(entity.getSignImg()).into(mSignImage);
                }
            }

            mLayoutSign.addView(view);
        }

    }

    /**
     * Lists the related settlement orders only when prices are visible and the list is non-empty.
     * The count label wraps the size, so three entries show "(3)".
     */
    private void initSelOrderList() {
        //显示相关结算单信息--数据如果不为null就显示//-隐藏金额隐藏关联单，关联结算单
        if (hiddenOrderPrice == false && !Utils.isEmpty(mDeliveryOrderEntity.getSettlementOrdersDTOList())) {
            mLayoutSelOrderTitle.setVisibility(View.VISIBLE);
            mLayoutSelOrderList.setVisibility(View.VISIBLE);
            mSelOrderTitle.setText("相关结算单");
            mSelOrderListNum.setText("(" + mDeliveryOrderEntity.getSettlementOrdersDTOList().size() + ")");
            mLayoutSelOrderList.removeAllViews();

            for (int i = 0; i < mDeliveryOrderEntity.getSettlementOrdersDTOList().size(); i++) {

                DelLinkSelOrderEntity info = mDeliveryOrderEntity.getSettlementOrdersDTOList().get(i);

                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_delivery_order, null);
                LinkOrderViewHolder mViewHolder = new LinkOrderViewHolder(view);

                mViewHolder.mTitle1.setText(getString(R.string.in_order_settle_no));

                mViewHolder.mNum1.setText(info.getOrderSn());
                mViewHolder.mNum2.setText(info.getCreateTime());
                mViewHolder.mNum3.setText("" + info.getSsAllPrice());
                mViewHolder.mNum4.setText("" + info.getDiscountPrice());

                // Tapping the order number copies it; the number view handles its own click, so
                // that tap does not also reach the row's click.
                mViewHolder.mNum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Utils.copyString(mContext, info.getOrderSn());
                    }
                });

                // Tapping elsewhere on the row opens the settlement detail with this entry's id.
                mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //结算单详情
                        Intent intent2 = new Intent(mContext, SettlementOrderDetailActivity.class);
                        intent2.putExtra("id", info.getId());
                        startActivity(intent2);
                    }
                });
                mLayoutSelOrderList.addView(view);
            }
        } else {
            mLayoutSelOrderTitle.setVisibility(View.GONE);
            mLayoutSelOrderList.setVisibility(View.GONE);
        }

    }

    /**
     * Lists the related receipt or refund orders under the same hide-price and non-empty rule as
     * the settlement list. The first entry's type sets the title, the row labels and the refund
     * extra for every row. For example, if the first entry's skType passes isYes, all rows get
     * drawback_no and open with drawback true.
     */
    private void initLinkOrderList() {
        //相关收款单/退款单
        if (hiddenOrderPrice == false && !Utils.isEmpty(mDeliveryOrderEntity.getSksDTOList())) {
            mLayoutOrderTitle.setVisibility(View.VISIBLE);
            mLayoutOrderList.setVisibility(View.VISIBLE);
            mOrderListNum.setText("(" + mDeliveryOrderEntity.getSksDTOList().size() + ")");


            //按第一条的类型决定标题：0--收款单，1--退款单
            int ORDER_TYPE = Utils.isYes(mDeliveryOrderEntity.getSksDTOList().get(0).getSkType()) ? 1 : 0;

            if (ORDER_TYPE == 1) {
                mOrderTitle.setText("相关退款单");
            } else {
                mOrderTitle.setText("相关收款单");
            }

            mLayoutOrderList.removeAllViews();

            for (int i = 0; i < mDeliveryOrderEntity.getSksDTOList().size(); i++) {

                DelLinkPsOrderEntity info = mDeliveryOrderEntity.getSksDTOList().get(i);

                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_delivery_order, null);
                LinkOrderViewHolder mViewHolder = new LinkOrderViewHolder(view);
                if (ORDER_TYPE == 1) {
                    mViewHolder.mTitle1.setText(getString(R.string.drawback_no));
                } else {
                    mViewHolder.mTitle1.setText(getString(R.string.money_order_no));
                }

                mViewHolder.mNum1.setText(info.getOrderSn());
                mViewHolder.mNum2.setText(info.getCreateTime());
                // Receipt rows show the receipt amount where settlement rows show the collected
                // amount.
                mViewHolder.mNum3.setText("" + info.getSkPrice());
                mViewHolder.mNum4.setText("" + info.getDiscountPrice());

                mViewHolder.mNum1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Utils.copyString(mContext, info.getOrderSn());
                    }
                });

                mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //收款单详情
                        Intent intent2 = new Intent(mContext, ReceiptDetailActivity.class);
                        // Opens the receipt detail by the entry's receipt id, not its own id; the
                        // drawback extra is added only in refund mode.
                        intent2.putExtra("id", info.getSkId());
                        if (ORDER_TYPE == 1)
                            intent2.putExtra("drawback", true);
                        startActivity(intent2);
                    }
                });
                mLayoutOrderList.addView(view);
            }
        } else {
            mLayoutOrderTitle.setVisibility(View.GONE);
            mLayoutOrderList.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the dialog shown by the edit click. A false answer does nothing further; a true one
     * opens the tableware editor in update mode.
     */
    @Override
    public void checkDeliveryOrderEdit(boolean b) {

        hideLoading();

        if (b) {
            //编辑
            OutOrderSubmitEntity outOrderSubmitEntity = new OutOrderSubmitEntity();
            outOrderSubmitEntity.setTitle(Utils.getRestName(mDeliveryOrderEntity.getResName()));
            outOrderSubmitEntity.setId(mDeliveryOrderEntity.getId());

            // The outbound order id comes from the intent when positive, otherwise from the entity
            // when positive. If neither is positive, it is left unset.
            if (outOrderId > 0) {
                outOrderSubmitEntity.setOutOrderId(outOrderId);
            } else if (mDeliveryOrderEntity.getOutOrderId() > 0) {
                outOrderSubmitEntity.setOutOrderId(mDeliveryOrderEntity.getOutOrderId());
            }

            outOrderSubmitEntity.setResId(mDeliveryOrderEntity.getResId());
            outOrderSubmitEntity.setUpdate(true);
            outOrderSubmitEntity.setRemark(mDeliveryOrderEntity.getRemark());

            Intent intent = new Intent(mContext, UpdateTablewareNumActivity.class);
            intent.putExtra("bean", outOrderSubmitEntity);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 注册EventBus，subscribe注解的方法才能收到事件
        EventBus.getDefault().register(this);

        beginRefreshing();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        deliveryOrderId = intent.getIntExtra("deliveryOrderId", -1);
        outOrderId = intent.getIntExtra("outOrderId", -1);
    }

    /**
     * An image-update event triggers a reload; the id payload is not read.
     */
    @Subscriber(tag = "delivery_order_img_update")
    public void notifyDataChange(String id) {
        //图片更新后刷新界面
        beginRefreshing();

    }
    /**
     * An order-change event triggers a reload; the message payload is not read.
     */
    @Subscriber(tag = "out_order_notify_detail")
    public void notifyChange(String msg) {

        beginRefreshing();

    }


    /**
     * Holder for one related-order row. It is built by hand around an inflated view rather than by
     * an adapter, and its itemView is the row root that receives the navigation click.
     */
    public static class LinkOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_title1)
        TextView mTitle1;
        @BindView(R.id.id_tv_num1)
        TextView mNum1;
        @BindView(R.id.id_tv_num2)
        TextView mNum2;
        @BindView(R.id.id_tv_num3)
        TextView mNum3;
        @BindView(R.id.id_tv_num4)
        TextView mNum4;

        public LinkOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Plain binding holder for one tableware row; it does not extend ViewHolder because rows are
     * added straight into a LinearLayout.
     */
    class TbTypeViewHolder {

        @BindView(R.id.id_tb_name)
        TextView mTbName;
        @BindView(R.id.id_tb_price)
        TextView mTbPrice;

        @BindView(R.id.id_num1)
        TextView mNum1;
        @BindView(R.id.id_num2)
        TextView mNum2;
        @BindView(R.id.id_num3)
        TextView mNum3;
        @BindView(R.id.id_num4)
        TextView mNum4;
        @BindView(R.id.id_num5)
        TextView mNum5;
        @BindView(R.id.id_num6)
        TextView mNum6;

        @BindView(R.id.id_end_divider)
        View mEndView;

        public TbTypeViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one issue row; used only through its bound fields, with no adapter involved.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_user_photo)
        QMUIRadiusImageView mPhoto;
        @BindView(R.id.id_user_name)
        TextView mName;
        @BindView(R.id.id_question_time)
        TextView mTime;
        @BindView(R.id.id_tv_phone)
        TextView mPhone;
        @BindView(R.id.id_desc)
        TextView mDesc;

        @BindView(R.id.id_divider)
        View mEndView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Binds the same ids as the issue row, except that a status text takes the place of the
     * description.
     */
    public static class ConfirmViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_user_photo)
        QMUIRadiusImageView mPhoto;
        @BindView(R.id.id_user_name)
        TextView mName;
        @BindView(R.id.id_question_time)
        TextView mTime;
        @BindView(R.id.id_tv_phone)
        TextView mPhone;
        @BindView(R.id.id_status)
        TextView mStatus;
        @BindView(R.id.id_divider)
        View mEndView;

        public ConfirmViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Copied from the entity in loadData and read by the tableware loop; 1 hides the extra count
     * column.
     */
    private int resDcMoshi;
    /**
     * Read from the intent in initData and replaced with a freshly built helper when the sign
     * action is clicked.
     */
    private PrintHelpEntity printHelpEntity;

    @BindView(R.id.tv_car)
    TextView tvCar;

    @BindView(R.id.tv_discount_money_remark)
    TextView tvDiscountMoneyRemark;

    /**
     * Filled by setCKHK with a mode-0 adapter.
     */
    @BindView(R.id.recyclerView_ck)
    RecyclerView recyclerViewCk;

    /**
     * Filled by setCKHK with a mode-1 adapter.
     */
    @BindView(R.id.recyclerView_hk)
    RecyclerView recyclerViewHk;

    /**
     * Container for the ck list; setCKHK makes it visible only when that list has entries.
     */
    @BindView(R.id.ll_ck)
    LinearLayout llCk;

    /**
     * Container for the hk list; shown or hidden by the same rule as llCk.
     */
    @BindView(R.id.ll_hk)
    LinearLayout llHk;


}
