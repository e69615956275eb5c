/*
 * Fetches agreement text for a caller-supplied type through the injected model and hands the
 * resulting string to the view. The model supplies an observable, and the view is touched only
 * from the success callback of the subscribed BaseObserver.
 */
package com.renvolix.delivery.mvp.my.setting.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;

import javax.inject.Inject;

public class AgreementPresenter extends BasePresenter<AgreementContract.Model, AgreementContract.View> {

    @Inject
    public AgreementPresenter(AgreementContract.Model model, AgreementContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getAgreement(String type) {
        model.getAgreement(type)
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String integer) {
                        // The parameter named integer holds the agreement string, not a number.
                        view.getAgreement(integer);
                    }
                });
    }
}
