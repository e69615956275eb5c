/*
 * Lists restaurants as RecyclerView rows, each showing a head image, the restaurant name and a
 * nested vertical list of its tableware types. onCreateViewHolder inflates item_bd_detail.
 * onBindViewHolder reads the entity at the position and builds a fresh BDDetailChildAdapter for
 * the nested list, and getItemCount reports the list size. The list is held by reference, so a
 * caller that changes it or calls setData must also notify the adapter before the rows reflect it.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.bd.entity.BdRestListEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class BDDetailAdapter extends RecyclerView.Adapter<BDDetailAdapter.ItemViewHolder> {

    private List<BdRestListEntity> mListData;//数据源
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces only the list reference and sends no change notification, so the caller triggers
     * the refresh.
     */
    public void setData(List<BdRestListEntity> list) {
        mListData = list;
    }

    private LayoutInflater mLayoutInflater;

    public BDDetailAdapter(Context context, List<BdRestListEntity> list) {
        // 初始化数据
        mListData = list;
        mContext = context;
        // The inflater is built once from the context and reused for every row that
        // onCreateViewHolder creates.
        mLayoutInflater = LayoutInflater.from(context);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        QMUIRadiusImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        public ItemViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_bd_detail, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // RecyclerView passes a position within 0..size-1 of the list it saw at the last refresh.
        BdRestListEntity entity = mListData.get(position);
        List<TablewareTypeEntity> typeList = entity.getTypeList();
        // If the head image fails to load, Glide shows the ct40_40 mipmap instead.
        Glide.with(mContext).load(entity.getResHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.img);
        holder.tvName.setText(entity.getResName());
        // A new layout manager and child adapter are set on every bind, so a recycled row never
        // keeps the previous restaurant's nested list.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BDDetailChildAdapter adapter = new BDDetailChildAdapter(mContext, typeList);
        holder.recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The list must be non-null before the first layout pass, because size() is called on it
        // directly.
        return mListData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(BdRestListEntity data, int type);
    }

}
