/*
 * Declares the two sides of the home screen's MVP pairing, which DaggerHomeComponent supplies to
 * HomePresenter. Each Model request returns an RxJava Observable wrapping a BaseEntity response.
 * Each request has a View callback of the same name. Depending on its signature, that callback
 * takes a success flag, the unwrapped entity, or both.
 */
package com.renvolix.delivery.mvp.home.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.home.entity.DeliveryOutOrderEntity;
import com.renvolix.delivery.mvp.home.entity.FastOutEntity;
import com.renvolix.delivery.mvp.home.entity.HomeNoticeEntity;
import com.renvolix.delivery.mvp.login.entity.LocationSettingEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface HomeContract {

    interface Model extends IModel {
        Observable<BaseEntity<String>> getSettlementState();

        Observable<BaseEntity<BackRecoveryResultEntity>> getRecoveryTbState();

        Observable<BaseEntity<String>> getInrepoState();

        Observable<BaseEntity<RedIconEntity>> getRedIcon(String type);

        Observable<BaseEntity<LocationSettingEntity>> getLocationSetting();

        Observable<BaseEntity<GetBdEntity>> getBd();

        Observable<BaseEntity<Integer>> checkLocation();

        Observable<BaseEntity<VersionEntity>> getVersionInfo(String appCode);

        Observable<BaseEntity<Integer>> supplementOrder();

        Observable<BaseEntity<Integer>> getPressMoney();


        /**
         * closeNotice is the only request that takes a ready-made OkHttp RequestBody, so the
         * caller must build and encode the body itself.
         */
        Observable<BaseEntity<String>> closeNotice(RequestBody requestBody);

        Observable<BaseEntity<Integer>> pressForMoney();

        Observable<BaseEntity<FastOutEntity>> fastOut();

        Observable<BaseEntity<DeliveryOutOrderEntity>> getOutState(int isXs);

        Observable<BaseEntity<HomeNoticeEntity>> getHomeNoitce();

        Observable<BaseEntity<HiddenPriceEntity>> checkHiddenOrderPrice();

    }

    /**
     * Callbacks differ in shape, so a failure path has to fit each one: flag-only callbacks get
     * false, and entity-only callbacks have no separate flag.
     */
    interface View extends IView {

        void pressForMoney(boolean success);

        void getSettlementState(boolean success);

        void getRecoveryTbState(boolean success,
                                BackRecoveryResultEntity backRecoveryResultEntity);

        void getInrepoState(boolean success);

        void getRedIcon(RedIconEntity redIconEntity);

        void getLocationSetting(LocationSettingEntity locationSettingEntity);

        void getBd(boolean success, GetBdEntity getBdEntity);

        /**
         * The Integer from Model.checkLocation reaches this callback as a primitive int, so a null
         * payload must be handled before calling it, since unboxing null throws.
         */
        void checkLocation(int type);

        void getVersionInfo(VersionEntity appVersionEntity);

        void supplementOrder(boolean success);

        void getPressMoney(Integer integer);

        void closeNotice(boolean success);

        void fastOut(FastOutEntity fastOutEntity);

        void getOutState(boolean success, DeliveryOutOrderEntity deliveryOutOrderEntity);

        void getHomeNoitce(boolean success, HomeNoticeEntity homeNoticeEntity);

        void checkHiddenOrderPrice(HiddenPriceEntity hiddenPriceEntity);
    }
}
