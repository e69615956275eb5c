/*
 * Binds MessageEntity items into RecyclerView rows and reports two kinds of taps through
 * OnMessageListener: one for the whole row and one for the order number. A row tap also marks the
 * message read and hides its red dot at once, without a rebind. setData replaces the list and
 * refreshes every row.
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
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;

import java.util.List;

/**
 * 消息列表: the sender, the time and the content of each message (text as it is, other kinds by
 * their kind); a message about an order shows its number, which opens the order.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * One callback type serves both row taps and order taps; it receives the message and the
     * position it was bound at.
     */
    public interface OnMessageListener {
        void onMessage(MessageEntity message, int position);
    }

    private List<MessageEntity> mData;
    private OnMessageListener mOnItemClickListener;
    private OnMessageListener mOnShowOrderListener;

    public void setData(List<MessageEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnMessageListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnShowOrderListener(OnMessageListener listener) {
        mOnShowOrderListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.li_message, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageEntity message = mData.get(position);
        Glide.with(holder.itemView.getContext()).load(message.getHeadImage())
                .apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.mPhoto);
        holder.mName.setText(message.getNickname());
        holder.mTime.setText(message.getShowTime());
        // hasRead is checked on every bind, so a reused holder never keeps the dot state of
        // another message.
        holder.mRedDot.setVisibility(message.hasRead() ? View.GONE : View.VISIBLE);
        // Image and video show a fixed label, audio shows progress while playing or the duration
        // otherwise, and every other type falls through to the raw content text.
        switch (message.getType()) {
            case MessageEntity.Type.IMAGE:
                holder.mContent.setText(R.string.message_image);
                break;
            case MessageEntity.Type.AUDIO:
                // Each string takes one format argument; the text changes only on a bind, so the
                // progress moves on screen only when this row is bound again.
                holder.mContent.setText(message.isPlaying()
                        ? holder.itemView.getContext().getString(R.string.message_audio_playing, message.getProgress())
                        : holder.itemView.getContext().getString(R.string.message_audio, message.getDuration()));
                break;
            case MessageEntity.Type.VIDEO:
                holder.mContent.setText(R.string.message_video);
                break;
            default:
                holder.mContent.setText(message.getContent());
                break;
        }
        // The order number is set even when the view is hidden, so rows without an order carry an
        // unseen value.
        holder.mOrder.setVisibility(message.isIssueOrder() ? View.VISIBLE : View.GONE);
        holder.mOrder.setText(message.getOrderSn());
        holder.mOrder.setOnClickListener(v -> {
            if (mOnShowOrderListener != null) {
                mOnShowOrderListener.onMessage(message, position);
            }
        });
        // Marking the message read on the entity itself keeps the dot hidden on later binds
        // without notifying the adapter; the listener runs after that.
        holder.itemView.setOnClickListener(v -> {
            message.read();
            holder.mRedDot.setVisibility(View.GONE);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMessage(message, position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mPhoto;
        TextView mName;
        TextView mTime;
        TextView mContent;
        TextView mOrder;
        View mRedDot;

        ViewHolder(View view) {
            super(view);
            mPhoto = view.findViewById(R.id.id_photo);
            mName = view.findViewById(R.id.tv_nickname);
            mTime = view.findViewById(R.id.tv_time);
            mContent = view.findViewById(R.id.tv_text_content);
            mOrder = view.findViewById(R.id.tv_order_sn);
            mRedDot = view.findViewById(R.id.red_dot);
        }
    }
}
