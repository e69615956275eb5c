/*
 * Shows a list of report rows in a RecyclerView, one li_del_warn_report row per entry, filling
 * five text fields from each DelWarnReportEntity.ReportEntity. Callers hand in the list with
 * setData, which redraws every row, and may register a listener that receives the tapped row's
 * position. The second text field is coloured by the entry's state.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.entity.DelWarnReportEntity;

import java.util.List;

public class DelWarnReportAdapter extends RecyclerView.Adapter<DelWarnReportAdapter.ViewHolder> {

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
        // A null list, as before setData is first called, counts as zero rows, so onBindViewHolder
        // is never reached while mData is null.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.li_del_warn_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DelWarnReportEntity.ReportEntity rowEntity = mData.get(position);

        holder.mNumberLast.setText(rowEntity.getLastPsTime());
        holder.mNumber1.setText(rowEntity.getLastPsTimeToNow());
        holder.mNumber2.setText(rowEntity.getRouteNames());
        holder.mNumber3.setText(rowEntity.getChargePerson());
        holder.mNumber4.setText(rowEntity.getPhone());

        // State 1 picks the primary text colour and any other value, including 0, picks the
        // secondary one. Setting the colour in both cases matters because holders are reused, so a
        // row would otherwise keep the colour of the row it showed before.
        Resources resources = holder.mNumber1.getContext().getResources();
        holder.mNumber1.setTextColor(rowEntity.getState() == 1 ? resources.getColor(R.color.cjh_text_primary) : resources.getColor(R.color.cjh_text_secondary));

        // The listener is read when the click happens, not at bind time, so one set after binding
        // still gets clicks; a null listener makes the tap do nothing. The position passed on is
        // the one captured when this row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_number_last)
        TextView mNumberLast;

        @BindView(R.id.id_tv_number1)
        TextView mNumber1;

        @BindView(R.id.id_tv_number2)
        TextView mNumber2;

        @BindView(R.id.id_tv_number3)
        TextView mNumber3;

        @BindView(R.id.id_tv_number4)
        TextView mNumber4;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
