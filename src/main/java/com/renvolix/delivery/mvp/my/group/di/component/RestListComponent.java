/*
 * Declares an activity-scoped Dagger component that takes Retrofit from AppComponent and bindings
 * from RestListModule, and injects the presenter into RestGroupActivity.
 */
package com.renvolix.delivery.mvp.my.group.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.group.di.module.RestListModule;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RestListModule.class)
public interface RestListComponent {
    void inject(RestGroupActivity mainActivity);
}
