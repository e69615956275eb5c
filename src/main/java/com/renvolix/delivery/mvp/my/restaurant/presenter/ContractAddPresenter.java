/*
 * Sends add and edit requests for a contract through the model and reports each outcome to the
 * view as a boolean plus an id. Subscribing inside each method is what triggers the request. The
 * base observer's error handling runs before the view hears of a failure, and callbacks are
 * skipped while the view field is null.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.restaurant.contract.ContractAddContract;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class ContractAddPresenter extends BasePresenter<ContractAddContract.Model, ContractAddContract.View> {

    @Inject
    public ContractAddPresenter(ContractAddContract.Model model, ContractAddContract.View rootView) {
        super(model, rootView);
    }

    public void addContract(RequestBody body) {
        model.addContract(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer restId) {
                if (view != null) {
                    // restId is the Integer payload of the add response; on failure, 0 is sent in
                    // its place.
                    view.postAdd(true, restId);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if (view != null) {
                    view.postAdd(false, 0);
                }
            }
        });
    }

    public void editContract(RequestBody body) {
        model.editContract(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                if (view != null) {
                    // The edit payload is ignored and 0 is passed in both outcomes, so the view
                    // can rely only on the boolean here.
                    view.postEdit(true, 0);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if (view != null) {
                    view.postEdit(false, 0);
                }
            }
        });
    }


}
