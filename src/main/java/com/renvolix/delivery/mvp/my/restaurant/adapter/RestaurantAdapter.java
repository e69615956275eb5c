/*
 * Fills a list widget with restaurant rows built from RestaurantEntity items, grouped by first
 * letter. The first row of each letter shows a catalog header, and the other rows show a divider
 * instead. Each row also shows either a state text or a settlement-type background, an image
 * toggled by getBindGzh, the name, a photo, a navigation button when coordinates exist, and a
 * strip of label chips. getView reuses the ItemViewHolder stored in the row's tag and asks
 * getPositionForSection whether to show a header. That check assumes rows with the same first
 * letter sit next to each other in the list.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.RestaurantStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.JumpNavigationMapUtil;
import com.renvolix.delivery.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class RestaurantAdapter extends BaseAdapter {

    private Context mContext;
    private List<RestaurantEntity> list = null;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public RestaurantAdapter(Context context, List<RestaurantEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<RestaurantEntity> getDataList() {
        return list;
    }

    /**
     * Replaces the list without notifying the widget; the caller must call notifyDataSetChanged
     * for the rows to update.
     */
    public List<RestaurantEntity> setDataList(List<RestaurantEntity> list) {
        this.list = list;
        return list;
    }

    @Override
    public int getCount() {
        // Assumes a non-null list: a null list given to the constructor or to setDataList makes
        // this throw.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RestaurantEntity entity = list.get(position);
        ItemViewHolder itemViewHolder;
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_list_item, null);
            itemViewHolder = new ItemViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        // 当前位置所在的section
        final String namecatalog = list.get(position).getFirstLetter();
        // 第一次出现的该字母的位置值
        if (!TextUtils.isEmpty(namecatalog) && position == getPositionForSection(namecatalog)) {
            // Example: with first letters A, a, B, getPositionForSection returns 0 for rows 0 and
            // 1 (case is ignored) and 2 for row 2. Rows 0 and 2 therefore get headers A and B, and
            // row 1 gets a divider. An empty or null letter never gets a header. Because the scan
            // starts from index 0 on every bind, each bind costs time in proportion to the list
            // length.
            itemViewHolder.catalog.setVisibility(View.VISIBLE);
            itemViewHolder.divider.setVisibility(View.GONE);
            itemViewHolder.catalog.setText(entity.getFirstLetter().toUpperCase());
        } else {
            itemViewHolder.catalog.setVisibility(View.GONE);
            itemViewHolder.divider.setVisibility(View.VISIBLE);
        }
        // 状态为0或2时显示状态文字，否则显示结算方式
        if (entity.getState() == 2 || entity.getState() == 0) {
            itemViewHolder.mStatus.setVisibility(View.VISIBLE);
            itemViewHolder.mStatus.setText(RestaurantStatusHelper.getStatusName(mContext, entity.getState()));
            // Resource 0 clears any settlement background left over from the row's previous item.
            itemViewHolder.mRestSettTypeImg.setBackgroundResource(0);
        } else {
            itemViewHolder.mStatus.setVisibility(View.GONE);
            // The status text is hidden in this branch, so a recycled row cannot keep an earlier
            // state label.
            itemViewHolder.mRestSettTypeImg.setBackgroundResource(SettlementStatusHelper.getSettlementType(entity.getSettType()));
        }
        // Each visibility here is set both ways, because recycled rows would otherwise keep the
        // last item's setting.
        itemViewHolder.mBindImg.setVisibility(Utils.isYes(entity.getBindGzh()) ? View.VISIBLE : View.GONE);
        itemViewHolder.name.setText(Utils.getRestName(entity.getSimpleName()));
        Glide.with(mContext).load(entity.getHeadImg()).apply(new RequestOptions()
                .error(R.mipmap.ct40_40)).into(itemViewHolder.img);
        // Navigation is shown only when both the lat and lon strings are non-empty. The click
        // handler below is still attached, but a GONE view receives no taps.
        if (TextUtils.isEmpty(entity.getLat()) || TextUtils.isEmpty(entity.getLon())) {
            itemViewHolder.llNavi.setVisibility(View.GONE);
        } else {
            itemViewHolder.llNavi.setVisibility(View.VISIBLE);
        }
        // Listeners are set again on each bind so that they capture the current entity and
        // position rather than those of the item the row showed before.
        itemViewHolder.llNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigationMapUtil.showMapList(mContext, entity.getLat(), entity.getLon(), entity.getSimpleName());
            }
        });
        itemViewHolder.layout_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        ArrayList<String> labels = entity.getLabels();

        // Chips from the row's previous item are removed first, because each bind adds one child
        // per label and a recycled row would otherwise pile them up. An empty label list leaves
        // the box empty, while a null list would throw in the loop.
        itemViewHolder.mLabelBox.removeAllViews();
        for (String item : labels) {
            // Inflating with the box as parent but attachToRoot set to false gives the chip
            // FlexboxLayout layout params without attaching it; addView then adds it exactly once.
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_list_label_item, itemViewHolder.mLabelBox, false);
            TextView labelItem = view.findViewById(R.id.item_name);
            labelItem.setText(item);
            labelItem.setSelected(false);
            itemViewHolder.mLabelBox.addView(view);


        }
        return convertView;
    }

    /**
     * Returns the lowest index whose first letter equals section, ignoring case, or -1 when none
     * does. The scan is linear in the list size, and a row with a null first letter never matches,
     * since equalsIgnoreCase returns false for null.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (section.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }

        return -1;
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_photo)
        QMUIRadiusImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.id_divider)
        View divider;
        @BindView(R.id.id_layout_name)
        LinearLayout layout_name;
        @BindView(R.id.id_tv_order_status)
        TextView mStatus;
        @BindView(R.id.id_bind_img)
        ImageView mBindImg;
        @BindView(R.id.id_settlement_type)
        TextView mRestSettTypeImg;
        @BindView(R.id.label_box)
        FlexboxLayout mLabelBox;
        @BindView(R.id.ll_navi)
        LinearLayout llNavi;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
