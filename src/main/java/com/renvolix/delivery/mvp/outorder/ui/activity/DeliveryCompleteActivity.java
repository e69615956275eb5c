/*
 * Confirmation screen shown once a delivery is finished. On start it notifies EventBus subscribers
 * of the two out-order tags. It then reads an OutDeliveryResultEntity from the "bean" extra and
 * shows the restaurant photo, the name and a title chosen by the entity's flags. From here the
 * user can open the delivery detail, go to the next outbound order or home, or open a signature
 * screen. Back always goes to HomeActivity and finishes this screen.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.DeliverySignHelpEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import org.simple.eventbus.EventBus;

public class DeliveryCompleteActivity extends BaseActivity {

    @BindView(R.id.id_restaurant_photo)
    QMUIRadiusImageView mRestImg;
    @BindView(R.id.id_rest_name)
    TextView mRestName;
    @BindView(R.id.id_to_sign)
    TextView mRestSign;
    @BindView(R.id.id_title)
    TextView mTitle;
    /**
     * Set in initData and read by every click branch; initData uses it at once, so callers must
     * pass a "bean" extra.
     */
    private OutDeliveryResultEntity resultEntity;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_delivery_complete);
    }

    @Override
    protected void initData() {
        // Both tags get an empty string payload, and they are posted before the entity is read.
        EventBus.getDefault().post("", "out_order_notify");
        EventBus.getDefault().post("", "out_order_notify_detail");
        resultEntity = (OutDeliveryResultEntity) getIntent().getSerializableExtra("bean");
        Glide.with(mContext).load(resultEntity.getResHeadImg()).into(mRestImg);
        mRestName.setText(Utils.getRestName(resultEntity.getResName()));
        // Title priority is update, then restaurant-app confirmation, then daily settlement, then
        // the generic text. For example, an entity that is both updated and restaurant-confirmed
        // shows delivery_update.
        if (resultEntity.isUpdate()) {
            mTitle.setText(getString(R.string.delivery_update));
        } else if (resultEntity.isRestAppConfirm()) {
            mTitle.setText(getString(R.string.delivery_complete_day1));
        } else if (resultEntity.getSettType() == SettlementStatusHelper.SETTLEMENT_DAY) {
            mTitle.setText(getString(R.string.delivery_complete_day));
        } else {
            mTitle.setText(getString(R.string.delivery_complete));
        }
        // The sign button is hidden when the restaurant already confirmed in its app, so the
        // id_to_sign branch cannot be reached then.
        mRestSign.setVisibility(resultEntity.isRestAppConfirm() ? View.GONE:View.VISIBLE);
    }

    @OnClick({R.id.id_delivery_detail, R.id.id_to_next, R.id.id_to_sign})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_delivery_detail:
                // This screen is not finished, so back from the detail returns here.
                Intent intent = new Intent();
                intent.setClass(mContext, DeliveryOrderDetailActivity.class);
                intent.putExtra("outOrderId", resultEntity.getOutOrderDetailId());
                intent.putExtra("deliveryOrderId", resultEntity.getId());
                startActivity(intent);
                break;
            case R.id.id_to_next:
                // The null check comes first so that the comparison never unboxes a null. Zero
                // counts as a valid id, and a value of -1 or null goes home instead.
                if (resultEntity.getOutOrderDetailId() != null && resultEntity.getOutOrderDetailId() >= 0) {
                    Intent intentNext = new Intent();
                    intentNext.setClass(mContext, OutOrderDetailActivity.class);
                    intentNext.putExtra("id", resultEntity.getOutOrderDetailId());
                    startActivity(intentNext);
                    // Finishing keeps this confirmation out of the back stack after moving on.
                    this.finish();
                } else {
                    Intent intentNext = new Intent();
                    intentNext.setClass(mContext, HomeActivity.class);
                    startActivity(intentNext);
                    this.finish();
                }
                break;
            case R.id.id_to_sign:
                Intent intentSign = new Intent(mContext, DeliverySignatureActivity.class);
                // The signature screen gets the delivery order id and settlement type under the
                // "PrintHelpEntity" key, and this screen stays open beneath it.
                DeliverySignHelpEntity helpEntity = new DeliverySignHelpEntity();
                helpEntity.setDeliveryOrderId(resultEntity.getId());
                helpEntity.setRestSettType(resultEntity.getSettType());
                intentSign.putExtra("PrintHelpEntity", helpEntity);
                startActivity(intentSign);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeActivity instead of returning to the screen that started this one.
        Intent intent = new Intent();
        intent.setClass(mContext, HomeActivity.class);
        startActivity(intent);
        this.finish();
    }

}
