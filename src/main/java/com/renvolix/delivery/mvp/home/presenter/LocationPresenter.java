/*
 * Presenter that sends a latitude/longitude pair to the model and tells the view whether the
 * update succeeded.
 */
package com.renvolix.delivery.mvp.home.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.home.contract.LocationContract;

import javax.inject.Inject;

public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> {
    @Inject
    public LocationPresenter(LocationContract.Model m, LocationContract.View v) {
        super(m, v);
    }

    /**
     * lat and lng are passed to the model unchanged as strings. The response string is ignored, so
     * success only triggers view.updateLocation().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateLocation(String lat, String lng){
        model.updateLocation(lat, lng).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.updateLocation();
            }

            // BaseObserver's default error handling runs first, then view.error(). view is not
            // null-checked, so it must still be set when the reply arrives.
            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.error();
            }
        });
    }
}
