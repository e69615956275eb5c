/*
 * Shows restaurant names in the left column of the danger warning screen, one row per entity, and
 * reports taps by row position to a listener. The caller supplies the list and listener up front
 * and may later swap the list through setData. onBindViewHolder formats each name through the
 * shared Utils helper and wires the click.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

/***
 * 危险预警的左边餐厅
 */
public class RestWarnLeftReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<RestWarnReportEntity> mListData;

    public RestWarnLeftReportAdapter(Context mContext, List<RestWarnReportEntity> mListData, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Swaps only the reference, so the caller must notify the adapter for the new rows to appear.
     */
    public void setData(List<RestWarnReportEntity> mListData) {
        this.mListData = mListData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row layout params from the
        // RecyclerView without adding it to the RecyclerView yet.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_rest_left_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never runs on it.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RestWarnReportEntity entity = mListData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.mRestName.setText(Utils.getRestName(entity.getSimpleName()));
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the position passed is the one the row held when it
                // was bound.
                if (null != mOnItemClickListener)
                    mOnItemClickListener.onClick(position);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_name)
        TextView mRestName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
