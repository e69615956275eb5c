/*
 * Fills one row per DeliveryOrderTbEntity with the name, the unit price and six counts, reusing
 * row views through a holder kept in each view's tag. Three settings shape every row: price
 * replaces the unit that would otherwise come from TbStatusHelper, hiddenOrderPrice blanks the
 * price text, and endPosition hides the divider under the last row. These settings are read each
 * time getView runs, so a change shows only on the next redraw. setDataList swaps the list
 * reference and does nothing else.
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
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryOrderTbEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

/**
 * 列表adapter
 */
public class OutOrderItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<DeliveryOrderTbEntity> list = null;
    /**
     * When true, getView hides the divider of the last row only.
     */
    private boolean endPosition;
    /**
     * When true, getView sets the price text to an empty string instead of the formatted price.
     */
    boolean hiddenOrderPrice;
    /**
     * Unit text used for every row; while it is null, each row takes its unit from TbStatusHelper
     * using that row's resInCostType.
     */
    private String price;

    public boolean isEndPosition() {
        return endPosition;
    }

    public void setEndPosition(boolean endPosition) {
        this.endPosition = endPosition;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isHiddenOrderPrice() {
        return hiddenOrderPrice;
    }

    public void setHiddenOrderPrice(boolean hiddenOrderPrice) {
        this.hiddenOrderPrice = hiddenOrderPrice;
    }

    public OutOrderItemAdapter(Context context, List<DeliveryOrderTbEntity> list) {
        this.mContext = context;
        this.list = list;
    }

    public List<DeliveryOrderTbEntity> getDataList() {
        return this.list;
    }
    public List<DeliveryOrderTbEntity> setDataList(List<DeliveryOrderTbEntity> dataList) {
        this.list = dataList;
        return this.list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed position itself, not the row entity.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    //获取View
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        ItemViewHolder holder;
        // With no recycled view, a new row is inflated and its holder is stored in the tag; a
        // recycled view gets back the holder it already stored.
        if (view == null) {
            inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_out_detail_item_title3, null);
            holder = new ItemViewHolder(inflate);
            inflate.setTag(holder);
        } else {
            inflate = view;
            holder = (ItemViewHolder) inflate.getTag();
        }
        DeliveryOrderTbEntity data = this.list.get(i);
        holder.mTbName.setText(data.getTbTypeName());
        // For example, a null price makes the unit come from getUnitText for this row's
        // resInCostType, while a non-null price is used for all rows whatever their type.
        String unit = price == null ? TbStatusHelper.getUnitText(mContext, data.getResInCostType()) : this.price;
        // The comment_price format takes tbPrice as a string and then the unit. Hidden prices are
        // set to "" rather than skipped, so a recycled row never shows an old price.
        holder.mTbPrice.setText(!hiddenOrderPrice ? String.format(mContext.getString(R.string.comment_price),"" + data.getTbPrice(),unit) : "");
        //提货件数
        holder.mNum1.setText(Utils.getStringForNumber(data.getActualCountNum()));
        //可提货件数
        holder.mNum6.setText(Utils.getStringForNumber(data.getHaveTbNum()));
        //经营赠送件数
        holder.mNum5.setText(Utils.getStringForNumber(data.getPresentNum()));
        //提货占筐
        holder.mNum2.setText(Utils.getStringForNumber(data.getTwRecoveryNum()));
        //出库还筐数量
        holder.mNum4.setText(String.format(mContext.getString(R.string.back_box_number),Utils.getStringForNumber(data.getBackZCountNum()),Utils.getStringForNumber(data.getBackZTCountNum())));
        //实际还筐数量
        holder.mNum3.setText(String.format(mContext.getString(R.string.back_box_number),Utils.getStringForNumber(data.getBackCountNum()),Utils.getStringForNumber(data.getBackTCountNum())));
        //分割线位置
        if(i == list.size() - 1 && endPosition){
            // Only the last row hides its divider, and only when endPosition is true: with three
            // rows, i == 2 hides it. Every other row sets VISIBLE explicitly, so a recycled former
            // last row does not stay hidden.
            holder.mEndView.setVisibility(View.GONE);
        }else {
            holder.mEndView.setVisibility(View.VISIBLE);
        }
        return inflate;
    }

    // === ItemViewHolder =========================================================================
    static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.id_tb_name) TextView mTbName;
        @BindView(R.id.id_tb_price) TextView mTbPrice;
        @BindView(R.id.id_num1) TextView mNum1;
        @BindView(R.id.id_num2) TextView mNum2;
        @BindView(R.id.id_num3) TextView mNum3;
        @BindView(R.id.id_num4) TextView mNum4;
        @BindView(R.id.id_num5) TextView mNum5;
        @BindView(R.id.id_num6) TextView mNum6;
        @BindView(R.id.id_divider) View mEndView;
        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
