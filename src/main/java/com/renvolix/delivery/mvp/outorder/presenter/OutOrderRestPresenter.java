/*
 * Serves the restaurant-list screens of an outgoing order. Each public method passes its arguments
 * to the injected model, subscribes a BaseObserver to the result, and hands the view either the
 * returned entity or a failure marker. Requests made for a delivery and for an order mirror each
 * other and report through the same view callbacks, so the view gets the same shape of data
 * whichever path produced it. No state is kept between calls beyond the model and view handed to
 * the base class, and results reach the view in whatever order the requests complete.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderRestContract;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.DelSummaryEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveredEntity;
import com.renvolix.delivery.mvp.outorder.entity.LocationErrorEntity;
import com.renvolix.delivery.mvp.outorder.entity.SortRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.TborderNumEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

public class OutOrderRestPresenter extends BasePresenter<OutOrderRestContract.Model, OutOrderRestContract.View> {
    /**
     * Called by OutOrderRestPresenter_Factory, which supplies a fresh model and view from its
     * providers.
     */
    @Inject
    public OutOrderRestPresenter(OutOrderRestContract.Model model, OutOrderRestContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitBackRecoveryOrder() {
        // Success reports true with the result and failure reports false with null, so the flag
        // alone tells the view which case it got.
        model.submitBackRecoveryOrder().subscribe(new BaseObserver<BackRecoveryResultEntity>() {
            @Override
            protected void onHandleSuccess(BackRecoveryResultEntity result) {
                view.submitBackRecoveryOrder(true, result);
            }

            @Override
            protected void onHandleError(String message) {
                // The base error handling runs first, and only then is the view told of the
                // failure; the same order is kept in every error callback below.
                super.onHandleError(message);
                view.submitBackRecoveryOrder(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void submitRestLocation(String latitude, String longitude, Integer restId, String address) {
        // Coordinates stay strings all the way to the model. The Integer returned on success is
        // ignored, so the view only learns whether the upload succeeded.
        model.submitRestLocation(latitude, longitude, restId, address)
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    protected void onHandleSuccess(Integer integer) {
                        // From here on, the view is checked for null inside the callbacks, so a
                        // response that arrives once the view is gone is dropped instead of
                        // delivered.
                        if (view != null) {
                            view.submitRestLocation(true);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.submitRestLocation(false);
                        }
                    }
                });
    }

    /**
     * postDelSummary has no success flag, so a null summary is the view's only sign that the
     * request failed.
     */
    public void getDelSummary(int deliveryId) {
        model.getDelSummary(deliveryId)
                .subscribe(new BaseObserver<DelSummaryEntity>() {
                    @Override
                    protected void onHandleSuccess(DelSummaryEntity result) {
                        if (view != null) {
                            view.postDelSummary(result);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.postDelSummary(null);
                        }
                    }
                });
    }

    /**
     * Takes a delivered id but asks the model's getDelRestList; as with the summary, failure shows
     * up only as a null entity.
     */
    public void getDeliveredList(int deliveredId) {
        model.getDelRestList(deliveredId)
                .subscribe(new BaseObserver<DeliveredEntity>() {
                    @Override
                    protected void onHandleSuccess(DeliveredEntity entity) {
                        if (view != null) {
                            view.postDelRestList(entity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.postDelRestList(null);
                        }
                    }
                });
    }

    /**
     * The sort type is passed through unchanged. Results land in view.getResListBySort, the same
     * callback getOrderResListBySort uses, so the view cannot tell which of the two lists it
     * received.
     */
    public void getResListBySort(Integer sortType){
        model.getResListBySort(sortType)
                .subscribe(new BaseObserver<SortRestListEntity>() {
                    @Override
                    protected void onHandleSuccess(SortRestListEntity resListEntity) {
                        if (view != null) {
                            view.getResListBySort(true, resListEntity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getResListBySort(false, null);
                        }
                    }
                });
    }

    /**
     * Reports through view.getDeliveryRestList, which getOrderRest also uses, so delivery and
     * order restaurant lists are handled on one view path.
     */
    public void getAllRestOfDel(Integer deliveryId) {
        model.getDeliveryRestList(deliveryId)
                .subscribe(new BaseObserver<CheckRestListEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckRestListEntity checkRestListEntity) {
                        if (view != null) {
                            view.getDeliveryRestList(true, checkRestListEntity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getDeliveryRestList(false, null);
                        }
                    }
                });
    }

    /**
     * Success and failure both go to postNearbyRest, with null marking failure; getNearbyOrderRest
     * shares this callback.
     */
    public void getNearbyRestOfDel(String latitude, String longitude, Integer deliveryId) {
        model.getDeliveryRestNearbyList(latitude, longitude, deliveryId)
                .subscribe(new BaseObserver<CheckRestListEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckRestListEntity entity) {
                        if (view != null) {
                            view.postNearbyRest(entity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.postNearbyRest(null);
                        }
                    }
                });

    }

    /**
     * The server's integer is forwarded to the view as is; no meaning is attached to it here.
     */
    public void isOpenTbOrder() {
        model.isOpenTbOrder().subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer result) {
                if (view != null) {
                    view.isOpenTbOrder(result);
                }
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                if (view != null) {
                    // On failure the view is given 0, so a failed request looks the same as a
                    // server answer of 0.
                    view.isOpenTbOrder(0);
                }
            }
        });
    }

    /**
     * Order counterpart of getAllRestOfDel: the model is asked by order id, but the outcome
     * arrives at the same view callback.
     */
    public void getOrderRest(Integer orderId) {
        model.getOrderRestList(orderId)
                .subscribe(new BaseObserver<CheckRestListEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckRestListEntity checkRestListEntity) {
                        if (view != null) {
                            view.getDeliveryRestList(true, checkRestListEntity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getDeliveryRestList(false, null);
                        }
                    }
                });
    }

    /**
     * Order counterpart of getNearbyRestOfDel, sharing its postNearbyRest callback and its
     * null-on-failure rule.
     */
    public void getNearbyOrderRest(String latitude, String longitude, Integer orderId) {
        model.getNearbyOrderRestList(latitude, longitude, orderId)
                .subscribe(new BaseObserver<CheckRestListEntity>() {
                    @Override
                    protected void onHandleSuccess(CheckRestListEntity entity) {
                        if (view != null) {
                            view.postNearbyRest(entity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.postNearbyRest(null);
                        }
                    }
                });

    }

    public void getOrderResListBySort(Integer sortType) {
        // Calls the model's gettOrderResListBySort, the order counterpart of getResListBySort, and
        // reports through the same view method.
        model.gettOrderResListBySort(sortType)
                .subscribe(new BaseObserver<SortRestListEntity>() {
                    @Override
                    protected void onHandleSuccess(SortRestListEntity resListEntity) {
                        if (view != null) {
                            view.getResListBySort(true, resListEntity);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getResListBySort(false, null);
                        }
                    }
                });
    }

    public void getTbOrderNum(Integer orderId) {
        // Success passes true with the TborderNumEntity, and failure passes false with null.
        model.getTbOrderNum(orderId)
                .subscribe(new BaseObserver<TborderNumEntity>() {
                    @Override
                    protected void onHandleSuccess(TborderNumEntity result) {
                        if (view != null) {
                            view.getTbOrderNum(true, result);
                        }
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        if (view != null) {
                            view.getTbOrderNum(false, null);
                        }
                    }
                });
    }

    public void upLocationError(LocationErrorEntity entity) {
        // The entity is turned into a request body with Utils.entityToRequestBody before sending.
        // Neither callback reaches the view, so callers get no confirmation of the outcome.
        model.upLocationError(Utils.entityToRequestBody(entity))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String s) {

                    }

                    @Override
                    protected void onHandleError(String message) {
                        // Only the base error handling runs here, and no view callback follows.
                        super.onHandleError(message);
                    }
                });
    }
}
