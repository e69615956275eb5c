/*
 * Shows delivery report rows as expandable sections. Each DeliveryDataEntity in allTagList is one
 * header row, and while its isExpand flag is set, each entry of its type list appears as a child
 * row beneath it. Headers use ItemViewHolder and children use TypeViewHolder; both fill the same
 * five TextViews with paired figures from their entity. No section has a footer. A header tap only
 * reports the section index through OnItemClickListener. Nothing here changes isExpand, so
 * expanding or collapsing needs the caller to flip the flag and refresh the adapter.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryDataEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class DeliveryDataAdapter extends SectionedRecyclerViewAdapter<DeliveryDataAdapter.ItemViewHolder, DeliveryDataAdapter.TypeViewHolder, RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * This list is public and can also be replaced through setAllTagList or setData. Only setData
     * notifies the view, so assigning it any other way leaves the rows on screen stale until the
     * next refresh.
     */
    public List<DeliveryDataEntity> allTagList;

    private OnItemClickListener onItemClickListener;

    public List<DeliveryDataEntity> getAllTagList() {
        return allTagList;
    }

    /**
     * Swaps the list without calling notifyDataSetChanged; use setData when the visible rows must
     * update.
     */
    public void setAllTagList(List<DeliveryDataEntity> allTagList) {
        this.allTagList = allTagList;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Changes only the stored context; the inflater built in the constructor keeps using the
     * original one.
     */
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public LayoutInflater getmInflater() {
        return mInflater;
    }

    /**
     * The inflater set here is used for every header and child row created afterwards.
     */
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
     * The inflater is derived once from this context and reused for all rows.
     */
    public DeliveryDataAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the whole list and redraws everything with a single full notification. The expand
     * state held in the entities is kept as it is.
     */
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
        // Reads allTagList without a null check, so section must index the current list. For
        // example, a section with three types reports 3 when isExpand is true and 0 when it is
        // false, so collapsing hides children without removing them from the data.
        int count = Utils.isEmpty(allTagList.get(section).getTypeList()) ? 0 : allTagList.get(section).getTypeList().size();
        return allTagList.get(section).isExpand() ? count : 0;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Returns null, which matches hasFooterInSection returning false for every section.
        return null;
    }

    @Override
    protected ItemViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        // The section header is the ItemViewHolder; the child row below it is the TypeViewHolder.
        View view = mInflater.inflate(R.layout.layout_report_form_delivery_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected TypeViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_report_form_delivery_sub_item, parent, false);
        return new TypeViewHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(ItemViewHolder holder, int section) {
        DeliveryDataEntity deliveryData = allTagList.get(section);
        // Each of the first three cells shows a value and its T counterpart as A(B), where A and B
        // are the getStringForNumber strings of the two values.
        holder.mNumber1.setText(Utils.getStringForNumber(deliveryData.getActualCountNum()) + "(" +
                Utils.getStringForNumber(deliveryData.getActualCountNumT()) + ")");

        holder.mNumber2.setText(Utils.getStringForNumber(deliveryData.getPresentNum()) + "(" +
                Utils.getStringForNumber(deliveryData.getPresentNumT()) + ")");

        holder.mNumber3.setText(Utils.getStringForNumber(deliveryData.getTwRecoveryNum()) + "(" +
                Utils.getStringForNumber(deliveryData.getTwRecoveryNumT()) + ")");

        // The last two cells join their pair with a slash instead, as A/B.
        holder.mNumber4.setText(Utils.getStringForNumber(deliveryData.getBackCountNum()) + "/" +
                Utils.getStringForNumber(deliveryData.getBackTCountNum()));

        holder.mNumber5.setText(Utils.getStringForNumber(deliveryData.getBackZCountNum()) + "/" +
                Utils.getStringForNumber(deliveryData.getBackZTCountNum()));
        // A new click listener is set on every bind, so a recycled header reports the section it
        // currently shows. The listener field is read at click time, so a listener set after
        // binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Passes the section index, not an adapter position, despite the parameter
                    // name.
                    onItemClickListener.onClick(section);
                }
            }
        });
    }

    @Override
    protected void onBindItemViewHolder(TypeViewHolder holder, int section, int position) {
        // The cast requires each type list element to be a DeliveryTypeEntity, or a
        // ClassCastException is thrown here. position counts from 0 within the section.
        DeliveryTypeEntity deliveryType = (DeliveryTypeEntity) allTagList.get(section).getTypeList().get(position);
        // Uses the same five cells and the same A(B) and A/B formats as the header, but takes its
        // values from the type entry instead of the section entity.
        holder.mNumber1.setText(Utils.getStringForNumber(deliveryType.getActualCountNum()) + "(" +
                Utils.getStringForNumber(deliveryType.getActualCountNumT()) + ")");

        holder.mNumber2.setText(Utils.getStringForNumber(deliveryType.getPresentNum()) + "(" +
                Utils.getStringForNumber(deliveryType.getPresentNumT()) + ")");

        holder.mNumber3.setText(Utils.getStringForNumber(deliveryType.getTwRecoveryNum()) + "(" +
                Utils.getStringForNumber(deliveryType.getTwRecoveryNumT()) + ")");

        holder.mNumber4.setText(Utils.getStringForNumber(deliveryType.getBackCountNum()) + "/" +
                Utils.getStringForNumber(deliveryType.getBackTCountNum()));

        holder.mNumber5.setText(Utils.getStringForNumber(deliveryType.getBackZCountNum()) + "/" +
                Utils.getStringForNumber(deliveryType.getBackZTCountNum()));
    }

    /**
     * Left empty because no section has a footer.
     */
    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    /**
     * Child-row holder. ButterKnife fills the five fields in the constructor, so they are usable
     * as soon as the holder exists.
     */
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

        public TypeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header-row holder with the same five ids as TypeViewHolder, but bound from a different
     * layout.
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped header's section index.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
