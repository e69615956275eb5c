/*
 * Fetches one group's restaurant list and uploads an edited list, using the same Retrofit service
 * as the group model. Each call builds the service proxy from the inherited Retrofit instance and
 * composes RxSchedulers.ioMain() before returning the Observable to the presenter.
 */
package com.renvolix.delivery.mvp.my.group.model;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.BaseModel;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.http.api.RestGroupService;
import com.renvolix.delivery.http.rx.RxSchedulers;
import com.renvolix.delivery.mvp.my.group.contract.RestListContract;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestListEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

@ActivityScope
public class RestListModel extends BaseModel implements RestListContract.Model {

    public RestListModel(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<BaseEntity<GroupRestListEntity>> getRestGroupList(Integer id, String groupName) {
        return mRetrofit.create(RestGroupService.class).getRestGroupList(id,groupName)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<BaseEntity<String>> updateRestGroupList(RequestBody body) {
        // The body is passed through unchanged. The group screen builds it from a GroupSubmiEntity
        // holding the group id and the ordered items.
        return mRetrofit.create(RestGroupService.class).updateRestGroupList(body)
                .compose(RxSchedulers.ioMain());
    }


}
