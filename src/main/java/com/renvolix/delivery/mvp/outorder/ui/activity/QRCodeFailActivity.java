/*
 * Lets the user rescan a restaurant QR code after an earlier scan failed. It then either reports
 * the scanned restaurant back or moves on to entering tableware numbers. initData reads the order
 * id, the old order info and two mode flags from the launching intent. onClick opens the scanner
 * for a result, and onActivityResult parses the scan and picks the next step from the select flag.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.outorder.entity.OldOrderInfoEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.QRCodeEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.google.gson.Gson;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.simple.eventbus.EventBus;

public class QRCodeFailActivity extends BaseActivity {
    private boolean mIsSupplement;
    private Integer orderId;
    private OldOrderInfoEntity oldOrderInfo;
    private boolean select;
    /**
     * Request code that ties the scanner's result back to this screen in onActivityResult.
     */
    private final int REQUEST_CODE_SCAN = 13;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_qr_code_fail);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.code_result));
        // A missing extra gives -1, which is boxed into the Integer field.
        orderId = getIntent().getIntExtra("orderId", -1);
        oldOrderInfo = (OldOrderInfoEntity) getIntent().getSerializableExtra("oldOrderInfo");
        mIsSupplement = getIntent().getBooleanExtra("IsSupplement", false);
        // When true, a scan result is posted as an event instead of opening the tableware screen.
        select = getIntent().getBooleanExtra("select", false);
    }

    @OnClick(R.id.id_tv_sm)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_sm:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                // The scanner opens with album picking off and the flashlight toggle on.
                config.setShowAlbum(false);
                config.setShowFlashLight(true);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                // A null result string is treated as a cancelled scan and only shows a toast.
                if (codedContent == null) {
                    ToastUtils.toastMessage(mContext, "已取消");
                    return;
                }
                // Only content that contains both markers is parsed as JSON. Anything else is
                // ignored without a message, and the screen stays open.
                if (codedContent.contains("resId") && codedContent.contains("RES_INFO")) {
                    QRCodeEntity qrCodeEntity = new Gson().fromJson(codedContent,
                            QRCodeEntity.class);
                    if (select) {
                        // resId must be a numeric string, because it is parsed to an int here and
                        // in the other branch.
                        EventBus.getDefault().post(new RestInfoEvent(Integer.parseInt(
                                qrCodeEntity.getResId()), null));
                        finish();
                    } else {
                        Intent intent = new Intent(mContext, AddTablewareNumActivity.class);
                        intent.putExtra("IsSupplement", mIsSupplement);
                        intent.putExtra("bean", new OutOrderSubmitEntity(orderId, oldOrderInfo,
                                Integer.valueOf(qrCodeEntity.getResId())));
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }
}
