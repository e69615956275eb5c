/*
 * Collects a signature for a delivery, receipt, settlement, DCPD or reckoning document, uploads
 * it, and then prints it, opens a preview or leaves the screen. initData reads the PrintHelpEntity
 * extra, injects the presenter, shows any stored signature and asks the presenter for display
 * permissions and signing settings. Each action button goes through saveImgPrint. When no new
 * drawing is pending, it goes straight to onSuccessClick. Otherwise the drawing is saved on a pool
 * thread, uploaded, and submitted for the entity's fromType, and submitSign then calls
 * onSuccessClick. For printing, the presenter's data callback copies the display flags set by
 * getShowAuth onto the print entity and calls startPrintDetail.
 */
package com.renvolix.delivery.mvp.print;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BasePrintActivity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningResultActivity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.storemanage.StoreManagementActivity;
import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerSignatureComponent;
import com.renvolix.delivery.mvp.outorder.di.module.SignatureModule;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.presenter.SignaturePresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DrawbackActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.util.FileUtils;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.utils.ThreadPool;
import com.renvolix.delivery.view.SignatureView;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.renvolix.delivery.view.VerticalTextView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.simple.eventbus.EventBus;

public class DeliverySignatureActivity extends BasePrintActivity<SignaturePresenter> implements SignatureContract.View {
    @BindView(R.id.id_vertical_text)
    VerticalTextView mSignAreaNotice;
    /**
     * The text of this view also serves as state: while it reads the skip string, no new drawing
     * is pending. The first stroke switches it to the complete string, and from then on
     * saveImgPrint uploads the drawing.
     */
    @BindView(R.id.id_tv_skip)
    VerticalTextView mSkipSign;
    @BindView(R.id.id_signature)
    SignatureView mSignature;
    /**
     * Shows a signature image already stored on the entity, which loadImg downloads from its URL.
     */
    @BindView(R.id.id_img_sign)
    ImageView mImgSign;
    /**
     * Holds the money switch; getShowAuth makes it visible only when the server allows the toggle.
     */
    @BindView(R.id.id_layout_print)
    LinearLayout mLayoutPrint;
    @BindView(R.id.id_show_money_switch)
    SwitchCompat showMoneySwitch;
    /**
     * Stays in the loading state until getShowAuth receives non-null data.
     */
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Values stored in type and read by onSuccessClick: PRINT fetches data and prints, PREVIEW
     * opens the preview screen, and any other value (SKIP) leaves through backClick.
     */
    private int SKIP = 0;
    private int PRINT = 1;
    private int PREVIEW = 2;

    /**
     * Set by onClick before saveImgPrint runs. Its default of 0 equals SKIP.
     */
    private int type;
    private int dcpdId;//预入库仓库盘点id
    /**
     * Becomes true once the server accepts the signature, so later print or preview taps skip a
     * second upload. The first stroke of a new drawing resets it to false.
     */
    private boolean hasSave = false;
    /**
     * Loading dialog created in saveImg. Each callback path that ends the submit flow dismisses
     * it.
     */
    private QMUITipDialog tipDialog;

    /**
     * URL returned by the upload. It is sent with the submit call and posted in the receipt event.
     */
    private String uploadUrl;
    /**
     * Written only when Utils.isAlpsDeviceBrand() is true. The print callbacks put it on PrintInfo
     * in place of the default bitmap whenever it is non-null.
     */
    private Bitmap signImgBitmap;

    /**
     * Display flags filled by getShowAuth. onSuccessClick copies them onto PrintHelpEntity, and
     * the preview callbacks copy them onto each print entity.
     */
    private boolean isShowMoneyLayout;
    private boolean isShowDanJia;
    private boolean isShowWeiJie;
    private boolean isShowTs;
    private boolean isShowBZJL;
    private boolean xiaopiaoShowHpje;

