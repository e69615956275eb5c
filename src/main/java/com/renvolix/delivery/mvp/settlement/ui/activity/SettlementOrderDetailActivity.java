/*
 * Displays one settlement order and the actions allowed on it. initData injects the presenter,
 * initView reads the order id and flags from the Intent, and beginRefreshing asks the presenter
 * for the detail. The answer arrives in showDetail, which keeps it in mOrderEntity and redraws
 * every section from it. initBackground chooses status texts, colours and up to three bottom
 * buttons from the order state, and those buttons start cancel, return, collection, sharing or
 * print flows. Presenter results come back through cancelSettlement, backSettlement, getShareInfo
 * and getSettlementState, and the EventBus tag settlement_detail_update makes the screen reload.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;
import com.renvolix.delivery.mvp.outorder.entity.SignLogEntity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.mvp.settlement.adapter.NoPayOrderAdapter;
import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerOrderDetailComponent;
import com.renvolix.delivery.mvp.settlement.di.module.OrderDetailModule;
import com.renvolix.delivery.mvp.settlement.entity.IssussEntity;
import com.renvolix.delivery.mvp.settlement.entity.OrderDetailEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementTypesEntity;
import com.renvolix.delivery.mvp.settlement.entity.UnLinePayEntity;
import com.renvolix.delivery.mvp.settlement.presenter.OrderDetailPresenter;
import com.renvolix.delivery.mvp.settlement.status.SelOrderStatusHelper;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 结算订单详情
 */

public class SettlementOrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View, BGARefreshLayout.BGARefreshLayoutDelegate {

    @BindView(R.id.id_layout_title)
    RelativeLayout mLayoutTitle;
    // 餐厅
    @BindView(R.id.id_rest_photo)
    QMUIRadiusImageView mRestPhoto;//餐厅头像
    @BindView(R.id.id_rest_name)
    TextView mRestName;//餐厅名
    @BindView(R.id.id_settlement_type)
    TextView mRestSettlementType;
    // 订单
    @BindView(R.id.id_tv_order_no)
    TextView mOrderNo;
    @BindView(R.id.id_tv_order_time)
    TextView mOrderTime;//订单时间
    @BindView(R.id.id_order_money_time)
    TextView mOrderMoneyTimeTitle;
    @BindView(R.id.id_tv_order_money_time)
    TextView mOrderMoneyTime;//结算时间/作废时间
    @BindView(R.id.ll_psqj)
    LinearLayout ll_psqj;
    @BindView(R.id.tv_psqj)
    TextView tv_psqj;
    // 金额
    @BindView(R.id.order_unsett_info)
    View OrderUnsettInfo;
    //未结算详细金额
    @BindView(R.id.order_price_detail_box)
    View mOrderPriceDetailBox;
    @BindView(R.id.order_price_detail_total)
    TextView mOrderPriceDetailTotal;//合计
    @BindView(R.id.order_price_detail_refund)
    TextView mOrderPriceDetailRefund;//退款小计
    @BindView(R.id.order_price_detail_discount)
    TextView mOrderPriceDetailDiscount;//优惠小计

    /**
     * Whether the price breakdown box is open. Only the see-detail tap in onClick changes it.
     */
    private boolean mOrderPriceDetailExpand;

    @BindView(R.id.id_tv_yy_money)
    TextView mYsMoney;
    @BindView(R.id.id_layout_ss)
    RelativeLayout mLayoutSs;
    @BindView(R.id.id_tv_ss_money)
    TextView mSsMoney;//实收
    @BindView(R.id.id_ss_money)
    TextView mSsMoneyTitle;
    @BindView(R.id.id_layout_ws_money)
    RelativeLayout mLayoutWs;
    @BindView(R.id.id_tv_ws_all_money)
    TextView mWsMoney;//未收


    //线上支付
    @BindView(R.id.id_layout_pay_wb)
    RelativeLayout mLayoutPayWb;
    @BindView(R.id.id_tv_wb)
    TextView mPayWb;//微币

    @BindView(R.id.tv_discount_money_remark)
    TextView tvDiscountMoneyRemark;

    @BindView(R.id.tv_jf)
    TextView tvJf;

    @BindView(R.id.tv_yfk)
    TextView tvYfk;

    @BindView(R.id.id_tv_discount_money)
    TextView mDiscountMoney;//折扣


    //未支付金额
    @BindView(R.id.id_layout_no_pay_order)
    RelativeLayout mLayoutNoPayOrder;

    @BindView(R.id.id_tv_delivery_link)
    TextView mTvOrderNoPayTitle;//订单未支付金额本次退款小计

    @BindView(R.id.id_tv_tb_no_pay_money)
    TextView mTvOrderNoPay;//未结算金额

    @BindView(R.id.id_tb_no_pay_money)
    TextView mTvOrderNoPayUnit;

    @BindView(R.id.id_tb_no_pay_list_view)
    ListViewNesting mNoPayListView;//未支付列表

    //发起人
    @BindView(R.id.id_layout_start_person)
    LinearLayout mLayoutStartPerson;
    @BindView(R.id.id_rest_person_photo)
    ImageViewPlus mStartPersonPhoto;
    @BindView(R.id.id_tv_rest_name_position)
    TextView mStartPersonPosition;


    //投饵结算
    @BindView(R.id.id_layout_tb_type)
    LinearLayout mLayoutTbType;

    @BindView(R.id.id_layout_line_pay)
    RelativeLayout mLayoutLine;

    @BindView(R.id.id_un_line_layout_pay_list)
    LinearLayout mLayoutUnLine;

    @BindView(R.id.id_layout_line_pay_title)
    RelativeLayout mLayoutLineTitle;

    @BindView(R.id.id_un_line_pay_list_title)
    TextView mUnLineTitle;
    // 底部状态
    @BindView(R.id.id_order_status_img)
    TextView mStatusImg;
    @BindView(R.id.id_order_status0)
    TextView mStatus0;
    @BindView(R.id.id_order_status1)
    TextView mStatus1;

    @BindView(R.id.id_layout_button)
    LinearLayout mLayoutButton;
    @BindView(R.id.id_tv_left_button)
    TextView mTvLeftButton;
    @BindView(R.id.id_tv_center_button)
    TextView mTvCenterButton;
    @BindView(R.id.id_tv_right_button)
    TextView mTvRightButton;

    @BindView(R.id.id_layout_sign_list)
    LinearLayout mLayoutSign;

