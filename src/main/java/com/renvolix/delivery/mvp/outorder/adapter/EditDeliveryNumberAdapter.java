/*
 * Shows a mixed list of OutDeliveryShowEntity rows. Title rows display a name, a number and the
 * adapter title, and number rows let the user step a count between the entity's minimum and
 * maximum. Tapping add or delete reads the number currently shown, writes the new count into the
 * entity with setNum, and then calls notifyDataSetChanged. The rows are then rebound, redrawing
 * the number and the add and delete backgrounds from the entity. The adapter edits the entities of
 * the list it was given, so the caller sees the new counts through that list or through
 * getDataList.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryShowEntity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.TipPopupWindow;

import java.util.List;

/**
 * Rows are picked by getItemViewType: item types 1 to 4 are editable number rows and every other
 * row is a title row; the back-number row type is never returned.
 */
public class EditDeliveryNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and may be null; getItemCount treats null as an empty list, so no position
     * is asked for.
     */
    private List<OutDeliveryShowEntity> list = null;
    private final int TYPE_TITLE = 0;
    private final int TYPE_ITEM = 1;
    private final int TYPE_ITEM_BACK = 2;

    private OnItemClickListener itemClickListener;

    /**
     * Text for the title view of each title row; null or empty means getTitle's default is used.
     */
    private String title;

    public EditDeliveryNumberAdapter(Context mContext, List<OutDeliveryShowEntity> list, OnItemClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.itemClickListener = listener;
    }

    public String getTitle() {
        // The fallback is stored lazily: a null or empty title is replaced by the default and
        // kept, so setTitle("") followed by getTitle() yields "未送".
        if(TextUtils.isEmpty(title)) {
            title = "未送";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDataList(List<OutDeliveryShowEntity> list) {
        // Only swaps the reference and notifies nothing, so the RecyclerView keeps showing the old
        // rows until the adapter is notified.
        this.list = list;
    }

    public List<OutDeliveryShowEntity> getDataList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = list.get(position).getItemType();
        // The check is inclusive at both ends: 1 and 4 map to TYPE_ITEM, while 0 and 5 map to
        // TYPE_TITLE.
        return type >= 1 && type <= 4 ? TYPE_ITEM : TYPE_TITLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                View titleView = LayoutInflater.from(mContext).inflate(R.layout.layout_out_order_delivery_edit_title, parent, false);
                return new TitleViewHolder(titleView);
            case TYPE_ITEM:
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_out_order_delivery_edit_num, parent, false);
                return new ItemViewHolder(itemView);
            case TYPE_ITEM_BACK:
                View backItemView = LayoutInflater.from(mContext).inflate(R.layout.layout_out_order_delivery_edit_back_num, parent, false);
                return new BackItemViewHolder(backItemView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OutDeliveryShowEntity outDeliveryShowEntity = list.get(position);
        // The view type is recomputed from the entity here. It matches the holder that
        // onCreateViewHolder built for this position as long as the entity's item type has not
        // changed since.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                TitleViewHolder titleHolder = (TitleViewHolder)holder;

                titleHolder.mRestTbType.setText(outDeliveryShowEntity.getName());
                // The add and delete clicks parse this text back with Integer.valueOf, so it has
                // to stay a plain integer string.
                titleHolder.mTbTypeNum.setText(Utils.getStringForNumber(outDeliveryShowEntity.getNum()));
                titleHolder.mTvTitle.setText(getTitle());
                break;
            case TYPE_ITEM:
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.mTitle.setText(outDeliveryShowEntity.getName());
                itemViewHolder.mNumberTv.setText(Utils.getStringForNumber(outDeliveryShowEntity.getNum()));

                // Listeners are attached on every bind, so they close over the entity and position
                // that this recycled holder now shows.
                setListener(itemViewHolder.mTitle,
                        itemViewHolder.mNumberTv,
                        itemViewHolder.mNumberAdd,
                        itemViewHolder.mNumberDelete,
                        outDeliveryShowEntity,
                        position);
                // Backgrounds come from the entity's num, not from the text, so after a rebind
                // both reflect the same value.
                updateButtonView(itemViewHolder.mNumberAdd,
                        itemViewHolder.mNumberDelete,
                        outDeliveryShowEntity.getNum(),
                        outDeliveryShowEntity);
                break;
            case TYPE_ITEM_BACK:
                BackItemViewHolder backItemHolder = (BackItemViewHolder) holder;
                break;
        }
    }

    /**
     * Both handlers take the shown text as the current value and the entity's min and max as
     * bounds. Each ends by updating the entity and rebinding the list.
     */
    private void setListener(TextView title , final TextView number, final TextView numberAddView, final TextView numberDelView, final OutDeliveryShowEntity info, final int position) {
        numberAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numberString = number.getText().toString();
                // Worked example with maxNum 5: shown 3 gives 4, shown 5 stays 5, shown 7 drops to
                // 5, and empty text jumps straight to 5.
                int num = info.getMaxNum();
                if (!TextUtils.isEmpty(numberString)) {
                    int current = Integer.valueOf(numberString);
                    // stays at the maximum once reached
                    if (current < num) {
                        num = current + 1;
                    }
                }
                info.setNum(num);
                reloadHaveTb(info, position, num);
                // A full data-set change is signalled rather than a single-item change, so every
                // bound row's text and backgrounds are redrawn from their entities.
                notifyDataSetChanged();
            }
        });
        numberDelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numberString = number.getText().toString();
                // Worked example with minNum 0: shown 2 gives 1, shown 0 stays 0, and empty text
                // sets 0. A shown value below the minimum also snaps to the minimum.
                int num = info.getMinNum();
                if (!TextUtils.isEmpty(numberString)) {
                    int current = Integer.valueOf(numberString);
                    // stays at the minimum once reached
                    if (current > info.getMinNum()) {
                        num = current - 1;
                    }
                }
                info.setNum(num);
                reloadHaveTb(info, position, num);
                notifyDataSetChanged();
            }
        });

    }

    private void reloadHaveTb(OutDeliveryShowEntity info, int position, int num) {
    }

    private void inputLinkedHaveTb(OutDeliveryShowEntity info, int position, int num) {
        // 根据输入的数量，设置奶槽的数量
        OutDeliveryShowEntity item = list.get(position+2);
        item.setNum(num);
        item.setMinNum(num);
    }

    private void autoCalculationHaveTb(OutDeliveryShowEntity info, int position) {
    }

    private void showTips(String name, int type) {
        String content = "";
        switch (type) {
            case 1:
                content = mContext.getString(R.string.tip_delivery_1);
                break;
            case 2:
                content = mContext.getString(R.string.tip_delivery_2);
                break;
            case 3:
                content = mContext.getString(R.string.tip_delivery_3);
                break;
            case 4:
                content = mContext.getString(R.string.tip_delivery_4);
                break;
        }

        TipPopupWindow tipPopupWindow = new TipPopupWindow(mContext, R.layout.layout_my_rest_tb_type_list);
        tipPopupWindow.setTips(name, content);
        tipPopupWindow.showPopupWindowCenter();
    }

    private void updateButtonView(TextView numberAddView, TextView numberDelView, int currentInt, OutDeliveryShowEntity info) {
        // Picks the jianshao2_18 background for delete when the count is at or below the minimum,
        // and jianshao1_18 otherwise. For example, min 0 with count 0 gives jianshao2_18.
        if (currentInt <= info.getMinNum()) {
            numberDelView.setBackgroundResource(R.mipmap.jianshao2_18);
        } else {
            numberDelView.setBackgroundResource(R.mipmap.jianshao1_18);
        }

        // Applies the same test to add against the maximum: with max 5, a count of 5 or more gives
        // zengjia2_18 and a count of 4 gives zengjia1_18.
        if (currentInt >= info.getMaxNum()) {
            numberAddView.setBackgroundResource(R.mipmap.zengjia2_18);
        } else {
            numberAddView.setBackgroundResource(R.mipmap.zengjia1_18);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.id_tv_title)
        public TextView mTitle;

        @BindView(R.id.id_tv_number_add)
        public TextView mNumberAdd;
        @BindView(R.id.id_tv_number_delete)
        public TextView mNumberDelete;
        @BindView(R.id.id_tv_number)
        public TextView mNumberTv;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView in the constructor, so
            // they are set before any bind call.
            ButterKnife.bind(this, itemView);
        }
    }

    public static class BackItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_title)
        public TextView mTitle;

        @BindView(R.id.id_tv_number_add)
        public TextView mNumberAdd;
        @BindView(R.id.id_tv_number_delete)
        public TextView mNumberDelete;
        @BindView(R.id.id_tv_number)
        public TextView mNumberTv;

        @BindView(R.id.id_tv_title1)
        public TextView mTitle1;

        @BindView(R.id.id_tv_number_add1)
        public TextView mNumberAdd1;
        @BindView(R.id.id_tv_number_delete1)
        public TextView mNumberDelete1;
        @BindView(R.id.id_tv_number1)
        public TextView mNumberTv1;

        @BindView(R.id.id_divider)
        public View mDivider;

        public BackItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.id_tv_title)
        public TextView mTvTitle;
        @BindView(R.id.id_tv_tb_type)
        public TextView mRestTbType;
        @BindView(R.id.id_tv_no_send_num)
        public TextView mTbTypeNum;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds mTvTitle, mRestTbType and mTbTypeNum before onBindViewHolder writes to them.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onUpdateNumberListener(int num);
    }

}
