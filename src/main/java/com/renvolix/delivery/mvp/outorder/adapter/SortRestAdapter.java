/*
 * Shows restaurants in a RecyclerView built on BaseRecyclerAdapter, one OutRestEntity per row.
 * onCreateRecyclerViewHolder inflates each row into an ItemViewHolder whose findView binds its
 * widgets with ButterKnife. bindData then fills the row from the entity at that position in mData.
 * Depending on what is tapped, a row opens the large-image screen, the map chooser, the video
 * player or the caller's OnItemClickListener. The showVideo flag is read on each bind.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.TaskBigImgActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.mvp.outorder.ui.activity.VideoPlayerActivity;
import com.renvolix.delivery.util.JumpNavigationMapUtil;
import com.renvolix.delivery.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class SortRestAdapter extends BaseRecyclerAdapter<OutRestEntity> {

    private List<OutRestEntity> list = null;
    private SortRestAdapter.OnItemClickListener mOnItemClickListener;
    private Context mContext;
    /**
     * Off by default. While false, every bound row hides its video entry whatever the entity
     * holds.
     */
    private boolean showVideo = false;

    public SortRestAdapter(Context mContext, List<OutRestEntity> list, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.list = list;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(OutRestEntity entity);
    }

    /**
     * Rows already on screen are not redrawn here; they pick up the new flag only when they are
     * next bound.
     */
    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup viewGroup, int viewType) {
        //创建我们的ViewHolder,把view创建并传给Holder
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_list_item, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        // The entity comes from the base adapter's mData, not from the list passed to the
        // constructor.
        final OutRestEntity info = mData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.name.setText(info.getSimpleName());
        // SettlementStatusHelper picks the badge background resource from the entity's settlement
        // type.
        itemHolder.idSettlementType.setBackgroundResource(SettlementStatusHelper.getSettlementType(info.getSettType()));
        // If the head image fails to load, Glide shows the ct40_40 mipmap in its place.
        Glide.with(mContext)
                .load(info.getHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(itemHolder.idPhoto);
        itemHolder.idPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an image path there is nothing to enlarge, so the tap is ignored.
                if (TextUtils.isEmpty(info.getHeadImg())) {
                    return;
                }
                // TaskBigImgActivity takes a list under the "paths" key, so the single image is
                // wrapped in a one-element list.
                ArrayList<String> images = new ArrayList<>();
                images.add(info.getHeadImg());
                Intent intent = new Intent(mContext, TaskBigImgActivity.class);
                intent.putStringArrayListExtra("paths", images);
                mContext.startActivity(intent);
            }
        });
        // The navigation entry shows only when both latitude and longitude are non-empty. A row
        // with just one of them hides it.
        if (!TextUtils.isEmpty(info.getLat()) && !TextUtils.isEmpty(info.getLon())) {
            itemHolder.llNavi.setVisibility(View.VISIBLE);
        } else {
            itemHolder.llNavi.setVisibility(View.GONE);
        }
        // The listener is set even when the entry is hidden, but a GONE view receives no taps.
        itemHolder.llNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigationMapUtil.showMapList(mContext, info.getLat(), info.getLon(), info.getSimpleName());
            }
        });
        // The video entry needs both the adapter-wide flag and a non-empty video URL. Either one
        // missing hides it.
        if (showVideo) {
            if (!TextUtils.isEmpty(info.getVideoUrl())) {
                itemHolder.llVideo.setVisibility(View.VISIBLE);
                // The listener is replaced only in this branch. In the hidden branches a recycled
                // row keeps its earlier listener, but a GONE view cannot be tapped.
                itemHolder.llVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, VideoPlayerActivity.class);
                        // VideoPlayerActivity reads the video address under the "URL" key.
                        intent.putExtra("URL", info.getVideoUrl());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                itemHolder.llVideo.setVisibility(View.GONE);
            }
        } else {
            itemHolder.llVideo.setVisibility(View.GONE);
        }
        // Utils.isYes decides from the entity's bindGzh value whether the bind icon shows.
        itemHolder.idBindImg.setVisibility(Utils.isYes(info.getBindGzh()) ? View.VISIBLE : View.GONE);
        // The entity itself decides, through showTbOrderIcon and showNewTbOrderIcon, whether each
        // of the two order icons shows.
        itemHolder.ivOrder.setVisibility(info.showTbOrderIcon() ? View.VISIBLE : View.GONE);
        itemHolder.ivNewOrder.setVisibility(info.showNewTbOrderIcon() ? View.VISIBLE : View.GONE);
        // A row tap hands this row's entity to the caller's listener. With a null listener the tap
        // does nothing.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(info);
                }
            }
        });

        ArrayList<String> labels = info.getLabels();
        // A recycled holder still carries the previous row's label views, so without this clear
        // the labels would pile up from row to row.
        itemHolder.labelBox.removeAllViews();
        // An empty label list leaves the box empty. getLabels must not return null, or the loop
        // throws.
        for (String label : labels) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_restaurant_label_item, itemHolder.labelBox, false);
            TextView tag = view.findViewById(R.id.item_name);
            tag.setText(label);
            tag.setSelected(false);
            itemHolder.labelBox.addView(view);
        }
        // The last-delivery line, prefixed with "上次配送：", shows only when a time is present;
        // otherwise it is hidden.
        if (!TextUtils.isEmpty(info.getLastPsTime())) {
            itemHolder.tvSendtime.setVisibility(View.VISIBLE);
            itemHolder.tvSendtime.setText("上次配送：" + info.getLastPsTime());
        } else {
            itemHolder.tvSendtime.setVisibility(View.GONE);
        }
    }


    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.id_divider)
        View idDivider;
        @BindView(R.id.id_photo)
        QMUIRadiusImageView idPhoto;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.id_settlement_type)
        TextView idSettlementType;
        @BindView(R.id.id_bind_img)
        ImageView idBindImg;
        @BindView(R.id.id_tv_order_status)
        TextView idTvOrderStatus;
        @BindView(R.id.id_tv_distance)
        TextView idTvDistance;
        @BindView(R.id.ll_navi)
        LinearLayout llNavi;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.label_box)
        FlexboxLayout labelBox;
        @BindView(R.id.id_layout_name)
        LinearLayout idLayoutName;
        @BindView(R.id.tv_sendtime)
        TextView tvSendtime;
        @BindView(R.id.ll_video)
        LinearLayout llVideo;
        @BindView(R.id.iv_order)
        ImageView ivOrder;
        @BindView(R.id.iv_new_order)
        ImageView ivNewOrder;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            // Binding here fills every @BindView field above from the row view.
            ButterKnife.bind(this, view);
        }
    }
}
