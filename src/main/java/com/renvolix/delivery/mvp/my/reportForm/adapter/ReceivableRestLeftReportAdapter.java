/*
 * Feeds the left-hand column of the receivable report, with one TextView per
 * ReceivableReportEntity showing a restaurant name. It extends RecyclerView.Adapter directly and
 * keeps its own list reference. Row taps reach the caller's OnItemClickListener as a position
 * index.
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
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

/**
 * 营业额报表 左边内容
 */

public class ReceivableRestLeftReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The list is held by reference, not copied, and may be null.
     */
    private List<ReceivableReportEntity> mListData;

    private OnItemClickListener mOnItemClickListener;

    public ReceivableRestLeftReportAdapter(Context context, List<ReceivableReportEntity> data,OnItemClickListener onItemClickListener) {

        mContext = context;
        mListData = data;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must notify the adapter
     * before the RecyclerView redraws.
     */
    public void setData(List<ReceivableReportEntity> data) {

        mListData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout parameters of the
        // item layout apply.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_receivable_item_left, parent, false);

        return new ItemViewHolder(itemView);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. This keeps onBindViewHolder from being asked for any
        // position while mListData is null.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        ReceivableReportEntity receivableReportEntity = mListData.get(position);

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The raw name passes through Utils.getRestName before it is shown.
        itemViewHolder.mRestName.setText(Utils.getRestName(receivableReportEntity.getResName()));

        // A new listener is set on each bind. The tap reports the position captured at bind time,
        // and it is ignored when no listener was given.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_name)
        TextView mRestName;

        /**
         * Unlike the BaseRecyclerAdapter holders here, this one binds its field directly in the
         * constructor.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
