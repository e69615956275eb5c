/*
 * Shows one row per delivery person of an order detail, using the DelsBean at each position of
 * mData. onCreateRecyclerViewHolder inflates item_order_detail_ps, and bindData fills the avatar,
 * name and route name. Tapping the phone text either dials the number through Utils.callPhone or
 * shows a toast when the bean has no phone.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderDetailEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RestOrderPsAdapter extends BaseRecyclerAdapter<RestOrderDetailEntity.DelsBean> {
    /**
     * Used to inflate rows, load images with Glide, show toasts and place calls; the constructor
     * sets it and the adapter holds it for as long as the adapter lives.
     */
    private Context mContext;
    public RestOrderPsAdapter(Context context){
        mContext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_ps,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        RestOrderDetailEntity.DelsBean dataBean = mData.get(position);
        // If the head image fails to load, Glide shows the ct40_40 mipmap instead, so a missing
        // avatar URL still gives a picture.
        Glide.with(mContext).load(dataBean.getDelHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40)).into(itemHolder.ivPsHeader);
        itemHolder.tvPsName.setText(dataBean.getDelName());
        itemHolder.tvRouteName.setText(dataBean.getRouteNames());

        // The listener is replaced on every bind, so a recycled holder acts on the bean it
        // currently shows. The phone is read when the tap happens, not when the row is bound.
        itemHolder.tvPsPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats both null and a zero-length phone as absent, so either
                // case shows the toast and never dials.
                if(TextUtils.isEmpty(dataBean.getDelPhone())){
                    ToastUtils.toastMessage(mContext,"未提供电话");
                }else{
                    Utils.callPhone(mContext,dataBean.getDelPhone());
                }
            }
        });

    }

    class ItemViewHolder extends BaseRecyclerViewHolder{

        @BindView(R.id.iv_ps_header)
        QMUIRadiusImageView ivPsHeader;
        @BindView(R.id.tv_ps_name)
        TextView tvPsName;
        @BindView(R.id.tv_ps_phone)
        TextView tvPsPhone;
        @BindView(R.id.tv_route_name)
        TextView tvRouteName;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Assigns the four annotated fields from the given row view through ButterKnife; bindData
         * needs them non-null.
         */
        @Override
        public void findView(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
