/*
 * Sends an edited login request body to the model and reports success or failure to the view as a
 * boolean. Unlike the neighbouring presenters, its callbacks check the inherited view for null
 * first. An outcome that arrives when no view is set is therefore dropped instead of causing an
 * exception.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestEditLoginContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RestEditLoginPresenter extends BasePresenter<RestEditLoginContract.Model,RestEditLoginContract.View> {

    @Inject
    public RestEditLoginPresenter(RestEditLoginContract.Model model,RestEditLoginContract.View view){
        super(model, view);
    }

    public void saveRestLogin(RequestBody body){
        // The body is passed through unchanged to model.saveLoginPhone, and the Integer result is
        // not read.
        model.saveLoginPhone(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                if (view!=null){
                    view.postEditLogin(true);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                // Base error handling runs even when view is null; only the view callback is
                // guarded.
                super.onHandleError(msg);
                if (view!=null){
                    view.postEditLogin(false);
                }
            }
        });
    }
}
