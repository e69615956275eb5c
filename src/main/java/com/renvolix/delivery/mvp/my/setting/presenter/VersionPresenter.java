/*
 * Drives two server requests for the settings screens: fetching the latest version record for the
 * android platform, and logging the user out. Each method subscribes to an observable from the
 * model and forwards the successful result to the matching view callback. The view must therefore
 * implement both getVersionInfo and loginOut.
 */
package com.renvolix.delivery.mvp.my.setting.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.setting.contract.VersionContract;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;

import javax.inject.Inject;

public class VersionPresenter extends BasePresenter<VersionContract.Model, VersionContract.View> {

    @Inject
    public VersionPresenter(VersionContract.Model model, VersionContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getVersionInfo() {
        // The platform string is fixed to android, so callers cannot request another platform's
        // record.
        model.getVersionInfo("android")
                .subscribe(new BaseObserver<VersionEntity>() {
                    @Override
                    protected void onHandleSuccess(VersionEntity versionEntity) {
                        if (view != null) {
                            view.getVersionInfo(versionEntity);
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loginOut() {
        model.loginOut()
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onHandleSuccess(String integer) {
                        view.loginOut(true);
                    }
                });
    }
}
