/*
 * Dagger component for the route list screen, joining RestRouteModule with AppComponent's exposed
 * bindings under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestRouteModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RouteListActivity;

import dagger.Component;

/**
 * 路线列表
 */
@ActivityScope
@Component(modules = RestRouteModule.class, dependencies = AppComponent.class)
public interface RestRouteComponent {
    /**
     * Fills RouteListActivity's Inject-annotated members from this component.
     */
    void inject(RouteListActivity activity);
}
