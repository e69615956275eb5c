/*
 * Lists tableware types as checkable rows in a dialog layout, each showing the type name and a
 * selection icon whose selected state follows the entity's isSelect flag. It plugs into
 * BaseRecyclerAdapter through onCreateRecyclerViewHolder and bindData, and reads rows from the
 * inherited mData list. Holders bind their views through their findView override.
 */
package com.renvolix.delivery.mvp.bd.adapter;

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
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;

public class BdAddTabAdapter extends BaseRecyclerAdapter<TablewareTypeEntity> {

    private OnItemDetailsClickListener itemDetailsClickListener;

    public void setItemDetailsClickListener(OnItemDetailsClickListener itemDetailsClickListener) {
        this.itemDetailsClickListener = itemDetailsClickListener;
    }

    private Context mContext;

    public BdAddTabAdapter(Context context) {
        // The context is used only to get an inflater each time a row is created.
        mContext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_check, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder baseViewHolder, int position) {
        // The cast holds because onCreateRecyclerViewHolder here only ever creates ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        TablewareTypeEntity entity = mData.get(position);
        holder.tvTitle.setText(entity.getTypeName());
        // The selection is redrawn from the entity's flag on every bind, so toggling isSelect and
        // then refreshing the row updates the icon.
        holder.ivSelect.setSelected(entity.isSelect());
    }

    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ItemViewHolder(View v) {
            super(v);
        }

        @Override
        public void findView(View v) {
            // Fills ivSelect and tvTitle from v; bindData relies on both being set.
            ButterKnife.bind(this, v);
        }
    }

    public interface OnItemDetailsClickListener {
        void onItemDetailsClickListener(TablewareTypeEntity data);
    }

}
