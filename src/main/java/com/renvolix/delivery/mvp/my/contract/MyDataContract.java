/*
 * Declares the statistics requests and their callbacks. Every Model call takes no arguments and
 * emits a BaseEntity-wrapped MyDataEntity, so one entity type carries every kind of statistic, and
 * most results reach the View through a callback of the same name.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.entity.MyDataEntity;

import io.reactivex.Observable;

public interface MyDataContract {
    interface View extends IView {
        void getUserInfoStatis(MyDataEntity mEntity);
        void getJsdStatis(MyDataEntity mEntity);
        void getXjStatis(MyDataEntity mEntity);
        void getCtStatis(MyDataEntity mEntity);

        void getCrktjStatis(MyDataEntity mEntity);

        void getWbStatis(MyDataEntity mEntity);
        void getPstjStatis(MyDataEntity mEntity);

        /**
         * showData has no Model call of the same name, and getHomeStatis has no callback of the
         * same name, so no name links these two.
         */
        void showData(MyDataEntity mEntity);

    }

    interface Model extends IModel {
        Observable<BaseEntity<MyDataEntity>> getUserInfoStatis();
        Observable<BaseEntity<MyDataEntity>> getHomeStatis();

        Observable<BaseEntity<MyDataEntity>> getJsdStatis();

        Observable<BaseEntity<MyDataEntity>> getXjStatis();

        Observable<BaseEntity<MyDataEntity>> getCtStatis();

        Observable<BaseEntity<MyDataEntity>> getCrktjStatis();

        Observable<BaseEntity<MyDataEntity>> getWbStatis();
        Observable<BaseEntity<MyDataEntity>> getPstjStatis();
    }
}
