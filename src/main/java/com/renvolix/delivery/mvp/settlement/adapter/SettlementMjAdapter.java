/*
 * Shows one row per present-deduction entry of an order detail. Each row is inflated from a
 * layout, its holder fields are bound by ButterKnife in findView, and bindData writes a label, a
 * negative formatted amount and a bottom margin. Rows read their data from the base adapter's
 * mData list by position.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.settlement.entity.OrderDetailEntity;
import com.renvolix.delivery.util.Utils;

public class SettlementMjAdapter extends BaseRecyclerAdapter<OrderDetailEntity.PresentDeductionBean> {


    private Context mContext;

    public SettlementMjAdapter(Context context) {

        mContext = context;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_settlement_mj, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        OrderDetailEntity.PresentDeductionBean data = mData.get(position);

        String str;
        // A positive precondition count picks the threshold label; for example, precondition 10
        // and deduct 2 give 满10箱减2箱. A count of zero or below falls back to the fixed-gift label,
        // which shows only the deduct count.
        if (data.getPreconditionActualNum() > 0) {
            str = "满" + data.getPreconditionActualNum() + "箱减" + data.getDeductNum() + "箱";
        } else {
            str = "固定赠送减" + data.getDeductNum() + "箱";
        }
        itemViewHolder.tvMjName.setText(data.getTbTypeName() + "（" + str + "）");
        itemViewHolder.tvMjPrice.setText("-" + "\u00A5" + Utils.formatDoubleToString(data.getDeductMoney()));


        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();

        // Spacing between items, none after the last one
        if (getItemCount() > 1 && position != (getItemCount() - 1)) {
            marginLayoutParams.bottomMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.cjh_size_10dp);
        } else {
            // Resetting to zero matters because holders are reused, so a row that once got a
            // margin would otherwise keep it. With 3 items, positions 0 and 1 get the 10dp offset
            // and position 2 gets 0.
            marginLayoutParams.bottomMargin = 0;
        }
        holder.itemView.setLayoutParams(marginLayoutParams);
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_mj_name)
        TextView tvMjName;
        @BindView(R.id.tv_mj_price)
        TextView tvMjPrice;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
