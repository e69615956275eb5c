/*
 * Pairs a View that receives a list of OutRouteInfo with a Model call that fetches it for filters
 * given as one String.
 */
package com.renvolix.delivery.mvp.outorder.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;

import io.reactivex.Observable;

import java.util.List;

public interface OutRouteListContract {
    interface View extends IView {
        void getRouteList(List<OutRouteInfo> outRouteInfos);
    }

    interface Model extends IModel {

        /**
         * filterIds is one String, so the caller must pack any set of ids into it, in a format
         * this interface does not fix.
         */
        Observable<BaseEntity<List<OutRouteInfo>>> getRouteList(String filterIds);
    }
}