    @BindView(R.id.id_layout_delivery_complete)
    QMUILinearLayout mLayoutDeliveryComplete;//送达完成
    @BindView(R.id.id_delivery_rest_photo)
    QMUIRadiusImageView mDeliveryCompleteRestIcon;
    @BindView(R.id.id_delivery_rest_name)
    TextView mDeliveryCompleteRestName;
    @BindView(R.id.id_img_rest)
    ImageView mDeliveryCompleteRestSelType;

    @BindView(R.id.id_tv_confirm_type)
    TextView mConfirmType;
    @BindView(R.id.id_tv_pay_user)
    TextView mImgPayUserName;
    @BindView(R.id.id_pay_user_photo)
    QMUIRadiusImageView mImgPayUserPhoto;
    @BindView(R.id.id_tv_pay_money)
    TextView mTvPayMoney;
    @BindView(R.id.id_tv_pay_time)
    TextView mTvPayTime;

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    //投诉列表
    @BindView(R.id.id_question_list)
    LinearLayout mIssusList;
    @BindView(R.id.id_tv_question_title)
    TextView mIssusTitle;

    DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
    @BindView(R.id.id_refresh_layout)
    BGARefreshLayout mRefreshLayout;

    /**
     * Set once the delivery-complete banner's close button has been tapped, so later taps do not
     * start the slide-out animation again. showDeliveryComplete resets it to false.
     */
    private boolean isClickKnown;
    /**
     * Order currently shown; it stays null until the first non-null result reaches showDetail. The
     * drawing methods called from showDetail and the action flows read it without checks, so they
     * assume a load has succeeded.
     */
    private OrderDetailEntity mOrderEntity;
    /**
     * When true, leaving through the title's left button or the back key opens HomeActivity on
     * page 2 before finishing. It comes from the Intent extra backHome and is forced on by
     * showDeliveryComplete when a PrintHelpEntity was passed.
     */
    private boolean backHome;//是否需要恢复首页
    /**
     * A separate inflation of this screen's layout that is not attached anywhere here. It is
     * passed only as the anchor view to ConfirmPopupWindow.showPopupWindow.
     */
    private View parentView;
    /**
     * Extra passed by the caller. Its only use in this screen is as a non-null signal that turns
     * backHome on.
     */
    private PrintHelpEntity printHelpEntity;


    /**
     * Order id from the Intent extra id, defaulting to -1 when absent. beginRefreshing sends it to
     * the presenter as is.
     */
    private int id;

