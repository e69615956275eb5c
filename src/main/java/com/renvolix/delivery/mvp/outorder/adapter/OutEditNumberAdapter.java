/*
 * Drives a RecyclerView of tableware types whose box counts can be edited on an outbound order or,
 * in select mode, picked by tapping a row. onBindViewHolder reads flags set beforehand
 * (showSelect, isOpenTbOrder, close) to decide which widgets each row shows. Edits from the number
 * editor are written straight into the bound entity, and edits, row taps and image taps are
 * forwarded to the two listeners. The list and its entities are shared by reference, and flag
 * setters only take effect on the next bind.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeEntity;
import com.renvolix.delivery.view.BubbleTip;
import com.renvolix.delivery.view.NumberEditor;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;
import java.util.Locale;

/**
 * 出库单修改餐具数量列表适配器
 */
public class OutEditNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private OnPreviewImageListener mOnPreviewImageListener;
    private Context mContext;
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<OutOrderTypeEntity> list = null;
    private boolean isOpenTbOrder;
    private boolean showSelect;
    private View bubbleView;
    /**
     * True once the first row's hint bubble has been dismissed through its close callback; it
     * keeps the bubble hidden on later binds.
     */
    private boolean close;


    public OutEditNumberAdapter(Context context, List<OutOrderTypeEntity> list, OnItemClickListener mOnItemClickListener) {
        this.mContext = context;
        this.list = list;
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public boolean showSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }

    public void setOpenTbOrder(boolean openTbOrder) {
        isOpenTbOrder = openTbOrder;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    /**
     * Clears the dismissed state so the first row shows the hint bubble again on its next bind;
     * nothing is redrawn here.
     */
    public void showBubbleView() {
        close = false;
    }

    public List<OutOrderTypeEntity> getDataList() {
        return this.list;
    }

    /**
     * Stores the reference and hands the same list back.
     */
    public List<OutOrderTypeEntity> setDataList(List<OutOrderTypeEntity> list) {
        this.list = list;
        return list;
    }

    public void setOnPreviewImageListener(OnPreviewImageListener listener) {
        this.mOnPreviewImageListener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row its layout params
        // without adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_out_edit_tb_num, parent, false);
        RecyclerView.ViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final OutOrderTypeEntity info = list.get(position);
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.mRestTbType.setText(info.getTypeName());
        // If the image load fails, the cj30_30 mipmap is shown instead.
        Glide.with(mContext)
                .load(info.getTypeImg())
                .apply(new RequestOptions().error(R.mipmap.cj30_30))
                .into(itemHolder.mPhoto);
        // A tap opens a preview only when the entity has an image URL and a preview listener is
        // set; otherwise the tap does nothing.
        itemHolder.mPhoto.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(info.getTypeImg())
                    && mOnPreviewImageListener != null) {
                mOnPreviewImageListener.onPreview(info.getTypeImg());
            }
        });

        if (isOpenTbOrder) {// 已开启餐具下单
            itemHolder.tvOrderNum.setVisibility(View.VISIBLE);
            itemHolder.tvOrderNum.setText("已下单 " + info.getTablewareOrderNum());
        }
        bubbleView = itemHolder.bubbleTip;

        // Select mode swaps the editor and bubble for the checkbox image, whose selected state
        // mirrors the entity's isSelect.
        if (showSelect) {// 展示选择
            itemHolder.ivSelect.setVisibility(View.VISIBLE);
            // 隐藏编辑和提示gone
            itemHolder.editorNum.setVisibility(View.GONE);
            itemHolder.bubbleTip.setVisibility(View.GONE);
            itemHolder.ivSelect.setSelected(info.isSelect());
        } else {
            itemHolder.ivSelect.setVisibility(View.GONE);
            itemHolder.editorNum.setVisibility(View.VISIBLE);
            // 首位显示请输入箱数气泡
            if (position == 0) {
                // The callback only records the dismissal; the next line reads close, so a later
                // bind of row 0 keeps the bubble hidden.
                itemHolder.bubbleTip.setContent("请输入箱数", () -> close = true);
                itemHolder.bubbleTip.setVisibility(close ? View.GONE : View.VISIBLE);
            } else {
                // 强制隐藏气泡
                itemHolder.bubbleTip.setVisibility(View.GONE);
            }
        }

        // The last-trip count wins. With wsNum 3 and ljWsNum 8 the label reads 上次未送 3. ljWsNum is
        // checked only when wsNum is 0 or less, and the label is hidden when both are 0 or less.
        if (info.getWsNum() > 0) {
            itemHolder.mLastUnSend.setVisibility(View.VISIBLE);
            itemHolder.mLastUnSend.setText(String.format(Locale.CHINA, "上次未送 %d", info.getWsNum()));
        } else if (info.getLjWsNum() > 0) {
            itemHolder.mLastUnSend.setVisibility(View.VISIBLE);
            itemHolder.mLastUnSend.setText(String.format(Locale.CHINA, "累计未送 %d", info.getLjWsNum()));
        } else {
            itemHolder.mLastUnSend.setVisibility(View.GONE);
        }

        itemHolder.editorNum.setRange(0, 99999);
        itemHolder.editorNum.setNumber(info.getNum());
        // Writes the new count into the shared entity before telling the listener, and reports the
        // position captured when this row was bound.
        itemHolder.editorNum.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                info.setNum(number);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.OnUpdateNumberListener(position, number);
                }
            }
        });

        // Row taps are forwarded in both modes; the adapter does not toggle isSelect itself, so
        // the listener has to update the entity and rebind.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.OnSelectListener(position, info);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is reused only for the same
        // position it was created for.
        return position;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_img)
        QMUIRadiusImageView mPhoto;
        @BindView(R.id.id_tv_tb_type)
        TextView mRestTbType;
        @BindView(R.id.id_bubble_tip)
        BubbleTip bubbleTip;
        @BindView(R.id.last_unsend)
        TextView mLastUnSend;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.editor_num)
        NumberEditor editorNum;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void OnAddNumberListener(int position);

        void OnDeleteNumberListener(int position);

        void OnUpdateNumberListener(int position, int num);

        void OnSelectListener(int position, OutOrderTypeEntity typeEntity);
    }

    public interface OnPreviewImageListener {
        void onPreview(String url);
    }
}
