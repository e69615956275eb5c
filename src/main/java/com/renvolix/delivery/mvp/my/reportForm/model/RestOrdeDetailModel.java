/*
 * Requests the detail of one order by its numeric psOrderId from ApiService and returns it as an
 * Observable composed with RxSchedulers.ioMain.
 */
package com.renvolix.delivery.mvp.my.reportForm.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.reportForm.contract.RestOrdeDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestOrderDetailEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class RestOrdeDetailModel extends BaseModel implements RestOrdeDetailContract.Model{

    public RestOrdeDetailModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<RestOrderDetailEntity>> getRestOrderDetail(int psOrderId) {
        // psOrderId is a primitive int. A caller holding a boxed Integer id unboxes it at this
        // call, and a null id throws before any request is built.
        return mRetrofit.create(ApiService.class).getRestOrderDetail(psOrderId).compose(RxSchedulers.ioMain());
    }
}
