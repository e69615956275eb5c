/*
 * Shows a RecyclerView list of delivery counts. Title rows carry a name and a total, and item rows
 * carry a number that plus and minus buttons step within per-row bounds. getItemViewType maps
 * entity item types 1 to 4 to the stepper layout and anything else to the title layout. A stepper
 * click writes the new number into the entity, passes it to the row three places below a type 1
 * row as that row's new minimum, and rebinds everything with notifyDataSetChanged. A tap on the
 * number itself is passed to the listener.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryShowEntity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.TipPopupWindow;

import java.util.List;

public class OutDeliveryNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<OutDeliveryShowEntity> list = null;
    private String title;
    /**
     * Internal view type codes, separate from the entity item types 1 to 4.
     */
    private int TYPE_TITLE = 0;
    private int TYPE_ITEM = 1;

    private OnItemClickListener itemClickListener;

    private Context mContext;

    public OutDeliveryNumberAdapter(Context mContext, List<OutDeliveryShowEntity> list, OutDeliveryNumberAdapter.OnItemClickListener listener) {
        super();
        this.mContext = mContext;
        this.list = list;
        this.itemClickListener = listener;
    }

    /**
     * Falls back to a fixed default title when none was set, and stores it, so later calls return
     * the same text.
     */
    public String getTitle() {
        if (TextUtils.isEmpty(title)) {
            title = "未送";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the list by reference without notifying; the caller refreshes afterwards.
     */
    public void setDataList(List<OutDeliveryShowEntity> list) {
        this.list = list;
    }

    public List<OutDeliveryShowEntity> getDataList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Rows whose item type is 1 to 4 use the item layout. Every other row uses the title layout.
     */
    @Override
    public int getItemViewType(int position) {
        int type = list.get(position).getItemType();
        return type >= 1 && type <= 4 ? TYPE_ITEM : TYPE_TITLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_out_order_delivery_edit_title, parent, false);
            return new OutDeliveryNumberAdapter.TitleViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_out_order_delivery_edit_num, parent, false);
            return new OutDeliveryNumberAdapter.ItemViewHolder(view);
        }
        // getItemViewType only returns TYPE_TITLE or TYPE_ITEM, so this null is not reached.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final OutDeliveryShowEntity info = list.get(position);
        int i = getItemViewType(position);
        if (i == TYPE_TITLE) {
            OutDeliveryNumberAdapter.TitleViewHolder holder1 = (OutDeliveryNumberAdapter.TitleViewHolder) holder;
            holder1.mRestTbType.setText(info.getName());
            holder1.mTbTypeNum.setText(Utils.getStringForNumber(info.getNum()));
            holder1.mTvTitle.setText(getTitle());
        } else if (i == TYPE_ITEM) {
            final OutDeliveryNumberAdapter.ItemViewHolder itemHolder = (OutDeliveryNumberAdapter.ItemViewHolder) holder;
            itemHolder.mTitle.setText(info.getName());
            // Only type 4 rows show the divider.
            itemHolder.mDivider.setVisibility(info.getItemType() == 4 ? View.VISIBLE : View.GONE);
            // Zero and negative counts both show as 0; positive counts go through the number
            // formatter.
            if (info.getNum() <= 0) {
                itemHolder.mNumberTv.setText("0");
            } else {
                itemHolder.mNumberTv.setText(Utils.getStringForNumber(info.getNum()));
            }
            // A type 4 row that does not need updating hides its stepper buttons with INVISIBLE,
            // which keeps their space in the layout; the number click below is ignored for the
            // same rows.
            if (info.getItemType() == 4 && !info.isNeedUpdate()) {
                itemHolder.mNumberAdd.setVisibility(View.INVISIBLE);
                itemHolder.mNumberDelete.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.mNumberAdd.setVisibility(View.VISIBLE);
                itemHolder.mNumberDelete.setVisibility(View.VISIBLE);
            }

            itemHolder.mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item type, not the position, to showTips, which picks the tip
                    // text from it.
                    showTips(info.getName(), info.getItemType());
                }
            });
            itemHolder.mNumberTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getItemType() != 4 || info.isNeedUpdate()) {
                        // Uses the position captured at bind time; the listener decides how that
                        // row's number is edited.
                        itemClickListener.onUpdateNumberListener(position);
                    }
                }
            });

            updateButtonView(itemHolder, info.getNum(), info);

            itemHolder.mNumberAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new value starts from the shown text, not the entity: with max 5, a
                    // shown 2 becomes 3, a shown 5 stays 5, and empty text jumps straight to max.
                    String s = itemHolder.mNumberTv.getText().toString();
                    int max = info.getMaxNum();
                    if (!TextUtils.isEmpty(s)) {
                        int i = Integer.valueOf(s);
                        if (i < max) {
                            max = i + 1;
                        }
                    }
                    info.setNum(max);
                    // A type 1 row drives the row three positions below it. That row's minimum
                    // becomes the new value, and if it can be updated and its count is at or below
                    // the new value, its count is raised to match. Example: stepping a type 1 row
                    // to 4 lifts a linked count of 2 to 4 and sets its minimum to 4.
                    if (info.getItemType() == 1) {
                        OutDeliveryShowEntity entity = list.get(position + 3);
                        if (entity.isNeedUpdate() && entity.getNum() <= max) {
                            entity.setNum(max);
                        }
                        entity.setMinNum(max);
                    }
                    // Rebinds every row so the linked row and both button backgrounds reflect the
                    // new values and bounds.
                    notifyDataSetChanged();
                }
            });
            itemHolder.mNumberDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the plus click: with minimum 1, a shown 3 becomes 2, a shown 1 stays
                    // 1, and empty text drops to the minimum.
                    String s = itemHolder.mNumberTv.getText().toString();
                    int min = info.getMinNum();
                    if (!TextUtils.isEmpty(s)) {
                        int i = Integer.valueOf(s);
                        if (i > info.getMinNum()) {
                            min = i - 1;
                        }
                    }
                    info.setNum(min);
                    // The linked row's minimum follows the lowered value, so that row can be
                    // decreased again; its count changes only when it can be updated and is at or
                    // below the new value.
                    if (info.getItemType() == 1) {
                        OutDeliveryShowEntity entity = list.get(position + 3);
                        if (entity.isNeedUpdate() && entity.getNum() <= min) {
                            entity.setNum(min);
                        }
                        entity.setMinNum(min);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    private void showTips(String title, int position) {
        String tips = "";
        // Item types outside 1 to 4 leave the tip text empty, while the popup still shows the
        // title.
        switch (position) {
            case 1:
                tips = mContext.getString(R.string.tip_delivery_1);
                break;
            case 2:
                tips = mContext.getString(R.string.tip_delivery_2);
                break;
            case 3:
                tips = mContext.getString(R.string.tip_delivery_3);
                break;
            case 4:
                tips = mContext.getString(R.string.tip_delivery_4);
                break;
        }
        TipPopupWindow window = new TipPopupWindow(mContext, R.layout.layout_my_rest_tb_type_list);
        window.setTips(title, tips);
        window.showPopupWindowCenter();
    }

    /**
     * Picks one of two backgrounds for each button: minus switches once num reaches the minimum
     * and plus once num reaches the maximum, so both switch on a row whose minimum equals its
     * maximum.
     */
    private void updateButtonView(ItemViewHolder v, int num, OutDeliveryShowEntity info) {
        if (num <= info.getMinNum()) {
            v.mNumberDelete.setBackgroundResource(R.mipmap.jianshao2_18);
        } else {
            v.mNumberDelete.setBackgroundResource(R.mipmap.jianshao1_18);
        }
        if (num >= info.getMaxNum()) {
            v.mNumberAdd.setBackgroundResource(R.mipmap.zengjia2_18);
        } else {
            v.mNumberAdd.setBackgroundResource(R.mipmap.zengjia1_18);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_title)
        TextView mTitle;
        @BindView(R.id.id_tv_number_add)
        TextView mNumberAdd;
        @BindView(R.id.id_tv_number_delete)
        TextView mNumberDelete;
        @BindView(R.id.id_tv_number)
        TextView mNumberTv;
        @BindView(R.id.id_divider)
        View mDivider;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_tb_type)
        TextView mRestTbType;
        @BindView(R.id.id_tv_no_send_num)
        TextView mTbTypeNum;
        @BindView(R.id.id_tv_title)
        TextView mTvTitle;

        public TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called with the position of an item row whose number text was tapped, except for type 4 rows
     * that do not need updating.
     */
    public interface OnItemClickListener {
        void onUpdateNumberListener(int position);
    }
}
