/*
 * Requests the table-type data for a type from the model and passes it to the view's getRestTbType
 * callback. On error BaseObserver's handling runs first and the view then receives null in place
 * of the entity.
 */
package com.renvolix.delivery.mvp.my.report.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.contract.RestTbTypeContract;
import com.renvolix.delivery.mvp.my.report.entity.RestTbTypeEntity;

import javax.inject.Inject;

public class RestTbTypePresenter extends BasePresenter<RestTbTypeContract.Model, RestTbTypeContract.View> {

    @Inject
    public RestTbTypePresenter(RestTbTypeContract.Model model, RestTbTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The type is forwarded unchecked to the model, and the result goes to view.getRestTbType, not
     * to a report filter callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReportFilter(int type) {
        model.getRestTbType(type)
                .subscribe(new BaseObserver<RestTbTypeEntity>() {
                    @Override
                    protected void onHandleSuccess(RestTbTypeEntity data) {
                        view.getRestTbType(data);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // Null is sent after the base error handling so the view can tell a failed
                        // load from a loaded entity.
                        view.getRestTbType(null);
                    }
                });
    }

}
