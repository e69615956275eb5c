/*
 * Renders filter groups as expandable rows, each with a title and a nested list of its options.
 * Each bind builds a SecondFilterAdapter over the group's item list and multiple-choice flag, then
 * shows or hides that list from the group's expand flag. Tapping the toggle icon flips that flag
 * on the entity and redraws all rows. The expand state therefore survives recycling because it is
 * kept in the data, not in the views.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;

import java.util.List;

public class AllFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ConditionEntity> mListData;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AllFilterAdapter(Context context, List<ConditionEntity> conditionEntityList) {
        this.mContext = context;
        this.mListData = conditionEntityList;
    }

    /**
     * Only swaps the list reference, so rows on screen change only after the caller notifies the
     * adapter.
     */
    public void setData(List<ConditionEntity> list) {
        this.mListData = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_first_filter, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return null != mListData ? mListData.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConditionEntity entity = mListData.get(position);
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.title.setText(entity.getTitle());

        // Expanded rows hide the divider and show the option list with the collapse icon.
        // Collapsed rows show the divider and hide the list with the expand icon.
        if (entity.isExpand()) {
            viewHolder.mView.setVisibility(View.GONE);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.mCheckStatus.setImageResource(R.mipmap.shouqi1);
        } else {
            viewHolder.mView.setVisibility(View.VISIBLE);
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.mCheckStatus.setImageResource(R.mipmap.zhankai1);
        }

        // A new nested adapter and layout manager are set on every bind, so a recycled holder
        // always shows the options of the group now at this position.
        SecondFilterAdapter secondFilterAdapter = new SecondFilterAdapter(mContext, entity.getItemList(), entity.isMultiple());
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        viewHolder.recyclerView.setAdapter(secondFilterAdapter);

        viewHolder.mCheckStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entity.isExpand()) {
                    viewHolder.mView.setVisibility(View.VISIBLE);
                    viewHolder.recyclerView.setVisibility(View.GONE);
                    viewHolder.mCheckStatus.setImageResource(R.mipmap.zhankai1);
                } else {
                    viewHolder.mView.setVisibility(View.VISIBLE);
                    viewHolder.recyclerView.setVisibility(View.GONE);
                    viewHolder.mCheckStatus.setImageResource(R.mipmap.zhankai1);
                }
                // Flipping the flag and then calling notifyDataSetChanged makes the next bind pass
                // apply visibility and icon from the new value. For example, a collapsed group
                // that is tapped becomes expanded and is redrawn with its option list shown.
                entity.setExpand(!entity.isExpand());
                AllFilterAdapter.this.notifyDataSetChanged();
            }
        });
    }


    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_img_check_status)
        ImageView mCheckStatus;
        @BindView(R.id.id_tv_title)
        TextView title;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.id_divider_line)
        View mView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ConditionEntity Entity);
    }
}
