/*
 * Lists unpaid delivery orders through a BaseAdapter, one NoPayDeliveryEntity per row, spread over
 * seven text columns. getCount and getView read the same list field. setDataList swaps that list
 * without refreshing the view. getCount treats a null list as empty. The order number and the
 * detail screen both come from the row's entity.
 */
package com.renvolix.delivery.mvp.outorder.adapter.delivery;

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
import com.renvolix.delivery.mvp.outorder.entity.NoPayDeliveryEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class NoPayMoneyAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<NoPayDeliveryEntity> list = null;

    private Integer inCostType;

    public NoPayMoneyAdapter(Context mContext, List<NoPayDeliveryEntity> list) {
        this.mContext = mContext;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    public List<NoPayDeliveryEntity> getDataList() {
        return this.list;
    }

    /**
     * The caller must call notifyDataSetChanged afterwards for the new rows to show. The return
     * value is the list just stored.
     */
    public List<NoPayDeliveryEntity> setDataList(List<NoPayDeliveryEntity> list) {
        this.list = list;
        return this.list;
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed.
        return position;
    }

    public int getCount() {
        // A null list reports zero rows, so getView is not asked for any position.
        return (null == list) ? 0 : list.size();
    }


    /** 复用convertView，为空时创建并缓存ViewHolder；点击订单号复制，点击条目打开订单详情 */
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemViewHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so layout params set on the layout's root element are
            // dropped.
            convertView = mLayoutInflater.inflate(R.layout.layout_out_order_no_pay_money_content, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        final NoPayDeliveryEntity info = list.get(position);
        holder.mTv1.setText(info.getOrderSn());
        holder.mTv2.setText(info.getReceivingTime());
        // The count goes through Utils.getStringForNumber. The price fields below become text by
        // appending an empty string.
        holder.mTv3.setText(Utils.getStringForNumber(info.getActualCountNum()));
        holder.mTv4.setText(info.getAllPrice() + "");
        holder.mTv5.setText(info.getDiscountPrice() + "");
        holder.mTv6.setText(info.getSsAllPrice() + "");
        holder.mTv7.setText(info.getWsPrice() + "");
        // Listeners are set again on every call, so a reused row acts on its current entity rather
        // than the one it showed before.
        holder.mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyString(mContext,info.getOrderSn());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                // The detail screen receives the order id under the deliveryOrderId key.
                intent.putExtra("deliveryOrderId", info.getId());
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }


    /**
     * NoPayMoneyAdapter的ViewHolder
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_num1)
        TextView mTv1;
        @BindView(R.id.id_tv_num2)
        TextView mTv2;
        @BindView(R.id.id_tv_num3)
        TextView mTv3;
        @BindView(R.id.id_tv_num4)
        TextView mTv4;
        @BindView(R.id.id_tv_num5)
        TextView mTv5;
        @BindView(R.id.id_tv_num6)
        TextView mTv6;
        @BindView(R.id.id_tv_num7)
        TextView mTv7;

        public ItemViewHolder(View view) {
            super(view);
            // Binding in the constructor fills each holder once, when getView inflates a new row.
            // Reused rows skip it.
            ButterKnife.bind(this, view);
        }
    }
}
