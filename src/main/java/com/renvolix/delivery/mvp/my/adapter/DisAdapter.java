/*
 * Shows a list of DisEntity items by their simple name, one li_my_dis row each, with a divider
 * under every row except the last. setData swaps the list and redraws all rows. A click hands the
 * listener both the row position and the entity itself, so callers need not look the item up
 * again.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.entity.DisEntity;

import java.util.List;

public class DisAdapter extends RecyclerView.Adapter<DisAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<DisEntity> mData;

    public void setData(List<DisEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DisEntity entity);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.li_my_dis, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DisEntity entity = mData.get(position);
        holder.mDisName.setText(entity.getSimpleName());
        // Example: with 3 items, positions 0 and 1 show the divider and position 2 hides it, since
        // 2 + 1 == 3. The visibility is set on every bind because holders are recycled and would
        // otherwise keep the last row's hidden divider.
        holder.mDivideLine.setVisibility(position + 1 == mData.size()? View.GONE : View.VISIBLE);

        // The callback receives the entity captured at bind time together with its position, and
        // is skipped when no listener has been set.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, entity);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dis_name)
        TextView mDisName;

        @BindView(R.id.divider_line)
        View mDivideLine;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
