/*
 * Declares the requests and result callbacks for a DelOrder list, its print preview and a print
 * permission check for a restaurant. Each Model method returns an RxJava Observable of BaseEntity.
 * The View has one post method per request that takes only the unwrapped payload, with no separate
 * success flag.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.restaurant.GetDelOrderListParam;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;

import io.reactivex.Observable;

import java.util.List;

public interface DelOrderContract {

    interface Model extends IModel {

        /**
         * All list filters travel in one GetDelOrderListParam object rather than as separate
         * arguments.
         */
        Observable<BaseEntity<List<DelOrderEntity>>> getDelOrderList(GetDelOrderListParam param);

        /**
         * The preview is selected by restId, a time type and a date, both passed as plain strings,
         * so their format is not checked here.
         */
        Observable<BaseEntity<DelOrderPrintEntity>> getDelOrderPreview(int restId, String timeType, String date);

        Observable<BaseEntity<PrintPreviewAuthEntity>> checkPrintAuth(int restId);

    }

    interface View extends IView {

        void postDelOrder(List<DelOrderEntity> delOrderEntities);

        void postDelOrderPreview(DelOrderPrintEntity delOrderPrintEntity);

        void postPrintAuth(PrintPreviewAuthEntity authEntity);

    }

}
