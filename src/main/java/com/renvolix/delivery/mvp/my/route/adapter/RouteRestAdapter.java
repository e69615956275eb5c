/*
 * Lists RouteRestInfo entries in a RecyclerView as numbered rows with a round head image and a
 * short name. Dividers separate the rows and stop before the final one. The list from the
 * constructor or setDatas is held by reference and read on each bind.
 */
package com.renvolix.delivery.mvp.my.route.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class RouteRestAdapter extends RecyclerView.Adapter<RouteRestAdapter.ViewHolder> {

    private Context mContext;
    private List<RouteRestInfo> datas;
    private LayoutInflater mLiLayoutInflater;

    private boolean show;

    public void setShow(boolean show) {
        this.show = show;
    }

    public RouteRestAdapter(List<RouteRestInfo> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
        mLiLayoutInflater = LayoutInflater.from(mContext);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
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

        public ViewHolder(View v){
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Swaps only the list reference. The caller must notify the adapter for rows to refresh.
     */
    public void setDatas(List<RouteRestInfo> datas) {
        this.datas = datas;
    }

    /**创建视图*/
    @Override
    public RouteRestAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against viewGroup without attaching, so the RecyclerView's layout
        // params apply and the RecyclerView adds the row itself.
        View v = mLiLayoutInflater.inflate(R.layout.layout_my_route_rest_list_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**绑定视图*/
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i){

        RouteRestInfo info = datas.get(i);
        // Glide loads the head image into phont and falls back to the ct40_40 mipmap if the load
        // fails.
        Glide.with(mContext)
                .load(info.getHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(viewHolder.phont);
        viewHolder.name.setText(info.getSimpleName());
        // Shows a 1-based number. The int sum runs before the string concatenation, so position 0
        // shows "1", not "01".
        viewHolder.index.setText(i + 1 + "");

        // Both branches set visibility because a recycled holder may last have been the final row.
        // With 3 rows, positions 0 and 1 show the divider and position 2 hides it.
        if (i != datas.size() - 1) {
            viewHolder.endDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.endDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

}
