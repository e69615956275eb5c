/*
 * Binds ResMessageEntity items into RecyclerView rows showing the restaurant's picture, restaurant
 * name, sender nickname and message text, and forwards a row tap to the registered
 * OnItemClickListener. setData swaps the whole list and redraws every row.
 */
package com.renvolix.delivery.mvp.my.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageEntity;

import java.util.List;

/**
 * 门店消息: one row per restaurant, with its last message; a tap opens the chat.
 */
public class ResMessageAdapter extends RecyclerView.Adapter<ResMessageAdapter.ViewHolder> {

    /**
     * Receives the tapped entity and the position its row had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(ResMessageEntity entity, int position);
    }

    private List<ResMessageEntity> mData;
    private OnItemClickListener mOnItemClickListener;

    public void setData(List<ResMessageEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // No list yet gives an empty view rather than an exception.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_res_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResMessageEntity entity = mData.get(position);
        // A failed image load falls back to the ct40_40 placeholder.
        Glide.with(holder.itemView.getContext()).load(entity.getHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.mPhoto);
        holder.mResName.setText(entity.getResName());
        holder.mNickName.setText(entity.getNickName());
        holder.mContent.setText(entity.getContent());
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // later still gets taps; with none set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(entity, position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPhoto;
        TextView mResName;
        TextView mNickName;
        TextView mContent;

        /**
         * Looks up the four views once per holder, so binding does not search the layout again.
         */
        ViewHolder(View view) {
            super(view);
            mPhoto = view.findViewById(R.id.id_photo);
            mResName = view.findViewById(R.id.tv_resname);
            mNickName = view.findViewById(R.id.tv_nickname);
            mContent = view.findViewById(R.id.tv_text_content);
        }
    }
}
