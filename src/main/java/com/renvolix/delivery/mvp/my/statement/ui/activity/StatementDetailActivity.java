/*
 * Shows the detail of one settlement record whose id arrives in the launching intent. initData
 * sets up the view helpers, injects the presenter and asks it for the order detail. The presenter
 * answers through showDetail, which fills the shop header, the order and price figures, the
 * confirming person and one inflated row per box type, then hides the loading view. A null answer
 * puts the loading view into its failed state, whose reload listener repeats the request. The
 * see-detail button toggles the price breakdown box, and a successful cancel result also triggers
 * a fresh request.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.mvp.settlement.contract.OrderDetailContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerOrderDetailComponent;
import com.renvolix.delivery.mvp.settlement.di.module.OrderDetailModule;
import com.renvolix.delivery.mvp.settlement.entity.OrderDetailEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementTypesEntity;
import com.renvolix.delivery.mvp.settlement.presenter.OrderDetailPresenter;
import com.renvolix.delivery.mvp.settlement.status.SelOrderStatusHelper;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.List;

/**
 * Description : 结算详情
 */

public class StatementDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.id_rest_name)
    TextView mRestName;

    @BindView(R.id.id_tv_rest_name_position)
    TextView mRestPersonPosition;

    @BindView(R.id.id_rest_photo)
    QMUIRadiusImageView mRestPhoto;

    @BindView(R.id.id_rest_person_photo)
    ImageViewPlus mRestPersonPhoto;

    @BindView(R.id.id_img_rest_person_phone)
    ImageView mRestPersonPhone;

    @BindView(R.id.order_price_detail_box)
    View mOrderPriceDetailBox;

    @BindView(R.id.button_see_detail_text)
    TextView mSeeDetailText;

    @BindView(R.id.button_see_detail_icon)
    ImageView mSeeDetailIcon;

    @BindView(R.id.id_tv_yy_money)//应结
    TextView mYsMoney;

    @BindView(R.id.id_tv_discount_money)//优惠金额
    TextView mDiscountMoney;

    @BindView(R.id.id_layout_pay_wb)
    RelativeLayout mLayoutPayWb;

    @BindView(R.id.id_tv_wb)
    TextView mPayWb;

    @BindView(R.id.id_layout_ss)
    RelativeLayout mLayoutSs;

    @BindView(R.id.id_tv_ss_money)
    TextView mSsMoney;

    @BindView(R.id.id_layout_ws_money)
    RelativeLayout mLayoutWs;

    @BindView(R.id.id_tv_ws_all_money)
    TextView mWsMoney;


    @BindView(R.id.id_layout_tb_type)
    LinearLayout mLayoutTbType;

    @BindView(R.id.id_layout_del_list)
    LinearLayout mLayoutDelList;

    /**
     * Starts as an empty entity whose id is null, so the first refresh shows the loading state.
     * Each showDetail replaces it, possibly with null, and the refresh check also treats null as
     * not loaded.
     */
    private OrderDetailEntity mOrderEntity = new OrderDetailEntity();

    @BindView(R.id.id_layout_rest_confirm)
    LinearLayout mLayoutRestConfirm;

    @BindView(R.id.id_settlement_type)
    TextView mRestSettlementType;

    /**
     * Created in initView and used by initTypeView to inflate each type row.
     */
    private LayoutInflater mLayoutInflater;

    @BindView(R.id.id_tv_order_no)
    TextView mOrderNo;

    @BindView(R.id.id_tv_order_time)
    TextView mOrderTime;

    @BindView(R.id.id_tv_order_money_time)
    TextView mOrderMoneyTime;

    @BindView(R.id.id_confirm_type)
    TextView mConfirmType;

    /**
     * Price breakdown summary, made visible only when the detail's WjPriceDetail is non-null;
     * nothing in this class hides it again.
     */
    @BindView(R.id.order_unsett_info)
    View OrderUnsettInfo;

    @BindView(R.id.order_price_detail_total)
    TextView mOrderPriceDetailTotal;

    @BindView(R.id.order_price_detail_refund)
    TextView mOrderPriceDetailRefund;

    @BindView(R.id.order_price_detail_discount)
    TextView mOrderPriceDetailDiscount;

    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.id_to_last)
    TextView mTvButton;

    private QMUITipDialog tipDialog;
    /**
     * Stays -1 when the intent has no "id" extra; any negative value blocks requests.
     */
    private int id; // 结算记录单id

    /**
     * False at start, so the first tap on the see-detail button expands the breakdown box.
     */
    private boolean mOrderPriceDetailExpand;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_statement_order_detail);
    }

    @Override
    protected void initData() {
        // initView must run first to read the id and create the inflater, and injection must
        // finish before beginRefreshing, which calls mPresenter.
        setHeaterTitle(getString(R.string.statement_detail));
        initView();
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
        beginRefreshing();
    }

    private void initView() {
        id = getIntent().getIntExtra("id", -1);
        // Lets the failed-state view repeat the same request for the same id.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    private void beginRefreshing() {
        // A negative id, such as the -1 default, sends no request and leaves the loading view
        // untouched; only a toast is shown.
        if (id >= 0) {
            mPresenter.getOrderDetail(id);
            // The loading state is shown only while no entity with an id is held, so a refresh
            // after a successful load keeps the current content visible instead of covering it.
            if (mOrderEntity == null || mOrderEntity.getId() == null) {
                mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
            }
        } else {
            ToastUtils.toastMessage(mContext, getString(R.string.params_error));
        }
    }

    @Override
    public void getSettlementState(boolean success) {
    }

    @Override
    public void backSettlement(boolean success) {

    }

    @Override
    public void cancelSettlement(boolean success) {
        // Closes any tip dialog still open before reacting; on failure nothing else changes.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (success) {
            beginRefreshing();
        }
    }

    @Override
    public void showDetail(OrderDetailEntity entity) {
        // A null entity is stored too, so the next beginRefreshing sees no data and shows the
        // loading state again.
        this.mOrderEntity = entity;
        if (entity != null) {
            //头部店铺信息
            Glide.with(mContext)
                    .load(mOrderEntity.getResHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.psy40_40))
                    .into(mRestPhoto);

            mRestName.setText(Utils.getRestName(mOrderEntity.getResName()));
            // The helper picks the background drawable from the shop's settlement type.
            mRestSettlementType.setBackgroundResource(SettlementStatusHelper.getSettlementType(mOrderEntity.getResSettType()));
            //订单信息
            mOrderNo.setText(mOrderEntity.getOrderSn());
            mOrderTime.setText(mOrderEntity.getCreateTime());
            mOrderMoneyTime.setText(mOrderEntity.getPayTime());

            //价格详情
            SettlementListEntity priceDetail = mOrderEntity.getWjPriceDetail();
            // When the entity has no breakdown, the three breakdown texts keep their earlier
            // values and the summary keeps its earlier visibility.
            if (priceDetail != null){
                OrderUnsettInfo.setVisibility(View.VISIBLE);
                mOrderPriceDetailTotal.setText(Utils.formatDoubleToString(priceDetail.getAllPrice()));
                mOrderPriceDetailRefund.setText(Utils.formatDoubleToString(priceDetail.getBackAllPrice()));
                mOrderPriceDetailDiscount.setText(Utils.formatDoubleToString(priceDetail.getSsAllPrice()));
            }
            //订单金额
            mYsMoney.setText(Utils.formatDoubleToString(mOrderEntity.getAllPrice()));
            mDiscountMoney.setText(Utils.formatDoubleToString(mOrderEntity.getDiscountPrice()));
            //小0币消费详情
            mPayWb.setText(Utils.formatDoubleToString(mOrderEntity.getXwbPrice()));

            //损失金额
            mSsMoney.setText(Utils.formatDoubleToString(mOrderEntity.getSsAllPrice()));

            //未付款金额
            mWsMoney.setText(Utils.formatDoubleToString(mOrderEntity.getWaitPayPrice()));


            // The mLayoutPayWb and mLayoutWs rows have their texts filled above but are hidden
            // here on every load.
            mLayoutPayWb.setVisibility(View.GONE);

            mLayoutWs.setVisibility(View.GONE);

            // A confirm type of 0 shows the offline label in full-width brackets; every other
            // value, including unknown ones, shows the online label.
            if (mOrderEntity.getConfirmType() == 0) {
                mConfirmType.setText("（" + getString(R.string.statement_offline) + "）");
            } else {
                mConfirmType.setText("（" + getString(R.string.statement_online) + "）");
            }

            //确认人
            initRestConfirmView();

            // Reads mOrderEntity rather than the parameter, so it must come after the assignment
            // at the top of this method.
            initTypeView();

            mTvButton.setVisibility(View.GONE);

            // The loading overlay is removed only after all views are filled.
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    private void initRestConfirmView() {
        // The helper decides from the order state whether a confirming person applies; otherwise
        // the whole block is hidden.
        if (SelOrderStatusHelper.showRestConfirmPerson(mOrderEntity.getState())) {
            mLayoutRestConfirm.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(mOrderEntity.getCheckUserHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.ct40_40))
                    .into(mRestPersonPhoto);
            // The text is the checker name, then the point separator, then the position.
            mRestPersonPosition.setText(Utils.getCheckName(mOrderEntity.getCheckUserName())
                    + mContext.getString(R.string.point)
                    + mOrderEntity.getCheckUserPosition());
            mRestPersonPhone.setVisibility(TextUtils.isEmpty(mOrderEntity.getCheckUserPhone()) ? View.GONE : View.VISIBLE);
            mRestPersonPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The phone is read again at click time from the current mOrderEntity, so the
                    // number from the latest refresh is used; an empty one makes the tap do
                    // nothing.
                    String phone = mOrderEntity.getCheckUserPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        Utils.callPhone(mContext, phone);
                    }
                }
            });
        } else {
            mLayoutRestConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化各类型的数量列表
     */
    private void initTypeView() {
        // Clears the rows from the previous load first; without this, each refresh would append a
        // second set.
        mLayoutTbType.removeAllViews();
        List<SettlementTypesEntity> typeslist = mOrderEntity.getTypes();
        if (typeslist != null && typeslist.size() > 0) {

            // The price unit depends only on the shop's cost type, so it is looked up once for all
            // rows.
            String priceUnit = TbStatusHelper.getUnitText(mContext, mOrderEntity.getResInCostType());
            for (int i = 0; i < typeslist.size(); i++) {
                SettlementTypesEntity entity = typeslist.get(i);

                // Inflated without a parent, so the row joins the layout only through the addView
                // at the end of the loop.
                View childView = mLayoutInflater.inflate(R.layout.layout_del_order_delivery_detail_item, null);
                TbTypeViewHolder holder = new TbTypeViewHolder(childView);
                holder.mTbName.setText(entity.getTbTypeName());
                // Fills the statement_price pattern with the type's unit price and the unit text.
                holder.mTbPrice.setText(String.format(mContext.getString(R.string.statement_price), entity.getTbPrice(), priceUnit));
                holder.mNum1.setText(Utils.getStringForNumber(entity.getActualCountNum()));
                holder.mNum2.setText(Utils.getNormalNumber(entity.getPresentNum()));
                holder.mNum3.setText(Utils.getStringForNumber(entity.getTwRecoveryNum()));

                // Combines the two back counts into one string from the back_box_number pattern.
                // It goes into a Spannable so that each end can be colored separately below.
                String backNum = String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(entity.getBackCountNum()), Utils.getStringForNumber(entity.getBackTCountNum()));

                // 数量为零的部分用提示色显示
                Spannable backNumSpan = new SpannableString(backNum);
                // When either back count is zero or less, only its end of the text gets the hint
                // color: the first two characters for the first count, the last two for the
                // second. For a 10-character string, the second span covers indices 8 and 9. When
                // both counts are positive, the whole view text turns black instead.
                if (Utils.isLessEqualsZero(entity.getBackCountNum()) || Utils.isLessEqualsZero(entity.getBackTCountNum())) {
                    if (Utils.isLessEqualsZero(entity.getBackCountNum())) {
                        backNumSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_hint)), 0, 2, 0);
                    }
                    if (Utils.isLessEqualsZero(entity.getBackTCountNum())) {
                        backNumSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_hint)), backNum.length() - 2, backNum.length(), 0);
                    }
                } else {
                    holder.mNum4.setTextColor(mContext.getResources().getColor(R.color.text_black0));
                }
                holder.mNum4.setText(backNumSpan);

                // Each single count view is greyed as a whole when its count is zero or less;
                // positive counts keep the layout's color.
                if (Utils.isLessEqualsZero(entity.getActualCountNum())) {
                    holder.mNum1.setTextColor(getResources().getColor(R.color.text_hint));
                }
                if (Utils.isLessEqualsZero(entity.getPresentNum())) {
                    holder.mNum2.setTextColor(getResources().getColor(R.color.text_hint));
                }
                if (Utils.isLessEqualsZero(entity.getTwRecoveryNum())) {
                    holder.mNum3.setTextColor(getResources().getColor(R.color.text_hint));
                }


                // The divider is hidden on the last row, so the list ends without a trailing line.
                if (i == typeslist.size() - 1) {
                    holder.mEndView.setVisibility(View.GONE);
                }
                mLayoutTbType.addView(childView);
            }
        }
    }

    /**
     * Holder for one outbound-order row. Its constructor binds the five fields from the row view,
     * and the Unbinder returned by the bind is not kept.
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


        public OutOrderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void getShareInfo(boolean success, AppShareContentEntity shareInfoEntity) {

    }

    /**
     * Holder for one box-type row, bound in its constructor from the inflated row view.
     * initTypeView fills its name, price and count views and hides the divider on the last row.
     */
    class TbTypeViewHolder {
        @BindView(R.id.id_tb_name)
        TextView mTbName;//盒子类型名称

        @BindView(R.id.id_tb_price)
        TextView mTbPrice;//盒子类型单价

        @BindView(R.id.id_num1)
        TextView mNum1;//实物

        @BindView(R.id.id_num2)
        TextView mNum2;//赠送投放

        @BindView(R.id.id_num3)
        TextView mNum3;//回收处理

        @BindView(R.id.id_num4)
        TextView mNum4;//回箱数量

        @BindView(R.id.id_num5)
        TextView mNum5;

        @BindView(R.id.id_end_divider)
        View mEndView;

        public TbTypeViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Toggles the price breakdown box. The flag flips first, then the box visibility, label and
     * icon follow it, so a true flag means expanded.
     */
    @OnClick({R.id.button_see_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_see_detail:
                mOrderPriceDetailExpand = !mOrderPriceDetailExpand;
                if (mOrderPriceDetailExpand){
                    mOrderPriceDetailBox.setVisibility(View.VISIBLE);
                    mSeeDetailText.setText(R.string.close_list);
                    mSeeDetailIcon.setImageDrawable(getResources().getDrawable(R.mipmap.collapse));
                } else {
                    mOrderPriceDetailBox.setVisibility(View.GONE);
                    mSeeDetailText.setText(R.string.see_list_detail);
                    mSeeDetailIcon.setImageDrawable(getResources().getDrawable(R.mipmap.expand));
                }
        }

    }

}
