package com.renvolix.delivery.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.di.component.AppComponent;

import javax.inject.Inject;

/**
 * Base for services with a presenter: takes the AppComponent and lets the subclass inject itself
 * when created, and releases the presenter when destroyed.
 */
public abstract class BaseService<P extends IPresenter> extends Service {

    protected AppComponent appComponent;

    @Inject
    public P mPresenter;

    protected abstract void inject();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before inject() runs, so subclasses can build their injection from it.
        appComponent = ((MyApplication) getApplicationContext()).getAppComponent();
        inject();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started, not bound: bindService gets no binder.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter stays null if inject() did not set it.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
