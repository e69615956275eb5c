/*
 * Drives a RecyclerView list of TablewareTypeEntity rows, each showing a type name, tags driven by
 * isMainFlag and isTempFlag, a price and a count. Two settings, resDcMoshi and settType, are set
 * from outside and read on every bind together with the HiddenOrderPriceUtil config. resDcMoshi
 * toggles the tvDc and tvTb columns, and settType picks which hidden-price flag may hide the price
 * views. The two setters do not refresh rows, so they take effect only at the next bind, for
 * example after setData.
 */
package com.renvolix.delivery.mvp.my.restaurant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;

import java.util.ArrayList;
import java.util.List;

public class RestaurantGoodsTypeAdapter extends RecyclerView.Adapter<RestaurantGoodsTypeAdapter.LabelViewHolder> {

    private List<TablewareTypeEntity> mData;
    private int resDcMoshi;
    private int settType;
    public void setResDcMoshi(int resDcMoshi) {
        this.resDcMoshi = resDcMoshi;
    }

    public void setSettType(int settType) {
        this.settType = settType;
    }

    public RestaurantGoodsTypeAdapter(List<TablewareTypeEntity> mData) {
        this.mData = mData;
    }

    /**
     * notifyDataSetChanged rebinds every row, which also applies any resDcMoshi or settType value
     * set before this call.
     */
    public void setData(ArrayList<TablewareTypeEntity> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LabelViewHolder(inflater.inflate(R.layout.item_rest_goodstype, parent, false));
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, final int position) {
        TablewareTypeEntity entity = mData.get(position);
        // Only position 0 shows the title block, so the list has a single header at its top; the
        // else branch resets holders recycled from row 0.
        if(position==0){
            holder.llTitle.setVisibility(View.VISIBLE);
        }else{
            holder.llTitle.setVisibility(View.GONE);
        }
        // A resDcMoshi of 0 shows both count columns; any other value, negatives included, hides
        // them.
        if(resDcMoshi==0){
            holder.tvDc.setVisibility(View.VISIBLE);
            holder.tvTb.setVisibility(View.VISIBLE);
        }else{
            holder.tvDc.setVisibility(View.GONE);
            holder.tvTb.setVisibility(View.GONE);
        }
        HiddenPriceEntity hiddenPriceConfig = HiddenOrderPriceUtil.getHiddenPriceConfig();

        // A settType of 0 consults isHiddenDayPrice, and every other value consults
        // isHiddenUnDayPrice. The config is fetched again on each bind rather than cached in the
        // adapter.
        if(settType==0){
            //如果隐藏某一个价格属性，则直接隐藏某一个价格属性
            if (hiddenPriceConfig.isHiddenDayPrice()){
                holder.tvPrice.setVisibility(View.GONE);
                //隐藏价格属性
                holder.tvTitlePrice.setVisibility(View.GONE);
            }
        }else if (hiddenPriceConfig.isHiddenUnDayPrice()){
            holder.tvPrice.setVisibility(View.GONE);
            //隐藏价格属性
            holder.tvTitlePrice.setVisibility(View.GONE);
        }
        holder.tvMain.setVisibility(entity.isMainFlag()?View.VISIBLE:View.GONE);
        holder.tvLshp.setVisibility(entity.isTempFlag()?View.VISIBLE:View.GONE);
        holder.tvName.setText(entity.getTbTypeName());
        // A row whose isTempFlag is true shows a blank price, whatever getTbPrice holds.
        if (entity.isTempFlag()){
            holder.tvPrice.setText("");
        }else {
            holder.tvPrice.setText(entity.getTbPrice());
        }
        // A null getHaveTbNum shows "0"; any other value becomes text by string concatenation, so
        // 3 shows as "3".
        holder.tvTb.setText(entity.getHaveTbNum()==null?"0":entity.getHaveTbNum()+"");
    }

    @Override
    public int getItemCount() {
        // A null data list counts as zero rows, so the adapter can be attached before any data
        // arrives.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Static, so holders keep no reference to the adapter; ButterKnife.bind fills the annotated
     * fields in the constructor.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_title)
        View llTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_lshp)
        TextView tvLshp;
        @BindView(R.id.tv_main)
        TextView tvMain;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_title_price)
        TextView tvTitlePrice;
        @BindView(R.id.tv_tb)
        TextView tvTb;
        @BindView(R.id.tv_dc)
        TextView tvDc;

        public LabelViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
