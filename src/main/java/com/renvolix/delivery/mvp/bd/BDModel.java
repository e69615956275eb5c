/*
 * Wraps this feature's ApiService endpoints. Each method builds the service from the shared
 * Retrofit, issues one request and applies the RxSchedulers.ioMain transformer before handing the
 * Observable back. The Observables are cold, so nothing is sent until BDPresenter subscribes, and
 * each subscription sends its own request. The model keeps no state of its own beyond the Retrofit
 * it inherits.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdNewTabEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdListParam;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class BDModel extends BaseModel implements BDContract.Model {
    /**
     * The Retrofit instance comes from BDModule through the injection graph. Every method below
     * reads it back as mRetrofit from BaseModel.
     */
    public BDModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<BdNewTabEntity>> getRestType(int id) {
        // mRetrofit.create builds a service proxy on every call rather than caching one. The id is
        // passed to the endpoint without any check.
        return mRetrofit.create(ApiService.class).getRestType(id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> updateBd(RequestBody body) {
        // The body is already serialized by the caller; this method only forwards it.
        return mRetrofit.create(ApiService.class).updateBd(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BdDetailEntity>> getBdDetail(int id) {
        return mRetrofit.create(ApiService.class).getBdDetail(id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> cancelBd(int id) {
        return mRetrofit.create(ApiService.class).cancelBd(id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BdListEntity>> getBdList(GetBdListParam param) {
        return mRetrofit.create(ApiService.class).getBdList(param.toMap())
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> addBd(RequestBody body) {
        return mRetrofit.create(ApiService.class).addBd(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<TablewareTypeEntity>>> getNewTab() {
        return mRetrofit.create(ApiService.class).getNewTab()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BdRestEntity>> chooseRestBd(RequestBody body) {
        return mRetrofit.create(ApiService.class).chooseRestBd(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BdRestCustomListEntity>> chooseCustomRestBd(RequestBody body) {
        return mRetrofit.create(ApiService.class).chooseCustomRestBd(body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<GetBdEntity>> chooseBdRoute(RequestBody body) {
        return mRetrofit.create(ApiService.class).chooseBdRoute(body)
                .compose(RxSchedulers.ioMain());
    }
}
