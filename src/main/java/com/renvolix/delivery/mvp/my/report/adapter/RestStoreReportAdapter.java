/*
 * Lists RestStortReportEntity.ListBean entries, each row showing a name above a nested list of its
 * types. Every bind builds a fresh LinearLayoutManager and RestStoreReportChildAdapter for the row
 * and passes it the showT flag.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.report.entity.RestStortReportEntity;

public class RestStoreReportAdapter extends BaseRecyclerAdapter<RestStortReportEntity.ListBean> {

    private Context mContext;
    /**
     * Read only when a row is bound, so changing it affects rows bound afterwards; this setter
     * issues no notify.
     */
    private boolean showT;

    public void setShowT(boolean showT) {
        this.showT = showT;
    }

    public RestStoreReportAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_report, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * New child adapters and layout managers are created on every bind, so a recycled row carries
     * nothing over from its previous item.
     */
    @Override
    public void bindData(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // mData is the item list kept by BaseRecyclerAdapter.
        RestStortReportEntity.ListBean bean = mData.get(position);
        viewHolder.tv_res_name.setText(bean.getSimpleName());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        RestStoreReportChildAdapter childAdapter = new RestStoreReportChildAdapter(mContext);
        childAdapter.setData(bean.getTypes());
        childAdapter.setShowT(showT);
        viewHolder.recyclerView.setAdapter(childAdapter);
    }

    /**
     * ButterKnife binding happens in findView rather than in this constructor, and the class is
     * non-static so it holds a reference to the adapter.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_res_name)
        TextView tv_res_name;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
