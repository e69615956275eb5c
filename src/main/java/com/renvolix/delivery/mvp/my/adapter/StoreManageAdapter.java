/*
 * Lists PdTypeEntity rows with number, name, unit label, price, original stock, count and
 * profit/loss. When isDetail is false, each bind attaches a fresh TextWatcher to the count field.
 * That watcher writes the typed count into the entity, recomputes profit/loss as count minus
 * original stock, updates the row and calls OnEditListener. The watcher is kept as a view tag
 * under R.id.et_pdl so the next bind of a recycled holder can remove it first. When isDetail is
 * true, the field shows the count read-only with no watcher.
 */
package com.renvolix.delivery.mvp.my.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.mvp.my.entity.PdTypeEntity;
import com.renvolix.delivery.mvp.my.restaurant.status.TbStatusHelper;

public class StoreManageAdapter extends BaseRecyclerAdapter<PdTypeEntity> {

    private Context mContext;
    private boolean isDetail;
    private OnEditListener mOnEditListener;

    /**
     * Only flips the flag without notifying; rows already bound keep their old mode until they are
     * bound again.
     */
    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    public void setmOnEditListener(OnEditListener mOnEditListener) {
        this.mOnEditListener = mOnEditListener;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_store_manage, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final PdTypeEntity dataBean = mData.get(position);

        // Row numbers are 1-based.
        viewHolder.tvNum.setText(String.valueOf(position + 1));//序号
        viewHolder.tvName.setText(dataBean.getTypeName());//类别名称

        //类型
        viewHolder.tvType.setText(dataBean.getInCostType() == TbStatusHelper.TB_UNIT_BOX ? "(元/箱)" : "(元/套)");

        viewHolder.tvPrice.setText(dataBean.getTbPrice());// 单价
        viewHolder.tvYcl.setText(dataBean.getYcl() + "");//原存量
        viewHolder.tvYkl.setText(dataBean.getYkl() + "");//盈亏量

        if (!isDetail) {//盘点
            //目的：覆用ViewHolder对象，重复添加带来的错乱，移除上一个TextWatcher
            if (viewHolder.etPdl.getTag(R.id.et_pdl) instanceof TextWatcher) {
                viewHolder.etPdl.removeTextChangedListener((TextWatcher) viewHolder.etPdl.getTag(R.id.et_pdl));
            }
            viewHolder.etPdl.setEnabled(true);
            viewHolder.etPdl.setFocusable(true);
            viewHolder.etPdl.setFocusableInTouchMode(true);
            // The text is set after the old watcher is removed and before the new one is added, so
            // neither this row's nor a previous row's entity is rewritten by filling the field.
            viewHolder.etPdl.setText(dataBean.getPdl());  //盘点量

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String PandianNumStr = s.toString();
                    int ykl;
                    // Example: original stock 10 and typed "12" give profit/loss 2; clearing the
                    // field stores a null count and gives -10.
                    if (PandianNumStr.length() > 0) {
                        dataBean.setPdl(PandianNumStr);
                        //更新盈亏量
                        ykl = Integer.valueOf(dataBean.getPdl()) - dataBean.getYcl();
                    } else {
                        dataBean.setPdl(null);
                        ykl = 0 - dataBean.getYcl();
                        //更新盈亏量
                    }
                    dataBean.setYkl(ykl);
                    viewHolder.tvYkl.setText(ykl + "");//盈亏量
                    if (mOnEditListener != null) {
                        mOnEditListener.onEdit();
                    }
                }
            };

            //为view设置一个Tag，建立关联关系，为下次移除做标识
            viewHolder.etPdl.addTextChangedListener(textWatcher);
            // Storing the watcher on the view is what lets a later bind of this recycled holder
            // detach it.
            viewHolder.etPdl.setTag(R.id.et_pdl, textWatcher);

        } else {
            if (viewHolder.etPdl.getTag(R.id.et_pdl) instanceof TextWatcher) {
                viewHolder.etPdl.removeTextChangedListener((TextWatcher) viewHolder.etPdl.getTag(R.id.et_pdl));
                // The tag is cleared too, so a later bind does not try to remove a watcher that is
                // already gone.
                viewHolder.etPdl.setTag(R.id.et_pdl, null);
            }
            viewHolder.etPdl.setFocusable(false);
            viewHolder.etPdl.setEnabled(false);
            viewHolder.etPdl.setFocusableInTouchMode(false);
            // No watcher is attached at this point, so showing the count here never alters the
            // entity.
            viewHolder.etPdl.setText(dataBean.getPdl());  //盘点量
        }
    }

    /**
     * The context is only used to inflate rows.
     */
    public StoreManageAdapter(Context context) {
        this.mContext = context;
    }

    class ItemViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_ycl)
        TextView tvYcl;
        @BindView(R.id.et_pdl)
        EditText etPdl;
        @BindView(R.id.tv_ykl)
        TextView tvYkl;

        public ItemViewHolder(View root) {
            super(root);
        }

        @Override
        public void findView(View convertView) {
            // Fills the annotated fields from views inside convertView.
            ButterKnife.bind(this, convertView);

        }

    }

    /**
     * Fires after each count edit, once the entity and the row's profit/loss text have been
     * updated.
     */
    public interface OnEditListener {
        void onEdit();
    }
}
