/*
 * Renders a list of outbound orders, one row per OutOrderEntity, showing order number, time,
 * status name, route names, counts and an optional check person. The order's state decides which
 * actions appear: cancel, start, or the continue/end delivery group. getView fills the row and
 * then calls setOnListener. That wires a row tap to open OutOrderDetailActivity with the order id,
 * the action buttons to the matching OnItemClickListener callback with the row position, and the
 * phone icon to dial the check person. The listeners read mListData at tap time, so they follow
 * setData.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderEntity;
import com.renvolix.delivery.mvp.outorder.status.OutOrderStatusHelper;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderDetailActivity;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class OutOrderListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Protected, so subclasses can read the list, for instance from an overridden setOnListener.
     */
    protected List<OutOrderEntity> mListData;
    private LayoutInflater mLayoutInflater;

    public interface OnItemClickListener{
        /**
         * Each callback receives the tapped view and the row's position in mListData, not an order
         * id.
         */
        void onCancelClick(View view, int position);
        void onStartClick(View view, int position);
        void onContinueClick(View view, int position);
        void onEndClick(View view, int position);
    }
    private OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    public OutOrderListAdapter(Context context, List<OutOrderEntity> list) {
        mListData = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Swaps the list reference only, so call notifyDataSetChanged afterwards to rebind rows.
     * Existing click listeners will read the new list at their position.
     */
    public void setData(List<OutOrderEntity> list) {
        mListData = list;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int i) {
        return mListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewHolder holder;
        if (view == null) {
            // The row is inflated without a parent, and its holder is kept in the tag so a
            // recycled row skips the view lookups.
            view = mLayoutInflater.inflate(R.layout.layout_out_order_item_new, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        OutOrderEntity entity = mListData.get(i);
        holder.mOrderNo.setText(entity.getOrderSn());
        holder.mOrderTime.setText(entity.getCreateTime());
        holder.mOrderStatus.setText(OutOrderStatusHelper.getStatusName(mContext, entity.getState()));

        holder.mTvTotal1.setText(entity.getRouteNames());
        // Joins the formatted count with getCkTs in parentheses: a formatted count of "5" and a
        // value of 2 give "5 (2)".
        holder.mTvTotal2.setText(Utils.getStringForNumber(entity.getResCountTw()) + " ("+ entity.getCkTs() + ")");

        // Each action control is visible only in its own state and set to GONE otherwise, since a
        // recycled row may still show the previous order's buttons.
        holder.mTvCancel.setVisibility(entity.getState() == OutOrderStatusHelper.OUT_ORDER_TO_BE_CHECK ? View.VISIBLE : View.GONE);
        holder.mTvStartSend.setVisibility(entity.getState() == OutOrderStatusHelper.OUT_ORDER_NO_START ? View.VISIBLE : View.GONE);

        holder.mLayoutDelivery.setVisibility(entity.getState() == OutOrderStatusHelper.OUT_ORDER_DELIVERY ? View.VISIBLE : View.GONE);

        // The check-person block appears only when a name exists. Both branches set visibility
        // because the row may be recycled.
        if (!TextUtils.isEmpty(entity.getCheckUserName())) {
            holder.mLayoutCheckPerson.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(entity.getCheckUserHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.psy40_40))
                    .into(holder.mCheckPersonPhoto);
            holder.mTvCheckPersonName.setText(Utils.getCheckUserName(entity.getCheckUserName(), entity.getCheckUserPosition()));
        } else {
            holder.mLayoutCheckPerson.setVisibility(View.GONE);
        }

        // Listeners are reattached on every bind so they carry this row's position rather than a
        // recycled row's position.
        setOnListener(holder, i);

        return view;
    }

    /**
     * An overridable hook; each listener captures the final position i.
     */
    protected void setOnListener(ItemViewHolder holder, final int i) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent go2Detail = new Intent();
                go2Detail.setClass(mContext, OutOrderDetailActivity.class);
                // The order id is read from the list at tap time and passed to the detail screen
                // under the "id" extra.
                go2Detail.putExtra("id", mListData.get(i).getId());
                mContext.startActivity(go2Detail);
            }
        });

        holder.mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action taps are dropped while no listener is set.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onCancelClick(v, i);
                }
            }
        });

        holder.mTvStartSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onStartClick(v, i);
                }
            }
        });

        holder.mTvContinueDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onContinueClick(v, i);
                }
            }
        });

        holder.mTvEndDelivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onEndClick(v, i);
                }
            }
        });
        holder.mImgCheckPersonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null phone number shows a toast instead of dialing.
                String phone = mListData.get(i).getCheckUserPhone();
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.toastMessage(mContext,mContext.getString(R.string.check_person_no_phone));
                }else{
                    Utils.callPhone(mContext,phone);
                }
            }
        });
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_order)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_status)
        TextView mOrderStatus;

        @BindView(R.id.id_tv_total_1)
        TextView mTvTotal1;
        @BindView(R.id.id_total_2)
        TextView mTvTotal2Title;
        @BindView(R.id.id_tv_total_2)
        TextView mTvTotal2;

        @BindView(R.id.id_check_person_layout)
        RelativeLayout mLayoutCheckPerson;
        @BindView(R.id.id_tv_name_position)
        TextView mTvCheckPersonName;
        @BindView(R.id.id_img_check_person_phone)
        ImageView mImgCheckPersonPhone;
        @BindView(R.id.id_check_person_photo)
        ImageViewPlus mCheckPersonPhoto;

        @BindView(R.id.id_tv_cancel)
        TextView mTvCancel;
        @BindView(R.id.id_tv_start_send)
        TextView mTvStartSend;
        @BindView(R.id.id_layout_delivery)
        RelativeLayout mLayoutDelivery;
        @BindView(R.id.id_tv_continue_delivery)
        TextView mTvContinueDelivery;
        @BindView(R.id.id_tv_end_delivery)
        TextView mTvEndDelivery;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }
}
