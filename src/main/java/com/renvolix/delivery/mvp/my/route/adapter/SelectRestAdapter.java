/*
 * Backs a ListView of User rows, each showing a checkbox, a name, an avatar and an alphabetical
 * section header. getView binds one row and reads and writes the check state stored in each User,
 * so the model, not the recycled view, holds the selection. setAllCheck and cancelAllCheck set
 * that state on every entry and then refresh. Clicking a row or its checkbox toggles the state and
 * reports the position and new state to the OnItemClickListener. A header appears only on the
 * first row whose first letter matches, as found by getPositionForSection, so headers group rows
 * only when the list is sorted by first letter.
 */
package com.renvolix.delivery.mvp.my.route.adapter;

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

public class SelectRestAdapter extends BaseAdapter
{
    /**
     * Held by reference, so check-state changes made here land in the same User objects the caller
     * holds.
     */
    private List<User> list = null;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public SelectRestAdapter(Context mContext, List<User> list,OnItemClickListener onItemClickListener)
    {
        this.mContext = mContext;
        this.list = list;
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setAllCheck(){
        // On a null or empty list nothing changes and no refresh is requested.
        if (list != null && list.size() > 0){
            for (User user : list){
                user.setCheckBoxState(true);
            }
            notifyDataSetChanged();//更新UI
        }
    }

    public void cancelAllCheck(){
        // Mirrors setAllCheck: on a null or empty list nothing changes and no refresh is
        // requested.
        if (list != null && list.size() > 0){
            for (User user : list){
                user.setCheckBoxState(false);
            }
            notifyDataSetChanged();//更新UI
        }
    }

    /**
     * 获取当前list
     */
    public List<User> getDataList(){
        return this.list;
    }

    /**
     * 设置新的list
     */
    public List<User>  setDataList(List<User> dataList){
        // Swaps the backing list without calling notifyDataSetChanged, so the caller must request
        // the refresh.
        this.list = dataList;
        return this.list;
    }

    @Override
    public int getCount()
    {
        // Unlike setAllCheck and cancelAllCheck, this assumes the list is non-null.
        return list.size();
    }

    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the id, so ids follow positions rather than particular users
        // when the list changes.
        return position;
    }

    @Override
    public View getView(final int  position, View convertView, ViewGroup parent)
    {
        final ViewHolder viewHolder;
        User user =  list.get(position);
        // View-holder recycling: a new row is inflated and its children are looked up once and
        // stored in the view tag; a recycled row reuses that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.layout_user_list_item1, null);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.img = (QMUIRadiusImageView) convertView.findViewById(R.id.id_photo);
            viewHolder.catalog = (TextView) convertView
                    .findViewById(R.id.catalog);
            viewHolder.diviver = (View)convertView.findViewById(R.id.id_divider);
            viewHolder.checkbox = (CheckBox) convertView.findViewById(R.id.id_checkbox);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.id_layout_item);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The check is restored from the model on every bind, because a recycled row may still
        // show the previous item's check.
        if (user.getCheckBoxState()){
            viewHolder.checkbox.setChecked(true);
        }else{
            viewHolder.checkbox.setChecked(false);
        }

        // Listeners are reassigned on each bind so a recycled row acts on this position's User;
        // without an OnItemClickListener, a row click changes nothing.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    boolean  isCheckState = user.getCheckBoxState();
                    viewHolder.checkbox.setChecked(!isCheckState);
                    user.setCheckBoxState(!isCheckState);
                    mOnItemClickListener.OnItemClickListener(position,!isCheckState);
                }
            }
        });
        // Sets the box to the inverse of the stored state and writes that same value back to the
        // User, so the view and the model agree after each click.
        viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    boolean  isCheckState = user.getCheckBoxState();
                    viewHolder.checkbox.setChecked(!isCheckState);
                    user.setCheckBoxState(!isCheckState);
                    mOnItemClickListener.OnItemClickListener(position,!isCheckState);
                }
            }
        });

        //获取与当前项首字母相同的第一项的位置
        int section = getPositionForSection(list.get(position).getFirstLetter());

        //如果当前位置等于该首字母第一次出现的位置，则认为此位置为该分类的第一个位置
        if(position == section){
            // Example: with first letters a, a, b, rows 0 and 2 show headers "A" and "B" with no
            // divider, and row 1 shows a divider instead.
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.diviver.setVisibility(View.GONE);
            viewHolder.catalog.setText(user.getFirstLetter().toUpperCase());
        }else{
            viewHolder.catalog.setVisibility(View.GONE);
            viewHolder.diviver.setVisibility(View.VISIBLE);
        }

        viewHolder.name.setText(this.list.get(position).getName());
        // A non-empty URL is loaded with the default image as the error fallback; an empty or null
        // URL loads the default image directly, so a recycled row never keeps the previous avatar.
        if (!TextUtils.isEmpty(this.list.get(position).getHeadImg())){
            Glide.with(mContext)
                    .load(this.list.get(position).getHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.ct40_40))
                    .into(viewHolder.img);
        }else{
            Glide.with(mContext)
                    .load(R.mipmap.ct40_40)
                    .into(viewHolder.img);
        }

        return convertView;
    }

    /**
     * Holds one row's child views and is stored as that row's tag.
     */
    static final class ViewHolder
    {
        TextView name, catalog;
        QMUIRadiusImageView img;
        CheckBox checkbox;
        RelativeLayout itemLayout;

        View diviver;
    }

    /**
     * Receives the row position and the new check state after each toggle.
     */
    public interface OnItemClickListener {
        void OnItemClickListener(int position, boolean state);
    }

    /**
     * 返回首字母与给定字母相同（忽略大小写）的第一项的位置，没有则返回-1
     */
    public int getPositionForSection(String firstLetter) {
        // Case-insensitive linear scan, so "a" and "A" form one section. Because getView calls
        // this for every row, binding cost grows with list length; called from getView, it always
        // finds at least the row itself.
        for (int i = 0; i < getCount(); i++) {
            if (firstLetter.equalsIgnoreCase(list.get(i).getFirstLetter())) {
                return i;
            }
        }

        return -1;
    }
}
