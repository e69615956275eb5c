/*
 * Renders the same DeliveryDataEntity sections as DeliveryDataAdapter, with the same section and
 * child counts, but as labels. Each header shows the entry's creation date and an icon chosen from
 * isExpand, and each visible child shows a name derived from its type. A header tap reports the
 * section index to OnItemClickListener. The icon changes only after the flag is flipped and the
 * header is bound again.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryDataEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class DeliveryDataLeftAdapter extends SectionedRecyclerViewAdapter<DeliveryDataLeftAdapter.ItemViewHolder, DeliveryDataLeftAdapter.TypeViewHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Public, and read by every count and bind method; replace it through setData so the view is
     * notified.
     */
    public List<DeliveryDataEntity> allTagList;

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public DeliveryDataLeftAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<DeliveryDataEntity> allTagList) {
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        // There are zero sections whenever Utils.isEmpty reports the list empty.
        return Utils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A collapsed section reports 0 children whatever its type list holds; for example, a
        // section with two types gives 2 only while isExpand is true. allTagList must hold an
        // entry at index section, since it is read without a null check.
        int count = Utils.isEmpty(allTagList.get(section).getTypeList()) ? 0 : allTagList.get(section).getTypeList().size();
        return allTagList.get(section).isExpand() ? count : 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns null, which matches hasFooterInSection being false for every section.
        return null;
    }

    @Override
    protected ItemViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_report_form_receivable_detail_item_left, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected TypeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_report_form_receivable_sub_item_left, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ItemViewHolder holder, int section) {
        DeliveryDataEntity deliveryData = allTagList.get(section);
        holder.mDateName.setText(deliveryData.getCreateDate());
        // The icon is chosen from the isExpand value at bind time: shouqi1 while expanded,
        // zhankai1 while collapsed.
        if (deliveryData.isExpand()) {
            holder.mImgDate.setImageResource(R.mipmap.shouqi1);
        } else {
            holder.mImgDate.setImageResource(R.mipmap.zhankai1);
        }

        // Set again on each bind, so the click reports this header's current section; the listener
        // field is read when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(section);
                }
            }
        });
    }

    @Override
    protected void onBindItemViewHolder(TypeViewHolder holder, int section, int position) {
        // Each type list element must be a DeliveryTypeEntity for this cast to succeed.
        DeliveryTypeEntity deliveryType = (DeliveryTypeEntity) allTagList.get(section).getTypeList().get(position);
        // Shows the type name as returned by Utils.getRestName, not the raw value.
        holder.mTypeName.setText(Utils.getRestName(deliveryType.getTypeName()));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mTypeName;

        public TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder; mImgDate shows the icon for the expand state.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mDateName;
        @BindView(R.id.id_img_icon)
        ImageView mImgDate;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
