/*
 * Presenter for one out-order bill. It asks the model for the entity by id and forwards the result
 * through postOutOrderBillDetail. A failure is reported through that same view method with null
 * instead of through a separate error callback. Both callbacks skip the view when it is null.
 */
package com.renvolix.delivery.mvp.my.statement.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.statement.contract.OutOrderBillDetailContract;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;

import javax.inject.Inject;

public class OutOrderBillDetailPresenter extends BasePresenter<OutOrderBillDetailContract.Model, OutOrderBillDetailContract.View> {

    @Inject
    public OutOrderBillDetailPresenter(OutOrderBillDetailContract.Model model, OutOrderBillDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getOutOrderBillDetail(int outOrderId) {
        model.getOutOrderBillDetail(outOrderId)
                .subscribe(new BaseObserver<BillOfOutOrderEntity>(){
                    @Override
                    protected void onHandleSuccess(BillOfOutOrderEntity data) {
                        if (view != null) {
                            view.postOutOrderBillDetail(data);
                        }
                    }

                    @Override
                    protected void onHandleError(String errorMsg) {
                        // Null is the failure marker. OutOrderBillDetailActivity shows its failed
                        // loading state when it receives null.
                        super.onHandleError(errorMsg);
                        if (view != null) {
                            view.postOutOrderBillDetail(null);
                        }
                    }
                });
    }
}
