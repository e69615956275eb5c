/*
 * Wraps the group endpoints of the Retrofit service: add, delete, rename and list groups. Each
 * method creates the service from the Retrofit instance held by the base model and returns the
 * call's Observable with the RxSchedulers.ioMain() transformer applied. Nothing is sent until a
 * presenter subscribes.
 */
package com.renvolix.delivery.mvp.my.group.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RestGroupService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

@ActivityScope
public class RestGroupModel extends BaseModel implements RestGroupContract.Model {

    public RestGroupModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<String>> addRestGroup(String groupName) {
        // Every method here composes the same ioMain transformer, so presenters subscribe without
        // adding any scheduling of their own.
        return mRetrofit.create(RestGroupService.class).addRestGroup(groupName)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> deleteRestGroup(Integer id) {
        return mRetrofit.create(RestGroupService.class).deleteRestGroup(id)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> updateRestGroup(Integer id, String groupName) {
        return mRetrofit.create(RestGroupService.class).updateRestGroup(id,groupName)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<List<GroupEntity>>> getRestGroup() {
        // The list arrives wrapped in BaseEntity; the presenter's BaseObserver<List<GroupEntity>>
        // receives it unwrapped.
        return mRetrofit.create(RestGroupService.class).getRestGroup()
                .compose(RxSchedulers.ioMain());
    }
}
