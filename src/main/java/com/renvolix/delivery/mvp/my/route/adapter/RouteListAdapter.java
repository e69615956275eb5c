/*
 * Shows one RecyclerView row per RouteInfo. Each row holds the route name with its count in the
 * secondary color, and either a flex box of name chips for the route's deliverymen or a notice
 * when there are none. Holders are recycled, so each bind first clears the chips from the previous
 * route. Tapping a row starts RouteRestActivity with that row's RouteInfo.
 */
package com.renvolix.delivery.mvp.my.route.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.route.DeliverymanEntity;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestActivity;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.ItemViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<RouteInfo> mListData;

    public RouteListAdapter(Context mContext, List<RouteInfo> mListData) {
        this.mContext = mContext;
        this.mListData = mListData;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces only the list reference. Rows are not redrawn until the caller notifies the
     * adapter.
     */
    public void setData(List<RouteInfo> mListData) {
        this.mListData = mListData;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(mInflater.inflate(R.layout.layout_my_route_list_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RouteInfo info = mListData.get(position);
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(info.getRouteName()).append(" (");
        // startPos and endPos bracket just the count. For name "A" and count 3, "A (" gives start
        // 3, "A (3" gives end 4, and the result is "A (3)", so only the "3" is colored.
        int startPos = builder.length();
        builder.append(String.valueOf(info.getResNum()));
        int endPos = builder.length();
        builder.append(")")
                .setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.cjh_color_secondary)),
                        startPos, endPos, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        holder.mRouteName.setText(builder);
        // Keeps the box's first child and drops all later ones, which are chips added when this
        // holder showed another route. Without this step, names would pile up on recycled rows.
        holder.mDeliveryBox.removeViews(1, holder.mDeliveryBox.getChildCount() - 1);

        List<DeliverymanEntity> dels = info.getDels();
        if (dels == null || dels.size() == 0) {
            holder.mNoDel.setVisibility(View.VISIBLE);
        } else {
            holder.mNoDel.setVisibility(View.GONE);
            for (DeliverymanEntity entity : dels) {
                // The box is passed as parent without attaching, so its layout params apply; the
                // chip is then added explicitly.
                View view = mInflater.inflate(R.layout.i_flex_deliveryman_in_route, holder.mDeliveryBox, false);
                ((TextView) view.findViewById(R.id.name)).setText(entity.getUserName());
                holder.mDeliveryBox.addView(view);
            }
        }

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RouteRestActivity.class);
            // This overload needs RouteInfo to be Serializable or Parcelable; the object is passed
            // under the key "bean".
            intent.putExtra("bean", info);
            mContext.startActivity(intent);
        });
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.route_name)
        TextView mRouteName;
        @BindView(R.id.deliveryman_box)
        FlexboxLayout mDeliveryBox;
        @BindView(R.id.notice_no_del)
        View mNoDel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
