/*
 * Shows bill rows from a DelOrderEntity list supplied through setData and fills each row's text
 * fields. It wires two taps: the order number copies itself through Utils.copyString, and the
 * detail button reports the row position and entity to an optional OnDetailClickListener.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class RestBillDelOrderAdapter extends RecyclerView.Adapter<RestBillDelOrderAdapter.Holder> {
    /**
     * Null until setData is called, and getItemCount treats null as an empty list, so no row is
     * bound.
     */
    private List<DelOrderEntity> mData;
    private OnDetailClickListener mOnDetailClickListener;

    /**
     * Keeps the caller's list reference and redraws all rows, so later changes to that list show
     * only after another refresh.
     */
    public void setData(List<DelOrderEntity> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        mOnDetailClickListener = onDetailClickListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.i_rest_bill_del_order, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DelOrderEntity item = mData.get(position);
        holder.mTv1.setText(item.getOrderSn());
        holder.mTv2.setText(item.getReceivingTime());
        // The count is formatted by Utils.getStringForNumber, while the two prices are shown by
        // plain string concatenation.
        holder.mTv3.setText(Utils.getStringForNumber(item.getActualCountNum()));
        holder.mTv4.setText(item.getAllPrice() + "");

        holder.mTv5.setText(item.getWsPrice() + "");
        holder.mTv1.setOnClickListener(v -> Utils.copyString(holder.mTv1.getContext(), item.getOrderSn()));

        // The listener is checked at tap time, so one set after binding still receives clicks. The
        // position passed is the value captured when the row was bound.
        holder.mButtonDetail.setOnClickListener(v -> {
            if (mOnDetailClickListener != null) {
                mOnDetailClickListener.onDetailClick(position, item);
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_receiving_order)
        TextView mTv1;
        @BindView(R.id.id_tv_receivingTime)
        TextView mTv2;
        @BindView(R.id.id_tv_actual_num)
        TextView mTv3;
        @BindView(R.id.id_tv_tb_money)
        TextView mTv4;
        @BindView(R.id.id_ws_money)
        TextView mTv5Title;
        @BindView(R.id.id_tv_sy_money)
        TextView mTv5;
        @BindView(R.id.button_detail)
        View mButtonDetail;


        /**
         * Binding in the constructor means every field is set before onBindViewHolder first uses
         * the holder.
         */
        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnDetailClickListener {
        void onDetailClick(int position, DelOrderEntity entity);
    }
}
