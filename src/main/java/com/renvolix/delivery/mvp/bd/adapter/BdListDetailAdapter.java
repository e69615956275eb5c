/*
 * Shows the resource entries of one order. Each row has a name and a nested
 * BdListDetailChildAdapter list of that resource's tableware types. A click on any nested type row
 * opens BDDetailActivity for the order whose id was given through setId. setId should therefore be
 * called before the user can click rows.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.renvolix.delivery.mvp.bd.BDDetailActivity;
import com.renvolix.delivery.mvp.bd.entity.BdRestListEntity;

public class BdListDetailAdapter extends BaseRecyclerAdapter<BdRestListEntity> {
    private Context mContext;
    /**
     * This is the order id sent to BDDetailActivity. It stays 0 if setId is never called.
     */
    private int id;
    private boolean showT;

    public void setId(int id) {
        this.id = id;
    }

    public void setShowT(boolean showT) {
        this.showT = showT;
    }

    public BdListDetailAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bdlist_detail, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        BdRestListEntity entity = mData.get(position);
        viewHolder.tv_res_name.setText(entity.getResName());


        // A new layout manager and child adapter are made per bind, so a recycled row shows only
        // this entry's typeList.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        BdListDetailChildAdapter adapter = new BdListDetailChildAdapter(mContext);
        adapter.setData(entity.getTypeList());
        viewHolder.recyclerView.setAdapter(adapter);

        // The id field is read when the click happens, and every type row opens the same order
        // detail whatever item was clicked.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent();
                intent.setClass(mContext, BDDetailActivity.class);
                intent.putExtra("id", id);
                mContext.startActivity(intent);
            }
        });


    }


    class ItemViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.tv_res_name)
        TextView tv_res_name;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;


        /**
         * Unlike BdListAdapter's holder, this constructor does not bind the views. tv_res_name and
         * recyclerView are set only through findView.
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
