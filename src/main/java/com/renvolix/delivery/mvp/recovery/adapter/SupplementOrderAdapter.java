/*
 * Lists delivery orders, given as DeliveryIDetailOutsEntity, in a list view, one row per order.
 * Each row shows the order number and creation time. Tapping the row opens
 * DeliveryOrderDetailActivity for that order, and tapping the number copies it. The row view and
 * its ButterKnife holder are reused through the view tag, and the click handlers are set again on
 * every bind.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.recovery.entity.DeliveryIDetailOutsEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class SupplementOrderAdapter extends BaseAdapter {

	private List<DeliveryIDetailOutsEntity> mListData;
	private LayoutInflater mLayoutInflater;
	private Context mContext;

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.mOnItemClickListener = onItemClickListener;
	}

	private OnItemClickListener mOnItemClickListener;

	/**
	 * Replaces the list reference only; the caller must call notifyDataSetChanged for the list
	 * view to show the new data.
	 */
	public void setData(List<DeliveryIDetailOutsEntity> data) {
		this.mListData = data;
	}

	public SupplementOrderAdapter(Context context, List<DeliveryIDetailOutsEntity> list) {
		this.mListData = list;
		this.mContext = context;
		this.mLayoutInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list is read with no null check, so the constructor and setData must receive a
		// non-null list.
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
		// The entity is final so the click handlers below can capture the order of this exact
		// position.
		final DeliveryIDetailOutsEntity entity = mListData.get(position);
		final ItemViewHolder itemViewHolder;
		if (convertView == null) {
			// Inflating without a parent leaves attaching the view to the list view.
			convertView = mLayoutInflater.inflate(R.layout.layout_restory_supplement_item, null);
			itemViewHolder = new ItemViewHolder(convertView);
			convertView.setTag(itemViewHolder);
		} else {
			itemViewHolder = (ItemViewHolder) convertView.getTag();
		}

		itemViewHolder.mOrderNo.setText(entity.getOrderSn());
		itemViewHolder.mOrderTime.setText(entity.getCreateTime());
		// A new listener is set on every bind because a recycled view must open the order now
		// shown in it, not the order it showed earlier.
		itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
				// The detail screen receives the order id under the "deliveryOrderId" extra key.
				intent.putExtra("deliveryOrderId", entity.getId());
				mContext.startActivity(intent);
			}
		});

		// The number view has its own listener, so tapping it copies the order number through
		// Utils.copyString instead of opening the detail screen.
		itemViewHolder.mOrderNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.copyString(mContext, entity.getOrderSn());
			}
		});

		return convertView;
	}

	/**
	 * Extends RecyclerView.ViewHolder only to keep itemView, which the click handler above is set
	 * on.
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.id_tv_order_no)
		TextView mOrderNo;
		@BindView(R.id.id_tv_order_time)
		TextView mOrderTime;

		public ItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(View view, String data, ItemViewHolder holder);
	}

}
