/*
 * Implements the Model side of the contract by creating the ApiService Retrofit interface and
 * forwarding each call with its arguments unchanged. Each returned Observable is composed with
 * RxSchedulers.ioMain(), so the threads it uses are set by that transformer. As with Retrofit's
 * RxJava calls in general, the request runs only once something subscribes, which
 * StoreManagementPresenter does.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.entity.DcInfoEntity;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;
import com.renvolix.delivery.mvp.my.entity.PdIdEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class StoreManagementModel extends BaseModel implements StoreManagementContract.Model {


    public StoreManagementModel(Retrofit retrofit) {
        super(retrofit);
    }


    @Override
    public Observable<BaseEntity<DcInfoEntity>> getDcInfo() {
        // Creates the ApiService proxy on each call instead of holding one.
        return mRetrofit.create(ApiService.class).getDcInfo()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<StoreManageListEntity>> getDcList(int id) {
        return mRetrofit.create(ApiService.class).getDcList(id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PdIdEntity>> addPd(RequestBody requestBody) {
        return mRetrofit.create(ApiService.class).addPd(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PdIdEntity>> updatePd(RequestBody requestBody) {
        return mRetrofit.create(ApiService.class).updatePd(requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<StoreManageHistoryListEntity>> getPdHistoryList(int pageIndex, int pageSize) {
        return mRetrofit.create(ApiService.class).getPdHistoryList(pageIndex,pageSize)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<PdDetailEntity>> getPdDetail(int id) {
        return mRetrofit.create(ApiService.class).getPdDetail(id)
                .compose(RxSchedulers.ioMain());
    }

}
