/*
 * Shows the report menu and opens the matching report list when an entry is tapped. Daily variants
 * pass a "day" flag in the intent. The screen also acts as the view for the rest-warn report
 * contract. initData injects the presenter through Dagger, and the presenter's results come back
 * through the two contract callbacks. Only getCommonDoc changes the UI: it fills and shows the
 * content text.
 */
package com.renvolix.delivery.mvp.my.report.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;
import com.renvolix.delivery.mvp.my.report.di.component.DaggerRestWarnReportComponent;
import com.renvolix.delivery.mvp.my.report.di.module.RestWarnReportModule;
import com.renvolix.delivery.mvp.my.report.entity.CommonDocEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnEntity;
import com.renvolix.delivery.mvp.my.report.presenter.RestWarnReportPresenter;
import com.renvolix.delivery.mvp.my.reportForm.ui.DeliveryDataReportActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.ReceivableListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.RestReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportListActivity;
import com.renvolix.delivery.mvp.my.reportForm.ui.TbReportRemainActivity;

public class DataReportActivity extends BaseActivity<RestWarnReportPresenter> implements RestWarnReportContract.View {
    /**
     * Only getCommonDoc sets this view's text or makes it visible.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * 创建视图
     */
    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_data_list);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Injection has to run before the presenter is used. The module receives this activity as
        // the contract view, and inject stores the presenter through the generated members
        // injector. appComponent comes from BaseActivity.
        DaggerRestWarnReportComponent.builder()
                .appComponent(appComponent)
                .restWarnReportModule(new RestWarnReportModule(this))
                .build()
                .inject(this);
        setHeaterTitle(getString(R.string.report_title));

    }


    /**
     * The generated binding attaches each listed id to this method, and it throws if any of these
     * ids is missing from the layout. Adding an entry therefore needs both a new id here and a
     * matching case below.
     */
    @OnClick({R.id.id_tv_tb_day, R.id.id_tv_tb_month, R.id.id_tv_chajian,
            R.id.id_tv_received_summary, R.id.id_tv_delivery_day, R.id.id_tv_delivery_month
            , R.id.id_tv_restaurant_day, R.id.id_tv_restaurant_month, R.id.tv_rest_store})
    public void onClick(View view) {
        // Each case assigns the intent before using it. An id with no case does nothing.
        Intent intent;
        switch (view.getId()) {
            case R.id.id_tv_tb_day:
                intent = new Intent(mContext, TbReportListActivity.class);
                intent.putExtra("day", true);
                startActivity(intent);
                break;
            // The month variant leaves out the "day" extra. Delivery month, by contrast, sets it
            // to false explicitly.
            case R.id.id_tv_tb_month:
                intent = new Intent(mContext, TbReportListActivity.class);
                startActivity(intent);
                break;
            case R.id.id_tv_chajian:
                intent = new Intent(this, TbReportRemainActivity.class);
                startActivity(intent);
                break;
            case R.id.id_tv_received_summary:
                intent = new Intent(mContext, ReceivableListActivity.class);
                startActivity(intent);
                break;
            case R.id.id_tv_delivery_day:
                intent = new Intent(mContext, DeliveryDataReportActivity.class);
                intent.putExtra("day", true);
                startActivity(intent);
                break;
            case R.id.id_tv_delivery_month:
                intent = new Intent(mContext, DeliveryDataReportActivity.class);
                intent.putExtra("day", false);
                startActivity(intent);
                break;
            case R.id.id_tv_restaurant_day:
                intent = new Intent(mContext, RestReportListActivity.class);
                intent.putExtra("day", true);
                startActivity(intent);
                break;
            case R.id.id_tv_restaurant_month:
                intent = new Intent(mContext, RestReportListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_rest_store:
                // 餐馆门店
                Intent intent1 = new Intent(mContext, RestStoreReportListActivity.class);
                startActivity(intent1);
                break;

        }

    }

    @Override
    public void getRestWarnReport(boolean isSuccess, RestWarnEntity restWarnReportEntity) {

    }

    /**
     * 获取餐馆预警参考数据
     */
    @Override
    public void getCommonDoc(CommonDocEntity commonDocEntity) {
        // A null entity leaves the text view exactly as it was.
        if (commonDocEntity != null) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(commonDocEntity.getContent());
        }
    }

}
