/*
 * Shows one row per RestReportEntity with its name, formatted by Utils.getRestName, and reports
 * row taps by position to the listener given at construction. The list is kept by reference and
 * read directly by the count and bind methods.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class RestReportLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RestReportEntity> mListData;
    private OnItemClickListener mOnItemClickListener;

    public RestReportLeftAdapter(Context context, List<RestReportEntity> data, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mListData = data;
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the list and sends no notification, so the caller must refresh the adapter or the
     * view keeps the old row count.
     */
    public void setData(List<RestReportEntity> mListData) {
        this.mListData = mListData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent keeps the root layout params from the XML, so the row's
        // width and height settings are applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_receivable_item_left, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RestReportEntity itemEntity = mListData.get(position);
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.mRestName.setText(Utils.getRestName(itemEntity.getResName()));
        // The position is fixed when the row is bound, and a refresh rebinds rows and updates it.
        // Taps are ignored when the listener is null.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * ButterKnife.bind fills mRestName from id_name, which the row layout must contain.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mRestName;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
