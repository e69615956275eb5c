/*
 * Shows SupplementEntity records as RecyclerView rows and opens a delivery order detail screen
 * when a row is tapped. onCreateViewHolder inflates layout_supplement_order_item, and
 * ItemViewHolder binds its view fields in its constructor. onBindViewHolder then copies one
 * entity's counts, names, times, status and price into those views. The list is held by reference,
 * and setData swaps it without calling any notify method, so the caller must trigger a refresh
 * afterwards.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.entity.SupplementEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.status.DelOrderStatusHelper;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.util.HiddenOrderPriceUtil;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class SupplementListAdapter extends RecyclerView.Adapter<SupplementListAdapter.ItemViewHolder> {
    private Context mContext;
    /**
     * Replaced wholesale by the constructor and by setData. getItemCount treats null as an empty
     * list.
     */
    private List<SupplementEntity> mListData = new ArrayList<>();

    public SupplementListAdapter(Context context, List<SupplementEntity> listData) {
        mContext = context;
        mListData = listData;
    }

    public void setData(List<SupplementEntity> data) {
        this.mListData = data;
    }



    @Override
    public ItemViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {

        // The view is inflated against parent but not attached (false), so the RecyclerView can
        // attach it itself and size it from parent's layout params.
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_supplement_order_item, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);

        return itemViewHolder;
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder( ItemViewHolder holder, int position) {
        // entity is final so the click listener created below can capture the record for this
        // position.
        final SupplementEntity entity = mListData.get(position);
        ItemViewHolder itemViewHolder = holder;

        // Loads the restaurant head image, and shows the ct40_40 mipmap if loading fails.
        Glide.with(mContext).load(entity.getResHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40)).into(itemViewHolder.img);
        itemViewHolder.name.setText(Utils.getRestName(entity.getResName()));
        itemViewHolder.mSettType.setImageResource(SettlementStatusHelper.getSettlementType(entity.getResSettType()));

        //实点
        itemViewHolder.numActual.setText(entity.getActualCountNum() + "(" + entity.getActualCountNumTaoshu() + ")" );

        // Single counts go through String.valueOf, while the pair rows are built by concatenation.
        // For example, actual 5 with taoshu 2 shows "5(2)" above, and back counts 3 and 1 show
        // "3/1" below.
        itemViewHolder.numRecovery.setText(String.valueOf(entity.getTwRecoveryNum()));

        itemViewHolder.numPresent.setText(String.valueOf(entity.getPresentNum()));

        //送回散单箱数(空箱)/套
        itemViewHolder.numBack.setText(entity.getBackCountNum() + "/" + entity.getBackTCountNum());

        //送回装订单箱数(空箱)/套
        itemViewHolder.numBackSuit.setText(entity.getBackZCountNum() + "/" + entity.getBackZTCountNum());

        //持有回单
        itemViewHolder.numHave.setText(String.valueOf(entity.getResTwNum()));
        itemViewHolder.mDeliveryman.setText(entity.getDelName());
        itemViewHolder.mCreator.setText(entity.getHandleUserName());
        itemViewHolder.mDelTime.setText(entity.getCreateTime());
        itemViewHolder.mCreateTime.setText(entity.getNewCreateTime());
        itemViewHolder.mTvStatus.setText(DelOrderStatusHelper.getStatusName(mContext, entity.getState()));

        // Whether the price is hidden depends on settlement type. Day-settled restaurants use the
        // day setting, and every other type uses the non-day one.
        boolean bHideMoney = false;
        if (entity.getResSettType() == SettlementStatusHelper.SETTLEMENT_DAY) {
            bHideMoney = HiddenOrderPriceUtil.getHiddenDayPrice();
        } else {
            bHideMoney = HiddenOrderPriceUtil.getHiddenUnDayPrice();
        }
        //如果隐藏显示, 则不显示
        if (bHideMoney) {
            itemViewHolder.mMoneyBox.setVisibility(View.GONE);
        } else {
            // This branch must restore VISIBLE because holders are reused and may still be hidden
            // from an earlier row.
            itemViewHolder.mMoneyBox.setVisibility(View.VISIBLE);
            // Concatenating with "" makes this the CharSequence overload of setText, whatever type
            // getAllPrice returns.
            itemViewHolder.mTvMoney.setText("" + entity.getAllPrice());
        }

        //1:0元单  0：非0元单
        if (entity.getZeroType() != null && entity.getZeroType() == 1) {
            // A zero type of 1 gets the bg_f7 background and the marker text. Null or any other
            // value takes the white branch. The null check must come first, since comparing a null
            // Integer with 1 would throw on unboxing.
            itemViewHolder.container.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f7));
            itemViewHolder.tvZeroType.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.container.setBackgroundColor(mContext.getResources()
                    .getColor(R.color.cjh_white));
            itemViewHolder.tvZeroType.setVisibility(View.GONE);
        }
        // A fresh listener is set on every bind so that a recycled row opens the order of the
        // entity it now shows. That entity's id is passed as the deliveryOrderId extra.
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                intent.putExtra("deliveryOrderId", entity.getId());
                mContext.startActivity(intent);
            }
        });

    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_photo)
        QMUIRadiusImageView img;
        @BindView(R.id.id_restaurant_name)
        TextView name;
        @BindView(R.id.id_settlement_type)
        ImageView mSettType;

        @BindView(R.id.id_delivery_actual_num)
        TextView numActual;
        @BindView(R.id.id_delivery_recovery_num)
        TextView numRecovery;
        @BindView(R.id.id_delivery_present_num)
        TextView numPresent;
        @BindView(R.id.id_delivery_back_num)
        TextView numBack;
        @BindView(R.id.id_delivery_back_suit_num)
        TextView numBackSuit;
        @BindView(R.id.id_delivery_have_num)
        TextView numHave;
        @BindView(R.id.create_time)
        TextView mCreateTime;
        @BindView(R.id.del_time)
        TextView mDelTime;
        @BindView(R.id.deliveryman)
        TextView mDeliveryman;
        @BindView(R.id.creator)
        TextView mCreator;
        @BindView(R.id.id_tv_order_status)
        TextView mTvStatus;
        /**
         * Wraps the price text so the whole price area can be hidden, not just the number.
         */
        @BindView(R.id.id_money_box)
        View mMoneyBox;
        @BindView(R.id.id_tv_supplement_money)
        TextView mTvMoney;
        @BindView(R.id.tv_zero_type)
        TextView tvZeroType;
        @BindView(R.id.container)
        LinearLayout container;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
