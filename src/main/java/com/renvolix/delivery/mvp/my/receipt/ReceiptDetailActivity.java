/*
 * Shows one receipt (collection) order, or a refund order when the "drawback" extra is true,
 * loaded by the id from the intent. initData injects the presenter, reads the extras and starts
 * the load, then may slide in a completion banner built from a passed PrintHelpEntity. The
 * presenter answers through getReceiptDetail, which fills the header, the amount block, the sign
 * rows and the two order lists, and picks which action button to show. Buttons copy the order
 * number, open re-collection, request a review or open the signature screen. A finished review and
 * a "receipt_sign_change" event both reload the detail, and a "collection_confirm_update" event
 * closes the screen. receiptDetailEntity stays null until a load returns data, and the copy and
 * signature handlers read it.
 */
package com.renvolix.delivery.mvp.my.receipt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.receipt.adapter.SettlementAdapter;
import com.renvolix.delivery.mvp.my.receipt.contract.ReceiptContract;
import com.renvolix.delivery.mvp.my.receipt.di.component.DaggerReceiptComponent;
import com.renvolix.delivery.mvp.my.receipt.di.module.ReceiptModule;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptDetailEntity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptEntity;
import com.renvolix.delivery.mvp.my.receipt.presenter.ReceiptPresenter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.SignLogEntity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.mvp.settlement.entity.SettlementCompleteEntity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionListActivity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ReceiptDetailActivity extends BaseActivity<ReceiptPresenter> implements ReceiptContract.View {
    @BindView(R.id.id_tv_recollect)
    TextView btRecollect;
    @BindView(R.id.id_layout_delivery_complete)
    QMUILinearLayout mLayoutDeliveryComplete;

    @BindView(R.id.id_rest_photo)
    QMUIRadiusImageView mDeliveryCompleteRestIcon;

    @BindView(R.id.id_img_rest)
    ImageView mDeliveryCompleteRestSelType;

    @BindView(R.id.id_complete_rest_name)
    TextView mDeliveryCompleteRestName;
    @BindView(R.id.id_layout_top_view)
    RelativeLayout mLayoutTop;
    @BindView(R.id.id_top_title)
    TextView mTvTopTitle;
    @BindView(R.id.id_img)
    TextView mTvTopView;
    @BindView(R.id.id_tv_receipt_no)
    TextView mTvReceiptOrderNo;
    @BindView(R.id.id_restaurant_photo)
    QMUIRadiusImageView mRestPhoto;
    @BindView(R.id.id_rest_name)
    TextView mRestName;
    @BindView(R.id.id_tv_order_title)
    TextView mOrderTitle;
    @BindView(R.id.id_tv_order_num)
    TextView mOrderTitleNum;
    @BindView(R.id.id_lv_order_list)
    ListViewNesting mListViewOrder;
    @BindView(R.id.id_money5)
    TextView mMoney5;
    @BindView(R.id.id_money5_unit)
    TextView mMoneyUnit5;
    @BindView(R.id.id_money2)
    TextView mMoney2;
    @BindView(R.id.id_money2_unit)
    TextView mMoneyUnit2;
    @BindView(R.id.id_settlement_type)
    TextView mRestSettlementType;
    @BindView(R.id.id_settlement_time)
    TextView mOrderTitleTitle;
    @BindView(R.id.id_tv_settlement_time)
    TextView mTvOrderTime;
    @BindView(R.id.id_lv_order_list_ps)
    ListViewNesting mListViewOrderPS;
    @BindView(R.id.id_tv_order_num_ps)
    TextView mOrderTitleNumPS;
    @BindView(R.id.id_tv_order_title_ps)
    TextView mOrderTitlePS;
    @BindView(R.id.id_receipt_no)
    TextView mOrderNoTitle;
    @BindView(R.id.tv_discount_money_remark)
    TextView tvDiscountRemark;
    @BindView(R.id.id_layout_sign_list)
    LinearLayout mLayoutSign;
    @BindView(R.id.id_tv_review)
    TextView btReview;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.ll_ps)
    LinearLayout llPs;
    @BindView(R.id.ll_js)
    LinearLayout llJs;
    /**
     * Order id from the "id" extra, or -1 when the extra is missing; used for loading and review,
     * and forwarded as "skId" to the re-collection screen.
     */
    private Integer skId;

    /**
     * Adapter for the list shown in llJs / mListViewOrder, built with list type 0.
     */
    private SettlementAdapter jsAdapter;
    /**
     * Adapter for the list shown in llPs / mListViewOrderPS, built with list type 1.
     */
    private SettlementAdapter settlementAdapter;
    /**
     * Latest presenter result; it is assigned before the null check in getReceiptDetail, so a
     * failed load sets it back to null.
     */
    private ReceiptDetailEntity receiptDetailEntity;

    @BindView(R.id.id_tv_money1)
    TextView mTvMoney1;
    @BindView(R.id.id_tv_money2)
    TextView mTvMoney2;
    @BindView(R.id.id_tv_money3)
    TextView mTvMoney3;
    @BindView(R.id.id_tv_money4)
    TextView mTvMoney4;
    @BindView(R.id.id_tv_money5)
    TextView mTvMoney5;

    /**
     * Created in initData and used by initSign to inflate one row per sign log entry.
     */
    private LayoutInflater mLayoutInflater;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_receipt_order_detail);
    }

    @BindView(R.id.id_layout_sk)
    RelativeLayout mLayoutSk;
    @BindView(R.id.id_layout_tk)
    RelativeLayout mLayoutTk;
    @BindView(R.id.id_tk_tv_money1)
    TextView mTvTkMoney1;
    @BindView(R.id.id_tk_tv_money2)
    TextView mTvTkMoney2;
    @BindView(R.id.id_tk_tv_money3)
    TextView mTvTkMoney3;
    /**
     * From the "drawback" extra, false by default; it selects the refund or receipt titles, the tk
     * or sk amount block, and the last adapter argument (1 for refund, 0 otherwise).
     */
    private boolean drawback;
    @BindView(R.id.tv_tk_money_remark)
    TextView tvTkmoneyRemark;
    @BindView(R.id.id_tv_tk_title)
    TextView mTvDetailTitle;

    @Override
    protected void initData() {
        // Injection has to run before beginRefreshing, because beginRefreshing calls mPresenter.
        DaggerReceiptComponent.builder().appComponent(appComponent)
                .receiptModule(new ReceiptModule(this))
                .build().inject(this);

        skId = getIntent().getIntExtra("id", -1);
        drawback = getIntent().getBooleanExtra("drawback", false);
        mLayoutInflater = LayoutInflater.from(mContext);
        if (drawback) {
            setHeaterTitle(getString(R.string.drawback_order));
        } else {
            setHeaterTitle(getString(R.string.receipt_detail_title));
        }
        // Read before showCollectionComplete, which does nothing when no entity was passed.
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");

        // Retry after a failed load repeats the same request for skId.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        beginRefreshing();

        showCollectionComplete();
    }


    /**
     * Starts the request and shows the loading state; getReceiptDetail later switches the view to
     * GONE on data or to LOADING_FALIED on null.
     */
    private void beginRefreshing() {
        mPresenter.getReceiptDetail(skId);
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    /**
     * Makes the close button slide the banner out at most once per showing; showCollectionComplete
     * resets it.
     */
    private boolean isClickKnown;

    /**
     * Runs only when the caller passed a PrintHelpEntity holding a SettlementCompleteEntity. It
     * fills the banner with that restaurant's photo, name and settlement-type icon, slides it down
     * over 500 ms, and schedules an automatic slide-up 2500 ms later.
     */
    private void showCollectionComplete() {
        isClickKnown = false;
        if (printHelpEntity == null) return;
        SettlementCompleteEntity settlementCompleteEntity = printHelpEntity.getSettlementCompleteEntity();
        if (settlementCompleteEntity == null) return;
        // Corner radius 0, shadow elevation 30 dp, shadow alpha 1.0.
        mLayoutDeliveryComplete.setRadiusAndShadow(QMUIDisplayHelper.dp2px(mContext, 0), QMUIDisplayHelper.dp2px(mContext, 30), 1.0f);
        Glide.with(mContext)
                .load(settlementCompleteEntity.getResHeadImg())
                .into(mDeliveryCompleteRestIcon);
        mDeliveryCompleteRestName.setText(Utils.getRestName(settlementCompleteEntity.getResName()));
        Glide.with(mContext)
                .load(SettlementStatusHelper.getSettlementType(settlementCompleteEntity.getResSettType()))
                .into(mDeliveryCompleteRestSelType);
        QMUIViewHelper.slideIn(mLayoutDeliveryComplete, 500, null, true, QMUIDirection.TOP_TO_BOTTOM);
        // Hide the completion banner automatically after a short delay
        mLayoutDeliveryComplete.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the automatic slide-out when the banner is no longer visible, for example
                // after the close button has already hidden it.
                if (mLayoutDeliveryComplete.getVisibility() == View.VISIBLE) {
                    QMUIViewHelper.slideOut(mLayoutDeliveryComplete, 500, null, true, QMUIDirection.BOTTOM_TO_TOP);
                }
            }
        }, 2500);
    }

    /**
     * Handles the banner close button and the four detail-screen actions.
     */
    @OnClick({R.id.id_tv_close_complete_view, R.id.id_tv_receipt_no, R.id.id_tv_review, R.id.id_tv_button, R.id.id_tv_recollect})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.id_tv_close_complete_view:
                if (!isClickKnown) {
                    isClickKnown = true;
                    QMUIViewHelper.slideOut(mLayoutDeliveryComplete, 500, null, true, QMUIDirection.BOTTOM_TO_TOP);
                }
                break;
            case R.id.id_tv_receipt_no:
                // 点击复制订单号
                Utils.copyString(mContext,receiptDetailEntity.getOrderSn());
                break;
            // Opens the re-collection list for this order; the extra key there is "skId", not
            // "id".
            case R.id.id_tv_recollect:
                intent = new Intent();
                intent.setClass(mContext, RestaurantDetailsCollectionListActivity.class);
                intent.putExtra("skId", skId);
                mContext.startActivity(intent);
                break;
            // Keeps the loading indicator up until orderReview reports back, hides it, and
            // reloads.
            case R.id.id_tv_review:
                showLoading();
                mPresenter.orderReview(skId);
                break;
            // Builds a new PrintHelpEntity for the signature screen from the loaded detail:
            // receipt id, RECEIPT_ORDER as the source type, the existing sign image and the link
            // type. This local shadows the field, so the banner's entity is left unchanged.
            case R.id.id_tv_button:
                intent = new Intent();
                PrintHelpEntity printHelpEntity = new PrintHelpEntity();
                printHelpEntity.setReceiptOrderId(receiptDetailEntity.getSkId());
                printHelpEntity.setFromType(PrintStatusHelper.RECEIPT_ORDER);
                printHelpEntity.setSignImg(receiptDetailEntity.getSignImg());
                printHelpEntity.setLinkType(receiptDetailEntity.getLinkType());
                intent.setClass(mContext, DeliverySignatureActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The boolean result is not read. An empty message is posted under "refresh_receiptdetail" so
     * subscribers elsewhere can refresh, and then this screen reloads its own detail.
     */
    @Override
    public void orderReview(boolean aBoolean) {
        hideLoading();
        EventBus.getDefault().post("", "refresh_receiptdetail");
        beginRefreshing();
    }

    /**
     * Entity supplied by the caller; here it is only used to fill the completion banner.
     */
    private PrintHelpEntity printHelpEntity;

    @Override
    public void getReceiptList(List<ReceiptEntity> list) {

    }

    /**
     * On data, this renders the header, amounts and signs first, then the order lists and the
     * buttons. On null, it shows the failed state so the reload listener can retry.
     */
    @Override
    public void getReceiptDetail(ReceiptDetailEntity receiptDetailEntity) {
        this.receiptDetailEntity = receiptDetailEntity;
        if (receiptDetailEntity != null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            initTopView();
            updateDrawback();
            initSign();
            // A non-empty list hides the second and fifth amount rows (label, unit and value) and
            // shows its own section. For example, 3 orders set the count text to "(3)".
            if (this.receiptDetailEntity.getPsOrderList() != null && this.receiptDetailEntity.getPsOrderList().size() > 0) {
                mMoneyUnit2.setVisibility(View.GONE);
                mTvMoney2.setVisibility(View.GONE);
                mMoney2.setVisibility(View.GONE);
                mMoneyUnit5.setVisibility(View.GONE);
                mTvMoney5.setVisibility(View.GONE);
                mMoney5.setVisibility(View.GONE);
                llPs.setVisibility(View.VISIBLE);
                // The third argument separates the two lists (1 here, 0 for the other list), and
                // the fourth is 1 for refunds.
                settlementAdapter = new SettlementAdapter(mContext, this.receiptDetailEntity.getPsOrderList(), 1, drawback ? 1 : 0);
                mListViewOrderPS.setAdapter(settlementAdapter);
                mOrderTitleNumPS.setText("(" + this.receiptDetailEntity.getPsOrderList().size() + ")");
            }
            if (this.receiptDetailEntity.getJsOrderList() != null && this.receiptDetailEntity.getJsOrderList().size() > 0) {
                mMoneyUnit2.setVisibility(View.GONE);
                mTvMoney2.setVisibility(View.GONE);
                mMoney2.setVisibility(View.GONE);
                mMoneyUnit5.setVisibility(View.GONE);
                mTvMoney5.setVisibility(View.GONE);
                mMoney5.setVisibility(View.GONE);
                llJs.setVisibility(View.VISIBLE);
                jsAdapter = new SettlementAdapter(mContext, this.receiptDetailEntity.getJsOrderList(), 0, drawback ? 1 : 0);
                mListViewOrder.setAdapter(jsAdapter);
                mOrderTitleNum.setText("(" + this.receiptDetailEntity.getJsOrderList().size() + ")");
            }
            // State 3 is also the state that initTopView shows with the "back" title. Here it
            // shows re-collect in place of review. In every other state, review appears only when
            // isFsh is 1.
            if (this.receiptDetailEntity.getInrepoState() == 3) {
                btRecollect.setVisibility(View.VISIBLE);
                btReview.setVisibility(View.GONE);
            } else {
                btRecollect.setVisibility(View.GONE);
                if (this.receiptDetailEntity.getIsFsh() == 1) {
                    btReview.setVisibility(View.VISIBLE);
                } else {
                    btReview.setVisibility(View.GONE);
                }
            }
            mTvReceiptOrderNo.setText(this.receiptDetailEntity.getOrderSn());
            mTvOrderTime.setText(this.receiptDetailEntity.getCreateTime());
            Glide.with(mContext)
                    .load(this.receiptDetailEntity.getResHeadImg())
                    .into(mRestPhoto);
            mRestName.setText(Utils.getRestName(this.receiptDetailEntity.getResName()));
            // The same SettlementStatusHelper lookup feeds Glide in the banner but is used here as
            // a background resource.
            mRestSettlementType.setBackgroundResource(SettlementStatusHelper.getSettlementType(this.receiptDetailEntity.getResSettType()));
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Maps inrepoState 0–3 to a header colour, icon and title. States 0 and 3 use color_cs with
     * the warning icon, and states 1 and 2 use color_main. Refund mode swaps in the drawback_
     * strings. Any other value leaves the header as it was.
     */
    private void initTopView() {
        switch (receiptDetailEntity.getInrepoState()) {
            case 0:
                mLayoutTop.setBackgroundColor(getResources().getColor(R.color.color_cs));
                mTvTopView.setBackgroundResource(R.mipmap.jinggao);
                if (drawback) {
                    mTvTopTitle.setText(mContext.getString(R.string.drawback_detail_top_title2));
                } else {
                    mTvTopTitle.setText(mContext.getString(R.string.receipt_detail_top_title2));
                }
                break;
            case 1:
                mLayoutTop.setBackgroundColor(getResources().getColor(R.color.color_main));
                mTvTopView.setBackgroundResource(R.mipmap.yiwancheng);
                if (drawback) {
                    mTvTopTitle.setText(mContext.getString(R.string.drawback_detail_top_title1));
                } else {
                    mTvTopTitle.setText(mContext.getString(R.string.receipt_detail_top_title1));
                }
                break;
            case 2:
                mLayoutTop.setBackgroundColor(getResources().getColor(R.color.color_main));
                mTvTopView.setBackgroundResource(R.mipmap.renzhengzhong);
                if (drawback) {
                    mTvTopTitle.setText(mContext.getString(R.string.drawback_detail_top_title3));
                } else {
                    mTvTopTitle.setText(mContext.getString(R.string.receipt_detail_top_title3));
                }
                break;
            case 3:
                mLayoutTop.setBackgroundColor(getResources().getColor(R.color.color_cs));
                mTvTopView.setBackgroundResource(R.mipmap.jinggao);
                if (drawback) {
                    mTvTopTitle.setText(mContext.getString(R.string.drawback_detail_back));
                } else {
                    mTvTopTitle.setText(mContext.getString(R.string.receipt_detail_back));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Closes this screen when a collection confirmation is broadcast.
     */
    @Subscriber(tag = "collection_confirm_update")
    public void notifycollection(String msg) {
        finish();
    }

    /**
     * Registers on each resume and unregisters only in onDestroy, so events reach this screen from
     * the first resume until it is destroyed.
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
     * A signature change elsewhere triggers a full reload of this order.
     */
    @Subscriber(tag = "receipt_sign_change")
    public void notifyDataChange(String msg) {
        beginRefreshing();
    }

    /**
     * Rebuilds the sign rows from scratch, so repeated loads do not stack duplicate rows.
     */
    private void initSign() {
        mLayoutSign.removeAllViews();
        // Show a single placeholder row when there is no sign log
        if (Utils.isEmpty(receiptDetailEntity.getSignLog())) {
            // The placeholder is written back into the entity, so the loop below treats it like
            // real log data.
            SignLogEntity tempSignLogEntity = new SignLogEntity();
            tempSignLogEntity.setSignTime("—");
            tempSignLogEntity.setSource("—");
            List<SignLogEntity> list = new ArrayList<>();
            list.add(tempSignLogEntity);
            receiptDetailEntity.setSignLog(list);
        }

        for (int i = 0; i < receiptDetailEntity.getSignLog().size(); i++) {
            SignLogEntity signLogEntity = receiptDetailEntity.getSignLog().get(i);
            // Inflated with a null parent, so the root layout's layout_ attributes are dropped and
            // the LinearLayout applies its default params on addView.
            View view = mLayoutInflater.inflate(R.layout.layout_settlement_order_sign_item, null);
            ImageView imgSign = (ImageView) view.findViewById(R.id.id_img_sign);
            TextView tvSignStatus = (TextView) view.findViewById(R.id.id_tv_sign_status);
            TextView tvSign = (TextView) view.findViewById(R.id.id_tv_sign_source);
            TextView tvSignTime = (TextView) view.findViewById(R.id.id_sign_confirm_time);
            tvSign.setText(signLogEntity.getSource());
            tvSignTime.setText(signLogEntity.getSignTime());
            // With no sign image, the status text is shown in place of the picture. Otherwise the
            // image is loaded and the status text is hidden.
            if (TextUtils.isEmpty(signLogEntity.getSignImg())) {
                tvSignStatus.setVisibility(View.VISIBLE);
            } else {
                tvSignStatus.setVisibility(View.GONE);
                Glide.with(mContext)
                        .load(signLogEntity.getSignImg())
                        .into(imgSign);
            }
            mLayoutSign.addView(view);
        }
    }

    /**
     * Refund mode shows the tk block with the total, discount and sk price, and relabels the order
     * number, time and detail titles. Receipt mode shows the sk block with five amounts: total,
     * ws, discount, sk and sy price. Each amount is formatted through Utils.formatDoubleToString.
     */
    private void updateDrawback() {
        if (drawback) {
            mLayoutSk.setVisibility(View.GONE);
            mLayoutTk.setVisibility(View.VISIBLE);
            mTvTkMoney1.setText(Utils.formatDoubleToString(receiptDetailEntity.getAllPrice()));
            mTvTkMoney2.setText(Utils.formatDoubleToString(receiptDetailEntity.getDiscountPrice()));
            mTvTkMoney3.setText(Utils.formatDoubleToString(receiptDetailEntity.getSkPrice()));
            tvTkmoneyRemark.setText(receiptDetailEntity.getDiscountRemark());
            mTvDetailTitle.setText(getString(R.string.drawback_info));
            mOrderNoTitle.setText(getString(R.string.drawback_no));
            mOrderTitleTitle.setText(getString(R.string.drawback_time));
        } else {
            mLayoutSk.setVisibility(View.VISIBLE);
            mLayoutTk.setVisibility(View.GONE);
            mTvMoney1.setText(Utils.formatDoubleToString(receiptDetailEntity.getAllPrice()));
            mTvMoney2.setText(Utils.formatDoubleToString(receiptDetailEntity.getWsPrice()));
            mTvMoney3.setText(Utils.formatDoubleToString(receiptDetailEntity.getDiscountPrice()));
            tvDiscountRemark.setText(receiptDetailEntity.getDiscountRemark());
            mTvMoney4.setText(Utils.formatDoubleToString(receiptDetailEntity.getSkPrice()));
            mTvMoney5.setText(Utils.formatDoubleToString(receiptDetailEntity.getSyPrice()));
        }

    }

}
