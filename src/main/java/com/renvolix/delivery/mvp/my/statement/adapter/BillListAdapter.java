/*
 * Shows a statement list that mixes title rows and bill item rows in one RecyclerView, picking the
 * row kind from each entry's getType() value. Title rows show online and offline totals and a
 * period label; clicking the label asks the listener to choose a time range. Item rows show the
 * restaurant photo, name, time and total, then inflate one nested breakdown row per
 * DeliveryBillTypes entry into a LinearLayout. setData and the constructors only replace the list
 * reference and never notify the RecyclerView, so the caller has to trigger a refresh.
 */
package com.renvolix.delivery.mvp.my.statement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;
import com.renvolix.delivery.mvp.my.statement.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.statement.entity.DeliveryBillTypes;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;

    /**
     * The list is held by reference: the second constructor and setData store the caller's list
     * without copying it. A null list yields zero rows.
     */
    private List<BillListShowEntity> mListData = new ArrayList<>();

    /**
     * These must match the values BillListShowEntity.getType() returns. onCreateViewHolder builds
     * holders only for these two values, and the divider check in onBindViewHolder compares
     * against a literal 0, which equals TYPE_TITLE.
     */
    private int TYPE_TITLE = 0, TYPE_ITEM = 1;

    private LayoutInflater layoutInflater;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Only the first constructor sets this to true. The second leaves it false, so its title rows
     * show the dropdown arrow.
     */
    private boolean hideArrow;


    /**
     * Starts with an empty list and a hidden dropdown arrow; rows appear only after setData.
     */
    public BillListAdapter(Context mContext, OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
        this.mContext = mContext;
        this.hideArrow = true;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Keeps hideArrow at its default of false, so title rows built through this constructor show
     * the arrow.
     */
    public BillListAdapter(Context mContext, List<BillListShowEntity> mListData, OnItemClickListener mOnItemClickListener) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.mOnItemClickListener = mOnItemClickListener;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list without calling any notify method, so the RecyclerView keeps showing old
     * rows until the caller refreshes it.
     */
    public void setData(List<BillListShowEntity> mListData) {
        this.mListData = mListData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = layoutInflater.inflate(R.layout.layout_statement_list_title, parent, false);
            return new TitleViewHolder(view);
        }

        if (viewType == TYPE_ITEM) {
            View view = layoutInflater.inflate(R.layout.layout_statement_list_item, parent, false);
            return new ItemViewHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type field alone decides which layout and holder a position gets.
        return mListData.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int itemType = getItemViewType(position);
        if (itemType == TYPE_TITLE) {
            BillListShowEntity entity = mListData.get(position);
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // The totals are turned into strings by concatenation and passed as the only format
            // argument of the title string resources.
            titleViewHolder.mTvTitle1.setText(String.format(mContext.getString(R.string.statement_title_1), "" + entity.getOnlineMoney()));
            titleViewHolder.mTvTitle2.setText(String.format(mContext.getString(R.string.statement_title_2), "" + entity.getOfflineMoney()));

            // With an end time the label shows the start and end on two lines ("start\nend");
            // otherwise it shows the start only.
            if (!TextUtils.isEmpty(entity.getEndTime())) {
                titleViewHolder.mMonthName.setText(entity.getStartTime() + "\n" + entity.getEndTime());
            } else {
                titleViewHolder.mMonthName.setText(entity.getStartTime());
            }

            titleViewHolder.mDownArrow.setVisibility(hideArrow ? View.GONE : View.VISIBLE);
            // The click listener is set again on every bind, so a recycled holder replaces its
            // previous one.
            titleViewHolder.mMonthName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.selectTime();
                    }
                }
            });
        }

        if (itemType == TYPE_ITEM) {
            BillListShowEntity entity = mListData.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Glide loads the head image into the rounded view and shows the ct40_40 mipmap if
            // loading fails.
            Glide.with(mContext).load(entity.getResHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(viewHolder.mRestPhoto);
            viewHolder.mRestName.setText(Utils.getRestName(entity.getResName()));
            viewHolder.mRestTime.setText(entity.getCreateTime());
            viewHolder.mRestMoney.setText(String.format(mContext.getString(R.string.statement_money), entity.getSsAllPrice()));
            // Holders are recycled, so without clearing first, breakdown rows from earlier entries
            // would pile up under this item.
            viewHolder.mLayoutDetail.removeAllViews();
            if (entity.getTypes() != null && entity.getTypes().size() > 0) {
                for (int i = 0; i < entity.getTypes().size(); i++) {
                    DeliveryBillTypes type = entity.getTypes().get(i);
                    // Inflated with no parent, so the layout root's layout_ attributes are not
                    // applied; addView below gives it default LinearLayout params.
                    View view = layoutInflater.inflate(R.layout.layout_statement_list_item1, null);
                    // This holder only serves as a field container for the inflated view and is
                    // never handed to the RecyclerView.
                    SubItemViewHolder itemViewHolder = new SubItemViewHolder(view);
                    itemViewHolder.mTbName.setText(type.getTbTypeName());
                    // A unit name on the entity applies to every breakdown row. Only when it is
                    // empty is the unit derived per type from getResInCostType through
                    // TbStatusHelper.
                    String unitName = entity.getUnitName();
                    if (TextUtils.isEmpty(unitName))
                        unitName = TbStatusHelper.getUnitText(mContext, type.getResInCostType());
                    itemViewHolder.mTbPrice.setText(String.format(mContext.getString(R.string.comment_price), "" + type.getTbPrice(), unitName));
                    itemViewHolder.mNumber1.setText(Utils.getStringForNumber(type.getActualCountNum()));
                    itemViewHolder.mNumber2.setText(Utils.getStringForNumber(type.getTwRecoveryNum()));
                    itemViewHolder.mNumber4.setText(Utils.getStringForNumber(type.getPresentNum()));
                    // mNumber5 and mNumber3 share the back_box_number format, each with a pair of
                    // counts: the Z and ZT counts here, the plain and T counts on the next line.
                    itemViewHolder.mNumber5.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(type.getBackZCountNum()), Utils.getStringForNumber(type.getBackZTCountNum())));
                    itemViewHolder.mNumber3.setText(String.format(mContext.getString(R.string.back_box_number), Utils.getStringForNumber(type.getBackCountNum()), Utils.getStringForNumber(type.getBackTCountNum())));
                    // Hides the separator only under the last breakdown row. With three types, i =
                    // 0 and 1 stay visible and i = 2 is hidden.
                    if (i == entity.getTypes().size() - 1) {
                        itemViewHolder.endView.setVisibility(View.GONE);
                    } else
                        itemViewHolder.endView.setVisibility(View.VISIBLE);
                    viewHolder.mLayoutDetail.addView(view);
                }
            }
            // The listener reports the position captured at bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(position);
                    }
                }
            });
            // no divider after the last row or before a title row
            if (position == mListData.size() - 1 || mListData.get(position + 1).getType() == 0) {
                // For example, with types [0, 1, 1, 0, 1], the item at 1 shows a divider, the item
                // at 2 hides it before the title at 3, and the item at 4 hides it as the last row.
                // The size check runs first, so get(position + 1) never reads past the end.
                viewHolder.mEndView.setVisibility(View.GONE);
            } else
                viewHolder.mEndView.setVisibility(View.VISIBLE);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.id_month_name)
        TextView mMonthName;
        @BindView(R.id.dropdown_arrow)
        TextView mDownArrow;

        @BindView(R.id.id_tv_title1)
        TextView mTvTitle1;

        @BindView(R.id.id_tv_title2)
        TextView mTvTitle2;
    }

    /**
     * Holds one bill item row. Its mLayoutDetail is emptied and refilled with breakdown rows on
     * every bind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.id_rest_photo)
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_rest_name)
        TextView mRestName;
        @BindView(R.id.id_rest_time)
        TextView mRestTime;
        @BindView(R.id.id_tv_money)
        TextView mRestMoney;
        @BindView(R.id.id_layout_sub)
        LinearLayout mLayoutDetail;
        @BindView(R.id.id_divider)
        View mEndView;
    }
    /**
     * Built by hand for each inflated breakdown view inside onBindViewHolder, never through
     * onCreateViewHolder.
     */
    static class SubItemViewHolder extends RecyclerView.ViewHolder {
        public SubItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.id_tv_tb_name)
        TextView mTbName;

        @BindView(R.id.id_tv_tb_price)
        TextView mTbPrice;

        @BindView(R.id.id_tv_number1)
        TextView mNumber1;

        @BindView(R.id.id_tv_number2)
        TextView mNumber2;


        @BindView(R.id.id_tv_number3)
        TextView mNumber3;


        @BindView(R.id.id_tv_number4)
        TextView mNumber4;


        @BindView(R.id.id_tv_number5)
        TextView mNumber5;

        @BindView(R.id.id_end_view)
        View endView;

    }

    /**
     * Receives clicks from the list. onClick gets the bind-time position of an item row, and
     * selectTime fires from a title row's period label. Both calls are skipped when no listener
     * was given.
     */
    public interface OnItemClickListener {
        void onClick(int position);

        void selectTime();
    }

}
