/*
 * Collects the restaurant's signature for a collection, stores it, then opens the print preview.
 * initData reads the collection and restaurant ids and asks the presenter for the signature
 * setting, whose reply may change the pen width. Done saves the drawing to a file and uploads it;
 * the upload's reply triggers the request that attaches the returned URL to the collection, and
 * only that request's success moves on. Skip goes straight to the preview, and a failure at any
 * step leaves the user here to retry.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BasePrintActivity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerConfirmCollectionComponent;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.presenter.ConfirmCollectionPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.SignatureView;

/**
 * The restaurant signs the receipt of a collection ("skId"). The signature is uploaded and stored
 * against the collection, then the receipt's print preview opens; skipping goes there unsigned.
 */
public class CollectionSignatureActivity extends BasePrintActivity<ConfirmCollectionPresenter> implements ConfirmCollectionContract.View {
    @BindView(R.id.id_signature)
    SignatureView mSignature;

    /**
     * -1 when the extra is missing; both ids are forwarded to the preview unchanged.
     */
    private int skId;
    private int restId;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collection_signature);
    }

    @Override
    protected void initData() {
        DaggerConfirmCollectionComponent.builder()
                .appComponent(appComponent)
                .confirmCollectionModule(new ConfirmCollectionModule(this))
                .build().inject(this);
        skId = getIntent().getIntExtra(CollectionResultActivity.EXTRA_ORDER_ID, -1);
        restId = getIntent().getIntExtra(CollectionResultActivity.EXTRA_RES_ID, -1);
        setHeaterTitle(getString(R.string.sign_title));
        // The company's signature setting gives the pen width.
        mPresenter.getSignSetting();
    }

    @OnClick({R.id.id_tv_skip, R.id.id_tv_clear, R.id.id_tv_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_skip:
                toPrintPreview();
                break;
            case R.id.id_tv_clear:
                mSignature.clear();
                break;
            case R.id.id_tv_complete:
                // save returns the path of the written file, or an empty value when nothing could
                // be written, which stops the chain here.
                String signPath = mSignature.save();
                if (TextUtils.isEmpty(signPath)) {
                    ToastUtils.toastMessage(mContext, "签字文件生成失败");
                    return;
                }
                // The path is uploaded first; storing the signature waits for the URL in
                // uploadSingleFile.
                mPresenter.uploadSingleFile(signPath);
                break;
            default:
                break;
        }
    }

    @Override
    public void getSignSetting(boolean success, SignSettingEntity data) {
        // A missing setting or a width of 0 or less leaves the view's own pen width.
        if (success && data != null && data.getSignPixel() > 0) {
            mSignature.setPaintWidth(data.getSignPixel());
        }
    }

    @Override
    public void uploadSingleFile(boolean success, UpLoadResponseEntity data) {
        // A failed upload ends the chain without a message; pressing done again saves and uploads
        // anew.
        if (success && data != null) {
            // The uploaded file's URL is attached to the collection id read in initData.
            mPresenter.subWaitingCollectedSign(data.getUrl(), skId);
        }
    }

    @Override
    public void subWaitingCollectedSign(boolean success, String url) {
        // On failure the signature stays on screen so it can be sent again.
        if (success) {
            toPrintPreview();
        }
    }

    /**
     * Finishing here means back from the preview cannot return to this screen.
     */
    private void toPrintPreview() {
        Intent intent = new Intent(mContext, CollectionPrintPreviewActivity.class);
        intent.putExtra(CollectionResultActivity.EXTRA_ORDER_ID, skId);
        intent.putExtra(CollectionResultActivity.EXTRA_RES_ID, restId);
        startActivity(intent);
        finish();
    }

    /**
     * Left empty, like the callbacks below: the requests this screen makes are answered by the
     * three callbacks above.
     */
    @Override
    public void checkOnLinePay(boolean isOnlineExpress, ResBindEntity d) {

    }

    @Override
    public void subWaitingCollectedSettleinfo(boolean isOnlineExpress, CollectionSkIdEntity data) {

    }

    @Override
    public void getWaitingCollectedSettleinfo(boolean isOnlineExpress, CollectionSettleInfoEntity data) {

    }

    @Override
    public void getWaitingCollectedCompleteDetails(boolean isOnlineExpress, WaitingCollectedCompleteDetails data) {

    }

    @Override
    public void getWaitingReceiptPrintEntity(boolean isOnlineExpress, ReceiptPrintEntity data) {

    }

    @Override
    public void getShowAuth(PrintPreviewAuthEntity data) {

    }
}