    /**
     * Time of the last accepted click, used by onClick to ignore repeated taps.
     */
    private long lastClickTime = 0;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_signature);
    }

    @Override
    protected void initData() {
        // Every later method reads printHelpEntity, so the launching screen must put this extra.
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");
        Log.d("AAAA","FromType="+printHelpEntity.getFromType());

        // Injection has to finish before mPresenter is used by the switch listener and by
        // beginRefreshing below.
        DaggerSignatureComponent
                .builder()
                .appComponent(appComponent)
                .signatureModule(new SignatureModule(this))
                .build()
                .inject(this);

        // A click listener fires only on user taps. The setChecked calls in getShowAuth and
        // updateShowAuth therefore do not send a new update request.
        showMoneySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 1 for checked and 0 for unchecked. updateShowAuth then keeps or reverts
                // the switch.
                mPresenter.updateShowAuth(printHelpEntity.getResId(), showMoneySwitch.isChecked() ? 1 : 0);
            }
        });

        loadImg();
        beginRefreshing();
    }

    /**
     * With a stored signature URL, the image is fetched on a new thread and shown through a post
     * to mImgSign. Without one, only the stroke callback is installed.
     */
    private void loadImg() {
        if (!TextUtils.isEmpty(printHelpEntity.getSignImg())) {
            mSignAreaNotice.setVisibility(View.GONE);
            mSkipSign.setText(getString(R.string.skip));

            // The download and the rotation run off the main thread. The result reaches the UI
            // through the post below.
            new Thread(new Runnable() {
                Bitmap bitmap;

                @Override
                public void run() {
                    try {
                        bitmap = Utils.getBitMapByUrl(printHelpEntity.getSignImg());

                        // On Alps devices the unrotated download is kept for printing before the
                        // copy used for display is rotated.
                        if (Utils.isAlpsDeviceBrand()) {
                            signImgBitmap = bitmap;
                        }

                        bitmap = FileUtils.rotaSignature(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = null;
                    }

                        mImgSign.post(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null) {
                                    mImgSign.setImageBitmap(bitmap);
                                } else {
                                    // Clearing the URL makes the stored-image condition in
                                    // saveImgPrint false. A failed download therefore never counts
                                    // as a signature.
                                    printHelpEntity.setSignImg("");
                                }

                                // In this branch the stroke callback is registered only after the
                                // download finishes or fails. The first stroke hides the old image
                                // and drops its URL and Alps bitmap, so the new drawing replaces
                                // it.
                                mSignature.setStartPrintCallBack(new SignatureView.StartPrintCallBack() {
                                    @Override
                                    public void startPrint() {
                                        hasSave = false;
                                        mSkipSign.setText(getString(R.string.complete));

                                        mImgSign.setVisibility(View.GONE);
                                        mSignAreaNotice.setVisibility(View.GONE);
                                        printHelpEntity.setSignImg("");
                                        signImgBitmap = null;
                                    }
                                });
                            }
                        });
                }
            }).start();
        } else {
            // Without a stored image, the first stroke only hides the notice and marks a new
            // drawing as pending.
            mSignature.setStartPrintCallBack(new SignatureView.StartPrintCallBack() {
                @Override
                public void startPrint() {
                    hasSave = false;

                    mSignAreaNotice.setVisibility(View.GONE);
                    mSkipSign.setText(getString(R.string.complete));
                }
            });
        }
    }

    /**
     * Display permissions are always requested. Signing settings are requested only for DCPD and
     * the three delivery types, so other types keep whatever signPixel and signType the entity
     * already carries.
     */
    private void beginRefreshing() {
        mPresenter.getShowAuth(printHelpEntity.getResId());

        //获取签字配置
        if (printHelpEntity.getFromType() == PrintStatusHelper.DCPD) {
            dcpdId = printHelpEntity.getDcpdId();

            mPresenter.getSignSetting();
        } else if (printHelpEntity.getFromType() == PrintStatusHelper.DELIVERY
                || printHelpEntity.getFromType() == PrintStatusHelper.DELIVERY_ORDER
                || printHelpEntity.getFromType() == PrintStatusHelper.DELIVERY_RECEIPT) {
            mPresenter.getSignSetting();
        }

        // The loading view stays visible until getShowAuth clears it.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    @Override
    public void getSignSetting(boolean readState, SignSettingEntity data) {
        if (readState && data != null) {
            if (readState && data != null) {
                SpUtil.put("ENCODETYPE", data.getEncodeType());
            }
            printHelpEntity.setSignPixel(data.getSignPixel());
            printHelpEntity.setSignType(data.getSignType());
            printHelpEntity.setXiaopiaoShowByss(data.getXiaopiaoShowByss());

            mSignature.setPaintWidth(data.getSignPixel());
        }
    }

    @OnClick({R.id.id_tv_left, R.id.id_tv_print, R.id.id_tv_right, R.id.id_tv_skip, R.id.id_tv_preview})
    void onClick(View view) {
        long currentTime = System.currentTimeMillis();

        //防止重复点击
        if (currentTime - lastClickTime > 1000) {
            lastClickTime = currentTime;

            switch (view.getId()) {
                case R.id.id_tv_left:
                    backClick();
                    break;
                case R.id.id_tv_preview:
                    type = PREVIEW;
                    saveImgPrint();
                    break;
                case R.id.id_tv_print:
                    type = PRINT;
                    saveImgPrint();
                    break;
                case R.id.id_tv_right:
                    // Clearing resets the text to skip, so an empty pad counts as no pending
                    // signature. hasSave is left as it is.
                    mImgSign.setVisibility(View.GONE);
                    mSignAreaNotice.setVisibility(View.VISIBLE);
                    mSignature.clear();
                    mSkipSign.setText(getString(R.string.skip));
                    break;
                case R.id.id_tv_skip:
                    // With a pending drawing that has not been saved, the skip button submits it
                    // with type SKIP, and a successful submit then leaves the screen. Otherwise it
                    // leaves at once.
                    if (!mSkipSign.getText().toString().equals(getString(R.string.skip))
                            && !hasSave) {
                        type = SKIP;
                        saveImgPrint();
                    } else {
                        backClick();
                    }
                    break;
            }
        }
    }

    /**
     * Goes straight to onSuccessClick in three cases: no drawing is pending, the drawing is
     * already saved, or a stored image is still shown with its URL. Example: the screen opens with
     * a stored URL, nothing is drawn, and print is tapped; the text still reads skip, so
     * getDeliveryDetail runs with no upload.
     */
    private void saveImgPrint() {
        if (mSkipSign.getText().toString().equals(getString(R.string.skip))
                || hasSave
                || (mImgSign.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(printHelpEntity.getSignImg()))) {
            onSuccessClick();
        } else {
            saveImg();
        }
    }

    /**
     * 保存签字图片
     */
    private void saveImg() {
        // The dialog is shown on the main thread before the background work starts. The upload and
        // submit callbacks dismiss it.
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        tipDialog.show();

        // Writing the signature file runs on the pool thread.
        ThreadPool.execute(() -> saveImgInterval());
    }

    private void saveImgInterval() {
        String signPath = mSignature.save();

        // An empty path stops the flow here, and nothing is uploaded.
        if (TextUtils.isEmpty(signPath)) {
            ToastUtils.toastMessage(mContext, "签字文件生成失败");
        } else {
            // On Alps devices the saved drawing is rotated by -90 and kept for the print
            // callbacks.
            if (Utils.isAlpsDeviceBrand()) {
                try {
                    signImgBitmap = FileUtils.rotaSignature(mSignature.getSignBitMap(), -90);
                } catch (Exception e) {
                }
            }

            // The result arrives in uploadSingleFile.
            mPresenter.uploadSingleFile(signPath);
        }
    }

    @Override
    public void uploadSingleFile(boolean readState, UpLoadResponseEntity data) {
        // On success, stores the URL and, 700 ms later on the main thread through mSignature's
        // handler, submits it to the endpoint for fromType. Both DELIVERY_RECEIPT and RECKONING
        // use the receipt order id. Unknown types, like a failed upload, dismiss the dialog and
        // show a toast.
        if (readState && data != null) {
            uploadUrl = data.getUrl();

            mSignature.postDelayed(new Runnable() {
                @Override
                public void run() {
                    switch (printHelpEntity.getFromType()) {
                        case PrintStatusHelper.DELIVERY:
                        case PrintStatusHelper.DELIVERY_ORDER:
                            if (mPresenter != null) {
                                mPresenter.submitDeliverySign(printHelpEntity.getDeliveryOrderId(), uploadUrl);
                            }
                            break;
                        case PrintStatusHelper.DELIVERY_RECEIPT:
                        case PrintStatusHelper.RECEIPT:
                        case PrintStatusHelper.RECEIPT_ORDER:
                            mPresenter.submitReceiptSign(printHelpEntity.getReceiptOrderId(), uploadUrl);
                            break;
                        case PrintStatusHelper.DELIVERY_SETTLEMENT:
                        case PrintStatusHelper.SETTLEMENT:
                        case PrintStatusHelper.SETTLEMENT_ORDER:
                            mPresenter.submitSettlementSign(printHelpEntity.getSettlementOrderId(), uploadUrl);
                            break;
                        case PrintStatusHelper.DCPD:
                            mPresenter.upSign(printHelpEntity.getDcpdId(), uploadUrl);
                            break;
                        case PrintStatusHelper.RECKONING:
                            mPresenter.submitReckoningSign(printHelpEntity.getReceiptOrderId(), uploadUrl);
                            break;
                        default:
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }

                            ToastUtils.toastMessage("提交失败，请返回");
                            break;
                    }
                }
            }, 700);
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            ToastUtils.toastMessage("提交失败，请返回");
        }
    }

    @Override
    public void submitSign(boolean readState) {
        // On success, marks the signature as saved, continues the chosen action through
        // onSuccessClick with the dialog still open, and then posts refresh events. On failure it
        // only dismisses the dialog.
        if (readState) {
            hasSave = true;

            onSuccessClick();
            notifyDetail();
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    /**
     * Copies the display flags onto the entity so the preview screen and the back targets see
     * them. It then dispatches on type. PRINT leaves the dialog for the data callback to dismiss.
     * PREVIEW keeps this activity open under the preview screen.
     */
    private void onSuccessClick() {
        printHelpEntity.setShowHPJE(xiaopiaoShowHpje);
        printHelpEntity.setShowDanjia(isShowDanJia);
        printHelpEntity.setShowWeiJie(isShowWeiJie);
        printHelpEntity.setShowTs(isShowTs);
        printHelpEntity.setShowBZJL(isShowBZJL);
        printHelpEntity.setShowMoneyView(isShowMoneyLayout);

        if (type == PRINT) {
            getDeliveryDetail();
        } else if (type == PREVIEW) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            Intent intent = new Intent();

            intent.setClass(mContext, DeliveryPrintPreviewActivity.class);
            intent.putExtra("PrintHelpEntity", printHelpEntity);
            startActivity(intent);
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            backClick();
        }
    }

    /**
     * Maps fromType to one preview request. Each result returns through the matching callback
     * below. DELIVERY_RECEIPT needs both the delivery id and the receipt id.
     */
    private void getDeliveryDetail() {
        switch (printHelpEntity.getFromType()) {
            case PrintStatusHelper.DELIVERY:
            case PrintStatusHelper.DELIVERY_ORDER:
                mPresenter.getDeliveryPreview(printHelpEntity.getDeliveryOrderId());
                break;
            case PrintStatusHelper.DELIVERY_RECEIPT:
                mPresenter.getDeliveryReceiptPreview(printHelpEntity.getDeliveryOrderId(),
                        printHelpEntity.getReceiptOrderId());
                break;
            case PrintStatusHelper.RECEIPT:
            case PrintStatusHelper.RECEIPT_ORDER:
                mPresenter.getReceiptPreview(printHelpEntity.getReceiptOrderId());
                break;
            case PrintStatusHelper.DELIVERY_SETTLEMENT:
            case PrintStatusHelper.SETTLEMENT:
            case PrintStatusHelper.SETTLEMENT_ORDER:
                mPresenter.getSettlementPreview(printHelpEntity.getSettlementOrderId());
                break;
            case PrintStatusHelper.DCPD:
                mPresenter.preSign(printHelpEntity.getDcpdId());
                break;
            case PrintStatusHelper.RECKONING:
                mPresenter.getReckoningPreview(printHelpEntity.getReceiptOrderId());
                break;
            default:
                ToastUtils.toastMessage(mContext, "参数异常，无法打印");
                break;
        }
    }

    /**
     * Posts tagged events on the simple EventBus so that other screens refresh. Receipt types post
     * the new URL under "receipt_sign_change". Settlement types post empty strings under two tags.
     * The remaining cases post nothing.
     */
    private void notifyDetail() {
        switch (printHelpEntity.getFromType()) {
            case PrintStatusHelper.DELIVERY:
            case PrintStatusHelper.DELIVERY_ORDER:
                break;
            case PrintStatusHelper.DELIVERY_RECEIPT:
                break;
            case PrintStatusHelper.RECEIPT:
            case PrintStatusHelper.RECEIPT_ORDER:
                EventBus.getDefault().post(uploadUrl, "receipt_sign_change");
                break;
            case PrintStatusHelper.DELIVERY_SETTLEMENT:
            case PrintStatusHelper.SETTLEMENT:
            case PrintStatusHelper.SETTLEMENT_ORDER:
                EventBus.getDefault().post("", "settlement_detail_update");
                EventBus.getDefault().post("", "delivery_order_img_update");
                break;
            case PrintStatusHelper.DCPD:
                break;
            case PrintStatusHelper.RECKONING:
                break;
            default:
                ToastUtils.toastMessage(mContext, "参数异常，无法打印");
                break;
        }
    }

    @Override
    public void preSign(boolean readState, PreStoreManageEntity data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (readState) {
            printHelpEntity.setPreStoreManageEntity(data);

            PrintInfo printInfo = PrintsDetailsManager.loadDCPDSign(mContext, data);

            startPrintDetail(printInfo);
        } else {
            ToastUtils.toastMessage(mContext, "未获取到打印数据，请稍后再试");
        }
    }

    @Override
    public void getDeliveryPreview(boolean readState, DeliveryPrintEntity data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (readState) {
            printHelpEntity.setShowHPJE(xiaopiaoShowHpje);
            data.setShowDanJia(isShowDanJia);
            data.setShowWeiJie(isShowWeiJie);
            data.setXiaopiaoShowTs(isShowTs);
            data.setShowBZJL(isShowBZJL);
            data.setShowMoneyView(isShowMoneyLayout);
            data.setSignPixel(printHelpEntity.getSignPixel());
            data.setSignType(printHelpEntity.getSignType());
            data.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printHelpEntity.setDeliveryPrintEntity(data);

            PrintInfo printInfo = PrintsDetailsManager.loadDeliveryData(mContext, data);

            if (Utils.isAlpsDeviceBrand() && signImgBitmap != null) {
                printInfo.setBitmap(signImgBitmap);
            }

            startPrintDetail(printInfo);
            mPresenter.printTimes(printHelpEntity.getDeliveryOrderId());
        } else {
            ToastUtils.toastMessage(mContext, "未获取到打印数据，请稍后再试");
        }
    }

    @Override
    public void getDeliveryReceiptPreview(boolean readState, DeliveryReceiptPrintEntity data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (readState) {
            data.setShowHPJE(xiaopiaoShowHpje);
            data.setShowDanJia(isShowDanJia);
            data.setShowWeiJie(isShowWeiJie);
            data.setShowMoneyView(isShowMoneyLayout);
            data.setXiaopiaoShowTs(isShowTs);
            data.setShowBZJL(isShowBZJL);
            data.setSignPixel(printHelpEntity.getSignPixel());
            data.setSignType(printHelpEntity.getSignType());
            data.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printHelpEntity.setDeliveryReceiptPrintEntity(data);

            PrintInfo printInfo = PrintsDetailsManager.loadDeliveryReceiptData(mContext, data);

            if (Utils.isAlpsDeviceBrand() && signImgBitmap != null) {
                printInfo.setBitmap(signImgBitmap);
            }

            startPrintDetail(printInfo);
            mPresenter.printTimes(printHelpEntity.getReceiptOrderId());
        } else {
            ToastUtils.toastMessage(mContext, "未获取到打印数据，请稍后再试");
        }
    }

    @Override
    public void getSettlementPreview(boolean readState, SettlementPrintEntity data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (readState) {
            printHelpEntity.setShowHPJE(xiaopiaoShowHpje);
            data.setShowDanJia(isShowDanJia);
            data.setShowWeiJie(isShowWeiJie);
            data.setShowMoneyView(isShowMoneyLayout);
            data.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printHelpEntity.setSettlementDetailEntity(data);

            PrintInfo printInfo = PrintsDetailsManager.loadSettlementData(mContext, data);

            if (Utils.isAlpsDeviceBrand() && signImgBitmap != null) {
                printInfo.setBitmap(signImgBitmap);
            }

            startPrintDetail(printInfo);
            mPresenter.printTimes(printHelpEntity.getSettlementOrderId());
        } else {
            ToastUtils.toastMessage(mContext, "未获取到打印数据，请稍后再试");
        }
    }

    @Override
    public void getReceiptPreview(boolean readState, ReceiptPrintEntity data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (readState) {
            data.setLinkType(printHelpEntity.getLinkType());
            data.setShowWeiJie(isShowWeiJie);
            data.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printHelpEntity.setReceiptPreviewEntity(data);

            PrintInfo printInfo = PrintsDetailsManager.loadReceiptData(mContext, data);

            if (Utils.isAlpsDeviceBrand() && signImgBitmap != null) {
                printInfo.setBitmap(signImgBitmap);
            }

            startPrintDetail(printInfo);
            mPresenter.printTimes(printHelpEntity.getReceiptOrderId());
        } else {
            ToastUtils.toastMessage(mContext, "未获取到打印数据，请稍后再试");
        }
    }

    @Override
    public void getReckoningPreview(boolean readState, ReceiptPrintEntity data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        if (readState) {
            data.setLinkType(printHelpEntity.getLinkType());
            data.setShowWeiJie(isShowWeiJie);
            data.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printHelpEntity.setReceiptPreviewEntity(data);

            PrintInfo printInfo = PrintsDetailsManager.loadReceiptData(mContext, data);

            if (Utils.isAlpsDeviceBrand() && signImgBitmap != null) {
                printInfo.setBitmap(signImgBitmap);
            }

            startPrintDetail(printInfo);
        } else {
            ToastUtils.toastMessage(mContext, "未获取到打印数据，请稍后再试");
        }
    }

    @Override
    public void getShowAuth(PrintPreviewAuthEntity data) {
        if (data != null) {
            if (Utils.isYes(data.getHidden())) {
                if (Utils.isYes(data.getShowOnOff())) {
                    mLayoutPrint.setVisibility(View.VISIBLE);
                    showMoneySwitch.setChecked(Utils.isYes(data.getOnOffState()));

                    if (Utils.isYes(data.getOnOffState())) {
                        isShowMoneyLayout = true;
                    }
                }
            } else {
                isShowMoneyLayout = true;
            }

            // The per-column flags are copied whenever data is non-null, whatever the money-switch
            // outcome above.
            isShowDanJia = data.showDanJia();
            xiaopiaoShowHpje = data.xiaopiaoShowHpje();
            isShowWeiJie = data.showWeiJie();
            isShowTs = data.showTS();
            isShowBZJL = data.showBZJL();

            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {
            mLayoutPrint.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateShowAuth(boolean readState) {
        if (readState) {
            isShowMoneyLayout = showMoneySwitch.isChecked();
        } else {
            showMoneySwitch.setChecked(!showMoneySwitch.isChecked());
        }
    }

    @Override
    public void onBackPressed() {
        backClick();
    }

    /**
     * Opens a screen chosen by fromType and entity state, then finishes. For DELIVERY-group types
     * the order is: isUpdate opens the detail screen, a drawback entity opens DrawbackActivity, a
     * missing delivery id or no old order opens SelectRestActivity, and otherwise the detail
     * screen opens. The three _ORDER types have no case here and only finish.
     */
    private void backClick() {
        switch (printHelpEntity.getFromType()) {
            case PrintStatusHelper.DELIVERY:
            case PrintStatusHelper.DELIVERY_RECEIPT:
            case PrintStatusHelper.DELIVERY_SETTLEMENT:
                if (printHelpEntity.isUpdate()) {
                    Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);

                    intent.putExtra("deliveryOrderId", printHelpEntity.getDeliveryOrderId());
                    intent.putExtra("outOrderId", printHelpEntity.getOutOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                        Intent intent = new Intent(mContext, DrawbackActivity.class);

                        intent.putExtra("PrintHelpEntity", printHelpEntity);
                        startActivity(intent);
                    } else {
                        if (printHelpEntity.getDeliveryOrderId() == null || !printHelpEntity.isHaveOldOrder()) {
                            Intent intent = new Intent(mContext, SelectRestActivity.class);

                            intent.putExtra("id", printHelpEntity.getOutOrderId());
                            intent.putExtra("PrintHelpEntity", printHelpEntity);
                            startActivity(intent);
                            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                        } else {
                            Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);

                            intent.putExtra("deliveryOrderId", printHelpEntity.getDeliveryOrderId());
                            intent.putExtra("outOrderId", printHelpEntity.getOutOrderId());
                            intent.putExtra("PrintHelpEntity", printHelpEntity);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case PrintStatusHelper.RECEIPT:
                if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                    Intent intent = new Intent(mContext, DrawbackActivity.class);

                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ReceiptDetailActivity.class);

                    intent.putExtra("id", printHelpEntity.getReceiptOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                }
                break;
            case PrintStatusHelper.SETTLEMENT:
                if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                    Intent intent = new Intent(mContext, DrawbackActivity.class);

                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SettlementOrderDetailActivity.class);

                    intent.putExtra("id", printHelpEntity.getSettlementOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                }
                break;
            case PrintStatusHelper.DCPD:
                // DCPD opens store management only when isAddDc is true; otherwise the activity
                // simply finishes.
                if (printHelpEntity.isAddDc()) {
                    startActivity(new Intent(this, StoreManagementActivity.class));
                }
                break;
            case PrintStatusHelper.RECKONING:
                Intent intent = new Intent(this, ReckoningResultActivity.class);
                // The cast stores the extra as a long, so the receiving screen must read it with
                // the long getter.
                intent.putExtra("SkOrderId", (long) printHelpEntity.getReceiptOrderId());
                intent.putExtra("NeedBackHome", true);
                startActivity(intent);
                break;
        }

        // Runs on every branch, including after a new screen has been started.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (signImgBitmap != null) {
            signImgBitmap = null;
        }

        super.onDestroy();

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
