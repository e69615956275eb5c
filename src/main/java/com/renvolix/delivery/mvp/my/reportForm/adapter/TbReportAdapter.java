/*
 * Shows one RecyclerView row per TbReportEntity, with several count pairs and one single count,
 * and passes row taps to a listener as the adapter position. Data enters through the constructor
 * or setData and is read on each bind. onCreateViewHolder inflates item_res_report, ButterKnife
 * binds nine TextViews, and onBindViewHolder writes text into eight of them. All rows share the
 * list and the listener.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class TbReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Null means no rows, because getItemCount returns zero.
     */
    private List<TbReportEntity> mListData;

    public interface OnItemClickListener{
        void onClick(int position);
    }

    /**
     * Null is accepted, and taps are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public TbReportAdapter(Context context, List<TbReportEntity> listData, OnItemClickListener onItemClickListener) {
        mContext = context;
        mListData = listData;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Assigns the list only; the RecyclerView redraws after the caller makes a notify call.
     */
    public void setData(List<TbReportEntity> listData) {
        mListData = listData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root layout params in
        // item_res_report apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_res_report, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Valid for positions below getItemCount of the list held at the last notify.
        TbReportEntity entity = mListData.get(position);
        // The cast matches onCreateViewHolder, which returns an ItemViewHolder for every viewType.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Each pair shows the first value and then the second in parentheses. If the helper
        // returns "8" and "1", the text is "8(1)".
        itemViewHolder.mNumber1.setText(Utils.getStringForNumber(entity.getNum()) + "(" + Utils.getStringForNumber(entity.getNumT()) + ")");

        // The undelivered pair goes to mNumber8, so view indexes do not follow field order. The
        // BackZ pair goes to mNumber5 and the Back pair to mNumber6, the reverse of
        // TbDetailReportAdapter.
        itemViewHolder.mNumber8.setText(Utils.getStringForNumber(entity.getUnDeliveryNum()) + "(" + Utils.getStringForNumber(entity.getUnDeliveryNumT()) + ")");

        itemViewHolder.mNumber2.setText(Utils.getStringForNumber(entity.getActualCountNum()) + "(" + Utils.getStringForNumber(entity.getActualCountNumT()) + ")");
        itemViewHolder.mNumber3.setText(Utils.getStringForNumber(entity.getPresentNum()) + "(" + Utils.getStringForNumber(entity.getPresentNumT()) + ")");
        itemViewHolder.mNumber4.setText(Utils.getStringForNumber(entity.getTwRecoveryNum()) + "(" + Utils.getStringForNumber(entity.getTwRecoveryNumT()) + ")");
        // The back counts use a slash separator, e.g. "4/1".
        itemViewHolder.mNumber5.setText(Utils.getStringForNumber(entity.getBackZCountNum()) + "/" + Utils.getStringForNumber(entity.getBackZTCountNum()));
        itemViewHolder.mNumber6.setText(Utils.getStringForNumber(entity.getBackCountNum()) + "/" + Utils.getStringForNumber(entity.getBackTCountNum()));
        // This count is shown alone, with no parentheses or slash.
        itemViewHolder.mNumber7.setText(Utils.getStringForNumber(entity.getHaveTbNum()));

        // Rebound each time so a recycled row reports the position of its latest bind.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * ButterKnife fills these fields once, in the constructor, so each bind only sets text.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_number1)
        TextView mNumber1;
        @BindView(R.id.id_tv_number2)
        TextView mNumber2;
        @BindView(R.id.id_tv_number_zb)
        TextView mNumberzb;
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
}
