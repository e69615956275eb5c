/*
 * Fills the right-hand table of the danger warning screen. Each row shows one restaurant entity's
 * person in charge, phone, four stock figures, and a warning text whose color depends on the
 * warning type. The caller hands in the list and a click listener, and setData replaces the list.
 * getItemCount guards against a null list, and onBindViewHolder formats the numbers through Utils
 * and reports taps by position.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/***
 *
 * 危险预警的右边
 */
public class RestWarnReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The constructor replaces this empty list with whatever it receives, which may be null;
     * getItemCount treats null as zero rows.
     */
    private List<RestWarnReportEntity> mListData = new ArrayList<>();

    public RestWarnReportAdapter(Context mContext, List<RestWarnReportEntity> mListData, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Replaces the reference only; call a notify method afterwards so the rows rebind.
     */
    public void setData(List<RestWarnReportEntity> mListData) {
        this.mListData = mListData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is given here, so the row root gets no layout params from the RecyclerView
        // when it is inflated.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_rest_warn_item, null);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RestWarnReportEntity entity = mListData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.mNumber2.setText(entity.getChargePerson());//负责人
        itemHolder.mNumber3.setText(entity.getPhone());//电话
        // The four stock values go through Utils.getStringForNumber rather than plain
        // concatenation, so their text format follows that helper.
        itemHolder.mNumber4.setText(Utils.getStringForNumber(entity.getMaxStore()));//最大库存TB
        itemHolder.mNumber5.setText(Utils.getStringForNumber(entity.getMinStore()));//最小库存TB
        itemHolder.mNumber6.setText(Utils.getStringForNumber(entity.getAvgStore()));//日均库存TB
        itemHolder.mNumber7.setText(Utils.getStringForNumber(entity.getCurrentStore()));//当前库存TB
        itemHolder.mNumber8.setText(entity.getWarnContent());
        // Objects.equals compares boxed values, so warn type 1 picks text_cs, 2 picks text_main,
        // and anything else, including a null warn type, falls back to text_black0. The color is
        // set on every bind because recycled rows keep their previous color.
        if (Objects.equals(entity.getWarnType(), 1)) {
            itemHolder.mNumber8.setTextColor(mContext.getResources().getColor(R.color.text_cs));
        } else if (Objects.equals(entity.getWarnType(), 2)) {
            itemHolder.mNumber8.setTextColor(mContext.getResources().getColor(R.color.text_main));
        } else {
            itemHolder.mNumber8.setTextColor(mContext.getResources().getColor(R.color.text_black0));
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored when there is no listener; the position reported is the one
                // captured when the row was bound.
                if (null != mOnItemClickListener)
                    mOnItemClickListener.onClick(position);
            }
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_number2)
        TextView mNumber2;
        @BindView(R.id.id_tv_number3)
        TextView mNumber3;
        @BindView(R.id.id_tv_number4)
        TextView mNumber4;
        @BindView(R.id.id_tv_number5)
        TextView mNumber5;
        @BindView(R.id.id_tv_number6)
        TextView mNumber6;
        @BindView(R.id.id_tv_number7)
        TextView mNumber7;
        @BindView(R.id.id_tv_number8)
        TextView mNumber8;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
