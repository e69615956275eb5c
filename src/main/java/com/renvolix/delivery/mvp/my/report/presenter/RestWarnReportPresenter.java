/*
 * Presenter for the warn report. getRestWarnReport forwards five filter values to the model and
 * reports back with a success flag and the entity. getCommonDoc separately fetches a document by
 * action code. Both subscribe to the model's Observable right away, and on error they run
 * BaseObserver's handling before passing null to the view.
 */
package com.renvolix.delivery.mvp.my.report.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.contract.RestWarnReportContract;
import com.renvolix.delivery.mvp.my.report.entity.CommonDocEntity;
import com.renvolix.delivery.mvp.my.report.entity.RestWarnEntity;

import javax.inject.Inject;

public class RestWarnReportPresenter extends BasePresenter<RestWarnReportContract.Model, RestWarnReportContract.View> {

    @Inject
    public RestWarnReportPresenter(RestWarnReportContract.Model model, RestWarnReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each call starts a new subscription, so repeated calls with new filters can overlap, and the
     * view gets one callback per response.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestWarnReport(Integer warnTypeId, Integer restTbTypeId, Integer userId, Integer restId, String beginTimeEnd) {
        model.getRestWarnReport(warnTypeId, restTbTypeId, userId, restId, beginTimeEnd)
                .subscribe(new BaseObserver<RestWarnEntity>() {
                    @Override
                    protected void onHandleSuccess(RestWarnEntity data) {
                        // The boolean lets the view branch on the outcome without relying only on
                        // whether the data is null.
                        view.getRestWarnReport(true, data);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // A failure always delivers false with null data, after the superclass has
                        // handled the message.
                        view.getRestWarnReport(false, null);
                    }
                });
    }


    /**
     * Unlike getRestWarnReport, both callbacks here check view for null. If the view is null when
     * the response arrives, the result is dropped instead of throwing.
     */
    public void getCommonDoc(int action) {
        model.getCommonDoc(action)
                .subscribe(new BaseObserver<CommonDocEntity>() {
                    @Override
                    protected void onHandleSuccess(CommonDocEntity data) {
                        // The view is checked at delivery time rather than at call time, because
                        // the response arrives later.
                        if (view != null) {
                            view.getCommonDoc(data);
                        }
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        // The same guard applies on error: with no view, the null result is simply
                        // not delivered.
                        if (view != null) {
                            view.getCommonDoc(null);
                        }
                    }
                });
    }

}
