/*
 * Loads statistics for the personal data screen through eight requests of the same shape. Each one
 * fetches a MyDataEntity from the model and forwards it, or null on failure, to its own view
 * callback. The methods share no state and each subscribes on its own, so their results can reach
 * the view in any order. The home statistics go to showData, and the rest go to view methods named
 * after the request.
 */
package com.renvolix.delivery.mvp.my.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.contract.MyDataContract;
import com.renvolix.delivery.mvp.my.entity.MyDataEntity;

import javax.inject.Inject;

public class MyDataPresenter extends BasePresenter<MyDataContract.Model, MyDataContract.View> {

    @Inject
    public MyDataPresenter(MyDataContract.Model model, MyDataContract.View view) {
        super(model, view);
    }

    /**
     * All eight methods take no arguments, so if this presenter is registered as a lifecycle
     * observer, each is triggered on ON_CREATE and all eight requests start together.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getHomeStatis() {
        model.getHomeStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.showData(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // Null reaches showData after a failure, so that display method must
                        // handle a missing entity.
                        view.showData(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getUserInfoStatis() {
        model.getUserInfoStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.getUserInfoStatis(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // This request and the home request are the only two that let the base
                        // handler see the error message before the view gets null.
                        view.getUserInfoStatis(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCrktjStatis() {
        model.getCrktjStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.getCrktjStatis(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Unlike the two requests above, this error path skips
                        // super.onHandleError, so whatever the base handler does with the message
                        // does not happen; the view only receives null.
                        view.getCrktjStatis(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getPstjStatis() {
        model.getPstjStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.getPstjStatis(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Same failure path as the Crktj request: null goes to the view and the
                        // base handler is skipped.
                        view.getPstjStatis(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCtStatis() {
        model.getCtStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.getCtStatis(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Again the base handler is bypassed, and the view learns of the failure
                        // only through null.
                        view.getCtStatis(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getJsdStatis() {
        model.getJsdStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.getJsdStatis(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        view.getJsdStatis(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getXjStatis() {
        model.getXjStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.getXjStatis(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // Base handler skipped here as well; getXjStatis receives null.
                        view.getXjStatis(null);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getWbStatis() {
        model.getWbStatis()
                .subscribe(new BaseObserver<MyDataEntity>() {
                    @Override
                    protected void onHandleSuccess(MyDataEntity entity) {
                        view.getWbStatis(entity);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        // The last of the six requests whose failures never reach
                        // super.onHandleError.
                        view.getWbStatis(null);
                    }
                });
    }
}
