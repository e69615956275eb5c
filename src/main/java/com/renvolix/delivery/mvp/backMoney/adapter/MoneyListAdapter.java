/*
 * Feeds a ListView-style widget with one row per InOrderMoneyEntity: order number, creation time,
 * a localized status name, two formatted price totals and, when a checking user is named, that
 * user's photo, name and position. getView reuses recycled rows through a holder kept in the row's
 * tag, fills it from the entity at the given position and then calls setOnListener. That method
 * attaches a call action to the checker's phone icon and a row click that opens
 * MoneyDetailActivity with the entity id. getView and both click handlers share mListData and read
 * it at the moment they run.
 */
package com.renvolix.delivery.mvp.backMoney.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.backMoney.entity.InOrderMoneyEntity;
import com.renvolix.delivery.mvp.backMoney.status.InMoneyStatusHelper;
import com.renvolix.delivery.mvp.backMoney.ui.activity.MoneyDetailActivity;
import com.renvolix.delivery.util.ImageViewPlus;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

import java.util.List;

public class MoneyListAdapter extends BaseAdapter {
    /**
     * Protected so subclasses can read it, for example from an overridden setOnListener; may be
     * null, which getCount treats as empty.
     */
    protected List<InOrderMoneyEntity> mListData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    public MoneyListAdapter(Context context, List<InOrderMoneyEntity> listData) {
        mListData = listData;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference; nothing here asks the widget to redraw, so visible rows change
     * only when the caller refreshes the list.
     */
    public void setData(List<InOrderMoneyEntity> listData) {
        mListData = listData;
    }

    @Override
    public int getCount() {
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount this does not guard against a null list; callers only reach it with a
        // position below getCount.
        return mListData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is stored in the tag for later reuse.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.layout_in_order_money_item, parent, false);
            viewHolder = new ItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row always carries the holder set when it was first inflated.
            viewHolder = (ItemViewHolder) convertView.getTag();
        }

        InOrderMoneyEntity entity = mListData.get(position);
        viewHolder.mOrderNo.setText(entity.getOrderSn());
        viewHolder.mOrderTime.setText(entity.getCreateTime());
        viewHolder.mOrderStatus.setText(InMoneyStatusHelper.getStatusName(mContext, entity.getState()));
        viewHolder.mTvYsMoney.setText(Utils.formatDoubleToString(entity.getYsAllPrice()));
        viewHolder.mTvSsMoney.setText(Utils.formatDoubleToString(entity.getSsAllPrice()));

        // Every branch sets visibility explicitly, because a recycled row may still show the
        // checker block from a previous entity; GONE also removes its space from the layout.
        if (!TextUtils.isEmpty(entity.getCheckUserName())) {
            viewHolder.mLayoutCheckPerson.setVisibility(View.VISIBLE);
            // If the head image fails to load, Glide shows the fixed mipmap placeholder instead.
            Glide.with(mContext).load(entity.getCheckUserHeadImg())
                    .apply(new RequestOptions().error(R.mipmap.psy40_40))
                    .into(viewHolder.mCheckPersonPhoto);
            // Builds "name + separator + position" from the app's name formatter, the point string
            // resource and the raw position value.
            viewHolder.mTvCheckPersonName.setText(Utils.getCheckName(entity.getCheckUserName()) +
                    mContext.getString(R.string.point) + entity.getCheckUserPosition());
        } else {
            viewHolder.mLayoutCheckPerson.setVisibility(View.GONE);
        }

        setOnListener(viewHolder, position);

        return convertView;
    }

    /**
     * position is captured by both listeners, so a click reads whatever entity sits at that index
     * in mListData when the click happens, not when the row was bound.
     */
    protected void setOnListener(ItemViewHolder viewHolder, int position) {
        viewHolder.mImgCheckPersonPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mListData.get(position).getCheckUserPhone();
                // An empty or null phone shows a toast instead of attempting a call.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.toastMessage(mContext, mContext.getString(R.string.check_person_no_phone));
                } else {
                    Utils.callPhone(mContext, phone);
                }
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MoneyDetailActivity.class);
                // MoneyDetailActivity receives the entity id under the "id" extra key.
                intent.putExtra("id", mListData.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Extends RecyclerView.ViewHolder only to get the itemView field; a BaseAdapter does not
     * otherwise use the RecyclerView holder machinery.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_tv_order)
        TextView mOrderNo;
        @BindView(R.id.id_order)
        TextView mOrderNoName;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_status)
        TextView mOrderStatus;
        @BindView(R.id.id_tv_ys_money)
        TextView mTvYsMoney;
        @BindView(R.id.id_tv_ss_money)
        TextView mTvSsMoney;
        @BindView(R.id.id_check_person_layout)
        RelativeLayout mLayoutCheckPerson;
        @BindView(R.id.id_tv_name_position)
        TextView mTvCheckPersonName;
        @BindView(R.id.id_img_check_person_phone)
        ImageView mImgCheckPersonPhone;
        @BindView(R.id.id_check_person_photo)
        ImageViewPlus mCheckPersonPhoto;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Assigns every @BindView field from itemView; the matching binding class throws if
            // any id is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
