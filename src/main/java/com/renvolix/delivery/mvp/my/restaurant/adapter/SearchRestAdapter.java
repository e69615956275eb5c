/*
 * Fills a ListView of restaurant search results, one row per RestaurantEntity, and reuses row
 * views through a holder stored in the view's tag. Each bind sets the name, the settlement badge,
 * the bind and order icons and the Glide-loaded avatar, and rebuilds the label chips from the
 * entity. A tap on the avatar opens a full-image screen, a tap on the navigation area opens a map
 * chooser, and a tap on the row passes the position to the listener. setData swaps the list
 * without sending a change notification.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.TaskBigImgActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.JumpNavigationMapUtil;
import com.renvolix.delivery.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class SearchRestAdapter extends BaseAdapter {
    private Context mContext;

    private List<RestaurantEntity> list = null;

    private OnItemClickListener mOnItemClickListener;

    public SearchRestAdapter(Context context, List<RestaurantEntity> list, OnItemClickListener listener) {
        this.mContext = context;
        this.list = list;
        mOnItemClickListener = listener;
    }

    public void setData(List<RestaurantEntity> list) {
        // Only the reference changes; shown rows update when the caller triggers a refresh.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        final RestaurantEntity info = list.get(position);
        // Inflation and the id lookups run only for a new row; a recycled row gets its holder back
        // from the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_list_item, null);
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.img = (QMUIRadiusImageView) view.findViewById(R.id.id_photo);
            holder.catalog = (TextView) view.findViewById(R.id.catalog);
            holder.mRestImg = (TextView) view.findViewById(R.id.id_settlement_type);
            holder.llNavi = view.findViewById(R.id.ll_navi);
            holder.mBindImg = view.findViewById(R.id.id_bind_img);
            holder.mLabelBox = view.findViewById(R.id.label_box);
            holder.ivOrder = view.findViewById(R.id.iv_order);
            holder.ivNewOrder = view.findViewById(R.id.iv_new_order);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(info.getSimpleName());
        // The badge background resource is chosen from the entity's settlement type through the
        // helper.
        holder.mRestImg.setBackgroundResource(SettlementStatusHelper.getSettlementType(info.getSettType()));
        holder.mBindImg.setVisibility(Utils.isYes(info.getBindGzh()) ? View.VISIBLE : View.GONE);
        holder.ivOrder.setVisibility(info.showTbOrderIcon() ? View.VISIBLE : View.GONE);
        holder.ivNewOrder.setVisibility(info.showNewTbOrderIcon() ? View.VISIBLE : View.GONE);
        // If loading the avatar fails, Glide shows the fallback mipmap instead.
        Glide.with(mContext).load(info.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.img);
        // Listeners are attached again on every bind, so a recycled row acts on its current entity
        // and not the one it showed before.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No full-size view opens when the entity has no image path.
                if (TextUtils.isEmpty(info.getHeadImg())) {
                    return;
                }
                ArrayList<String> paths = new ArrayList<>();
                paths.add(info.getHeadImg());
                Intent intent = new Intent(mContext, TaskBigImgActivity.class);
                // The viewer receives a one-element list of paths under the paths extra.
                intent.putStringArrayListExtra("paths", paths);
                mContext.startActivity(intent);
            }
        });
        // The navigation area shows only when latitude and longitude are both non-empty. Its
        // listener is still attached, but a view set to GONE gets no taps.
        if (!TextUtils.isEmpty(info.getLat()) && !TextUtils.isEmpty(info.getLon())) {
            holder.llNavi.setVisibility(View.VISIBLE);
        } else {
            holder.llNavi.setVisibility(View.GONE);
        }
        holder.llNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigationMapUtil.showMapList(mContext, info.getLat(), info.getLon(), info.getSimpleName());
            }
        });
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener gets the position, not the entity, and has to look the entity
                    // up itself.
                    mOnItemClickListener.onClick(position);
                }
            }
        });
        ArrayList<String> labels = info.getLabels();
        // Old chips are removed first, since a recycled row still holds the chips of its previous
        // entity.
        holder.mLabelBox.removeAllViews();
        for (String label : labels) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.layout_restaurant_label_item, holder.mLabelBox, false);
            TextView content = item.findViewById(R.id.item_name);
            content.setText(label);
            // Chips in search results are always drawn unselected.
            content.setSelected(false);
            holder.mLabelBox.addView(item);
        }
        return view;
    }

    /**
     * Caches the row's views, so findViewById runs once per inflated row and not on every bind.
     */
    static final class ViewHolder {
        TextView catalog;
        QMUIRadiusImageView img;
        TextView name;
        TextView mRestImg;
        LinearLayout llNavi;
        ImageView mBindImg;
        FlexboxLayout mLabelBox;
        ImageView ivOrder;
        ImageView ivNewOrder;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
