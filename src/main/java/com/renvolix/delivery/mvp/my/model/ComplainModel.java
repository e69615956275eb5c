/*
 * Fetches complaints as an observable list, turning the caller's PagedParam into a parameter map
 * for MyService and applying the RxSchedulers.ioMain() transformer.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.MyService;
import com.renvolix.delivery.http.entity.ComplainEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.contract.ComplainContract;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class ComplainModel extends BaseModel implements ComplainContract.Model {
    public ComplainModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<List<ComplainEntity>>> getComplainList(PagedParam param) {
        return mRetrofit.create(MyService.class)
                .getComplainList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }
}
