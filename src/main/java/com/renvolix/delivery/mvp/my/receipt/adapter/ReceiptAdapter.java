/*
 * Shows receipt entries in a RecyclerView, one row per ReceiptEntity, and opens
 * ReceiptDetailActivity when a row is tapped. onCreateViewHolder inflates the row layout and
 * ItemViewHolder binds its views. onBindViewHolder then fills those views from the entity at that
 * position. One test, Utils.isYes on the entity's sk type, sets the row labels, the amount colour
 * and the detail screen's drawback flag. The list is held by reference and may be null, which
 * shows no rows.
 */
package com.renvolix.delivery.mvp.my.receipt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptEntity;
import com.renvolix.delivery.mvp.my.receipt.status.ReceiptStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * 收款-入账列表
 */
public class ReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ReceiptEntity> mListData;

    /**
     * The list is kept as given, not copied, so changes made to it elsewhere show up on the next
     * bind.
     */
    public ReceiptAdapter(Context context, List<ReceiptEntity> mListData) {
        this.mContext = context;
        this.mListData = mListData;
    }

    /**
     * Only swaps the list reference. It does not notify RecyclerView, so the caller has to request
     * a refresh for the rows to change.
     */
    public void setData(List<ReceiptEntity> mListData){
        this.mListData = mListData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_receipt_order_list_item, parent, false);
        return new ReceiptAdapter.ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks onBindViewHolder for a row from
        // a null list.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReceiptEntity entity = mListData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        //餐厅图像
        Glide.with(mContext).load(entity.getResHeadImg()).into(itemHolder.mRestPhoto);
        //餐厅名称
        itemHolder.mRestName.setText(Utils.getRestName(entity.getResName()));
        //结算类型
        itemHolder.mSettImg.setImageResource(SettlementStatusHelper.getSettlementType(entity.getSettType()));
         //订单状态
        itemHolder.mOrderStatus.setText(ReceiptStatusHelper.getStatusName(mContext, entity.getInrepoState()));
        //应收金额
        itemHolder.mYsMoneys.setText(Utils.formatDoubleToString(entity.getSkPrice()));
        //订单号
        itemHolder.mCreateOrder.setText(entity.getOrderSn());
        //入账时间
        itemHolder.mCreateTime.setText(entity.getCreateTime());
        // Rows whose sk type passes Utils.isYes get the drawback number and time titles, a fixed
        // received-amount title and color_main. All other rows get the order-number, pay-time and
        // delivery titles with color_cs. Both branches set every title and colour, so a recycled
        // holder keeps nothing from its previous row.
        if (Utils.isYes(entity.getSkType())) {
            itemHolder.mCreateOrderTitle.setText(mContext.getString(R.string.drawback_no));
            itemHolder.mCreateTimeTitle.setText(mContext.getString(R.string.drawback_time));
            itemHolder.mMoneyTitle.setText("已收金额");
            itemHolder.mYsMoneys.setTextColor(mContext.getResources().getColor(R.color.color_main));
        } else {
            itemHolder.mCreateOrderTitle.setText(mContext.getString(R.string.money_order_no));
            itemHolder.mCreateTimeTitle.setText(mContext.getString(R.string.pay_money_time));
            itemHolder.mMoneyTitle.setText(mContext.getString(R.string.delivery_get));
            itemHolder.mYsMoneys.setTextColor(mContext.getResources().getColor(R.color.color_cs));
        }
        // A new listener replaces the old one on every bind, so a recycled row opens the entity
        // now at its position. The detail screen receives the same isYes result as drawback and
        // the sk id as id.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, ReceiptDetailActivity.class);
                //是否是收款
                intent.putExtra("drawback", Utils.isYes(entity.getSkType()));
                intent.putExtra("id", entity.getSkId());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemViewType(int position) {
        // Every position is reported as its own view type. onCreateViewHolder ignores viewType, so
        // every type inflates the same layout.
        return position;
    }

    static
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_rest_photo)      //餐厅图像
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_tv_rest_name)    //餐厅名称
        TextView mRestName;
        @BindView(R.id.id_rest_settlement_img)  //结算类型
        ImageView mSettImg;
        @BindView(R.id.id_tv_receipt_order)   //入账订单号or还款订单号
        TextView mCreateOrder;
        @BindView(R.id.id_tv_receipt_time)    //入账时间or还款时间
        TextView mCreateTime;
        @BindView(R.id.id_tv_order_status)   //订单状态
        TextView mOrderStatus;
        @BindView(R.id.id_tv_ys_money)      //应收需付
        TextView mYsMoneys;
        @BindView(R.id.id_receipt_order)    //订单号
        TextView mCreateOrderTitle;
        @BindView(R.id.id_receipt_time)     //时间
        TextView mCreateTimeTitle;
        @BindView(R.id.id_money_title)     //金额标题
        TextView mMoneyTitle;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
