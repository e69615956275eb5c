/*
 * Supplies a BaseAdapter for list-style views that shows one row per OutOrderTypeEntity, with its
 * type name and formatted count. getView reuses the recycled row when given one and keeps the
 * holder in the row's tag, so ButterKnife lookups happen only when a row is first inflated.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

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
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class OutCompleteTbAdapter extends BaseAdapter {
    private List<OutOrderTypeEntity> list = null;

    private Context mContext;

    public OutCompleteTbAdapter(Context mContext, List<OutOrderTypeEntity> list) {
        super();
        this.mContext = mContext;
        this.list = list;
    }

    public List<OutOrderTypeEntity> getDataList() {
        return list;
    }

    /**
     * Swaps the list by reference and returns the same list; it does not call
     * notifyDataSetChanged, so the caller must.
     */
    public List<OutOrderTypeEntity> setDataList(List<OutOrderTypeEntity> list) {
        this.list = list;
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they do not stay stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutOrderTypeEntity entity = list.get(position);
        ItemViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the layout params of the row's root are not applied
            // from the parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_out_complete_tb_item, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.mTbName.setText(entity.getTypeName());
        holder.mTbNum.setText(Utils.getStringForNumber(entity.getNum()));
        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only as a container for the bound views; here it travels
     * through the row's tag rather than through a RecyclerView.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_type_name)
        TextView mTbName;
        @BindView(R.id.id_tv_type_num)
        TextView mTbNum;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
