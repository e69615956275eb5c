/*
 * Lists PrintBean devices in a RecyclerView and tracks one selected device in tempEntity. Each
 * entity's state number drives the status text under its name. Tapping a row marks that entity as
 * pairing (state 1) and passes it to the listener. When the selection changes, the old selection
 * drops to state 0 and every row is redrawn. The "more" area asks the listener to act on a device,
 * telling it whether that device is the selected one with state above 0.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.PrintBean;

import java.util.List;

public class BlueListViewAdapter extends RecyclerView.Adapter<BlueListViewAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Held by reference, and setData does not notify, so the caller must refresh the adapter after
     * swapping data.
     */
    private List<PrintBean> mListData;
    /**
     * The selected device. Both click handlers read it, and getSelectBean, setSelectBean and
     * clearSelectBean expose it.
     */
    private PrintBean tempEntity;
    private LayoutInflater mLayoutInflater;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public PrintBean getSelectBean() {
        return tempEntity;
    }

    public void clearSelectBean() {
        this.tempEntity = null;
    }

    public void setSelectBean(PrintBean tempEntity) {
        this.tempEntity= tempEntity;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, PrintBean entity, ItemViewHolder holder);

        void onMoreClick(String name, boolean isConnect);
    }

    public void setData(List<PrintBean> list) {
        this.mListData = list;
    }

    public BlueListViewAdapter(Context mContext, List<PrintBean> list) {
        this.mListData = list;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);

    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_print_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final PrintBean entity = mListData.get(position);
        holder.mName.setText(entity.getDeviceName());
        // Only the last row hides its divider.
        if (position == mListData.size() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }
        // state: 0 = not selected, 1 = pairing, 2 = failed, 3 = connected
        switch (entity.getState()) {
            // A state outside 0–3 matches no case and leaves whatever text and color the recycled
            // holder already had.
            case 0:
                holder.mSubName.setText("");
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_black8));
                break;
            case 1:
                holder.mSubName.setText("正在配对...");
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_black8));
                break;
            case 2:
                holder.mSubName.setText("连接失败");
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_black8));
                break;
            case 3:
                holder.mSubName.setText("成功连接");
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_main));
                break;

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Because && binds before ||, any row in state 2 takes this branch. The selected
                // row also takes it when its state is 0 and its address is the identical object,
                // since == compares references. This branch retries pairing without changing the
                // selection or redrawing other rows.
                if (tempEntity != null && tempEntity.getDeviceAddress() == entity.getDeviceAddress() && entity.getState() == 0 || entity.getState() == 2) {
                    entity.setState(1);
                    holder.mSubName.setText("正在配对...");
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, entity, holder);
                    }
                } else {
                    // Otherwise the previous selection resets to 0 and this entity becomes the
                    // selection in state 1. notifyDataSetChanged then redraws every row, so the
                    // old row's status text clears.
                    if (tempEntity != null) {
                        tempEntity.setState(0);
                    }
                    tempEntity = entity;
                    entity.setState(1);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, entity, holder);
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // With no selection, this reports "not connected". For the selected row it reports true
        // only when the state is above 0, so a selected device in state 1 gives onMoreClick(name,
        // true). For other rows while a selection exists, nothing is reported. The listener must
        // already be set, because it is called without a null check.
        holder.mLayoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tempEntity == null) {
                    mOnItemClickListener.onMoreClick(entity.getDeviceName(), false);
                } else if (TextUtils.equals(tempEntity.getDeviceAddress(), entity.getDeviceAddress())) {
                    if (entity.getState() <= 0) {
                        mOnItemClickListener.onMoreClick(entity.getDeviceName(), false);
                    } else {
                        mOnItemClickListener.onMoreClick(entity.getDeviceName(), true);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }


    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mName;
        @BindView(R.id.id_sub_name)
        TextView mSubName;
        @BindView(R.id.id_selector)
        TextView mSelector;
        @BindView(R.id.id_divider)
        View mDivider;
        @BindView(R.id.id_layout_more)
        LinearLayout mLayoutMore;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
