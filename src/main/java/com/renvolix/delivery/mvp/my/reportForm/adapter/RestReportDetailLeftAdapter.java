/*
 * Lists the date headers and type names of the date-grouped report. Each RestDateReportEntity
 * becomes a header row showing its create date and an icon for its expand state, and each
 * RestTypeEntity in its typeList becomes a row showing the type name formatted by
 * Utils.getRestName. Section and row counts follow the same rules as RestReportDetailAdapter, so
 * when both adapters get the same list they lay out matching rows. Header taps pass the section
 * index to an optional listener, and this class never changes isExpand itself.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

/**
 * 按日期分组展示类型名称的左侧adapter
 */
public class RestReportDetailLeftAdapter extends SectionedRecyclerViewAdapter<RestReportDetailLeftAdapter.ItemViewHolder, RestReportDetailLeftAdapter.TypeViewHolder, RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Each element is one section. setData replaces this list and refreshes, and the count methods
     * read it directly.
     */
    public List<RestDateReportEntity> allTagList;

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RestReportDetailLeftAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<RestDateReportEntity> dataList) {
        this.allTagList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // A list that Utils.isEmpty reports as empty yields no sections.
        return Utils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        int count = Utils.isEmpty(allTagList.get(section).getTypeList()) ? 0 : allTagList.get(section).getTypeList().size();
        // Collapsed sections report 0 rows, so a date with 5 types shows 5 rows only while
        // isExpand is true.
        return allTagList.get(section).isExpand() ? count : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected ItemViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.layout_report_form_receivable_detail_item_left, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected TypeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TypeViewHolder(mInflater.inflate(R.layout.layout_report_form_receivable_sub_item_left, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ItemViewHolder holder, int section) {
        RestDateReportEntity itemEntity = this.allTagList.get(section);
        holder.mDateName.setText(itemEntity.getCreateDate());
        // The icon is chosen from isExpand at bind time, so after the flag changes the header must
        // be rebound, for example through setData, before the icon updates.
        if (itemEntity.isExpand()) {
            holder.mImgDate.setImageResource(R.mipmap.shouqi1);
        } else {
            holder.mImgDate.setImageResource(R.mipmap.zhankai1);
        }
        // The listener is set on every bind so that a recycled header reports the section it now
        // shows, and taps are ignored when no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(section);
                }
            }
        });
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(TypeViewHolder holder, int section, int position) {
        // position indexes the section's typeList, and the cast throws if an element is not a
        // RestTypeEntity.
        RestTypeEntity typeEntity = (RestTypeEntity) this.allTagList.get(section).getTypeList().get(position);
        holder.mTypeName.setText(Utils.getRestName(typeEntity.getTbTypeName()));
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Both holders bind the id_name view, so the header and child layouts each need that id, and
     * the header layout also needs id_img_icon.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mDateName;
        @BindView(R.id.id_img_icon)
        ImageView mImgDate;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mTypeName;

        public TypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
