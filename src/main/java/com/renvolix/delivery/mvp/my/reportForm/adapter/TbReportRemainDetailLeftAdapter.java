/*
 * Shows a list of TbReportRemainEntity rows as expandable sections. Each header shows the row's
 * create date and an expand or collapse icon. The row's sub-entities appear as items under it,
 * labelled by type name, but only while the row is expanded. A header tap passes the section index
 * to the listener, and the caller answers with setSectionData to load and open the children, or
 * with setExpended to toggle them. Every change calls notifyDataSetChanged, so the whole list is
 * rebound from mData, which all counts and binds read.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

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
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;

import java.util.List;

/**
 * 透明计剩余二级页面 左侧数据
 */
public class TbReportRemainDetailLeftAdapter extends SectionedRecyclerViewAdapter<TbReportRemainDetailLeftAdapter.ViewHolder, TbReportRemainDetailLeftAdapter.ViewHolder, TbReportRemainDetailLeftAdapter.ViewHolder> {
    /**
     * Top-level rows, one per section; a null list yields zero sections.
     */
    private List<TbReportRemainEntity> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickLister;

    public TbReportRemainDetailLeftAdapter(Context context, List<TbReportRemainEntity> mData, OnItemClickListener mOnItemClickLister) {
        this.mData = mData;
        mInflater = LayoutInflater.from(context);
        this.mOnItemClickLister = mOnItemClickLister;
    }

    public void setData(List<TbReportRemainEntity> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * The position is an index into mData, so an out-of-range value throws from List.get, while a
     * null entry is ignored. Collapsing keeps the loaded children, so expanding again shows them
     * without a reload.
     */
    public void setExpended(int position, boolean isExpended) {
        TbReportRemainEntity entity = mData.get(position);
        if (entity == null) return;
        entity.setExpended(isExpended);
        notifyDataSetChanged();
    }

    /**
     * The children are stored and the row is expanded in one step, so after loading 3 children,
     * getItemCountForSection reports 3 at once.
     */
    public void setSectionData(int position, List<TbReportRemainEntity> subList) {
        TbReportRemainEntity entity = mData.get(position);
        if (entity != null) {
            entity.setSubData(subList);
            entity.setExpended(true);
            notifyDataSetChanged();
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    @Override
    protected int getSectionCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * An item count is shown only for an expanded row with loaded children. For example, 3
     * children give 3 when expanded and 0 when collapsed, and a null list gives 0 either way.
     */
    @Override
    protected int getItemCountForSection(int section) {
        TbReportRemainEntity entity = mData.get(section);
        List<TbReportRemainEntity> items = entity.getSubData();
        return !entity.isExpended() || items == null ? 0 : items.size();
    }

    /**
     * No section has a footer, which is why the footer create and bind methods do nothing.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    /**
     * Headers and items share one layout and one ViewHolder class, and the item binder hides the
     * icon.
     */
    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_report_form_receivable_detail_item_left, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_report_form_receivable_detail_item_left, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The click lambda captures the section index at bind time; notifyDataSetChanged rebinds every
     * header after each change, so the captured index follows the current mData.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int position) {
        TbReportRemainEntity entity = mData.get(position);
        holder.mDateName.setText(entity.getCreateDate());
        holder.mImgDate.setImageResource(entity.isExpended() ? R.mipmap.shouqi1 : R.mipmap.zhankai1);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickLister != null) {
                mOnItemClickLister.onClick(position);
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int position) {
    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position, int itemPosition) {
        // The item is looked up by section index, then by index within that row's sub-list, which
        // is non-null whenever the count above is above 0.
        TbReportRemainEntity entity = mData.get(position).getSubData().get(itemPosition);
        holder.mDateName.setText(entity.getTbTypeName());
        holder.mImgDate.setVisibility(View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mDateName;
        @BindView(R.id.id_img_icon)
        ImageView mImgDate;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
