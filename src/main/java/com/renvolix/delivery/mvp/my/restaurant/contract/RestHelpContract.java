/*
 * Declares requests that load a RestHelpEntity for a restId and call bindGzh with a count. Each
 * View callback takes a success flag first, plus the entity for the load.
 */
package com.renvolix.delivery.mvp.my.restaurant.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestHelpEntity;

import io.reactivex.Observable;

public interface RestHelpContract {
    interface Model extends IModel {
        Observable<BaseEntity<RestHelpEntity>> getRestHelp(Integer restId);

        /**
         * restId is a nullable Integer, while baoCount is a primitive int.
         */
        Observable<BaseEntity<Integer>> bindGzh(Integer restId, int baoCount);

    }

    interface View extends IView {
        void getRestHelp(boolean success, RestHelpEntity restHelpEntity);

        void bindGzh(boolean success);
    }
}
