/*
 * Fills an adapter-backed list with one row per restaurant from BackMoneyDetailShowEntity, showing
 * its name, photo and four amounts. getView reuses convertView when it is given and keeps the
 * holder in the view's tag. It then writes the formatted amounts, picks text colors by sign and
 * hides the divider on the last row. The constructor and setData both store the list by reference
 * only.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyDetailShowEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MoneyDetailAdapter extends BaseAdapter {

    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_FOOTER = 2;
    private Context mContext;
    /**
     * Null gives a count of zero; getItem and getView index the list directly and rely on the
     * count to keep positions in range.
     */
    private List<BackMoneyDetailShowEntity> mListData;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public MoneyDetailAdapter(Context context, List<BackMoneyDetailShowEntity> data) {
        this.mContext = context;
        this.mListData = data;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    public void setData(List<BackMoneyDetailShowEntity> data) {
        this.mListData = data;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids do not stay with an entity when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the row root's XML layout params are not applied and
            // the list supplies default ones.
            convertView = mLayoutInflater.inflate(R.layout.layout_in_back_money_item, null, false);
            holder = new ItemViewHolder(convertView);
            // The holder is stored in the tag so a reused convertView gets its bound fields back
            // without another lookup; the else branch depends on every row view having such a tag.
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        BackMoneyDetailShowEntity data = mListData.get(position);
        holder.mRestName.setText(data.getResName());
        // Amounts pass through Utils.formatDoubleToString; the third column is always the literal
        // 0.00 and is not read from the entity.
        holder.mTvNum1.setText(Utils.formatDoubleToString(data.getYsAllPrice()));
        holder.mTvNum2.setText(Utils.formatDoubleToString(data.getDiscountPrice()));
        holder.mTvNum3.setText("0.00");
        holder.mTvNum4.setText(Utils.formatDoubleToString(data.getSsAllPrice()));
        // Only a strictly positive amount gets the normal color. For example, getYsAllPrice 12.5
        // uses text_black0, while 0 or -3 uses text_hint.
        if (data.getYsAllPrice() > 0) {
            holder.mTvNum1.setTextColor(mContext.getResources().getColor(R.color.text_black0));
        } else {
            holder.mTvNum1.setTextColor(mContext.getResources().getColor(R.color.text_hint));
        }
        // The discount follows the same rule, with text_cs as the positive color.
        if (data.getDiscountPrice() > 0) {
            holder.mTvNum2.setTextColor(mContext.getResources().getColor(R.color.text_cs));
        } else {
            holder.mTvNum2.setTextColor(mContext.getResources().getColor(R.color.text_hint));
        }
        // Set in both branches because recycled rows may have been last before. With 3 rows, only
        // position 2 hides the divider.
        if (position == (mListData.size() - 1)) {
            //最后一个item不显示下划线
            holder.mEndView.setVisibility(View.GONE);
        } else {
            holder.mEndView.setVisibility(View.VISIBLE);
        }
        // When the head image fails to load, Glide shows the ct40_40 mipmap instead.
        Glide.with(mContext).load(data.getResHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.mRestPhoto);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return convertView;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold itemView and the bound fields; this adapter
     * handles view reuse itself through the tag.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_restaurant_photo)
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_restaurant_name)
        TextView mRestName;
        @BindView(R.id.id_num1)
        TextView mTvNum1;
        @BindView(R.id.id_num2)
        TextView mTvNum2;
        @BindView(R.id.id_num3)
        TextView mTvNum3;
        @BindView(R.id.id_num4)
        TextView mTvNum4;
        @BindView(R.id.id_end_divider)
        View mEndView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int id);
    }
}
