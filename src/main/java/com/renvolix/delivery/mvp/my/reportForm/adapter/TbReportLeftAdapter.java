/*
 * Feeds a RecyclerView with one clickable name row per TbReportEntity, showing the text that
 * Utils.getRestName builds from the entry's type name. Each row inflates
 * layout_report_form_receivable_item_left, and ItemViewHolder binds its TextView through
 * ButterKnife. A tap reports the bound position to the OnItemClickListener given at construction.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class TbReportLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<TbReportEntity> mListData;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public TbReportLeftAdapter(Context context, List<TbReportEntity> listData, OnItemClickListener listener) {
        mContext = context;
        mListData = listData;
        mOnItemClickListener = listener;
    }

    /**
     * Only swaps the list reference and does not refresh the RecyclerView, so the caller must call
     * notifyDataSetChanged or a similar notify method before the new rows appear.
     */
    public void setData(List<TbReportEntity> listData) {
        mListData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching keeps the row layout's own LayoutParams,
        // so the row's XML size is used.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_receivable_item_left, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before any data arrives.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        TbReportEntity entity = mListData.get(i);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.mRestName.setText(Utils.getRestName(entity.getTbTypeName()));
        // The listener is checked on each tap, so a null listener just makes the rows inert.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * ButterKnife.bind fills mRestName from R.id.id_name when the holder is created, so
     * onBindViewHolder can use it directly.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.id_name)
        TextView mRestName;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
