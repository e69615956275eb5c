/*
 * Collects the requests for the "my" screen across three Retrofit services: delivery info from
 * MyService, module permissions from ApiService, and the red-icon state and share content from
 * CommonService. Each request applies the RxSchedulers.ioMain() transformer.
 */
package com.renvolix.delivery.mvp.my.model;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.MyService;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.contract.MyContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.CommonAuth;
import com.renvolix.delivery.mvp.my.setting.entity.DeliveryEntity;

import io.reactivex.Observable;

import retrofit2.Retrofit;

@ActivityScope
public class MyModel extends BaseModel implements MyContract.Model {

    public MyModel(Retrofit repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<DeliveryEntity>> getDeliveryInfo() {
        return mRetrofit.create(MyService.class).getDeliveryInfo()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<CommonAuth>> moduleAuth() {
        return mRetrofit.create(ApiService.class)
                .moduleAuth()
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RedIconEntity>> getRedIcon(String type) {
        return mRetrofit.create(CommonService.class).getRedIcon(type).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<AppShareContentEntity>> getShareInfo(int id, int action, int channel) {
        return mRetrofit.create(CommonService.class)
                .getShareInfo(id, action, channel)
                .compose(RxSchedulers.ioMain());
    }
}
