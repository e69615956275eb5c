/*
 * Feeds a list widget with one row per RestHelpUserEntity, showing the entity's photo, name, time,
 * a status label and an unbind button. The list is held by reference and can be swapped through
 * setDataList. getView reads the list by position and reuses the ItemViewHolder kept in the row's
 * tag. A tap on the unbind button passes that row's entity and position to the UnbindListener, if
 * one is set. The listener is read only when a tap happens, so it can be set or replaced at any
 * time.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestHelpUserEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class RestHelpUserAdapter extends BaseAdapter {

    private Context mContext;
    private List<RestHelpUserEntity> list = null;
    /**
     * Optional; while it is null, taps on the unbind button do nothing.
     */
    private UnbindListener mUnbindListener;

    public interface UnbindListener {
        void onItemClick(RestHelpUserEntity entity, int position);
    }

    public void setmUnbindListener(UnbindListener mUnbindListener) {
        this.mUnbindListener = mUnbindListener;
    }

    public RestHelpUserAdapter(Context context, List<RestHelpUserEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<RestHelpUserEntity> getDataList() {
        return list;
    }

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller must notify the
     * list widget for the new rows to show.
     */
    public List<RestHelpUserEntity> setDataList(List<RestHelpUserEntity> list) {
        this.list = list;
        return list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. getItem and getView read the list without this check, which
        // holds only because the widget asks for rows only when the count is above zero.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the entity when
        // the list changes.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final RestHelpUserEntity entity = list.get(position);
        ItemViewHolder itemViewHolder;
        // A row is inflated only when the widget offers no view to recycle. The holder is stored
        // as the view's tag so that a reused row skips the id lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_help_user, null);
            itemViewHolder = new ItemViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        // If the image fails to load, the R.mipmap.psy40_40 resource is shown instead.
        Glide.with(mContext).load(entity.getHeadimgurl()).apply(new RequestOptions()
                .error(R.mipmap.psy40_40)).into(itemViewHolder.img);
        itemViewHolder.name.setText(Utils.getRestName(entity.getNickname()));
        itemViewHolder.tvTime.setText(entity.getCreateTime());
        // The same Utils.isLessEqualsZero test on getState picks both the label text and the
        // selected flag, so any selector-based styling of the label changes together with its
        // text.
        itemViewHolder.mStatus.setText(Utils.isLessEqualsZero(entity.getState()) ? "已关注" : "已取关");
        itemViewHolder.mStatus.setSelected(Utils.isLessEqualsZero(entity.getState()));
        // A new listener is attached on each bind, replacing the one left by the row's previous
        // item, so a tap reports the entity and position currently shown.
        itemViewHolder.tv_unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUnbindListener != null) {
                    mUnbindListener.onItemClick(entity, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only as a holder of views; this adapter never hands it to a
     * RecyclerView.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_cx_photo)
        QMUIRadiusImageView img;
        @BindView(R.id.id_cx_name)
        TextView name;
        @BindView(R.id.id_tv_status)
        TextView mStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_unbind)
        TextView tv_unbind;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
