/*
 * Lists OutRestTbTypeListEntity items as rows, each showing a type name and a selection mark. The
 * mark's selected state is read from the entity during bind, so changing an entity's select flag
 * shows up only after the adapter is told to rebind. A listener can be stored through
 * setItemDetailsClickListener.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;

public class DialogAddTabListAdapter extends BaseRecyclerAdapter<OutRestTbTypeListEntity> {
    private Context mContext;
    private OnItemDetailsClickListener itemDetailsClickListener;

    public void setItemDetailsClickListener(OnItemDetailsClickListener itemDetailsClickListener) {
        this.itemDetailsClickListener = itemDetailsClickListener;
    }

    public DialogAddTabListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected BaseRecyclerAdapter.BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_check, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        final OutRestTbTypeListEntity entity = mData.get(position);

        itemHolder.tvTitle.setText(entity.getTbTypeName());
        // setSelected lets the image's drawable show its selected state. The value is reapplied on
        // every bind, so a recycled row does not keep the previous item's mark.
        itemHolder.ivSelect.setSelected(entity.isSelect());
    }

    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            // Fills ivSelect and tvTitle from the row through ButterKnife.
            ButterKnife.bind(this, view);
        }

    }

    public interface OnItemDetailsClickListener {

        void onItemDetailsClickListener(final OutRestTbTypeListEntity entity);
    }
}
