/*
 * Lays out a two-level list of remaining-quantity rows. Each TbReportRemainEntity in mData is a
 * section header, and its sub-entities appear as item rows beneath it once they are loaded and the
 * section is expanded. Headers and items share one layout and the same seven-column formatting, so
 * a sub-row reads like its parent. A header tap passes its section index to the
 * OnItemClickListener, which can load rows with setSectionData or close and reopen the section
 * with setExpended. Both of these call notifyDataSetChanged, so section sizes are read again.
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
import java.util.Locale;

public class TbReportRemainDetailAdapter extends SectionedRecyclerViewAdapter<TbReportRemainDetailAdapter.ViewHolder, TbReportRemainDetailAdapter.ViewHolder, TbReportRemainDetailAdapter.ViewHolder> {
    /**
     * The entries are the section headers, and each entity also stores its own sub-rows and
     * expanded flag. The state of every section therefore lives on the entities themselves.
     */
    public List<TbReportRemainEntity> mData;
    private LayoutInflater mInflater;

    private OnItemClickListener mOnItemClickListener;


    public interface OnItemClickListener {
        void onClick(int position);
    }

    public TbReportRemainDetailAdapter(Context context, List<TbReportRemainEntity> data, OnItemClickListener listener) {
        mData = data;
        mInflater = LayoutInflater.from(context);
        mOnItemClickListener = listener;
    }

    public void setData(List<TbReportRemainEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Attaches freshly loaded sub-rows to one section and opens it in one step, so the rows appear
     * without a separate setExpended call. A null entry at that index is skipped with no refresh.
     */
    public void setSectionData(int sectionPosition,List<TbReportRemainEntity> listSubData) {
        TbReportRemainEntity entity = mData.get(sectionPosition);
        if (entity != null) {
            entity.setSubData(listSubData);
            entity.setExpended(true);
            notifyDataSetChanged();
        }
    }

    /**
     * Changes visibility without discarding loaded sub-rows, so reopening a section shows its
     * earlier rows again.
     */
    public void setExpended(int sectionPosition,boolean isExpended) {
        TbReportRemainEntity entity = mData.get(sectionPosition);
        if (entity == null) {
            return;
        }
        entity.setExpended(isExpended);
        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section adds item rows only when it is expanded and has sub-data. For example, an
        // expanded entity with three sub-rows gives 3, while a collapsed one, or one whose rows
        // were never loaded, gives 0.
        TbReportRemainEntity entity = mData.get(section);
        List<TbReportRemainEntity> listSubData = entity.getSubData();
        return (entity.isExpended() && listSubData != null) ? listSubData.size() : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section reports no footer; the footer factory below returns null and the footer
        // binder does nothing.
        return false;
    }

    @Override
    protected ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Headers reuse the item row layout, so a header and its sub-rows line up column for
        // column.
        return new TbReportRemainDetailAdapter.ViewHolder(mInflater.inflate(R.layout.layout_tb_report_remain_data_item, parent, false));
    }

    @Override
    protected ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TbReportRemainDetailAdapter.ViewHolder(mInflater.inflate(R.layout.layout_tb_report_remain_data_item, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ViewHolder holder, int sectionPosition) {
        final int position = sectionPosition;
        TbReportRemainEntity entity = mData.get(sectionPosition);
        // Cells follow the same "%s(%s)" pattern as the item rows: the main count, then its
        // T-suffixed partner in parentheses. For example, the cell reads "12(3)" when
        // Utils.getStringForNumber yields "12" and "3".
        holder.mNumber1.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getDifference()),Utils.getStringForNumber(entity.getDifferenceT())));
        holder.mNumber2.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getActualCountNum()),Utils.getStringForNumber(entity.getActualCountNumT())));
        holder.mNumber3.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getPresentNum()),Utils.getStringForNumber(entity.getPresentNumT())));
        holder.mNumber4.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getTwRecoveryNum()),Utils.getStringForNumber(entity.getTwRecoveryNumT())));//台位回收
        holder.mNumber7.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getBackZCountNum()),Utils.getStringForNumber(entity.getBackZTCountNum())));
        holder.mNumber5.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getBackCountNum()),Utils.getStringForNumber(entity.getBackTCountNum())));//退货
        holder.mNumber6.setText(Utils.getStringForNumber(entity.getHaveTbNum()));  //剩余餐盒量
        // The index passed on is the section's position in mData, not a flat adapter position, so
        // it can be given straight to setSectionData or setExpended.
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position);
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(ViewHolder holder, int sectionPosition) {

    }

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int sectionPosition, int itemPosition) {
        // The sub-row is fetched through its parent section's sub-data and cast to
        // TbReportRemainEntity, so the same getters as the header apply.
        TbReportRemainEntity entity = (TbReportRemainEntity) mData.get(sectionPosition).getSubData().get(itemPosition);
        holder.mNumber1.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getDifference()),Utils.getStringForNumber(entity.getDifferenceT())));
        holder.mNumber2.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getActualCountNum()),Utils.getStringForNumber(entity.getActualCountNumT())));
        holder.mNumber3.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getPresentNum()),Utils.getStringForNumber(entity.getPresentNumT())));
        holder.mNumber4.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getTwRecoveryNum()),Utils.getStringForNumber(entity.getTwRecoveryNumT())));//台位回收
        holder.mNumber7.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getBackZCountNum()),Utils.getStringForNumber(entity.getBackZTCountNum())));
        holder.mNumber5.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getBackCountNum()),Utils.getStringForNumber(entity.getBackTCountNum())));//退货
        holder.mNumber6.setText(Utils.getStringForNumber(entity.getHaveTbNum()));  //剩余餐盒量
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_number1)
        TextView mNumber1;
        @BindView(R.id.id_tv_number2)
        TextView mNumber2;
        @BindView(R.id.id_tv_number3)
        TextView mNumber3;
        @BindView(R.id.id_tv_number4)
        TextView mNumber4;
        @BindView(R.id.id_tv_number5)
        TextView mNumber5;
        @BindView(R.id.id_tv_number6)
        TextView mNumber6;
        @BindView(R.id.id_tv_number7)
        TextView mNumber7;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
