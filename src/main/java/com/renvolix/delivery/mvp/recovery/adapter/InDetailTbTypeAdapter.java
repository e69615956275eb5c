/*
 * Adapts a list of TbTypeEntity to ListView rows. Each row shows a type name, three plain counts
 * and two formatted pairs of counts. getView reuses recycled rows through the tag holder, writes
 * the entity's values, and hides the divider on the last row only. The click-listener field can be
 * set, but getView does not read it.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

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
import com.renvolix.delivery.mvp.recovery.entity.TbTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class InDetailTbTypeAdapter extends BaseAdapter {
    /**
     * Must be non-null for getCount and getView. Replacing it with setData needs a refresh from
     * the caller.
     */
    private List<TbTypeEntity> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, String position, ItemViewHolder holder);
    }

    public void setData(List<TbTypeEntity> data) {
        mListData = data;
    }

    public InDetailTbTypeAdapter(Context context, List<TbTypeEntity> data) {
        mListData = data;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        TbTypeEntity entity = mListData.get(position);
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_back_tb_type_top_item, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.mTbName.setText(entity.getTypeName());
        holder.mNum1.setText(Utils.getStringForNumber(entity.getInrepoNum()));
        holder.mNum2.setText(Utils.getStringForNumber(entity.getUnDeliveryNum()));
        holder.mNum3.setText(Utils.getStringForNumber(entity.getTwRecoveryNum()));
        // R.string.back_box_number takes two arguments. The first is filled from getBackZCountNum
        // and the second from getBackZTCountNum. The next line uses the same format with
        // getBackCountNum and getBackTCountNum.
        holder.mNum4.setText(String.format(mContext.getString(R.string.back_box_number),
                Utils.getStringForNumber(entity.getBackZCountNum()), Utils.getStringForNumber(entity.getBackZTCountNum())));
        holder.mNum5.setText(String.format(mContext.getString(R.string.back_box_number),
                Utils.getStringForNumber(entity.getBackCountNum()), Utils.getStringForNumber(entity.getBackTCountNum())));
        // With three items, position 2 hides the divider and positions 0 and 1 show it. The else
        // branch is needed because a recycled last row would otherwise stay hidden.
        if (position == mListData.size() - 1) {
            holder.mEndView.setVisibility(View.GONE);
        } else {
            holder.mEndView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Row views, bound once per inflation by ButterKnife in the constructor.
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
        @BindView(R.id.id_end_divider)
        View mEndView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
