/*
 * Shows per-type order counts in a RecyclerView, one TborderNumEntity.TypesBean per row with its
 * type name and number. setData swaps the backing list and calls notifyDataSetChanged so every row
 * binds again. Each holder binds its two TextViews with ButterKnife when it is constructed.
 */
package com.renvolix.delivery.mvp.outorder.adapter.delivery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.TborderNumEntity;

import java.util.List;

public class OrderNumAdapter extends RecyclerView.Adapter<OrderNumAdapter.ItemViewHolder> {

    private List<TborderNumEntity.TypesBean> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public OrderNumAdapter(Context mContext, List<TborderNumEntity.TypesBean> data) {
        this.mListData = data;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    public void setData(List<TborderNumEntity.TypesBean> data) {
        this.mListData = data;
        notifyDataSetChanged();
    }

    @Override
    public OrderNumAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建我们的ViewHolder,把view创建并传给Holder
        View view = mLayoutInflater.inflate(R.layout.item_order_num, parent, false);
        OrderNumAdapter.ItemViewHolder holder = new OrderNumAdapter.ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TborderNumEntity.TypesBean bean = mListData.get(position);
        holder.tvName.setText(bean.getTypeName());
        // Appending an empty string turns the count into text. Passing the int straight to setText
        // would make it be read as a string resource id.
        holder.tvNum.setText(bean.getNum() + "");
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because it is dereferenced here without a check.
        return this.mListData.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
