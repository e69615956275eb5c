/*
 * Shows a restaurant chat as a list with two row kinds, chosen by each message's user type: 1 uses
 * the receive layout and 2 uses the send layout. A receive row shows text, image, audio or video
 * content depending on the message type, and sends taps on those views to one listener that the
 * host sets. A send row shows only text. The adapter keeps a reference to the host's list, so
 * edits to that list appear after a notify call.
 */
package com.renvolix.delivery.mvp.my.message.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.IOException;
import java.util.List;

/**
 * 餐厅聊天
 */
public class ResMsgChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Compared with getUserType() of each entity to pick the layout and holder class.
     */
    private int TYPE_RECEIVE = 1;
    private int TYPE_SEND = 2;
    private List<ResMessageEntity> mList;
    private Context mContext;

    public ResMsgChatAdapter(Context context, List<ResMessageEntity> list) {
        mContext = context;
        mList = list;
    }

    /**
     * The click handlers read this field when a tap happens, so a listener set later also works
     * for rows that are already bound.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    private OnItemClickListener mOnItemClickListener;
    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mList  !=  null  ?  mList.size() : 0;

    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entity's user type itself, so the layout for each position comes
        // straight from the data.
        return mList.get(position).getUserType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_RECEIVE) {//接收
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_res_chat_receive, parent, false);
            ReceiveHolder holder = new ReceiveHolder(view);
            return holder;
        }else if (viewType == TYPE_SEND) {//发送
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_res_chat_send, parent, false);
            SendHolder holder = new SendHolder(view);
            return holder;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResMessageEntity item = mList.get(position);
        // Recomputed from the item, so it matches the holder class that onCreateViewHolder made
        // for this view type.
        int type = getItemViewType(position);
        if (type == TYPE_RECEIVE) {
            ReceiveHolder  holder1 = (ReceiveHolder)holder;
            Glide.with(mContext).load(item.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder1.mPhoto);

            // Hide all four content views first because holders are reused. A row that earlier
            // showed an image would otherwise keep it visible when rebound to a text message. The
            // switch below then shows only what its case needs.
            holder1.qivSendimg.setVisibility(View.GONE);
            holder1.tvTextContent.setVisibility(View.GONE);
            holder1.rlVideo.setVisibility(View.GONE);
            holder1.llAudio.setVisibility(View.GONE);
            holder1.tvNickname.setText(item.getNickName());
            // Type 10 and any unlisted type show text. 20 shows the image. 30 shows the audio
            // strip with its length. 40 and 50 load the content into the image view and also show
            // the video overlay.
            switch (item.getType()) {
                case 10:
                    holder1.tvTextContent.setVisibility(View.VISIBLE);
                    holder1.tvTextContent.setText(item.getContent());
                    break;
                case 20:
                    holder1.qivSendimg.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getContent()).apply(new RequestOptions().error(R.mipmap.bg)).into(holder1.qivSendimg);
                    break;
                case 30:
                    holder1.llAudio.setVisibility(View.VISIBLE);
                    // getLength returns whole seconds, and concatenation with an empty string
                    // turns the int into text. If the source cannot be read, this shows 0.
                    holder1.tvLength.setText(""+getLength(item.getContent()));
                    break;
                case 40:
                case 50:
                    holder1.qivSendimg.setVisibility(View.VISIBLE);
                    holder1.rlVideo.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getContent()).apply(new RequestOptions().error(R.mipmap.bg)).into(holder1.qivSendimg);
                    break;
                default:
                    holder1.tvTextContent.setVisibility(View.VISIBLE);
                    holder1.tvTextContent.setText(item.getContent());
                    break;
            }
            // The same listener is attached to all four content views and receives the whole bound
            // entity. Listeners are replaced on every bind, so a reused holder reports its current
            // item.
            holder1.tvTextContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item);
                    }
                }
            });
            holder1.llAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item);
                    }
                }
            });
            holder1.qivSendimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item);
                    }
                }
            });
            holder1.rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(item);
                    }
                }
            });
        }else if (type == TYPE_SEND) {
            // Send rows ignore the message type, always show the content as text, and attach no
            // click listeners.
            SendHolder  holder1 = (SendHolder)holder;
            Glide.with(mContext).load(item.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder1.mPhoto);
            holder1.tvTextContent.setText(item.getContent());
            holder1.tvNickname.setText(item.getNickName());
        }
    }

    /**
     * ButterKnife binds the fields in the constructor, so they are set as soon as the holder
     * exists.
     */
    static class SendHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.id_photo)
        QMUIRadiusImageView mPhoto;
        @BindView(R.id.tv_text_content)
        TextView tvTextContent;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        public SendHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Holds the content views that onBindViewHolder toggles. The image view and video overlay are
     * shown together for types 40 and 50.
     */
    static class ReceiveHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.id_photo)
        QMUIRadiusImageView mPhoto;
        @BindView(R.id.qiv_sendimg)
        QMUIRadiusImageView qivSendimg;
        @BindView(R.id.rl_video)
        RelativeLayout rlVideo;
        @BindView(R.id.tv_text_content)
        TextView tvTextContent;
        @BindView(R.id.ll_audio)
        LinearLayout llAudio;
        @BindView(R.id.tv_length)
        TextView tvLength;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        public ReceiveHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Gives the content string to MediaPlayer as its source, prepares it synchronously, and turns
     * the duration from milliseconds into whole seconds by integer division; for example, 65432 ms
     * gives 65. Returns 0 on an IOException or when the duration is 0. The finally block releases
     * the player on both paths.
     */
    private int getLength(String amr) {
        // 获取音频长度（秒）
        int length = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(amr);
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration();
            if (duration != 0) {
                length = duration / 1000;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
        return length;

    }


    /**
     * Called for taps on receive-row content, with the message entity of the tapped row.
     */
    public  interface  OnItemClickListener{
         void  onItemClick(ResMessageEntity entity);
    }
}
