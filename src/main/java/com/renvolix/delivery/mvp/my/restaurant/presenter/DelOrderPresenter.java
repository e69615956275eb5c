/*
 * Drives the DelOrder screen through three independent requests: the DelOrder list for a
 * GetDelOrderListParam, a print preview for one id over a start/end range, and a print-permission
 * check for a given type. Each method subscribes right away, so calling it sends the request. The
 * success payload goes to the matching view callback; on error the base handler runs first, and
 * the view then receives null. Callbacks are skipped when the view field is null, and the three
 * responses have no guaranteed order relative to each other.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.restaurant.GetDelOrderListParam;
import com.renvolix.delivery.mvp.my.restaurant.contract.DelOrderContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;

import java.util.List;

import javax.inject.Inject;

public class DelOrderPresenter extends BasePresenter<DelOrderContract.Model, DelOrderContract.View> {

    @Inject
    public DelOrderPresenter(DelOrderContract.Model model, DelOrderContract.View rootView) {
        super(model, rootView);
    }

    public void getDelOrderList(GetDelOrderListParam param) {
        model.getDelOrderList(param).subscribe(new BaseObserver<List<DelOrderEntity>>() {
            @Override
            protected void onHandleSuccess(List<DelOrderEntity> list) {
                if (view != null) {
                    // The list is passed through unchanged; the error path below sends null in its
                    // place.
                    view.postDelOrder(list);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if (view != null) {
                    view.postDelOrder(null);
                }
            }
        });
    }

    public void getDelOrderPreview(int id, String start, String end) {
        // start and end are forwarded as the strings given. This class does no parsing or range
        // check on them.
        model.getDelOrderPreview(id, start, end).subscribe(new BaseObserver<DelOrderPrintEntity>() {
            @Override
            protected void onHandleSuccess(DelOrderPrintEntity entity) {
                if (view != null) {
                    view.postDelOrderPreview(entity);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if (view != null) {
                    view.postDelOrderPreview(null);
                }
            }
        });
    }

    /**
     * The result is handed on without inspection, leaving the view to decide what the permission
     * answer means.
     */
    public void checkPrintAuth(int type) {
        model.checkPrintAuth(type).subscribe(new BaseObserver<PrintPreviewAuthEntity>() {
            @Override
            protected void onHandleSuccess(PrintPreviewAuthEntity result) {
                if (view != null) {
                    view.postPrintAuth(result);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if (view != null) {
                    view.postPrintAuth(null);
                }
            }
        });
    }


}
