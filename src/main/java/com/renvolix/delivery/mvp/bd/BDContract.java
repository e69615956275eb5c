/*
 * Sets the contract between the report screens and their data layer. The Model returns RxJava
 * Observables that wrap each server reply in BaseEntity. The View declares callbacks that match
 * the Model calls by name, and most of them carry a success or refresh flag. Callers build calls
 * that send a form or JSON payload as an OkHttp RequestBody themselves.
 */
package com.renvolix.delivery.mvp.bd;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdNewTabEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdListParam;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface BDContract {
    interface View extends IView {
        void getBdList(boolean refresh, BdListEntity mOrderEntity);

        void getBdDetail(boolean success, BdDetailEntity body);

        /**
         * The matching Model call returns one BdNewTabEntity, but this callback takes a type list
         * and a restaurant as separate arguments.
         */
        void getRestType(boolean refresh, List<TablewareTypeEntity> newTabEntities, RestaurantEntity res);

        void getNewTab(boolean success, List<TablewareTypeEntity> body);

        void chooseRestBd(boolean refresh, BdRestEntity entity);

        void chooseCustomRestBd(boolean refresh, BdRestCustomListEntity body);

        void addBd(boolean b);

        void chooseBdRoute(boolean refresh, GetBdEntity body);

        /**
         * This is the only View callback with no same-named Model call and no success flag.
         */
        void getRouteList(List<OutRouteInfo> body);

        void cancelBd(boolean b);

        void updateBd(boolean b);

    }

    interface Model extends IModel {
        Observable<BaseEntity<BdListEntity>> getBdList(GetBdListParam param);

        Observable<BaseEntity<BdDetailEntity>> getBdDetail(int id);

        Observable<BaseEntity<BdNewTabEntity>> getRestType(int restID);

        Observable<BaseEntity<List<TablewareTypeEntity>>> getNewTab();

        Observable<BaseEntity<BdRestEntity>> chooseRestBd(RequestBody body);

        Observable<BaseEntity<BdRestCustomListEntity>> chooseCustomRestBd(RequestBody body);

        /**
         * addBd, cancelBd and updateBd reply with only a String payload, so the View learns only
         * whether they succeeded.
         */
        Observable<BaseEntity<String>> addBd(RequestBody body);

        Observable<BaseEntity<GetBdEntity>> chooseBdRoute(RequestBody body);

        Observable<BaseEntity<String>> cancelBd(int id);

        Observable<BaseEntity<String>> updateBd(RequestBody body);
    }
}
