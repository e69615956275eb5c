/*
 * Lists one row per type bean, each showing a type name beside a stored count. A flag set from
 * outside picks which of the two counts appears. Rows come from the base adapter's mData, holders
 * are built from the child row layout, and bindData reads each holder's views at a given position.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;

public class RestStoreReportChildAdapter extends BaseRecyclerAdapter<RestStortReportEntity.ListBean.TypesBean> {
    private Context mContext;
    private boolean showT;

    /**
     * Only stores the flag, so rows already on screen keep their old count until the adapter is
     * notified and rebinds them.
     */
    public void setShowT(boolean showT) {
        this.showT = showT;
    }

    public RestStoreReportChildAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_report_child, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        RestStortReportEntity.ListBean.TypesBean bean = mData.get(position);
        itemHolder.tv_tb_name.setText(bean.getTypeName());
        if (showT) {
            // Appending an empty string turns the count into text, so setText takes the
            // CharSequence overload and does not treat the number as a resource id.
            itemHolder.tv_store_num.setText(bean.getHaveTbNumT() + "");
        } else {
            itemHolder.tv_store_num.setText(bean.getHaveTbNum() + "");
        }
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_tb_name)
        TextView tv_tb_name;
        @BindView(R.id.tv_store_num)
        TextView tv_store_num;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
