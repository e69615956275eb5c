/*
 * Backs an editable RecyclerView of RouteRestInfo rows that reuse the rest-list item layout. Each
 * row shows an index, head image and name, with the move area visible and the checkbox hidden. A
 * long press hands the row's holder to the registered onItemClick listener. The bulk check methods
 * set the hasCheck flag on every entry and redraw. getData returns the same list the adapter binds
 * from.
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

public class RouteRestEditAdapter extends RecyclerView.Adapter<RouteRestEditAdapter.ViewHolder> {

    /**
     * onItemLongClick receives the pressed holder itself, so the listener can read its position or
     * views.
     */
    public interface onItemClick{
        void onItemLongClick(ViewHolder viewHolder);
        void onItemCheckClick(boolean isCheck, int position);
    }

    private Context mContext;
    private List<RouteRestInfo> datas;
    private LayoutInflater mLiLayoutInflater;
    private onItemClick onItemClick;

    /**
     * Marks each entry checked by changing the bound objects themselves, then redraws all rows. A
     * null or empty list is left alone and nothing is redrawn.
     */
    public void setAllCheck(){
        if(null != datas && datas.size() > 0){
            for (RouteRestInfo data : this.datas) {
                data.setHasCheck(true);
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Mirror of setAllCheck that sets each entry's flag to false.
     */
    public void cancelAllCheck(){
        if(null != datas && datas.size() > 0){
            for (RouteRestInfo data : this.datas) {
                data.setHasCheck(false);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Can be set or replaced at any time, because bound rows read this field when pressed, not
     * when bound.
     */
    public void setOnItemClick(RouteRestEditAdapter.onItemClick onItemClick) {

        this.onItemClick = onItemClick;
    }

    public RouteRestEditAdapter(List<RouteRestInfo> datas, Context mContext) {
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

    public void setDatas(List<RouteRestInfo> datas) {
        this.datas = datas;
    }

    public List<RouteRestInfo> getData() {
        return datas;
    }

    /**创建视图*/
    @Override
    public RouteRestEditAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = mLiLayoutInflater.inflate(R.layout.layout_my_route_rest_list_item, viewGroup, false);
        RouteRestEditAdapter.ViewHolder holder = new RouteRestEditAdapter.ViewHolder(v);
        return holder;
    }

    /**绑定视图*/
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i){

        // Glide fills phont with the head image, or with the ct40_40 mipmap if loading fails. The
        // index shown is position plus one, so position 0 reads "1".
        RouteRestInfo info = datas.get(i);
        Glide.with(mContext)
                .load(info.getHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(viewHolder.phont);
        viewHolder.name.setText(info.getSimpleName());
        viewHolder.index.setText(i + 1 + "");
        // All three visibilities are set on each bind so a recycled holder cannot keep another
        // row's state.
        viewHolder.mLayoutMove.setVisibility(View.VISIBLE);
        viewHolder.checkBox.setVisibility(View.GONE);
        viewHolder.index.setVisibility(View.VISIBLE);
        // The divider shows on every row except the last; with 3 rows, only position 2 hides it.
        if (i != datas.size() - 1) {
            viewHolder.endDivider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.endDivider.setVisibility(View.GONE);
        }

        // A new listener is made on each bind and captures this holder. It returns false, so the
        // long click is not reported as consumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(onItemClick!=null){
                    onItemClick.onItemLongClick(viewHolder);
                }
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

}
