/*
 * Lists the tableware types of one resource as rows of name and count, bound from the
 * TablewareTypeEntity items in mData. The adapter sets no click listeners itself. Clicks reach
 * only listeners that a parent adapter registers on it, as BdListDetailAdapter does.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;

public class BdListDetailChildAdapter extends BaseRecyclerAdapter<TablewareTypeEntity> {
    private Context mContext;

    public BdListDetailChildAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bdlist_detail_child, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        TablewareTypeEntity entity = mData.get(position);
        viewHolder.tv_tb_name.setText(entity.getTypeName());
        // If getNum returns an int, passing it bare to setText would select the resource-id
        // overload. Concatenating with an empty string makes it text instead, so 5 shows as "5".
        viewHolder.tv_store_num.setText(entity.getNum()+"");
    }


    class ItemViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.tv_tb_name)
        TextView tv_tb_name;
        @BindView(R.id.tv_store_num)
        TextView tv_store_num;


        /**
         * Views are not bound here; they are filled only when findView runs.
         */
        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
