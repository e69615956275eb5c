/*
 * Pairs a Model and a View interface for fetching a GroupRestListEntity with a restaurantTypeId
 * and a restaurantName, and for sending an update as an OkHttp RequestBody.
 */
package com.renvolix.delivery.mvp.my.group.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RestListContract {
    interface Model extends IModel {
        Observable<BaseEntity<GroupRestListEntity>> getRestGroupList(Integer restaurantTypeId, String restaurantName);
        /**
         * The caller builds the RequestBody, so its format is not fixed here.
         */
        Observable<BaseEntity<String>> updateRestGroupList(RequestBody requestBody);
    }
    interface View extends IView {
        void getData(GroupRestListEntity list);
        void updateData();
        void onError();
    }
}
