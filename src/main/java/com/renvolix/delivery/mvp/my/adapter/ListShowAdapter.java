/*
 * Renders ListShowEntity rows into layout_my_list_item, each with an optional left icon, right tip
 * icon and right arrow, content and notice text, a line and a block. Each entity carries its own
 * click callback, so the adapter holds no listener and a row just forwards a tap to whatever its
 * entity returns at click time. The context passed to the constructor is used both to inflate rows
 * and to resolve colours, and setData only replaces the list reference.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.entity.ListShowEntity;

import java.util.List;

public class ListShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ListShowEntity> mListData;

    public ListShowAdapter(Context context, List<ListShowEntity> data) {
        mContext = context;
        mListData = data;
    }

    public void setData(List<ListShowEntity> data) {
        mListData = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_my_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never indexes into null.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ListShowEntity entity = mListData.get(position);

        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // A value above 0 is taken as a drawable resource id; 0 or less hides the left icon with
        // GONE, so it takes no space in the row.
        if (entity.getLeftIcon() > 0) {
            itemViewHolder.mImgLeftIcon.setVisibility(View.VISIBLE);
            itemViewHolder.mImgLeftIcon.setBackgroundResource(entity.getLeftIcon());
        } else {
            itemViewHolder.mImgLeftIcon.setVisibility(View.GONE);
        }

        // The right arrow has three cases: a positive id is shown as given, -1 hides it with
        // INVISIBLE so it still keeps its space, and any other value such as 0 falls back to the
        // default jinru_18 image.
        if (entity.getRightIcon() > 0) {
            itemViewHolder.mImgRightArrow.setVisibility(View.VISIBLE);
            itemViewHolder.mImgRightArrow.setBackgroundResource(entity.getRightIcon());
        } else if (entity.getRightIcon() == -1) {
            itemViewHolder.mImgRightArrow.setVisibility(View.INVISIBLE);
        } else {
            itemViewHolder.mImgRightArrow.setVisibility(View.VISIBLE);
            itemViewHolder.mImgRightArrow.setBackgroundResource(R.mipmap.jinru_18);
        }


        // A positive tip icon id is shown; 0 or less removes the view with GONE.
        if (entity.getTipIcon() > 0) {
            itemViewHolder.mImgRightIcon.setVisibility(View.VISIBLE);
            itemViewHolder.mImgRightIcon.setBackgroundResource(entity.getTipIcon());
        } else {
            itemViewHolder.mImgRightIcon.setVisibility(View.GONE);
        }

        // Both visibilities are set on every bind because holders are reused and would otherwise
        // keep the previous entity's state.
        itemViewHolder.mLine.setVisibility(entity.isShowLine() ? View.VISIBLE : View.GONE);
        itemViewHolder.mStroke.setVisibility(entity.isShowBlock() ? View.VISIBLE : View.GONE);

        itemViewHolder.mTvContent.setText(entity.getContent());
        // A positive content colour is read as a colour resource id; anything else resets the text
        // to text_black0, which also undoes a colour left by an entity bound earlier to this
        // holder.
        if (entity.getContentColor() > 0) {
            itemViewHolder.mTvContent.setTextColor(mContext.getResources().getColor(entity.getContentColor()));
        } else {
            itemViewHolder.mTvContent.setTextColor(mContext.getResources().getColor(R.color.text_black0));
        }
        itemViewHolder.mTvDesc.setText(entity.getNotice());

        // The entity's listener is fetched at tap time, so one attached to the entity after
        // binding still fires; when it is null the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (entity.getOnItemClickListener() != null) {
                    entity.getOnItemClickListener().onItemClickListener();
                }
            }
        });

    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.id_img_icon)
        TextView mImgLeftIcon;

        @BindView(R.id.id_tv_content)
        TextView mTvContent;

        @BindView(R.id.id_img_right_icon)
        ImageView mImgRightIcon;

        @BindView(R.id.id_img_to_detail)
        ImageView mImgRightArrow;

        @BindView(R.id.id_tv_desc)
        TextView mTvDesc;

        @BindView(R.id.id_line)
        View mLine;

        @BindView(R.id.id_stroke)
        View mStroke;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
