/*
 * Declares a delivery-order list request and a sum request that both take a
 * DeliveryOrderListParam, so one filter type drives both. Each View callback takes its unwrapped
 * result together with an isLoadMore flag.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListEntity;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderListParam;
import com.renvolix.delivery.mvp.my.entity.DeliveryOrderSumEntity;

import io.reactivex.Observable;

public interface SupplementContract {
    interface Model extends IModel {
        Observable<BaseEntity<DeliveryOrderListEntity>> getDeliveryOrderList(DeliveryOrderListParam paramEntity);
        Observable<BaseEntity<DeliveryOrderSumEntity>> getDeliveryOrderSum(DeliveryOrderListParam paramEntity);
    }

    interface View extends IView{
        void getDeliveryOrderList(boolean isLoadMore,DeliveryOrderListEntity mEntity);
        void getDeliveryOrderSum(boolean isLoadMore,DeliveryOrderSumEntity mEntity);
    }
}
