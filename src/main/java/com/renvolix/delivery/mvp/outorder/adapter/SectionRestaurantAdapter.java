/*
 * Feeds a sectioned RecyclerView with restaurants from one CheckRestListEntity: an optional nearby
 * section first, then one section per initial group, each with a header and rows but no footer.
 * setData recomputes whether the nearby section exists, and every later section index is shifted
 * by one when it does. Item binding fills a recycled row from one restaurant and toggles the
 * distance, navigation, video and send-time views by the adapter flags and the restaurant's
 * fields. Clicks go to an image viewer, a video player, a map chooser or the caller's listener.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.TaskBigImgActivity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.SectionedRecyclerViewAdapter;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.VideoPlayerActivity;
import com.renvolix.delivery.util.JumpNavigationMapUtil;
import com.renvolix.delivery.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class SectionRestaurantAdapter extends SectionedRecyclerViewAdapter<SectionRestaurantAdapter.HeaderViewHolder,
        SectionRestaurantAdapter.RestaurantViewHolder, RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Current list model; while it is null no sections are shown.
     */
    private CheckRestListEntity mData;
    private boolean showSendTime = false;
    /**
     * True only when the model reports at least one nearby restaurant; it decides whether section
     * 0 is the nearby section.
     */
    private boolean hasNearby = false;
    private boolean showVideo = false;

    public SectionRestaurantAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public void setShowSendTime(boolean showSendTime) {
        this.showSendTime = showSendTime;
    }

    public void setData(CheckRestListEntity data) {
        mData = data;
        // Cached here, so every section index mapping below reads this value until the next
        // setData.
        hasNearby = data != null && data.getNearbyCount() > 0;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected int getSectionCount() {
        if (mData == null) return 0;

        boolean nearby = hasNearby;
        int initialsCount = mData.getInitialsCount();
        // The nearby section is added in front, so 3 nearby restaurants and 5 initial groups give
        // 6 sections.
        return (nearby ? initialsCount + 1 : initialsCount);
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Section 0 is the nearby list, and later sections map to initial group section - 1, so
        // with nearby present section 2 reads group 1.
        if (hasNearby) {
            return section == 0
                    ? mData.getNearbyCount()
                    : mData.getInitialsRestaurants().get(section - 1).getRestaurants().size();
        } else {
            return mData.getInitialsRestaurants().get(section).getRestaurants().size();
        }
    }

    @Override
    protected RestaurantViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return new RestaurantViewHolder(mInflater.inflate(R.layout.li_restaurant_item, parent, false));
    }

    @Override
    protected HeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionType) {
        return new HeaderViewHolder(mInflater.inflate(R.layout.li_restaurant_section_header, parent, false));
    }

    @Override
    protected void onBindItemViewHolder(RestaurantViewHolder holder, final int section, final int position) {
        // A row counts as nearby only in section 0 with the nearby section present; other rows are
        // fetched by group index and position within the group.
        boolean nearby = hasNearby && section == 0;
        final OutRestEntity restaurant = nearby
                ? mData.getNearbyRestaurants().get(position)
                : mData.getRestaurant(hasNearby ? section - 1 : section, position);

        // The first row of each section hides its divider so it sits directly under the header.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        Glide.with(mContext)
                .load(restaurant.getHeadImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.ct40_40))
                .into(holder.img);
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping an avatar with no image URL does nothing; otherwise the single URL is
                // passed as a one-item list under the paths extra.
                if (TextUtils.isEmpty(restaurant.getHeadImg())) return;

                List<String> entries = new ArrayList<>();
                entries.add(restaurant.getHeadImg());
                Intent intent = new Intent(mContext, TaskBigImgActivity.class);
                intent.putStringArrayListExtra("paths", (ArrayList<String>) entries);
                mContext.startActivity(intent);
            }
        });
        holder.name.setText(Utils.getRestName(restaurant.getSimpleName()));

        // Send time shows only when the flag is on and the restaurant has a last delivery time;
        // the else branch resets recycled rows.
        if (showSendTime && !TextUtils.isEmpty(restaurant.getLastPsTime())) {
            holder.tvSendtime.setVisibility(View.VISIBLE);
            holder.tvSendtime.setText("上次配送：" + restaurant.getLastPsTime());
        } else {
            holder.tvSendtime.setVisibility(View.GONE);
        }

        holder.mRestSettTypeImg.setBackgroundResource(SettlementStatusHelper.getSettlementType(restaurant.getSettType()));
        // Nearby rows show distance instead of navigation; other rows show navigation only when
        // both latitude and longitude are non-empty.
        if (nearby) {
            holder.mTvDistance.setText(mContext.getString(R.string.rest_location_distance, restaurant.getDistance()));
            holder.mTvDistance.setVisibility(View.VISIBLE);
            holder.llNavi.setVisibility(View.GONE);
        } else {
            holder.mTvDistance.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(restaurant.getLat()) && !TextUtils.isEmpty(restaurant.getLon())) {
                holder.llNavi.setVisibility(View.VISIBLE);
            } else {
                holder.llNavi.setVisibility(View.GONE);
            }
        }

        // The video link needs both the flag and a non-empty URL, and its click listener is set
        // only when it is shown.
        if (showVideo) {
            if (!TextUtils.isEmpty(restaurant.getVideoUrl())) {
                holder.llVideo.setVisibility(View.VISIBLE);
                holder.llVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                        intent.putExtra("URL", restaurant.getVideoUrl());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                holder.llVideo.setVisibility(View.GONE);
            }
        } else {
            holder.llVideo.setVisibility(View.GONE);
        }

        holder.mBindImg.setVisibility(Utils.isYes(restaurant.getBindGzh()) ? View.VISIBLE : View.GONE);
        holder.ivOrder.setVisibility(restaurant.showTbOrderIcon() ? View.VISIBLE : View.GONE);
        holder.ivNewOrder.setVisibility(restaurant.showNewTbOrderIcon() ? View.VISIBLE : View.GONE);

        List<String> labels = restaurant.getLabels();
        // Labels from the previously bound restaurant are removed before the current ones are
        // inflated, since holders are recycled.
        holder.mLabelBox.removeAllViews();
        for (String label : labels) {
            View labelView = mInflater.inflate(R.layout.layout_restaurant_label_item, holder.mLabelBox, false);
            TextView item = (TextView) labelView.findViewById(R.id.item_name);
            item.setText(label);
            item.setSelected(false);
            holder.mLabelBox.addView(labelView);
        }

        // Listeners are reattached on every bind so each one captures the restaurant and nearby
        // flag of the current row.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(restaurant, nearby);
            }
        });
        holder.llNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigationMapUtil.showMapList(mContext,
                        restaurant.getLat(),
                        restaurant.getLon(),
                        restaurant.getSimpleName());
            }
        });
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHolder holder, int section) {
        // The nearby header shows the summary with the nearby count and hides the initial letter.
        // Other headers do the reverse, reading the initial at the section shifted back by one
        // when nearby exists.
        if (hasNearby && section == 0) {
            holder.nearby.setVisibility(View.VISIBLE);
            holder.catalog.setVisibility(View.GONE);
            holder.nearbySummary.setText(mContext.getString(R.string.nearby_rest_num, mData.getNearbyCount()));
        } else {
            holder.nearby.setVisibility(View.GONE);
            holder.catalog.setVisibility(View.VISIBLE);

            final int nIndex = hasNearby ? section - 1 : section;
            holder.catalog.setText(mData.getInitials(nIndex));
        }
    }

    /**
     * No section has a footer, so the footer hooks below return null and bind nothing.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int sectionType) {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) { }

    /**
     * Header row views, filled by ButterKnife from the annotated ids when the holder is
     * constructed.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nearby_summary)
        View nearby;
        @BindView(R.id.summary_text)
        TextView nearbySummary;
        @BindView(R.id.catalog)
        TextView catalog;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Restaurant row views bound by ButterKnife; mStatus is bound but not set by this adapter.
     */
    static class RestaurantViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_photo)
        QMUIRadiusImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.item_divider)
        View divider;
        @BindView(R.id.id_tv_order_status)
        TextView mStatus;
        @BindView(R.id.id_settlement_type)
        TextView mRestSettTypeImg;
        @BindView(R.id.id_bind_img)
        ImageView mBindImg;
        @BindView(R.id.iv_order)
        ImageView ivOrder;
        @BindView(R.id.iv_new_order)
        ImageView ivNewOrder;
        @BindView(R.id.label_box)
        FlexboxLayout mLabelBox;
        @BindView(R.id.id_tv_distance)
        TextView mTvDistance;
        @BindView(R.id.ll_navi)
        LinearLayout llNavi;
        @BindView(R.id.ll_video)
        LinearLayout llVideo;
        @BindView(R.id.tv_sendtime)
        TextView tvSendtime;

        public RestaurantViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the tapped restaurant and whether it came from the nearby section.
     */
    public interface OnItemClickListener {
        void onItemClick(OutRestEntity data, boolean nearby);
    }
}
