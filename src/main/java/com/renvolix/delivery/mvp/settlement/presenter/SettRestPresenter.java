/*
 * Fetches the settlement list and the settlement summary for a GetListParam and passes each result
 * to the view, with null marking a failed request. The two requests are independent and use
 * separate view callbacks.
 */
package com.renvolix.delivery.mvp.settlement.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.settlement.GetListParam;
import com.renvolix.delivery.mvp.settlement.contract.SettRestContract;
import com.renvolix.delivery.mvp.settlement.entity.SettV151Entity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementSumEntity;

import javax.inject.Inject;

public class SettRestPresenter extends BasePresenter<SettRestContract.Model, SettRestContract.View> {

    /**
     * Injected constructor; model and view are stored by BasePresenter.
     */
    @Inject
    public SettRestPresenter(SettRestContract.Model model, SettRestContract.View rootView) {
        super(model, rootView);
    }

    /** 获取结算列表 */
    public void getSettlementList(GetListParam param) {
        model.getSettlementList(param).subscribe(new BaseObserver<SettV151Entity>() {
            @Override
            protected void onHandleSuccess(SettV151Entity entity) {
                // Only the part returned by getDsk is forwarded; nothing else in the
                // SettV151Entity reaches the view.
                view.postSettlementList(entity.getDsk());
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // null tells the view that the list request failed, after the base error handling
                // has run.
                view.postSettlementList(null);
            }
        });
    }

    /** 获取结算概要 */
    public void getSettlementSummary(GetListParam param) {
        model.getSettlementSummary(param).subscribe(new BaseObserver<SettlementSumEntity>() {
            @Override
            protected void onHandleSuccess(SettlementSumEntity entity) {
                // A summary that completes after the view has been cleared is dropped by this
                // check.
                if (view != null) {
                    view.postSettlementSummary(entity);
                }

            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null) {
                    view.postSettlementSummary(null);
                }
            }
        });
    }
}
