/*
 * Lists filter options by name from mData and marks an option as selected when its choose value is
 * 1. A tap on the name reports the entity and its position to an optional listener. The adapter
 * never changes choose itself.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;

public class RestaurantCollectionFiltersAdapter extends BaseRecyclerAdapter<CollectionParamsListEntity> {

    private Context mContext;
    private OnItemDetailsClickListener itemDetailsClickListener;

    public void setItemDetailsClickListener(OnItemDetailsClickListener itemDetailsClickListener) {
        this.itemDetailsClickListener = itemDetailsClickListener;
    }

    public RestaurantCollectionFiltersAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView attaches the row while parent supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_res_filter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        //一条数据
        CollectionParamsListEntity entity = mData.get(position);

        itemViewHolder.tvFilterName.setText(entity.getName());
        // Selected only when choose is exactly 1; 0, 2 or any other value leaves the name
        // unselected.
        itemViewHolder.tvFilterName.setSelected(entity.getChoose() == 1);
        // The position captured here is the one from this bind. Until the row is bound again, taps
        // report that value even if items have shifted.
        itemViewHolder.tvFilterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemDetailsClickListener != null) {
                    itemDetailsClickListener.onItemDetailsClickListener(entity, position);
                }
            }
        });

    }

    /**
     * Binding happens in findView rather than in the constructor.
     */
    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        @BindView(R.id.tv_filter_name)
        TextView tvFilterName;


        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Gets the tapped filter entity and the position it was bound at.
     */
    public interface OnItemDetailsClickListener {
        void onItemDetailsClickListener(CollectionParamsListEntity entity,int position);
    }

}
