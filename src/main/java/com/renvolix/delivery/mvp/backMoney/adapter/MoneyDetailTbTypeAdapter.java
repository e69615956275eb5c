/*
 * Lists type names with their counts, one TbTypeEntity per row. getView reuses the holder kept in
 * the convertView tag and shows the name and the number formatted by Utils.getStringForNumber. It
 * colors zero counts with the hint color and hides the last row's divider. The constructor and
 * setData both hold the list by reference.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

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
import com.renvolix.delivery.mvp.backMoney.entity.TbTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class MoneyDetailTbTypeAdapter extends BaseAdapter {

    private List<TbTypeEntity> mListData;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public MoneyDetailTbTypeAdapter(Context context, List<TbTypeEntity> data) {
        this.mListData = data;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // There is no null check here, unlike the other adapters, so mListData must be non-null
        // whenever the list asks for its count.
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
        TbTypeEntity data = mListData.get(position);
        ItemViewHolder holder = null;
        if (convertView == null) {
            // The two-argument inflate with a null parent applies no parent layout params to the
            // row root.
            convertView = mLayoutInflater.inflate(R.layout.layout_in_tb_type_top_item, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.mTbName.setText(data.getTypeName());
        holder.mTbNum.setText(Utils.getStringForNumber(data.getNum()));
        // Set in both branches because recycled rows keep their old visibility. With 4 types, only
        // position 3 hides the divider.
        if (position == mListData.size() - 1) {
            //最后一个item不显示下划线
            holder.mEndView.setVisibility(View.GONE);
        } else {
            holder.mEndView.setVisibility(View.VISIBLE);
        }
        // Only exactly zero gets text_hint; any other value, including a negative one, uses
        // text_black0.
        if (data.getNum() == 0) {
            holder.mTbNum.setTextColor(mContext.getResources().getColor(R.color.text_hint));
        } else {
            holder.mTbNum.setTextColor(mContext.getResources().getColor(R.color.text_black0));
        }
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public void setData(List<TbTypeEntity> data) {
        this.mListData = data;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String typeName, ItemViewHolder holder);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter; the binding class
     * reaches its package-visible fields from the same package.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_tb_name)
        TextView mTbName;
        @BindView(R.id.id_tb_num)
        TextView mTbNum;
        @BindView(R.id.id_divider)
        View mEndView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
