/*
 * Shows a selectable list of reckoning orders in a RecyclerView. setData swaps the whole list and
 * redraws it, and each bound row shows the check state, order number, time, count and two price
 * strings from an OrderEntity. Taps on the row and on the more button are passed, with the
 * position and entity, to listeners the caller sets. The copy button copies the order number
 * through the app's Utils.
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

public class DelOrderAdapter extends RecyclerView.Adapter<DelOrderAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; null is allowed and means no rows until setData is called.
     */
    private List<OrderEntity> mData;
    private OnItemClickListener mOnItemClickListener;
    private OnMoreClickListener mOnMoreClickListener;
    private Context mContext;

    public DelOrderAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws every row; a caller that later mutates the same list
     * must notify the adapter itself.
     */
    public void setData(List<OrderEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public void setOnMoreClickListener(OnMoreClickListener moreClickListener) {
        this.mOnMoreClickListener = moreClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index an unset
        // mData.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.li_reckoning_del_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderEntity order = mData.get(position);
        // The image follows isCheck: duoxuan when checked, duoxuankuang when not. This adapter
        // never flips the flag, so a listener must change the entity and refresh the row.
        holder.mRadio.setImageResource(order.isCheck() ? R.mipmap.duoxuan : R.mipmap.duoxuankuang);
        holder.orderNum.setText(order.getOrderSn());
        holder.mTime.setText(order.getCreateTime());
        holder.mDeliveryCount.setText(String.valueOf(order.getActualCountNum()));
        holder.mTbPrice.setText(order.getAllPrice());
        holder.mLeftPrice.setText(order.getWsAllPrice());
        // The listener field is read at click time, not at bind time, so a listener set after
        // binding still receives clicks; while it is null the tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(position, order);
        });
        // Reset to visible on each bind because a recycled holder keeps whatever visibility it had
        // before.
        holder.mMoreButton.setVisibility(View.VISIBLE);
        holder.mMoreButton.setOnClickListener(view -> {
            if (mOnMoreClickListener != null) mOnMoreClickListener.onMoreClick(position, order);
        });
        holder.mCopyButton.setOnClickListener(view -> {
            Utils.copyString(mContext, order.getOrderSn());
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.right_icon)
        View mMoreButton;
        @BindView(R.id.radio)
        ImageView mRadio;
        @BindView(R.id.order_number)
        TextView orderNum;
        @BindView(R.id.delivery_time)
        TextView mTime;
        @BindView(R.id.delivery_count)
        TextView mDeliveryCount;
        @BindView(R.id.tb_price)
        TextView mTbPrice;
        @BindView(R.id.left_price)
        TextView mLeftPrice;
        @BindView(R.id.order_number_copy)
        View mCopyButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, OrderEntity data);
    }

    public interface OnMoreClickListener {
        void onMoreClick(int position, OrderEntity data);
    }
}
