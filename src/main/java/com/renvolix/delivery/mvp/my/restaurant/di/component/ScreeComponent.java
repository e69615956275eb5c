/*
 * Dagger component for the condition filter screens; both activities take their bindings from
 * ScreeModule and AppComponent under ActivityScope.
 */
package com.renvolix.delivery.mvp.my.restaurant.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.restaurant.di.module.ScreeModule;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestaurantFilterActivity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.ScreeActivity;

import dagger.Component;

/**
 * 条件筛选
 */
@ActivityScope
@Component(modules = ScreeModule.class, dependencies = AppComponent.class)
public interface ScreeComponent {
    /**
     * Fills ScreeActivity's Inject-annotated members.
     */
    void inject(ScreeActivity activity);
    /**
     * RestaurantFilterActivity is injected from the same module, so it gets the same view and
     * model bindings as ScreeActivity.
     */
    void inject(RestaurantFilterActivity activity);
}
