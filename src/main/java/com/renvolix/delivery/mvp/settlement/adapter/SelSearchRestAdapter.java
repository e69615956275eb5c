/*
 * Fills a list of restaurant search results. Each row shows a name, a settlement-type badge, an
 * optional bound marker, a head image and a wrapping set of label chips. getView reuses rows
 * through a plain ViewHolder kept in the row's tag and rebinds every field from the OutRestEntity
 * at that position. Row taps are forwarded as the position to the OnItemClickListener given at
 * construction. setData only swaps the list, leaving notifyDataSetChanged to the caller.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.util.Utils;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class SelSearchRestAdapter extends BaseAdapter {
    private Context mContext;
    private List<OutRestEntity> list = null;
    private OnItemClickListener mOnItemClickListener;


    public SelSearchRestAdapter(Context context, List<OutRestEntity> list, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.list = list;
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setData(List<OutRestEntity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested until data is set.
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final OutRestEntity bean = list.get(position);
        ViewHolder viewHolder;
        //复用convertView
        if (null == convertView) {
            viewHolder = new ViewHolder();

            // Child views are looked up once here and cached in the holder, so recycled rows skip
            // findViewById.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_list_item, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.img = convertView.findViewById(R.id.id_photo);
            viewHolder.catalog = (TextView) convertView.findViewById(R.id.catalog);
            viewHolder.mRestImg = (TextView) convertView.findViewById(R.id.id_settlement_type);
            viewHolder.mBindImg = (ImageView) convertView.findViewById(R.id.id_bind_img);
            viewHolder.mLabelBox = (FlexboxLayout) convertView.findViewById(R.id.label_box);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(Utils.getRestName(bean.getSimpleName()));
        viewHolder.mRestImg.setBackgroundResource(SettlementStatusHelper.getSettlementType(bean.getSettType()));
        // The marker shows only when Utils.isYes accepts the entity's bind value; otherwise it is
        // GONE and takes no space.
        viewHolder.mBindImg.setVisibility(Utils.isYes(bean.getBindGzh()) ? View.VISIBLE : View.GONE);
        Glide.with(mContext)
                .load(bean.getHeadImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.ct40_40))
                .into(viewHolder.img);

        ArrayList<String> labels = bean.getLabels();
        // A recycled row still holds the previous restaurant's chips, so clearing first keeps
        // labels from piling up across rows.
        viewHolder.mLabelBox.removeAllViews();
        for (String label :
                labels) {
            // Inflated against the box with attachToRoot false so the chip keeps its XML layout
            // params, then attached by the addView below.
            View labelView = LayoutInflater.from(mContext).inflate(R.layout.layout_restaurant_label_item, viewHolder.mLabelBox, false);
            TextView labelName = labelView.findViewById(R.id.item_name);
            labelName.setText(label);
            labelName.setSelected(false);
            viewHolder.mLabelBox.addView(labelView);
        }

        // The listener is replaced on every bind so a recycled row reports its current position
        // rather than an old one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });



        return convertView;
    }

    final static class ViewHolder {
        QMUIRadiusImageView img;
        TextView name;
        TextView catalog;
        TextView mRestImg;
        ImageView mBindImg;
        FlexboxLayout mLabelBox;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
