/*
 * Links the group detail screen to its model. It requests one group's restaurant list and submits
 * an edited list. Success hands the unwrapped result to view.getData or calls view.updateData.
 * Failure runs the base error handling and then view.onError(), which the activity shows as a
 * failed load state.
 */
package com.renvolix.delivery.mvp.my.group.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.group.contract.RestListContract;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestListEntity;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class RestListPresenter extends BasePresenter<RestListContract.Model, RestListContract.View> {
    @Inject
    public RestListPresenter(RestListContract.Model model, RestListContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestGroupList(Integer id, String groupName) {
        // Both the id and the name are forwarded. The activity takes them from the GroupEntity it
        // was started with.
        model.getRestGroupList(id, groupName).subscribe(new BaseObserver<GroupRestListEntity>() {
            @Override
            protected void onHandleSuccess(GroupRestListEntity groupRestListEntity) {
                view.getData(groupRestListEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onError();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateRestGroupList(RequestBody body) {
        model.updateRestGroupList(body).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                // The response text is dropped; updateData only takes the activity out of edit
                // mode.
                view.updateData();
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onError();
            }
        });
    }
}
