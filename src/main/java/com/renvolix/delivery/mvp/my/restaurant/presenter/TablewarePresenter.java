/*
 * Drives a tableware screen. It fetches the Ct setting and the tableware type list, and sends
 * restaurant updates plus create, update and delete requests for tableware types. Each method
 * issues one model request and turns the response into a view callback, mostly a boolean success
 * flag. Adding a type instead passes along the returned integer, with -1 on failure. Each error
 * callback runs the base observer's handling before notifying the view. Only updateTbTypes checks
 * that the view is still present before calling it.
 */
package com.renvolix.delivery.mvp.my.restaurant.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.entity.CtSettingEntity;
import com.renvolix.delivery.mvp.my.restaurant.contract.TablewareContract;
import com.renvolix.delivery.mvp.my.restaurant.entity.TbTypeEntity;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class TablewarePresenter extends BasePresenter<TablewareContract.Model, TablewareContract.View> {
    @Inject
    public TablewarePresenter(TablewareContract.Model model, TablewareContract.View view) {
        super(model, view);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getCtSetting() {
        // Success carries the CtSettingEntity with true, and failure sends false and null, so the
        // view should read the entity only when the flag is true.
        model.getCtSetting().subscribe(new BaseObserver<CtSettingEntity>() {
            @Override
            protected void onHandleSuccess(CtSettingEntity ctSettingEntity) {
                view.getCtSetting(true, ctSettingEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getCtSetting(false, null);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateRestaurant(RequestBody body) {
        // The Integer payload is ignored; only whether the request succeeded reaches the view.
        model.updateRestaurant(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.updateRestaurant(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.updateRestaurant(false);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateCostType(RequestBody body) {
        // Uses the same model call as updateRestaurant, so both send the body to one place. Only
        // the view callback differs, which lets the screen tell the two kinds of update apart.
        model.updateRestaurant(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.updateCostType(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.updateCostType(false);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getTbTypeList() {
        model.getTbTypeList().subscribe(new BaseObserver<List<TbTypeEntity>>() {
            @Override
            protected void onHandleSuccess(List<TbTypeEntity> list) {
                view.showTbType(true, list);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.showTbType(false, null);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void addTablewareType(RequestBody body) {
        model.addTablewareType(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                // The model's integer is forwarded as is. For example, a response of 5 reaches the
                // view as 5, while any error arrives below as -1.
                view.addTablewareType(integer);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.addTablewareType(-1);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateTablewareType(RequestBody body) {
        model.updateTablewareType(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.updateTablewareType(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.updateTablewareType(false);
            }
        });
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void deleteTablewareType(Integer id) {
        // The id goes to the model unchanged. The returned Integer is dropped, and only success or
        // failure is reported.
        model.deleteTablewareType(id).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.deleteTablewareType(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.deleteTablewareType(false);
            }
        });
    }
    /**
     * Unlike the methods above, this one carries no lifecycle annotation. It guards each view call
     * with a null check, so a response that arrives after the view is cleared is dropped without
     * notice.
     */
    public void updateTbTypes(RequestBody body) {
        model.updateTbTypes(body).subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                if (view!=null){
                    view.postUpdateTbTypes(true);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view!=null){
                    view.postUpdateTbTypes(false);
                }
            }
        });
    }
}
