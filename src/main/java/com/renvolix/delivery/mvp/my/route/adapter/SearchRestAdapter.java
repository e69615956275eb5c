/*
 * Feeds an AdapterView with RouteRestInfo search results, one row per entry with its short name
 * and head image. A row view is built only when no convertView is offered; its looked-up views
 * live in a ViewHolder kept in the view's tag and are reused on later calls. Each call rebinds the
 * data and sets a click listener that passes the row position to the OnItemClickListener from the
 * constructor.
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

public class SearchRestAdapter extends BaseAdapter {
    private List<RouteRestInfo> list = null;
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    public SearchRestAdapter(Context mContext, List<RouteRestInfo> list,
                             OnItemClickListener l) {
        this.mContext = mContext;
        this.list = list;
        mOnItemClickListener = l;
    }

    /**
     * Changes only which list is read. Nothing redraws until notifyDataSetChanged is called.
     */
    public void setData(List<RouteRestInfo> list){
        this.list = list;
    }

    public int getCount() {
        // A null list gives a count of 0, so no row is requested.
        return this.list == null ? 0 : this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        SearchRestAdapter.ViewHolder viewHolder;
        final RouteRestInfo resInfo = (RouteRestInfo) list.get(position);
        // Inflation and view lookup run only without a recycled view. Otherwise the holder is read
        // back from the tag.
        if (convertView == null) {
            viewHolder = new SearchRestAdapter.ViewHolder();
            // Inflating with a null parent means the XML root's layout params are not applied.
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_map_search_list_item, null);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.img = (QMUIRadiusImageView) view.findViewById(R.id.id_photo);
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (SearchRestAdapter.ViewHolder) view.getTag();
        }

        viewHolder.name.setText(resInfo.getSimpleName());
        // A null or empty head image URL skips the network load and shows the ct40_40 mipmap. A
        // URL that fails to load falls back to the same mipmap.
        if(!TextUtils.isEmpty(resInfo.getHeadImg())){
            Glide.with(mContext).load(resInfo.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(viewHolder.img);
        }else{
            Glide.with(mContext).load(R.mipmap.ct40_40).into(viewHolder.img);
        }

        // The listener is set again on each call so a recycled view reports its current position.
        // For example, the view reused for row 2 reports 2.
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
