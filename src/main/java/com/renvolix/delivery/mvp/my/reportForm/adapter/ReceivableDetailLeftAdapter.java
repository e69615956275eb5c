/*
 * Builds the label side of the same PsOrdersBean data as a sectioned list. Each record gets a
 * header row with its date and an expand/collapse icon, plus, while expanded, one row per type
 * naming the type with its price and unit. Section and row counts are computed exactly as in
 * ReceivableDetailAdapter, so given the same list and expand flags both adapters produce the same
 * number of rows in the same order. Header clicks reach OnItemClickListener as a section index;
 * the expand state lives on the records and is only read here.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class ReceivableDetailLeftAdapter extends SectionedRecyclerViewAdapter<ReceivableDetailLeftAdapter.ItemViewHolder,
        ReceivableDetailLeftAdapter.TypeViewHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    /**
     * Set only through setData, which also refreshes the whole list.
     */
    public List<YSHZDateEntity.PsOrdersBean> allTagList;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public ReceivableDetailLeftAdapter(Context mContext){
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<YSHZDateEntity.PsOrdersBean> allTagList){
        this.allTagList = allTagList;

        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // Returns zero sections for a null or empty list, which avoids calling size() on null.
        return Utils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // For example, an expanded record with four types gives 4 rows. A collapsed record gives 0
        // rows, while its header still shows.
        int count = 0;

        if(!Utils.isEmpty(allTagList.get(section).getTypeList())){
            int size = allTagList.get(section).getTypeList().size();

            if(allTagList.get(section).isExpand()){

                count = size;
            }
        }

        return count;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected ItemViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.layout_report_form_receivable_detail_item_left, parent, false));

        return holder;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected TypeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        TypeViewHolder holder = new TypeViewHolder(mInflater.inflate(R.layout.layout_report_form_receivable_sub_item_left, parent, false));
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ItemViewHolder holder, final int section) {
        YSHZDateEntity.PsOrdersBean tagBean = allTagList.get(section);

        holder.mDateName.setText(tagBean.getCreateDate());

        // The icon is chosen from the record's current flag on each bind, so it flips only after
        // the header row is bound again.
        if(tagBean.isExpand()){

            holder.mImgDate.setImageResource(R.mipmap.shouqi1);
        } else {
            holder.mImgDate.setImageResource(R.mipmap.zhankai1);
        }

        // section is captured at bind time, while the listener is checked at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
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
        // Throws ClassCastException if the type list holds anything other than
        // ReceivableTypeEntity.
        ReceivableTypeEntity typeBean = (ReceivableTypeEntity) allTagList.get(section).getTypeList().get(position);


        // The text takes the form name(price元/unit), with the name passed through
        // Utils.getRestName and the price concatenated unformatted. For example, a price of 12.5
        // with unit "box" ends in "(12.5元/box)".
        holder.mTypeName.setText(Utils.getRestName(typeBean.getTbTypeName()) + "(" + typeBean.getTbPrice() + "元/" + typeBean.getPackagingUnit() + ")");
    }


    /**
     * Header holder; ButterKnife.bind fills its fields during construction.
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


    /**
     * Type-row holder that reads the same id_name as the header, but from the sub-row layout.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.id_name)
        AppCompatTextView mTypeName;

        public TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener{
        void onClick(int section);
    }
}
