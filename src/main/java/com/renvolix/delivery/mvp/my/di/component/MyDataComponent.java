/*
 * Declares the activity-scoped Dagger component that injects MyDataActivity using MyDataModule
 * bindings plus AppComponent.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.MyDataModule;
import com.renvolix.delivery.mvp.my.ui.activity.MyDataActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyDataModule.class)
public interface MyDataComponent {
    /**
     * Implemented by DaggerMyDataComponent, which sets the activity's presenter.
     */
    void inject(MyDataActivity activity);
}
