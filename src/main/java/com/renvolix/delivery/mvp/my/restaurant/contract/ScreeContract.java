/*
 * Declares five requests, each loading one list of filter options: categories, routes, SettType,
 * TbType and Qs entries. It also declares five View callbacks with the same names that take each
 * list. No request takes an argument, and no callback carries a success flag.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.ConfirmFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.SettTypeFilterEntity;
import com.renvolix.delivery.mvp.my.report.entity.TbTypeFilterEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.RestCategoryEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * @desc 筛选数据获取
 */
public interface ScreeContract {
    interface Model extends IModel {
        Observable<BaseEntity<List<RestCategoryEntity>>> getCategoryList();
        /**
         * Uses the same RouteFilterEntity element type as RestRouteContract's getRestRoute.
         */
        Observable<BaseEntity<List<RouteFilterEntity>>> getRouteList();
        Observable<BaseEntity<List<SettTypeFilterEntity>>> getSettTypeList();
        /**
         * Returns TbTypeFilterEntity items, a different type from the TbTypeEntity list in
         * TablewareContract.
         */
        Observable<BaseEntity<List<TbTypeFilterEntity>>> getTbTypeList();

        /**
         * Returns ConfirmFilterEntity items, whose type name does not match the method name.
         */
        Observable<BaseEntity<List<ConfirmFilterEntity>>> getQsList();
    }

    interface View extends IView {
        void getCategoryList(List<RestCategoryEntity> data);
        void getRouteList(List<RouteFilterEntity> data);
        void getSettTypeList(List<SettTypeFilterEntity> data);
        void getTbTypeList(List<TbTypeFilterEntity> data);


        void getQsList(List<ConfirmFilterEntity> data);
    }
}
