/*
 * Feeds a RecyclerView grid of picked LocalMedia images, and in pick mode can add one extra tile
 * at the end that triggers the add callback. getItemCount decides whether that tile exists, and
 * getItemViewType marks it by comparing the position with the list size. onBindViewHolder then
 * either wires the tile to the add callback, or loads the picture with Glide and reports delete
 * and item clicks to the listeners by adapter position. Both kinds of row share one layout, and
 * binding only toggles which of its parts are visible.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：多选类图片适配器
 */

public class MultiSelectionImgAdapter extends RecyclerView.Adapter<MultiSelectionImgAdapter.ViewHolder> {
    private List<LocalMedia> list = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    //最多显示几张图片
    private int selectMax = 9;
    /**
     * View type of the trailing add tile; every other row is TYPE_PICTURE.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_PICTURE = 2;
    private MultiSelectionImgAdapter.onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;
    protected OnItemDeleteClickListener mItemDeleteClickListener;
    /**
     * When true the grid is in pick mode and may append the add tile; when false only the existing
     * pictures are counted.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Replaces the backing list by reference and does not notify the RecyclerView, so the caller
     * must call a notify method afterwards for the grid to change.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public MultiSelectionImgAdapter(Context context, MultiSelectionImgAdapter.onAddPicClickListener mOnAddPicClickListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: in pick mode 3 pictures give 4 rows, the fourth being the add
        // tile, while 9 pictures give 9 rows and no tile; outside pick mode a null list counts as
        // zero rows.
        if (!isSelect) {
            if (list != null) {
                return list.size();
            } else {
                return 0;
            }
        } else {
            if (list.size() < selectMax) {
                return list.size() + 1;
            } else {
                return list.size();

            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public MultiSelectionImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Both view types inflate the same layout; the view type only changes which of its parts
        // onBindViewHolder shows.
        view = mInflater.inflate(R.layout.gv_filter_image,
                parent, false);
        MultiSelectionImgAdapter.ViewHolder viewHolder = new MultiSelectionImgAdapter.ViewHolder(view);
        return viewHolder;
    }

    //position等于list大小时，显示添加item的身份标签TYPE_ADD
    private boolean isShowAddItem(int position) {
        // Outside pick mode getItemCount equals the list size, so no position can match here and
        // no add tile appears.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    public void onBindViewHolder(final MultiSelectionImgAdapter.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            //显示加号
            //给加号设置点击事件，走onAddPicClick方法。
            viewHolder.flAdd.setVisibility(View.VISIBLE);
            viewHolder.flAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {

            // Picture rows map one to one onto list indexes, because the add tile, when present,
            // is always the last row.
            LocalMedia media = list.get(position);
            viewHolder.flAdd.setVisibility(View.GONE);//隐藏加号
            viewHolder.ll_del.setVisibility(View.VISIBLE);//显示删除

            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so a
                    // click after items were inserted or removed reports the current index; clicks
                    // on a row that is being removed are dropped.
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (mItemDeleteClickListener != null) {
                        mItemDeleteClickListener.onItemDeleteClick(adapterPosition);
                    }
                }
            });

            //判断图片是否裁剪或压缩，选出要显示的路径
            String path = "";
            // Prefers the compressed file whenever compression was done, then the cropped file,
            // then the Android Q copy path, and finally the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {//Android Q 路径不空？
                    path = media.getAndroidQToPath();
                } else {
                    path = media.getPath();
                }
            }
            // The placeholder drawable shows while Glide loads, and centerCrop fills the rounded
            // image view.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.bg_radius5_f0);
            Glide.with(viewHolder.itemView.getContext()).load(path).apply(options).into(viewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(adapterPosition, v);
                    }
                });
            }
        }


    }


    /**
     * Caches the views of the shared layout: the add tile, the image frame, the rounded image and
     * the delete area.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flAdd;
        FrameLayout flimage;
        QMUIRadiusImageView mImg;
        RelativeLayout ll_del;

        public ViewHolder(View view) {
            super(view);
            flAdd = view.findViewById(R.id.fl_add);
            flimage = view.findViewById(R.id.fl_image);
            mImg = view.findViewById(R.id.id_photo);
            ll_del = view.findViewById(R.id.ll_del);

        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener deleteListener) {
        mItemDeleteClickListener = deleteListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View v);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int pos);
    }

    /**
     * Called when the add tile is tapped; it is supplied through the constructor, unlike the other
     * two listeners, which have setters.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }


}
