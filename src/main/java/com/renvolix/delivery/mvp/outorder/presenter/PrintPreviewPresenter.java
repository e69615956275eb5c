/*
 * Each method asks the model for one kind of print or preview data and passes the outcome to a
 * matching view method. The request is keyed by an order id, a pay id, or nothing. Every request
 * subscribes a BaseObserver, and its error path first runs the base onHandleError with the
 * message. Results reach the view in one of two forms. One form passes a success flag plus the
 * entity, with false and null on failure. The other passes only the entity, or null on failure.
 * The presenter holds no state of its own beyond the model and view it hands to BasePresenter.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;

import javax.inject.Inject;

public class PrintPreviewPresenter extends BasePresenter<PrintPreviewContract.Model, PrintPreviewContract.View> {

    @Inject
    public PrintPreviewPresenter(PrintPreviewContract.Model model, PrintPreviewContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSignSetting() {
        // On success the view gets true with the sign setting. On failure, after the base handler,
        // it gets false with null, so the view must not read the entity when the flag is false.
        model.getSignSetting().subscribe(new BaseObserver<SignSettingEntity>() {
            @Override
            protected void onHandleSuccess(SignSettingEntity entity) {
                view.getSignSetting(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getSignSetting(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void preSign(int orderId) {
        // This uses the same flag-style reply as getSignSetting, keyed by orderId. The
        // PreStoreManageEntity type is reused from the my module rather than defined for outorder.
        model.preSign(orderId).subscribe(new BaseObserver<PreStoreManageEntity>() {
            @Override
            protected void onHandleSuccess(PreStoreManageEntity preStoreManageEntity) {
                view.preSign(true, preStoreManageEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.preSign(false, null);
            }
        });
    }

    public void printTimes(Integer orderId) {
        // Only the request itself matters here. The String returned on success is ignored, and a
        // failure goes only to the base handler, so this observer never calls the view.
        model.printTimes(orderId).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String o) {

            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryPreview(Integer orderId) {
        // The delivery note preview for orderId is reported flag-style: true with the entity, or
        // false with null after an error.
        model.getDeliveryPreview(orderId).subscribe(new BaseObserver<DeliveryPrintEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryPrintEntity deliveryPrintEntity) {
                view.getDeliveryPreview(true, deliveryPrintEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getDeliveryPreview(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryReceiptPreview(Integer orderId, Integer type) {
        // The type argument goes to the model unchanged. Only the model gives it meaning; this
        // presenter does not read it.
        model.getDeliveryReceiptPreview(orderId, type).subscribe(new BaseObserver<DeliveryReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryReceiptPrintEntity entity) {
                view.getDeliveryReceiptPreview(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getDeliveryReceiptPreview(false, null);
            }
        });
    }

    public void getDelOrderPreview(int orderId, String startTime, String endTime) {
        // Unlike the flag-style methods, the view gets just the entity, and null stands for
        // failure. The view != null checks skip the callback when no view is attached at the time
        // the response arrives. startTime and endTime go to the model as given.
        model.getDelOrderPreview(orderId, startTime, endTime).subscribe(new BaseObserver<DelOrderPrintEntity>() {
            @Override
            protected void onHandleSuccess(DelOrderPrintEntity entity) {
                if (view != null)
                    view.postDelOrderPreview(entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null)
                    view.postDelOrderPreview(null);
            }
        });
    }

    public void getSimpleOrderPreview(int orderId, String startTime, String endTime) {
        // This follows the same entity-or-null pattern as getDelOrderPreview, with a view null
        // check on both paths. It carries SimpleOrderPreEntity for the same order id and time
        // range.
        model.getSimpleOrderPreview(orderId, startTime, endTime).subscribe(new BaseObserver<SimpleOrderPreEntity>() {
            @Override
            protected void onHandleSuccess(SimpleOrderPreEntity entity) {
                if (view != null)
                    view.getSimpleOrderPreview(entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null)
                    view.getSimpleOrderPreview(null);
            }
        });
    }

    public void getBillPicPreview(int orderId, String startTime, String endTime) {
        // It shares DelOrderPrintEntity with getDelOrderPreview but uses a separate model call and
        // view method. So the two previews can be told apart, even though they carry the same data
        // type.
        model.getBillPicPreview(orderId, startTime, endTime).subscribe(new BaseObserver<DelOrderPrintEntity>() {
            @Override
            protected void onHandleSuccess(DelOrderPrintEntity entity) {
                if (view != null)
                    view.getBillPicPreview(entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null)
                    view.getBillPicPreview(null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettlementPreview(Integer payId) {
        // This is keyed by payId rather than an order id and uses the flag-style reply. It has no
        // view null check.
        model.getSettlementPreview(payId).subscribe(new BaseObserver<SettlementPrintEntity>() {
            @Override
            protected void onHandleSuccess(SettlementPrintEntity entity) {
                view.getSettlementPreview(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getSettlementPreview(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReceiptPreview(Integer payId) {
        // The receipt preview for payId is reported flag-style: true with the ReceiptPrintEntity,
        // or false with null.
        model.getReceiptPreview(payId).subscribe(new BaseObserver<ReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(ReceiptPrintEntity entity) {
                view.getReceiptPreview(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReceiptPreview(false, null);
            }
        });
    }

    public void getReckoningPreview(Integer payId) {
        // It uses the same ReceiptPrintEntity type as getReceiptPreview but replies entity-or-null
        // through postReckoningPreview. It calls the view directly, without the null check the
        // other entity-only methods use.
        model.getReckoningPreview(payId).subscribe(new BaseObserver<ReceiptPrintEntity>() {
            @Override
            protected void onHandleSuccess(ReceiptPrintEntity entity) {
                view.postReckoningPreview(entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.postReckoningPreview(null);
            }
        });
    }

    public void getDisSetting() {
        // It takes no arguments and reports the DisSettingEntity flag-style. Both paths check that
        // a view is attached before calling it.
        model.getDisSetting().subscribe(new BaseObserver<DisSettingEntity>() {
            @Override
            protected void onHandleSuccess(DisSettingEntity entity) {
                if (view != null)
                    view.getDisSetting(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null)
                    view.getDisSetting(false, null);
            }
        });
    }
}
