/*
 * Feeds a list view with a mixed list of InOrderDetailShowEntity rows. Each entity's own type
 * picks either a header layout or a restaurant row layout. getView inflates a layout once per
 * recycled view, keeps a ButterKnife-bound holder in the view's tag, and then writes the entity's
 * counts into the holder's TextViews. Both row kinds fill the same five number slots from the same
 * getters. The item row also shows the restaurant name, its head image and a bottom divider.
 */
package com.renvolix.delivery.mvp.recovery.adapter;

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
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailShowEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class InOrderTbDetailAdapter extends BaseAdapter {

    /**
     * These constants are the values that the entities' getType must return; getViewTypeCount
     * reports 2, so a type must be 0 or 1.
     */
    private final int TYPE_HEADER = 0;
    private final int TYPE_ITEM = 1;

    private List<InOrderDetailShowEntity> mListData;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Only swaps the list reference and does not notify; the list shows the new data once
     * notifyDataSetChanged is called.
     */
    public void setData(List<InOrderDetailShowEntity> listData) {
        this.mListData = listData;
    }
    public InOrderTbDetailAdapter(Context context, List<InOrderDetailShowEntity> list) {
        this.mContext = context;
        this.mListData = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list view never calls the other methods for it.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null or range check; callers pass only positions below getCount.
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleViewHolder titleViewHolder = null;
        ItemViewHolder itemViewHolder = null;

        // The type decides both which layout a new view gets and which holder class the tag is
        // cast back to.
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == TYPE_HEADER) {
                // Inflating with a null parent and false means the view is not attached here; the
                // list view attaches the returned view itself.
                convertView = mLayoutInflater.inflate(R.layout.layout_in_tb_detail_title, null, false);
                titleViewHolder = new TitleViewHolder(convertView);
                convertView.setTag(titleViewHolder);
            } else if (type == TYPE_ITEM) {
                convertView = mLayoutInflater.inflate(R.layout.layout_in_tb_detail_content, null, false);
                itemViewHolder = new ItemViewHolder(convertView);
                convertView.setTag(itemViewHolder);
            }
        } else {
            // The list view hands back only recycled views of the same type, because the type
            // count is 2, so the tag has the holder class that matches this row.
            if (type == TYPE_HEADER) {
                titleViewHolder = (TitleViewHolder) convertView.getTag();
            } else if (type == TYPE_ITEM) {
                itemViewHolder = (ItemViewHolder) convertView.getTag();
            }
        }
        InOrderDetailShowEntity item = mListData.get(position);
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                titleViewHolder.mTvTypeName.setText(item.getTypeName());
                // Utils.getStringForNumber turns each numeric count into the displayed text; the
                // header's extra slot shows the type's total from getNum.
                titleViewHolder.mTvTypeNum.setText(Utils.getStringForNumber(item.getNum()));
                titleViewHolder.mTvNum1.setText(Utils.getStringForNumber(item.getActualCountNum()));
                titleViewHolder.mTvNum2.setText(Utils.getStringForNumber(item.getTwRecoveryNum()));
                titleViewHolder.mTvNum4.setText(Utils.getStringForNumber(item.getPresentNum()));
                // The back_box_number string takes two arguments. Slot 5 gets the BackZ/BackZT
                // pair and slot 3 gets the Back/BackT pair. The header and the item row fill these
                // the same way.
                titleViewHolder.mTvNum5.setText(String.format(mContext.getString(R.string.back_box_number),Utils.getStringForNumber(item.getBackZCountNum()),Utils.getStringForNumber(item.getBackZTCountNum())));
                titleViewHolder.mTvNum3.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(item.getBackCountNum()), Utils.getStringForNumber(item.getBackTCountNum())));
                break;
            case TYPE_ITEM:
                itemViewHolder.mRestName.setText(Utils.getRestName(item.getResName()));
                itemViewHolder.mTvNum1.setText(Utils.getStringForNumber(item.getActualCountNum()));
                itemViewHolder.mTvNum2.setText(Utils.getStringForNumber(item.getTwRecoveryNum()));
                itemViewHolder.mTvNum4.setText(Utils.getStringForNumber(item.getPresentNum()));
                itemViewHolder.mTvNum5.setText(String.format(mContext.getString(R.string.back_box_number),Utils.getStringForNumber(item.getBackZCountNum()),Utils.getStringForNumber(item.getBackZTCountNum())));
                itemViewHolder.mTvNum3.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(item.getBackCountNum()), Utils.getStringForNumber(item.getBackTCountNum())));
                // isGone hides the bottom divider, for example on the last restaurant of a group,
                // and any other row shows it again; this matters because recycled views keep the
                // previous row's visibility.
                itemViewHolder.mEndView.setVisibility(item.isGone() ? View.GONE : View.VISIBLE);
                // Glide loads the restaurant head image into the rounded image view and shows the
                // ct40_40 mipmap if the load fails.
                Glide.with(mContext).load(item.getResHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(itemViewHolder.mRestPhoto);
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                break;
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read straight from the entity, so header and item rows can appear in
        // any order in the list.
        return mListData.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Extends RecyclerView.ViewHolder only to keep itemView; ButterKnife.bind fills the annotated
     * fields through the matching binding class.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tb_name)
        TextView mTvTypeName;
        @BindView(R.id.id_tv_tb_num)
        TextView mTvTypeNum;
        @BindView(R.id.id_num1)
        TextView mTvNum1;
        @BindView(R.id.id_num2)
        TextView mTvNum2;
        @BindView(R.id.id_num3)
        TextView mTvNum3;
        @BindView(R.id.id_num4)
        TextView mTvNum4;
        @BindView(R.id.id_num5)
        TextView mTvNum5;
        @BindView(R.id.id_tb_out_num)
        TextView mTvAllNum;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Static, unlike TitleViewHolder, so it holds no reference to the adapter instance.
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
        @BindView(R.id.id_num5)
        TextView mTvNum5;
        @BindView(R.id.id_end_divider)
        View mEndView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
