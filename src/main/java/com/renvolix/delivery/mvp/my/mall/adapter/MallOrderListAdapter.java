/*
 * Feeds a ListView with mall orders: each row shows the order number, a status name and colour
 * looked up by orderDelState in MallOrderStatusHelper, the restaurant name and address, the
 * creation time, the goods count and the amount paid. Tapping a row starts MallOrderDetailActivity
 * with the order's id under the extra key "id". setData replaces the list without notifying, so
 * the caller must call notifyDataSetChanged.
 */
package com.renvolix.delivery.mvp.my.mall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderEntity;
import com.renvolix.delivery.mvp.my.mall.status.MallOrderStatusHelper;
import com.renvolix.delivery.mvp.my.mall.ui.activity.MallOrderDetailActivity;

import java.util.List;

/**
 * 商城订单列表: a tap on an order opens its detail.
 */
public class MallOrderListAdapter extends BaseAdapter {

    private Context mContext;
    private List<MallOrderEntity> mList;

    public MallOrderListAdapter(Context context, List<MallOrderEntity> list) {
        mContext = context;
        mList = list;
    }

    public void setData(List<MallOrderEntity> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; every text and the click listener are set again
        // below, so a reused row never keeps another order's data.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.li_mall_order, parent, false);
        }
        final MallOrderEntity entity = mList.get(position);
        ((TextView) convertView.findViewById(R.id.id_tv_mall_order_no)).setText(
                String.format(mContext.getString(R.string.mall_order_no), entity.getOrderNum()));
        TextView status = convertView.findViewById(R.id.id_tv_status);
        status.setText(MallOrderStatusHelper.getStatusName(mContext, entity.getOrderDelState()));
        // getStatusColor yields a colour resource id, which getColor turns into the colour value
        // applied to the text.
        status.setTextColor(mContext.getResources().getColor(MallOrderStatusHelper.getStatusColor(entity.getOrderDelState())));
        ((TextView) convertView.findViewById(R.id.id_tv_send_name)).setText(entity.getResName());
        ((TextView) convertView.findViewById(R.id.id_tv_send_address)).setText(entity.getResAddress());
        ((TextView) convertView.findViewById(R.id.id_tv_mall_order_time)).setText(
                String.format(mContext.getString(R.string.mall_order_time), entity.getCreateTime()));
        ((TextView) convertView.findViewById(R.id.id_tv_goods)).setText(
                String.format(mContext.getString(R.string.mall_order_count), entity.getGoodsNum()));
        ((TextView) convertView.findViewById(R.id.id_tv_pay_money)).setText(
                String.format(mContext.getString(R.string.mall_order_money), entity.getPayMoney()));
        // The lambda captures this row's entity, so the detail screen gets the id of the order
        // shown when the row was bound; the key "id" must match what MallOrderDetailActivity
        // reads.
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, MallOrderDetailActivity.class);
            intent.putExtra("id", entity.getId());
            mContext.startActivity(intent);
        });
        return convertView;
    }
}
