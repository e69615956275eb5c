/*
 * Presenter behind the settlement screen. It loads the settlement settings, fetches an order's
 * settlement detail and submits a settlement request, each through the reckoning model. Every
 * method subscribes once and forwards the result to a matching view method, passing null when the
 * request fails.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.base.ResponseObserver;
import com.renvolix.delivery.http.entity.reckoning.OrderEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningParam;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;

import javax.inject.Inject;

public class ReckoningPresenter extends BasePresenter<ReckoningOrderContract.Model, ReckoningOrderContract.VReckoning> {

    @Inject
    public ReckoningPresenter(ReckoningOrderContract.Model model, ReckoningOrderContract.VReckoning vReckoning) {
        super(model, vReckoning);
    }

    public void getReckoningSetting() {
        // Both callbacks check view for null and drop the result when it is null. The other two
        // methods call the view directly.
        model.getReckoningSetting().subscribe(new BaseObserver<ReckoningSettingEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningSettingEntity settingEntity) {
                if(view!=null) {
                    view.postReckoningSetting(settingEntity);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                // The superclass error handling runs before the view is given null.
                super.onHandleError(errorMsg);
                if(view!=null) {
                    view.postReckoningSetting(null);
                }
            }
        });
    }



    /**
     * The public name differs from the model call: orderId and ordersCase are passed unchanged to
     * getSettOrderDetail, and the result reaches postOrderDetail.
     */
    public void getReckoningOrder(long orderId, String ordersCase) {
        model.getSettOrderDetail(orderId, ordersCase).subscribe(new ResponseObserver<OrderEntity>() {
            @Override
            protected void onHandleSuccess(OrderEntity orderEntity) {
                view.postOrderDetail(orderEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.postOrderDetail(null);
            }
        });
    }


    /**
     * The parameter object is handed to the model as is. postReckoning receives the result entity,
     * or null on failure.
     */
    public void reckoning(ReckoningParam param) {
        model.reckoning(param).subscribe(new ResponseObserver<ReckoningResultEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningResultEntity reckoningResultEntity) {
                view.postReckoning(reckoningResultEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.postReckoning(null);
            }
        });
    }

}
