/*
 * Fills RecyclerView rows with count values from a list of TbDateEntity, one row per list element,
 * and forwards row taps to a listener as the adapter position. The list comes from the constructor
 * or setData, and getItemCount reads its size. onCreateViewHolder inflates a row whose seven
 * TextViews ButterKnife binds, and onBindViewHolder writes each count pair into them. All rows
 * share the list and the listener, so replacing the list changes what every later bind reads.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.TbDateEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class TbDetailReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<TbDateEntity> mListData;

    public interface OnItemClickListener{
        void onClick(int position);
    }

    /**
     * Optional; with a null listener, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public TbDetailReportAdapter(Context context, List<TbDateEntity> listData, OnItemClickListener onItemClickListener) {
        mContext = context;
        mListData = listData;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only swaps the reference and makes no notify call, so rows already on screen keep their old
     * text until the caller tells the RecyclerView the data changed.
     */
    public void setData(List<TbDateEntity> listData) {
        mListData = listData;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item's root layout params, so
        // the row width comes from the XML.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_tb_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // position must be below getItemCount for the list currently held, so the list must not
        // shrink without a notify.
        TbDateEntity entity = mListData.get(position);
        // The cast holds because onCreateViewHolder returns an ItemViewHolder for every viewType.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // Each pair shows the first value and then the second in parentheses. If
        // getStringForNumber yields "12" and "3", the text is "12(3)".
        itemViewHolder.mNumber1.setText(Utils.getStringForNumber(entity.getNum()) + "(" + Utils.getStringForNumber(entity.getNumT()) + ")");
        // View indexes do not follow the order of the fields. The undelivered pair goes to
        // mNumber7, the BackZ pair to mNumber6 and the Back pair to mNumber5.
        itemViewHolder.mNumber7.setText(Utils.getStringForNumber(entity.getUnDeliveryNum()) + "(" + Utils.getStringForNumber(entity.getUnDeliveryNumT()) + ")");

        itemViewHolder.mNumber2.setText(Utils.getStringForNumber(entity.getActualCountNum()) + "(" + Utils.getStringForNumber(entity.getActualCountNumT()) + ")");
        itemViewHolder.mNumber3.setText(Utils.getStringForNumber(entity.getPresentNum()) + "(" + Utils.getStringForNumber(entity.getPresentNumT()) + ")");
        itemViewHolder.mNumber4.setText(Utils.getStringForNumber(entity.getTwRecoveryNum()) + "(" + Utils.getStringForNumber(entity.getTwRecoveryNumT()) + ")");
        // These two pairs use a slash instead of parentheses, e.g. "5/2".
        itemViewHolder.mNumber6.setText(Utils.getStringForNumber(entity.getBackZCountNum()) + "/" + Utils.getStringForNumber(entity.getBackZTCountNum()));
        itemViewHolder.mNumber5.setText(Utils.getStringForNumber(entity.getBackCountNum()) + "/" + Utils.getStringForNumber(entity.getBackTCountNum()));

        // A new listener is set on every bind, so a recycled row reports the position of its
        // latest bind and not one from an earlier use.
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
     * The views are looked up once, when the holder is created, and are reused on every bind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_number1)
        TextView mNumber1;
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

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
