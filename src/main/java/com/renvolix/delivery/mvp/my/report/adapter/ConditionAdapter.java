/*
 * Shows filter conditions as RecyclerView rows, each with a title, a QMUIFloatLayout of option
 * chips and an expand/collapse toggle. Check flags, the expanded flag and the single-choice
 * current position all live on the entity objects, so the adapter holds no selection state itself.
 * A chip tap changes those flags, and notifyDataSetChanged then rebinds every row so the chips
 * show the new state. An option whose id is -1 acts as an "all" option, and the multiple-choice
 * helpers treat element 0 of a condition's item list as that option.
 */
package com.renvolix.delivery.mvp.my.report.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConditionItemEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class ConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list is held as-is and its entities are changed in place by clicks, so the
     * caller sees the selections directly.
     */
    private List<ConditionEntity> mListData;
    private LayoutInflater mLayoutInflater;

    public ConditionAdapter(Context context, List<ConditionEntity> listData) {
        this.mContext = context;
        this.mListData = listData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * No notify is issued here, so the caller must trigger a refresh after replacing the data.
     */
    public void setData(List<ConditionEntity> listData) {
        this.mListData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_condition_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ConditionEntity entity = mListData.get(position);
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.mName.setText(entity.getTitle());

        // When expanded, the max line count is set to the number of items, which is enough even if
        // each chip takes its own line; when collapsed, it is set to 0 and the divider is shown.
        if (entity.isExpand()) {
            holder.mView.setVisibility(View.GONE);
            holder.qmuiFloatLayout.setMaxLines(entity.getItemList().size());
            holder.mCheckStatus.setImageResource(R.mipmap.shouqi1);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
            holder.qmuiFloatLayout.setMaxLines(0);
            holder.mCheckStatus.setImageResource(R.mipmap.zhankai1);
        }

        // A recycled holder may still hold chips from another condition, so they are cleared
        // before this entity's chips are added.
        holder.qmuiFloatLayout.removeAllViews();
        for (int i = 0; i < entity.getItemList().size(); i++) {
            final int j = i;
            final ConditionItemEntity item = entity.getItemList().get(i);
            View itemview;
            // viewType 2 uses the item2 layout with wrap_content width, which lets several chips
            // share a line; any other viewType uses item1 at match_parent width, one per line.
            if (entity.getViewType() == 2) {
                itemview = mLayoutInflater.inflate(R.layout.layout_report_filter_item2, null);
            } else {
                itemview = mLayoutInflater.inflate(R.layout.layout_report_filter_item1, null);
            }
            TextView textView = itemview.findViewById(R.id.id_tv_type);
            textView.setText(item.getName());
            textView.setSelected(item.isCheck());
            // Bold text follows the selected state, so it is refreshed on every rebind after a
            // click.
            textView.setTypeface(textView.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            itemview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the "all" option sets every item in the condition, itself included,
                    // to the opposite of its own current flag. For example, if "all" is unchecked,
                    // one tap checks every option.
                    if (item.getId() != null && item.getId() == -1) {
                        clickAll(position, !item.isCheck());
                    } else if (entity.isMultiple()) {
                        item.setCheck(!item.isCheck());
                        if (item.isCheck()) {
                            checkAllCheck(entity);
                        } else {
                            checkNotAllCheck(entity);
                        }
                    } else {
                        // In single mode currentPosition is the index of the checked chip, or
                        // negative for none. For example, with position 2 checked, tapping
                        // unchecked item 4 unchecks item 2, checks item 4 and stores 4; tapping
                        // item 4 again unchecks it and stores -1.
                        if (!item.isCheck() && !Utils.isLessZero(entity.getCurrentPosition())) {
                            entity.getItemList().get(entity.getCurrentPosition()).setCheck(false);
                        }
                        item.setCheck(!item.isCheck());
                        if (item.isCheck()) {
                            entity.setCurrentPosition(j);
                        } else {
                            entity.setCurrentPosition(-1);
                        }
                    }
                    // This rebinds every row so chip selection, typefaces and the "all" option
                    // show the changed flags.
                    notifyDataSetChanged();
                }
            });

            ViewGroup.LayoutParams layoutParams;
            if (entity.getViewType() == 2) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            holder.qmuiFloatLayout.addView(itemview, layoutParams);
        }

        // The toggle updates the views directly and then flips the entity's flag, so later rebinds
        // restore the same expanded state.
        holder.mCheckStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entity.isExpand()) {
                    holder.mView.setVisibility(View.VISIBLE);
                    holder.qmuiFloatLayout.setMaxLines(0);
                    holder.mCheckStatus.setImageResource(R.mipmap.zhankai1);
                } else {
                    holder.mView.setVisibility(View.GONE);
                    holder.qmuiFloatLayout.setMaxLines(entity.getItemList().size());
                    holder.mCheckStatus.setImageResource(R.mipmap.shouqi1);
                }

                entity.setExpand(!entity.isExpand());
            }
        });
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_img_check_status)
        ImageView mCheckStatus;
        @BindView(R.id.id_tv_name)
        TextView mName;
        @BindView(R.id.id_layout_float)
        QMUIFloatLayout qmuiFloatLayout;
        @BindView(R.id.id_divider_line)
        View mView;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //设置该条件下所有选项的选中状态
    private void clickAll(int position, boolean check) {
        List<ConditionItemEntity> list = mListData.get(position).getItemList();
        for (ConditionItemEntity i : list) {
            i.setCheck(check);
        }
    }

    /**
     * Items whose id Utils.isLessZero reports as negative, such as the -1 "all" option, are
     * skipped. For example, with [all, A, B], checking both A and B sets element 0 to checked,
     * while leaving B unchecked sets it to false.
     */
    private void checkAllCheck(ConditionEntity itemList) {
        if (itemList.isMultiple()) {
            boolean check = true;
            for (ConditionItemEntity i : itemList.getItemList()) {
                if (!i.isCheck() && !Utils.isLessZero(i.getId())) {
                    check = false;
                    break;
                }
            }
            itemList.getItemList().get(0).setCheck(check);
        }
    }

    /**
     * Any unchecked option means "all" can no longer hold, so element 0 is cleared without
     * scanning the other items.
     */
    private void checkNotAllCheck(ConditionEntity itemList) {
        if (itemList.isMultiple()) {
            itemList.getItemList().get(0).setCheck(false);
        }
    }

}
