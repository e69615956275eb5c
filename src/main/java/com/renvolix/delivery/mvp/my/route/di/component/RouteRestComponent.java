/*
 * Activity-scoped component that injects both RouteRestActivity and RouteRestEditActivity from one
 * RouteRestModule plus AppComponent, so both screens get a presenter built on the same Model and
 * View contract types.
 */
package com.renvolix.delivery.mvp.my.route.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.route.di.module.RouteRestModule;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestActivity;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteRestEditActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = RouteRestModule.class
)
public interface RouteRestComponent {
    void inject(RouteRestActivity activity);
    void inject(RouteRestEditActivity activity);
}
