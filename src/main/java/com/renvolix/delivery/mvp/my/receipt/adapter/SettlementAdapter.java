/*
 * Lists the orders linked to a receipt in a BaseAdapter, one row per ReceiptLinkOrderEntity.
 * linkType and skType are fixed at construction. linkType picks the row titles and the detail
 * screen a tap opens, and skType picks the third title. getView reuses rows through a holder
 * cached in the view's tag.
 */
package com.renvolix.delivery.mvp.my.receipt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.receipt.entity.ReceiptLinkOrderEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class SettlementAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * May be null; getCount then reports zero rows.
     */
    private List<ReceiptLinkOrderEntity> list = null;

    /**
     * 状态 1-配送单 2-全额结算单
     */
    private int linkType;

    /**
     * 状态   1-向骑手收款  2-向骑手支付
     */
    private int skType;

    private LayoutInflater mLayoutInflater;

    public SettlementAdapter(Context context,
                             List<ReceiptLinkOrderEntity> list,
                             int linkType,
                             int skType) {
        this.mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);
        this.linkType = linkType;
        this.skType = skType;
    }

    public List<ReceiptLinkOrderEntity> getDataList() {
        return list;
    }

    /**
     * Replaces the list reference and returns it. The adapter is not notified, so the caller must
     * call notifyDataSetChanged for the rows to update.
     */
    public List<ReceiptLinkOrderEntity> setDataList(List<ReceiptLinkOrderEntity> list) {
        this.list = list;
        return list;
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ItemViewHolder holder;

        // The holder is stored as the view's tag, so a recycled convertView skips inflation and
        // the seven view lookups.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_settlement_order, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        final ReceiptLinkOrderEntity info = list.get(position);

        // 是否配送单
        if(linkType == 1) {
            // Only linkType 1 takes this branch. Any other value, such as 2, falls to the
            // settlement-number and create-time titles.
            holder.mTv1Title.setText(mContext.getString(R.string.receiving_order)); //配送单
            holder.mTv2Title.setText(mContext.getString(R.string.delivery_time)); //配送时间
        } else {
            holder.mTv1Title.setText(mContext.getString(R.string.settlement_money_no)); //结算单号
            holder.mTv2Title.setText(mContext.getString(R.string.create_time)); // 创建时间
        }

        //是否收款
        if (Utils.isYes(skType)) {
            // Used when Utils.isYes accepts skType; every other value takes the else title.
            holder.mTv3Title.setText(mContext.getString(R.string.get_money));   // 骑手收取
        } else {
            holder.mTv3Title.setText(mContext.getString(R.string.come_money));  //  向骑手结算
        }

        holder.mTv1.setText(info.getOrderSn());
        holder.mTv2.setText(info.getCreateTime());
        // Concatenating with an empty string passes a String to setText whatever numeric type the
        // getter returns, with no rounding or currency formatting applied.
        holder.mTv3.setText("" + info.getSsAllPrice());
        holder.mTv4.setText("" + info.getDiscountPrice());

        // The order number has its own click listener, so a tap on it copies the text instead of
        // reaching the row listener.
        holder.mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyString(mContext, info.getOrderSn());
            }
        });

        // Listeners are set again on every getView, replacing those of the row's previous item.
        // linkType 1 opens the delivery detail with deliveryOrderId; any other value opens the
        // settlement detail with id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 配送单
                if(linkType == 1) {
                   Intent intent = new Intent(mContext,DeliveryOrderDetailActivity.class);
                   intent.putExtra("deliveryOrderId",info.getId());
                   mContext.startActivity(intent);
                } else {
                   Intent intent = new Intent(mContext,SettlementOrderDetailActivity.class);
                   intent.putExtra("id",info.getId());
                   mContext.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so an id stays stable only while the list is unchanged.
        return position;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_title1)
        TextView mTv1Title;
        @BindView(R.id.id_tv_num1)
        TextView mTv1;
        @BindView(R.id.id_tv_title2)
        TextView mTv2Title;
        @BindView(R.id.id_tv_num2)
        TextView mTv2;
        @BindView(R.id.id_tv_title3)
        TextView mTv3Title;
        @BindView(R.id.id_tv_num3)
        TextView mTv3;
        @BindView(R.id.id_tv_num4)
        TextView mTv4;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
