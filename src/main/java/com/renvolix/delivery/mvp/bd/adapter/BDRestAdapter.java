/*
 * Lists restaurants as editable rows, each with a head image, short name, add and delete icons,
 * and a nested BDRestChildAdapter list of the restaurant's tableware types. onBindViewHolder
 * routes every click back to the single OnItemClickListener given in the constructor. It passes
 * the row's RestaurantEntity together with a type code: 1 for the add icon, 0 for the delete icon
 * and 2 when a quantity in the nested list changes. Before that callback fires, the child adapter
 * writes the new quantity into the type entity it holds.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class BDRestAdapter extends RecyclerView.Adapter<BDRestAdapter.ItemViewHolder> {

    private List<RestaurantEntity> mListData;//数据源
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces only the reference, so the caller must refresh the adapter itself.
     */
    public void setData(List<RestaurantEntity> list) {
        mListData = list;
    }

    private LayoutInflater mLayoutInflater;

    /**
     * The listener may be null; every callback below checks for it before calling.
     */
    public BDRestAdapter(Context context, List<RestaurantEntity> list, OnItemClickListener onItemClickListener) {
        // 初始化数据
        mListData = list;
        mContext = context;
        mOnItemClickListener = onItemClickListener;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        QMUIRadiusImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.iv_del)
        ImageView ivDel;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.ll_type)
        LinearLayout ll_type;

        public ItemViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_bd_md, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        RestaurantEntity entity = mListData.get(position);
        List<TablewareTypeEntity> types = entity.getTypes();
        Glide.with(mContext).load(entity.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.img);
        // A null or empty type list hides the type container, and any non-empty list shows it
        // again on a recycled row.
        if (types != null && types.size() > 0) {
            holder.ll_type.setVisibility(View.VISIBLE);
        } else {
            holder.ll_type.setVisibility(View.GONE);
        }
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // types may be null here; in that case the container holding this list has just been
        // hidden.
        BDRestChildAdapter adapter = new BDRestChildAdapter(mContext, types);
        holder.recyclerView.setAdapter(adapter);
        // A quantity change in the child reports the whole restaurant with code 2, not the changed
        // type entity. The child has already called setNum on the type entity it was given.
        adapter.setOnItemClickListener(new BDRestChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TablewareTypeEntity data) {
                if (mOnItemClickListener != null) {
                    // entity is the restaurant captured at this bind, so the callback reports the
                    // row as it was bound.
                    mOnItemClickListener.onItemClick(entity, 2);
                }
            }
        });
        holder.tvName.setText(entity.getSimpleName());

        // Listeners are reassigned on each bind, replacing those from any earlier restaurant shown
        // in this recycled row.
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(entity, 1);
                }
            }
        });

        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Code 0 marks the delete icon; the listener decides what removal means.
                    mOnItemClickListener.onItemClick(entity, 0);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mListData.size();
    }

    /**
     * type is 0 for delete, 1 for add and 2 for a quantity change in the nested list.
     */
    public interface OnItemClickListener {
        void onItemClick(RestaurantEntity data, int type);
    }

}
