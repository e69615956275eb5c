/*
 * Lists restaurants in a ListView-style BaseAdapter, grouped under first-letter headers. Each row
 * also shows whether getBindGzh reports yes and whether a phone number is set. getView reuses rows
 * through the holder stored in the view tag. It shows a letter header only on the first row of
 * each letter, which getPositionForSection finds by a linear scan, and then switches the
 * visibility of the bind and phone sections. The share and change buttons open RestHelpActivity
 * directly, while the add and change phone buttons hand the row's entity to the listener set
 * through setOnItemClickListener.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class BindRestAdapter extends BaseAdapter {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Must be non-null before the list is shown: getCount, getItem and getView all dereference it
     * without a check.
     */
    private List<RestaurantEntity> list = null;


    public BindRestAdapter(Context mContext, List<RestaurantEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public List<RestaurantEntity> getDataList() {
        return list;
    }

    /**
     * Only swaps the reference and returns the same list. Calling notifyDataSetChanged so the
     * ListView redraws is left to the caller.
     */
    public List<RestaurantEntity> setDataList(List<RestaurantEntity> list) {
        this.list = list;
        return this.list;
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so it is not stable when items are inserted or removed.
        return position;
    }

    public View getView(int position, View view, ViewGroup parent) {
        final RestaurantEntity restaurant = list.get(position);
        ItemViewHolder holder = null;
        // With no recycled view a row is inflated without a parent, so the layout root's own
        // layout params are not applied. The holder goes into the tag so later calls can skip the
        // inflate and the view lookups.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_bind_rest_list, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }

        //根据position获取分类的首字母
        String catalog = list.get(position).getFirstLetter();
        //如果当前位置等于该分类首字母的位置 ，则认为是第一次出现
        if (!TextUtils.isEmpty(catalog) && position == getPositionForSection(catalog)) {
            // Example with letters A, A, B: position 0 scans to 0 and shows the "A" header with
            // the divider hidden; position 1 also scans to 0, so it hides the header and shows the
            // divider; position 2 scans to 2 and shows "B". Each row scans from the start of the
            // list.
            holder.catalog.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
            // The header is upper-cased for display. Because the scan compares ignoring case, "a"
            // and "A" rows share one header.
            holder.catalog.setText(restaurant.getFirstLetter().toUpperCase());
        } else {
            holder.catalog.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        // Set on every bind so a reused row never keeps the previous restaurant's settlement
        // badge.
        holder.mRestSettTypeImg.setBackgroundResource(SettlementStatusHelper.getSettlementType(restaurant.getSettType()));
        holder.name.setText(Utils.getRestName(restaurant.getSimpleName()));

        // If the photo fails to load, the ct40_40 mipmap is shown instead.
        Glide.with(mContext).
                load(restaurant.getHeadImg()).
                apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(holder.img);

        //判断是否已绑定公众号
        if (Utils.isYes(restaurant.getBindGzh())) {
            // Every toggled view is set in both branches because rows are reused. Dropping one set
            // would let the previous restaurant's bind layout show through.
            holder.mBindImg.setVisibility(View.VISIBLE);//显示已绑定
            holder.llShareWx.setVisibility(View.GONE);
            holder.llChangeWx.setVisibility(View.VISIBLE);
            holder.llBindPerson.setVisibility(View.VISIBLE);
            holder.tvBd.setVisibility(View.GONE);
            holder.tvName.setText(restaurant.getBindNickname());
            holder.tvTime.setText(restaurant.getBindTime());

            Glide.with(mContext).
                    load(restaurant.getBindHeadImgUrl()).
                    apply(new RequestOptions().error(R.mipmap.ct40_40))
                    .into(holder.qmuiImg);

        } else {
            holder.llChangeWx.setVisibility(View.GONE);
            holder.mBindImg.setVisibility(View.GONE);//显示未绑定
            holder.llShareWx.setVisibility(View.VISIBLE);
            holder.llBindPerson.setVisibility(View.GONE);
            holder.tvBd.setVisibility(View.VISIBLE);
        }

        //是否设置手机号
        if (!TextUtils.isEmpty(restaurant.getPhone())) {
            // The phone views are likewise set in both branches for reused rows. Exactly one of
            // llChangePhone and llAddPhone is visible, depending on whether getPhone is empty.
            holder.tvPhone.setVisibility(View.VISIBLE);
            holder.llChangePhone.setVisibility(View.VISIBLE);
            holder.llAddPhone.setVisibility(View.GONE);
            holder.tvPhone.setText(restaurant.getPhone());
        } else {

            holder.tvPhone.setVisibility(View.GONE);
            holder.llChangePhone.setVisibility(View.GONE);
            holder.llAddPhone.setVisibility(View.VISIBLE);
        }


        // Listeners are replaced on every bind so they capture this row's restaurant. The "bind"
        // extra carries the bind state read at click time.
        holder.llChangeWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, RestHelpActivity.class);
                intent.putExtra("resId", restaurant.getId());
                intent.putExtra("bind", Utils.isYes(restaurant.getBindGzh()));
                mContext.startActivity(intent);
            }
        });
        // Starts the same activity with the same extras as llChangeWx. The branches above show
        // only one of the two buttons per row.
        holder.llShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, RestHelpActivity.class);
                intent.putExtra("resId", restaurant.getId());
                intent.putExtra("bind", Utils.isYes(restaurant.getBindGzh()));
                mContext.startActivity(intent);
            }
        });

        // The listener gets the clicked view v and the entity. v is the only thing that tells add
        // and change apart, since both send the same entity.
        holder.llAddPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until setOnItemClickListener has been called.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, restaurant);
                }
            }
        });
        holder.llChangePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, restaurant);
                }
            }
        });

        return view;
    }


    //根据分类的首字母获取其第一次出现该首字母的位置
    public int getPositionForSection(String catalog) {
        // Returns the first index whose first letter matches, ignoring case, or -1 when none does.
        // catalog must be non-null because equalsIgnoreCase is called on it; getView checks it
        // with isEmpty before calling.
        for (int i = 0; i < getCount(); i++) {
            if (catalog.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Holds the row's views for this BaseAdapter. It is kept in the row's tag and never handed to
     * a RecyclerView.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_photo)
        QMUIRadiusImageView img;
        @BindView(R.id.id_divider)
        View divider;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.id_settlement_type)
        ImageView mRestSettTypeImg;
        @BindView(R.id.id_bind_img)
        ImageView mBindImg;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_bd)
        TextView tvBd;
        @BindView(R.id.qmui_img)
        QMUIRadiusImageView qmuiImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_bind_person)
        LinearLayout llBindPerson;
        @BindView(R.id.ll_share_wx)
        LinearLayout llShareWx;
        @BindView(R.id.ll_change_wx)
        LinearLayout llChangeWx;
        @BindView(R.id.ll_add_phone)
        LinearLayout llAddPhone;
        @BindView(R.id.ll_change_phone)
        LinearLayout llChangePhone;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields. Without this call every field stays null and getView
            // fails on the first view it touches.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {

        /**
         * entity is the restaurant of the row whose add or change phone button was clicked.
         */
        void onItemClick(View v, RestaurantEntity entity);

    }
}
