/*
 * Lists advance-payment orders with a selection mark, creation time and amount, and tells an
 * optional listener which part of a row was tapped. Selection lives on each entry's select flag,
 * and the adapter only draws it, so the listener must change the flag and refresh the list for the
 * mark to change. Taps on the row report type 1, and taps on the select frame report type 2.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentOrderEntity;

import java.util.List;

public class AdvancePaymentOrderListAdapter extends RecyclerView.Adapter<AdvancePaymentOrderListAdapter.ViewHolder> {

    /**
     * Same list object the caller passed to setData, and null shows no rows.
     */
    private List<AdvancePaymentOrderEntity.OrderListBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setData(List<AdvancePaymentOrderEntity.OrderListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advancepayment_orderlist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdvancePaymentOrderEntity.OrderListBean entity = mData.get(position);

        // Shows the checked icon when the entry is selected and the empty box otherwise.
        holder.ivSelect.setImageResource(entity.isSelect() ? R.mipmap.duoxuan : R.mipmap.duoxuankuang);

        holder.tvTime.setText(entity.getCreateTime());

        // Concatenating with an empty string turns the amount into text, so setText takes it as a
        // string and not as a resource id.
        holder.tvMoney.setText("" + entity.getSsAllPrice());

        // type 1: whole item clicked
        holder.content.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, entity, 1);
            }
        });

        // type 2: select box clicked
        holder.flSelect.setOnClickListener(v -> {
            // The select frame has its own listener, so the receiver can tell a selection toggle
            // apart from a tap that opens the row.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, entity, 2);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.fl_select)
        FrameLayout flSelect;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.content)
        LinearLayout content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, AdvancePaymentOrderEntity.OrderListBean entity, int type);
    }
}
