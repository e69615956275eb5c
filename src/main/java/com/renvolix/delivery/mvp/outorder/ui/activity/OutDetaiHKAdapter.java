/*
 * Recycler adapter that shows one row per order in the base adapter's mData. Each row gets fixed
 * labels, plus the order number, creation time and received count read from its
 * DeliveryDetailOrderInfoEntity. Tapping the order number copies it through Utils.copyString.
 * Tapping the row opens InOrderTbDetailActivity, passing the entity id as the "id" extra.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryDetailOrderInfoEntity;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;
import com.renvolix.delivery.util.Utils;

public class OutDetaiHKAdapter extends BaseRecyclerAdapter<DeliveryDetailOrderInfoEntity> {

    private Context mContext;
    private int type;
    /**
     * The context is used for inflating rows, copying text and starting activities, so it must be
     * able to start an activity.
     */
    public OutDetaiHKAdapter(Context context, int type) {
        mContext = context;
        this.type = type;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it yet; the recycler attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ckhk, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The entity is read fresh on every bind and captured by the two listeners below, so each
        // click acts on the row currently shown.
        DeliveryDetailOrderInfoEntity entity = mData.get(position);
        // Labels and the ll_ss visibility are set again on each bind, so a recycled holder never
        // keeps a state another adapter or layout gave it.
        viewHolder.tvDh.setText("回库单号");
        viewHolder.tvSj.setText("生成时间");
        viewHolder.ll_ss.setVisibility(View.VISIBLE);
        viewHolder.tvName.setText(entity.getOrderSn());
        viewHolder.tvTime.setText(entity.getCreateTime());
        viewHolder.tv_num.setText(entity.getRealInrepoNum());
        // Listeners are replaced on every bind rather than set once in the holder, because a
        // recycled holder would otherwise keep an older row's entity.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyString(mContext,entity.getOrderSn());
            }
        });

        viewHolder.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, InOrderTbDetailActivity.class);
                // The detail screen gets only the entity id and must load the rest itself.
                intent.putExtra("id", entity.getId());
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Holds the row views; findView runs ButterKnife.bind on the row, which fills the annotated
     * fields by id.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_dh)
        TextView tvDh;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sj)
        TextView tvSj;
        @BindView(R.id.ll_order)
        RelativeLayout llOrder;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.ll_ss)
        LinearLayout ll_ss;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
