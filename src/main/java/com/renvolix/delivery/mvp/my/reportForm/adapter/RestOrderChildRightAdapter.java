/*
 * Shows the per-type figures for a restaurant order row in the right-hand column, one row per
 * TypsBean. bindData fills four AppCompatTextViews from the TypsBean at the position. The rows
 * line up with the tableware names that RestOrderChildLeftAdapter lists for the same TypsBean
 * data.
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
 * 餐厅订单统计右边销售量
 */

public class RestOrderChildRightAdapter extends BaseRecyclerAdapter<RestOrderListEntity.ListBean.TypsBean> {

    private Context mContext;

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rest_order_child_right, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        // The cast holds because onCreateRecyclerViewHolder only creates ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        RestOrderListEntity.ListBean.TypsBean typsBean = mData.get(position);

        // The empty-string prefix converts each count getter's value to text for setText.
        itemViewHolder.tvXdsl.setText("" + typsBean.getNum());
        itemViewHolder.tvSs.setText("" + typsBean.getActualCountNum());
        itemViewHolder.tvSyws.setText("" + typsBean.getWsNum());
        // The price is shown with a leading ¥ sign. For example, a getTablewarePrice of 12.5 is
        // shown as "¥12.5".
        itemViewHolder.tvDj.setText("¥" + typsBean.getTablewarePrice());
    }

    public RestOrderChildRightAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Binding happens in findView through ButterKnife, not in this constructor.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_xdsl)
        AppCompatTextView tvXdsl;
        @BindView(R.id.tv_ss)
        AppCompatTextView tvSs;
        @BindView(R.id.tv_syws)
        AppCompatTextView tvSyws;
        @BindView(R.id.tv_dj)
        AppCompatTextView tvDj;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
