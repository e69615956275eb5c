/*
 * Lists sign-type counts in a RecyclerView, one row per SignTypesActualCountEntity showing its
 * type name and its summed actual count. The constructor takes the initial list; setData swaps it
 * and redraws all rows. Rows are inflated from item_bill_tb_num and bound by position.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.settlement.entity.SignTypesActualCountEntity;

import java.util.List;

public class TbNumAdapter extends RecyclerView.Adapter<TbNumAdapter.ItemViewHolder> {
    private List<SignTypesActualCountEntity> mListData;
    private LayoutInflater mLayoutInflater;
    private Context mContext;

    /**
     * Replaces the list and calls notifyDataSetChanged so every visible row is rebound from the
     * new data.
     */
    public void setData(List<SignTypesActualCountEntity> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    public TbNumAdapter(Context context, List<SignTypesActualCountEntity> listData) {
        mListData = listData;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_bill_tb_num, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final SignTypesActualCountEntity itemTbNumBean = mListData.get(position);
        holder.tvName.setText(itemTbNumBean.getTbTypeName());
        // Appending "" turns the sum into a String; if the getter returns an int, passing it bare
        // would pick TextView.setText(int), which treats the number as a string resource id.
        holder.tvNum.setText(itemTbNumBean.getActualCountNumSum() + "");
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor or setData must not be
        // null.
        return mListData.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
