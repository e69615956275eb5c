/*
 * Supplies restaurant rows from a list of OutRestEntity to a list widget, grouped under
 * first-letter headers. getView reuses a row through a holder kept in the view's tag. It shows a
 * letter header only on the first entry with that letter, which getPositionForSection finds. It
 * then fills the name, settlement-type background, distance, bind icon, header image and label
 * chips. A tap on the name area reports the row position to the listener set through
 * setOnItemClickListener.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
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
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class AddRestAdapter extends BaseAdapter {
    /**
     * Held by reference and read directly by getCount and getItem, so it must be non-null before
     * the widget first asks for rows.
     */
    private List<OutRestEntity> list = null;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public AddRestAdapter(Context mContext, List<OutRestEntity> list) {
        this.mContext = mContext;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Receives the adapter position of the row whose name area was tapped.
     */
    public interface OnItemClickListener {
        void OnItemListener(int position);
    }

    private AddRestAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public List<OutRestEntity> getDataList() {
        return list;
    }

    //暴露接口，更新数据
    public List<OutRestEntity> setDataList(List<OutRestEntity> result) {

        // Swaps the list and returns it, but does not call notifyDataSetChanged, so the caller
        // must do so for the widget to redraw.
        return list = result;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable when the list changes.
        return position;
    }

    public View getView(final int position, View view, ViewGroup parent) {
        final OutRestEntity mContent = list.get(position);
        ItemViewHolder holder;
        // A recycled row keeps its previous values. Every branch below must therefore set each
        // view's visibility and text explicitly.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.layout_rest_list_item, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        // The header appears only on the first row whose first letter matches, ignoring case. For
        // letters a, A, b it shows "A" at 0, nothing at 1 and "B" at 2. The grouping only reads
        // correctly when the list is ordered by first letter.
        int section = getPositionForSection(mContent.getFirstLetter());
        if (position == section) {
            holder.catalog.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
            holder.catalog.setText(mContent.getFirstLetter().toUpperCase());
        } else {
            holder.catalog.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.mRestSettTypeImg.setBackgroundResource(SettlementStatusHelper.getSettlementType(mContent.getSettType()));
        holder.mStatus.setVisibility(View.GONE);
        // A distance whose integer value is above zero overrides the header: the catalog is hidden
        // again, the divider is shown, and the name is cut with getSubString(…, 11). A null or
        // zero distance clears the distance text and passes the name through getRestName instead.
        if (mContent.getDistance() != null && mContent.getDistance().intValue() > 0) {
            holder.mTvDistance.setText(String.format(mContext.getString(R.string.rest_location_distance), mContent.getDistance()));
            holder.catalog.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.name.setText(Utils.getSubString(mContent.getSimpleName(), 11));
        }else{
            holder.mTvDistance.setText("");
            holder.name.setText(Utils.getRestName(mContent.getSimpleName()));
        }
        // The bind icon shows only when getBindGzh passes Utils.isYes.
        holder.mBindImg.setVisibility(Utils.isYes(mContent.getBindGzh()) ? View.VISIBLE : View.GONE);


        // If the image fails to load, Glide shows the ct40_40 image instead.
        Glide.with(mContext).load(mContent.getHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.img);

        // A new listener is set on every bind so it captures this row's position, replacing the
        // listener from the row's previous use.
        holder.layout_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnItemListener(position);
                }
            }
        });

        ArrayList<String> labels = mContent.getLabels();
        // Chips from the recycled row are removed first, otherwise they would pile up. getLabels
        // must return a non-null list, because the loop iterates it directly.
        holder.mLabelBox.removeAllViews();
        for (String s : labels) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_list_label_item, holder.mLabelBox, false);
            TextView nameView = v.findViewById(R.id.item_name);
            nameView.setText(s);
            nameView.setSelected(false);
            holder.mLabelBox.addView(v);
        }
        return view;

    }

    /**
     * Scans linearly for the first item whose first letter equals key, ignoring case, and returns
     * -1 when none matches. key must be non-null. getView calls this on every bind, so each row
     * costs up to getCount comparisons.
     */
    public int getPositionForSection(String key) {
        for (int i = 0; i < getCount(); i++) {
            if (key.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Used here only as the object stored in the row's tag. ButterKnife.bind fills its annotated
     * fields from the row view.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.id_settlement_type)
        TextView mRestSettTypeImg;
        @BindView(R.id.id_bind_img)
        ImageView mBindImg;//是否绑定公众号
        @BindView(R.id.label_box)
        FlexboxLayout mLabelBox;
        @BindView(R.id.id_tv_distance)
        TextView mTvDistance;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
