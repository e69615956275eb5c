/*
 * Serves the home collection screens. Filter options, the collection list and the uncollected
 * count are queried with one GetCollectionListParam. Dunning, waiting order lists and per-order
 * account detail lists are fetched by ids and plain strings. Every call goes to ApiService through
 * a proxy made from the inherited Retrofit, with RxSchedulers.ioMain() applied. The model holds no
 * state, so these queries have no required order.
 */
package com.renvolix.delivery.mvp.settlement.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.GetCollectionListParam;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.settlement.contract.HomeCollectionMoneyContract;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class HomeCollectionMoneyModel extends BaseModel implements HomeCollectionMoneyContract.Model {

    public HomeCollectionMoneyModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    /**
     * toMap() flattens the param when this method is called, before anyone subscribes. Given the
     * same object, the three param-based methods therefore send the same filter keys. The response
     * nests a list of lists of filter entries.
     */
    @Override
    public Observable<BaseEntity<List<List<CollectionParamsListEntity>>>> getCollectionParams(GetCollectionListParam param) {
        return mRetrofit.create(ApiService.class).getCollectionParams(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CollectionListEntity>> getCollectionList(GetCollectionListParam param) {
        return mRetrofit.create(ApiService.class).getCollectionList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CollectionSumNumEntity>> getNocollectionResnum(GetCollectionListParam param) {
        return mRetrofit.create(ApiService.class).getNocollectionResnum(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> onClickDunning() {
        return mRetrofit.create(ApiService.class).onClickDunning()
                .compose(RxSchedulers.ioMain());
    }

    /**
     * All six arguments, including the sort field and sort order, pass through unchanged and in
     * this order.
     */
    @Override
    public Observable<BaseEntity<ResDetailsCollectionListEntity>> getWatingReslist(Integer skId, String op, String startDate, String endDate, String sortField, String sortOrder) {
        return mRetrofit.create(ApiService.class).getWatingReslist(skId, op, startDate, endDate, sortField, sortOrder)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * skId is a primitive int here, unlike the Integer ids elsewhere. A null Integer at the caller
     * would therefore throw on unboxing before this call runs.
     */
    @Override
    public Observable<BaseEntity<ResDetailsCollectionListEntity>> getOrderResorderlist(int skId) {
        return mRetrofit.create(ApiService.class).getOrderResorderlist(skId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<ResDetailsCollectionListEntity>> getWaitingAccountDetailsList(Integer resOrderId) {
        return mRetrofit.create(ApiService.class).getWaitingAccountDetailsList(resOrderId)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CollectionListEntity>> getAlreadyAccountDetailsList(Integer resOrderId) {
        return mRetrofit.create(ApiService.class).getAlreadyAccountDetailsList(resOrderId)
                .compose(RxSchedulers.ioMain());
    }
}
