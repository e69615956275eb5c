/*
 * Shows order records as rows, each with an order number and a time, in one of two modes chosen by
 * the type given at construction. Type 0 labels the rows with the 出库 captions and opens
 * OutOrderDetailActivity when a row is tapped. Any other value uses the 回库 captions and opens
 * InOrderTbDetailActivity. Tapping the number text instead passes the order number to
 * Utils.copyString.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryDetailOrderInfoEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderDetailActivity;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;
import com.renvolix.delivery.util.Utils;

public class DeliveryDetailCKHKAdapter extends BaseRecyclerAdapter<DeliveryDetailOrderInfoEntity> {
    private Context mContext;
    /**
     * 0 selects the first mode; every other value, not only 1, selects the second.
     */
    private int type;

    public DeliveryDetailCKHKAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    protected BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ckhk, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // mData belongs to BaseRecyclerAdapter; entity is final so that the click listeners below
        // can capture it.
        final DeliveryDetailOrderInfoEntity entity = mData.get(position);

        if (type==0){
            itemHolder.tvDh.setText("出库单号");
            itemHolder.tvSj.setText("出库时间");
        }else {
            itemHolder.tvDh.setText("回库单号");
            itemHolder.tvSj.setText("回库时间");
        }

        itemHolder.tvName.setText(entity.getOrderSn());
        itemHolder.tvTime.setText(entity.getCreateTime());
        // Listeners are replaced on each bind, so a recycled row acts on the entity it now shows
        // rather than the one it first displayed.
        itemHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.copyString(mContext,entity.getOrderSn());
            }
        });

        itemHolder.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type==0){  //出库
                    Intent intent = new Intent();
                    intent.setClass(mContext, OutOrderDetailActivity.class);
                    // Only the first mode passes the finish flag; both modes pass the entity id
                    // under the key id.
                    intent.putExtra("finish",true);
                    intent.putExtra("id", entity.getId());
                    mContext.startActivity(intent);

                }else {  //回库
                    Intent intent = new Intent();
                    intent.setClass(mContext, InOrderTbDetailActivity.class);
                    intent.putExtra("id", entity.getId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        @BindView(R.id.tv_dh)
        TextView tvDh;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sj)
        TextView tvSj;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_order)
        RelativeLayout llOrder;
        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            // Fills the @BindView fields from the row view through ButterKnife; until this runs
            // they are null.
            ButterKnife.bind(this, view);
        }
    }
}
