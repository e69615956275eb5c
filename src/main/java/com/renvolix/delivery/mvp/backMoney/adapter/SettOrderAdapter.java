/*
 * Shows settlement orders in a RecyclerView, one row each with a checked or unchecked radio image,
 * order number, creation time, an unpaid amount and an extra text line. setData replaces the list
 * and redraws every row. onBindViewHolder fills a row from the entity at its position and wires
 * two actions: a row tap forwarded to the optional OnItemClickListener, and a copy button that
 * puts the order number on the clipboard through the app's Utils.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class SettOrderAdapter extends RecyclerView.Adapter<SettOrderAdapter.ViewHolder> {
    private Context mContext;
    private List<OrderEntity> mData;
    private LayoutInflater mInflater;
    /**
     * Optional; row taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public SettOrderAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes the position and entity
     * captured by the click lambdas.
     */
    public void setData(List<OrderEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, the state before the first setData call, shows zero rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.li_reckoning_sett_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderEntity entity = mData.get(position);
        // The radio image follows the entity's check flag; the adapter never changes that flag
        // itself, so the click listener must update the entity and trigger a rebind for the image
        // to change.
        holder.mRadio.setImageResource(entity.isCheck() ? R.mipmap.duoxuan : R.mipmap.duoxuankuang);
        holder.orderNum.setText(entity.getOrderSn());
        holder.mTime.setText(entity.getCreateTime());
        holder.mUnpaidMoney.setText(entity.getWsAllPrice());
        holder.mExtraContent.setText(entity.getOtherItemStr());
        // The lambda keeps the position and entity from this bind, so the listener receives those
        // values until the row is bound again.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, entity);
            }
        });

        holder.mCopyButton.setOnClickListener(v -> {
            Utils.copyString(mContext, entity.getOrderSn());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.radio)
        ImageView mRadio;
        @BindView(R.id.order_number)
        TextView orderNum;
        @BindView(R.id.order_number_copy)
        View mCopyButton;
        @BindView(R.id.create_time)
        TextView mTime;
        @BindView(R.id.unpaid_money)
        TextView mUnpaidMoney;
        @BindView(R.id.extra_content)
        TextView mExtraContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position and the OrderEntity of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, OrderEntity entity);
    }
}
