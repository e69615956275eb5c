/*
 * Declares an activity-scoped injector that builds the clock-in screen's dependencies from
 * ClockInRestaurantModule plus objects exposed by AppComponent.
 */
package com.renvolix.delivery.mvp.outorder.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.outorder.di.module.ClockInRestaurantModule;
import com.renvolix.delivery.mvp.outorder.ui.activity.ClockInRestaurantActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ClockInRestaurantModule.class)
public interface ClockInRestaurantComponent {
    /**
     * Fills the activity's presenter field.
     */
    void inject(ClockInRestaurantActivity activity);
}
