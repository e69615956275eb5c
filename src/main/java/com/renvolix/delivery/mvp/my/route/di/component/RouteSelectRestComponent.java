/*
 * Activity-scoped component for RouteSelectRestActivity that combines RouteSelectRestModule with
 * objects exposed by AppComponent; its implementation supplies the activity's presenter.
 */
package com.renvolix.delivery.mvp.my.route.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.route.di.module.RouteSelectRestModule;
import com.renvolix.delivery.mvp.my.route.ui.activity.RouteSelectRestActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = RouteSelectRestModule.class
)
public interface RouteSelectRestComponent {
    void inject(RouteSelectRestActivity activity);
}
