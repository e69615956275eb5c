/*
 * Supplies one ListView row per order entity, showing a restaurant's name and photo above a nested
 * list of that order's types. getView recycles rows through the view's tag. It then builds a fresh
 * OutOrderItemAdapter for the nested list, giving it a unit text and a hide-price flag chosen by
 * the entity's settlement type. A tap on the row or on any nested item reports the entity id
 * through the one OnItemClickListener. The hidden-price configuration is read once, in the
 * constructor, and reused for every row.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.mvp.outorder.adapter.delivery.OutOrderItemAdapter;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderDetailOrderEntity;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ListViewNesting;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class OutOrderDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<OutOrderDetailOrderEntity> mListData;
    private LayoutInflater mLayoutInflater;
    /**
     * Price-hiding settings are fetched once per adapter, so a later configuration change is seen
     * only by a newly built adapter.
     */
    private HiddenPriceEntity hiddenPriceEntity ;
    public OutOrderDetailAdapter(Context context, List<OutOrderDetailOrderEntity> list) {
        mContext = context;
        mListData = list;
        mLayoutInflater = LayoutInflater.from(context);
        hiddenPriceEntity = HiddenOrderPriceUtil.getHiddenPriceConfig();
    }

    public interface OnItemClickListener {
        void onClick(int outRecordId);
    }
    private OnItemClickListener mOnItemClickListener;
    public void setClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Swaps the list reference only, so the caller must call notifyDataSetChanged for the ListView
     * to redraw. A null list makes getCount return 0.
     */
    public void setData(List<OutOrderDetailOrderEntity> list) {
        mListData = list;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int i) {
        return mListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewHolder holder;
        // A null view means there is no row to recycle, so a new row is inflated and its holder is
        // kept in the tag so later calls skip the lookups.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.layout_out_detail_item_content, null, false);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        final OutOrderDetailOrderEntity entity = mListData.get(i);
        holder.mRestName.setText(Utils.getRestName(entity.getResName()));

        Glide.with(mContext)
                .load(entity.getResHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(holder.mRestPhoto);
        String unit = TbStatusHelper.getUnitText(mContext, entity.getResInCostType());

        // A new nested adapter is built on every call, even for a recycled row, so the nested list
        // always shows this entity's types.
        OutOrderItemAdapter adapter = new OutOrderItemAdapter(mContext, entity.getTypes());
        adapter.setPrice(unit);
        // Day-settled restaurants use the day flag and every other settlement type uses the
        // non-day flag. For example, if only day prices are hidden, a day-settled entity gets true
        // and the rest get false.
        adapter.setHiddenOrderPrice(entity.getResSettType() == SettlementStatusHelper.SETTLEMENT_DAY ? hiddenPriceEntity.isHiddenDayPrice() : hiddenPriceEntity.isHiddenUnDayPrice());
        // Only the nested adapter of the last entity is marked as the end position.
        if (i == mListData.size() - 1) {
            adapter.setEndPosition(true);
        }
        holder.mListView.setAdapter(adapter);

        // Listeners are set on every call because a recycled row would otherwise still report the
        // previous entity's id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Negative ids are ignored, so tapping such rows does nothing.
                if (entity.getId() >= 0){
                    if (mOnItemClickListener != null){
                    mOnItemClickListener.onClick(entity.getId());}
                }
            }
        });

        // Taps on nested items go to the same callback with the parent entity's id, not the nested
        // item's position.
        holder.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (entity.getId() >= 0){
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onClick(entity.getId());}
                }
            }
        });

        return view;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_restaurant_name)
        TextView mRestName;
        @BindView(R.id.id_restaurant_photo)
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_tv_order_status)
        TextView mOrderStatus;
        @BindView(R.id.id_layout_tb_detail)
        ListViewNesting mListView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

    static class SubItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.id_tb_name)
        TextView mTbName;
        @BindView(R.id.id_tb_price)
        TextView mTbPrice;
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
        @BindView(R.id.id_divider)
        View mEndView;

        public SubItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }
    }

}
