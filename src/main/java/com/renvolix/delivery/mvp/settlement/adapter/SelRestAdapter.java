/*
 * Shows a list of users grouped by first letter and opens the order-selection screen for whichever
 * row is tapped. getView recycles rows through an ItemViewHolder stored in the row's tag. It then
 * calls getPositionForSection to decide whether the row starts a new letter group, which shows a
 * letter header instead of a divider. A tap builds a SettlementSubmitEntity carrying that user's
 * id and passes it to SelectDelOrderActivity under the "SettlementSubmitEntity" extra. The list is
 * held by reference, so the caller and this adapter share it.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.User;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSubmitEntity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SelectDelOrderActivity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class SelRestAdapter extends BaseAdapter {
    private Context mContext;
    private List<User> list = null;
    private LayoutInflater mLayoutInflater;
    /**
     * -1 matches no position, so every row's checkbox is bound unchecked until a position is set.
     */
    private int checkedPosition = -1;

    private OnItemClickListener mOnItemClickListener;

    public SelRestAdapter(Context context, List<User> list) {
        this.mContext = context;
        this.list = list;
        //根据context上下文加载布局
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public List<User> getDataList() {
        return this.list;
    }

    /**
     * Only swaps the reference and does not call notifyDataSetChanged, so the caller must notify
     * before the view shows the new list.
     */
    public List<User> setDataList(List<User> list) {

        this.list = list;
        return this.list;
    }

    @Override
    public int getCount() {
        // A null list is not guarded here; pass an empty list rather than null.
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever rows are inserted or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final User user = list.get(position);
        ItemViewHolder itemViewHolder;
        //复用convertView
        if (null == convertView) {
            // Inflated with a null parent, so layout params on the row's root in the XML are not
            // applied.
            convertView = mLayoutInflater.inflate(R.layout.layout_user_list_item1, null);
            itemViewHolder = new ItemViewHolder(convertView);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }
        // The checkbox stays hidden on every bind, yet its checked state is still kept in step
        // with checkedPosition.
        itemViewHolder.checkbox.setVisibility(View.GONE);
        itemViewHolder.checkbox.setChecked(checkedPosition == position);
        //查找该首字母第一次出现的位置
        int section = getPositionForSection(list.get(position).getFirstLetter());
        //如果当前位置是该首字母的第一项，显示分类首字母并隐藏分割线
        if (position == section) {
            // Example: with first letters A, A, B, the section for "B" is 2, so row 2 shows the
            // header "B". Row 1 finds section 0, not 1, so it shows a divider instead.
            itemViewHolder.catalog.setVisibility(View.VISIBLE);
            itemViewHolder.divider.setVisibility(View.GONE);
            itemViewHolder.catalog.setText(user.getFirstLetter().toUpperCase());
        } else {
            //将分类首字母项隐藏掉
            itemViewHolder.catalog.setVisibility(View.GONE);
            itemViewHolder.divider.setVisibility(View.VISIBLE);
        }

        itemViewHolder.name.setText(user.getName());
        itemViewHolder.mIcon.setBackgroundResource(user.getIconImg());

        // Glide loads the head image asynchronously, ties the request to mContext, and shows the
        // ct40_40 mipmap if loading fails.
        Glide.with(mContext)
                .load(user.getHeadImg())
                .apply(new RequestOptions()
                        .error(R.mipmap.ct40_40))
                .into(itemViewHolder.img);

        // A fresh listener is set on every bind so a recycled row opens the user it currently
        // shows, not the one it was first built for.
        itemViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, SelectDelOrderActivity.class);
                SettlementSubmitEntity submitEntity = new SettlementSubmitEntity();
                submitEntity.setResId(user.getId());
                intent.putExtra("SettlementSubmitEntity", submitEntity);
                mContext.startActivity(intent);
            }
        });


        return convertView;
    }


    /**
     * Linear scan that returns the first index whose first letter matches case-insensitively, or
     * -1 when none does. It runs once per getView, so the cost grows with the list size.
     */
    public int getPositionForSection(String fristLetterOfName) {

        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getFirstLetter();
            if (fristLetterOfName.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Used by a BaseAdapter even though it extends RecyclerView.ViewHolder; its fields are filled
     * by ButterKnife.bind through the matching ViewBinding class.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_photo)
        QMUIRadiusImageView img;
        @BindView(R.id.id_settlement_icon)
        TextView mIcon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.catalog)
        TextView catalog;
        @BindView(R.id.id_layout_item)
        RelativeLayout itemLayout;
        @BindView(R.id.id_checkbox)
        CheckBox checkbox;
        @BindView(R.id.id_divider)
        View divider;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void OnItemListener();
    }
}
