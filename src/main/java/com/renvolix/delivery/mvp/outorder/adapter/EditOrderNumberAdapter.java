/*
 * Shows an editable list of shops, each row with photo, name, category and a box count that can be
 * typed or stepped with plus and minus, and reports count changes to the OnItemClickListener given
 * at construction. Counts live in each GroupRestDetailEntity, so the entity always holds what the
 * row shows. Rows reuse a ViewHolder kept in the convert view's tag, and every bind replaces the
 * count field's TextWatcher, kept in the EditText's own tag, so a recycled row reports changes
 * only for its current item.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.config.Constant;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestDetailEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestDetailNewActivity;
import com.renvolix.delivery.util.LeftSlideView.LeftSlideRemoveAdapter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class EditOrderNumberAdapter extends LeftSlideRemoveAdapter {

    private Context mContext;
    private List<GroupRestDetailEntity> list = null;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Leaves list, mContext and the listener null; a list must be set through setDataList before
     * getCount runs.
     */
    public EditOrderNumberAdapter(Context context) {
        super(context);
    }

    /**
     * OnUpdateNumberListener gets the signed difference from a typed edit; the add and delete
     * callbacks get only the position, after the entity already holds the new count.
     */
    public interface OnItemClickListener {
        void OnUpdateNumberListener(int position, int num);

        void OnAddNumberListener(int position);

        void OnDeleteNumberListener(int position);
    }

    public EditOrderNumberAdapter(Context context, List<GroupRestDetailEntity> list, OnItemClickListener onItemClickListener) {
        super(context);
        this.mContext = context;
        this.list = list;
        this.mOnItemClickListener = onItemClickListener;
    }

    public List<GroupRestDetailEntity> getDataList() {
        return list;
    }

    public List<GroupRestDetailEntity> setDataList(List<GroupRestDetailEntity> datas) {
        // Keeps the caller's list itself, so later edits to that list show up here.
        return list = datas;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when rows are removed.
        return position;
    }

    @Override
    public View getSubView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        GroupRestDetailEntity restBagInfo = list.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_order_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //  商铺图片
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ct40_40);

        // A failed image load shows the error mipmap instead.
        Glide.with(mContext)
                .load(list.get(position).getHeadImg())
                .apply(options)
                .into(viewHolder.mRestPhoto);
        //  商铺名称
        viewHolder.mRestName.setText(restBagInfo.getSimpleName());
        //  商铺糖篓分类
        viewHolder.mRestTbType.setText(restBagInfo.getTbTypeName());
        //  配送箱数
        if (viewHolder.mNumberTv.getTag() instanceof TextWatcher) {
            // Removes the watcher from this row's previous bind before setText; otherwise setText
            // would fire it and write this item's count into the old item under the old position.
            viewHolder.mNumberTv.removeTextChangedListener((TextWatcher) viewHolder.mNumberTv.getTag());
        }
        // No watcher is attached yet, so showing the count reports nothing.
        viewHolder.mNumberTv.setText(Utils.getStringForNumber(restBagInfo.getTbNum()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = 0;
                if (!TextUtils.isEmpty(s.toString())) {
                    int value = Integer.valueOf(s.toString());
                    if (value > 50000) {
                        // This setText re-enters the watcher with empty text: with tbNum 120 and
                        // 60000 typed, the inner pass reports -120 and stores 0, then this outer
                        // pass finds no difference.
                        viewHolder.mNumberTv.setText("");
                        ToastUtils.toastMessage(mContext, "配送箱数不能超过50000箱");
                    } else {
                        num = value;
                    }
                }
                // Reports only real changes, as new minus old: tbNum 3 edited to 10 calls
                // OnUpdateNumberListener(position, 7), then stores 10.
                if (restBagInfo.getTbNum() - num != 0) {
                    mOnItemClickListener.OnUpdateNumberListener(position, num - restBagInfo.getTbNum());
                    restBagInfo.setTbNum(num);
                }
            }
        };
        viewHolder.mNumberTv.addTextChangedListener(watcher);
        // Stored so the next bind of this row can remove exactly this watcher.
        viewHolder.mNumberTv.setTag(watcher);

        //  配送箱数 +
        viewHolder.mNumberAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = viewHolder.mNumberTv.getText().toString();
                // An empty field counts as 0, so plus on it gives 1.
                int num = TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
                if (num >= 50000) {
                    ToastUtils.toastMessage(mContext, "配送箱数不能超过50000箱");
                    return;
                }
                ++num;
                // The entity is updated before setText so the watcher sees no difference and stays
                // silent; OnAddNumberListener is the only report.
                restBagInfo.setTbNum(num);
                viewHolder.mNumberTv.setText("" + num);
                // Puts the cursor after the new digits.
                viewHolder.mNumberTv.setSelection(viewHolder.mNumberTv.getText().toString().length());
                mOnItemClickListener.OnAddNumberListener(position);
            }
        });
        //  配送箱数 -
        viewHolder.mNumberDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = viewHolder.mNumberTv.getText().toString();
                int num = TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
                // The buttons stop at 1, though typing can still leave 0.
                if (num <= 1) {
                    ToastUtils.toastMessage(mContext, "配送箱数最少为1箱");
                    return;
                }
                --num;
                // Same order as plus: entity first, so only OnDeleteNumberListener reports.
                restBagInfo.setTbNum(num);
                viewHolder.mNumberTv.setText("" + num);
                viewHolder.mNumberTv.setSelection(viewHolder.mNumberTv.getText().toString().length());
                mOnItemClickListener.OnDeleteNumberListener(position);
            }
        });

        //  进入商铺详情
        viewHolder.mRestName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The name opens RestDetailNewActivity while the photo opens RestDetailActivity,
                // both with the shop id under Constant.RestaurantId.
                intent.setClass(mContext, RestDetailNewActivity.class);
                intent.putExtra(Constant.RestaurantId, restBagInfo.getId());
                mContext.startActivity(intent);
            }
        });
        viewHolder.mRestPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, RestDetailActivity.class);
                intent.putExtra(Constant.RestaurantId, restBagInfo.getId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public int getView() {
        // Returns the id of the slide-to-remove layout that wraps each row.
        return R.layout.edit_view_left_slide_remove;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_restaurant_photo)
        QMUIRadiusImageView mRestPhoto;
        @BindView(R.id.id_rest_name)
        TextView mRestName;
        @BindView(R.id.id_tv_tb_type)
        TextView mRestTbType;
        @BindView(R.id.id_tv_number_add)
        TextView mNumberAdd;
        @BindView(R.id.id_tv_number_delete)
        TextView mNumberDelete;
        @BindView(R.id.id_tv_number)
        EditText mNumberTv;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView by id.
            ButterKnife.bind(this, itemView);
        }
    }
}
