/*
 * MVP contract for the home collection screens. Several Model calls take a shared
 * GetCollectionListParam: the collection list, a CollectionSumNumEntity count, and the filter
 * params. Detail lists are fetched per restaurant by resId. A paged waiting list is filtered by
 * search text, time range, sort tab and business type. onClickDunning takes no arguments. Every
 * call returns an RxJava Observable of BaseEntity, and each result goes to the View callback of
 * matching name with a Result suffix or, for params and order lists, the same name.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.collection.CollectionListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionParamsListEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSumNumEntity;
import com.renvolix.delivery.http.entity.collection.GetCollectionListParam;
import com.renvolix.delivery.http.entity.collection.ResDetailsCollectionListEntity;

import io.reactivex.Observable;

import java.util.List;

public interface HomeCollectionMoneyContract {
    interface View extends IView {
        void getCollectionListResult(CollectionListEntity data);

        void getWaitingAccountDetailsListResult(ResDetailsCollectionListEntity data);

        void getAlreadyAccountDetailsListResult(CollectionListEntity data);

        void onClickDunningResult(String data);

        void getNocollectionResnumResult(CollectionSumNumEntity data);

        void getCollectionParams(List<List<CollectionParamsListEntity>> data);

        void getOrderResorderlist(ResDetailsCollectionListEntity data);
        void getWatingReslistResult(ResDetailsCollectionListEntity data);

    }

    interface Model extends IModel {
        Observable<BaseEntity<CollectionListEntity>> getCollectionList(GetCollectionListParam param);

        Observable<BaseEntity<ResDetailsCollectionListEntity>> getWaitingAccountDetailsList(Integer resId);

        Observable<BaseEntity<CollectionListEntity>> getAlreadyAccountDetailsList(Integer resId);

        Observable<BaseEntity<String>> onClickDunning();

        Observable<BaseEntity<CollectionSumNumEntity>> getNocollectionResnum(GetCollectionListParam param);

        /**
         * The result is a nested list that is handed unchanged to View.getCollectionParams.
         */
        Observable<BaseEntity<List<List<CollectionParamsListEntity>>>> getCollectionParams(GetCollectionListParam param);

        Observable<BaseEntity<ResDetailsCollectionListEntity>> getOrderResorderlist(int resId);
        /**
         * Page is the only numeric filter; search text, dates, sort tab and business type are all
         * passed as strings.
         */
        Observable<BaseEntity<ResDetailsCollectionListEntity>> getWatingReslist(Integer page, String searchTv, String startTime, String endTime, String currentSortTab, String businessType);

    }
}
