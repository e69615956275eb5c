/*
 * Defines both sides of the MVP contract for the Pd and Dc requests. The Model side returns RxJava
 * Observables of BaseEntity-wrapped responses. The View side has one callback per request, with
 * the same name, carrying a success flag and the unwrapped result. On failure
 * StoreManagementPresenter passes false with null data.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.entity.DcInfoEntity;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;
import com.renvolix.delivery.mvp.my.entity.PdIdEntity;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface StoreManagementContract {
    interface View extends IView {
        void getDcInfo(boolean success, DcInfoEntity result);

        /**
         * storeInfoEvent is the RestInfoEvent the presenter was given, handed back so the view can
         * match the list to its request; it is null on failure.
         */
        void getDcList(boolean success, RestInfoEvent storeInfoEvent, StoreManageListEntity result);

        void addPd(boolean success, PdIdEntity result);

        void updatePd(boolean success, PdIdEntity result);

        void getPdHistoryList(boolean success, StoreManageHistoryListEntity result);

        void getPdDetail(boolean success, PdDetailEntity result);

    }

    interface Model extends IModel {
        Observable<BaseEntity<DcInfoEntity>> getDcInfo();

        Observable<BaseEntity<StoreManageListEntity>> getDcList(int id);

        Observable<BaseEntity<PdIdEntity>> addPd(@Body RequestBody requestBody);

        Observable<BaseEntity<PdIdEntity>> updatePd(@Body RequestBody requestBody);

        /**
         * StoreManagementModel passes both ints straight to ApiService.getPdHistoryList in this
         * order.
         */
        Observable<BaseEntity<StoreManageHistoryListEntity>> getPdHistoryList(int id, int page);

        Observable<BaseEntity<PdDetailEntity>> getPdDetail(int id);

    }
}
