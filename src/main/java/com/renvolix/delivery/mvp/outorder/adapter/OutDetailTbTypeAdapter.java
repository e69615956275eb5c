/*
 * Shows one list row per tableware type of an outbound order's detail, with a name cell and six
 * count cells. It works as a BaseAdapter for list-style views. getView inflates a row only when no
 * recycled view is passed in, keeps its ItemViewHolder in the view's tag, and rewrites every cell
 * on each call so recycled rows carry no stale text. The list is held by reference, and the
 * adapter re-reads it only when the hosting view asks again, for example after
 * notifyDataSetChanged.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

/**
 * 出库单详情餐具信息页适配器
 */
public class OutDetailTbTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<OutOrderTypeEntity> mListData;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Replaces the reference only; nothing is redrawn until the adapter is notified.
     */
    public void setData(List<OutOrderTypeEntity> data) {
        this.mListData = data;
    }

    public OutDetailTbTypeAdapter(Context context, List<OutOrderTypeEntity> list) {
        this.mListData = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is dereferenced directly here and in getView, so the list given to the
        // constructor or to setData must not be null.
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than the entities.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        OutOrderTypeEntity itemData = mListData.get(position);
        ItemViewHolder itemViewHolder;
        if (view == null) {
            // A null parent means the root's layout_* attributes from the XML are not applied to
            // the row.
            view = mLayoutInflater.inflate(R.layout.layout_out_order_detail_base_top_type_item, null);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }

        itemViewHolder.mTbName.setText(itemData.getTypeName());
        // The back_box_number format takes two values: the first cell pairs num with the
        // undelivered count, in that order.
        itemViewHolder.mNum1.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(itemData.getNum()), Utils.getStringForNumber(itemData.getUnDeliveryNum())));

        itemViewHolder.mNum2.setText(Utils.getStringForNumber(itemData.getActualCountNum()));

        itemViewHolder.mNum3.setText(Utils.getStringForNumber(itemData.getPresentNum()));

        itemViewHolder.mNum4.setText(Utils.getStringForNumber(itemData.getTwRecoveryNum()));

        // The same two-value format is used here for backZCountNum with backZTCountNum, and on the
        // next call for backCountNum with backTCountNum.
        itemViewHolder.mNum5.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(itemData.getBackZCountNum()), Utils.getStringForNumber(itemData.getBackZTCountNum())));

        itemViewHolder.mNum6.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(itemData.getBackCountNum()), Utils.getStringForNumber(itemData.getBackTCountNum())));

        // Only the last row hides its divider. With three rows, positions 0 and 1 show it and
        // position 2 hides it. The else branch is needed because a recycled view may arrive with
        // its divider hidden.
        if (position == mListData.size() - 1) {
            itemViewHolder.mEndView.setVisibility(View.GONE);
        } else {
            itemViewHolder.mEndView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Held only as the row's tag; ButterKnife.bind fills the annotated fields from the row view
     * when the holder is built.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tb_name)
        TextView mTbName;
        @BindView(R.id.id_num1)
        TextView mNum1;
        @BindView(R.id.id_num2)
        TextView mNum2;
        @BindView(R.id.id_num3)
        TextView mNum3;
        @BindView(R.id.id_num4)
        TextView mNum4;
        @BindView(R.id.id_num5)
        TextView mNum5;
        @BindView(R.id.id_num6)
        TextView mNum6;
        @BindView(R.id.id_end_divider)
        View mEndView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String action, ItemViewHolder viewHolder);
    }
}
