/*
 * Adapts a list of DeliveryIDetailOutsEntity to ListView rows that show the order number, time,
 * route names and count. An optional remark is shared by all rows. getView reuses recycled rows
 * through the holder stored in the view tag. It then writes the entity's fields and the remark
 * into the holder's views, and attaches two click actions: tapping the row opens
 * OutOrderDetailActivity for that entity, and tapping the order number copies it.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.ui.activity.OutOrderDetailActivity;
import com.renvolix.delivery.mvp.recovery.entity.DeliveryIDetailOutsEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class InDetailOutOrderAdapter extends BaseAdapter {
    /**
     * Must not be null: getCount and getView call it without a check. setData only swaps the
     * reference, so the caller must refresh the list itself.
     */
    private List<DeliveryIDetailOutsEntity> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    /**
     * One value for the whole adapter, so every row shows the same remark, or every row hides it.
     */
    private String remark;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, String position, ItemViewHolder holder);
    }

    public void setData(List<DeliveryIDetailOutsEntity> data) {
        mListData = data;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public InDetailOutOrderAdapter(Context context, List<DeliveryIDetailOutsEntity> data) {
        mListData = data;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mListData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        // The entity is read before the row is set up and captured by both click listeners, so
        // each listener acts on the item at this position when the row was bound.
        DeliveryIDetailOutsEntity entity = mListData.get(position);
        // A recycled row already has its holder in the tag. Only a new inflation needs a new
        // holder, and ButterKnife binding runs once per inflated view.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_in_order_detail_out_order, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.mOrderNo.setText(entity.getOrderSn());
        holder.mOrderTime.setText(entity.getCreateTime());
       // TextUtils.isEmpty treats null and "" alike, so either hides the remark row. Both branches
       // set the visibility, because a recycled row may still have the other state.
       if (TextUtils.isEmpty(remark)){
           holder.llBz.setVisibility(View.GONE);
       }else{
           holder.llBz.setVisibility(View.VISIBLE);
           holder.tvBz.setText(remark);
       }
        holder.mOrderRouteName.setText(entity.getRouteNames());
        // The count is first converted to text by Utils.getStringForNumber, then shown.
        holder.mOrderNum.setText(Utils.getStringForNumber(entity.getResCountTw()));

        // Listeners are replaced on every bind, so a recycled row never opens or copies the entity
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, OutOrderDetailActivity.class);
                // The detail screen receives the entity id under "id", together with the flag
                // "finish" set to true.
                intent.putExtra("id", entity.getId());
                intent.putExtra("finish",true);
                mContext.startActivity(intent);
            }
        });

        holder.mOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.copyString(mContext, entity.getOrderSn());
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views. ButterKnife fills them in the constructor through the matching
     * _ViewBinding class.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;

        @BindView(R.id.id_tv_order_route_name)
        TextView mOrderRouteName;

        @BindView(R.id.id_tv_order_num)
        TextView mOrderNum;

        @BindView(R.id.tv_bz_content)
        TextView tvBz;

        @BindView(R.id.ll_bz)
        LinearLayout llBz;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
