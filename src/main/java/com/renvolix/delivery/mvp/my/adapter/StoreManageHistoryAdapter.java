/*
 * Shows StoreManageHistoryListEntity.ListBean records, one past stock count per row. Each bind
 * loads the restaurant photo with Glide, formats the name through Utils.getRestName, and maps the
 * settlement type to an icon through SettlementStatusHelper. It copies the totals, handler and
 * date straight from the bean. The rows are display-only, with no listeners or state beyond the
 * context.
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
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class StoreManageHistoryAdapter extends BaseRecyclerAdapter<StoreManageHistoryListEntity.ListBean> {

    private Context mContext;

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_manage_histroy, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // Every view is rewritten on each bind, so a recycled holder never shows a previous
        // record's values.
        final StoreManageHistoryListEntity.ListBean listBean = mData.get(position);
        //餐厅头像
        Glide.with(mContext).load(listBean.getResHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(viewHolder.ivPhoto);
        //餐厅名称
        viewHolder.tvRestName.setText(Utils.getRestName(listBean.getResName()));
        //结算类型
        viewHolder.ivSettlementType.setImageResource(SettlementStatusHelper.getSettlementType(listBean.getResSettType()));
        //原存量
        viewHolder.tvYcl.setText(listBean.getYclSum());
        //盘点量
        viewHolder.tvPdl.setText(listBean.getPdlSum());
        //盈亏量
        viewHolder.tvYkl.setText(listBean.getYklSum());
        //经办人
        viewHolder.tvJbr.setText(listBean.getJbrName());
        //盘点日期
        viewHolder.tvPdrq.setText(listBean.getPdDate());

    }

    /**
     * The context is used both to inflate rows and as the Glide request scope.
     */
    public StoreManageHistoryAdapter(Context context) {
        this.mContext = context;
    }

    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        @BindView(R.id.iv_photo)
        QMUIRadiusImageView ivPhoto;//餐厅头像
        @BindView(R.id.tv_rest_name)
        TextView tvRestName;//餐厅名称
        @BindView(R.id.iv_settlement_type)
        ImageView ivSettlementType;//结算类型
        @BindView(R.id.tv_ycl)
        TextView tvYcl;//原存量
        @BindView(R.id.tv_pdl)
        TextView tvPdl;//盘点量
        @BindView(R.id.tv_ykl)
        TextView tvYkl;//盈亏量
        @BindView(R.id.tv_jbr)
        TextView tvJbr;//经办人
        @BindView(R.id.tv_pdrq)
        TextView tvPdrq;//盘点日期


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
