/*
 * Shows one row per DeliveryTbPriceEntity in a list widget, filling nine text views with the type
 * name, total price, counts, unit price and a price title. getView reuses recycled row views by
 * keeping an ItemViewHolder in each view's tag, so ButterKnife binds a row only when it is first
 * inflated. The price title depends on inCostType, which callers set through setInCostType; the
 * new value shows only when rows are drawn again. setDataList only swaps the list reference, so
 * redrawing is left to the caller.
 */
package com.renvolix.delivery.mvp.outorder.adapter.delivery;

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
import com.renvolix.delivery.mvp.outorder.entity.DeliveryTbPriceEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;
import java.util.Objects;

/**
 * 列表adapter
 */
public class OutDayEditMoneyAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * getCount treats a null list as empty, while getItem and getView read it directly.
     */
    private List<DeliveryTbPriceEntity> list = null;
    //订单商户注册仓储方式
    private Integer inCostType;

    public OutDayEditMoneyAdapter(Context context, List<DeliveryTbPriceEntity> list) {
        this.mContext = context;
        this.list = list;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public List<DeliveryTbPriceEntity> getDataList() {
        return this.list;
    }

    /**
     * Returns the list it was given so the call can be chained; the adapter keeps that same list
     * object.
     */
    public List<DeliveryTbPriceEntity> setDataList(List<DeliveryTbPriceEntity> dataList) {
        this.list = dataList;
        return this.list;
    }

    /**
     * 设置订单商户注册仓储方式
     */
    public void setInCostType(Integer inCostType) {
        this.inCostType = inCostType;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the widget asks for no row views.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when rows shift.
        return position;
    }

    //获取View
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemViewHolder holder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored in the tag; otherwise the holder stored at the first inflation is
        // reused.
        if (convertView == null) {
            view = mLayoutInflater.inflate(R.layout.layout_out_order_day_money_content, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemViewHolder) view.getTag();
        }

        DeliveryTbPriceEntity data = this.list.get(position);
        holder.mRestTbType.setText(data.getTbTypeName());
        holder.mRestTbTypeMoney.setText(Utils.formatDoubleToString(data.getAllPrice()));
        holder.mTv1.setText(Utils.getStringForNumber(data.getActualCountNum()));
        holder.mTv2.setText(Utils.getStringForNumber(data.getPresentNum()));
        holder.mTv3.setText(Utils.getStringForNumber(data.getTwRecoveryNum()));
        // For example, backZCountNum 3 and backZTCountNum 1 show as "3/1"; these pairs are joined
        // directly, without getStringForNumber.
        holder.mTv4.setText(data.getBackZCountNum() + "/" + data.getBackZTCountNum());
        holder.mTv5.setText(data.getBackCountNum() + "/" + data.getBackTCountNum());
        holder.mTv6.setText("" + data.getTbPrice());

        // Only an inCostType of exactly 10 selects rmb_suit; null or any other value falls back to
        // rmb_box. Both branches set the text, so a recycled row never keeps the old title.
        if (inCostType != null && Objects.equals(inCostType, Integer.valueOf(10))) {
            holder.mTvPriceTitle.setText(mContext.getString(R.string.rmb_suit));
        } else {
            holder.mTvPriceTitle.setText(mContext.getString(R.string.rmb_box));
        }
        return view;
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.id_tv_tb_type) TextView mRestTbType;
        @BindView(R.id.id_tv_tb_all_price) TextView mRestTbTypeMoney;
        @BindView(R.id.id_tv_num1) TextView mTv1;
        @BindView(R.id.id_tv_num2) TextView mTv2;
        @BindView(R.id.id_tv_num3) TextView mTv3;
        @BindView(R.id.id_tv_num4) TextView mTv4;
        @BindView(R.id.id_tv_num5) TextView mTv5;
        @BindView(R.id.id_tv_num6) TextView mTv6;
        @BindView(R.id.id_tv_title6) TextView mTvPriceTitle;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
