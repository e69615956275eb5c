/*
 * Wraps the remote calls used to submit or update a fixed-day delivery. Submit and update go
 * through OutOrderNewService; a restaurant bind-status check and the calculator settings go
 * through CommonService. Every method creates its service from mRetrofit on each call, applies
 * RxSchedulers.ioMain() and returns the Observable unsubscribed. No state is held between calls,
 * so any order, such as checking bind status before submitting, is enforced by the caller and not
 * here.
 */
package com.renvolix.delivery.mvp.outorder.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.entity.settlement.ReckoningSettingEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderDayContract;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

/**
 *  订单模块
 */
@ActivityScope
public class OutOrderDayModel extends BaseModel implements OutOrderDayContract.Model {

    public OutOrderDayModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 定日配送单提交
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<BaseEntity<OutDeliveryResultEntity>> submitDayDelivery(RequestBody requestBody) {
        return mRetrofit.create(OutOrderNewService.class)
                .submitDayDelivery(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 定日配送更新
     *
     * @param requestBody
     * @return
     */
    @Override
    public Observable<BaseEntity<OutDeliveryResultEntity>> updateDayDelivery(RequestBody requestBody) {

        // Shares submitDayDelivery's request and response types; only the endpoint differs, so a
        // body sent to the wrong one is not caught here.
        return mRetrofit.create(OutOrderNewService.class)
                .updateDayDelivery(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 校验餐厅绑定的公众号/商户号状态
     * @param resId
     * @return
     */
    @Override
    public Observable<BaseEntity<ResBindEntity>> checkResBindStatus(Integer resId) {
        // The same call exists in OutOrderEditModel as a separate copy, so a change to one does
        // not reach the other.
        return mRetrofit.create(CommonService.class)
                .checkResBindStatus(resId)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * 获取出单计算框设置
     *
     * @return
     */
    @Override
    public Observable<BaseEntity<ReckoningSettingEntity>> getReckoningSetting() {
        // Takes no parameters, so the settings returned are not tied to any order or restaurant
        // passed from here.
        return mRetrofit.create(CommonService.class)
                .getReckoningSetting()
                .compose(RxSchedulers.ioMain());
    }

}
