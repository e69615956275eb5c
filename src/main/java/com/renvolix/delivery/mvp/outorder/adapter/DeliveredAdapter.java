/*
 * Shows restaurants with delivered orders in a RecyclerView. Each row has a header image, name and
 * settlement-type icon, plus a nested list of the restaurant's types built by OutOrderItemAdapter.
 * Whether that nested list hides prices comes from a config read once at construction, chosen per
 * row by settlement type. setData replaces the list and redraws, and a row tap reports its
 * position and entity to an optional listener.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.adapter.delivery.OutOrderItemAdapter;
import com.renvolix.delivery.mvp.outorder.entity.DelRestEntity;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ListViewNesting;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class DeliveredAdapter extends RecyclerView.Adapter<DeliveredAdapter.Holder> {

    private List<DelRestEntity> mData;
    /**
     * Read only in the constructor, so later config changes do not reach this adapter.
     * onBindViewHolder dereferences it without a check.
     */
    private HiddenPriceEntity hiddenPriceEntity;

    public DeliveredAdapter() {
        this.hiddenPriceEntity = HiddenOrderPriceUtil.getHiddenPriceConfig();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DelRestEntity entity);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<DelRestEntity> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so the adapter can be attached before setData is called.
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public DeliveredAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new DeliveredAdapter.Holder(inflater.inflate(R.layout.i_delivered_rest, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        final DelRestEntity entity = mData.get(i);
        Context context = holder.itemView.getContext();
        // Set on every bind so a recycled holder always starts with a white background.
        holder.itemView.setBackgroundColor(Color.WHITE);

        holder.mRestName.setText(Utils.getRestName(entity.getResName()));
        Glide.with(context)
                .load(entity.getResHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(holder.mRestPhoto);
        holder.mSettType.setImageResource(SettlementStatusHelper.getSettlementType(entity.getResSettType()));
        // A new nested adapter is created per bind; none is reused from the recycled holder.
        OutOrderItemAdapter adapter = new OutOrderItemAdapter(context, entity.getTypeList());
        //结算类型：0=日结，其余按非日结处理
        adapter.setHiddenOrderPrice(entity.getResSettType() == SettlementStatusHelper.SETTLEMENT_DAY ? hiddenPriceEntity.isHiddenDayPrice() : hiddenPriceEntity.isHiddenUnDayPrice());
        // The end-position flag lives on the new nested adapter, not on the holder, so a recycled
        // holder does not carry it over to a row that is not last.
        if (i == mData.size() - 1) {
            adapter.setEndPosition(true);
        }
        holder.mListView.setAdapter(adapter);
        // The lambda captures the bind-time index i, so it reports the position as of the row's
        // last bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(i, entity);
        });
    }

    /**
     * Static, so a holder keeps no reference to the adapter. ButterKnife.bind fills its fields
     * from the inflated row.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_restaurant_photo)
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_restaurant_name)
        TextView mRestName;
        @BindView(R.id.sett_type)
        ImageView mSettType;
        @BindView(R.id.id_layout_tb_detail)
        ListViewNesting mListView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
