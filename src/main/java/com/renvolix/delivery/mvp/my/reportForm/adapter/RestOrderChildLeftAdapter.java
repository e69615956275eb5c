/*
 * Lists the TypsBean entries of one restaurant order row, one AppCompatTextView each, showing the
 * tableware name. RestOrderLeftAdapter creates one of these for each restaurant row and hands it
 * that row's getTyps list.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderListEntity;

/**
 * 餐厅订单统计左边品种
 */

public class RestOrderChildLeftAdapter extends BaseRecyclerAdapter<RestOrderListEntity.ListBean.TypsBean> {

    /**
     * Used only to inflate item rows.
     */
    private Context mContext;

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rest_order_child_left, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // mData comes from BaseRecyclerAdapter and is filled through its setData.
        RestOrderListEntity.ListBean.TypsBean typsBean = mData.get(position);

        // Passed straight to setText, with no formatting.
        itemViewHolder.tvName.setText(typsBean.getTablewareName());
    }

    public RestOrderChildLeftAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Fields stay unset until findView calls ButterKnife.bind on the row.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_name)
        AppCompatTextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
