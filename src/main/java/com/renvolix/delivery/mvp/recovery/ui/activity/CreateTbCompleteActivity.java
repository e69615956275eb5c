/*
 * Builds a read-only summary of a submitted recovery order. Two inflated headers, one for status
 * and one for number, time and count, sit above a ListView whose rows list the order's tableware
 * types. initData sets the title and calls initView, which reads the intent extra, binds both
 * header holders and adds the headers; initTopView then fills them and sets the adapter. Both
 * buttons start another screen and finish this one, so back never returns here.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.recovery.adapter.InDetailTbTypeAdapter;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.mvp.recovery.entity.TbTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发起回收完成: shows the recovery order just submitted by InOrderCreateTbActivity, which passes
 * it as a BackRecoveryResultEntity under the "bean" extra; "next" opens its detail.
 */
public class CreateTbCompleteActivity extends BaseActivity {

    @BindView(R.id.id_listview)
    ListView mListView;

    private BackRecoveryResultEntity backRecoveryResultEntity;

    private InDetailTbTypeAdapter mAdapter;

    private View header, header1;
    private HeaderViewHolder headerViewHolder;
    private HeaderViewHolder1 headerViewHolder1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_in_order_create_tb_complete);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.start_back_tb_order));
        initView();
    }

    private void initView() {
        // A required extra: initTopView and the next button both read it without a null check.
        backRecoveryResultEntity = (BackRecoveryResultEntity) getIntent().getSerializableExtra("bean");
        // Inflated with a null parent, because ListView.addHeaderView attaches them itself.
        header = View.inflate(mContext, R.layout.layout_in_order_detail_base_top, null);
        header1 = View.inflate(mContext, R.layout.layout_in_base_item, null);
        headerViewHolder = new HeaderViewHolder(header);
        headerViewHolder1 = new HeaderViewHolder1(header1);
        // Adds the two headers only when none exist, so a repeated initView does not stack
        // duplicates. The status header goes first, then the order info.
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(header);
            mListView.addHeaderView(header1);
        }
        // Runs after the headers are added because it sets the adapter, and older Android versions
        // require headers to be added before setAdapter.
        initTopView();
    }

    @OnClick({R.id.id_to_last, R.id.id_to_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_to_last:
                Intent intent = new Intent();
                intent.setClass(mContext, HomeActivity.class);
                // "pages" 1 is the recovery tab of HomeActivity.
                intent.putExtra("pages", 1);
                startActivity(intent);
                finish();
                break;
            case R.id.id_to_next:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, InOrderTbDetailActivity.class);
                // The detail screen receives only the submitted order's id, under the "id" extra.
                intent1.putExtra("id", backRecoveryResultEntity.getId());
                startActivity(intent1);
                finish();
                break;
        }
    }

    /**
     * A new recovery order waits for the warehouse check, so the header shows the to-be-checked
     * texts.
     */
    private void initTopView() {
        headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.color_main));
        headerViewHolder.mStatus0.setText(getString(R.string.in_order_notice_hui_to_be_check));
        headerViewHolder.mStatus1.setText(getString(R.string.in_order_notice_hui_to_be_check1));
        headerViewHolder1.mOrderNo.setText(backRecoveryResultEntity.getOrderSn());
        headerViewHolder1.mOrderTime.setText(backRecoveryResultEntity.getCreateTime());
        headerViewHolder1.mOrderNum.setText(Utils.getStringForNumber(backRecoveryResultEntity.getInrepoNum()));
        List<TbTypeEntity> types = backRecoveryResultEntity.getTypes();
        // A null type list becomes an empty one, so the adapter always gets a list and the screen
        // then shows only the headers.
        mAdapter = new InDetailTbTypeAdapter(mContext, types == null ? new ArrayList<TbTypeEntity>() : types);
        mListView.setAdapter(mAdapter);
    }

    /**
     * A non-static inner class; ButterKnife.bind on its own header view uses the matching
     * HeaderViewHolder_ViewBinding.
     */
    class HeaderViewHolder {
        @BindView(R.id.id_layout_title)
        RelativeLayout mLayoutTitle;
        @BindView(R.id.id_order_status0)
        TextView mStatus0;
        @BindView(R.id.id_order_status1)
        TextView mStatus1;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class HeaderViewHolder1 {
        @BindView(R.id.id_tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_num)
        TextView mOrderNum;

        public HeaderViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
