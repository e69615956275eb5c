/*
 * Presenter that fetches the settlement order for an id and hands it to the view.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.base.ResponseObserver;
import com.renvolix.delivery.http.entity.reckoning.ReckoningOrderEntity;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import javax.inject.Inject;

public class ReckoningSettOrderPresenter extends BasePresenter<ReckoningOrderContract.Model, ReckoningOrderContract.VSettOrder> {

    @Inject
    public ReckoningSettOrderPresenter(ReckoningOrderContract.Model model, ReckoningOrderContract.VSettOrder vOrder) {
        super(model, vOrder);
    }


    public void getSettOrder(long orderId){
        // The names differ: getSettOrder calls the model's getReckoningOrder with the same id, and
        // the entity reaches postSettOrder.
        model.getReckoningOrder(orderId).subscribe(new ResponseObserver<ReckoningOrderEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningOrderEntity reckoningOrderEntity) {
                view.postSettOrder(reckoningOrderEntity);
            }
            @Override
            protected void onHandleError(String errorMsg) {
                // After the superclass error handling the view receives null. That is its only
                // sign of failure, since no flag is passed.
                super.onHandleError(errorMsg);
                view.postSettOrder(null);
            }
        });
    }

}
