/*
 * Shows the result of a submitted outbound order. The result entity passed under the "bean" extra
 * fills two list headers and a tube list, and the two buttons either return home or open the
 * order's detail screen. initData inflates the header, title and footer views and binds holders to
 * them. It then calls initTopView, which attaches and fills them, and only after that
 * initListView, which sets the adapter. Whenever the window gains focus, the notification setting
 * is rechecked and a popup offers to open the system settings page.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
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
import com.renvolix.delivery.mvp.outorder.adapter.OutCompleteTbAdapter;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;

/**
 * 出货完成界面
 */
public class OutStartCompleteActivity extends BaseActivity {
    /**
     * Filled by the generated binding from id_listview; initData adds headers to it, so binding
     * must have run before initData.
     */
    @BindView(R.id.id_listview)
    ListView mListView;

    private OutCompleteTbAdapter tbTypeAdapter;
    /**
     * header and header1 become the two list headers in that order and footer the list footer; all
     * three are inflated without a parent.
     */
    private View header, header1, footer;
    private SubmitOutOrderResultEntity submitOutOrderResultEntity;
    HeaderViewHolder headerViewHolder;
    HeaderViewHolder1 headerViewHolder1;
    private LayoutInflater mInflater;
    private ConfirmPopupWindow confirmPopupWindow;
    /**
     * A second, separately inflated copy of the screen layout, used only as the view passed to the
     * notification popup.
     */
    private View parentView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_order_complete);
    }

    @Override
    protected void initData() {
        // Every later read goes through this entity, so the launching intent must carry a
        // SubmitOutOrderResultEntity under "bean".
        submitOutOrderResultEntity = (SubmitOutOrderResultEntity) getIntent().getSerializableExtra("bean");
        mInflater = getLayoutInflater();
        parentView = mInflater.inflate(R.layout.layout_out_order_complete, null);
        header = mInflater.inflate(R.layout.layout_out_order_detail_base_top, null);
        header1 = mInflater.inflate(R.layout.layout_out_complete_title, null);
        footer = mInflater.inflate(R.layout.layout_foot_view144_blacke, null);
        // Each holder constructor runs ButterKnife on its own view, so the header fields are set
        // before initTopView writes to them.
        headerViewHolder = new HeaderViewHolder(header);
        headerViewHolder1 = new HeaderViewHolder1(header1);
        initTopView();
        initListView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Checking only on gaining focus means that returning from the settings screen triggers a
        // fresh check.
        if (hasFocus) {
            checkNotifySetting();
        }
    }

    @OnClick({R.id.id_tv_continue_delivery, R.id.id_tv_end_delivery})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_continue_delivery:
                backHome();
                break;
            case R.id.id_tv_end_delivery:
                Intent intent = new Intent();
                intent = new Intent(mContext, OutOrderDetailActivity.class);
                // Passes the submitted order's id under "id" so the detail screen can load that
                // order.
                intent.putExtra("id", submitOutOrderResultEntity.getId());
                startActivity(intent);
                break;
        }
    }

    /**
     * 初始化上部分 详单
     */
    private void initTopView() {
        // The count check stops a repeated call from adding the headers and footer twice, while
        // the text below is still refreshed on every call.
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(header);
            mListView.addHeaderView(header1);
            mListView.addFooterView(footer);
        }
        headerViewHolder.mOrderNo.setText(submitOutOrderResultEntity.getOrderSn());
        headerViewHolder.mOrderTime.setText(submitOutOrderResultEntity.getCreateTime());
        headerViewHolder.mOrderNum.setText(Utils.getStringForNumber(submitOutOrderResultEntity.getOutNum()));
        headerViewHolder.mOrderRoute.setText(submitOutOrderResultEntity.getRouteNames());
        headerViewHolder.mStatusImg.setVisibility(View.VISIBLE);
        headerViewHolder.mStatusImg.setBackgroundResource(R.mipmap.yiwancheng);
        headerViewHolder.mLayoutTitle.setBackgroundColor(getResources().getColor(R.color.text_cs));
        headerViewHolder.mStatus0.setText(getString(R.string.out_order_notice_start));
        headerViewHolder.mStatus1.setText(getString(R.string.out_order_notice_start1));
        // Shows the number of tube types as text; for example, three entries in getTypes() display
        // "3" and an empty list shows "0".
        headerViewHolder1.mTvTbNum.setText(submitOutOrderResultEntity.getTypes().size() + "");
        // Tapping the order number copies it through Utils.copyString.
        headerViewHolder.mOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.copyString(mContext, submitOutOrderResultEntity.getOrderSn());
            }
        });
    }


    /**
     * 初始化 出货筒详情
     **/
    private void initListView() {
        // The adapter receives the same types list that is counted in the title header, so the
        // count shown matches the rows listed.
        tbTypeAdapter = new OutCompleteTbAdapter(mContext, submitOutOrderResultEntity.getTypes());
        mListView.setAdapter(tbTypeAdapter);
    }

    @Override
    public void onBackPressed() {
        // Not calling super keeps Back from finishing this screen; it launches HomeActivity
        // instead.
        backHome();
    }

    /**
     * 跳转到回到主页
     */
    private void backHome() {
        // No flags are set on this intent; it only names HomeActivity as the target.
        Intent intent = new Intent();
        intent.setClass(mContext, HomeActivity.class);
        startActivity(intent);
    }


    /**
     * 检查通知配置
     */
    private void checkNotifySetting() {
        // Returns early while a popup from an earlier check is still showing, since focus changes
        // can fire repeatedly.
        if (confirmPopupWindow != null && confirmPopupWindow.isShowing()) {
            return;
        }
        // A new popup is created and shown only when Utils.checkNotifySetting reports false; the
        // stored reference feeds the guard above.
        if (!Utils.checkNotifySetting(mContext)) {
            (confirmPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    Intent intent = new Intent();
                    // Picks the settings screen by API level. Levels 26 and up use the public
                    // package extra, 21 to 25 use the "app_package" and "app_uid" extras, and 19
                    // opens the app details page. Levels 15 to 18 and 20 also open the details
                    // page, but with NEW_TASK. The KitKat test must come before the last one
                    // because 19 also satisfies it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra("app_package", mContext.getPackageName());
                        intent.putExtra("app_uid", mContext.getApplicationInfo().uid);

                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));

                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                    }
                    mContext.startActivity(intent);
                }
            })).setContent(getString(R.string.notice), getString(R.string.notify_setting_content));
            confirmPopupWindow.setRightButton(getString(R.string.notify_setting_sure), R.drawable.dialog_bg_right_main);
            confirmPopupWindow.showPopupWindow(parentView);
        }
    }

    /**
     * Holds the order summary header views; initTopView writes the order number, time, quantity,
     * route and completed status into them.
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
        @BindView(R.id.id_tv_order_num)
        TextView mOrderNum;
        @BindView(R.id.id_tv_order_route)
        TextView mOrderRoute;
        @BindView(R.id.id_order_num)
        TextView mOrderNumTitle;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the title header's count view, which initTopView fills with the tube type count.
     */
    class HeaderViewHolder1 {
        @BindView(R.id.id_tv_tb_num)
        TextView mTvTbNum;

        public HeaderViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
