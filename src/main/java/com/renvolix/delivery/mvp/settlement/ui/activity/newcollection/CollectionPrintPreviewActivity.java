/*
 * Shows the receipt of one collection and lets the user print it before moving on to the result
 * screen. initData injects the presenter, reads the collection and restaurant ids from the intent
 * and requests the receipt; getWaitingReceiptPrintEntity stores it in mData and fills the labels
 * and the signature image. Printing needs mData: it fills the inherited printHelpEntity, asks the
 * presenter to count the print and hands the built receipt data to startPrintDetail. The done
 * button, the toolbar back and the system back all lead to toResult, which passes the same ids on
 * and closes this screen.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BasePrintActivity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.mvp.print.PrintsDetailsManager;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerConfirmCollectionComponent;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.presenter.ConfirmCollectionPresenter;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

/**
 * Print preview of a collection's receipt ("skId"). Printing counts the print and sends the
 * receipt to the printer; done (or back) shows the collection's result.
 */
public class CollectionPrintPreviewActivity extends BasePrintActivity<ConfirmCollectionPresenter> implements ConfirmCollectionContract.View {
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.restaurant_name)
    TextView mRestaurantName;
    @BindView(R.id.id_tv_order_no)
    TextView mOrderNo;
    @BindView(R.id.id_tv_order_time)
    TextView mOrderTime;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.final_money)
    TextView mFinalMoney;
    @BindView(R.id.ws_money)
    TextView mWsMoney;
    @BindView(R.id.id_img_sign)
    ImageView mSignImg;

    /**
     * -1 when the extra is missing; both ids are passed on unchanged to the result screen.
     */
    private int skId;
    private int restId;
    /**
     * Null until the receipt loads; printing is ignored while it is null.
     */
    private ReceiptPrintEntity mData;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collection_print_preview);
    }

    @Override
    protected void initData() {
        DaggerConfirmCollectionComponent.builder()
                .appComponent(appComponent)
                .confirmCollectionModule(new ConfirmCollectionModule(this))
                .build().inject(this);
        // The keys are the result screen's constants, the same ones the signature and confirm
        // screens use when starting this one.
        skId = getIntent().getIntExtra(CollectionResultActivity.EXTRA_ORDER_ID, -1);
        restId = getIntent().getIntExtra(CollectionResultActivity.EXTRA_RES_ID, -1);
        setHeaterTitle(getString(R.string.print_preview));
        mLoadingView.setOnReloadListener(this::beginRefreshing);
        beginRefreshing();
    }

    private void beginRefreshing() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        // The answer arrives in getWaitingReceiptPrintEntity.
        mPresenter.getWaitingReceiptPrintEntity(skId);
    }

    @Override
    public void getWaitingReceiptPrintEntity(boolean success, ReceiptPrintEntity data) {
        // On failure mData keeps its earlier value, and the loading view offers the reload set up
        // in initData.
        if (!success || data == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        mData = data;
        // The restaurant name passes through Utils.getRestName before display.
        mRestaurantName.setText(Utils.getRestName(data.getResName()));
        mOrderNo.setText(data.getOrderSn());
        mOrderTime.setText(data.getCreateTime());
        mTotalMoney.setText(Utils.formatDoubleToString(data.getAllPrice()));
        mDiscount.setText(Utils.formatDoubleToString(data.getDiscountPrice()));
        mFinalMoney.setText(Utils.formatDoubleToString(data.getSkPrice()));
        mWsMoney.setText(Utils.formatDoubleToString(data.getWsPrice()));
        // The signature image is loaded from the receipt's value; Glide fills the image view
        // asynchronously.
        Glide.with(this).load(data.getSignImg()).into(mSignImg);
    }

    @OnClick({R.id.id_tv_print, R.id.id_tv_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_tv_print:
                if (mData == null) {
                    return;
                }
                // A fresh entity for each print, carrying the source type, both ids and the loaded
                // receipt.
                printHelpEntity = new PrintHelpEntity();
                printHelpEntity.setFromType(PrintStatusHelper.COLLECTION);
                printHelpEntity.setSkId(skId);
                printHelpEntity.setResId(restId);
                printHelpEntity.setReceiptPreviewEntity(mData);
                // The print count is requested before printing starts and does not wait for the
                // printer.
                mPresenter.printTimes(skId);
                // PrintsDetailsManager builds the print data from the same mData shown on screen.
                startPrintDetail(PrintsDetailsManager.loadReceiptData(mContext, mData));
                break;
            case R.id.id_tv_complete:
                toResult();
                break;
            default:
                break;
        }
    }

    /**
     * The toolbar back is redirected like the system back, so either path lands on the result
     * screen rather than on the previous screen.
     */
    @Override
    public void click_back(View v) {
        toResult();
    }

    @Override
    public void onBackPressed() {
        toResult();
    }

    /**
     * Finishing here removes the preview from the back stack once the result screen opens.
     */
    private void toResult() {
        Intent intent = new Intent(mContext, CollectionResultActivity.class);
        intent.putExtra(CollectionResultActivity.EXTRA_ORDER_ID, skId);
        intent.putExtra(CollectionResultActivity.EXTRA_RES_ID, restId);
        startActivity(intent);
        finish();
    }

    /**
     * Left empty, like the callbacks below: this screen's requests are the receipt load and the
     * print count.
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
    public void subWaitingCollectedSign(boolean isOnlineExpress, String url) {

    }

    @Override
    public void getSignSetting(boolean isOnlineExpress, SignSettingEntity data) {

    }

    @Override
    public void uploadSingleFile(boolean isOnlineExpress, UpLoadResponseEntity data) {

    }

    @Override
    public void getShowAuth(PrintPreviewAuthEntity data) {

    }
}
