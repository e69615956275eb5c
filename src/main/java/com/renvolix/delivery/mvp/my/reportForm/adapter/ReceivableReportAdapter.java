/*
 * Shows one receivable report row per ReceivableReportEntity in a RecyclerView, using the
 * BaseRecyclerAdapter contract. onCreateRecyclerViewHolder inflates the row and wraps it in
 * ItemViewHolder. bindData then reads the entity at the position from mData and writes its prices
 * and counts into eight TextViews. Row taps are forwarded to the caller's OnItemClickListener as a
 * position index.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.report.entity.ReceivableReportEntity;
import com.renvolix.delivery.util.Utils;

public class ReceivableReportAdapter extends BaseRecyclerAdapter<ReceivableReportEntity> {


    /**
     * Used only to get a LayoutInflater for the rows.
     */
    private Context mContext;


    /**
     * May be null, in which case taps on rows are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public ReceivableReportAdapter(Context context, OnItemClickListener onItemClickListener) {

        this.mContext = context;
        this.mOnItemClickListener = onItemClickListener;

    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attach false lets the row's root layout parameters apply, while
        // leaving it to the RecyclerView to add the view.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_receivable_item, parent, false);

        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {

        // The cast holds because onCreateRecyclerViewHolder only ever returns ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        ReceivableReportEntity receivableReportEntity = mData.get(position);

        // The empty-string prefix turns the getter's value into text before setText is called. The
        // fields are filled out of id order, with mNumber7 first, but each setText is independent,
        // so the order has no effect.
        itemViewHolder.mNumber7.setText("" + receivableReportEntity.getAllPrice());
        itemViewHolder.mNumber1.setText("" + receivableReportEntity.getYsAllPrice());
        itemViewHolder.mNumber2.setText("" + receivableReportEntity.getDiscountPrice());
        itemViewHolder.mNumber3.setText("" + receivableReportEntity.getSsAllPrice());
        itemViewHolder.mNumber4.setText("" + receivableReportEntity.getWsAllPrice());
        // Shown as "X(Y)", where X and Y are Utils.getStringForNumber applied to getActualCountNum
        // and getActualCountNumT.
        itemViewHolder.mNumber5.setText(Utils.getStringForNumber(receivableReportEntity.getActualCountNum()) + "(" + Utils.getStringForNumber(receivableReportEntity.getActualCountNumT()) + ")");
        // mNumber8 and mNumber6 each show a pair as "X/Y", formatted through
        // Utils.getStringForNumber in the same way as the line above.
        itemViewHolder.mNumber8.setText(Utils.getStringForNumber(receivableReportEntity.getBackZCountNum()) + "/" + Utils.getStringForNumber(receivableReportEntity.getBackZTCountNum()));
        itemViewHolder.mNumber6.setText(Utils.getStringForNumber(receivableReportEntity.getBackCountNum()) + "/" + Utils.getStringForNumber(receivableReportEntity.getBackTCountNum()));
        // A fresh listener is set on every bind, replacing the one from any earlier bind of this
        // reused view. It reports the position captured at bind time until the row is bound again.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }


    /**
     * Callback that receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener{
        void onClick(int position);
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.id_tv_number7)
        TextView mNumber7;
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

        @BindView(R.id.id_tv_number8)
        TextView mNumber8;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
