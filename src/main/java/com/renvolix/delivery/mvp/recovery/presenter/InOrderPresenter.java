/*
 * Requests pages of InOrderEntity records and hands the result to view.showList: true and the list
 * on success, or false and null on failure after BaseObserver has handled the message.
 */
package com.renvolix.delivery.mvp.recovery.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.inorder.GetListParam;
import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;

import java.util.List;

import javax.inject.Inject;

public class InOrderPresenter extends BasePresenter<InOrderContract.Model, InOrderContract.View> {
    @Inject
    public InOrderPresenter(InOrderContract.Model model, InOrderContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getList(Integer pageIndex, Integer pageCount, Integer state, String inrepoCode) {
        // inrepoCode is stored under orderSn. For example, getList(1, 10, 2, "A1") builds a param
        // with state 2, orderSn A1, pageIndex 1 and pageCount 10, which the model turns into a
        // map.
        GetListParam param = new GetListParam().state(state).orderSn(inrepoCode);
        param.pageIndex(pageIndex).pageCount(pageCount);
        getList(param);
    }

    /**
     * Callers that already hold a GetListParam can use this overload directly; the four-argument
     * form also ends here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getList(GetListParam param) {
        model.getList(param)
                .subscribe(new BaseObserver<List<InOrderEntity>>() {
                    @Override
                    protected void onHandleSuccess(List<InOrderEntity> result) {
                        view.showList(true, result);
                    }

                    @Override
                    protected void onHandleError(String message) {
                        super.onHandleError(message);
                        view.showList(false, null);
                    }
                });
    }
}
