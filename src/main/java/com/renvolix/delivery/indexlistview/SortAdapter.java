/*
 * Feeds a ListView from a list of User items grouped by first letter: getView shows a letter
 * header on the first row of each group and a divider on the rest, binds a checkbox whose state
 * lives in the User, and loads the avatar with Glide. Grouping relies on the list already being in
 * letter order, as User.compareTo gives, because getPositionForSection treats the first index with
 * a letter as the group start.
 */
package com.renvolix.delivery.indexlistview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * 按首字母分组的列表数据适配器
 */

public class SortAdapter extends BaseAdapter {
    private Context mContext;
    private List<User> list = null;

    public SortAdapter(Context mContext, List<User> list) {
        this.mContext = mContext;
        this.list = list;
    }

    public List<User> getDataList() {
        return list;
    }

    /**
     * Swaps the backing list and returns it; rows only redraw after the caller invokes
     * notifyDataSetChanged.
     */
    public List<User> setDataList(List<User> list) {
        this.list = list;
        return list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * Uses the position as the id, so ids shift whenever the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final User user = list.get(position);
        ViewHolder viewHolder;
        if (v == null) {
            viewHolder = new ViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.layout_user_list_item, null);

            viewHolder.name = v.findViewById(R.id.name);
            viewHolder.img = v.findViewById(R.id.id_photo);
            viewHolder.catalog = v.findViewById(R.id.catalog);
            viewHolder.diviver = v.findViewById(R.id.id_divider);
            viewHolder.checkbox = v.findViewById(R.id.id_checkbox);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the state on the User so it survives scrolling; the row view keeps none
                // of it.
                list.get(position).setCheckBoxState(isChecked);
            }
        });
        // Set after the listener, so a recycled row shows this item's state and writes it back to
        // this item only.
        viewHolder.checkbox.setChecked(user.getCheckBoxState());
        // 每组的第一项显示分组字母
        int section = getPositionForSection(list.get(position).getFirstLetter());
        // A row starts a group when it is the first index with its letter; for letters A, A, B the
        // headers appear at 0 and 2 and a divider at 1.
        if (position == section) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.diviver.setVisibility(View.GONE);
            viewHolder.catalog.setText(user.getFirstLetter().toUpperCase());
        } else {
            viewHolder.catalog.setVisibility(View.GONE);
            viewHolder.diviver.setVisibility(View.VISIBLE);
        }

        viewHolder.name.setText(list.get(position).getName());
        // An empty or null URL loads the default mipmap directly; a URL that fails to load falls
        // back to the same image through error().
        if (!TextUtils.isEmpty(list.get(position).getHeadImg())) {
            Glide.with(mContext).load(list.get(position).getHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(viewHolder.img);
        } else {
            Glide.with(mContext).load(R.mipmap.ct40_40).into(viewHolder.img);
        }

        return v;
    }

    static final class ViewHolder {
        TextView catalog;
        QMUIRadiusImageView img;

        TextView name;
        View diviver;
        CheckBox checkbox;
    }

    /**
     * Scans linearly with a case-insensitive match and returns the first index whose letter equals
     * sectionIndex, or -1 when none does; every getView call repeats this scan.
     */
    public int getPositionForSection(String sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (sectionIndex.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }
}
