/*
 * Shows a list of shops with an advance payment amount, one row per list entry, and reports row
 * taps to an optional listener. setData swaps the backing list and redraws every row.
 * onCreateViewHolder inflates the row layout, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the settlement icon, photo, name and amount from the entry at that
 * position.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentShopEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class AdvancePaymentListAdapter extends RecyclerView.Adapter<AdvancePaymentListAdapter.ViewHolder> {

    /**
     * Holds the caller's list object itself, and null means no rows.
     */
    private List<AdvancePaymentShopEntity.ResListBean> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setData(List<AdvancePaymentShopEntity.ResListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to read from it before
        // setData.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advancepayment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdvancePaymentShopEntity.ResListBean entity = mData.get(position);

        holder.idSettlementType.setImageResource(SettlementStatusHelper.getSettlementType(entity.getSettType()));

        // The error option shows the fallback image when the head image fails to load.
        Glide.with(holder.idPhoto.getContext())
                .load(entity.getHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(holder.idPhoto);

        holder.tvShopName.setText(entity.getSimpleName());
        holder.tvMoney.setText(entity.getSsAllPrice());

        // The listener is looked up at click time, so one set after binding still receives taps.
        // The position and entry it gets are those captured at this bind.
        holder.content.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, entity);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_photo)
        QMUIRadiusImageView idPhoto;
        @BindView(R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.id_settlement_type)
        ImageView idSettlementType;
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
        void onItemClick(int position, AdvancePaymentShopEntity.ResListBean entity);
    }
}
