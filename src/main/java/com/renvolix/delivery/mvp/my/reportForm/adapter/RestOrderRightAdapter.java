/*
 * Lists orders as rows, each showing three money amounts, the state and the creation time from a
 * ListBean. Each row also has a nested RecyclerView that lists the bean's typs through a
 * RestOrderChildRightAdapter. onCreateRecyclerViewHolder inflates item_rest_order_right and
 * bindData fills it, building the nested list again on every bind.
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

public class RestOrderRightAdapter extends BaseRecyclerAdapter<RestOrderListEntity.ListBean> {

    /**
     * Set only by the constructor. It must be non-null before the first holder is created, because
     * it is used to inflate rows and to build the nested adapter and layout manager.
     */
    private Context mContext;


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rest_order_right,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        RestOrderListEntity.ListBean bean = mData.get(position);
        // The three amounts get the yuan sign by string concatenation, so a total of 12.5 shows as
        // "¥12.5".
        itemHolder.tvZdje.setText("¥" + bean.getTotalMoney());
        itemHolder.tvYhje.setText("¥" + bean.getDiscountMoney());
        itemHolder.tvSjje.setText("¥" + bean.getPayMoney());
        itemHolder.tvDdzt.setText(bean.getState());
        itemHolder.tvCjsj.setText(bean.getCreateTime());

        // A new LinearLayoutManager and a new child adapter are attached on each bind. As a
        // result, a recycled holder never keeps the previous order's typs list.
        itemHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RestOrderChildRightAdapter restOrderChildRightAdapter = new RestOrderChildRightAdapter(mContext);
        // This is the same bean read above; its getTyps list becomes the child rows.
        restOrderChildRightAdapter.setData(mData.get(position).getTyps());
        itemHolder.recyclerView.setAdapter(restOrderChildRightAdapter);

    }

    public RestOrderRightAdapter(Context context){
        mContext = context;
    }

    class ItemViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_zdje)
        AppCompatTextView tvZdje;
        @BindView(R.id.tv_yhje)
        AppCompatTextView tvYhje;
        @BindView(R.id.tv_sjje)
        AppCompatTextView tvSjje;
        @BindView(R.id.tv_ddzt)
        AppCompatTextView tvDdzt;
        @BindView(R.id.tv_cjsj)
        AppCompatTextView tvCjsj;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
