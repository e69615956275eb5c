/*
 * Loads a page of complaints and passes the list, or null on failure, to the view's
 * postComplainList.
 */
package com.renvolix.delivery.mvp.my.presenter;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.ComplainEntity;
import com.renvolix.delivery.mvp.my.contract.ComplainContract;

import java.util.List;

import javax.inject.Inject;

public class ComplainPresenter extends BasePresenter<ComplainContract.Model, ComplainContract.View> {

    @Inject
    public ComplainPresenter(ComplainContract.Model model, ComplainContract.View view) {
        super(model, view);
    }

    /**
     * The paging param goes to the model unchanged; this presenter holds no page state between
     * calls.
     */
    public void getComplainList(PagedParam param) {
        model.getComplainList(param)
                .subscribe(new BaseObserver<List<ComplainEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<ComplainEntity> list) {
                        // The view may already be detached when the response arrives, so both
                        // callbacks skip it when it is null.
                        if (view != null)
                            view.postComplainList(list);
                    }

                    @Override
                    protected void onHandleError(String msg) {
                        super.onHandleError(msg);
                        if (view != null)
                            view.postComplainList(null);
                    }
                });
    }
}
