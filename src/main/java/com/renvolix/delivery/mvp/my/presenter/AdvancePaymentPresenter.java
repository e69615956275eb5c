/*
 * Presenter for the advance-payment screen: it asks the model for a shop list, then for a shop's
 * orders, and submits order marks, forwarding each result to a matching view callback. Every
 * request subscribes with a BaseObserver whose error path first runs the base handler. After that,
 * the two list fetches hand the view null, while the mark request gives the view no failure
 * callback at all.
 */
package com.renvolix.delivery.mvp.my.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.contract.AdvancePaymentContract;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentOrderEntity;
import com.renvolix.delivery.mvp.my.entity.AdvancePaymentShopEntity;
import com.renvolix.delivery.mvp.my.entity.UpdateMarkAdvanceOrderEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

/**
 * Holds no state of its own; model and view come from BasePresenter through the injected
 * constructor.
 */
public class AdvancePaymentPresenter extends BasePresenter<AdvancePaymentContract.Model, AdvancePaymentContract.View> {

    @Inject
    public AdvancePaymentPresenter(AdvancePaymentContract.Model model, AdvancePaymentContract.View view) {
        super(model, view);
    }

    /**
     * The lifecycle annotation only fires no-arg or LifecycleOwner methods. This one takes a status,
     * so the screen must call it itself with the received status.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAdvanceShopList(int yiShou) {
        model.getAdvanceShopList(yiShou)
                .subscribe(new BaseObserver<AdvancePaymentShopEntity>() {
                    @Override
                    protected void onHandleSuccess(AdvancePaymentShopEntity entity) {
                        view.getAdvanceShopList(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // Null tells the view the shop fetch failed, so its shop-list callback
                        // must accept null.
                        view.getAdvanceShopList(null);
                    }
                });
    }

    /**
     * Both arguments pass to the model unchanged, with no range or id check in this class.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAdvanceOrderList(int shopId,int yiShou) {
        model.getAdvanceOrderList(shopId,yiShou)
                .subscribe(new BaseObserver<AdvancePaymentOrderEntity>() {
                    @Override
                    protected void onHandleSuccess(AdvancePaymentOrderEntity entity) {
                        view.getAdvanceOrderList(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // On failure the order list callback gets null, and the base handler runs
                        // first with the message.
                        view.getAdvanceOrderList(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void markAdvanceOrders(UpdateMarkAdvanceOrderEntity jsonString) {
        // Utils.entityToRequestBody turns the entity into a request body first, so the model
        // receives an encoded body rather than the entity itself.
        model.markAdvanceOrders(Utils.entityToRequestBody(jsonString))
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String result) {
                        // The server's string result is passed to the view as received.
                        view.markAdvanceOrders(result);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Only the base handler runs here; markAdvanceOrders on the view is never
                        // called on failure, so the view cannot rely on that callback to end a
                        // pending state.
                        super.onHandleError(msg);
                    }
                });
    }
}
