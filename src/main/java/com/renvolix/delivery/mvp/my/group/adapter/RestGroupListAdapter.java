/*
 * Lists GroupEntity rows, each showing a name and a line built from its store count and box count.
 * A tap on the row reports its position through onItemClick, and a tap on the more area reports it
 * through onItemEditClick. Both are skipped when no listener is set. setData swaps the list
 * reference only.
 */
package com.renvolix.delivery.mvp.my.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;

import java.util.List;

/**
 * 分组列表适配器
 */
public class RestGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private List<GroupEntity> mListData;
    private OnItemClickListener mOnItemClickListener;

    public RestGroupListAdapter(Context context, List<GroupEntity> list) {
        this.mContext = context;
        this.mListData = list;
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setData(List<GroupEntity> list) {
        this.mListData = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same layout and an ItemViewHolder, which is what makes the cast
        // in onBindViewHolder hold.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_group_list_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GroupEntity groupEntity = mListData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        itemHolder.mName.setText(groupEntity.getGroupName());
        // Example: resNum 3 and tbNum 12 produce "配送门店3家，配送箱数12".
        itemHolder.mDesc.setText("配送门店" + groupEntity.getResNum() + "家，配送箱数" + groupEntity.getTbNum());

        itemHolder.mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Reports the position captured at bind time; it is final so the inner class
                    // can read it.
                    mOnItemClickListener.onItemEditClick(position);
                }
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView pools holders by
        // type, so a holder is only reused for the same position.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);

        void onItemEditClick(int pos);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_name)
        TextView mName;
        @BindView(R.id.id_desc)
        TextView mDesc;
        @BindView(R.id.id_more)
        RelativeLayout mMore;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
