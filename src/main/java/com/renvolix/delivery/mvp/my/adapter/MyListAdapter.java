/*
 * Displays ListShowEntity rows with the same layout_my_list_item as ListShowAdapter but simpler
 * rules: icons are never hidden, only blanked with a white background, and each row shows either
 * the line or the block, never both. The entity's tip icon and content colour are not read here.
 * Taps go to the listener stored on each entity, and setData only replaces the list reference.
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

public class MyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ListShowEntity> mListData;

    public MyListAdapter(Context context, List<ListShowEntity> data) {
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
        // A null list counts as zero rows.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ListShowEntity entity = mListData.get(position);

        // The cast holds since onCreateViewHolder builds only ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        // An icon id of 0 or less gets the white colour resource as background instead of being
        // hidden, so the view keeps its space and any icon from a recycled row is replaced.
        if (entity.getLeftIcon() > 0) {
            itemViewHolder.mImgLeftIcon.setBackgroundResource(entity.getLeftIcon());
        } else {
            itemViewHolder.mImgLeftIcon.setBackgroundResource(R.color.color_background_white);
        }

        // Same rule for the right icon: a positive value is a drawable id, anything else paints
        // the white colour.
        if (entity.getRightIcon() > 0) {
            itemViewHolder.mImgRightIcon.setBackgroundResource(entity.getRightIcon());
        } else {
            itemViewHolder.mImgRightIcon.setBackgroundResource(R.color.color_background_white);
        }

        // isShowBlock picks exactly one separator: true shows the stroke and drops the line, false
        // the reverse. Example: an entity with showBlock false shows only the line.
        if (entity.isShowBlock()) {
            itemViewHolder.mStroke.setVisibility(View.VISIBLE);
            itemViewHolder.mLine.setVisibility(View.GONE);
        } else {
            itemViewHolder.mLine.setVisibility(View.VISIBLE);
            itemViewHolder.mStroke.setVisibility(View.GONE);
        }
        itemViewHolder.mTvContent.setText(entity.getContent());
        itemViewHolder.mTvDesc.setText(entity.getNotice());

        // The listener is looked up on the entity at tap time; a null listener makes the tap do
        // nothing.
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
