/*
 * Forwards six requests to the injected model: getRestaurantTbNum, submitUnDayDelivery,
 * getDayDeliveryPriceInfo, getOtherTbType, onCredit and checkResBindStatus. Each outcome goes to a
 * view callback of the same name. Most of them take a RequestBody the caller has already built.
 * getOtherTbType builds its own body from an entity, and checkResBindStatus takes only an int id.
 * Failure is reported as false with null, except for showRestaurantTbNum, which carries only the
 * entity and so signals failure by null alone. Calls share nothing but the model and view, and
 * each finishes on its own.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderUnDayContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.GetOtherTbRequestEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OutOrderUnDayPresenter extends BasePresenter<OutOrderUnDayContract.Model, OutOrderUnDayContract.View> {
    /**
     * Called by OutOrderUnDayPresenter_Factory with the model and view its providers return.
     */
    @Inject
    public OutOrderUnDayPresenter(OutOrderUnDayContract.Model model, OutOrderUnDayContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestaurantTbNum(RequestBody body) {
        // The body goes to the model untouched. The view gets a single argument, so a null result
        // is how it recognises failure.
        model.getRestaurantTbNum(body)
                .subscribe(new BaseObserver<OutRestTbEntity>() {
                    @Override
                    protected void onHandleSuccess(OutRestTbEntity result) {
                        view.showRestaurantTbNum(result);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        // The base error handling runs before the view is told, as in every error
                        // callback of this class.
                        view.showRestaurantTbNum(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitUnDayDelivery(RequestBody body) {
        // submitUnDayDelivery and onCredit both yield an OutDeliveryResultEntity but report
        // through separate view callbacks, which lets the view tell which action finished.
        model.submitUnDayDelivery(body)
                .subscribe(new BaseObserver<OutDeliveryResultEntity>() {
                    @Override
                    protected void onHandleSuccess(OutDeliveryResultEntity entity) {
                        view.submitUnDayDelivery(true, entity);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.submitUnDayDelivery(false, null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDayDeliveryPriceInfo(RequestBody body) {
        // Success passes true with the price entity, and failure passes false with null.
        model.getDayDeliveryPriceInfo(body)
                .subscribe(new BaseObserver<DeliveryPriceEntity>() {
                    @Override
                    protected void onHandleSuccess(DeliveryPriceEntity entity) {
                        view.getDayDeliveryPriceInfo(true, entity);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.getDayDeliveryPriceInfo(false, null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getOtherTbType(GetOtherTbRequestEntity requestEntity) {
        // The request entity is converted with Utils.entityToRequestBody before the model sees it.
        // On failure the view receives null, not an empty list, so an empty list still means
        // success.
        model.getOtherTbType(Utils.entityToRequestBody(requestEntity))
                .subscribe(new BaseObserver<List<OutRestTbTypeListEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<OutRestTbTypeListEntity> entities) {
                        view.getOtherTbType(true, entities);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.getOtherTbType(false, null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCredit(RequestBody body) {
        // Takes the same kind of prebuilt body as submitUnDayDelivery and reports through
        // view.onCredit.
        model.onCredit(body)
                .subscribe(new BaseObserver<OutDeliveryResultEntity>() {
                    @Override
                    protected void onHandleSuccess(OutDeliveryResultEntity entity) {
                        view.onCredit(true, entity);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.onCredit(false, null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkResBindStatus(int restId) {
        // Only the int id is sent. The view gets true with the ResBindEntity, or false with null.
        model.checkResBindStatus(restId)
                .subscribe(new BaseObserver<ResBindEntity>() {
                    @Override
                    protected void onHandleSuccess(ResBindEntity entities) {
                        view.checkResBindStatus(true, entities);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.checkResBindStatus(false, null);
                    }
                });
    }
}
