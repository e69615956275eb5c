/*
 * Pairs a Model and a View interface for listing, adding, renaming and deleting groups: each Model
 * call returns an RxJava Observable of a BaseEntity, and the View has one success callback per
 * Model call.
 */
package com.renvolix.delivery.mvp.my.group.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;

import io.reactivex.Observable;

import java.util.List;

public interface RestGroupContract {
    interface Model extends IModel {
        Observable<BaseEntity<List<GroupEntity>>> getRestGroup();
        Observable<BaseEntity<String>> deleteRestGroup(Integer id);
        Observable<BaseEntity<String>> updateRestGroup(Integer id,String name);
        Observable<BaseEntity<String>> addRestGroup(String name);
    }
    /**
     * Only the list callback carries data, and onError takes no argument, so it cannot tell which
     * call failed.
     */
    interface View extends IView {
        void getRestGroupSuccess(List<GroupEntity> list);
        void deleteRestGroupSuccess();
        void updateRestGroupSuccess();
        void addRestGroupSuccess();
        void onError();
    }
}
