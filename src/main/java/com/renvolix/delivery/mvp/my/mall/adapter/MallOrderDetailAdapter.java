/*
 * Feeds a ListView with the goods lines of one mall order: each row shows the picture, name, SKU
 * name, and a price line built from the unit price and quantity. setData only swaps the list and
 * does not notify, so the caller must call notifyDataSetChanged for the rows to change.
 */
package com.renvolix.delivery.mvp.my.mall.adapter;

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
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderGoodsSkuEntity;

import java.util.List;

/**
 * The goods lines of a mall order.
 */
public class MallOrderDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<MallOrderGoodsSkuEntity> mList;

    public MallOrderDetailAdapter(Context context, List<MallOrderGoodsSkuEntity> list) {
        mContext = context;
        mList = list;
    }

    public void setData(List<MallOrderGoodsSkuEntity> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so the ListView requests no item from it.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated only when the ListView passes none to reuse,
        // and every field is rewritten below so no old value stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.li_mall_order_goods, parent, false);
        }
        MallOrderGoodsSkuEntity entity = mList.get(position);
        // If the image fails to load, the bg placeholder is shown instead.
        Glide.with(mContext).load(entity.getGoodsImg()).apply(new RequestOptions().error(R.mipmap.bg))
                .into((ImageView) convertView.findViewById(R.id.id_img_goods));
        ((TextView) convertView.findViewById(R.id.id_tv_goods_name)).setText(entity.getGoodsName());
        ((TextView) convertView.findViewById(R.id.id_tv_goods_sku)).setText(entity.getSkuName());
        ((TextView) convertView.findViewById(R.id.id_tv_goods_price)).setText(
                String.format(mContext.getString(R.string.mall_order_goods_price), entity.getPrice(), entity.getNum()));
        return convertView;
    }
}
