/*
 * Shows ConditionItemEntity filter options as rows of a name label and a divider line, and toggles
 * each option's check flag on click. The checked state drives both the label's selected state and
 * its bold typeface. In single mode a click clears every option and then flips the clicked one. In
 * multiple mode the "-1" row sets or clears all options, while any other row flips itself and
 * checkAllCheck then keeps the "-1" row in step. The click listener hears about a click before the
 * flags change, and the whole list is redrawn afterwards.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.report.entity.ConditionItemEntity;

import java.util.List;

public class SecondFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Picks between the select-all multi-choice handling and the single-choice handling inside the
     * click listener.
     */
    private boolean multiple; // 多选
    private OnItemClickListener mOnItemClickListener;
    private List<ConditionItemEntity> mListData;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public SecondFilterAdapter(Context context, List<ConditionItemEntity> listData, boolean multiple) {
        this.mContext = context;
        this.multiple = multiple;
        this.mListData = listData;
    }

    /**
     * Only swaps the list reference without notifying, so the caller must refresh the view itself.
     */
    public void setData(List<ConditionItemEntity> data) {
        this.mListData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_report_filter_item1, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder ih = (ItemViewHolder) holder;
        final ConditionItemEntity  item = mListData.get(position);
        // No divider is drawn above the first row.
        if (position == 0) {
            ih.line.setVisibility(View.GONE);
        } else {
            ih.line.setVisibility(View.VISIBLE);
        }
        ih.tvType.setText(item.getName());
        ih.tvType.setSelected(item.isCheck());
        // Reads back the selected state just set, so a checked option renders bold.
        ih.tvType.setTypeface(ih.tvType.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receives the position captured at bind time and the item before its check flag
                // is flipped.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position,item);
                }
                if (multiple) {
                    if (item.getIdStr() != null && item.getIdStr().equals("-1")) {  //-1 表示全选项
                        setAllCheck(!item.isCheck());
                    } else if (item.getIdStr() != null) {
                        item.setCheck(!item.isCheck());
                        checkAllCheck();
                    }
                } else {
                    // The old state is kept before clearing all, so clicking the checked option
                    // unchecks it: true, then cleared, then set to !true = false, which leaves
                    // nothing checked.
                    boolean isCheck = item.isCheck();
                    setAllCheck(false);
                    item.setCheck(!isCheck);
                }
                // A full refresh is needed because one click can change the flags of every row,
                // not just the clicked one.
                notifyDataSetChanged();
            }
        });
    }

    private void setAllCheck(boolean ischeck) {
        for (int i = 0; i < mListData.size(); i++) {
            mListData.get(i).setCheck(ischeck);
        }
    }

    /**
     * Counts checked rows whose idStr is non-null and not "-1", then checks everything if that
     * count equals all rows but one, or else unchecks index 0. This treats index 0 as the
     * select-all row, so the list must put it first. Example: four rows with "-1" first and three
     * others checked gives k = 3 = 4 - 1, so all four are checked; with two checked, row 0 is
     * cleared.
     */
    private void checkAllCheck() {
        int k = 0;
        for (int i = 0; i < mListData.size(); i++) {
            if ((mListData.get(i).getIdStr() != null && !mListData.get(i).getIdStr().equals("-1")) && mListData.get(i).isCheck()) {
                k++;
            }
        }

        if (k != 0 && k == mListData.size() - 1) {
            setAllCheck(true);
        } else {
            mListData.get(0).setCheck(false);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_type)
        TextView tvType;
        @BindView(R.id.line)
        View line;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called on every row click, before the adapter changes any check flag.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,ConditionItemEntity item);
    }
}
