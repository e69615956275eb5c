/*
 * Declares both sides of the order-detail screen's MVP contract. The View receives the loaded
 * MallOrderDetailEntity and a boolean outcome for each confirmation.
 */
package com.renvolix.delivery.mvp.my.mall.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.mall.entity.MallOrderDetailEntity;

import io.reactivex.Observable;

public interface MallOrderDetailContract {

    interface View extends IView {

        void getMallOrderDetail(MallOrderDetailEntity result);

        void confirmReceive(boolean result);
        void confirmService(boolean result);

    }


    interface Model extends IModel {

        /**
         * All three Model calls take the same Integer order id and return an Observable wrapped in
         * BaseEntity. The two confirmations carry only a String payload.
         */
        Observable<BaseEntity<MallOrderDetailEntity>> getMallOrderDetail(Integer id);

        Observable<BaseEntity<String>> confirmReceive(Integer id);
        Observable<BaseEntity<String>> confirmService(Integer id);

    }
}
