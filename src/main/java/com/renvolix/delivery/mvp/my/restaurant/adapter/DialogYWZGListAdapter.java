/*
 * Shows DirectorFilterListEntity items as checkable titles in a RecyclerView, on top of
 * BaseRecyclerAdapter and its mData list. Rows are inflated from item_dialog_mult_check, and their
 * views are filled by ButterKnife in findView. bindData writes the user name and mirrors isCheck
 * into the title's selected state, so how a checked row looks comes from that view's selected
 * state.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.reportForm.entity.DirectorFilterListEntity;

public class DialogYWZGListAdapter extends BaseRecyclerAdapter<DirectorFilterListEntity> {
    private OnItemDetailsClickListener itemDetailsClickListener;

    public void setItemDetailsClickListener(OnItemDetailsClickListener itemDetailsClickListener) {
        this.itemDetailsClickListener = itemDetailsClickListener;
    }

    private Context mContext;

    public DialogYWZGListAdapter(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false applies the parent's layout params without adding
        // the view. The RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_mult_check, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final DirectorFilterListEntity entity = mData.get(position);
        itemViewHolder.tvTitle.setText(entity.getUserName());
        // Selection is reset on every bind, so a change to isCheck only appears once that row is
        // bound again.
        itemViewHolder.tvTitle.setSelected(entity.isCheck());
    }


    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public interface OnItemDetailsClickListener {
        void onItemDetailsClickListener(DirectorFilterListEntity entity);
    }
}