    /**
     * True when the order total is negative. It is recomputed on each showDetail and read by
     * initNoPayOrder and initReceivableView to show refund wording and colours.
     */
    private boolean drawback;// 是否是退款

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sel_order_detail);
    }

    @Override
    protected void initData() {
        // Injection has to come first because beginRefreshing, called a few steps later, uses
        // mPresenter straight away.
        DaggerOrderDetailComponent.builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);

        setHeaterTitle(getString(R.string.settlement_order));

        // initView must run before beginRefreshing because it reads the order id that the request
        // sends. It also creates mLayoutInflater, which the row-building methods use.
        initView();
        setViewLayout();
        beginRefreshing();
        // showDeliveryComplete reads printHelpEntity, so this assignment must stay before that
        // call.
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");
        showDeliveryComplete();
    }

    private void initView() {
        id = getIntent().getIntExtra("id", -1);
        backHome = getIntent().getBooleanExtra("backHome", false);

        // The loading view's retry action repeats the same request used for the first load and for
        // pull-to-refresh.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });

        // Kept in a field because initTypeView and initConfirmType inflate their rows with it, so
        // it must exist before the first showDetail.
        mLayoutInflater = LayoutInflater.from(mContext);
        parentView = mLayoutInflater.inflate(R.layout.layout_sel_order_detail, null);

    }

    private LayoutInflater mLayoutInflater;


    /**
     * Sends the detail request for id, then shows the full-screen loading state only when nothing
     * has loaded yet or the view is in an empty or failed state. A refresh over an order already
     * on screen keeps the content visible and relies on the refresh header. showDetail later stops
     * the header and sets the loading view to GONE or failed.
     */
    private void beginRefreshing() {
        mPresenter.getOrderDetail(id);
        if (mOrderEntity == null || mLoadingView.isEmptyOrFailState()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        beginRefreshing();
    }

    /**
     * Returning false tells BGARefreshLayout that no more data follows, so pulling up never starts
     * a load and only pull-down refresh is used.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    /**
     * Makes this activity the refresh delegate, so a pull-down calls
     * onBGARefreshLayoutBeginRefreshing, and installs the custom header view.
     */
    private void setViewLayout() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        // 参数1:刷新控件上下文对象 参数2:是否在刷新的时候改变背景和前景 参数3:是否在刷新的时候显示上拉加载更多控件
        mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);

    }

    /**
     * Handles the see-detail toggle, the restaurant detail page, copying the order number, the two
     * dial buttons, closing the delivery-complete banner and the title's back button. Every case
     * except the toggle, the banner and the back button reads mOrderEntity.
     */
    @OnClick({R.id.id_tv_title_rest_detail, R.id.id_tv_order_no, R.id.id_tv_pay_user_phone
            , R.id.id_img_rest_person_phone, R.id.id_tv_close_complete_view, R.id.id_tv_left, R.id.button_see_detail})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.button_see_detail:
                // Example: the first tap flips false to true, shows mOrderPriceDetailBox and sets
                // the close text with the collapse icon. A second tap hides the box and restores
                // the see-detail text and the expand icon.
                mOrderPriceDetailExpand = !mOrderPriceDetailExpand;
                if (mOrderPriceDetailExpand) {
                    mOrderPriceDetailBox.setVisibility(View.VISIBLE);
                    mSeeDetailText.setText(R.string.close_list);
                    mSeeDetailIcon.setImageDrawable(getResources().getDrawable(R.mipmap.collapse));
                } else {
                    mOrderPriceDetailBox.setVisibility(View.GONE);
                    mSeeDetailText.setText(R.string.see_list_detail);
                    mSeeDetailIcon.setImageDrawable(getResources().getDrawable(R.mipmap.expand));
                }
                break;

            case R.id.id_tv_title_rest_detail:
                intent = new Intent();
                intent.setClass(mContext, RestDetailNewActivity.class);
                intent.putExtra(Constant.RestaurantId, mOrderEntity.getResId());
                startActivity(intent);
                break;
            case R.id.id_tv_order_no:
                Utils.copyString(mContext, mOrderEntity.getOrderSn());
                break;
            // Dials the order creator. A null or empty phone only shows a toast and returns, so
            // the dialer is never reached.
            case R.id.id_img_rest_person_phone:
                String phone = mOrderEntity.getCreateUserPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastMessage(mContext, "发起人未提供电话");
                    return;
                }
                Utils.callPhone(mContext, phone);
                break;
            // Reuses the phone variable declared in the previous case, since all cases share one
            // switch scope. Here it holds the checking user's phone and goes through the same
            // empty check.
            case R.id.id_tv_pay_user_phone:
                phone = mOrderEntity.getCheckUserPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastMessage(mContext, "未提供电话");
                    return;
                }
                Utils.callPhone(mContext, phone);
                break;
            // slideOut moves the banner upward over 500 ms. isClickKnown keeps repeated taps from
            // replaying the animation.
            case R.id.id_tv_close_complete_view:
                if (!isClickKnown) {
                    isClickKnown = true;
                    QMUIViewHelper.slideOut(mLayoutDeliveryComplete, 500, null, true, QMUIDirection.BOTTOM_TO_TOP);
                }
                break;
            // Follows the same path as onBackPressed: when backHome is set, HomeActivity is opened
            // on page 2 first, and this screen then finishes either way.
            case R.id.id_tv_left:
                if (backHome) {//跳转首页
                    intent = new Intent(mContext, HomeActivity.class);
                    intent.putExtra("pages", 2);
                    startActivity(intent);
                }
                finish();
                break;
        }

    }

    /**
     * Presenter callback for the detail request, and the refresh header is stopped on both
     * outcomes. A null entity only switches the loading view to its failed state and leaves any
     * order already drawn. A non-null entity replaces mOrderEntity and redraws every section; if
     * an order was already shown, settlement_confirm_update is posted first so listening screens
     * refresh as well.
     */
    @Override
    public void showDetail(OrderDetailEntity detailEntity) {
        RefreshUtil.stopRefreshing(mRefreshLayout, 0);
        if (detailEntity != null) {
            if (mOrderEntity != null) {
                EventBus.getDefault().post("", "settlement_confirm_update");
            }
            mOrderEntity = detailEntity;
            Glide.with(mContext).load(mOrderEntity.getResHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.psy40_40))
                    .into(mRestPhoto);
            mRestName.setText(Utils.getRestName(mOrderEntity.getResName()));
            mRestSettlementType.setBackgroundResource(SettlementStatusHelper.getSettlementType(mOrderEntity.getResSettType()));
            mOrderNo.setText(mOrderEntity.getOrderSn());
            mOrderTime.setText(mOrderEntity.getCreateTime());
            // 结算时间
            mOrderMoneyTime.setText(mOrderEntity.getUpdateTime());

            ll_psqj.setVisibility(View.VISIBLE);
            tv_psqj.setText(mOrderEntity.getPsQj());

            // Example: a getAllPrice() of -12.5 marks a refund, so initNoPayOrder and
            // initReceivableView switch to refund wording. A total of 0 or any positive total
            // counts as a normal collection.
            drawback = mOrderEntity.getAllPrice() < 0;

            // drawback is set just before this because initReceivableView, reached from
            // initBackground for state 70, reads it.
            initBackground(mOrderEntity.getState());
            initIssueView();
            initTypeView();
            initConfirmType();
            initNoPayOrder();
            // Hiding the loading view last reveals the content only after every section has been
            // filled.
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Created for the first order that has outs and reused after that, so reloads swap its data
     * instead of attaching a new adapter.
     */
    private NoPayOrderAdapter noPayMoneyAdapter;

    /**
     * For refunds, relabels the section and recolours the amount and unit before the list check,
     * so the wording is applied even if the section ends up hidden. The section and its list are
     * shown only when getOuts has at least one entry; a null or empty list hides both.
     */
    private void initNoPayOrder() {
        if (drawback) {
            mTvOrderNoPayTitle.setText("本次退款小计");
            mTvOrderNoPayUnit.setTextColor(getResources().getColor(R.color.text_main));
            mTvOrderNoPay.setTextColor(getResources().getColor(R.color.text_main));
        }
        if (mOrderEntity.getOuts() != null && mOrderEntity.getOuts().size() > 0) {
            mLayoutNoPayOrder.setVisibility(View.VISIBLE);
            mNoPayListView.setVisibility(View.VISIBLE);
            // Concatenation with an empty string prints getBcskxj in its default string form,
            // rather than through formatDoubleToString like the other amounts.
            mTvOrderNoPay.setText("" + mOrderEntity.getBcskxj());
            if (noPayMoneyAdapter == null) {
                noPayMoneyAdapter = new NoPayOrderAdapter(mContext, mOrderEntity.getOuts());
                mNoPayListView.setAdapter(noPayMoneyAdapter);
            } else {
                noPayMoneyAdapter.setDataList(mOrderEntity.getOuts());
                noPayMoneyAdapter.notifyDataSetChanged();
            }
        } else {
            mLayoutNoPayOrder.setVisibility(View.GONE);
            mNoPayListView.setVisibility(View.GONE);
        }
    }

    /**
     * Called only for state 70. The initiator row is filled only when a creator name exists;
     * otherwise it stays hidden, as initBackground left it. Example: creator type 1 gets the
     * main-account label, while 0 or 2 gets the sub-account label, joined to the checked name by
     * the point string.
     */
    private void initRestConfirmView() {
        if (!TextUtils.isEmpty(mOrderEntity.getCreateUserName())) {
            mLayoutStartPerson.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mOrderEntity.getCreateUserHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.ct40_40))
                    .into(mStartPersonPhoto);
            //发起人账号类型 1主账号，其余为子账号
            int type = mOrderEntity.getCreateUserType();
            String pos = type == 1 ? "主账号" : "子账号";
            mStartPersonPosition.setText( Utils.getCheckName(mOrderEntity.getCreateUserName()) + mContext.getString(R.string.point) + pos);
        }
    }

    /**
     * Rebuilds one row per settlement type under mLayoutTbType. Old rows are removed first so a
     * reload does not stack duplicates, and a null or empty list leaves the container empty. The
     * unit text from ResInCostType is computed once and reused in every row's price.
     */
    private void initTypeView() {
        mLayoutTbType.removeAllViews();
        List<SettlementTypesEntity> detailInfoEntityList = mOrderEntity.getTypes();
        if (detailInfoEntityList != null && detailInfoEntityList.size() > 0) {
            String unitText = TbStatusHelper.getUnitText(mContext, mOrderEntity.getResInCostType());

            for (int i = 0; i < detailInfoEntityList.size(); i++) {
                SettlementTypesEntity tbType = detailInfoEntityList.get(i);
                View view = mLayoutInflater.inflate(R.layout.layout_settlement_delivery_detail_item, null);
                TbTypeViewHolder holder = new TbTypeViewHolder(view);
                holder.mTbName.setText(tbType.getTbTypeName());
                // The price text is formatted from comment_price with the raw price and the shared
                // unit text.
                holder.mTbPrice.setText(String.format(mContext.getString(R.string.comment_price), tbType.getTbPrice() + "", unitText));
                holder.mNum1.setText(Utils.getStringForNumber(tbType.getActualCountNum()));// 本次到货
                holder.mNum2.setText(Utils.getStringForNumber(tbType.getPresentNum()));// 额外赠送 豆端 年礼
                holder.mNum3.setText(Utils.getStringForNumber(tbType.getTwRecoveryNum()));// 厂家退回
                // The transfer and total cells each format two counts through back_box_number:
                // getBackZCountNum with getBackZTCountNum, and getBackCountNum with
                // getBackTCountNum.
                holder.mNum6.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(tbType.getBackZCountNum()), Utils.getStringForNumber(tbType.getBackZTCountNum())));// 转仓
                holder.mNum4.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(tbType.getBackCountNum()), Utils.getStringForNumber(tbType.getBackTCountNum())));// 合计

                // Example: with three types, rows 0 and 1 show their bottom divider and row 2
                // hides it, so no divider sits under the last row.
                if (i == detailInfoEntityList.size() - 1) {
                    holder.mEndView.setVisibility(View.GONE);
                } else {
                    holder.mEndView.setVisibility(View.VISIBLE);
                }

                if (i == detailInfoEntityList.size() - 1) {
                    holder.mEndView.setVisibility(View.GONE);
                }

                mLayoutTbType.addView(view);
            }
        }
    }


    /**
     * Draws the parts that depend on the order state. It first hides the button bar, the center
     * button, the initiator row and the received, unreceived and coin rows, then fills every
     * amount text. The per-state method then shows only what that state needs. A state outside 0,
     * 5, 10, 60, 70 and 80, or a state 0 that matches none of its three checks, leaves all of
     * these hidden.
     */
    private void initBackground(int state) {
        mLayoutButton.setVisibility(View.GONE);
        mTvCenterButton.setVisibility(View.GONE);

        mYsMoney.setText(Utils.formatDoubleToString(mOrderEntity.getAllPrice()));
        mDiscountMoney.setText(Utils.formatDoubleToString(mOrderEntity.getDiscountPrice()));
        tvDiscountMoneyRemark.setText(mOrderEntity.getDiscountRemark());
        mPayWb.setText(Utils.formatDoubleToString(mOrderEntity.getXwbPrice()));

        tvJf.setText(mOrderEntity.getIntegralDeduction());
        tvYfk.setText(mOrderEntity.getYsk());

        mSsMoney.setText(Utils.formatDoubleToString(mOrderEntity.getSsAllPrice()));
        mWsMoney.setText(Utils.formatDoubleToString(mOrderEntity.getWaitPayPrice()));


        mLayoutStartPerson.setVisibility(View.GONE);
        mLayoutSs.setVisibility(View.GONE);
        mLayoutWs.setVisibility(View.GONE);
        mLayoutPayWb.setVisibility(View.GONE);
        // The breakdown block is made visible only when WjPriceDetail is present, and its three
        // lines are filled from that entity.
        SettlementListEntity service = mOrderEntity.getWjPriceDetail();
        if (service != null) {
            OrderUnsettInfo.setVisibility(View.VISIBLE);
            mOrderPriceDetailTotal.setText(Utils.formatDoubleToString(service.getAllPrice()));
            mOrderPriceDetailRefund.setText(Utils.formatDoubleToString(service.getBackAllPrice()));
            mOrderPriceDetailDiscount.setText(Utils.formatDoubleToString(service.getSsAllPrice()));
        }

        switch (state) {
            // State 0 splits by checks taken in order: a startable confirm type wins over a
            // waiting pay state, which wins over a paying one. If none match, only the cleared
            // defaults remain.
            case 0://待开始结算
                if (SelOrderStatusHelper.isStartSettlement(mOrderEntity.getConfirmType())) {//待开始
                    initWaitStartSettView();
                } else if (SelOrderStatusHelper.isWaitPay(mOrderEntity.getPayState())) {//待支付
                    initWaitPayView();
                } else if (SelOrderStatusHelper.isPaying(mOrderEntity.getPayState())) {//支付中
                    initPayingView();
                }

                break;
            case 5://作废
                initCancelView();
                break;
            // A pay state equal to 30 routes a rejected order to the cancel view, and any other
            // value gets the reject view.
            case 10://驳回
                // 视假删状态为删除状态
                if (Objects.equals(mOrderEntity.getPayState(), 30)) {
                    initCancelView();
                } else {
                    initRejectView();
                }
                break;
            case 80://无效
                initNoValidView();
                break;
            // Only received orders show the initiator row, filled after the reset at the top of
            // this method hid it.
            case 70://已收款
                initReceivableView();
                //针对门店，发起人展示
                initRestConfirmView();
                break;
            case 60://部分收款
                initCollectionView();
                break;

        }
    }

    /**
     * Confirmation popup for voiding the order. On confirm it shows a loading dialog and posts the
     * presenter's cancelSettlement 700 ms later on mLayoutButton, so the call runs on the main
     * thread. The result comes back in cancelSettlement, which closes the dialog.
     */
    private void onCancelSettlement() {
        ConfirmPopupWindow cancelPop = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                mLayoutButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.cancelSettlement(mOrderEntity.getId());
                    }
                }, 700);

            }
        });
        cancelPop.setContent(getString(R.string.cancel_settlement_order_title), getString(R.string.cancel_settlement_order));
        cancelPop.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
        cancelPop.showPopupWindow(parentView);
    }

    /**
     * Follows the same flow as onCancelSettlement with its own texts, but calls backSettlement,
     * whose success path leaves this screen for the home page.
     */
    private void onBackSettlement() {
        ConfirmPopupWindow cancelPop = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
            @Override
            public void onSureClick() {
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                mLayoutButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.backSettlement(mOrderEntity.getId());
                    }
                }, 700);

            }
        });
        cancelPop.setContent(getString(R.string.back_settlement_order_title), getString(R.string.back_settlement_order));
        cancelPop.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
        cancelPop.showPopupWindow(parentView);
    }

    /**
     * Opens CollectionMoneyActivity for this order id. onCollectionLineSettlement opens the same
     * screen with line set to true for offline review.
     */
    private void onCollectionSettlement() {
        Intent intent = new Intent();
        intent.setClass(mContext, CollectionMoneyActivity.class);
        intent.putExtra("id", mOrderEntity.getId());
        startActivity(intent);
    }

    private void onCollectionLineSettlement() {
        //线下复核
        Intent intent = new Intent();
        intent.setClass(mContext, CollectionMoneyActivity.class);
        intent.putExtra("id", mOrderEntity.getId());
        intent.putExtra("line", true);
        startActivity(intent);
    }

    /**
     * Shared by the cancel, return and share flows. Each result callback dismisses whichever
     * dialog was created last, if it is still showing.
     */
    private QMUITipDialog tipDialog;

    /**
     * On success, posts two tags: settlement_confirm_update for other listeners, and
     * settlement_detail_update, which notifyDataChange here receives and uses to reload, so the
     * voided state is drawn from fresh data. Failure only closes the dialog, with no message.
     */
    @Override
    public void cancelSettlement(boolean isSuccess) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (isSuccess) {
            EventBus.getDefault().post("", "settlement_confirm_update");
            EventBus.getDefault().post("", "settlement_detail_update");
        }
    }

    /**
     * Success shows a toast, posts settlement_confirm_update, opens HomeActivity on page 2 and
     * finishes, whatever backHome holds. Failure only closes the dialog.
     */
    @Override
    public void backSettlement(boolean isSuccess) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) {
            ToastUtils.toastMessage(mContext, getString(R.string.back_success));
            EventBus.getDefault().post("", "settlement_confirm_update");
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.putExtra("pages", 2);
            startActivity(intent);
            finish();
        }
    }


    /**
     * Leaves through finish directly, first opening HomeActivity on page 2 when backHome is set.
     * This is the same path as the title's left button.
     */
    @Override
    public void onBackPressed() {
        if (backHome) {//跳转首页
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.putExtra("pages", 2);
            startActivity(intent);
        }
        finish();
    }

    /**
     * 订單詳情
     */

    class OutOrderViewHolder {
        @BindView(R.id.id_tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_actual_num)
        TextView mOrderActualNum;
        @BindView(R.id.id_tv_out_order_detail)
        TextView mOrderDetail;
        @BindView(R.id.id_layout_more)
        RelativeLayout mLayoutOrderDetail;

        /**
         * Binding fills all five fields from itemView and throws if any id is missing.
         */
        public OutOrderViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 投饵结算
     */

    class TbTypeViewHolder {
        @BindView(R.id.id_tb_name)
        TextView mTbName;
        @BindView(R.id.id_tb_price)
        TextView mTbPrice;//13元/斤
        @BindView(R.id.id_num1)
        TextView mNum1;//本次到货
        @BindView(R.id.id_num2)
        TextView mNum2;//年礼赠送
        @BindView(R.id.id_num3)
        TextView mNum3;//厂家退回
        @BindView(R.id.id_num4)
        TextView mNum4;//合计
        @BindView(R.id.id_num5)
        TextView mNum5;//满减
        @BindView(R.id.id_num6)
        TextView mNum6;//转仓
        @BindView(R.id.id_end_divider)
        View mEndView;

        /**
         * Binding fills the nine fields from the inflated row. initTypeView creates one holder per
         * row and keeps it only while filling that row.
         */
        public TbTypeViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Text and icon of the see-detail button, updated only by its toggle in onClick.
     */
    @BindView(R.id.button_see_detail_text)
    TextView mSeeDetailText;
    @BindView(R.id.button_see_detail_icon)
    ImageView mSeeDetailIcon;

    /**
     * Registering here lets notifyDataChange receive settlement_detail_update posts. The matching
     * unregister is in onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads through beginRefreshing, which keeps the shown order visible while the request runs.
     * The posted string is not used.
     */
    @Subscriber(tag = "settlement_detail_update")
    public void notifyDataChange(String data) {
        beginRefreshing();
    }

    /**
     * Builds the print hand-off for DeliverySignatureActivity: a new PrintHelpEntity marked as a
     * settlement order, carrying the order id, the restaurant id and the stored signature image.
     */
    private void startPrint() {
        Intent intent = new Intent();
        intent.setClass(mContext, DeliverySignatureActivity.class);
        PrintHelpEntity entity = new PrintHelpEntity();
        entity.setSettlementOrderId(mOrderEntity.getId());
        entity.setFromType(PrintStatusHelper.SETTLEMENT_ORDER);
        entity.setResId(mOrderEntity.getResId());
        entity.setSignImg(mOrderEntity.getSignImg());
        intent.putExtra("PrintHelpEntity", entity);
        startActivity(intent);
    }

    /**
     * Draws the waiting-to-start state. The return button is made visible only when
     * Utils.isYes(getGeneraType()) holds, yet its text and listener are set either way. The right
     * button opens collection.
     */
    private void initWaitStartSettView() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
        mStatus0.setText(getString(R.string.settlement_order_notice_no_collection));
        // With a negative total, mStatus1 is not set here and keeps whatever text it already had.
        if (mOrderEntity.getAllPrice() >= 0) {
            mStatus1.setText(getString(R.string.settlement_order_notice_no_collection1));
        }

        mStatusImg.setBackgroundResource(R.mipmap.renzhengzhong);

        mLayoutWs.setVisibility(View.VISIBLE);
        mOrderMoneyTimeTitle.setVisibility(View.GONE);
        mOrderMoneyTime.setVisibility(View.GONE);

        mLayoutButton.setVisibility(View.VISIBLE);
        //判断是否可以退回
        if (Utils.isYes(mOrderEntity.getGeneraType())) {
            mTvLeftButton.setVisibility(View.VISIBLE);
        }
        mTvRightButton.setVisibility(View.VISIBLE);
        mTvLeftButton.setText(mContext.getString(R.string.settlement_back));
        mTvRightButton.setText(mContext.getString(R.string.sel_sk));
        mTvRightButton.setBackgroundResource(R.drawable.shadow_shape_cs);
        //退回
        mTvLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackSettlement();
            }
        });
        //收款
        mTvRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollectionSettlement();
            }
        });
    }

    /**
     * Draws the waiting-for-payment state with three buttons. The left button voids when
     * GeneraType is 0 and returns for any other value, the right one opens sharing through
     * onPressSettlement, and the center one opens the offline review collection.
     */
    private void initWaitPayView() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
        // The first status line uses a different text when the order has at least one issue.
        if (mOrderEntity.getIssues() != null && mOrderEntity.getIssues().size() > 0) {
            mStatus0.setText(getString(R.string.settlement_order_notice_wait_pay_question));
        } else {
            mStatus0.setText(getString(R.string.settlement_order_notice_wait_pay));
        }
        mStatus1.setText(getString(R.string.settlement_order_notice_wait_pay1));

        mStatusImg.setBackgroundResource(R.mipmap.renzhengzhong);

        mLayoutWs.setVisibility(View.VISIBLE);
        mOrderMoneyTimeTitle.setVisibility(View.GONE);
        mOrderMoneyTime.setVisibility(View.GONE);


        mLayoutButton.setVisibility(View.VISIBLE);

        mTvLeftButton.setVisibility(View.VISIBLE);
        mTvRightButton.setVisibility(View.VISIBLE);
        if (mOrderEntity.getGeneraType() == 0) {//主动结算
            mTvLeftButton.setText(mContext.getString(R.string.cancel));
            //作废
            mTvLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelSettlement();
                }
            });
        } else {
            mTvLeftButton.setText(mContext.getString(R.string.settlement_back));
            //退回
            mTvLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackSettlement();
                }
            });
        }

        //查看
        mTvRightButton.setBackgroundResource(R.drawable.shadow_shape_main);
        mTvRightButton.setText(mContext.getString(R.string.sel_ck));
        mTvRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPressSettlement();
            }
        });


        //线下复核
        mTvCenterButton.setVisibility(View.VISIBLE);
        mTvCenterButton.setText(mContext.getString(R.string.sel_sk));
        mTvCenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollectionLineSettlement();
            }
        });


    }

    /**
     * Draws the paying state, which also shows the coin row. Only GeneraType 1 gets the return
     * action on the left; every other value, 0 included, gets void. There is no center button
     * here, since initBackground hid it.
     */
    private void initPayingView() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
        mStatus0.setText(getString(R.string.settlement_order_notice_income));
        mStatus1.setText(getString(R.string.settlement_order_notice_income1));
        mStatusImg.setBackgroundResource(R.mipmap.renzhengzhong);

        mLayoutPayWb.setVisibility(View.VISIBLE);
        mLayoutWs.setVisibility(View.VISIBLE);
        mOrderMoneyTimeTitle.setVisibility(View.GONE);
        mOrderMoneyTime.setVisibility(View.GONE);


        mLayoutButton.setVisibility(View.VISIBLE);
        mTvLeftButton.setVisibility(View.VISIBLE);
        mTvRightButton.setVisibility(View.VISIBLE);


        if (mOrderEntity.getGeneraType() == 1) {//投饵结算
            mTvLeftButton.setText(mContext.getString(R.string.settlement_back));
            //退回
            mTvLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackSettlement();
                }
            });
        } else {
            mTvLeftButton.setText(mContext.getString(R.string.cancel));
            //作废
            mTvLeftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelSettlement();
                }
            });
        }
        //查看
        mTvRightButton.setBackgroundResource(R.drawable.shadow_shape_main);
        mTvRightButton.setText(mContext.getString(R.string.sel_ck));
        mTvRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPressSettlement();
            }
        });


    }

    /**
     * Draws the voided state, which is also used for rejected orders with pay state 30. That pay
     * state picks the second detail text, and any other picks the first. The update time is shown
     * as the cancel time, and the button bar stays hidden from initBackground.
     */
    private void initCancelView() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_cs));
        mStatus0.setText(getString(R.string.settlement_order_notice_cancel));
        if (Objects.equals(mOrderEntity.getPayState(), 30)) {
            mStatus1.setText(getString(R.string.settlement_order_notice_cancel2));
        } else {
            mStatus1.setText(getString(R.string.settlement_order_notice_cancel1));
        }
        mStatusImg.setBackgroundResource(R.mipmap.jinggao);


        mLayoutWs.setVisibility(View.VISIBLE);

        mOrderMoneyTimeTitle.setVisibility(View.VISIBLE);
        mOrderMoneyTime.setVisibility(View.VISIBLE);

        mOrderMoneyTimeTitle.setText("取消时间");
        mOrderMoneyTime.setText(mOrderEntity.getUpdateTime());

    }

    /**
     * Draws partial collection. Both the received and unreceived rows are shown, the pay time
     * becomes the collection time, and the buttons offer a reprint on the left and a further
     * collection on the right.
     */
    private void initCollectionView() {
        // 顶部已收款（部分），已收款，收款时间
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
        mStatus0.setText(getString(R.string.settlement_order_notice_partial_collection));
        mStatus1.setText(getString(R.string.settlement_order_notice_partial_collection1));
        mStatusImg.setBackgroundResource(R.mipmap.renzhengzhong);

        mLayoutSs.setVisibility(View.VISIBLE);
        mLayoutWs.setVisibility(View.VISIBLE);
        mOrderMoneyTimeTitle.setVisibility(View.VISIBLE);
        mOrderMoneyTime.setVisibility(View.VISIBLE);

        mOrderMoneyTimeTitle.setText("收款时间");
        mOrderMoneyTime.setText(mOrderEntity.getPayTime());

        mLayoutButton.setVisibility(View.VISIBLE);
        mTvLeftButton.setVisibility(View.VISIBLE);
        mTvRightButton.setVisibility(View.VISIBLE);
        mTvLeftButton.setText(mContext.getString(R.string.sign_print));


        mTvRightButton.setText(mContext.getString(R.string.sel_sk));
        mTvRightButton.setBackgroundResource(R.drawable.shadow_shape_cs);

        //签收打印
        mTvLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPrint();
            }
        });
        //收款
        mTvRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCollectionSettlement();
            }
        });

    }

    /**
     * Draws the rejected state, with the update time shown as the rejection time. Only OrderType 0
     * gets a single right button to settle again, which first checks the settlement state. Other
     * types keep the button bar hidden.
     */
    private void initRejectView() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_cs));
        mStatus0.setText(getString(R.string.settlement_order_notice_reject));
        mStatus1.setText(getString(R.string.settlement_order_notice_reject1));
        mStatusImg.setBackgroundResource(R.mipmap.jinggao);


        mLayoutWs.setVisibility(View.VISIBLE);
        mOrderMoneyTimeTitle.setVisibility(View.VISIBLE);
        mOrderMoneyTime.setVisibility(View.VISIBLE);

        mOrderMoneyTimeTitle.setText("驳回时间");
        mOrderMoneyTime.setText(mOrderEntity.getUpdateTime());
        //重新结算
        if (mOrderEntity.getOrderType() == 0) {//投饵订单
            mLayoutButton.setVisibility(View.VISIBLE);
            mTvLeftButton.setVisibility(View.GONE);
            mTvRightButton.setVisibility(View.VISIBLE);
            mTvRightButton.setBackgroundResource(R.drawable.shadow_shape_cs);
            mTvRightButton.setText(mContext.getString(R.string.settlement_again));
            mTvRightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAgainSettlement();
                }
            });
        }


    }

    /**
     * Draws the received state. A refund changes the heading, the time label and the
     * received-amount title and colour, while a normal collection shows the coin row instead. Both
     * show the pay time and offer only a reprint button, with the right button hidden.
     */
    private void initReceivableView() {
//        顶部已收款，收款金额，收款时间
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
        if (drawback) {
            mStatus0.setText(getString(R.string.settlement_order_notice_back));
            mOrderMoneyTimeTitle.setText("退款时间");
            mSsMoneyTitle.setText(getString(R.string.get_money));
            mSsMoney.setTextColor(getResources().getColor(R.color.text_main));
        } else {
            mLayoutPayWb.setVisibility(View.VISIBLE);
            mStatus0.setText(getString(R.string.settlement_order_notice_collection));
            mOrderMoneyTimeTitle.setText("收款时间");
        }
        mStatus1.setText(getString(R.string.settlement_order_notice_collection1));
        mStatusImg.setBackgroundResource(R.mipmap.yiwancheng);

        mLayoutSs.setVisibility(View.VISIBLE);
        mOrderMoneyTimeTitle.setVisibility(View.VISIBLE);
        mOrderMoneyTime.setVisibility(View.VISIBLE);

        mOrderMoneyTime.setText(mOrderEntity.getPayTime());
        mLayoutButton.setVisibility(View.VISIBLE);
        mTvLeftButton.setText(mContext.getString(R.string.sign_print));
        mTvLeftButton.setVisibility(View.VISIBLE);

        mTvRightButton.setVisibility(View.GONE);

        mTvLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPrint();
            }
        });

    }

    /**
     * Draws the invalid state, with the update time shown as the void time and no actions. The
     * button bar was already hidden by initBackground.
     */
    private void initNoValidView() {
        mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_cs));
        mStatus0.setText(getString(R.string.settlement_order_notice_invalid));
        mStatus1.setText(getString(R.string.settlement_order_notice_invalid1));
        mStatusImg.setBackgroundResource(R.mipmap.jinggao);

        mLayoutWs.setVisibility(View.VISIBLE);

        mOrderMoneyTimeTitle.setVisibility(View.VISIBLE);
        mOrderMoneyTime.setVisibility(View.VISIBLE);

        mOrderMoneyTimeTitle.setText("作废时间");
        mOrderMoneyTime.setText(mOrderEntity.getUpdateTime());

        mLayoutButton.setVisibility(View.GONE);

    }

    /**
     * Resets isClickKnown so the banner's close button can animate again. It forces backHome on
     * when a PrintHelpEntity arrived, so leaving returns to the home page.
     */
    private void showDeliveryComplete() {
        //设置是否展示送达完成提示
        isClickKnown = false;
        if (printHelpEntity != null) {
            backHome = true;
        }
    }

    /**
     * 订单问题说明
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

        /**
         * initIssueView constructs one of these per issue row and reads its bound fields directly.
         */
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Rebuilds the issue list. With at least one issue, the title and list are shown and old rows
     * are removed before one row per issue is added. With a null or empty list, both are hidden
     * and any old rows stay inside the hidden container.
     */
    private void initIssueView() {
        if (mOrderEntity.getIssues() != null && mOrderEntity.getIssues().size() > 0) {
            mIssusTitle.setVisibility(View.VISIBLE);
            mIssusList.setVisibility(View.VISIBLE);
            mIssusList.removeAllViews();
            for (int i = 0; i < mOrderEntity.getIssues().size(); i++) {
                // info is captured by the row's phone listener, so each row dials its own issue
                // author. An empty phone shows a toast instead.
                IssussEntity info = mOrderEntity.getIssues().get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.layout_delivery_question_descitem, null);
                ItemViewHolder holder = new ItemViewHolder(view);

                Glide.with(mContext).load(info.getUserHead())
                        .apply(new RequestOptions().error(R.mipmap.ct40_40))
                        .into(holder.mPhoto);
                holder.mName.setText(Utils.getRestName(info.getUserName()));
                holder.mTime.setText(info.getCreateTime());
                holder.mDesc.setText(info.getIssue());
                if (i == mOrderEntity.getIssues().size() - 1) {
                    holder.mEndView.setVisibility(View.GONE);
                } else {
                    holder.mEndView.setVisibility(View.VISIBLE);
                }
                holder.mPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String phone = info.getUserPhone();
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.toastMessage(mContext, "未提供电话");
                            return;
                        }
                        Utils.callPhone(mContext, phone);
                    }
                });
                mIssusList.addView(view);
            }
        } else {
            mIssusTitle.setVisibility(View.GONE);
            mIssusList.setVisibility(View.GONE);
        }
    }

    //签收列表
    private void initConfirmType() {
//        1.线下，签收时间+来源，无签收凭证，“线下复核（照片）”
//        2.店铺小程序，向我支付（签收时间+店铺小程序+签收图片）
//        3.店铺助手，向我支付（签收时间+店铺助手+签收图片）
        if (Objects.equals(1, mOrderEntity.getConfirmType())) {
            // Confirm type 1 hides the offline list. The pay card is shown only when a check user
            // name exists and the state is 70, and it shows that user's photo, the received amount
            // and the pay time.
            mUnLineTitle.setVisibility(View.GONE);
            mLayoutUnLine.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mOrderEntity.getCheckUserName()) && Objects.equals(70, mOrderEntity.getState())) {
                // 向我支付
                mLayoutLineTitle.setVisibility(View.VISIBLE);
                mLayoutLine.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(mOrderEntity.getCheckUserHeadImg()).into(mImgPayUserPhoto);
                mTvPayMoney.setText(Utils.formatDoubleToString(mOrderEntity.getSsAllPrice()));
                mTvPayTime.setText(mOrderEntity.getPayTime());
                // Check user types 7 and 6 set their own source label. Type 1 sets only the name
                // and leaves mConfirmType with its previous text, and any other type joins name
                // and position through getCheckUserName.
                if (mOrderEntity.getCheckUserType() == 7) {//门店助手
                    mConfirmType.setText("门店助手");
                    mImgPayUserName.setText(Utils.getCheckName(mOrderEntity.getCheckUserName()));
                } else if (mOrderEntity.getCheckUserType() == 6) {//微信小程序
                    mConfirmType.setText("门店小程序");
                    mImgPayUserName.setText(Utils.getCheckName(mOrderEntity.getCheckUserName()));
                } else if (mOrderEntity.getCheckUserType() == 1) {
                    mImgPayUserName.setText(Utils.getCheckName(mOrderEntity.getCheckUserName()));
                } else {//账号（主办号和子账号）
                    mImgPayUserName.setText(Utils.getCheckUserName(mOrderEntity.getCheckUserName(), mOrderEntity.getCheckUserPosition()));
                }
            } else {
                mLayoutLineTitle.setVisibility(View.GONE);
                mLayoutLine.setVisibility(View.GONE);
            }
        } else {
            // Any confirm type other than 1, null included, hides the pay card and lists each
            // offline payment as a row with its amount and time.
            mLayoutLineTitle.setVisibility(View.GONE);
            mLayoutLine.setVisibility(View.GONE);

            //线下已收款
            mUnLineTitle.setVisibility(View.VISIBLE);
            mLayoutUnLine.setVisibility(View.VISIBLE);
            mLayoutUnLine.removeAllViews();
            for (int i = 0; i < mOrderEntity.getOfflinePayLog().size(); i++) {
                UnLinePayEntity unPay = mOrderEntity.getOfflinePayLog().get(i);
                View view = mLayoutInflater.inflate(R.layout.layout_settlement_order_pay_item, null);
                TextView money = view.findViewById(R.id.id_tv_pay_money);
                TextView time = view.findViewById(R.id.id_tv_pay_time);
                View endView = view.findViewById(R.id.id_end_divider);
                money.setText(Utils.formatDoubleToString(unPay.getPayMoney()));
                time.setText(unPay.getPayTime());
                // Only the last payment row hides its divider; the other rows keep the layout's
                // default.
                if (i == mOrderEntity.getOfflinePayLog().size() - 1) {
                    endView.setVisibility(View.GONE);
                }

                mLayoutUnLine.addView(view);
            }

        }
        //签收凭证列表
        mLayoutSign.removeAllViews();
        // When Utils.isEmpty reports the sign log empty, it is replaced by a single placeholder
        // entry with dashes for time and source. The placeholder is written back into
        // mOrderEntity, so the list shows one placeholder row.
        if (Utils.isEmpty(mOrderEntity.getSignLog())) {
            SignLogEntity log = new SignLogEntity();
            log.setSignTime("—");
            log.setSource("—");
            List<SignLogEntity> signLogEntities = new ArrayList<>();
            signLogEntities.add(log);
            mOrderEntity.setSignLog(signLogEntities);
        }
        for (int i = 0; i < mOrderEntity.getSignLog().size(); i++) {
            SignLogEntity log = mOrderEntity.getSignLog().get(i);
            View signView = mLayoutInflater.inflate(R.layout.layout_settlement_order_sign_item, null);
            ImageView img = signView.findViewById(R.id.id_img_sign);
            TextView status = signView.findViewById(R.id.id_tv_sign_status);
            TextView time = signView.findViewById(R.id.id_sign_confirm_time);
            TextView source = signView.findViewById(R.id.id_tv_sign_source);
            source.setText(log.getSource());
            time.setText(log.getSignTime());

            // A row without an image shows the status label, so the placeholder row shows it too.
            // With an image, the label is hidden and Glide loads the picture.
            if (TextUtils.isEmpty(log.getSignImg())) {
                status.setVisibility(View.VISIBLE);
            } else {
                status.setVisibility(View.GONE);
                Glide.with(mContext).load(log.getSignImg()).into(img);
            }

            mLayoutSign.addView(signView);
        }
    }

    /**
     * Shows a waiting dialog, then 700 ms later asks the presenter for share content on the main
     * thread. The answer arrives in getShareInfo.
     */
    private void onPressSettlement() {
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();
        mLayoutTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getShareInfo(mOrderEntity.getId());
            }
        }, 700);
    }

    /**
     * On success, builds a WeChat mini-program card through Umeng, using the logo as the thumbnail
     * and the title and description from the result. Its path is the SETTLEMENT_MINI_PATH string
     * followed by the order id, &disId= and getDisId. Example: id 42 and disId 7 append 42&disId=7
     * to that string. The share listener's methods are empty, so the share outcome is not handled.
     */
    @Override
    public void getShareInfo(boolean isSuccess, AppShareContentEntity result) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) {
            UMImage image = new UMImage(mContext, result.getLogo());
            UMMin min = new UMMin(MyApplication.getInstance().getResources().getString(R.string.IP));
            min.setThumb(image);
            min.setTitle(result.getTitle());
            min.setDescription(result.getDescription());
            min.setPath(MyApplication.getInstance().getResources().getString(R.string.SETTLEMENT_MINI_PATH) + mOrderEntity.getId()
                    + "&disId=" + mOrderEntity.getDisId());
            min.setUserName("MINI_PROGRAM_USER_NAME");
            new ShareAction(this)
                    .withMedia(min)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .share();
        }
    }

    //重新结算
    private void onAgainSettlement() {
        // Settling again first asks the presenter for the settlement state. getSettlementState
        // opens SelectDelOrderActivity only on success.
        mPresenter.getSettlementState();
    }

    /**
     * On success, passes a new SettlementSubmitEntity holding this order's restaurant id and order
     * number to SelectDelOrderActivity. On failure this callback does nothing.
     */
    @Override
    public void getSettlementState(boolean success) {
        if (success) {
            Intent intent = new Intent();
            intent.setClass(mContext, SelectDelOrderActivity.class);
            SettlementSubmitEntity settlementSubmitEntity = new SettlementSubmitEntity();
            settlementSubmitEntity.setResId(mOrderEntity.getResId());
            settlementSubmitEntity.setOrderSn(mOrderEntity.getOrderSn());
            intent.putExtra("SettlementSubmitEntity", settlementSubmitEntity);
            startActivity(intent);
        }
    }
}
