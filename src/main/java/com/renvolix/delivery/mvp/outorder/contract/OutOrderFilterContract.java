/*
 * Pairs a View that receives a list of RouteFilterEntity with a Model whose single parameterless
 * call fetches that list inside a BaseEntity.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;

import io.reactivex.Observable;

import java.util.List;

public interface OutOrderFilterContract {
    interface View extends IView {
        /**
         * No success flag is passed, so a failed fetch cannot be reported through this callback.
         */
        void postRouteFilter(List<RouteFilterEntity> routeFilterEntities);
    }

    interface Model extends IModel {
        Observable<BaseEntity<List<RouteFilterEntity>>> getRouteFilter();

    }
}
