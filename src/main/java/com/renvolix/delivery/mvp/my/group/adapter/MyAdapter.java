/*
 * Shows GroupRestDetailEntity rows with an image, a name and either a 1-based index or, in edit
 * mode, a checkbox and move handle. Selection is single and keyed by item id in selectedId, with
 * -1 meaning none. A tap toggles the selection and reports the position, or -1, through
 * onItemClick; a long press hands the holder to the listener. setDatas replaces the list and
 * clears the selection, and setShow switches the mode for rows bound afterwards.
 */
package com.renvolix.delivery.mvp.my.group.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestDetailEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {
    private List<GroupRestDetailEntity> datas;
    private LayoutInflater mLiLayoutInflater;
    /**
     * Holds the item id, not the position, so a rebound row is checked by identity even if its
     * position changed.
     */
    private int selectedId = -1;
    private Context mContext;
    private onItemClick onItemClick;
    private boolean show;

    public MyAdapter(List<GroupRestDetailEntity> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
        mLiLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Read only in onBindViewHolder, so it affects rows on their next bind.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public void setOnItemClick(MyAdapter.onItemClick listener) {
        this.onItemClick = listener;
    }

    public void setDatas(List<GroupRestDetailEntity> datas) {
        // Resetting the selection keeps an id from the previous list from leaving a row checked in
        // the new one.
        selectedId = -1;
        this.datas = datas;
    }


    @NonNull
    @Override
    public MyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new MyAdapter.ViewHolder(mLiLayoutInflater.inflate(R.layout.layout_rest_group_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdapter.ViewHolder viewHolder, int position) {
        GroupRestDetailEntity item = datas.get(position);
        // Loads the head image into the round image view and falls back to ct40_40 when loading
        // fails.
        Glide.with(mContext).load(item.getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(viewHolder.phont);
        viewHolder.name.setText(item.getSimpleName());

        // 1-based: position 0 shows "1" and position 4 shows "5".
        viewHolder.index.setText("" + (position + 1));
        if (show) {
            viewHolder.mLayoutMove.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.index.setVisibility(View.GONE);
        } else {
            viewHolder.mLayoutMove.setVisibility(View.GONE);
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.index.setVisibility(View.VISIBLE);
        }
        // Set in both branches on every bind because holders are reused; otherwise a recycled row
        // would keep the previous item's check.
        if (selectedId == item.getId()) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        // The divider shows under every row except the last. With 3 items, positions 0 and 1 show
        // it and position 2 hides it.
        if (position != datas.size() - 1) {
            viewHolder.endDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.endDivider.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, a tap changes nothing, not even the checkbox or selectedId.
                if (onItemClick != null) {
                    // Tapping the selected item clears it and reports -1. Tapping any other item
                    // selects it and reports the position captured when this row was bound.
                    if (selectedId == item.getId()) {
                        viewHolder.checkBox.setChecked(false);
                        selectedId = -1;
                        onItemClick.ondeleteClick(-1);
                    } else {
                        viewHolder.checkBox.setChecked(true);
                        selectedId = item.getId();
                        onItemClick.ondeleteClick(position);
                    }
                    Log.d("1044", "position" + position);

                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClick != null) {
                    onItemClick.onItemLongClick(viewHolder);
                }
                // Returning false leaves the long press unconsumed, so the view's other long-press
                // handling can still run.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return datas == null ? 0 : datas.size();
    }

    public interface onItemClick {
        void ondeleteClick(int position);

        void onItemAllClick(int position);

        void onItemLongClick(ViewHolder viewHolder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_layout)
        public LinearLayout layout;
        @BindView(R.id.id_checkbox)
        CheckBox checkBox;
        @BindView(R.id.id_photo)
        QMUIRadiusImageView phont;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.id_layout_move)
        RelativeLayout mLayoutMove;
        @BindView(R.id.id_index)
        TextView index;
        @BindView(R.id.id_end_divider)
        View endDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
