/*
 * Shows one row per TbReportRemainEntity, with only the entity's resName after it passes through
 * Utils.getRestName. A tap on a row reports its list position to the listener given at
 * construction. setData swaps the whole list and rebinds everything, which keeps the positions
 * captured by earlier binds in step with the new data.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

/**
 * 透明计剩余页面 左侧数据
 */
public class TbReportRemainLeftAdapter extends RecyclerView.Adapter<TbReportRemainLeftAdapter.ItemViewHolder> {

    private Context mContext;
    /**
     * The list may be null; getItemCount then reports no rows.
     */
    private List<TbReportRemainEntity> mListData;
    private OnItemClickListener mOnItemClickListener;

    public TbReportRemainLeftAdapter(Context mContext, List<TbReportRemainEntity> mListData, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setData(List<TbReportRemainEntity> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the stored context on each call rather than cached.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_receivable_item_left, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TbReportRemainEntity entity = mListData.get(position);
        holder.mRestName.setText(Utils.getRestName(entity.getResName()));
        // The position is captured when the row is bound, so it matches mListData only until the
        // list changes without a full notifyDataSetChanged.
        holder.itemView.setOnClickListener(v->{
            if (mOnItemClickListener != null){
                mOnItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData != null ? mListData.size() : 0;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_name)
        TextView mRestName;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface OnItemClickListener{
        void onClick(int position);
    }
}
