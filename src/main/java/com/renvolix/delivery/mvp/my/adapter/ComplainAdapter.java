/*
 * Shows complaints as rows with the poster's avatar and name, time, read state, restaurant,
 * question tags, photos and a remark. Row taps and read-button taps go to two separate optional
 * listeners. onBindViewHolder rebuilds the tag and photo containers from scratch for each entry,
 * because holders are reused between positions. The adapter never changes an entry's handled flag
 * itself, so a read listener has to update it and refresh the list for the row to show as read.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.http.entity.ComplainEntity;
import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class ComplainAdapter extends RecyclerView.Adapter<ComplainAdapter.ViewHolder> {

    private List<ComplainEntity> mData;
    private OnItemClickListener mOnItemClickListener;
    private OnReadListener mOnReadListener;

    public void setData(List<ComplainEntity> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnReadListener(OnReadListener onReadListener) {
        mOnReadListener = onReadListener;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.i_complain, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ComplainEntity entity = mData.get(position);
        // The avatar's context serves both Glide and the inflater for the tag and photo views.
        Context context = holder.mAvatar.getContext();

        Glide.with(context).load(entity.getHeadImgUrl()).apply(new RequestOptions().error(R.mipmap.psy40_40)).into(holder.mAvatar);
        holder.mUsername.setText(entity.getNickName());
        holder.mPublishTime.setText(entity.getCreateTime());

        // Handled entries show 已读 (read) with the activated state off and a disabled read button.
        // All other entries show 未读 (unread) with activated on and an enabled button.
        if (entity.isHandled()) {
            holder.mReadState.setText("已读");
            holder.mReadState.setActivated(false);
            holder.mButtonRead.setEnabled(false);
        } else {
            holder.mReadState.setText("未读");
            holder.mReadState.setActivated(true);
            holder.mButtonRead.setEnabled(true);
        }

        holder.mRestName.setText(entity.getResName());

        // Clearing first stops tags from an entry previously bound to this recycled holder from
        // piling up.
        holder.mQuestionBox.removeAllViews();
        // Makes one tag per comma-separated piece. "a,b" gives two tags, and "a,b," also gives two
        // because split drops trailing empty pieces. An empty string gives a single empty tag, and
        // a null value throws.
        String[] split = entity.getPositions().split(",");
        for (String s : split) {
            View view = LayoutInflater.from(context).inflate(R.layout.i_complain_question, holder.mQuestionBox, false);
            TextView tv = view.findViewById(R.id.name);
            tv.setText(s);
            holder.mQuestionBox.addView(view);
        }

        holder.mPhotoBox.removeAllViews();
        List<String> imgList = entity.getImgList();
        // A null or empty image list leaves the photo box empty.
        if (imgList != null && imgList.size() > 0) {
            for (String url : imgList) {
                View view = LayoutInflater.from(context).inflate(R.layout.i_flex_image_in_complain, holder.mPhotoBox, false);
                ImageView photo = view.findViewById(R.id.photo);
                Glide.with(context).load(url).into(photo);
                holder.mPhotoBox.addView(view);
            }
        }

        // The label 备注： (remark) is three characters, so the span from 0 to 3 greys only the
        // label. A null description appears as the text null.
        SpannableString content = new SpannableString("备注：" + entity.getDescription());
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 3, 0);
        holder.mContent.setText(content);

        // A disabled view does not deliver taps, so this fires only for unhandled entries.
        holder.mButtonRead.setOnClickListener(v -> {
            if (mOnReadListener != null) {
                mOnReadListener.onRead(position, entity);
            }
        });

        // The whole row reports to the item listener, with the position captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, entity);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar)
        QMUIRadiusImageView mAvatar;
        @BindView(R.id.user_name)
        TextView mUsername;
        @BindView(R.id.publish_time)
        TextView mPublishTime;
        @BindView(R.id.read_state)
        TextView mReadState;
        @BindView(R.id.restaurant_name)
        TextView mRestName;
        @BindView(R.id.question_box)
        QMUIFloatLayout mQuestionBox;
        @BindView(R.id.photo_box)
        FlexboxLayout mPhotoBox;
        @BindView(R.id.content)
        TextView mContent;
        @BindView(R.id.button_read)
        View mButtonRead;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ComplainEntity entity);
    }

    public interface OnReadListener {
        void onRead(int position, ComplainEntity entity);
    }
}
