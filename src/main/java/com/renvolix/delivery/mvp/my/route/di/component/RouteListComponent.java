/*
 * Activity-scoped component for RouteListActivity that takes shared objects such as Retrofit from
 * AppComponent and the route list model and view from RouteListModule.
 */
package com.renvolix.delivery.mvp.my.route.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.route.di.module.RouteListModule;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteListActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = RouteListModule.class
)
public interface RouteListComponent {
    void inject(RouteListActivity activity);
}
