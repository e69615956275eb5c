/*
 * Lists settlement rows, one per SettDskEntity, each with a restaurant photo, name, type badge, a
 * signed coloured amount, and a marker shown when isFpsj is set. setData swaps the list and
 * notifies the view itself. getView recycles rows through a ButterKnife-bound ViewHolder kept in
 * the row tag. Taps are reported with both the position and the entity.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.settlement.entity.SettDskEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;
import java.util.Locale;

public class SettRestAdapter extends BaseAdapter {
    private List<SettDskEntity> mData;

    private OnItemClickListener mOnItemClickListener;

    public void setData(List<SettDskEntity> entities) {
        this.mData = entities;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the adapter can sit in a list before setData is called.
        return null == mData ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            // Inflating with the parent and attachToRoot false keeps the row's XML layout params
            // without attaching the row twice.
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.i_sett_order, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SettDskEntity entity = mData.get(position);
        Glide.with(viewHolder.itemView.getContext())
                .load(entity.getResHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(viewHolder.mPhoto);
        viewHolder.mName.setText(Utils.getRestName(entity.getResName()));
        viewHolder.mSettType.setBackgroundResource(SettlementStatusHelper.getSettlementType(entity.getResSettType()));
        // INVISIBLE rather than GONE keeps the marker's space, so row layout does not shift
        // between entities.
        viewHolder.mSettSys.setVisibility(entity.isFpsj() ? View.VISIBLE : View.INVISIBLE);
        // Only the value 1 gives "+"; any other value, including 0, is shown as "-".
        String plusOrMinus = entity.getPlusOrMinus() == 1 ? "+" : "-";
        // Example: a sign of 1 and an amount of 12.5 give "+12.5"; %s prints the amount's own
        // string form without rounding.
        SpannableString price = new SpannableString(String.format(Locale.CHINA, "%s%s", plusOrMinus, entity.getWaitPayPrice()));
        // The span covers indices 0 to 1, exactly the sign character. It is red for plus and green
        // for minus, and the number keeps the view's text colour.
        price.setSpan(new ForegroundColorSpan(Color.parseColor(entity.getPlusOrMinus() == 1 ? "#D90707" : "#0A9140")), 0, 1, 0);
        viewHolder.mPrice.setText(price);

        // 最后一项隐藏分割线
        viewHolder.mDivider.setVisibility(position == getCount() - 1 ? View.INVISIBLE : View.VISIBLE);
        // The divider step above hides the line only on the last row; with 5 rows, position 4 is
        // INVISIBLE. A new lambda on each bind keeps recycled rows reporting their current
        // position and entity.
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position, entity);
            }
        });


        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewBinding class when the holder
     * is built.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_restaurant_photo)
        QMUIRadiusImageView mPhoto;
        @BindView(R.id.id_restaurant_name)
        TextView mName;
        @BindView(R.id.id_settlement_type)
        TextView mSettType;
        @BindView(R.id.price)
        TextView mPrice;
        @BindView(R.id.sett_sys)
        View mSettSys;
        @BindView(R.id.id_divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position, SettDskEntity entity);
    }

}
