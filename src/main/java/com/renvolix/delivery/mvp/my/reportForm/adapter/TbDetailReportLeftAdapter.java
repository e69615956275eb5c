/*
 * Lists one text row per TbDateEntity, labelled from the entry's create date through
 * Utils.getRestName, and reports row taps to a listener by position. It takes the same entity list
 * type as TbDetailReportAdapter. The list comes from the constructor or setData, getItemCount
 * returns its size, and onBindViewHolder reads the element at each position.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class TbDetailReportLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Null is allowed and counts as an empty list.
     */
    private List<TbDateEntity> mListData;

    public interface OnItemClickListener{
        void onClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public TbDetailReportLeftAdapter(Context context, List<TbDateEntity> listData, OnItemClickListener onItemClickListener) {
        mContext = context;
        mListData = listData;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the reference only; visible rows refresh only after the caller notifies the
     * RecyclerView.
     */
    public void setData(List<TbDateEntity> listData) {
        mListData = listData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent keeps the root's layout params from the XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_tb_detail_item_left, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only the create date is read from the entity; no other field feeds the row.
        TbDateEntity entity = mListData.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.mRestName.setText(Utils.getRestName(entity.getCreateDate()));

        // Set again on each bind so a recycled row reports its current position. A null listener
        // turns taps into no-ops.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mRestName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
