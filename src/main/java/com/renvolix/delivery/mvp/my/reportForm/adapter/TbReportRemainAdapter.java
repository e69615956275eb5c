/*
 * Shows one row per TbReportRemainEntity and reports row taps to an OnItemClickListener. Six
 * columns each show a pair of counts and one shows a single remaining count. Data comes in through
 * the constructor or setData. onCreateViewHolder inflates layout_tb_report_remain_data_item,
 * ItemViewHolder binds its views, and onBindViewHolder formats the entity at that position into
 * them.
 */
package com.renvolix.delivery.mvp.my.reportForm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;
import java.util.Locale;

public class TbReportRemainAdapter extends RecyclerView.Adapter<TbReportRemainAdapter.ItemViewHolder> {
    private Context mContext;
    private List<TbReportRemainEntity> mListData;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public TbReportRemainAdapter(Context context, List<TbReportRemainEntity> listData, OnItemClickListener listener) {
        mContext = context;
        mListData = listData;
        mOnItemClickListener = listener;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind from the new list. Passing null shows an
     * empty list, because getItemCount maps null to zero.
     */
    public void setData(List<TbReportRemainEntity> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public TbReportRemainAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent but not attached, which keeps the layout's own
        // LayoutParams; RecyclerView attaches the row itself.
        return new TbReportRemainAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_tb_report_remain_data_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder viewHolder, int i) {
        final int position = i;
        TbReportRemainEntity entity = mListData.get(i);
        // Each paired column uses "%s(%s)": the main count, then its T-suffixed counterpart in
        // parentheses, both passed through Utils.getStringForNumber. If those calls give "12" and
        // "3", the cell reads "12(3)". Locale.CHINA is passed explicitly, so formatting does not
        // follow the device locale.
        viewHolder.mNumber1.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getDifference()),Utils.getStringForNumber(entity.getDifferenceT())));
        viewHolder.mNumber2.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getActualCountNum()),Utils.getStringForNumber(entity.getActualCountNumT())));
        viewHolder.mNumber3.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getPresentNum()),Utils.getStringForNumber(entity.getPresentNumT())));
        viewHolder.mNumber4.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getTwRecoveryNum()),Utils.getStringForNumber(entity.getTwRecoveryNumT())));//台位回收
        viewHolder.mNumber5.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getBackCountNum()),Utils.getStringForNumber(entity.getBackTCountNum())));//退货
        viewHolder.mNumber7.setText(String.format(Locale.CHINA, "%s(%s)",Utils.getStringForNumber(entity.getBackZCountNum()),Utils.getStringForNumber(entity.getBackZTCountNum())));
        // Unlike the other six columns, this one holds a single value with no partner in
        // parentheses.
        viewHolder.mNumber6.setText(Utils.getStringForNumber(entity.getHaveTbNum()));                                           //剩余餐盒量
        // position is captured when the row is bound and is passed unchanged to the listener.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListData == null ? 0 : mListData.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.id_tv_number1)
        TextView mNumber1;
        @BindView(R.id.id_tv_number2)
        TextView mNumber2;
        @BindView(R.id.id_tv_number3)
        TextView mNumber3;
        @BindView(R.id.id_tv_number4)
        TextView mNumber4;
        @BindView(R.id.id_tv_number5)
        TextView mNumber5;
        @BindView(R.id.id_tv_number6)
        TextView mNumber6;
        @BindView(R.id.id_tv_number7)
        TextView mNumber7;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
