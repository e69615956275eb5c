/*
 * Shows restaurant collection order rows from the base adapter's mData. The STATUS value set
 * through setSTATUS decides which pair of amounts and labels a row shows. priceState, confirmType
 * and fp decide which badges appear, and entity.isSelected picks the checkbox image. A tap on the
 * details area hands the row's entity to an optional listener. STATUS is read at bind time, so it
 * must be set before rows are bound for them to use it.
 */
package com.renvolix.delivery.mvp.settlement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;

public class RestaurantCollectionAdapter extends BaseRecyclerAdapter<ResDetailsCollectionListEntity.OrderBean.OrderListBean> {
    private Context mContext;
    /**
     * Optional; while null, taps on the details area do nothing.
     */
    private OnItemDetailsClickListener itemDetailsClickListener;

    /**
     * 1 selects the mode with the checkbox and the wait-pay/total amounts; any other value,
     * including the default 0, selects the collected/remaining mode.
     */
    private int STATUS = 0;

    public RestaurantCollectionAdapter(Context context) {
        mContext = context;
    }

    public void setItemDetailsClickListener(OnItemDetailsClickListener itemDetailsClickListener) {
        this.itemDetailsClickListener = itemDetailsClickListener;
    }

    /**
     * Only rows bound after this call pick up the new mode.
     */
    public void setSTATUS(int STATUS) {
        this.STATUS = STATUS;
    }



    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, so layout params come from the parent
        // while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_res_collection, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        //一条数据
        ResDetailsCollectionListEntity.OrderBean.OrderListBean entity = mData.get(position);
        // With STATUS 1, the uncollected field shows waitPayPrice and the total field shows
        // allPrice. Otherwise the two labels are rewritten, and the fields show bcSkPrice and
        // waitPayPrice. For example, STATUS 0 with bcSkPrice 30 and waitPayPrice 70 shows "30"
        // then "70".
        if (STATUS ==1){
            itemViewHolder.ivSelect.setVisibility(View.VISIBLE);
            itemViewHolder.tvUncollected.setText(entity.getWaitPayPrice()+"");
            itemViewHolder.tvAll.setText(entity.getAllPrice()+"");
        }else {
            itemViewHolder.tvPriceOne.setText("本次收款");
            itemViewHolder.tvPriceTwo.setText("剩余未收");
            itemViewHolder.tvUncollected.setText(entity.getBcSkPrice()+"");
            itemViewHolder.tvAll.setText(entity.getWaitPayPrice()+"");

        }
        itemViewHolder.tvSendRangetime.setText(entity.getPsTime());
        // priceState 0 hides the zero-type badge and lets confirmType and fp drive the other two.
        // Any other priceState hides both of those and shows the zero-type badge alone.
        if (entity.getPriceState()==0) {
            itemViewHolder.tvZeroType.setVisibility(View.GONE);
            if (entity.getConfirmType() == 0) {
                // INVISIBLE keeps the badge's space in the layout, unlike the GONE used elsewhere.
                itemViewHolder.tvPayOnline.setVisibility(View.INVISIBLE);
            } else {
                itemViewHolder.tvPayOnline.setVisibility(View.VISIBLE);
            }
            if (entity.getFp() == 0) {
                itemViewHolder.ivBindImg.setVisibility(View.GONE);
            } else {
                itemViewHolder.ivBindImg.setVisibility(View.VISIBLE);
            }
        }else {
            itemViewHolder.tvPayOnline.setVisibility(View.GONE);
            itemViewHolder.ivBindImg.setVisibility(View.GONE);
            itemViewHolder.tvZeroType.setVisibility(View.VISIBLE);
        }






        itemViewHolder.tvSs.setText(entity.getActualCountNum());
        itemViewHolder.tvHs.setText(entity.getTwRecoveryNum());
        itemViewHolder.tvZs.setText(entity.getPresentNum());
        // Each of these two fields joins two counts with a slash, so counts 2 and 5 show as "2/5".
        itemViewHolder.tvTx.setText(entity.getBackZCountNum()+"/"+entity.getBackZTCountNum());
        itemViewHolder.tvTt.setText(entity.getBackCountNum()+"/"+entity.getBackTCountNum());
        itemViewHolder.tvDc.setText(entity.getHaveTbNum());
        // The selection flag lives on the entity, so the checkbox image stays correct when rows
        // are recycled.
        if (entity.isSelected()){
            itemViewHolder.ivSelect.setImageResource(R.mipmap.duoxuan);
        }else {
            itemViewHolder.ivSelect.setImageResource(R.mipmap.duoxuankuang);
        }
        // The listener field is read when the tap happens, not at bind time, so a listener set
        // later still applies to rows already on screen.
        itemViewHolder.llTodetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemDetailsClickListener != null) {
                    itemDetailsClickListener.onItemDetailsClickListener(entity);
                }
            }
        });

    }

    /**
     * Inner class tied to the adapter. Its fields are filled in findView through ButterKnife, not
     * in the constructor.
     */
    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_send_rangetime)
        TextView tvSendRangetime;
        @BindView(R.id.tv_pay_online)
        TextView tvPayOnline;
        @BindView(R.id.iv_bind_img)
        ImageView ivBindImg;
        @BindView(R.id.tv_tx)
        TextView tvTx;
        @BindView(R.id.tv_hs)
        TextView tvHs;
        @BindView(R.id.tv_tt)
        TextView tvTt;
        @BindView(R.id.tv_zs)
        TextView tvZs;
        @BindView(R.id.tv_dc)
        TextView tvDc;
        @BindView(R.id.tv_uncollected)
        TextView tvUncollected;
        @BindView(R.id.tv_all)
        TextView tvAll;
        @BindView(R.id.tv_ss)
        TextView tvSs;
        @BindView(R.id.ll_todetails)
        LinearLayout llTodetails;
        @BindView(R.id.tv_price_one)
        TextView tvPriceOne;
        @BindView(R.id.tv_price_two)
        TextView tvPriceTwo;

        @BindView(R.id.tv_zero_type)
        TextView tvZeroType;

        public ItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the entity of the row whose details area was tapped.
     */
    public interface OnItemDetailsClickListener {
        void onItemDetailsClickListener(ResDetailsCollectionListEntity.OrderBean.OrderListBean entity);
    }

}
