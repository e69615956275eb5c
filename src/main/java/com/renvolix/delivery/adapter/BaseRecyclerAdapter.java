package com.renvolix.delivery.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the list adapters: holds the rows in mData, creates holders through
 * onCreateRecyclerViewHolder, binds them through bindData and reports a tap on a row to the
 * OnItemClickListener with its position and row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {

    protected List<T> mData = new ArrayList<>();

    protected OnItemClickListener mOnItemClickListener;

    /**
     * Replaces the rows; null stands for no rows.
     */
    public void setData(List<T> data) {
        // The given list is kept, not copied, so the caller's later changes to it appear only
        // after another notify.
        mData = data == null ? new ArrayList<>() : data;
        // Full refresh: there are no item animations, and every visible row is bound again.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    protected abstract BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType);

    public abstract void bindData(BaseRecyclerViewHolder holder, int position);

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateRecyclerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // The listener is checked at bind time, so one set after rows are bound reaches them only
        // when they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, because the bound position goes stale after
                // inserts or moves. NO_POSITION during a pending update drops the tap.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(adapterPosition, mData.get(adapterPosition));
                }
            });
        }
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // mData is protected, so a subclass may set it to null; that counts as no rows.
        return mData == null ? 0 : mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }

    /**
     * A holder that finds its views in findView, called once when it is created.
     */
    public abstract static class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
            // Called from the constructor, before a subclass's own field initializers run, so a
            // subclass field declared with an initializer would overwrite what findView set.
            findView(itemView);
        }

        public abstract void findView(View view);
    }
}
