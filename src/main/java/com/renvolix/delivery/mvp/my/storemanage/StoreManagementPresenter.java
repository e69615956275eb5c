/*
 * Drives the six contract requests. Each public method asks the Model for an Observable,
 * subscribes a BaseObserver to it, and reports to the View callback of the same name. On success
 * it passes true and the unwrapped data. On error the observer first runs BaseObserver's own
 * onHandleError and then calls the View with false and null. The methods share no state beyond the
 * injected model and view.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.entity.DcInfoEntity;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;
import com.renvolix.delivery.mvp.my.entity.PdIdEntity;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageListEntity;
import com.renvolix.delivery.mvp.my.entity.UpPdEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

public class StoreManagementPresenter extends BasePresenter<StoreManagementContract.Model, StoreManagementContract.View> {

    /**
     * Dagger builds the presenter from the Model and View that StoreManagementModule supplies; the
     * model and view fields used below come from BasePresenter.
     */
    @Inject
    public StoreManagementPresenter(StoreManagementContract.Model model,
                                        StoreManagementContract.View view) {
        super(model, view);
    }

    /**
     * If the presenter is added as a lifecycle observer, this runs on ON_CREATE; it can also be
     * called directly.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void getDcInfo() {
        model.getDcInfo().subscribe(new BaseObserver<DcInfoEntity>() {
            @Override
            protected void onHandleSuccess(DcInfoEntity allowCancel) {
                view.getDcInfo(true, allowCancel);
            }

            @Override
            protected void onHandleError(String msg) {
                // Base error handling runs before the view is told, and the view then gets null
                // data, which it must guard against as StoreManagementDetailActivity.getPdDetail
                // does.
                super.onHandleError(msg);
                view.getDcInfo(false, null);
            }
        });
    }
    /**
     * 盘点列表
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void getDcList(RestInfoEvent storeInfoEvent) {
        // storeInfoEvent must not be null, because its getRestId() supplies the id; the same event
        // is handed back on success so the view can match the list to it.
        model.getDcList(storeInfoEvent.getRestId()).subscribe(new BaseObserver<StoreManageListEntity>() {
            @Override
            protected void onHandleSuccess(StoreManageListEntity allowCancel) {
                view.getDcList(true, storeInfoEvent, allowCancel);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                // The event is also null on failure, so the arguments alone cannot tell the view
                // which request failed.
                view.getDcList(false, null, null);
            }
        });
    }

    /**
     * 添加盘点信息
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void addPd(UpPdEntity mEntity) {
        // Utils.entityToRequestBody turns the UpPdEntity into the RequestBody that the model
        // sends; the returned PdIdEntity reaches view.addPd.
        model.addPd(Utils.entityToRequestBody(mEntity)).subscribe(new BaseObserver<PdIdEntity>() {
            @Override
            protected void onHandleSuccess(PdIdEntity allowCancel) {
                view.addPd(true, allowCancel);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.addPd(false, null);
            }
        });
    }

    /**
     * 修改盘点信息
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void updatePd(UpPdEntity mEntity) {
        // Same flow as addPd, except it goes through model.updatePd and reports to view.updatePd.
        model.updatePd(Utils.entityToRequestBody(mEntity)).subscribe(new BaseObserver<PdIdEntity>() {
            @Override
            protected void onHandleSuccess(PdIdEntity allowCancel) {
                view.updatePd(true, allowCancel);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.updatePd(false, null);
            }
        });
    }

    /**
     * 盘点记录
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void getPdHistoryList(int pageIndex, int pageSize) {
        // pageIndex and pageSize go to the model in this order.
        model.getPdHistoryList(pageIndex, pageSize).subscribe(new BaseObserver<StoreManageHistoryListEntity>() {
            @Override
            protected void onHandleSuccess(StoreManageHistoryListEntity allowCancel) {
                view.getPdHistoryList(true, allowCancel);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getPdHistoryList(false, null);
            }
        });
    }

    /**
     * 盘点详情
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void getPdDetail(int id) {
        // StoreManagementDetailActivity calls this from onResume with its dcpdId; that view acts
        // only when the flag is true and the data is not null.
        model.getPdDetail(id).subscribe(new BaseObserver<PdDetailEntity>() {
            @Override
            protected void onHandleSuccess(PdDetailEntity allowCancel) {
                view.getPdDetail(true, allowCancel);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getPdDetail(false, null);
            }
        });
    }

}
