/*
 * Lists users for multi-selection in a ListView, keeping each row's checked state on its User
 * object so recycled rows redraw correctly. getView reuses a tagged holder, reflects the stored
 * check state, and shows a letter header above the first user of each first letter found by
 * getPositionForSection. Tapping the row or the checkbox flips that state and reports the position
 * and new state to the listener.
 */
package com.renvolix.delivery.mvp.outorder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.User;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class SelectRestAdapter extends BaseAdapter {

    private OnItemClickListener mOnItemClickListener;

    /**
     * Backing list; it may be null from the constructor, but getCount and getView dereference it.
     */
    private List<User> list = null;
    private Context mContext;

    public SelectRestAdapter(Context mContext, List<User> list,
                             OnItemClickListener listener) {
        this.mContext = mContext;
        this.list = list;
        this.mOnItemClickListener = listener;
    }

    public List<User> getDataList(){
        return list;
    }

    /**
     * Replaces the list without notifying; the caller has to call notifyDataSetChanged for the
     * view to refresh.
     */
    public List<User> setDataList(List<User> list){
        this.list=list;
        return list;
    }

    public int getCount() {
        return this.list.size();
    }


    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        final ViewHolder viewHolder ;
        final User user = list.get(position);
        // 如果view未被实例化过，缓存池中没有对应的缓存
        if (view == null) {
            viewHolder = new ViewHolder();
            // 由于我们只需要将XML转化为View，并不涉及到具体的布局，所以第二个参数通常设置为null
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_user_list_item, null);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.img = (QMUIRadiusImageView) view.findViewById(R.id.id_photo);
            viewHolder.catalog = (TextView) view.findViewById(R.id.catalog);
            viewHolder.diviver =  view.findViewById(R.id.id_divider);
            viewHolder.checkbox = (CheckBox) view.findViewById(R.id.id_checkbox);
            viewHolder.itemLayout = (RelativeLayout) view.findViewById(R.id.id_layout_item);
            // The holder is stored as the view's tag so a recycled view skips the findViewById
            // lookups.
            view.setTag(viewHolder);
        } else {
                viewHolder = (ViewHolder) view.getTag();
        }

        // Set on every bind because a recycled row keeps the previous user's check state.
        if (user.getCheckBoxState()){
            viewHolder.checkbox.setChecked(true);
        }else {
            viewHolder.checkbox.setChecked(false);
        }

        /**
         * 点击item进行回调
         */
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both the row and the checkbox flip the stored state and the visible box
                // together, then report the new value; without a listener the stored state is left
                // as is.
                if(mOnItemClickListener != null){
                    boolean is = user.getCheckBoxState();
                    viewHolder.checkbox.setChecked(!is);
                    user.setCheckBoxState(!is);
                    mOnItemClickListener.OnItemClickListener(position,!is);
                }
            }
        });

        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    boolean is = user.getCheckBoxState();
                    viewHolder.checkbox.setChecked(!is);
                    user.setCheckBoxState(!is);
                    mOnItemClickListener.OnItemClickListener(position,!is);
                }
            }
        });

        //获取当前首字母分类中第一项的位置
        int section = getPositionForSection(list.get(position).getFirstLetter());
        // 如果当前位置等于该分类首字母第一次出现的位置，则认为该位置为该分类的第一个位置
        if(position == section){
            // For example, letters a, a, b give header A at position 0 and header B at position 2.
            // A letter repeated later in an unsorted list gets no second header, since the search
            // returns its first position.
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.diviver.setVisibility(View.GONE);
            viewHolder.catalog.setText(user.getFirstLetter().toUpperCase());
        }else{
            viewHolder.catalog.setVisibility(View.GONE);
            viewHolder.diviver.setVisibility(View.VISIBLE);
        }

        viewHolder.name.setText(this.list.get(position).getName());

        // Without an image URL the default avatar is loaded explicitly so the recycled ImageView
        // does not keep another user's photo.
        if(!TextUtils.isEmpty(list.get(position).getHeadImg())){
            Glide.with(mContext)
                    .load(list.get(position).getHeadImg())
                    .apply(new RequestOptions()
                    .error(R.mipmap.ct40_40))
                    .into(viewHolder.img);
        }else {
            Glide.with(mContext)
                    .load(R.mipmap.ct40_40)
                    .into(viewHolder.img);
        }
        return view;

    }

    final static class ViewHolder {
        QMUIRadiusImageView img;
        TextView name;
        TextView catalog;
        CheckBox checkbox;
        RelativeLayout itemLayout;
        View diviver;
    }

    /**
     * 返回首字母与给定字母相同（忽略大小写）的第一项的位置，没有则返回-1
     */
    public int getPositionForSection(String firstLetter) {
        // This is a linear scan on each call, so the cost of rendering a row grows with the list
        // size; firstLetter must be non-null.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (firstLetter.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    public interface OnItemClickListener{
        void OnItemClickListener(int position, boolean checkboxt);
    }
}
