/*
 * Feeds a RecyclerView that edits per-type tableware counts for one restaurant: an optional header
 * row shows the restaurant, followed by one row per entry of the entity's type list. Each row
 * writes its edits straight back into its OutRestTbTypeListEntity, and most edits rerun
 * updateRestHave, which recomputes the restaurant's remaining count and reports the change through
 * OnDCListener. The boolean flags and listeners are plain fields read at bind time, so they should
 * be set before setData, the only call here that refreshes the list. Bound entities are remembered
 * by identity so that the order-based prefill runs once per object.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.NumberEditor;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class OrderEditTablewareNumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same value as the upper limit given to the count editors at bind time.
     */
    public static final int MAX_NUMBER = 99999;

    /**
     * Only position 0 can be TYPE_HEADER, and only while an edit listener is set.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ITEM = 2;

    private Context mContext;
    /**
     * True exactly when an OnRestEditListener is set; it shifts every item position by one.
     */
    private boolean hasHeader;
    /**
     * When false, the rest-have box of each row is hidden.
     */
    private boolean showDc;
    /**
     * When true, editing the actual-sent count copies the same number into the recovery count.
     */
    private boolean shLianDong;
    /**
     * Enables the one-time prefill of actual counts from each type's ordered tableware count.
     */
    private boolean isOrderTb;

    private OutRestTbEntity mData;
    private OnRestEditListener mOnRestEditListener;
    private OnPreviewImageListener mOnPreviewImageListener;
    private OnDCListener mDCListener;
    /**
     * Holds the entities already prefilled. Identity keys mean two equal but distinct objects are
     * each prefilled once, and objects arriving through a new setData call are treated as new. No
     * entries are removed here.
     */
    private final Set<OutRestTbTypeListEntity> mOrderTbApplied =
        Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Flag setters like this one do not notify the adapter, so the new value reaches only rows
     * bound afterwards.
     */
    public void setShowDc(boolean showDc) {
        this.showDc = showDc;
    }

    public void setShLianDong(boolean shLianDong) {
        this.shLianDong = shLianDong;
    }

    public void setOrderTb(boolean orderTb) {
        isOrderTb = orderTb;
    }

    public OnDCListener getmDCListener() {
        return mDCListener;
    }

    public void setmDCListener(OnDCListener mDCListener) {
        this.mDCListener = mDCListener;
    }

    public OrderEditTablewareNumAdapter(Context context) {
        mContext = context;
    }

    public void setOnPreviewImageListener(OnPreviewImageListener listener) {
        this.mOnPreviewImageListener = listener;
    }

    /**
     * Replaces the data and redraws every row. A null entity or a null type list gives an empty
     * list.
     */
    public void setData(OutRestTbEntity data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * A null listener also drops the header row. Nothing is notified here, so set the listener
     * before setData.
     */
    public void setOnRestEditListener(OnRestEditListener listener) {
        this.mOnRestEditListener = listener;
        hasHeader = listener != null;
    }

    @Override
    public int getItemCount() {
        // Example: three types with a header give four rows, and three rows without one.
        if (mData == null || mData.getTypes() == null) return 0;
        int itemCount = mData.getTypes().size();
        return hasHeader ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 && hasHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.header_edit_order_num, parent, false)
            );
        } else {
            return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_del_order_editnum, parent, false)
            );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, int position) {
        // Header rows return early after showing restaurant info. mData is non-null by this point,
        // because getItemCount returns 0 without it.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEADER) {
            HeaderHolder holder = (HeaderHolder) baseHolder;
            Glide.with(mContext).load(mData.getResHeadImg()).into(holder.mRestPhoto);
            holder.mRestName.setText(Utils.getRestName(mData.getResName()));
            holder.mSettType.setBackgroundResource(SettlementStatusHelper.getSettlementType(mData.getSettType()));
            // The hasHeader check stops the click from reaching a listener that was cleared after
            // this row was bound.
            holder.mRestBox.setOnClickListener(v -> {
                if (hasHeader) mOnRestEditListener.onRestEdit();
            });
            return;
        }

        ViewHolder holder = (ViewHolder) baseHolder;
        // Skips the header slot, so with a header, position 1 reads type index 0.
        int index = hasHeader ? position - 1 : position;
        OutRestTbTypeListEntity info = mData.getTypes().get(index);
        // A missing or failing image falls back to a placeholder drawable. A tap opens a preview
        // only when an image URL exists and a preview listener is set.
        Glide.with(mContext)
            .load(info.getTbTypeImg())
            .apply(new RequestOptions().error(R.mipmap.cj30_30))
            .into(holder.mPhoto);

        holder.mPhoto.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(info.getTbTypeImg()) && mOnPreviewImageListener != null) {
                mOnPreviewImageListener.onPreview(info.getTbTypeImg());
            }
        });

        holder.mRestHaveBox.setVisibility(showDc ? View.VISIBLE : View.GONE);
        // An isStoreSave of 0 swaps the rest-have editor for a dash and hides both Th rows; any
        // other value shows them.
        if (info.getIsStoreSave() == 0){
            holder.mDash.setVisibility(View.VISIBLE);
            holder.mEditorRestHave.setVisibility(View.GONE);
            holder.llTjThxzs.setVisibility(View.GONE);
            holder.llTzThxzs.setVisibility(View.GONE);
        }else {
            holder.mDash.setVisibility(View.GONE);
            holder.mEditorRestHave.setVisibility(View.VISIBLE);
            holder.llTjThxzs.setVisibility(View.VISIBLE);
            holder.llTzThxzs.setVisibility(View.VISIBLE);
        }
        // Only a tempFlag of exactly 1 shows the temporary marker.
        if (info.getTempFlag() == 1){
            holder.flagTemporary.setVisibility(View.VISIBLE);
        }else {
            holder.flagTemporary.setVisibility(View.GONE);
        }

        // Order-based rows overwrite the actual count the first time each entity is bound, capping
        // it at what can still go out. Example: max 10, already counted 4, present 2 gives 4
        // available, so an order of 6 becomes 4 and an order of 3 stays 3.
        if (isOrderTb && mOrderTbApplied.add(info)) {
            int ableOutNum = info.getMaxActualCountNum() - info.getActualCountNum() - info.getPresentNum();
            if (info.getTablewareOrderNum() > ableOutNum){
                info.setActualCountNum(ableOutNum);
            }else {
                info.setActualCountNum(info.getTablewareOrderNum());
            }
            // Recomputes the remaining count at once, so the prefilled actual number is already
            // counted in before the editors are filled below.
            updateRestHave(holder, info);
        }

        holder.mEditorActualSend.setRange(0, 99999);
        holder.mEditorRecovery.setRange(0, 99999);
        // Rest-have alone accepts negatives, because updateRestHave can push it below zero, for
        // example when recovery exceeds the initial stock plus deliveries.
        holder.mEditorRestHave.setRange(-999999, 999999);
        holder.mEditorPresent.setRange(0, 99999);

        holder.editorTjX.setRange(0, 99999);
        holder.editorTjT.setRange(0, 99999);
        holder.editorTjTh.setRange(0, 99999);

        holder.editorTzX.setRange(0, 99999);
        holder.editorTzT.setRange(0, 99999);
        holder.editorTzTh.setRange(0, 99999);

        // The pending-gift label appears only for a positive count.
        if (info.getWaitPresentNum() > 0){
            holder.tvDzs.setVisibility(View.VISIBLE);
            holder.tvDzs.setText("待赠送 " + info.getWaitPresentNum());
        }else {
            holder.tvDzs.setVisibility(View.GONE);
        }

        holder.mRestTbType.setText(info.getTbTypeName());

        // The unsent figure, max minus actual minus present, is shown only for an out-order id
        // above zero. Otherwise both labels are blanked so a recycled row drops old text. Example:
        // max 10, actual 6 and present 1 show 3.
        if(mData.getOutOrderId() != null && mData.getOutOrderId() > 0){
            holder.mTbTypeNum.setText(String.valueOf((info.getMaxActualCountNum() - info.getActualCountNum() - info.getPresentNum())));
            holder.mTvTitle.setText(mContext.getString(R.string.un_send));
        }else{
            holder.mTbTypeNum.setText("");
            holder.mTvTitle.setText("");
        }
        // The X and Th editors take the packaging unit, and the T editors take the measurement
        // unit.
        holder.tvTypeTjX.setText(info.getPackagingUnit());
        holder.tvTypeTjTh.setText(info.getPackagingUnit());
        holder.tvTypeTjT.setText(info.getMeasurementUnit());

        holder.tvTypeTzX.setText(info.getPackagingUnit());
        holder.tvTypeTzTh.setText(info.getPackagingUnit());
        holder.tvTypeTzT.setText(info.getMeasurementUnit());

        holder.mLabelActualSend.setOnClickListener(v -> showTips(mContext.getString(R.string.receiving_num),
            mContext.getString(R.string.tip_delivery_1))
        );
        holder.mLabelRecovery.setOnClickListener(v -> showTips(mContext.getString(R.string.come_num),
            mContext.getString(R.string.tip_delivery_2))
        );
        holder.mLabelRestHave.setOnClickListener(v -> showTips(mContext.getString(R.string.my_restaurant_tb_remain),
            mContext.getString(R.string.tip_delivery_4))
        );

        holder.mEditorActualSend.setNumber(info.getActualCountNum());
        holder.mEditorRecovery.setNumber(info.getTwRecoveryNum());
        holder.mEditorRestHave.setNumber(info.getHaveTbNum());
        holder.mEditorPresent.setNumber(info.getPresentNum());

        // The Tj X, T and Th editors read the back, backT and backX counts, while the Tz editors
        // read backZ, backZT and backZX.
        holder.editorTjX.setNumber(info.getBackCountNum());
        holder.editorTjT.setNumber(info.getBackTCountNum());
        holder.editorTjTh.setNumber(info.getBackXCountNum());

        holder.editorTzX.setNumber(info.getBackZCountNum());
        holder.editorTzT.setNumber(info.getBackZTCountNum());
        holder.editorTzTh.setNumber(info.getBackZXCountNum());

        // Rest-have can be typed only when initial is 1; otherwise it just shows what
        // updateRestHave computes.
        holder.mEditorRestHave.setEditable(info.getInitial() == 1);

        // Listeners are reattached on every bind and capture this row's info, so a recycled holder
        // writes into the entity it now shows.
        holder.mEditorActualSend.setOnNumberChangedListener(number -> {
            info.setActualCountNum(number);
            // Linked mode mirrors the sent number into recovery, in both the entity and the
            // editor, before the recompute. The two then cancel out in the remaining count: actual
            // 5 and recovery 5 add nothing.
            if (shLianDong){
                info.setTwRecoveryNum(number);
                holder.mEditorRecovery.setNumber(number);
            }
            updateRestHave(holder, info);

            // The unsent label is refreshed after an actual or present change, because both enter
            // max minus actual minus present.
            if(mData.getOutOrderId() != null && mData.getOutOrderId() > 0){
                holder.mTbTypeNum.setText(String.valueOf((info.getMaxActualCountNum() - info.getActualCountNum() - info.getPresentNum())));
            }

        });

        holder.mEditorPresent.setOnNumberChangedListener(number -> {
            info.setPresentNum(number);
            updateRestHave(holder, info);

            if(mData.getOutOrderId() != null && mData.getOutOrderId() > 0){
                holder.mTbTypeNum.setText(String.valueOf((info.getMaxActualCountNum() - info.getActualCountNum() - info.getPresentNum())));
            }
        });

        holder.mEditorRecovery.setOnNumberChangedListener(number -> {
            // Recovery is subtracted from the remaining count, so raising it lowers rest-have by
            // the same amount.
            info.setTwRecoveryNum(number);
            updateRestHave(holder, info);
        });

        holder.editorTjX.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // An X edit sets backCount and backX together and copies the number into the Th
                // editor, so Th follows X until it is edited on its own. Only backX enters
                // updateRestHave.
                info.setBackCountNum(number);
                info.setBackXCountNum(number);
                holder.editorTjTh.setNumber(number);
                updateRestHave(holder, info);
            }
        });

        holder.editorTjT.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // T counts are only stored and do not affect the remaining count.
                info.setBackTCountNum(number);
            }
        });

        holder.editorTjTh.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // A Th edit changes backX alone, overriding the value copied from X.
                info.setBackXCountNum(number);
                updateRestHave(holder,info);
            }
        });

        holder.editorTzX.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // Uses the same pairing as the Tj group with backZ and backZX; backZX is the value
                // updateRestHave subtracts.
                info.setBackZCountNum(number);
                info.setBackZXCountNum(number);
                holder.editorTzTh.setNumber(number);
                updateRestHave(holder,info);
            }
        });

        holder.editorTzT.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                info.setBackZTCountNum(number);
            }
        });

        holder.editorTzTh.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                info.setBackZXCountNum(number);
                updateRestHave(holder,info);
            }
        });

        // A typed rest-have value is stored without any change being reported through
        // OnDCListener.
        holder.mEditorRestHave.setOnNumberChangedListener(info::setHaveTbNum);
        // The show-all flag lives on the entity, so an expanded row stays expanded after
        // recycling. The button only ever expands a row.
        showMoreLines(holder, info);
        holder.mButtonMore.setOnClickListener(v -> {
            info.setShowAll(true);
            showMoreLines(holder, info);
        });
    }

    /**
     * Remaining equals initialHaveTb plus actual plus present, minus backX, backZX and recovery.
     * The result is stored and shown, and for store-save types the listener gets the new value
     * minus the old. Example: 5 + 4 + 1 - 2 - 1 - 3 = 4, and if haveTbNum was 6, onDC receives -2.
     */
    private void updateRestHave(ViewHolder holder, OutRestTbTypeListEntity mData) {
        // The old value is read before setHaveTbNum overwrites it; the reported delta depends on
        // that order.
        Integer dc = mData.getHaveTbNum();
        int hasTb = mData.getInitialHaveTb() + mData.getActualCountNum()
                + mData.getPresentNum() - mData.getBackXCountNum()
                - mData.getBackZXCountNum()
                - mData.getTwRecoveryNum();
        mData.setHaveTbNum(hasTb);
        holder.mEditorRestHave.setNumber(hasTb);

        if (mData.getIsStoreSave()== 1){
            if (mDCListener != null){
                mDCListener.onDC(hasTb-dc);
            }
        }
    }

    /**
     * Expanded rows show the present line and the Tz/Tj block and hide the more box, and collapsed
     * rows do the reverse.
     */
    private void showMoreLines(ViewHolder holder, OutRestTbTypeListEntity mData) {
        if (mData.isShowAll()) {
            holder.mLinePresent.setVisibility(View.VISIBLE);
            holder.llTztj.setVisibility(View.VISIBLE);

            holder.mMoreBox.setVisibility(View.GONE);
        } else {
            holder.mLinePresent.setVisibility(View.GONE);
            holder.llTztj.setVisibility(View.GONE);

            holder.mMoreBox.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a cancelable notice dialog with a dark backdrop and a single acknowledge button.
     */
    private void showTips(String title, String info) {
        CJHModal.newBuilder(mContext)
            .withDarkBackground()
            .setContentView(R.layout.cjh_modal_content_notice)
            .setTitle(title)
            .setInfo(info)
            .cancelable(true)
            .setConfirmText(R.string.known)
            .build()
            .show(new View(mContext));
    }

    /**
     * Holds the header row views, which ButterKnife fills when the holder is constructed.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_rest)
        View mRestBox;
        @BindView(R.id.id_restaurant_photo)
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_restaurant_name)
        TextView mRestName;
        @BindView(R.id.id_settlement_type)
        TextView mSettType;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the item row views, which ButterKnife fills when the holder is constructed; the
     * adapter sets their values and listeners on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_tv_img)
        QMUIRadiusImageView mPhoto;

        @BindView(R.id.id_tv_tb_type)
        TextView mRestTbType;

        @BindView(R.id.flag_temporary)
        TextView flagTemporary;

        @BindView(R.id.id_tv_no_send_num)
        TextView mTbTypeNum;

        @BindView(R.id.id_tv_title)
        TextView mTvTitle;

        @BindView(R.id.tv_dzs)
        TextView tvDzs;

        @BindView(R.id.rest_have_box)
        View mRestHaveBox;
        @BindView(R.id.dash)
        TextView mDash;

        @BindView(R.id.label_actual_send)
        TextView mLabelActualSend;
        @BindView(R.id.label_recovery)
        TextView mLabelRecovery;
        @BindView(R.id.label_rest_have)
        TextView mLabelRestHave;
        @BindView(R.id.label_present)
        TextView mLabelPresent;

        @BindView(R.id.editor_actual_send)
        NumberEditor mEditorActualSend;
        @BindView(R.id.editor_recovery)
        NumberEditor mEditorRecovery;
        @BindView(R.id.editor_rest_have)
        NumberEditor mEditorRestHave;
        @BindView(R.id.editor_present)
        NumberEditor mEditorPresent;

        @BindView(R.id.line_present)
        View mLinePresent;
        @BindView(R.id.more_box)
        View mMoreBox;
        @BindView(R.id.more_button)
        TextView mButtonMore;

        @BindView(R.id.bubble_tip)
        View mBubble;
        @BindView(R.id.id_img_close)
        ImageView mCloseImage;

        /**
         * The Tz group has X, T and Th editors with unit labels. llTzThxzs wraps the Th row and is
         * hidden when isStoreSave is 0.
         */
        @BindView(R.id.editor_tz_x)
        NumberEditor editorTzX;
        @BindView(R.id.tv_type_tz_x)
        TextView tvTypeTzX;
        @BindView(R.id.editor_tz_t)
        NumberEditor editorTzT;
        @BindView(R.id.tv_type_tz_t)
        TextView tvTypeTzT;
        @BindView(R.id.editor_tz_th)
        NumberEditor editorTzTh;
        @BindView(R.id.tv_type_tz_th)
        TextView tvTypeTzTh;
        @BindView(R.id.ll_tz_thxzs)
        LinearLayout llTzThxzs;

        /**
         * The Tj group is laid out like Tz, and llTjThxzs follows the same store-save rule.
         */
        @BindView(R.id.editor_tj_x)
        NumberEditor editorTjX;
        @BindView(R.id.tv_type_tj_x)
        TextView tvTypeTjX;
        @BindView(R.id.editor_tj_t)
        NumberEditor editorTjT;
        @BindView(R.id.tv_type_tj_t)
        TextView tvTypeTjT;
        @BindView(R.id.editor_tj_th)
        NumberEditor editorTjTh;
        @BindView(R.id.tv_type_tj_th)
        TextView tvTypeTjTh;
        @BindView(R.id.ll_tj_thxzs)
        LinearLayout llTjThxzs;
        /**
         * This container wraps both groups and appears only once the entity's show-all flag is
         * set.
         */
        @BindView(R.id.ll_tztj)
        LinearLayout llTztj;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fired by a tap on the header's restaurant box; setting this listener also turns the header
     * row on.
     */
    public interface OnRestEditListener {
        void onRestEdit();
    }

    /**
     * Receives the image URL of a tapped type photo, which is never empty.
     */
    public interface OnPreviewImageListener {
        void onPreview(String url);
    }

    /**
     * Receives the change in remaining count computed by updateRestHave, new minus old, for
     * store-save types only.
     */
    public interface OnDCListener{
        void onDC(int dc);
    }
}
