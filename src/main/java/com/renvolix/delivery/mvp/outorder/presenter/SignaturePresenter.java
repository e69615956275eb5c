/*
 * Connects the signature and print-preview screen to its model. Each public method starts one
 * model request, subscribes to it with a BaseObserver, and turns the outcome into a single view
 * callback. On success the view gets true, plus the returned entity where the callback takes one.
 * On error the message first goes to the base observer's own handler, and then the view gets
 * false, with null in place of any entity. No state is kept between calls, so the caller decides
 * the order, for example uploading an image before submitting a signature that refers to it.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.outorder.contract.SignatureContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

/**
 * The model and view fields come from BasePresenter and are read only when a response arrives.
 * Some methods check view for null before calling it, and others call it directly.
 */
public class SignaturePresenter extends BasePresenter<SignatureContract.Model,SignatureContract.View> {

    /**
     * Takes the contract's model and view as given; the factory below builds it the same way from
     * two providers.
     */
    @Inject
    public SignaturePresenter(SignatureContract.Model model, SignatureContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void uploadSingleFile(String path){
        // Utils wraps the file at path as a multipart body before the upload request is made, and
        // the success entity is passed to the view unchanged.
        model.uploadSingleFile(Utils.fileToMultipartBody(path))
                .subscribe(new BaseObserver<UpLoadResponseEntity>() {
                    @Override
                    protected void onHandleSuccess(UpLoadResponseEntity urlEntity) {
                        view.uploadSingleFile(true,urlEntity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // On failure the view receives false with a null entity, so it must check
                        // the flag before reading the entity.
                        view.uploadSingleFile(false,null);
                    }
                });
    }//上传单个文件

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void upSign(int storeId,String url){
        // The String result is ignored; only success or failure reaches the view, through the
        // submitSign callback shared with the other submit methods.
        model.upSign(storeId,url).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String result) {
                view.submitSign(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.submitSign(false);
            }
        });
    }//提交签名接口

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void preSign(int storeId){
        // Loads the PreStoreManageEntity for the given store and hands it to the view's preSign
        // callback, or null with false on error.
        model.preSign(storeId).subscribe(new BaseObserver<PreStoreManageEntity>() {
            @Override
            protected void onHandleSuccess(PreStoreManageEntity result) {
                view.preSign(true,result);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.preSign(false,null);
            }
        });
    }

    public void printTimes(Integer storeId){
        // Neither branch calls the view, so the outcome of this request never reaches the screen.
        model.printTimes(storeId).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String result) {

            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitDeliverySign(Integer storeId, String imgUrl) {

        // The Integer result is discarded. The null check on view means a response arriving after
        // view has become null is dropped instead of throwing.
        model.submitDeliverySign(storeId, imgUrl).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer result) {
                if (view != null) {
                    view.submitSign(true);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.submitSign(false);
                }
            }
        });

    }//外卖提交签名

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitSettlementSign(Integer sdsId, String imgUrl) {
        // Keyed by sdsId rather than a store id. The SettlementPrintEntity returned on success is
        // not passed on; the view learns only whether the submit worked.
        model.submitSettlementSign(sdsId, imgUrl)
                .subscribe(new BaseObserver<SettlementPrintEntity>() {
                    @Override
                    protected void onHandleSuccess(SettlementPrintEntity result) {
                        if (view != null) {
                            view.submitSign(true);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null) {
                            view.submitSign(false);
                        }
                    }
                });
    }//账单签名提交

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitReceiptSign(Integer storeId, String imgUrl) {
        // The ReceiptPrintEntity result is dropped. Unlike the delivery and settlement submit
        // methods, this one calls view without a null check.
        model.submitReceiptSign(storeId, imgUrl).subscribe(new BaseObserver<ReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(ReceiptPrintEntity result) {
                view.submitSign(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.submitSign(false);
            }
        });
    }//免结账签名提交
    public void submitReckoningSign(Integer storeId, String imgUrl) {
        // Reports through submitSign as well, so the view gets the same true or false signal as
        // for every other signature submit in this class.
        model.submitReckoningSign(storeId, imgUrl).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String result) {
                view.submitSign(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.submitSign(false);
            }
        });
    }//反结账签名提交

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryPreview(Integer storeId) {
        // Fetches the delivery print data for a store; the view gets the entity with true, or null
        // with false, and only if view is still set.
        model.getDeliveryPreview(storeId).subscribe(new BaseObserver<DeliveryPrintEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryPrintEntity result) {
                if (view != null) {
                    view.getDeliveryPreview(true, result);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.getDeliveryPreview(false, null);
                }
            }
        });

    }//外卖打印小票

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryReceiptPreview(Integer storeId, Integer type) {
        // type is forwarded to the model unchanged; its meaning is decided there, not in this
        // presenter.
        model.getDeliveryReceiptPreview(storeId, type).subscribe(new BaseObserver<DeliveryReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryReceiptPrintEntity result) {
                if (view != null) {
                    view.getDeliveryReceiptPreview(true, result);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.getDeliveryReceiptPreview(false, null);
                }
            }
        });

    }//外卖打印票据联

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettlementPreview(Integer sdsId) {
        // Looks the settlement print data up by sdsId, the same key used by submitSettlementSign.
        model.getSettlementPreview(sdsId).subscribe(new BaseObserver<SettlementPrintEntity>() {
            @Override
            protected void onHandleSuccess(SettlementPrintEntity result) {
                if (view != null) {
                    view.getSettlementPreview(true, result);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.getSettlementPreview(false, null);
                }
            }
        });
    }//账单打印小票

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceiptPreview(Integer storeId) {
        // No null check on view here, unlike the delivery and settlement preview methods.
        model.getReceiptPreview(storeId).subscribe(new BaseObserver<ReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(ReceiptPrintEntity result) {
                view.getReceiptPreview(true, result);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReceiptPreview(false, null);
            }
        });
    }//免结账打印小票
    public void getReckoningPreview(Integer storeId) {
        // Results go to getReceiptPreview, the same callback getReceiptPreview uses, so one view
        // method handles both previews and the call does not say which request produced it.
        model.getReckoningPreview(storeId).subscribe(new BaseObserver<ReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(ReceiptPrintEntity result) {
                view.getReceiptPreview(true, result);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReceiptPreview(false, null);
            }
        });
    }//反结账打印小票

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getShowAuth(Integer storeId) {
        // This callback has no success flag: the view receives the entity on success and null on
        // error, so a null argument is the only failure signal.
        model.getShowAuth(storeId)
                .subscribe(new BaseObserver<PrintPreviewAuthEntity>() {
                    @Override
                    protected void onHandleSuccess(PrintPreviewAuthEntity result) {
                        view.getShowAuth(result);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        view.getShowAuth(null);
                    }
                });
    }//获取打印预览权限

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSignSetting() {
        // Takes no store id, so the settings fetched are not tied to any particular store by this
        // call.
        model.getSignSetting()
                .subscribe(new BaseObserver<SignSettingEntity>() {
                    @Override
                    protected void onHandleSuccess(SignSettingEntity result) {
                        view.getSignSetting(true, result);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        view.getSignSetting(false, null);
                    }
                });
    }//获取签名设置

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateShowAuth(Integer storeId, Integer isShowAuth) {
        // isShowAuth is forwarded as is. The Integer result is discarded, and the view gets only a
        // success flag through updateShowAuth.
        model.updateShowAuth(storeId, isShowAuth)
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer result) {
                        view.updateShowAuth(true);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        view.updateShowAuth(false);
                    }
                });
    }//更新打印预览权限

}
