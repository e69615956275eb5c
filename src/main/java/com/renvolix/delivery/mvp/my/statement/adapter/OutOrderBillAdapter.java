/*
 * Adapter for a list of out-order bills. Each row shows the order number, the creation time and
 * four summed amounts, plus one nested line per collection order inside the bill. setData replaces
 * the list and redraws everything. onCreateViewHolder inflates a row whose views ViewHolder binds
 * by id, and onBindViewHolder fills them from the entity at that position. A tap on a row goes to
 * the listener set through setOnItemClickListener, if one is set.
 */
package com.renvolix.delivery.mvp.my.statement.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillSkOrderEntity;

import java.util.List;
import java.util.Locale;

public class OutOrderBillAdapter extends RecyclerView.Adapter<OutOrderBillAdapter.ViewHolder> {

    private List<BillOfOutOrderEntity> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setData(List<BillOfOutOrderEntity> data) {
        // The list is kept by reference, not copied. Until it is set, getItemCount reports zero
        // rows, so onBindViewHolder is never reached with a null list.
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OutOrderBillAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.li_out_order_bill, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int position) {
        final BillOfOutOrderEntity itemData = mData.get(position);

        vh.mOutOrderNo.setText(itemData.getOrderSn());
        vh.mCreateTime.setText(itemData.getCreateTime());
        // Rows are recycled, so the box may still hold the nested lines of the previous bill.
        // Clearing it first stops those lines from piling up.
        vh.mSkOrderBox.removeAllViews();
        List<BillSkOrderEntity> skList = itemData.getSkList();
        // A null or empty list leaves the box empty, and only the totals are shown.
        if (skList != null && skList.size() > 0) {
            LayoutInflater layoutInflater = LayoutInflater.from(vh.mSkOrderBox.getContext());
            for (BillSkOrderEntity skOrder : skList) {
                // The line is inflated with the box as parent for its layout params but not
                // attached yet. It is added only after its texts are set.
                View child = layoutInflater.inflate(R.layout.li_sk_order_in_bill, vh.mSkOrderBox, false);
                ((TextView) child.findViewById(R.id.date)).setText(skOrder.getCreateDate());
                ((TextView) child.findViewById(R.id.money_ys)).setText(String.format(Locale.CHINA, "¥ %s", skOrder.getSsAllPrice() + ""));
                ((TextView) child.findViewById(R.id.money_ws)).setText(String.format(Locale.CHINA, "¥ %s", skOrder.getWsAllPrice() + ""));
                ((TextView) child.findViewById(R.id.money_online)).setText(String.format(Locale.CHINA, "¥ %s", skOrder.getOnlineMoney() + ""));
                ((TextView) child.findViewById(R.id.money_offline)).setText(String.format(Locale.CHINA, "¥ %s", skOrder.getOfflineMoney() + ""));
                vh.mSkOrderBox.addView(child);
            }

        }
        // Amounts become text through string concatenation and are shown as a yen sign, a space
        // and the value, so a sum of 12.5 shows as ¥ 12.5.
        vh.mMoneyYs.setText(String.format(Locale.CHINA, "¥ %s", itemData.getSumSsAllPrice() + ""));
        vh.mMoneyWs.setText(String.format(Locale.CHINA, "¥ %s", itemData.getSumWsAllPrice() + ""));
        vh.mMoneyOnline.setText(String.format(Locale.CHINA, "¥ %s", itemData.getSumOnlineMoney() + ""));
        vh.mMoneyOffline.setText(String.format(Locale.CHINA, "¥ %s", itemData.getSumOfflineMoney() + ""));
        // The listener is read when the row is tapped, not when it is bound, so a listener set
        // later still receives clicks on rows already shown.
        vh.itemView.setOnClickListener((v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, itemData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.out_order_no)
        TextView mOutOrderNo;
        @BindView(R.id.create_time)
        TextView mCreateTime;
        @BindView(R.id.money_ys)
        TextView mMoneyYs;
        @BindView(R.id.money_ws)
        TextView mMoneyWs;
        @BindView(R.id.money_online)
        TextView mMoneyOnline;
        @BindView(R.id.money_offline)
        TextView mMoneyOffline;
        @BindView(R.id.order_list_box)
        LinearLayout mSkOrderBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, BillOfOutOrderEntity itemData);
    }
}
