/*
 * Lists entries of the same DelWarnReportEntity.ReportEntity type as DelWarnReportAdapter but
 * shows only a name per row, using layout_del_warn_left_item. Data comes in through setData, which
 * triggers a full redraw, and taps are passed to an optional listener as the row position.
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
import com.renvolix.delivery.mvp.my.entity.DelWarnReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class DelWarnReportLeftAdapter extends RecyclerView.Adapter<DelWarnReportLeftAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<DelWarnReportEntity.ReportEntity> mData;

    public void setData(List<DelWarnReportEntity.ReportEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, which keeps onBindViewHolder from indexing into a null
        // list.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.layout_del_warn_left_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DelWarnReportEntity.ReportEntity rowEntity = mData.get(position);
        // The text shown is the entry's simple name after passing through the app's
        // Utils.getRestName, not the raw value.
        holder.mResName.setText(Utils.getRestName(rowEntity.getSimpleName()));

        // The listener field is checked when the click happens, so taps before
        // setOnItemClickListener is called are ignored rather than failing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_name)
        TextView mResName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
