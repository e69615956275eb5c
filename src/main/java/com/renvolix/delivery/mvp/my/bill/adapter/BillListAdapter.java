/*
 * Displays a flat list of BillListShowEntity records as a sectioned RecyclerView, where each
 * record's getType picks the row kind. Type 0 is a title row with a name and totals, type 1 is an
 * item row with photo, name, time and amounts, and type 2 is a footer. getItemViewType reads that
 * type, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder
 * back by the same type. A record's type therefore must not change between creating and binding
 * its row. Taps on item rows reach the OnItemClickListener as adapter positions.
 */
package com.renvolix.delivery.mvp.my.bill.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.bill.entity.BillListShowEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private List<BillListShowEntity> mListData = new ArrayList<>();

    /**
     * These values mirror the types stored in each entity. onBindViewHolder compares against the
     * literals 0 and 1, so a change here would not carry over there.
     */
    private int TYPE_TITLE = 0;
    private int TYPE_ITEM = 1;
    private int TYPE_FOOTER = 2;

    private boolean hasNeedShowEnd = false;

    /**
     * onItemClickListener may be null, in which case item rows get no click listener.
     */
    public BillListAdapter(Context context, List<BillListShowEntity> listData, OnItemClickListener onItemClickListener) {
        this.mContext = context;
        this.mListData = listData;
        this.mOnItemClickListener = onItemClickListener;
    }


    public void setNeedShow(boolean needShow) {
        hasNeedShowEnd = needShow;
    }

    public void setData(List<BillListShowEntity> list) {
        mListData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_list_title, parent, false);
            return new TitleViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bill_list_item, parent, false);
            ItemViewHolder itemViewHolder = new ItemViewHolder(view);
            // The listener is attached once per holder at creation, not once per bind. It
            // therefore reads the position at click time with getAdapterPosition, which can be
            // NO_POSITION (-1) while the row is being removed.
            if (mOnItemClickListener != null) {
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onClick(itemViewHolder.getAdapterPosition());
                    }
                });
            }
            return itemViewHolder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_foot_more, parent, false);
            return new FootViewHolder(view);
        }
        return null;
    }


    @Override
    public int getItemViewType(int position) {
        // The type comes from the entity itself, so whoever builds the list decides where titles,
        // items and the footer appear.
        return mListData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        if (mListData == null) return 0;
        return mListData.size();
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Footer rows (type 2) match neither branch and are left exactly as inflated.
        if (viewType == 0) {    //头部
            BillListShowEntity bean = mListData.get(position);
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;

            // Totals are formatted by Utils.formatDoubleToString and placed after a fixed label,
            // one label for money and one for xwb.
            titleViewHolder.mAllMoney.setText("现金 + " + Utils.formatDoubleToString(bean.getMoney()));
            titleViewHolder.mAllXwb.setText("碗币 + " + Utils.formatDoubleToString(bean.getXwb()));
            titleViewHolder.mMonthName.setText(bean.getName());

        } else if (viewType == 1) { //每一项
            BillListShowEntity bean = mListData.get(position);

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.mRestName.setText(bean.getName());
            itemViewHolder.mRestTime.setText(bean.getTime());

            itemViewHolder.mRestXwb.setText("碗币 + " + Utils.formatDoubleToString(bean.getXwb()));
            itemViewHolder.mRestMoney.setText("现金 + " + Utils.formatDoubleToString(bean.getMoney()));

            // An empty or null head URL loads the ct40_40 mipmap directly. A non-empty URL falls
            // back to the same image on error.
            if (!TextUtils.isEmpty(bean.getHead())) {
                Glide.with(mContext).load(bean.getHead()).apply(new RequestOptions()
                        .error(R.mipmap.ct40_40)).into(itemViewHolder.mRestPhoto);
            } else {
                Glide.with(mContext).load(R.mipmap.ct40_40).into(itemViewHolder.mRestPhoto);
            }
            // mEndLayout is hidden on every item bind, so recycled rows never show it.
            itemViewHolder.mEndLayout.setVisibility(View.GONE);


        }
    }

    //标题部分
    class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Title rows reuse the ids id_money and id_xwb from item rows; the lookups only search
         * this row's own view.
         */
        @BindView(R.id.id_month_name)
        TextView mMonthName;
        @BindView(R.id.id_money)
        TextView mAllMoney;
        @BindView(R.id.id_xwb)
        TextView mAllXwb;

        public TitleViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    //底部
    static class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * Footer rows need no view fields, because the layout is shown as inflated and never
         * bound.
         */
        public FootViewHolder(View itemView) {
            super(itemView);

        }
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_rest_photo)
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_rest_name)
        TextView mRestName;
        @BindView(R.id.id_rest_time)
        TextView mRestTime;
        @BindView(R.id.id_money)
        TextView mRestMoney;
        @BindView(R.id.id_xwb)
        TextView mRestXwb;
        @BindView(R.id.id_layout_bottom)
        LinearLayout mEndLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the adapter position of a tapped row. Only item rows (type 1) get this listener.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

}
