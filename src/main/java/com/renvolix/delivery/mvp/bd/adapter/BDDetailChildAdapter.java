/*
 * Shows one restaurant's tableware types as a read-only list inside a BDDetailAdapter row. Each
 * row shows the type image, its name and a count line. onCreateViewHolder inflates
 * item_child_bd_detail, and onBindViewHolder fills the three views from the entity at that
 * position.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class BDDetailChildAdapter extends RecyclerView.Adapter<BDDetailChildAdapter.ItemViewHolder> {

    private List<TablewareTypeEntity> mListData;//数据源
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Swaps the list reference without notifying, so the caller refreshes afterwards.
     */
    public void setData(List<TablewareTypeEntity> list) {
        mListData = list;
    }

    private LayoutInflater mLayoutInflater;

    /**
     * The list is kept by reference exactly as the parent row passes it from its entity's type
     * list.
     */
    public BDDetailChildAdapter(Context context, List<TablewareTypeEntity> list) {
        // 初始化数据
        mListData = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        QMUIRadiusImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ItemViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_child_bd_detail, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TablewareTypeEntity entity = mListData.get(position);
        holder.tvName.setText(entity.getTypeName());
        // The count is rendered as num followed by numTs in parentheses: with num 3 and numTs 5
        // the text becomes "3(5)".
        holder.tvNum.setText(entity.getNum() + "(" + entity.getNumTs() + ")");
        // A missing or failing type image falls back to the canju_18 mipmap.
        Glide.with(mContext).load(entity.getTypeImg()).apply(new RequestOptions().error(R.mipmap.canju_18)).into(holder.img);

    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever RecyclerView asks for its size.
        return mListData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(TablewareTypeEntity data);
    }

}
