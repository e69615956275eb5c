/*
 * Turns group actions from the view into model requests and sends each outcome back to the view.
 * Every method subscribes to the model's Observable with a BaseObserver. On success it calls the
 * matching view callback; on failure it runs the base error handling first and then
 * view.onError(). The presenter keeps no state of its own: model and view come from the base class
 * through the injected constructor.
 */
package com.renvolix.delivery.mvp.my.group.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;

import java.util.List;

import javax.inject.Inject;

public class RestGroupPresenter extends BasePresenter<RestGroupContract.Model, RestGroupContract.View> {
    @Inject
    public RestGroupPresenter(RestGroupContract.Model model, RestGroupContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void addRestGroup(String groupName) {
        // The server's String payload is ignored; the view learns only whether the call succeeded
        // or failed.
        model.addRestGroup(groupName).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.addRestGroupSuccess();
            }

            @Override
            protected void onHandleError(String msg) {
                // super.onHandleError runs before view.onError, so the base observer still handles
                // the message itself. The view receives no message text.
                super.onHandleError(msg);
                view.onError();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void deleteRestGroup(Integer id) {
        model.deleteRestGroup(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.deleteRestGroupSuccess();
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onError();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateRestGroup(Integer id, String groupName) {
        // Both the id and the new name go to the model in one call; success carries no data back.
        model.updateRestGroup(id,groupName).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.updateRestGroupSuccess();
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onError();
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestGroup() {
        // The unwrapped list is passed to the view as it is, with no filtering or sorting here.
        model.getRestGroup().subscribe(new BaseObserver<List<GroupEntity>>() {
            @Override
            protected void onHandleSuccess(List<GroupEntity> groupEntities) {
                view.getRestGroupSuccess(groupEntities);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.onError();
            }
        });
    }
}
