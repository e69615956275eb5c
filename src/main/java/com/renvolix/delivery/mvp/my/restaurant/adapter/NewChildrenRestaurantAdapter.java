/*
 * Shows restaurants in a RecyclerView, on top of BaseRecyclerAdapter's mData list. Each row has a
 * photo, a name, either a status text or a settlement badge, a bind icon, label chips and a
 * navigation button. bindData resets every piece of row state on each call, since rows are reused.
 * Tapping the navigation button opens JumpNavigationMapUtil's map list with the row's coordinates,
 * and tapping the name area reports the position to the listener set through
 * setOnItemClickListener. mContext comes from the constructor and is used to inflate rows and
 * labels and to load images.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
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
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.RestaurantStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.JumpNavigationMapUtil;
import com.renvolix.delivery.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;

public class NewChildrenRestaurantAdapter extends BaseRecyclerAdapter<RestaurantEntity> {
    private Context mContext;
    private NewChildrenRestaurantAdapter.OnItemClickListener mOnItemClickListener;

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rest_list, parent, false);

        return new NewChildrenRestaurantAdapter.ItemViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        NewChildrenRestaurantAdapter.ItemViewHolder itemViewHolder = (NewChildrenRestaurantAdapter.ItemViewHolder) holder;

        final RestaurantEntity item = mData.get(position);
        // The first row hides its divider and every other row shows it. For example, position 0
        // gives GONE and position 3 gives VISIBLE.
        if (position == 0) {
            itemViewHolder.divider.setVisibility(View.GONE);
        } else {
            itemViewHolder.divider.setVisibility(View.VISIBLE);
        }
        // For states 0 and 2 the row shows the status name from RestaurantStatusHelper and no
        // badge. Any other state, for example 1, hides the status and shows the settlement badge.
        if (item.getState() == 2 || item.getState() == 0) {
            itemViewHolder.mStatus.setVisibility(View.VISIBLE);
            itemViewHolder.mStatus.setText(RestaurantStatusHelper.getStatusName(mContext, item.getState()));
            // Resource 0 clears the background, so a reused row loses a badge left by an earlier
            // restaurant.
            itemViewHolder.mRestSettTypeImg.setBackgroundResource(0);
        } else {
            itemViewHolder.mStatus.setVisibility(View.GONE);
            itemViewHolder.mRestSettTypeImg.setBackgroundResource(SettlementStatusHelper.getSettlementType(item.getSettType()));
        }

        itemViewHolder.mBindImg.setVisibility(Utils.isYes(item.getBindGzh()) ? View.VISIBLE : View.GONE);
        itemViewHolder.name.setText(Utils.getRestName(item.getSimpleName()));

        Glide.with(mContext)
                .load(item.getHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(itemViewHolder.img);

        // The navigation button shows only when both coordinates are non-empty. For example, lat
        // "31.2" with an empty lon hides it.
        if (TextUtils.isEmpty(item.getLat()) || TextUtils.isEmpty(item.getLon())) {
            itemViewHolder.llNavi.setVisibility(View.GONE);
        } else {
            itemViewHolder.llNavi.setVisibility(View.VISIBLE);
        }


        // The listener is set even while the button is hidden, and it captures this bind's item.
        itemViewHolder.llNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigationMapUtil.showMapList(mContext, item.getLat(), item.getLon(), item.getSimpleName());
            }
        });
        // Reports the position captured at bind time. The value stays as it was at the last bind
        // until the row is bound again.
        itemViewHolder.layout_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        // getLabels must not return null, because the for-each loop dereferences it.
        ArrayList<String> labels = item.getLabels();
        // Old chips are removed first so a reused row does not pile them up. A row reused from a
        // 3-label item for a 1-label item ends with one chip.
        itemViewHolder.mLabelBox.removeAllViews();
        for (String label : labels) {
            // Inflating with the FlexboxLayout as parent and attach false applies its layout
            // params. The chip is then added explicitly below.
            View item_label = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_list_label_item, itemViewHolder.mLabelBox, false);
            TextView item_name = (TextView) item_label.findViewById(R.id.item_name);
            item_name.setText(label);
            // Every chip is reset to unselected, so chips never show a selected state.
            item_name.setSelected(false);
            itemViewHolder.mLabelBox.addView(item_label);
        }
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.id_photo)
        QMUIRadiusImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.id_divider)
        View divider;
        @BindView(R.id.id_layout_name)
        LinearLayout layout_name;
        @BindView(R.id.id_tv_order_status)
        TextView mStatus;
        @BindView(R.id.id_settlement_type)
        TextView mRestSettTypeImg;
        @BindView(R.id.id_bind_img)
        ImageView mBindImg;
        @BindView(R.id.label_box)
        FlexboxLayout mLabelBox;
        @BindView(R.id.ll_navi)
        LinearLayout llNavi;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        /**
         * postion is the adapter position captured when the row was last bound.
         */
        void onItemClick(View v, int postion);

    }

    public void setOnItemClickListener(NewChildrenRestaurantAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public NewChildrenRestaurantAdapter(Context context) {
        super();
        this.mContext = context;
    }
}
