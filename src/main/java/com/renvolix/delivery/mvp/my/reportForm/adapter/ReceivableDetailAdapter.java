/*
 * Turns a list of PsOrdersBean records into a sectioned RecyclerView list of figures. Each record
 * becomes one header row with its totals and counts, followed by one sub-row per entry of its type
 * list while the record is expanded. setData replaces the list and refreshes, and getSectionCount
 * and getItemCountForSection describe the shape that the create and bind hooks then fill row by
 * row. The adapter never changes isExpand itself: header clicks only report the section index to
 * OnItemClickListener, and a new expand state shows only after the list is redrawn.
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
import com.renvolix.delivery.mvp.my.report.entity.ReceivableTypeEntity;
import com.renvolix.delivery.mvp.my.report.entity.YSHZDateEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class ReceivableDetailAdapter extends SectionedRecyclerViewAdapter<ReceivableDetailAdapter.ItemViewHolder,
        ReceivableDetailAdapter.TypeViewHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;

    /**
     * Shared by setAllTagList and setData. setAllTagList stores the list without notifying, so the
     * view keeps its old rows until something triggers a refresh.
     */
    public List<YSHZDateEntity.PsOrdersBean> allTagList;

    public List<YSHZDateEntity.PsOrdersBean> getAllTagList() {
        return allTagList;
    }

    public void setAllTagList(List<YSHZDateEntity.PsOrdersBean> allTagList) {
        this.allTagList = allTagList;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public LayoutInflater getmInflater() {
        return mInflater;
    }

    public void setmInflater(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Builds the inflater from the given context once, and both row types inflate through it.
     */
    public ReceivableDetailAdapter(Context mContext){
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setData(List<YSHZDateEntity.PsOrdersBean> allTagList){
        this.allTagList = allTagList;

        notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // A list that Utils.isEmpty reports as empty, or a null list, yields zero sections instead
        // of calling size() on null.
        return Utils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The sub-row count is the type list size only while the record is expanded. For example,
        // three types give 3 rows when isExpand() is true and 0 when it is false, and an empty
        // type list gives 0 either way.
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
        // Returns false for every section, so the footer create and bind hooks below stay empty.
        return false;
    }

    @Override
    protected ItemViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Header rows use the main receivable layout, which must hold all eight id_tv_number views
        // that ItemViewHolder binds.
        ItemViewHolder holder = new ItemViewHolder(mInflater.inflate(R.layout.layout_report_form_receivable_item, parent, false));

        return holder;
    }


    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected TypeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Sub-rows use a separate layout that is not required to contain id_tv_number7.
        TypeViewHolder holder = new TypeViewHolder(mInflater.inflate(R.layout.layout_report_form_receivable_sub_item, parent, false));
        return holder;
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ItemViewHolder holder, final int section) {
        YSHZDateEntity.PsOrdersBean tagBean = allTagList.get(section);

        // Money fields go through formatDoubleToString and count fields through
        // getStringForNumber.
        holder.mNumber7.setText(Utils.formatDoubleToString(tagBean.getAllPrice()));

        holder.mNumber1.setText(Utils.formatDoubleToString(tagBean.getYsAllPrice()));
        holder.mNumber2.setText(Utils.formatDoubleToString(tagBean.getDiscountPrice()));
        holder.mNumber3.setText(Utils.formatDoubleToString(tagBean.getSsAllPrice()));
        holder.mNumber4.setText(Utils.formatDoubleToString(tagBean.getWsAllPrice()));
        // Counts are joined as "a(b)" here and as "a/b" below. For example, an actual count of 5
        // with 2 as the second figure shows "5(2)" when the helper renders both as plain digits.
        holder.mNumber5.setText(Utils.getStringForNumber(tagBean.getActualCountNum()) + "("
                + Utils.getStringForNumber(tagBean.getActualCountNumT()) + ")");

        holder.mNumber8.setText(Utils.getStringForNumber(tagBean.getBackZCountNum()) + "/"
                + Utils.getStringForNumber(tagBean.getBackZTCountNum()));
        holder.mNumber6.setText(Utils.getStringForNumber(tagBean.getBackCountNum()) + "/"
                + Utils.getStringForNumber(tagBean.getBackTCountNum()));


        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The section value is the one captured when this row was bound.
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
        // position indexes into the record's type list. The cast throws ClassCastException if an
        // element is not a ReceivableTypeEntity.
        ReceivableTypeEntity typeBean = (ReceivableTypeEntity) allTagList.get(section).getTypeList().get(position);

        // Only mNumber1, mNumber5, mNumber8 and mNumber6 are filled for a sub-row, using the same
        // formats as the header.
        holder.mNumber1.setText(Utils.formatDoubleToString(typeBean.getYsAllPrice()));
        holder.mNumber5.setText(Utils.getStringForNumber(typeBean.getActualCountNum()) + "("
                + Utils.getStringForNumber(typeBean.getActualCountNumT()) + ")");

        holder.mNumber8.setText(Utils.getStringForNumber(typeBean.getBackZCountNum()) + "/"
                + Utils.getStringForNumber(typeBean.getBackZTCountNum()));
        holder.mNumber6.setText(Utils.getStringForNumber(typeBean.getBackCountNum()) + "/"
                + Utils.getStringForNumber(typeBean.getBackTCountNum()));
    }


    /**
     * Header holder; ButterKnife.bind fills the annotated fields from itemView during
     * construction.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.id_tv_number8)
        TextView mNumber8;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Sub-row holder; it has no mNumber7 field, matching its binding.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder{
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
        @BindView(R.id.id_tv_number8)
        TextView mNumber8;
        public TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the section index of the header row that was clicked.
     */
    public interface OnItemClickListener{
        void onClick(int section);
    }
}
