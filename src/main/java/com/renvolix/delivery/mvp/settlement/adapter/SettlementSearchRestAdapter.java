/*
 * Adapter for a restaurant search list. Each row shows the restaurant's simple name through
 * Utils.getRestName along with its head image. A click on a row reports its position to the
 * listener given in the constructor. Rows reuse a ViewHolder kept in the view's tag. setData only
 * swaps the list reference, so the caller must notify the adapter to redraw.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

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
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class SettlementSearchRestAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * May be null. getCount then reports zero, but getItem and getView would throw.
     */
    private List<RestaurantEntity> list = null;

    public SettlementSearchRestAdapter(Context mContext, List<RestaurantEntity> list, OnItemClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }


    public void setData(List<RestaurantEntity> list) {
        this.list = list;
    }

    public int getCount() {
        return null == list ? 0 : list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // The entry is read before the view check, so an out-of-range position throws before
        // anything is inflated.
        final RestaurantEntity res = list.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_map_search_list_item, null);
            // Child views are found once here and cached in the holder for reuse.
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.img = (QMUIRadiusImageView) view.findViewById(R.id.id_photo);
            holder.catalog = (TextView) view.findViewById(R.id.catalog);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.name.setText(Utils.getRestName(res.getSimpleName()));
        // A null or empty image path loads the ct40_40 image directly; otherwise ct40_40 is only
        // the fallback on failure. Both branches load into img, so a recycled row never keeps an
        // earlier restaurant's picture.
        if (!TextUtils.isEmpty(res.getHeadImg())) {
            RequestOptions options = new RequestOptions().error(R.mipmap.ct40_40);
            Glide.with(mContext).load(res.getHeadImg()).apply(options).into(holder.img);
        } else {
            Glide.with(mContext).load(R.mipmap.ct40_40).into(holder.img);
        }
        // The listener is rebound on every call so the reported position matches the row's current
        // entry.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener given, clicks do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });

        return view;

    }

    static final class ViewHolder {
        TextView catalog;// 目录
        TextView name;
        QMUIRadiusImageView img;
    }
}
