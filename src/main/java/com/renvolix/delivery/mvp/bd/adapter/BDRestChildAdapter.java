/*
 * Shows a restaurant's tableware types as rows with an image, a name and a NumberEditor for the
 * quantity, nested inside a BDRestAdapter row. When the editor's number changes, the listener set
 * in onBindViewHolder stores the new value on the bound TablewareTypeEntity through setNum. It
 * then calls the listener given to setOnItemClickListener with that entity, so the parent hears of
 * every quantity edit.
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
import com.renvolix.delivery.view.NumberEditor;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class BDRestChildAdapter extends RecyclerView.Adapter<BDRestChildAdapter.ItemViewHolder> {

    private List<TablewareTypeEntity> mListData;//数据源
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Swaps the list reference only; no refresh is triggered here.
     */
    public void setData(List<TablewareTypeEntity> list) {
        mListData = list;
    }

    private LayoutInflater mLayoutInflater;

    public BDRestChildAdapter(Context context, List<TablewareTypeEntity> list) {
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
        @BindView(R.id.editor_num)
        NumberEditor editorNum;


        public ItemViewHolder(View view) {

            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_child_bd_md, parent, false);
        return new ItemViewHolder(view);

    }

    private TablewareTypeEntity tempEntity;

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TablewareTypeEntity entity = mListData.get(position);
        holder.tvName.setText(entity.getTypeName());
        // Every editor is limited to the range 0 through 99999 on each bind.
        holder.editorNum.setRange(0, 99999);
        holder.editorNum.setNumber(entity.getNum());
        // Failing type images fall back to the ct40_40 mipmap.
        Glide.with(mContext).load(entity.getTypeImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.img);

        // Each bind sets a new listener. It captures this position's entity, so a recycled holder
        // writes only to the type it was last bound to.
        holder.editorNum.setOnNumberChangedListener(new NumberEditor.OnNumberChangedListener() {
            @Override
            public void onNumberChanged(int number) {
                // The entity is updated before the callback so the listener sees the new quantity.
                // For example, entering 12 sets num to 12 and then calls onItemClick(entity).
                entity.setNum(number);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(entity);
                }
            }
        });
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
