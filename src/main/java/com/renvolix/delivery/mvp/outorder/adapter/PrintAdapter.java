/*
 * Lists printers with their connection state, lets the user pick one at a time, and lets them
 * disconnect it. The current pick is kept in tempEntity, which callers can read, set or clear.
 * Each PrintBean carries a state code (0 idle, 1 pairing, 2 failed, 3 connected) that drives the
 * row subtitle. Row clicks move a bean to pairing and pass its address and holder to the listener.
 * The more button resets the selected bean to 0 and reports it.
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

/**
 * 操作、打印小票
 */

public class PrintAdapter extends RecyclerView.Adapter<PrintAdapter.ItemViewHolder> {

    private List<PrintBean> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Matched against rows by device address, not by reference, so a fresh bean with the same
     * address still counts as selected.
     */
    private PrintBean tempEntity; // 当前选中的打印机

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public PrintBean getSelectBean() {
        return tempEntity;
    }

    public void clearSelectBean() {
        this.tempEntity = null;
    }

    public void setSelectBean(PrintBean bean){
        this.tempEntity = bean;
    }

    /**
     * Only the reference is replaced; the caller must notify the adapter.
     */
    public void setData(List<PrintBean> listData) {
        this.mListData = listData;
    }

    public PrintAdapter(Context context, List<PrintBean> list) {
        this.mListData = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_print_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final PrintBean entity = mListData.get(position);
        holder.mName.setText(entity.getDeviceName());

        // The last row hides its divider; both branches are set because holders are reused.
        if (position == mListData.size() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        } else {
            holder.mDivider.setVisibility(View.VISIBLE);
        }

        // 连接状态
        switch (entity.getState()) {
            // A state outside 0 to 3 matches no case and leaves the subtitle text and colour as
            // the holder last had them.
            case 0: // 初始状态
                holder.mSubName.setText("");
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_black8));
                break;
            case 1: // 正在配对
                holder.mSubName.setText("正在配对...");
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_black8));
                break;
            case 2: // 连接失败
                holder.mSubName.setText("连接失败");
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_black8));
                break;
            case 3: // 成功连接
                holder.mSubName.setText("成功连接");
                // Only the connected state uses the main colour; the other three use text_black8.
                holder.mSubName.setTextColor(mContext.getResources().getColor(R.color.text_main));
                break;
        }

        // 同一时间只选中一个打印机；选择其他打印机时，原打印机状态重置
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // && binds tighter than ||, so this branch runs when the row is the selected one
                // in state 0, or when any row is in state 2. Example: tempEntity is A, the user
                // clicks B in state 2, B goes to pairing and tempEntity stays A.
                if (tempEntity != null && TextUtils.equals(tempEntity.getDeviceAddress(), entity.getDeviceAddress())
                        && entity.getState() == 0 // 连接断开
                        || entity.getState() == 2) { // 连接失败
                    entity.setState(1);
                    holder.mSubName.setText("正在配对...");
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(view, entity.getDeviceAddress(), holder);
                    }
                    // Skips the full refresh; only this holder's subtitle was updated directly.
                    return;
                }

                // The old pick drops back to 0, so after the refresh only the new row shows
                // pairing.
                if (null != tempEntity) {
                    tempEntity.setState(0);
                }

                tempEntity = entity;
                entity.setState(1);
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemClick(view, entity.getDeviceAddress(), holder);
                }

                // A full refresh redraws both the old and the new selected rows.
                notifyDataSetChanged();
            }
        });

        // 断开连接
        holder.mLayoutMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected the listener gets false, meaning nothing was disconnected;
                // the listener is called without a null check here.
                if (null == tempEntity) {
                    mOnItemClickListener.onMoreClick(entity.getDeviceName(), false);
                    return;
                }
                // Rows other than the selected one do nothing and the listener is not called.
                if (TextUtils.equals(tempEntity.getDeviceAddress(), entity.getDeviceAddress())) {
                    // State 0 or below counts as not connected; states 1, 2 and 3 are all reset to
                    // 0 below and reported as true.
                    if (entity.getState() <= 0) {
                        mOnItemClickListener.onMoreClick(entity.getDeviceName(), false);
                        return;
                    }

                    entity.setState(0);// 断开连接
                    // Only this row's subtitle is cleared, without a refresh, and tempEntity still
                    // points at this bean.
                    holder.mSubName.setText("");
                    mOnItemClickListener.onMoreClick(entity.getDeviceName(), true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters there is no null check, so a null list throws here.
        return mListData.size();
    }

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

    public interface OnItemClickListener {
        void onItemClick(View view, String address, ItemViewHolder holder);

        // 断开连接
        void onMoreClick(String name, boolean isDisConnect);
    }
}
