/*
 * Adapts a list of InOrderEntity to ListView rows for in-orders. Each row shows the order number,
 * time, status name, planned and real counts, and the check person. getView reuses rows through
 * the tag holder and fills them. The real count appears only for completed orders, and the
 * check-person block only when a name exists. setOnListener then attaches two handlers: one calls
 * the check person, the other opens InOrderTbDetailActivity with the order's id.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;
import com.renvolix.delivery.mvp.recovery.status.InOrderStatusHelper;
import com.renvolix.delivery.mvp.recovery.ui.activity.InOrderTbDetailActivity;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class InOrderListAdapter extends BaseAdapter {
    /**
     * Protected, so subclasses that override setOnListener can read the same list.
     */
    protected List<InOrderEntity> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public InOrderListAdapter(Context context, List<InOrderEntity> data) {
        mListData = data;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<InOrderEntity> data) {
        mListData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested. getItem and getView still expect
        // a non-null list.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ItemViewHolder holder = null;
        View view = convertView;
        if (view == null) {
            // Inflating with the parent but without attaching keeps the layout params of the row
            // root.
            view = mLayoutInflater.inflate(R.layout.layout_in_order_item, viewGroup, false);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        InOrderEntity entity = mListData.get(position);
        holder.mOrderNo.setText(entity.getOrderSn());
        holder.mOrderTime.setText(entity.getCreateTime());
        holder.mOrderStatus.setText(InOrderStatusHelper.getStatusName(mContext, entity.getState()));
        // The state is compared against InOrderStatusHelper.IN_ORDER_COMPLETE. Both branches set
        // visibility, so a recycled row cannot keep the previous order's state.
        if (entity.getState()==InOrderStatusHelper.IN_ORDER_COMPLETE){
            holder.llReal.setVisibility(View.VISIBLE);

        }else {
            holder.llReal.setVisibility(View.GONE);

        }

        holder.mInRepoNum.setText(Utils.getStringForNumber(entity.getInrepoNum()));
        // The real count is written even when its row is hidden.
        holder.mInRepoNumReal.setText(Utils.getStringForNumber(entity.getRealInrepoNum()));

        if (!TextUtils.isEmpty(entity.getCheckUserName())) {
            holder.mLayoutCheckPerson.setVisibility(View.VISIBLE);
            // If the head image fails to load, Glide shows R.mipmap.psy40_40 instead.
            Glide.with(mContext).load(entity.getCheckUserHeadImg()).apply(new RequestOptions().error(R.mipmap.psy40_40)).into(holder.mCheckPersonPhoto);
            if (!TextUtils.isEmpty(entity.getCheckUserPosition())) {
                // With a position set, the text is Utils.getCheckName of the name, then the
                // R.string.point text, then the position. Without a position, the raw name is
                // shown unchanged.
                holder.mTvCheckPersonName.setText(Utils.getCheckName(entity.getCheckUserName()) + mContext.getString(R.string.point) + entity.getCheckUserPosition());
            } else {
                holder.mTvCheckPersonName.setText(entity.getCheckUserName());
            }
        } else {
            holder.mLayoutCheckPerson.setVisibility(View.GONE);
        }
        // Runs on every bind, so the handlers always match the position this row now shows.
        setOnListener(holder, position);
        return view;
    }

    /**
     * Both handlers capture only the position and read mListData when clicked. If the list was
     * replaced by setData before a refresh, they act on the new list's item at that index.
     */
    protected void setOnListener(ItemViewHolder holder, final int position) {
        holder.mImgCheckPersonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNum = mListData.get(position).getCheckUserPhone();
                // A null or empty phone number shows a toast instead of starting a call.
                if (TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.toastMessage(mContext, mContext.getString(R.string.check_person_no_phone));
                } else {
                    Utils.callPhone(mContext, phoneNum);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, InOrderTbDetailActivity.class);
                intent.putExtra("id", mListData.get(position).getId());
                mContext.startActivity(intent);

            }
        });
    }

    /**
     * Package-private row holder. ButterKnife fills its views once, in the constructor.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_order)
        TextView mOrderNoName;

        @BindView(R.id.id_tv_order)
        TextView mOrderNo;

        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;

        @BindView(R.id.id_tv_order_status)
        TextView mOrderStatus;

        @BindView(R.id.inrepo_num)
        TextView mInRepoNum;

        @BindView(R.id.inrepo_num_real)
        TextView mInRepoNumReal;
        @BindView(R.id.ll_real)
        LinearLayout llReal;

        @BindView(R.id.id_check_person_layout)
        RelativeLayout mLayoutCheckPerson;

        @BindView(R.id.id_tv_name_position)
        TextView mTvCheckPersonName;

        @BindView(R.id.id_img_check_person_phone)
        ImageView mImgCheckPersonPhone;

        @BindView(R.id.id_check_person_photo)
        ImageViewPlus mCheckPersonPhoto;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
