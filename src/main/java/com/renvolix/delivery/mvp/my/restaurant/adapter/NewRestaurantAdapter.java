/*
 * Lists RestaurantListEntity groups taken from the inherited mData, each row showing an initials
 * label and a nested RecyclerView of that group's RestaurantEntity items drawn by
 * NewChildrenRestaurantAdapter. A tap inside a nested list is mapped from the inner position back
 * to the group's list and forwarded as the entity to the one OnItemClickListener set on this
 * adapter. The Context passed to the constructor is used to inflate rows and to build the child
 * layout managers.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantListEntity;

public class NewRestaurantAdapter extends BaseRecyclerAdapter<RestaurantListEntity> {

    private Context mContext;
    /**
     * When true, the title view is shown above the first row only; setHasBind does not refresh
     * rows that are already bound.
     */
    private boolean hasBind;

    public void setHasBind(boolean hasBind) {
        this.hasBind = hasBind;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_rest_initials, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final RestaurantListEntity item = mData.get(position);
        // Rows are recycled, so the title must be hidden explicitly at every other position. For
        // example, position 3 with hasBind true gets GONE.
        if (position == 0 && hasBind) {
            itemHolder.idTitle.setVisibility(View.VISIBLE);
        } else {
            itemHolder.idTitle.setVisibility(View.GONE);
        }
        String initials = item.getInitials();
        // Null or empty initials hide the label instead of leaving the text of a previously bound
        // group.
        if (!TextUtils.isEmpty(initials)) {
            itemHolder.catalog.setVisibility(View.VISIBLE);
            itemHolder.catalog.setText(initials);
        } else {
            itemHolder.catalog.setVisibility(View.GONE);
        }
        // A new layout manager and child adapter are created on every bind, so the nested list
        // always reflects item.getList() for this position.
        itemHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        NewChildrenRestaurantAdapter adapter = new NewChildrenRestaurantAdapter(mContext);
        adapter.setData(item.getList());
        itemHolder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NewChildrenRestaurantAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mOnItemClickListener != null) {
                    // Here position is the index inside the nested list, not the outer row, and
                    // the final item captured at bind time supplies the list it indexes.
                    RestaurantEntity entity = item.getList().get(position);
                    mOnItemClickListener.onItemClick(view, entity);
                }
            }
        });

        itemHolder.catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        itemHolder.catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, RestaurantEntity entity);

    }

    public NewRestaurantAdapter(Context mContext) {
        this.mContext = mContext;
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.id_title)
        TextView idTitle;
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ItemViewHolder(View itemLayoutView) {
            super(itemLayoutView);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
