/*
 * Shows PdDetailEntity.SignImgsBean entries as rows of a signature image, its source and its time.
 * Each bind loads the image with Glide, which falls back to white on error, and sets the two text
 * fields straight from the bean.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;

public class StoreManageSignAdapter extends BaseRecyclerAdapter<PdDetailEntity.SignImgsBean> {

    private Context mContext;

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_sign, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Each bind reloads the image into the recycled view, so a row never keeps the previous
        // entry's signature.
        final PdDetailEntity.SignImgsBean dataBean = mData.get(position);
        //签字图
        Glide.with(mContext).load(dataBean.getSignImg()).apply(new RequestOptions().error(R.color.white)).into(viewHolder.ivSign);
        //签字来源
        viewHolder.tvQzly.setText(dataBean.getSignSource());
        //签字时间
        viewHolder.tvQzsj.setText(dataBean.getCreateDate());

    }

    /**
     * The context serves for inflation and as the Glide request scope.
     */
    public StoreManageSignAdapter(Context context) {
        this.mContext = context;
    }

    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        @BindView(R.id.iv_sign)
        ImageView ivSign;//签字图
        @BindView(R.id.tv_qzly)
        TextView tvQzly;//签字来源
        @BindView(R.id.tv_qzsj)
        TextView tvQzsj;//签字时间


        public ItemViewHolder(View root) {
            super(root);
        }

        @Override
        public void findView(View convertView) {
            // Fills the annotated fields from views inside convertView.
            ButterKnife.bind(this, convertView);

        }

    }
}
