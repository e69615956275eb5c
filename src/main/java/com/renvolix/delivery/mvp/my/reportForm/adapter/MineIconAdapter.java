/*
 * Lays out one row for each MineIcon in the inherited mData list. Rows are inflated from
 * item_mine_icon, and bindData copies each entry's name, icon resource and dot flag into its row.
 * The ItemViewHolder fields are filled by ButterKnife inside findView rather than in the
 * constructor.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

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
import com.renvolix.delivery.mvp.my.reportForm.entity.MineIcon;

public class MineIconAdapter extends BaseRecyclerAdapter<MineIcon> {
    private Context mContext;

    public MineIconAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup viewGroup, int i) {
        // A LayoutInflater is obtained from the stored context each time a row is created.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_icon, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // position indexes mData directly, so it must lie within the list's bounds.
        MineIcon mineIcon = mData.get(position);
        // Uses GONE rather than INVISIBLE, so a hidden dot takes up no space in the row.
        viewHolder.viewDot.setVisibility(mineIcon.isShowDot() ? View.VISIBLE : View.GONE);
        viewHolder.tvName.setText(mineIcon.getName());
        // getIcon must return a drawable resource id.
        viewHolder.ivIcon.setImageResource(mineIcon.getIcon());
    }

    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.view_dot)
        View viewDot;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
