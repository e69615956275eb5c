/*
 * Binds DelOrderEntity rows to a RecyclerView and keeps a multi-selection as a list of entity ids.
 * Row clicks toggle an id in ids and report through OnItemClickListener. setAllCheck and
 * cancelAllCheck rewrite the whole selection and rebind, and getCheckIds gives callers the same
 * list the adapter edits. An optional footer view is appended as one extra row with its own view
 * type and is kept out of data binding.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.settlement.entity.DelOrderEntity;
import com.renvolix.delivery.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DelOrderAdapter extends BaseRecyclerAdapter<DelOrderEntity> {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Ids of the selected orders; a row is drawn checked exactly when its entity id is in this
     * list.
     */
    private List<Integer> ids;

    /**
     * checkUpdate follows each single toggle, toDeliveryOrder receives the bound position when the
     * detail area is clicked, and onAllSelectedClick reports a toggle that makes or breaks a full
     * selection.
     */
    public interface OnItemClickListener {
        void checkUpdate();

        void toDeliveryOrder(int index);

        void onAllSelectedClick(boolean isAllSelected);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setAllCheck() {
        // With null or empty data nothing happens, not even the clear, so an earlier selection
        // stays.
        if (mData != null && mData.size() > 0) {
            ids.clear();
            for (DelOrderEntity entity : mData) {
                ids.add(entity.getId());
            }
            notifyDataSetChanged();
        }
    }

    public void cancelAllCheck() {
        ids.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; a caller's changes alter which rows show as checked on
     * the next bind.
     */
    public List<Integer> getCheckIds() {
        return ids;
    }


    public DelOrderAdapter(Context mContext) {
        this.mContext = mContext;
        ids = new ArrayList<>();
    }

    /**
     * View type for the footer; order rows use 0.
     */
    private static final int TYPE_FOOTER = 1;
    private View mFooterView;

    /**
     * Adds one row, inflated from the layout, after the orders. It is no order: it takes no
     * clicks and is not counted by the selection.
     */
    public void setFooterView(Context context, int layoutId) {
        mFooterView = LayoutInflater.from(context).inflate(layoutId, null, false);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: 3 orders plus a footer give 4 items, and getItemViewType marks position 3 as
        // the footer.
        return super.getItemCount() + (mFooterView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= super.getItemCount() ? TYPE_FOOTER : 0;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer holder wraps the one mFooterView inflated in setFooterView; findView is
            // empty because the footer has no fields to bind.
            return new BaseRecyclerViewHolder(mFooterView) {
                @Override
                public void findView(View view) {
                }
            };
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Footer positions are skipped, since bindData would index mData past its end.
        if (getItemViewType(position) != TYPE_FOOTER) {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_settlement_del_order_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder baseHolder, final int position) {
        final DelOrderEntity entity = mData.get(position);
        final ItemViewHolder holder = (ItemViewHolder) baseHolder;
        holder.mTv1.setText(entity.getOrderSn());
        holder.mTv2.setText(entity.getReceivingTime());
        holder.mTv3.setText(Utils.getStringForNumber(entity.getActualCountNum()));
        holder.mTv4.setText(Utils.formatDoubleToString(entity.getAllPrice()));
        holder.mTv5.setText(Utils.formatDoubleToString(entity.getWsPrice()));


        // A negative total hides the second amount and its title; the else branch restores both,
        // because a recycled holder may still carry GONE from another row.
        if(entity.getAllPrice()<0){
            holder.mTv5Title.setVisibility(View.GONE);
            holder.mTv5.setVisibility(View.GONE);
        }else{
            holder.mTv5Title.setVisibility(View.VISIBLE);
            holder.mTv5.setVisibility(View.VISIBLE);
        }

        if (ids.contains(entity.getId())) {
            holder.mCheck.setBackgroundResource(R.mipmap.duoxuan);
        } else {
            holder.mCheck.setBackgroundResource(R.mipmap.duoxuankuang);
        }
        // A tap on the order number copies it with Utils.copyString.
        holder.mTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.copyString(mContext, entity.getOrderSn());
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The icon is set directly instead of rebinding the row. A full selection is found
                // by comparing counts, which holds only while ids contains nothing but ids of rows
                // in mData. Example: with 4 rows and 3 selected, a tap on the fourth gives 4 == 4
                // and reports true.
                if (!ids.contains(entity.getId())) {
                    holder.mCheck.setBackgroundResource(R.mipmap.duoxuan);
                    ids.add(entity.getId());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.checkUpdate();
                        if (mData.size() == ids.size()) {
                            mOnItemClickListener.onAllSelectedClick(true);
                        }
                    }
                } else {
                    holder.mCheck.setBackgroundResource(R.mipmap.duoxuankuang);
                    ids.remove(entity.getId());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.checkUpdate();
                        // After a removal, false is reported whenever the counts differ, so it is
                        // sent on every deselection and not only on the one that breaks a full
                        // selection.
                        if (mData.size() != ids.size()) {
                            mOnItemClickListener.onAllSelectedClick(false);
                        }
                    }
                }

            }
        });

        holder.mLayoutDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // position is the value captured when this row was last bound.
                    mOnItemClickListener.toDeliveryOrder(position);
                }
            }
        });
    }

    /**
     * Holder for one order row; findView binds its fields with ButterKnife.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.id_tv_receiving_order)
        TextView mTv1;
        @BindView(R.id.id_tv_receivingTime)
        TextView mTv2;
        @BindView(R.id.id_tv_actual_num)
        TextView mTv3;
        @BindView(R.id.id_tv_tb_money)
        TextView mTv4;
        @BindView(R.id.id_tv_sy_money)
        TextView mTv5;

        @BindView(R.id.id_check)
        TextView mCheck;

        @BindView(R.id.id_ws_money)
        TextView mTv5Title;
        @BindView(R.id.id_layout_detail)
        LinearLayout mLayoutDetail;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
