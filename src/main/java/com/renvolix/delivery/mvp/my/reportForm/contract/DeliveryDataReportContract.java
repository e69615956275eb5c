/*
 * Pairs a delivery-report model with a view. The model returns RxJava Observables of
 * BaseEntity-wrapped lists, one for a date range and one for a single date. The view gets each
 * result through a callback of the same name, with a success flag.
 */
package com.renvolix.delivery.mvp.my.reportForm.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryDataEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.DeliveryTypeEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 配送数据报表
 */
public interface DeliveryDataReportContract {
    interface Model extends IModel {
        Observable<BaseEntity<List<DeliveryDataEntity>>> getDeliveryData(String startDate, String endDate);   //配送报表数据

        Observable<BaseEntity<List<DeliveryTypeEntity>>> getDeliveryType(String date);                        //配送报表环形图
    }

    /**
     * Each callback mirrors the model method of the same name and unwraps the BaseEntity into its
     * bare list.
     */
    interface View extends IView {
        void getDeliveryData(boolean isSuccess,List<DeliveryDataEntity> data);

        void getDeliveryType(boolean isSuccess,List<DeliveryTypeEntity> data);
    }
}
