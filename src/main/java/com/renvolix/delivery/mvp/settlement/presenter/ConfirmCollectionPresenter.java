/*
 * Presenter for a collection confirmation flow. It wraps ten model calls, covering sign settings,
 * signature file upload, print-preview authority, print counting, settle info for
 * waiting-collected items, complete details, receipt print data, sign submission and an
 * online-payment check. Each call subscribes a BaseObserver. In most methods the success hook
 * passes true with the entity, and the error hook runs base handling and then passes false with
 * null. The presenter keeps no state and never chains one call into another, so any order the flow
 * needs is up to the caller.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

public class ConfirmCollectionPresenter extends BasePresenter<ConfirmCollectionContract.Model, ConfirmCollectionContract.View> {
    @Inject
    public ConfirmCollectionPresenter(ConfirmCollectionContract.Model model, ConfirmCollectionContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSignSetting(){
        model.getSignSetting().subscribe(new BaseObserver<SignSettingEntity>() {
            @Override
            protected void onHandleSuccess(SignSettingEntity signSettingEntity) {
                // The flag lets the view tell success from failure without inspecting the entity.
                view.getSignSetting(true, signSettingEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getSignSetting(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void uploadSingleFile(String filePath){
        // The path goes through Utils.fileToMultipartBody before the model sees it. If that
        // conversion throws, it does so here before any observer is subscribed, so neither hook
        // runs.
        model.uploadSingleFile(Utils.fileToMultipartBody(filePath))
                .subscribe(new BaseObserver<UpLoadResponseEntity>() {
                    @Override
                    protected void onHandleSuccess(UpLoadResponseEntity b) {
                        view.uploadSingleFile(true, b);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.uploadSingleFile(false, null);
                    }
                });
    }

    /**
     * This method has no flag. The view gets the entity on success and null on failure, through
     * the same method.
     */
    public void getShowAuth(int printTemplateGroupId){
        model.getShowAuth(printTemplateGroupId)
                .subscribe(new BaseObserver<PrintPreviewAuthEntity>() {
                    @Override
                    protected void onHandleSuccess(PrintPreviewAuthEntity b) {
                        view.getShowAuth(b);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.getShowAuth(null);
                    }
                });
    }

    public void printTimes(Integer id){
        // The reply is not forwarded and the view never hears about this call. Errors reach only
        // the base handler.
        model.printTimes(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String jsonObject) {

            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
            }
        });
    }

    public void getWaitingCollectedSettleinfo(GetSettleInfoParam param){
        // The parameter object is turned into a request body by Utils.entityToRequestBody before
        // the model call.
        model.getWaitingCollectedSettleinfo(Utils.entityToRequestBody(param)).subscribe(new BaseObserver<CollectionSettleInfoEntity>() {
            @Override
            protected void onHandleSuccess(CollectionSettleInfoEntity collectionSettleInfoEntity) {
                // The reply is forwarded only while the view is non-null; otherwise it is dropped.
                if (view != null){
                    view.getWaitingCollectedSettleinfo(true, collectionSettleInfoEntity);
                }
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                if (view != null){
                    // This uses the same null guard as the success path, so a failure with no view
                    // is handled only by the base class.
                    view.getWaitingCollectedSettleinfo(false, null);
                }
            }
        });
    }

    public void subWaitingCollectedSettleinfo(GetSettleInfoParam param){
        // Takes the same parameter type and conversion as the get variant but calls a different
        // model method, which yields a CollectionSkIdEntity. Unlike the get variant, it has no
        // null guard on view.
        model.subWaitingCollectedSettleinfo(Utils.entityToRequestBody(param)).subscribe(new BaseObserver<CollectionSkIdEntity>() {
            @Override
            protected void onHandleSuccess(CollectionSkIdEntity collectionSkIdEntity) {
                view.subWaitingCollectedSettleinfo(true, collectionSkIdEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.subWaitingCollectedSettleinfo(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getWaitingCollectedCompleteDetails(Integer skId){
        // Loads the complete details for one skId. The view receives true with the entity or false
        // with null.
        model.getWaitingCollectedCompleteDetails(skId).subscribe(new BaseObserver<WaitingCollectedCompleteDetails>() {
            @Override
            protected void onHandleSuccess(WaitingCollectedCompleteDetails waitingCollectedCompleteDetails) {
                view.getWaitingCollectedCompleteDetails(true, waitingCollectedCompleteDetails);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getWaitingCollectedCompleteDetails(false, null);
            }
        });
    }

    public void subWaitingCollectedSign(String fileName,Integer skId){
        // The file name and skId go to the model unchanged, and the String reply is handed to the
        // view as is.
        model.subWaitingCollectedSign(fileName,skId).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String jsonArray) {
                view.subWaitingCollectedSign(true, jsonArray);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.subWaitingCollectedSign(false, null);
            }
        });
    }

    public void getWaitingReceiptPrintEntity(Integer skId){
        // Receipt print data for one skId, reported in the same flag-plus-entity form.
        model.getWaitingReceiptPrintEntity(skId).subscribe(new BaseObserver<ReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(ReceiptPrintEntity receiptPrintEntity) {
                view.getWaitingReceiptPrintEntity(true, receiptPrintEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getWaitingReceiptPrintEntity(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkOnLinePay(int id){
        // Reports a ResBindEntity in the same flag-plus-entity form as checkResBindStatus in
        // EditMoneyPresenter.
        model.checkOnLinePay(id).subscribe(new BaseObserver<ResBindEntity>() {
            @Override
            protected void onHandleSuccess(ResBindEntity resBindEntity) {
                view.checkOnLinePay(true, resBindEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.checkOnLinePay(false, null);
            }
        });
    }
}
