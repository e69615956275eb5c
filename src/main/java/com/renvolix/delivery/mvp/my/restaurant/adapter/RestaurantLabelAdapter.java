/*
 * Shows restaurant labels as chips in a RecyclerView, with an extra add tile after the last label
 * when showAddButton is set. In that editing mode every label is drawn selected, and a tap toggles
 * its delete icon. Otherwise the selected state follows each entity's flag, and a tap goes to the
 * select listener. Add, select and delete events go out through three optional listeners that may
 * be null. setData replaces the list and redraws every row.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RestaurantLabelAdapter extends RecyclerView.Adapter<RestaurantLabelAdapter.LabelViewHolder> {

    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_BUTTON = 1;

    private List<RestaurantLabelItemEntity> mData;
    private boolean mShowAddButton;

    private OnAddLabelListener mOnAddLabelListener;
    private OnSelectLabelListener mOnSelectLabelListener;
    private OnDeleteLabelListener mOnDeleteLabelListener;

    public RestaurantLabelAdapter(boolean showAddButton) {
        this(null, showAddButton);
    }

    public RestaurantLabelAdapter(List<RestaurantLabelItemEntity> data, boolean showAddButton) {
        mData = data;
        mShowAddButton = showAddButton;
    }

    public void setOnAddLabelListener(OnAddLabelListener listener) {
        mOnAddLabelListener = listener;
    }

    public void setOnSelectLabelListener(OnSelectLabelListener listener) {
        mOnSelectLabelListener = listener;
    }

    public void setOnDeleteLabelListener(OnDeleteLabelListener listener){
        mOnDeleteLabelListener = listener;
    }

    /**
     * Stores the reference itself and calls notifyDataSetChanged, so every visible row binds
     * again.
     */
    public void setData(ArrayList<RestaurantLabelItemEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With the add button on, the slot at index size is the button: for a three-item list that
        // is position 3. A null list makes every position the button, and getItemCount then allows
        // only one.
        return mShowAddButton && (mData == null || mData.size() == position) ? VIEW_TYPE_BUTTON : VIEW_TYPE_NORMAL;
    }

    @NonNull
    @Override
    public LabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        LabelViewHolder holder = new LabelViewHolder(inflater.inflate(R.layout.layout_restaurant_label_item, parent, false));
        // The type is fixed on the holder when it is created, so onBindViewHolder branches on this
        // flag and does not repeat the position check.
        holder.isAddButton = viewType == VIEW_TYPE_BUTTON;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LabelViewHolder holder, int position) {
        if (holder.isAddButton) {
            holder.mButtonAdd.setVisibility(View.VISIBLE);
            holder.mButtonDelete.setVisibility(View.GONE);
            holder.mContent.setText("");
            holder.mGap.setVisibility(View.GONE);
            // The add tile reuses the label layout, so it blanks the text, hides the delete icon
            // and gap, and is marked activated; normal rows set activated back to false.
            holder.mViewRoot.setActivated(true);
            holder.mViewRoot.setOnClickListener(view -> {
                if (mOnAddLabelListener != null) {
                    mOnAddLabelListener.onAddLabel();
                }
            });
            return;
        }
        holder.mButtonAdd.setVisibility(View.GONE);
        holder.mViewRoot.setActivated(false);
        holder.mGap.setVisibility(View.VISIBLE);
        // mData is non-null here, because a normal type appears only when the list exists, or when
        // showAddButton is false and getItemCount is positive.
        RestaurantLabelItemEntity item = mData.get(position);
        // In add-button mode every label shows as selected, whatever its own flag says.
        boolean selected = mShowAddButton || item.isSelected();
        holder.mContent.setText(item.getLabelName());
        holder.mContent.setSelected(selected);
        holder.mViewRoot.setSelected(selected);
        // The delete icon needs both the selected state and the entity's deletable flag.
        holder.mButtonDelete.setVisibility(selected && item.isDeletable() ? View.VISIBLE : View.GONE);
        holder.mViewRoot.setOnClickListener(view -> {
            if (mShowAddButton) {
                // The toggle changes the entity itself, so the flag survives a rebind. The icon is
                // updated directly and the adapter is not notified.
                item.setDeletable(!item.isDeletable());
                holder.mButtonDelete.setVisibility(item.isDeletable() ? View.VISIBLE : View.GONE);
            } else {
                if (mOnSelectLabelListener != null) {
                    mOnSelectLabelListener.onSelect(item);
                }
            }
        });
        // The delete listener receives the entity. The adapter's list is not changed here, so
        // removing the label is up to the listener.
        holder.mButtonDelete.setOnClickListener(view -> {
            if (mOnDeleteLabelListener != null){
                mOnDeleteLabelListener.onDelete(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so with the add button on there is one row, the add tile.
        int count = mData == null ? 0 : mData.size();
        return mShowAddButton ? count + 1 : count;
    }

    public interface OnAddLabelListener {
        void onAddLabel();
    }

    public interface OnSelectLabelListener {
        void onSelect(RestaurantLabelItemEntity item);
    }

    public interface OnDeleteLabelListener{
        void onDelete(RestaurantLabelItemEntity item);
    }

    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_container)
        View mViewRoot;
        @BindView(R.id.item_name)
        TextView mContent;
        @BindView(R.id.item_delete)
        ImageView mButtonDelete;
        @BindView(R.id.item_add)
        View mButtonAdd;
        @BindView(R.id.item_gap)
        View mGap;

        /**
         * Set once in onCreateViewHolder from the view type, and read on every bind.
         */
        boolean isAddButton;

        public LabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
