/*
 * Declares the activity-scoped component that injects MyDisActivity from MyDisModule and
 * AppComponent.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.MyDisModule;
import com.renvolix.delivery.mvp.my.ui.activity.MyDisActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyDisModule.class)
public interface MyDisComponent {
    /**
     * DaggerMyDisComponent implements this by setting a new presenter on the activity.
     */
    void inject(MyDisActivity activity);
}
