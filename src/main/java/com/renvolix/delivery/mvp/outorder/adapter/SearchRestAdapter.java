/*
 * Lists restaurants from a search, showing each with its name, avatar, settlement-type badge and a
 * status label, and reports row clicks by position. A row's views are looked up once when it is
 * inflated and kept in a ViewHolder tag. Every bind resets the name colour, status text, badge and
 * image, so a reused row shows no earlier restaurant's values. Badge and status come from the
 * helper classes, which map the restaurant's settlement type and state.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.status.RestaurantStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * 搜索商家、列表适配器
 * 显示商家状态
 */
public class SearchRestAdapter extends BaseAdapter {
	/**
	 * Caller-owned data; setData swaps the reference and the caller must notify the adapter.
	 */
	private List<OutRestEntity> list = null;
	private Context mContext;
	/**
	 * May be null; the click handler checks it before calling.
	 */
	private OnItemClickListener mOnItemClickListener;

	public SearchRestAdapter(Context mContext, List<OutRestEntity> list, OnItemClickListener onItemClickListener) {
		this.mContext = mContext;
		this.list = list;
		this.mOnItemClickListener = onItemClickListener;
	}


	public void setData(List<OutRestEntity> list) {
		this.list = list;
	}

	public int getCount() {
		// A null list counts as empty.
		return null == list ? 0 : list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup arg2) {
		ViewHolder holder;
		// Read before the view is prepared, so a bad position throws before any inflation.
		final OutRestEntity restaurant = list.get(position);
		if (view == null) {
			holder = new ViewHolder();
			// Inflated with no parent, so the root's layout_ attributes from the XML are not
			// applied.
			view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_search_list_item, null);
			holder.name = (TextView) view.findViewById(R.id.name);
			holder.img = (QMUIRadiusImageView) view.findViewById(R.id.id_photo);
			holder.catalog = (TextView) view.findViewById(R.id.catalog);
			holder.mStatus = (TextView) view.findViewById(R.id.id_tv_status);
			holder.mRestSettlementType = (TextView) view.findViewById(R.id.id_settlement_type);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		holder.name.setText(Utils.getRestName(restaurant.getSimpleName()));
		// The badge is a background resource chosen by SettlementStatusHelper from the settlement
		// type.
		holder.mRestSettlementType.setBackgroundResource(SettlementStatusHelper.getSettlementType(restaurant.getSettType()));

		// Rows the helper flags get hint-coloured names and a status name; the others get black
		// names and an empty status, so both views are always reset.
		if (RestaurantStatusHelper.isCheckNoDelivery(restaurant.getState())) {
			holder.name.setTextColor(mContext.getResources().getColor(R.color.text_hint));
			holder.mStatus.setText(RestaurantStatusHelper.getStatusName(mContext, restaurant.getState().intValue()));
		} else {
			holder.name.setTextColor(mContext.getResources().getColor(R.color.text_black));
			holder.mStatus.setText("");
		}

		final View finalView = view;

		// A non-empty avatar URL loads with the default icon as its error image; an empty one
		// loads the icon directly. Going through Glide in both cases replaces any earlier request
		// on a reused ImageView.
		if(!TextUtils.isEmpty(restaurant.getHeadImg())) {
			RequestOptions requestOptions = new RequestOptions().error(R.mipmap.ct40_40);
			Glide.with(mContext).load(restaurant.getHeadImg()).apply(requestOptions).into(holder.img);
		}else {
			Glide.with(mContext).load(Integer.valueOf(R.mipmap.ct40_40)).into(holder.img);
		}

		// Set on every bind so the listener captures this call's position, not the one the reused
		// view had before.
		finalView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mOnItemClickListener) {
					// Only the position is passed; the caller looks the restaurant up in its own
					// list.
					mOnItemClickListener.onClick(position);
				}
			}
		});
		return view;
	}

	public interface OnItemClickListener {
		void onClick(int position);
	}

	static final class ViewHolder {
		TextView catalog;// 所属分类
		TextView name;
		QMUIRadiusImageView img;
		TextView mStatus;// 店铺状态
		TextView mRestSettlementType;
	}

}
