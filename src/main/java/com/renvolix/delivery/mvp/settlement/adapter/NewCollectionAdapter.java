/*
 * Binds collection records to rows of a recycler list, drawing each row in one of three styles
 * chosen by the status given at construction. Status 0 and 20 show the ll_dsk block with photo,
 * name, signed amount and settlement type icon; status 30 shows the ll_yjz block with total
 * amount, time and name lines. For 20 and 30 the first row also carries a totals header filled
 * from the data passed to setSumData. Rows are inflated in onCreateRecyclerViewHolder and filled
 * in bindData from the base class's mData list.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.HomeCollectionListBean;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class NewCollectionAdapter extends BaseRecyclerAdapter<HomeCollectionListBean> {

    private Context mContext;
    /**
     * Fixed after construction; only 0, 20 and 30 have a branch, and any other value leaves every
     * view of the row as inflated or as last bound.
     */
    private int STATUS = 0;
    /**
     * Null until setSumData runs; while null, the header on the first row is not filled.
     */
    private CollectionSumNumEntity sumData;

    public NewCollectionAdapter(Context context, int status) {
        this.mContext = context;
        this.STATUS = status;
    }

    /**
     * Requests a full redraw so the first row picks up the new totals.
     */
    public void setSumData(CollectionSumNumEntity sumData) {
        this.sumData = sumData;
        this.notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row layout params sized for the
        // list; RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_settlement_order_item, parent, false);
        return new NewCollectionAdapter.ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder baseHolder, final int position) {
        HomeCollectionListBean t = mData.get(position);
        ItemViewHolder holder = (ItemViewHolder) baseHolder;
        // All rows of one adapter share one status, so a branch only needs to reset what varies
        // between its own rows.
        switch (STATUS) {
            case 0:
                holder.llDsk.setVisibility(View.VISIBLE);
                holder.llYjz.setVisibility(View.GONE);
                Glide.with(mContext).load(t.getResHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.ivPhoto);
                holder.tvResName.setText(Utils.getRestName(t.getResName()));
                // A plusOrMinus of 0 shows a minus sign; any other value shows no sign in this
                // status.
                if (t.getPlusOrMinus() == 0) {
                    holder.tvMoneyType.setText("-");
                } else {
                    holder.tvMoneyType.setText("");
                }
                holder.tvMoney.setText(t.getMoney() + "");
                // flagImg appears only when isFpsj is non-zero.
                if (t.getIsFpsj() == 0) {
                    holder.flagImg.setVisibility(View.GONE);
                } else {
                    holder.flagImg.setVisibility(View.VISIBLE);
                }
                // The icon resource comes from SettlementStatusHelper; with no settlement type the
                // icon is hidden.
                if (t.getSettType() != null) {
                    holder.mRestSettTypeImg.setVisibility(View.VISIBLE);
                    holder.mRestSettTypeImg.setImageResource(SettlementStatusHelper.getSettlementType(t.getSettType()));
                } else {
                    holder.mRestSettTypeImg.setVisibility(View.GONE);
                }
                break;
            case 20:
                // Only the first row may show the totals; every other row hides llView, since a
                // recycled first-row view can be bound to another position.
                if (position == 0) {
                    // With no sum data yet, llView's visibility is left unchanged, so it stays as
                    // inflated or as last bound.
                    if (sumData != null) {
                        holder.idTvTotalNum.setText("" + sumData.getCount());
                        holder.idTvTotalMoney.setText("" + sumData.getMoney());
                        holder.llView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.llView.setVisibility(View.GONE);
                }
                holder.llDsk.setVisibility(View.VISIBLE);
                holder.llYjz.setVisibility(View.GONE);
                Glide.with(mContext).load(t.getResHeadImg()).apply(new RequestOptions().error(R.mipmap.ct40_40)).into(holder.ivPhoto);
                holder.tvResName.setText(Utils.getRestName(t.getResName()));
                // Unlike status 0, both signs are shown, each in its own colour.
                if (t.getPlusOrMinus() == 0) {
                    holder.tvMoneyType.setText("-");
                    holder.tvMoneyType.setTextColor(mContext.getResources().getColor(R.color.jian_color));
                } else {
                    holder.tvMoneyType.setText("+");
                    holder.tvMoneyType.setTextColor(mContext.getResources().getColor(R.color.jia_color));
                }
                holder.tvMoney.setText(t.getMoney() + "");
                // The time line is set in status 20 only; status 0 leaves tvDsktime as inflated.
                holder.tvDsktime.setVisibility(View.VISIBLE);
                holder.tvDsktime.setText(t.getSkTime());

                if (t.getSettType() != null) {
                    holder.mRestSettTypeImg.setVisibility(View.VISIBLE);
                    holder.mRestSettTypeImg.setImageResource(SettlementStatusHelper.getSettlementType(t.getSettType()));
                } else {
                    holder.mRestSettTypeImg.setVisibility(View.GONE);
                }
                break;
            case 30:
                if (position == 0) {
                    if (sumData != null) {
                        holder.idTvTotalNum.setText("" + sumData.getCount());
                        holder.idTvTotalMoney.setText("" + sumData.getMoney());
                        holder.llView.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.llView.setVisibility(View.GONE);
                }
                // This status swaps the blocks: ll_yjz shown, ll_dsk hidden.
                holder.llYjz.setVisibility(View.VISIBLE);
                holder.llDsk.setVisibility(View.GONE);
                if (t.getPlusOrMinus() == 0) {
                    holder.tvMoneyTypeYjz.setText("-");
                    holder.tvMoneyTypeYjz.setTextColor(mContext.getResources().getColor(R.color.jian_color));
                } else {
                    holder.tvMoneyTypeYjz.setText("+");
                    holder.tvMoneyTypeYjz.setTextColor(mContext.getResources().getColor(R.color.jia_color));
                }
                // The amount comes from getAllMoney here, not getMoney as in the other statuses.
                holder.tvMoneyYjz.setText(t.getAllMoney() + "");
                // Time and name lines are prefixed with fixed labels.
                holder.tvTime.setText("交帐时间：" + t.getJkTime());
                holder.tvName.setText("缴款人：" + t.getJkrName());
                break;
        }
        // Setting a listener, even an empty one, makes llView clickable, so taps on the header are
        // consumed by it instead of reaching views beneath.
        holder.llView.setOnClickListener(v -> {
        });

    }

    /**
     * The constructor does not bind fields; they stay null until findView runs ButterKnife on the
     * row view.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        QMUIRadiusImageView ivPhoto;
        @BindView(R.id.tv_res_name)
        TextView tvResName;
        @BindView(R.id.tv_money_type)
        TextView tvMoneyType;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.flag_img)
        LinearLayout flagImg;
        @BindView(R.id.res_type)
        ImageView mRestSettTypeImg;
        @BindView(R.id.tv_dsktime)
        TextView tvDsktime;
        @BindView(R.id.ll_dsk)
        LinearLayout llDsk;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money_type_yjz)
        TextView tvMoneyTypeYjz;
        @BindView(R.id.tv_money_yjz)
        TextView tvMoneyYjz;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_yjz)
        LinearLayout llYjz;
        @BindView(R.id.all)
        LinearLayout all;
        @BindView(R.id.id_tv_total_num)
        TextView idTvTotalNum;
        @BindView(R.id.id_tv_total_money)
        TextView idTvTotalMoney;
        @BindView(R.id.ll_view)
        LinearLayout llView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
