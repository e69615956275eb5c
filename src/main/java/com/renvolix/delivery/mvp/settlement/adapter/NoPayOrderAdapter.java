/*
 * Feeds an AdapterView-style list with unpaid-order entries held in a caller-supplied list.
 * getView reuses a row's holder from the view tag, writes eight values into it, and switches
 * labels and visibility on the sign of allPrice. It also sets two click handlers per row: one
 * copies the order number, and the other opens the delivery order detail screen.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.entity.NoPaySelEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class NoPayOrderAdapter extends BaseAdapter {


    private Context mContext;

    private LayoutInflater mLayoutInflater;
    /**
     * May be null; getCount then reports zero rows, so getView is not asked for any position.
     */
    private List<NoPaySelEntity> list = null;


    public NoPayOrderAdapter(Context mContext, List<NoPaySelEntity> list) {

        this.mContext = mContext;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }


    public List<NoPaySelEntity> getDataList() {
        return list;
    }

    /**
     * Replaces the reference only and hands back the same list that was passed in.
     */
    public List<NoPaySelEntity> setDataList(List<NoPaySelEntity> list) {
        this.list = list;
        return list;
    }


    @Override
    public Object getItem(int i) {
        // No bounds or null check; an out-of-range index throws from the list itself.
        return list.get(i);
    }

    @Override
    public int getCount() {
        return null != list ? list.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not follow an entry when the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A null view means a fresh row: inflate it, bind a holder once, and keep that holder in
        // the tag so recycled rows skip the lookups.
        ItemViewHolder holder = null;
        if (null == view) {
            view = mLayoutInflater.inflate(R.layout.layout_sel_order_no_pay_money_content, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }

        // Held final so the click listeners below capture this position's entity. Listeners are
        // reset on every call, so a recycled row always acts on its current entry.
        final NoPaySelEntity info = list.get(i);


        holder.mTv1.setText(info.getOrderSn());
        holder.mTv2.setText(info.getCreateTime());
        holder.mTv3.setText(Utils.getStringForNumber(info.getActualCountNum()));
        // Numeric fields are turned into text by string concatenation, so a value of 12.5 shows as
        // "12.5" with no formatting.
        holder.mTv4.setText(info.getAllPrice() + "");
        holder.mTv5.setText(info.getWsPrice() + "");
        holder.mTv6.setText(info.getThisDiscountPrice() + "");
        holder.mTv7.setText(info.getThisSsAllPrice() + "");
        holder.mTv8.setText(info.getSyje() + "");


        // A value of zero counts as non-negative. With allPrice 0, fields 5 and 8 stay visible.
        // With allPrice -3, they are hidden and the labels of fields 6 and 7 are swapped.
        double allPrice = info.getAllPrice();
        // Both branches set every view they toggle. This matters because a recycled row would
        // otherwise keep the previous entry's visibility and labels.
        if (allPrice >= 0) {
            holder.mTvTitle5.setVisibility(View.VISIBLE);
            holder.mTv5.setVisibility(View.VISIBLE);

            holder.mTvTitle8.setVisibility(View.VISIBLE);
            holder.mTv8.setVisibility(View.VISIBLE);
            holder.mTvTitle6.setText("本次优惠");
            holder.mTvTitle7.setText("本次收款");
        } else {
            holder.mTvTitle5.setVisibility(View.GONE);
            holder.mTv5.setVisibility(View.GONE);

            holder.mTvTitle8.setVisibility(View.GONE);
            holder.mTv8.setVisibility(View.GONE);
            holder.mTvTitle6.setText("优惠金额");
            holder.mTvTitle7.setText("已收金额");
        }


        // Tapping the order number copies it through Utils.copyString. Because the TextView now
        // handles the click itself, that tap does not reach the row's own listener.
        holder.mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Utils.copyString(mContext, info.getOrderSn());
            }
        });


        // itemView is the inflated row. Tapping it starts DeliveryOrderDetailActivity with the
        // entry's id under the extra key "deliveryOrderId".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setClass(mContext, DeliveryOrderDetailActivity.class);
                intent.putExtra("deliveryOrderId", info.getId());
                mContext.startActivity(intent);
            }
        });


        return view;
    }


    /**
     * Used here only as a container kept in the row tag; itemView gives the listener above its
     * target.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.id_tv_num1)
        TextView mTv1;
        @BindView(R.id.id_tv_num2)
        TextView mTv2;
        @BindView(R.id.id_tv_num3)
        TextView mTv3;
        @BindView(R.id.id_tv_num4)
        TextView mTv4;
        @BindView(R.id.id_tv_title5)
        TextView mTvTitle5;
        @BindView(R.id.id_tv_num5)
        TextView mTv5;
        @BindView(R.id.id_tv_title6)
        TextView mTvTitle6;
        @BindView(R.id.id_tv_num6)
        TextView mTv6;
        @BindView(R.id.id_tv_title7)
        TextView mTvTitle7;
        @BindView(R.id.id_tv_num7)
        TextView mTv7;
        @BindView(R.id.id_tv_title8)
        TextView mTvTitle8;
        @BindView(R.id.id_tv_num8)
        TextView mTv8;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from the row.
            ButterKnife.bind(this, itemView);
        }

    }
}
