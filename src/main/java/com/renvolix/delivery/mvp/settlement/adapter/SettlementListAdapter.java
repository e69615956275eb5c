/*
 * List adapter for settlement entries. getView inflates a row only when no recycled view is
 * offered, keeps an ItemViewHolder in the view's tag, and fills it from the entry at that position
 * according to the STATUS fixed in the constructor. Status 0 and 20 show the llDsk block with
 * image, name, amount and pay time. Status 30 shows the llYjz block with time and amount. Any
 * other value changes neither visibility nor text. Tapping a row opens
 * RestaurantDetailsCollectionListActivity for that entry's resId. The list is held by reference,
 * so after setData the caller still has to notify the adapter to redraw.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.settlement.entity.SettlementListEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.RestaurantDetailsCollectionListActivity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class SettlementListAdapter extends BaseAdapter {
    /**
     * The backing rows. This may be null, in which case getCount reports zero.
     */
    protected List<SettlementListEntity> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Display mode set once in the constructor. getView acts on 0, 20 and 30.
     */
    private int STATUS = 0;

    private OnItemClickListener mOnItemClickListener;

    /**
     * Callbacks a host can register for row actions; each receives the row position.
     */
    public interface OnItemClickListener {
        void onCollectionSettlement(int position);

        void onStartSettlement(int position);

        void onPressMoneySettlement(int position);

        void onBackSettlement(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public SettlementListAdapter(Context context, List<SettlementListEntity> listData, int status) {
        mListData = listData;
        mContext = context;
        STATUS = status;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<SettlementListEntity> listData) {
        mListData = listData;
    }

    @Override
    public int getCount() {
        return null == mListData ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int i) {
        // Unlike getCount, this has no null check, so a null list or an out-of-range index throws.
        return mListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        // On first use of a row view, a new holder is inflated and attached through the tag. Later
        // calls read it back from the tag, so nothing else may replace that tag.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_settlement_order_item, parent, false);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        final SettlementListEntity entity = mListData.get(position);
        // Each handled branch shows one block and hides the other. For a STATUS outside 0, 20 and
        // 30, a row keeps whatever its layout or an earlier bind left in it.
        switch (STATUS) {
            case 0:
            case 20:
                holder.llDsk.setVisibility(View.VISIBLE);
                holder.llYjz.setVisibility(View.GONE);
                // If the head image fails to load, Glide shows ct40_40 instead.
                RequestOptions options = new RequestOptions().error(R.mipmap.ct40_40);
                Glide.with(mContext).load(entity.getResHeadImg()).apply(options).into(holder.ivPhoto);
                holder.tvResName.setText(Utils.getRestName(entity.getResName()));
                holder.tvMoney.setText((Utils.formatDoubleToString(entity.getSsAllPrice())));
                holder.tvdskTime.setText(entity.getPayTime());
                break;
            case 30:
                holder.llYjz.setVisibility(View.VISIBLE);
                holder.llDsk.setVisibility(View.GONE);
                holder.tvTime.setText(entity.getPayTime());
                holder.tvMoneyYjz.setText((Utils.formatDoubleToString(entity.getSsAllPrice())));
                break;
        }
        // A new listener is set on every bind, so a click uses the entity at the current position
        // rather than the one the recycled view first showed.
        holder.all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, RestaurantDetailsCollectionListActivity.class);
                // resId is the only value set on the entity passed under the
                // "SettlementSubmitEntity" extra.
                SettlementSubmitEntity settlementSubmitEntity = new SettlementSubmitEntity();
                settlementSubmitEntity.setResId(entity.getResId());
                intent.putExtra("SettlementSubmitEntity", settlementSubmitEntity);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_photo)
        QMUIRadiusImageView ivPhoto;

        @BindView(R.id.tv_res_name)
        TextView tvResName;

        @BindView(R.id.tv_money_type)
        TextView tvMoneyType;


        @BindView(R.id.tv_money)
        TextView tvMoney;

        @BindView(R.id.tv_dsktime)
        TextView tvdskTime;

        @BindView(R.id.id_bind_img)
        ImageView idBindImg;


        @BindView(R.id.tv_name)
        TextView tvName;

        @BindView(R.id.tv_money_type_yjz)
        TextView tvMoneyTypeYjz;

        @BindView(R.id.tv_money_yjz)
        TextView tvMoneyYjz;

        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.ll_yjz)
        LinearLayout llYjz;

        @BindView(R.id.ll_dsk)
        LinearLayout llDsk;

        @BindView(R.id.all)
        LinearLayout all;

        public ItemViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view and throws if a required id is absent
            // from the layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Makes the whole row open SettlementOrderDetailActivity with the entry's id as the "id"
     * extra. The list is read at click time, so the position must still be valid then.
     */
    protected void setOnListener(ItemViewHolder holder, final int position) {

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", mListData.get(position).getId());
                intent.setClass(mContext, SettlementOrderDetailActivity.class);
                mContext.startActivity(intent);
            }
        });
    }
}
