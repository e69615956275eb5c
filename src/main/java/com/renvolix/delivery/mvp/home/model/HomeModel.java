/*
 * Network layer behind HomeContract.Model. Each method builds a Retrofit service interface from
 * the mRetrofit inherited from BaseModel, calls one endpoint on it and applies the shared
 * RxSchedulers.ioMain() transformer before returning. No result is cached or changed here, so
 * every call gives a fresh Observable. The Retrofit RxJava adapter sends the request only when
 * that Observable is subscribed, so calling a method without subscribing sends nothing. Services
 * come from LocationService, ApiService, InOrderService, OutOrderNewService, SettlementNewService,
 * VersionService, StartService and CommonService.
 */
package com.renvolix.delivery.mvp.home.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.api.CommonService;
import com.renvolix.delivery.http.api.InOrderService;
import com.renvolix.delivery.http.api.LocationService;
import com.renvolix.delivery.http.api.OutOrderNewService;
import com.renvolix.delivery.http.api.SettlementNewService;
import com.renvolix.delivery.http.api.StartService;
import com.renvolix.delivery.http.api.VersionService;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.home.contract.HomeContract;
import com.renvolix.delivery.mvp.home.entity.DeliveryOutOrderEntity;
import com.renvolix.delivery.mvp.home.entity.FastOutEntity;
import com.renvolix.delivery.mvp.home.entity.HomeNoticeEntity;
import com.renvolix.delivery.mvp.login.entity.LocationSettingEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    /**
     * The Retrofit comes from HomeModule.provideLoginModel and is kept by BaseModel as mRetrofit.
     */
    public HomeModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<Integer>> checkLocation() {
        // Builds a new LocationService proxy on each call; the same pattern repeats in every
        // method below.
        return mRetrofit.create(LocationService.class).checkLocation().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<LocationSettingEntity>> getLocationSetting() {
        return mRetrofit.create(ApiService.class).getLocationSetting().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> getInrepoState() {
        return mRetrofit.create(InOrderService.class).getInrepoState().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<GetBdEntity>> getBd() {
        return mRetrofit.create(ApiService.class).getBd().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<DeliveryOutOrderEntity>> getOutState(int orderTypes) {
        // orderTypes is passed to the endpoint unchanged; this class does no range check.
        return mRetrofit.create(OutOrderNewService.class).getOutState(orderTypes).compose(RxSchedulers.ioMain());
    }


    @Override
    public Observable<BaseEntity<String>> getSettlementState() {
        return mRetrofit.create(SettlementNewService.class).getSettlementState().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<BackRecoveryResultEntity>> getRecoveryTbState() {
        // The result comes from InOrderService.submitBackRecoveryOrder, which takes no arguments
        // here.
        return mRetrofit.create(InOrderService.class).submitBackRecoveryOrder().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<VersionEntity>> getVersionInfo(String platform) {
        // platform comes from the caller, while the second argument is always the fixed string
        // "2.5.7".
        return mRetrofit.create(VersionService.class).getVersionInfo(platform, "2.5.7").compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<HiddenPriceEntity>> checkHiddenOrderPrice() {
        return mRetrofit.create(StartService.class).checkHiddenOrderPrice().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> getPressMoney() {
        // Reads a value from SettlementNewService, while pressForMoney below sends a request to
        // the same service; both return an Integer payload.
        return mRetrofit.create(SettlementNewService.class).getPressMoney().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<Integer>> pressForMoney() {
        return mRetrofit.create(SettlementNewService.class).pressForMoney().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<FastOutEntity>> fastOut() {
        // The payload is a FastOutEntity with the car, cpk, hsc, type and route lists.
        return mRetrofit.create(OutOrderNewService.class).fastOut().compose(RxSchedulers.ioMain());

    }

    @Override
    public Observable<BaseEntity<Integer>> supplementOrder() {
        return mRetrofit.create(OutOrderNewService.class).supplementOrder().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<RedIconEntity>> getRedIcon(String type) {
        // type is forwarded as given, so the caller picks which icon state to ask for.
        return mRetrofit.create(CommonService.class).getRedIcon(type).compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<HomeNoticeEntity>> getHomeNoitce() {
        return mRetrofit.create(ApiService.class).getHomeNoitce().compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> closeNotice(RequestBody body) {
        // The caller builds the RequestBody; it is sent as-is with no checks here.
        return mRetrofit.create(ApiService.class).closeNotice(body).compose(RxSchedulers.ioMain());
    }
}
