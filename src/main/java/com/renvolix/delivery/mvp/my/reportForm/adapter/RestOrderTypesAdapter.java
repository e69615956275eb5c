/*
 * Shows one row per tableware type of an order detail, using the TypesBean at each position of
 * mData. Rows come from item_order_detail_types. bindData loads the image with Glide and fills the
 * name, a unit price line and three count fields.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderDetailEntity;

public class RestOrderTypesAdapter extends BaseRecyclerAdapter<RestOrderDetailEntity.TypesBean> {
    /**
     * Used to inflate rows and as the Glide context; the constructor sets it once.
     */
    private Context mContext;

    public RestOrderTypesAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_types,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        RestOrderDetailEntity.TypesBean bean = mData.get(position);
        // Unlike the delivery person rows, no error image is given to Glide here.
        Glide.with(mContext).load(bean.getTablewareImg()).into(itemHolder.ivIcon);
        itemHolder.tvTypeName.setText(bean.getTablewareName());
        // The price line is built by concatenation: a price of 3 and a cost-type string of "box"
        // give "(3元/box)".
        itemHolder.tvTypePrice.setText("("+ bean.getTablewarePrice()+"元/"+bean.getInCostTypeStr()+")");
        itemHolder.tvXdsl.setText(bean.getNum());
        itemHolder.tvSs.setText(bean.getActualCountNum());
        itemHolder.tvWs.setText(bean.getWsCountNum());

    }

    /**
     * Holder for one tableware row; findView fills its fields through ButterKnife.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_type_price)
        TextView tvTypePrice;
        @BindView(R.id.tv_xdsl)
        TextView tvXdsl;
        @BindView(R.id.tv_ss)
        TextView tvSs;
        @BindView(R.id.tv_ws)
        TextView tvWs;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Assigns the six annotated fields from the row view through ButterKnife; bindData needs
         * them non-null.
         */
        @Override
        public void findView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
