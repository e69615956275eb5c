/*
 * Fills the rows of a list with one settlement type each: name, unit price, four counts and a
 * bottom divider. getView reuses a row the list hands back by pulling its ItemViewHolder from the
 * view tag, and otherwise inflates the row layout and attaches a new holder. The data list and
 * price unit are read on every getView call, so changes to either show only once the list redraws
 * those rows.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.settlement.entity.SettlementTypesEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class EditMoneyTypeAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getItem read it directly, so an empty list gives
     * no rows.
     */
    protected List<SettlementTypesEntity> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private String priceUnit;

    /**
     * No redraw is requested here; rows already on screen keep the old unit until getView runs for
     * them again.
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public EditMoneyTypeAdapter(Context context, List<SettlementTypesEntity> data) {
        mListData = data;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SettlementTypesEntity item = mListData.get(position);
        ItemViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the root's layout_ attributes; the holder saved
            // as the tag lets a recycled row skip the id lookups.
            convertView = mLayoutInflater.inflate(R.layout.layout_settlement_money_detail_item, null);
            holder = new ItemViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        String name = item.getTbTypeName();
        holder.mTbName.setText(name);

        holder.mTbPrice.setText(String.format(mContext.getString(R.string.statement_price), Double.valueOf(item.getTbPrice()), priceUnit));
        holder.mNum1.setText(Utils.getStringForNumber(item.getActualCountNum()));
        holder.mNum2.setText(Utils.getStringForNumber(item.getTwRecoveryNum()));
        holder.mNum4.setText(Utils.getStringForNumber(item.getPresentNum()));
        String backNumText = String.format(mContext.getString(R.string.back_box_number),
                Utils.getStringForNumber(item.getBackCountNum()), Utils.getStringForNumber(item.getBackTCountNum()));
        Spannable s = new SpannableString(backNumText);

        // Grey out the leading / trailing number when it is zero or less
        if (Utils.isLessEqualsZero(item.getBackCountNum()) || Utils.isLessEqualsZero(item.getBackTCountNum())) {
            if (Utils.isLessEqualsZero(item.getBackCountNum())) {
                // The span always covers characters 0 and 1 of the formatted text, however wide
                // the leading number is.
                s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_hint)), 0, 2, 0);
            }

            if (Utils.isLessEqualsZero(item.getBackTCountNum())) {
                // Likewise covers the last two characters; for a 12-character text that is indexes
                // 10 and 11.
                s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_hint)), backNumText.length() - 2, backNumText.length(), 0);
            }
        } else {
            // The black colour is applied only in this branch; in the grey branch the view keeps
            // its current text colour.
            holder.mNum3.setTextColor(mContext.getResources().getColor(R.color.text_black0));
        }
        holder.mNum3.setText(s);


        // The last row hides its divider; with a single item, position 0 is both first and last,
        // so no divider shows.
        if (position == mListData.size() - 1) {
            holder.mEndView.setVisibility(View.GONE);
        } else {
            holder.mEndView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tb_name)
        TextView mTbName;
        @BindView(R.id.id_tb_price)
        TextView mTbPrice;
        @BindView(R.id.id_num1)
        TextView mNum1;
        @BindView(R.id.id_num2)
        TextView mNum2;
        @BindView(R.id.id_num3)
        TextView mNum3;
        @BindView(R.id.id_num4)
        TextView mNum4;
        @BindView(R.id.id_end_divider)
        View mEndView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
