/*
 * Shows delivery routes as checkable rows and reports each toggle to a listener. The list passed
 * in belongs to the caller, and a row click flips that OutRouteInfo's checked flag in place, so
 * the selection lives in the entities rather than in the adapter. setData only swaps the
 * reference, so the caller has to notify the adapter afterwards.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;

import java.util.List;

/**
 * 线路列表、复选框
 */

public class OutRouteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<OutRouteInfo> mListData;

    /**
     * Called on every row click without a null check, so it has to be set before rows can be
     * clicked.
     */
    protected OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public OutRouteListAdapter(Context context, List<OutRouteInfo> list) {
        this.mContext = context;
        this.mListData = list;
    }

    public void setData(List<OutRouteInfo> list) {
        this.mListData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_out_route_list_litem, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before data arrives.
        return null == mListData ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OutRouteInfo entity = mListData.get(position);
        final ItemViewHolder itemVH = (ItemViewHolder) holder;
        itemVH.mName.setText(entity.getRouteName());
        // Fills the out_order_route_rest_num format string with the route's remaining count.
        itemVH.mDesc.setText(String.format(mContext.getString(R.string.out_order_route_rest_num), entity.getResNum()));
        // The status label shows only when psState is 1; the value is unboxed with intValue, so a
        // null psState throws here.
        itemVH.mStatus.setVisibility(entity.getPsState().intValue() == 1 ? View.VISIBLE : View.GONE);

        // Re-applies the stored flag so a rebound holder shows this entity's state, not what it
        // showed before.
        itemVH.mCheckBox.setChecked(entity.isChecked());
        itemVH.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is toggled first and the box mirrors it, so both stay equal; the
                // listener gets only this row's new state, not which row changed.
                entity.setChecked(!entity.isChecked());
                itemVH.mCheckBox.setChecked(entity.isChecked());
                mListener.OnItemClickable(entity.isChecked());
            }
        });

        // Only the last row hides its divider; both cases are set because holders are rebound.
        if (position == mListData.size() - 1) {
            itemVH.mDivider.setVisibility(View.GONE);
        } else {
            itemVH.mDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_checkbox)
        CheckBox mCheckBox;
        @BindView(R.id.id_name)
        TextView mName;
        @BindView(R.id.id_desc)
        TextView mDesc;
        @BindView(R.id.id_status)
        TextView mStatus;
        @BindView(R.id.id_divider)
        View mDivider;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        /**
         * 是否有选中
         *
         * @param isChecked
         */
        void OnItemClickable(boolean isChecked);
    }
}
