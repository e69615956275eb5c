/*
 * Shows order entries (BdListEntity.ListBean) in a RecyclerView, with one inflated row per entry.
 * bindData copies the text fields onto the row and loads the head image with Glide. When detail
 * display is on, it also builds a nested BdListDetailAdapter over the entry's resList. It then
 * picks which status labels and person blocks are visible from the entry's state. Tapping the row
 * or any nested row opens BDDetailActivity with the entry id as the "id" extra, and tapping the
 * phone icon passes delPhone to Utils.callPhone. setShowDetail is read only inside bindData and
 * triggers no refresh, so it should be set before rows are bound.
 */
package com.renvolix.delivery.mvp.bd.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.bd.BDDetailActivity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class BdListAdapter extends BaseRecyclerAdapter<BdListEntity.ListBean> {

    private Context mContext;
    /**
     * This is false until setShowDetail(true) is called. Rows already on screen change only when
     * they are bound again.
     */
    private boolean showDetail; //展示明细

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public BdListAdapter(Context context) {
        // This context is used for inflating rows, for Glide, for starting the detail activity and
        // for the phone call.
        this.mContext = context;
    }


    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while the parent still
        // supplies the row's layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bd_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final BdListEntity.ListBean entity = mData.get(position);

        viewHolder.tvDh.setText(entity.getOrderSn());
        viewHolder.tvDdsj.setText(entity.getCreateTime());
        viewHolder.tvName.setText(entity.getDelName());
        viewHolder.tvPslx.setText(entity.getRouteName());
        // Shows the total with the second count in parentheses. For example, numSum 12 and
        // numTsSum 2 give "12(2)".
        viewHolder.tvBdsl.setText(entity.getNumSum() + "(" + entity.getNumTsSum() + ")");
        //确认人
        viewHolder.tvQrr.setText(entity.getConfirmUserName() + " " + entity.getConfirmTime());
        // The audit line and the rejection line both show the auditor's name and time. The state
        // switch below decides which of them is visible.
        viewHolder.tvShr.setText(entity.getAuditUserName() + " " + entity.getAuditTime());
        viewHolder.tvBhr.setText(entity.getAuditUserName() + " " + entity.getAuditTime());

        viewHolder.tvYy.setText(entity.getAuditContent());


        // If the head image fails to load, error() puts the bundled placeholder in ivImg instead.
        Glide.with(mContext)
                .load(entity.getDelHeadImg())
                .apply(new RequestOptions().error(R.mipmap.ct40_40))
                .into(viewHolder.ivImg);

        if (showDetail) {
            viewHolder.llDetails.setVisibility(View.VISIBLE);

            // A new layout manager and a new detail adapter are created on every bind. A recycled
            // row therefore never keeps the nested list of the entry it showed before.
            viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

            BdListDetailAdapter adapter = new BdListDetailAdapter(mContext);
            // This is the same id as entity.getId(). The nested adapter stores it for its own row
            // clicks.
            adapter.setId(mData.get(position).getId());
            adapter.setData(entity.getResList());
            viewHolder.recyclerView.setAdapter(adapter);
            viewHolder.tvDetailnum.setText(entity.getNumSum() + "(" + entity.getNumTsSum() + ")");
            // A click anywhere in the nested list opens this entry's detail. The clicked child's
            // position and data are ignored.
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position, Object data) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, BDDetailActivity.class);
                    intent.putExtra("id", entity.getId());
                    mContext.startActivity(intent);
                }
            });
        } else {
            // Hiding in this branch matters because holders are reused. A row first bound with
            // detail on would otherwise keep showing it.
            viewHolder.llDetails.setVisibility(View.GONE);
        }

        // 根据状态显示对应的标签和信息
        viewHolder.tvYck.setVisibility(View.GONE);
        // Every label and block is reset to GONE before the switch. This stops a recycled row from
        // carrying the previous entry's labels into this one.
        viewHolder.tvDck.setVisibility(View.GONE);
        viewHolder.tvYqx.setVisibility(View.GONE);

        viewHolder.llQrr.setVisibility(View.GONE);
        viewHolder.llShr.setVisibility(View.GONE);
        viewHolder.llBhr.setVisibility(View.GONE);
        viewHolder.llYy.setVisibility(View.GONE);

        // State 0 shows only tvYqx. States 100 to 400 reuse tvDck with different text: 200 adds
        // the confirmer block, 300 adds confirmer and auditor, and 400 shows the rejecter and
        // reason blocks. State 500 shows tvYck with confirmer and auditor. Any other value leaves
        // every label hidden. For example, state 300 ends with tvDck reading 待出库 and with llQrr
        // and llShr visible.
        switch (entity.getState()) {
            case 0:
                viewHolder.tvYqx.setVisibility(View.VISIBLE);
                break;
            case 100:
                viewHolder.tvDck.setText("待确认");
                viewHolder.tvDck.setVisibility(View.VISIBLE);
                break;
            case 200:
                viewHolder.tvDck.setText("待审核");
                viewHolder.llQrr.setVisibility(View.VISIBLE);
                viewHolder.tvDck.setVisibility(View.VISIBLE);
                break;
            case 300:
                viewHolder.tvDck.setText("待出库");
                viewHolder.llQrr.setVisibility(View.VISIBLE);
                viewHolder.llShr.setVisibility(View.VISIBLE);
                viewHolder.tvDck.setVisibility(View.VISIBLE);
                break;
            case 400:
                viewHolder.tvDck.setText("已驳回");
                //驳回信息
                viewHolder.llBhr.setVisibility(View.VISIBLE);
                viewHolder.llYy.setVisibility(View.VISIBLE);
                viewHolder.tvDck.setVisibility(View.VISIBLE);
                break;
            case 500:
                viewHolder.llQrr.setVisibility(View.VISIBLE);
                viewHolder.llShr.setVisibility(View.VISIBLE);
                viewHolder.tvYck.setVisibility(View.VISIBLE);
                break;

        }

        // This listener is replaced on every bind and captures the current entry, so the number
        // dialled always follows the row's present data.
        viewHolder.ivPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.callPhone(mContext, entity.getDelPhone());
            }
        });
        setOnListener(viewHolder, position);
    }

    /**
     * Reads mData at the bound position when the click happens, not when the row is bound. If
     * mData changes without a rebind, the click opens whatever entry is then at that index.
     * Because the method is protected, a subclass can override it to change row taps.
     */
    protected void setOnListener(ItemViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(mContext, BDDetailActivity.class);
                intent.putExtra("id", mData.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The position itself is returned as the id, so an id names a slot in the list, not a
     * particular entry.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Holds one row's views. ButterKnife.bind fills these fields through
     * BdListAdapter$ItemViewHolder_ViewBinding.
     */
    class ItemViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_dh)
        TextView tvDh;
        @BindView(R.id.tv_ddsj)
        TextView tvDdsj;
        @BindView(R.id.iv_img)
        QMUIRadiusImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_phone)
        ImageView ivPhone;
        @BindView(R.id.tv_yck)
        TextView tvYck;
        @BindView(R.id.tv_dck)
        TextView tvDck;
        @BindView(R.id.tv_yqx)
        TextView tvYqx;
        @BindView(R.id.tv_pslx)
        TextView tvPslx;
        @BindView(R.id.tv_bdsl)
        TextView tvBdsl;
        @BindView(R.id.tv_qrr)
        TextView tvQrr;
        @BindView(R.id.ll_qrr)
        LinearLayout llQrr;
        @BindView(R.id.tv_shr)
        TextView tvShr;
        @BindView(R.id.ll_shr)
        LinearLayout llShr;
        @BindView(R.id.tv_bhr)
        TextView tvBhr;
        @BindView(R.id.ll_bhr)
        LinearLayout llBhr;
        @BindView(R.id.tv_yy)
        TextView tvYy;
        @BindView(R.id.ll_yy)
        LinearLayout llYy;
        @BindView(R.id.ll_details)
        LinearLayout llDetails;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_detailnum)
        TextView tvDetailnum;

        public ItemViewHolder(View view) {
            super(view);
            // Binding here fills the fields as soon as the holder is built. findView binds the
            // same fields again whenever it is called.
            ButterKnife.bind(this, view);
        }


        @Override
        public void findView(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
