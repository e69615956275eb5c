/*
 * Shows a result screen for a BackMoneyResultEntity read from the launching intent's "bean" extra.
 * It inflates two header layouts into the ListView, fills them from the entity and attaches an
 * adapter with null data. Control runs from createView, which sets the content layout, to
 * initData, then initView, then initTopView; mListView must already be bound when initData runs.
 * Both buttons and the back key leave through finish. They go either to HomeActivity with a
 * "pages" extra of 3 or to MoneyDetailActivity with the entity's id.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.backMoney.adapter.MoneyDetailAdapter;
import com.renvolix.delivery.mvp.backMoney.entity.BackMoneyResultEntity;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.util.Utils;

public class BackMoneyCompleteActivity extends BaseActivity {

    @BindView(R.id.id_listview)
    ListView mListView;

    private BackMoneyResultEntity backMoneyEntity;

    private MoneyDetailAdapter mAdapter;

    private View header,header1;
    private HeaderViewHolder headerViewHolder;
    private HeaderViewHolder1 headerViewHolder1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_in_order_create_money_complete);
    }

    @Override
    protected void initData() {

        initView();

    }

    private void initView() {

        //获取从上个页面中传来的值
        Intent intent = getIntent();
        // Precondition: the launching intent carries a serializable BackMoneyResultEntity under
        // "bean". initTopView and the next-button case call its getters with no null check.
        backMoneyEntity = (BackMoneyResultEntity) intent.getSerializableExtra("bean");
        //初始化顶部布局
        header = View.inflate(mContext, R.layout.layout_in_order_money_detail_base_top, null);

        header1 = View.inflate(mContext, R.layout.layout_in_money_base_item, null);

        // Each holder binds against its own inflated view, so its fields point into header or
        // header1, not into the activity's content view.
        headerViewHolder = new HeaderViewHolder(header);

        headerViewHolder1 = new HeaderViewHolder1(header1);

        //如果头部未添加，则添加头部，如果已添加，就不再添加
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(header);
            mListView.addHeaderView(header1);
        }

        initTopView();

    }

    /**
     * Both cases start the next screen and then finish this one, so back from either target does
     * not return to this result screen.
     */
    @OnClick({R.id.id_to_last, R.id.id_to_next})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.id_to_last:
                Intent intent = new Intent();
                intent.setClass(mContext, HomeActivity.class);
                intent.putExtra("pages",3);
                startActivity(intent);
                finish();
                break;
            case R.id.id_to_next:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, MoneyDetailActivity.class);
                // The id comes from the entity read in initView, so this case relies on the "bean"
                // extra having been present.
                intent1.putExtra("id",backMoneyEntity.getId());
                startActivity(intent1);
                finish();
                break;

        }

    }

    @Override
    public void onBackPressed() {
        // Back goes to the home page instead of the previous screen; super is not called and this
        // activity is finished so it leaves the back stack.
        Intent intent = new Intent(mContext, HomeActivity.class);
        intent.putExtra("pages",3);
        startActivity(intent);
        finish();
    }

    /**
     * 初始化顶部布局的视图
     */
    private void initTopView() {

        //订单编号
        headerViewHolder.mOrderNo.setText(backMoneyEntity.getOrderSn());

        //订单时间
        headerViewHolder.mOrderTime.setText(backMoneyEntity.getCreateTime());


        //金额
        headerViewHolder.mOrderMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getSsAllPrice()));

        //标题背景与状态文字
        headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
        headerViewHolder.mStatus0.setText(getString(R.string.in_order_notice_start_money));

        headerViewHolder.mStatus1.setText(getString(R.string.in_order_notice_start_money1));

        //状态图片
        headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
        // The status view is made visible and shows an image background rather than text.
        headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.yiwancheng);
        //封装底部内容
        //应收
        headerViewHolder1.mTvYsMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getYsAllPrice()));
        //实收
        headerViewHolder1.mTvSsMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getSsAllPrice()));
        //优惠
        headerViewHolder1.mTvDiscountMoney.setText(Utils.formatDoubleToString(backMoneyEntity.getDiscountPrice()));
        //退款(设置为空)
        headerViewHolder1.mTvTkMoney.setText("");

        // The adapter is set after addHeaderView. Older ListView versions require headers to be
        // added before setAdapter. With null data, the list shows the two headers plus whatever
        // MoneyDetailAdapter produces for null.
        mAdapter = new MoneyDetailAdapter(mContext, null);

        mListView.setAdapter(mAdapter);


    }


    /**
     * Holds the top header's views. ButterKnife.bind in the constructor fills every field from the
     * passed view, so the fields can be used right after construction.
     */
    class HeaderViewHolder {
        @BindView(R.id.id_layout_title)
        RelativeLayout mLayoutTitle;
        @BindView(R.id.id_order_status_img)
        TextView mStatusImg;
        @BindView(R.id.id_order_status0)
        TextView mStatus0;
        @BindView(R.id.id_order_status1)
        TextView mStatus1;
        @BindView(R.id.id_tv_order_no)
        TextView mOrderNo;
        @BindView(R.id.id_tv_order_time)
        TextView mOrderTime;
        @BindView(R.id.id_tv_order_money)
        TextView mOrderMoney;
        @BindView(R.id.id_layout_reject_cause)
        LinearLayout mLayoutRejectCause;
        @BindView(R.id.id_tv_reject_cause)
        TextView mTvRejectCause;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the four amount TextViews of the second header, bound in the same way from header1.
     */
    class HeaderViewHolder1 {
        @BindView(R.id.id_tv_ys_money)
        TextView mTvYsMoney;
        @BindView(R.id.id_tv_ss_money)
        TextView mTvSsMoney;
        @BindView(R.id.id_tv_discount_money)
        TextView mTvDiscountMoney;
        @BindView(R.id.id_tv_tk_money)
        TextView mTvTkMoney;

        public HeaderViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
