/*
 * Builds the left column of the restaurant order statistics, one row per ListBean. Each row shows
 * the restaurant name above a nested RecyclerView. On every bind, that nested list gets a new
 * vertical LinearLayoutManager and a new RestOrderChildLeftAdapter, filled with the row's getTyps
 * list.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;

/**
 * 餐厅订单统计左边餐厅名
 */

public class RestOrderLeftAdapter extends BaseRecyclerAdapter<RestOrderListEntity.ListBean> {

    private Context mContext;

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rest_order_left, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // mData comes from BaseRecyclerAdapter, and position indexes into it directly.
        RestOrderListEntity.ListBean listBean = mData.get(position);

        itemViewHolder.tvName.setText(listBean.getResName());

        // A new layout manager is attached on every bind, including binds of reused rows,
        // replacing the one attached before.
        itemViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Each bind builds a separate child adapter, so a recycled row never keeps the type list
        // of the restaurant it showed before.
        RestOrderChildLeftAdapter adapter = new RestOrderChildLeftAdapter(mContext);

        // This reads the same element as listBean. The child's setData receives that element's
        // type list.
        adapter.setData(mData.get(position).getTyps());

        itemViewHolder.recyclerView.setAdapter(adapter);

    }

    public RestOrderLeftAdapter(Context context) {
        this.mContext = context;
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_rest_name)
        AppCompatTextView tvName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
