/*
 * ListView-style BaseAdapter that lists names from RestWarnReportEntity items and reports taps by
 * position to an OnItemClickListener. Rows are reused through convertView, with a
 * RecyclerView.ViewHolder stored in the view's tag only as a holder for the bound TextView.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class RestLeftReportAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getCount treats
     * null as zero rows.
     */
    private List<RestWarnReportEntity> mListData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;


    public RestLeftReportAdapter(Context context, List<RestWarnReportEntity> listData, OnItemClickListener itemClickListener) {
        this.mContext = context;
        this.mListData = listData;
        this.mOnItemClickListener = itemClickListener;
    }

    /**
     * No notify is issued here, so the caller must call notifyDataSetChanged after swapping the
     * list.
     */
    public void setData(List<RestWarnReportEntity> listData) {
        this.mListData = listData;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ItemViewHolder holder;
        // A reused row already carries its holder in its tag, so inflation and ButterKnife binding
        // happen only for new rows.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_rest_left_item, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) convertView.getTag();
        }

        RestWarnReportEntity entity = mListData.get(position);
        // The displayed text goes through Utils.getRestName rather than showing the simple name
        // directly.
        holder.mRestName.setText(Utils.getRestName(entity.getSimpleName()));

        // The listener is replaced on every getView call, so a recycled row reports its current
        // position and not the one it was first built for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });

        return view;
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep the row in itemView and bind the name field;
     * the ListView never manages it.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_name)
        TextView mRestName;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback that receives the list position of the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }
}
