/*
 * Presenter for the delivery-fee settlement screen: it loads an order's unpaid entry data and
 * submits a settlement request, both through the shared reckoning model. Neither method is tied to
 * a lifecycle event, so the screen must call them itself.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.base.ResponseObserver;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.http.entity.reckoning.UnpaidDelOrderEntity;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import javax.inject.Inject;

public class ReckoningDelOrderPresenter extends BasePresenter<ReckoningOrderContract.Model, ReckoningOrderContract.VDelOrder> {

    @Inject
    public ReckoningDelOrderPresenter(ReckoningOrderContract.Model model, ReckoningOrderContract.VDelOrder vOrder) {
        super(model, vOrder);
    }


    public void getDelOrder(long orderId){
        // The view receives only the entity, with no success flag, so a null argument is its only
        // sign that the request failed.
        model.getDelOrderList(orderId).subscribe(new ResponseObserver<UnpaidDelOrderEntity>() {
            @Override
            protected void onHandleSuccess(UnpaidDelOrderEntity unpaidDelOrderEntity) {
                view.postDelOrder(unpaidDelOrderEntity);
            }
            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.postDelOrder(null);
            }
        });
    }

    /**
     * 申请结算配送费
     * @param orderId
     */
    public void reckoningDelOrder(long orderId,String remark){
        // Order id and remark are sent together. The resulting order, or null after the superclass
        // error handling, goes to postReckoning.
        model.reckoningDelOrder(orderId,remark).subscribe(new ResponseObserver<OrderEntity>() {
            @Override
            protected void onHandleSuccess(OrderEntity orderEntity) {
                view.postReckoning(orderEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.postReckoning(null);
            }
        });
    }

}
