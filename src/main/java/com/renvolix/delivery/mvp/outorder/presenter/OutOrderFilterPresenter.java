/*
 * Loads the route filter options for the outbound order list: getRouteFilter asks the model for
 * them and hands the list to the view, or null if the request fails.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.entity.RouteFilterEntity;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderFilterContract;

import java.util.List;

import javax.inject.Inject;

public class OutOrderFilterPresenter extends BasePresenter<OutOrderFilterContract.Model, OutOrderFilterContract.View> {
    @Inject
    public OutOrderFilterPresenter(OutOrderFilterContract.Model model, OutOrderFilterContract.View view) {
        super(model, view);
    }


    /**获取筛选条件*/
    public void getRouteFilter() {
        model.getRouteFilter().subscribe(new BaseObserver<List<RouteFilterEntity>>() {
            @Override
            protected void onHandleSuccess(List<RouteFilterEntity> routeFilterEntities) {
                view.postRouteFilter(routeFilterEntities);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.postRouteFilter(null);
            }
        });
    }


}
