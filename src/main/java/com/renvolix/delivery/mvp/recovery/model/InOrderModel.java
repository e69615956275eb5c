/*
 * Loads a page of InOrderEntity records: the GetListParam built by the presenter is flattened with
 * toMap() and sent through InOrderService.getList.
 */
package com.renvolix.delivery.mvp.recovery.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.entity.inorder.GetListParam;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.recovery.contract.InOrderContract;
import com.renvolix.delivery.mvp.recovery.entity.InOrderEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class InOrderModel extends BaseModel implements InOrderContract.Model {
    public InOrderModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<List<InOrderEntity>>> getList(GetListParam param) {
        // param is dereferenced immediately, so a null param throws here before any request is
        // made.
        return mRetrofit.create(InOrderService.class).getList(param.toMap()).compose(RxSchedulers.ioMain());
    }
}
