/*
 * Supplies AdapterView rows for RouteRestInfo search results, each showing a short name and a head
 * image. getView reuses convertView when one is offered and keeps the looked-up views in a
 * ViewHolder stored as the view's tag. On each call it rebinds the text and image and attaches a
 * click listener that reports the row position to the OnItemClickListener given at construction.
 */
package com.renvolix.delivery.mvp.my.route.adapter;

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
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class RouteSearchRestAdapter extends BaseAdapter {
    private List<RouteRestInfo> list = null;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public RouteSearchRestAdapter(Context mContext, List<RouteRestInfo> list,
                                  OnItemClickListener l) {
        this.mContext = mContext;
        this.list = list;
        mOnItemClickListener = l;
    }

    /**
     * Replaces only the list reference. The caller must call notifyDataSetChanged for the view to
     * redraw.
     */
    public void setData(List<RouteRestInfo> list){
        this.list = list;
    }
    public int getCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // Ids follow the position, not the entry.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        final RouteRestInfo resInfo = (RouteRestInfo) list.get(position);
        // Views are inflated and looked up only when no recycled view is offered. Later calls take
        // the holder from the tag and skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // With a null parent, the root's layout params from the XML are not applied.
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_map_search_list_item, null);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.img = (QMUIRadiusImageView) view.findViewById(R.id.id_photo);
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(resInfo.getSimpleName());
        // TextUtils.isEmpty covers both null and an empty string. In either case the placeholder
        // mipmap is loaded directly.
        if(!TextUtils.isEmpty(resInfo.getHeadImg())){
            Glide.with(mContext).load(resInfo.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(viewHolder.img);
        }else{
            Glide.with(mContext).load(R.mipmap.ct40_40).into(viewHolder.img);
        }

        // The listener is replaced on each call because the view may be recycled from another
        // position. It captures the final position, so row 4 reports 4.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
        return view;
    }

    static final class ViewHolder {
        TextView name;
        QMUIRadiusImageView img;
        TextView catalog;
    }

    public interface OnItemClickListener{
       void onClick(int position);
    }

}
