/*
 * Shows report rows from a List of RestReportEntity, each with six numeric TextViews and an
 * optional tvDzd button. Rows are inflated from layout_report_form_rest_data_item and bound in
 * onBindViewHolder, which formats the entity's counts with Utils.getStringForNumber. All clicks go
 * to the one listener given at construction, with type 1 for tvDzd and 0 for the whole row, and
 * setShowDzd decides whether tvDzd is shown.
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
import com.renvolix.delivery.mvp.my.reportForm.entity.RestReportEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class RestReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RestReportEntity> mListData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives the bound position, a type code (0 for the row, 1 for tvDzd) and the entity of that
     * row. The listener may be null, and both click handlers check for that before calling it.
     */
    public interface OnItemClickListener{
        void onClick(int position,int type,RestReportEntity restReportEntity);
    }
    private boolean showDzd; //是否显示对账单按钮 true 显示   false 不显示

    /**
     * Only read in onBindViewHolder, so a change shows on rows bound afterwards; rows already on
     * screen keep their state until they are rebound.
     */
    public void setShowDzd(boolean showDzd) {
        this.showDzd = showDzd;
    }

    public RestReportAdapter(Context context,List<RestReportEntity> listData,OnItemClickListener onItemClickListener){
        mContext = context;
        mListData = listData;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Swaps the list reference and notifies nothing, so the caller has to trigger a refresh. The
     * list is not copied, so later changes to it are seen by the adapter.
     */
    public void setData(List<RestReportEntity> listData){
        mListData = listData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the root layout params in the item
        // XML, so its width and height attributes apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_report_form_rest_data_item,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RestReportEntity restReportEntity = mListData.get(position);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Pairs of counts are joined as "a(b)" for mNumber1 to mNumber3 and as "a/b" for mNumber4
        // and mNumber6. For example, if getStringForNumber returns "12" and "3", mNumber1 shows
        // "12(3)" and mNumber4 shows "12/3".
        itemHolder.mNumber1.setText(Utils.getStringForNumber(restReportEntity.getActualCountNum()) + "(" + Utils.getStringForNumber(restReportEntity.getActualCountNumT()) + ")");
        itemHolder.mNumber2.setText(Utils.getStringForNumber(restReportEntity.getPresentNum()) + "(" + Utils.getStringForNumber(restReportEntity.getPresentNumT()) + ")");
        itemHolder.mNumber3.setText(Utils.getStringForNumber(restReportEntity.getTwRecoveryNum()) +  "(" + Utils.getStringForNumber(restReportEntity.getTwRecoveryNumT()) + ")");
        itemHolder.mNumber4.setText(Utils.getStringForNumber(restReportEntity.getBackCountNum()) +"/" + Utils.getStringForNumber(restReportEntity.getBackTCountNum()));
        itemHolder.mNumber6.setText(Utils.getStringForNumber(restReportEntity.getBackZCountNum()) + "/" + Utils.getStringForNumber(restReportEntity.getBackZTCountNum()));
        itemHolder.mNumber5.setText(Utils.getStringForNumber(restReportEntity.getHaveTbNum()));

        // Both branches are needed because holders are recycled; setting only one state would
        // leave a reused row's button as its previous row had it.
        if(showDzd){
            itemHolder.tvDzd.setVisibility(View.VISIBLE);
        }else{
            itemHolder.tvDzd.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind, replacing those from the holder's previous row, so
        // the position and entity passed belong to the current binding.
        itemHolder.tvDzd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onClick(position,1,restReportEntity);
                }
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onClick(position,0,restReportEntity);
                }
            }
        });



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
        @BindView(R.id.tv_dzd)
        TextView tvDzd;
        /**
         * Binds the fields right away in the constructor, so they are set before any
         * onBindViewHolder call.
         */
        public ItemViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
