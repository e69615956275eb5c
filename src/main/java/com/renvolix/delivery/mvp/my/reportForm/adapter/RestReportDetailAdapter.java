/*
 * Fills a sectioned RecyclerView with report figures grouped by date. Each RestDateReportEntity in
 * allTagList is one section, whose header row shows that date's totals, and each entry of its
 * typeList is a child row showing the same six figures for one type. The base
 * SectionedRecyclerViewAdapter asks for section and row counts, then creates and binds header and
 * child holders through the overrides here. Children are listed only while their section's
 * isExpand flag is true. Header taps report the section index to an optional listener, and
 * changing the flag and refreshing is left to the listener's owner.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.RestDateReportEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

/**
 * 按日期分组展示报表数据的adapter
 */
public class RestReportDetailAdapter extends SectionedRecyclerViewAdapter<RestReportDetailAdapter.ItemViewHolder, RestReportDetailAdapter.TypeViewHolder, RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Read directly by every count and bind method, with each element forming one section, so
     * replacing it without a refresh leaves the view out of step.
     */
    public List<RestDateReportEntity> allTagList;


    public List<RestDateReportEntity> getAllTagList() {
        return allTagList;
    }

    /**
     * Unlike setData, this only swaps the reference and sends no notification, so the caller must
     * trigger a refresh.
     */
    public void setAllTagList(List<RestDateReportEntity> allTagList) {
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

    /**
     * The inflater is built once from this context, and setmContext does not rebuild it later.
     */
    public RestReportDetailAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the given list itself rather than a copy, then redraws everything, including each
     * section's expand state.
     */
    public void setData(List<RestDateReportEntity> dataList) {
        this.allTagList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    protected int getSectionCount() {
        // Three dates give three sections, and a list that Utils.isEmpty reports as empty gives
        // none.
        return Utils.isEmpty(allTagList) ? 0 : allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A section whose typeList holds 4 entries yields 4 rows while isExpand is true and 0
        // while it is false, so collapsing hides children without removing them from the data.
        int count = Utils.isEmpty(allTagList.get(section).getTypeList()) ? 0 : allTagList.get(section).getTypeList().size();
        return allTagList.get(section).isExpand() ? count : 0;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section gets a footer, which is why the footer factory returns null and the footer
        // binder does nothing.
        return false;
    }

    @Override
    protected ItemViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // Headers use ItemViewHolder and child rows use TypeViewHolder, and both layouts must hold
        // the six number ids.
        return new ItemViewHolder(mInflater.inflate(R.layout.layout_report_form_rest_data_item, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected TypeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TypeViewHolder(mInflater.inflate(R.layout.layout_report_form_rest_data_sub_item, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ItemViewHolder holder, int section) {
        RestDateReportEntity itemEntity = this.allTagList.get(section);
        // The first three figures show as value(T-value). If getStringForNumber renders 12 and 3
        // as "12" and "3", the cell reads 12(3). mNumber4 and mNumber6 join two values with a
        // slash, and mNumber5 shows one value.
        holder.mNumber1.setText(Utils.getStringForNumber(itemEntity.getActualCountNum()) + "(" + Utils.getStringForNumber(itemEntity.getActualCountNumT()) + ")");
        holder.mNumber2.setText(Utils.getStringForNumber(itemEntity.getPresentNum()) + "(" + Utils.getStringForNumber(itemEntity.getPresentNumT()) + ")");
        holder.mNumber3.setText(Utils.getStringForNumber(itemEntity.getTwRecoveryNum()) + "(" + Utils.getStringForNumber(itemEntity.getTwRecoveryNumT()) + ")");
        holder.mNumber6.setText(Utils.getStringForNumber(itemEntity.getBackZCountNum()) + "/" + Utils.getStringForNumber(itemEntity.getBackZTCountNum()));
        holder.mNumber4.setText(Utils.getStringForNumber(itemEntity.getBackCountNum()) + "/" + Utils.getStringForNumber(itemEntity.getBackTCountNum()));
        holder.mNumber5.setText(Utils.getStringForNumber(itemEntity.getHaveTbNum()));
        // The listener is set on every bind so that a recycled header reports the section it now
        // shows. It passes the section index rather than the adapter position, and a tap does
        // nothing when no listener is set.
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
        // position here indexes the section's typeList, and the cast throws if an element is not a
        // RestTypeEntity.
        RestTypeEntity typeEntity = (RestTypeEntity) this.allTagList.get(section).getTypeList().get(position);
        holder.mNumber1.setText(Utils.getStringForNumber(typeEntity.getActualCountNum()) + "(" + Utils.getStringForNumber(typeEntity.getActualCountNumT()) + ")");
        holder.mNumber2.setText(Utils.getStringForNumber(typeEntity.getPresentNum()) + "(" + Utils.getStringForNumber(typeEntity.getPresentNumT()) + ")");
        holder.mNumber3.setText(Utils.getStringForNumber(typeEntity.getTwRecoveryNum()) + "(" + Utils.getStringForNumber(typeEntity.getTwRecoveryNumT()) + ")");
        holder.mNumber6.setText(Utils.getStringForNumber(typeEntity.getBackZCountNum()) + "/" + Utils.getStringForNumber(typeEntity.getBackZTCountNum()));
        holder.mNumber4.setText(Utils.getStringForNumber(typeEntity.getBackCountNum()) + "/" + Utils.getStringForNumber(typeEntity.getBackTCountNum()));
        holder.mNumber5.setText(Utils.getStringForNumber(typeEntity.getHaveTbNum()));
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class, so
     * these fields need package access and the header layout must contain every id.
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

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class TypeViewHolder extends RecyclerView.ViewHolder {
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


        public TypeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
