/*
 * Supplies RestBillDetailEntity records to an AdapterView through BaseAdapter, one row per record
 * showing time, order number, count and per-box price. getView inflates layout_bill_send_detail
 * only when no recycled view is passed in. It stores the new holder as that view's tag and reuses
 * it on later calls. setData swaps the list without notifying, so callers must refresh the owning
 * view themselves.
 */
package com.renvolix.delivery.mvp.my.bill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.bill.entity.RestBillDetailEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class BillDetailAdapter extends BaseAdapter {
    private List<RestBillDetailEntity> list ;
    private Context context ;

    public BillDetailAdapter(Context context, List<RestBillDetailEntity> data) {
        this.context = context;
        this.list = data;
    }

    public void setData(List<RestBillDetailEntity> data) {
        this.list = data;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a record when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder = null ;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_bill_send_detail, null);
            viewHolder = new ItemViewHolder(convertView);
            // Tagging the view with its holder is what lets the else branch skip the view lookups
            // for recycled rows.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder)convertView.getTag();
        }

        RestBillDetailEntity bean = list.get(position);

        viewHolder.mReceivTime.setText(bean.getReceivingTime());
        viewHolder.mReceivOrder.setText(bean.getOrderSn());
        viewHolder.mReceivNum.setText(Utils.getStringForNumber(bean.getActualCountNum()));

        viewHolder.mComeNumb.setText(Utils.formatDoubleToString(bean.getTbPrice()) + "元/箱");

        // The divider is hidden only under the last row. The else branch restores it because a
        // recycled view may come from what was the last row before.
        if (position == list.size() - 1) {
            viewHolder.mLine.setVisibility(View.GONE);
        } else {
            viewHolder.mLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

/**
 * Used here only as a container for the bound views. It lives as the convertView tag rather than
 * being managed by a RecyclerView.
 */
static class ItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.id_tv_receivingTime)
    TextView mReceivTime;
    @BindView(R.id.id_tv_receiving_order)
    TextView mReceivOrder;
    @BindView(R.id.id_tv_receiving_num)
    TextView mReceivNum;
    @BindView(R.id.id_tv_come_num)
    TextView mComeNumb;

    @BindView(R.id.id_line_stroke)
    View mLine;

    public ItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
}
