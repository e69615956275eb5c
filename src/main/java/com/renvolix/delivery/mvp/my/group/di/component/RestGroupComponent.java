/*
 * Declares an activity-scoped Dagger component that takes Retrofit from AppComponent and bindings
 * from RestGroupModule, and injects the presenter into RestGroupListActivity and
 * RestGroupEditActivity.
 */
package com.renvolix.delivery.mvp.my.group.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.group.di.module.RestGroupModule;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupEditActivity;
import com.renvolix.delivery.mvp.my.group.ui.activity.RestGroupListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RestGroupModule.class)
public interface RestGroupComponent {
    void inject(RestGroupListActivity mainActivity);
    void inject(RestGroupEditActivity mainActivity);
}
